/*
 * Returns a lambda that yields the given activity's ViewModelStore, read at call time.
 */
package com.obveno.obveno_v2.ui.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun ProfileActivity.ViewModelStoreProvider2(activity: ComponentActivity): () -> ViewModelStore {
    return ViewModelStoreProvider2@{
        return@ViewModelStoreProvider2 activity.viewModelStore
    }
}
