/*
 * Function object that returns the activity's default ViewModelProvider.Factory each time it is
 * invoked.
 */
package com.obveno.obveno_v2.ui.calendar

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
