/*
 * Gives ViewModel CreationExtras from the optional producer, falling back to the activity's
 * defaults when it is absent or returns null.
 */
package com.obveno.obveno_v2.ui.adhoc

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
