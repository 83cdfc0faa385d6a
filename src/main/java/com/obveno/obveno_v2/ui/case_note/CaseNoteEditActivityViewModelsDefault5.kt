/*
 * When invoked, it hands back the activity's ViewModelStore, which is where the created view
 * models are kept.
 */
package com.obveno.obveno_v2.ui.case_note

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CaseNoteEditActivityViewModelsDefault5(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
