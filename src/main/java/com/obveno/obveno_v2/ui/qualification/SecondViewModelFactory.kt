/*
 * Returns the activity's default ViewModelProvider.Factory on each call, for view models that are
 * resolved lazily.
 */
package com.obveno.obveno_v2.ui.qualification

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SecondViewModelFactory(private val owner: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
