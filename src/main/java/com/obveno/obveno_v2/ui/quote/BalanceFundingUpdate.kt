/*
 * Sets the view model's balance funding to the given value, which may be null.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.BalanceFunding

class BalanceFundingUpdate(
    private val viewModel: QuoteViewModel,
    private val funding: BalanceFunding?
) {
    fun run() {
        viewModel.balanceFunding.value = funding
    }
}
