package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.BillingCategory

/**
 * Sorts the given BillingCategories list by name and adds it
 * into QuoteGlobal.orgBillingCategories, which is available across all screens.
 */
fun QuoteViewModel.addParentOrgBillingCategories(list: List<BillingCategory>) {
    // Appends, so repeated calls add duplicates, and only this batch is sorted by name.
    QuoteGlobal.orgBillingCategories.addAll(list.sortedBy { it.name })
}
