/*
 * Supplies ViewModel creation extras on demand: the caller's producer result when one is given,
 * else the activity's default creation extras.
 */
package com.obveno.obveno_v2.ui.form

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ReportFormatActivityExtras(private val extrasProducer: (() -> CreationExtras)?,
                                 private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
