/*
 * Returns the activity's default ViewModel provider factory on each call, so the lookup happens
 * only when the function is invoked.
 */
package com.obveno.obveno_v2.ui.case_note

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CaseNoteEditActivityViewModelsDefault1(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
