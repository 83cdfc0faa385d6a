/*
 * Returns the extras from the given producer when one is set. Otherwise it falls back to the
 * activity's default view model creation extras, read at call time.
 */
package com.obveno.obveno_v2.ui.goal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
): () ->CreationExtras{
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
