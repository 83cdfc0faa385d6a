/*
 * Returns the activity's view-model store on each call, so the store is read at call time rather
 * than at construction.
 */
package com.obveno.obveno_v2.ui.calendar

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class CalendarDetailActivitySpecialStoreProducer1(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
