/*
 * Sets the view model's refresh balance funding value back to null.
 */
package com.obveno.obveno_v2.ui.quote

fun clearRefreshBalanceFunding(viewModel: QuoteViewModel) {
    viewModel.refreshBalanceFunding.value = null
}
