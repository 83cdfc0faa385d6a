/*
 * Returns the activity's default view-model factory whenever invoked, reading it from the activity
 * at call time rather than at construction.
 */
package com.obveno.obveno_v2.ui.calendar

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class CalendarDetailActivitySpecialFactoryProducer2(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
