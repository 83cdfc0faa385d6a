/*
 * Wraps a lambda as a LiveData Observer that forwards each value to it. Equality and hash follow
 * the wrapped lambda, so two adapters around the same lambda count as one observer.
 */
package com.zoho.desk.conversation.carousel

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val callback: (Any?) -> Unit) :
        Observer<Any?>,
        FunctionAdapter {
        override fun onChanged(value: Any?) {
            callback(value)
        }

        override fun getFunctionDelegate(): kotlin.Function<*> {
            return callback
        }

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
        }

        override fun hashCode(): Int {
            return callback.hashCode()
        }
}
