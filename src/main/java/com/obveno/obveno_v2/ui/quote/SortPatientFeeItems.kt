/*
 * Posts a name-sorted copy of the fee items to the view model.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.FeeItem

fun sortPatientFeeItems(items: List<FeeItem>, viewModel: QuoteViewModel) {
    val sorted = items.sortedBy { it.name }
    viewModel.patientFeeItems.value = ArrayList(sorted)
}
