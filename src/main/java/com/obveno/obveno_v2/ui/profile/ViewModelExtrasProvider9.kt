/*
 * Returns a lambda that calls the optional extras producer. It falls back to the activity's
 * default view model creation extras when the producer is absent or gives null.
 */
package com.obveno.obveno_v2.ui.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal fun ProfileActivity.ViewModelExtrasProvider9(extrasProducer: (() -> CreationExtras)?, activity: ComponentActivity): () -> CreationExtras {
    return ViewModelExtrasProvider9@{
        val extras: CreationExtras? = extrasProducer?.invoke()
        return@ViewModelExtrasProvider9 if(extras != null) extras else activity.defaultViewModelCreationExtras
    }
}
