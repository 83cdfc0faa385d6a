/*
 * Supplies the activity's ViewModelStore as a no-argument function, reading it from the activity
 * each time it is invoked.
 */
package com.obveno.obveno_v2.ui.work_availability

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
