/*
 * Clears the view model's balance funding value by setting it to null.
 */
package com.obveno.obveno_v2.ui.quote

class BalanceFundingError(
    private val viewModel: QuoteViewModel
) {
    fun run() {
        viewModel.balanceFunding.value = null
    }
}
