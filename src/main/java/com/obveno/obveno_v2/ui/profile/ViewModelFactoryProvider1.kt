/*
 * Returns a lambda that reads the given activity's default ViewModelProvider factory each time it
 * is called.
 */
package com.obveno.obveno_v2.ui.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun ProfileActivity.ViewModelFactoryProvider1(activity: ComponentActivity): () -> ViewModelProvider.Factory {
    return ViewModelFactoryProvider1@{
        return@ViewModelFactoryProvider1 activity.defaultViewModelProviderFactory
    }
}
