/*
 * Adapts a ComponentActivity into a no-argument factory supplier.
 */
package com.obveno.obveno_v2.ui.task.add_task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default ViewModel factory
internal class DefaultFactoryProvider(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    /**
     * Reads the property on every call instead of caching it.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
