/*
 * Yields view model creation extras. The supplied producer is used whenever it is present, and the
 * activity's default extras serve as the fallback when it is null.
 */
package com.obveno.obveno_v2.ui.case_note

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CaseNoteEditActivityViewModelsDefault6(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) :
        Function0<CreationExtras> {

        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }
