/*
 * Returns a lambda that, on every call, yields the given activity's default ViewModelProvider
 * factory.
 */
package com.obveno.obveno_v2.ui.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun ProfileActivity.ViewModelFactoryProvider7(activity: ComponentActivity): () -> ViewModelProvider.Factory {
    return ViewModelFactoryProvider7@{
        return@ViewModelFactoryProvider7 activity.defaultViewModelProviderFactory
    }
}
