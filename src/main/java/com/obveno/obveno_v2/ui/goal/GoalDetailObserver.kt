package com.obveno.obveno_v2.ui.goal

import androidx.lifecycle.Observer

/**
 * Wraps a lambda as a LiveData Observer and forwards each value unchanged.
 */
private class GoalDetailObserver<T>(private val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(t: T) {
        function(t)
    }
}
