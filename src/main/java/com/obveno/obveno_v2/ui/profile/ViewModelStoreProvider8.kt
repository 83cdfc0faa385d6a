/*
 * Returns a lambda that yields the given activity's ViewModelStore, read at call time.
 */
package com.obveno.obveno_v2.ui.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun ProfileActivity.ViewModelStoreProvider8(activity: ComponentActivity): () -> ViewModelStore {
    return ViewModelStoreProvider8@{
        return@ViewModelStoreProvider8 activity.viewModelStore
    }
}
