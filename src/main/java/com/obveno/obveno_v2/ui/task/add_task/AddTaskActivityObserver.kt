package com.obveno.obveno_v2.ui.task.add_task

import androidx.lifecycle.Observer

// Observer that forwards every value to the wrapped function
internal class AddTaskActivityObserver(private val function: (t: Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Two observers wrapping the same function compare equal, so hashCode follows the function's
     * hash.
     */
    override fun equals(other: Any?): Boolean =
        other is AddTaskActivityObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
