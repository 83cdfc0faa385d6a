/*
 * When invoked, returns the activity's ViewModelStore, read at call time rather than captured at
 * construction.
 */
package com.obveno.obveno_v2.ui.goal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProducer(private val activity:ComponentActivity) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
