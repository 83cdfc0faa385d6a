/*
 * Adapts a ComponentActivity into a no-argument supplier; each call reads viewModelStore afresh.
 */
package com.obveno.obveno_v2.ui.task.add_task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's ViewModelStore
internal class ViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
