/*
 * When invoked, returns the activity's default ViewModelProvider.Factory, read at call time rather
 * than when this object is built.
 */
package com.obveno.obveno_v2.ui.goal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(private val activity: ComponentActivity):() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
