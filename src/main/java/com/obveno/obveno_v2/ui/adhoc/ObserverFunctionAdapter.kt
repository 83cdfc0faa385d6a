/*
 * Wraps a one-argument function as a LiveData Observer, so each changed value is passed straight
 * to that function.
 */
package com.obveno.obveno_v2.ui.adhoc

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  /**
   * Two adapters are equal when they wrap the same function, and hashCode follows that function,
   * so a fresh wrapper matches an earlier one in equality checks.
   */
  override fun equals(other: Any?): Boolean {
    return if (other !is Observer<*> || other !is FunctionAdapter) false else getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }

  override fun onChanged(value: Any?) {
    function(value)
  }
}
