/*
 * Replaces the view model's careplan value with the given non-null careplan.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.Careplan

internal fun QuoteViewModel.setClientCareplan(careplan: Careplan) {
    this@setClientCareplan.careplan.value = careplan
}
