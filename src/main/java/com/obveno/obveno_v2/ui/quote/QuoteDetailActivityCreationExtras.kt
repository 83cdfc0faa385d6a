package com.obveno.obveno_v2.ui.quote

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies [CreationExtras] for a `viewModels` delegate.
 *
 * @param extrasProducer optional producer of the extras. If it is absent or
 * returns `null`, the activity's default view model creation extras are used.
 * @param thisViewModels the activity whose default extras are the fallback.
 */
class QuoteDetailActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    /**
     * A producer that returns null falls back to the defaults, the same as having no producer.
     * Explicit extras are never merged with the defaults.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
