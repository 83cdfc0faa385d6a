/*
 * Returns the activity's default ViewModel factory each time it is invoked, so the factory is read
 * at call time.
 */
package com.obveno.obveno_v2.ui.user_profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Default [ViewModelProvider.Factory] of [activity]
 */
class DefaultViewModelProviderFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
