/*
 * Returns the given activity's ViewModelStore whenever it is invoked, so ViewModels are held by
 * that activity.
 */
package com.obveno.obveno_v2.ui.quote

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
