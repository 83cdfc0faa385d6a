/*
 * Same as ReportFormatActivityStore: each invoke returns the activity's ViewModelStore.
 */
package com.obveno.obveno_v2.ui.form

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ReportFormatActivityStore2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
