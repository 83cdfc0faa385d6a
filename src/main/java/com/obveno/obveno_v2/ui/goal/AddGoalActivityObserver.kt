/*
 * Adapts a lambda into a LiveData Observer that passes each emitted value to it.
 */
package com.obveno.obveno_v2.ui.goal

import androidx.lifecycle.Observer

private class AddGoalActivityObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
