package com.obveno.obveno_v2.ui.quote

import androidx.lifecycle.Observer

/**
 * Adapts a lambda to a LiveData Observer and forwards each value, including null.
 */
class LiveDataObserver<T> (private val function: (T?) -> Unit): Observer<T> {

    override fun onChanged(t: T) {
        function(t)
    }

    // Observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean =
        other is LiveDataObserver<*> && function == other.function

    /**
     * The hash follows the function so it stays consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
