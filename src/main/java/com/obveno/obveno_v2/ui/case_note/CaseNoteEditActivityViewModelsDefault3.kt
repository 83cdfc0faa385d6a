/*
 * Produces creation extras for building a view model. It takes them from the supplied producer
 * when one is given, and otherwise from the activity's defaults.
 */
package com.obveno.obveno_v2.ui.case_note

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CaseNoteEditActivityViewModelsDefault3(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) :
        Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }
