/*
 * Supplies the activity's default view-model factory on each call, reading it at call time rather
 * than when this object is constructed.
 */
package com.obveno.obveno_v2.ui.calendar

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class CalendarDetailActivitySpecialFactoryProducer1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
