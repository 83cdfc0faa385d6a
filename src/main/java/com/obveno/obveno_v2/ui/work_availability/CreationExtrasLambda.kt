package com.obveno.obveno_v2.ui.work_availability

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    // Falls back to the activity's default extras when there is no producer or it yields none
    override fun invoke(): CreationExtras {
        // The producer runs on every invocation; nothing is cached here.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
