/*
 * Returns the activity's ViewModelStore each time it is invoked, read at call time rather than at
 * construction.
 */
package com.obveno.obveno_v2.ui.user_profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * [ViewModelStore] of [activity]
 */
class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override operator fun invoke() = activity.viewModelStore
}
