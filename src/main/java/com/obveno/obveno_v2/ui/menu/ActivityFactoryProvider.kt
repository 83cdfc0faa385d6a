/*
 * Returns the activity's default view model factory, read at call time rather than when
 * constructed.
 */
package com.obveno.obveno_v2.ui.menu

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
