/*
 * Returns the activity's ViewModelStore, reading it on each call rather than at construction.
 */
package com.obveno.obveno_v2.ui.adhoc

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
