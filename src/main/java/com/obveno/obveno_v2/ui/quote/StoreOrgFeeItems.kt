package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.FeeItem

/**
 * Sorts the given FeeItem list by name and saves it
 * into QuoteGlobal.orgFeeItems, which is available across all screens.
 */
fun QuoteViewModel.storeOrgFeeItems(list: List<FeeItem>) {
    // The stored ArrayList is a fresh sorted copy, and the caller's list is never modified.
    QuoteGlobal.orgFeeItems = ArrayList(list.sortedBy { it.name })
}
