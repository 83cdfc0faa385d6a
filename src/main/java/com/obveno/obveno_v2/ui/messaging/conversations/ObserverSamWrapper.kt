/*
 * Adapts a Kotlin function to a LiveData Observer that forwards each value to that function.
 */
package com.obveno.obveno_v2.ui.messaging.conversations

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverSamWrapper(private val function: Function1<@kotlin.ParameterName(name = "o") Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
