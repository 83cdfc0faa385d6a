/*
 * Returns the activity's ViewModelStore on every invocation, reading it only when called.
 */
package com.obveno.obveno_v2.ui.quote

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
