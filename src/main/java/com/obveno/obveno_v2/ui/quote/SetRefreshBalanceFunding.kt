/*
 * Publishes the given funding as the view model's refresh balance funding.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.BalanceFunding

fun setRefreshBalanceFunding(viewModel: QuoteViewModel, funding: BalanceFunding) {
    viewModel.refreshBalanceFunding.value = funding
}
