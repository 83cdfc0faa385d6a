/*
 * Returns the activity's ViewModelStore when invoked, so view models are held in the activity's
 * own store.
 */
package com.obveno.obveno_v2.ui.case_note

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CaseNoteEditActivityViewModelsDefault2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
