/*
 * Supplies the activity's default ViewModelProvider.Factory, looked up anew each time it is
 * invoked.
 */
package com.obveno.obveno_v2.ui.adhoc

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer2(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
