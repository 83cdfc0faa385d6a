/*
 * Supplies view-model creation extras: the given producer's result when a producer was passed,
 * otherwise the activity's default extras.
 */
package com.obveno.obveno_v2.ui.calendar

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (()-> CreationExtras)?, private val activity: ComponentActivity): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
