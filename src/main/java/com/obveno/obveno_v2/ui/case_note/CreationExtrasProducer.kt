/*
 * Supplies view model creation extras, using the given producer's result and falling back to the
 * activity's defaults when it is null.
 */
package com.obveno.obveno_v2.ui.case_note

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras? {
    override fun invoke(): CreationExtras? {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
