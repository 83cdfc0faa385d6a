/*
 * Same as ReportFormatActivityFactory: each invoke returns the activity's default factory at call
 * time, not at construction.
 */
package com.obveno.obveno_v2.ui.form

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ReportFormatActivityFactory2(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
