/*
 * Returns the activity's ViewModelStore on each call, putting view models built with it in that
 * store.
 */
package com.obveno.obveno_v2.ui.menu

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
