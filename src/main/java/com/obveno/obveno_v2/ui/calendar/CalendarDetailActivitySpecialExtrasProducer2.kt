/*
 * Returns creation extras from the passed producer when it exists, and otherwise from the
 * activity's defaults.
 */
package com.obveno.obveno_v2.ui.calendar

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CalendarDetailActivitySpecialExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The producer returns a non-null value, so the activity defaults are used only when the
     * producer itself is null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
