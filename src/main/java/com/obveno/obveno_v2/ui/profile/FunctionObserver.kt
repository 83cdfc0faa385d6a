/*
 * Wraps a plain Kotlin function as a LiveData Observer and hands each value to that function.
 */
package com.obveno.obveno_v2.ui.profile

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}
