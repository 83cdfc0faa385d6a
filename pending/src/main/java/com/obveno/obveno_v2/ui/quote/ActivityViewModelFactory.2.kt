/*
 * Returns the given activity's default ViewModel factory each time it is invoked, instead of a
 * factory built here.
 */
package com.obveno.obveno_v2.ui.quote

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
