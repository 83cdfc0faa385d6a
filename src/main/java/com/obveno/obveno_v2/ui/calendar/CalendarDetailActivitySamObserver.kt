package com.obveno.obveno_v2.ui.calendar

import androidx.lifecycle.Observer

/**
 * Wraps a lambda as an Observer. equals and hashCode both defer to the wrapped function, so they
 * stay consistent.
 */
private class CalendarDetailActivitySamObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        return other is CalendarDetailActivitySamObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
