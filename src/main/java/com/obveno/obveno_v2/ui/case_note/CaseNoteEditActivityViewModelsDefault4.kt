/*
 * Each call yields the activity's default ViewModel provider factory, which is read at that moment
 * rather than when this object is built.
 */
package com.obveno.obveno_v2.ui.case_note

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CaseNoteEditActivityViewModelsDefault4(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
