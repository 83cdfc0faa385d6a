/*
 * Supplies the activity's view-model store when invoked, reading it at call time rather than when
 * this object is constructed.
 */
package com.obveno.obveno_v2.ui.calendar

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class CalendarDetailActivitySpecialStoreProducer2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
