/*
 * Returns a lambda that yields the producer's extras when the producer exists and returns
 * non-null. Otherwise it yields the activity's default view model creation extras.
 */
package com.obveno.obveno_v2.ui.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal fun ProfileActivity.ViewModelExtrasProvider12(extrasProducer: (() -> CreationExtras)?, activity: ComponentActivity): () -> CreationExtras {
    return ViewModelExtrasProvider12@{
        val extras: CreationExtras? = extrasProducer?.invoke()
        return@ViewModelExtrasProvider12 if(extras != null) extras else activity.defaultViewModelCreationExtras
    }
}
