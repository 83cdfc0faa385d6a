/*
 * Wraps a function as a lifecycle Observer that forwards each value to it; equality and hashing
 * follow the wrapped function, so two wrappers of one function compare equal.
 */
package com.obveno.obveno_v2.ui.quote

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    override val functionDelegate = function
    override fun hashCode() = function.hashCode()
}
