/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function. Any
 * Observer that is also a FunctionAdapter around the same function counts as equal, so it can be
 * matched when an observer is removed.
 */
package com.obveno.obveno_v2.ui.case_note

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (t:Any?) -> Unit) :
    androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t:Any?) {
        function(t)
    }
}
