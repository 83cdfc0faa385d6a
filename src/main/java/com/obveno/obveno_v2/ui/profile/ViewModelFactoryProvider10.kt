/*
 * Returns a lambda that, on every call, yields the given activity's default ViewModelProvider
 * factory.
 */
package com.obveno.obveno_v2.ui.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun ProfileActivity.ViewModelFactoryProvider10(activity: ComponentActivity): () -> ViewModelProvider.Factory {
    return ViewModelFactoryProvider10@{
        return@ViewModelFactoryProvider10 activity.defaultViewModelProviderFactory
    }
}
