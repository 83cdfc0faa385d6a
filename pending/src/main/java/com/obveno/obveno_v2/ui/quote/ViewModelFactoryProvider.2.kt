/*
 * Returns the activity's default ViewModel factory on every invocation, reading it only when
 * called.
 */
package com.obveno.obveno_v2.ui.quote

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
