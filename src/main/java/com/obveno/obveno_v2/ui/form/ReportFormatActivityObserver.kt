package com.obveno.obveno_v2.ui.form

import androidx.lifecycle.Observer

class ReportFormatActivityObserver(private val function: (it: Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        function(t)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is ReportFormatActivityObserver && function == other.function

    /**
     * Kept consistent with equals, so observers wrapping the same function hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
