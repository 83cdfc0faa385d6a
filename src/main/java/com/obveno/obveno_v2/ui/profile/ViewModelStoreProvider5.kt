/*
 * Returns a lambda that reads the given activity's ViewModelStore each time it is called.
 */
package com.obveno.obveno_v2.ui.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun ProfileActivity.ViewModelStoreProvider5(activity: ComponentActivity): () -> ViewModelStore {
    return ViewModelStoreProvider5@{
        return@ViewModelStoreProvider5 activity.viewModelStore
    }
}
