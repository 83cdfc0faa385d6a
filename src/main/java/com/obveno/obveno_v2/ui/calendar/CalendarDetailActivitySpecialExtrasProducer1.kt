/*
 * Supplies view-model creation extras: the given producer's result when a producer is passed,
 * otherwise the activity's default creation extras.
 */
package com.obveno.obveno_v2.ui.calendar

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CalendarDetailActivitySpecialExtrasProducer1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The fallback applies only when no producer is passed, because the producer's return type is
     * non-null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
