/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value straight to the
 * function.
 */
package com.obveno.obveno_v2.ui.work_availability

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        // Only objects that are both an Observer and a FunctionAdapter can match, compared by
        // delegate; anything else, null included, is unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        return false
    }

    /**
     * Hashing the same delegate that equals compares keeps equal observers' hash codes equal.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
