/*
 * Supplies the activity's default ViewModelProvider.Factory, read each time invoke runs rather
 * than at construction.
 */
package com.obveno.obveno_v2.ui.form

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ReportFormatActivityFactory(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
