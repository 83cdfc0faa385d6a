/*
 * Returns the activity's ViewModelStore on each call, which scopes the view models to that
 * activity.
 */
package com.obveno.obveno_v2.ui.qualification

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FirstViewModelStore(private val owner: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
