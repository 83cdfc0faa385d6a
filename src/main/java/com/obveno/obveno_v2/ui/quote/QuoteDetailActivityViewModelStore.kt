package com.obveno.obveno_v2.ui.quote

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the given activity for a `viewModels` delegate.
 */
class QuoteDetailActivityViewModelStore(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelStore {
    /**
     * The store is read each time the delegate calls this, not captured when the object is built.
     */
    override fun invoke() = thisViewModels.viewModelStore
}
