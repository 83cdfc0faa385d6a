package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.FundingType

/**
 * Sorts the given FundingType list by name and saves it
 * into QuoteGlobal.orgFundingTypes, which is available across all screens.
 */
fun QuoteViewModel.storeOrgFundingTypes(list: List<FundingType>) {
    // Replaces the stored list, and names sort case-sensitively, so "Zeta" is listed before
    // "alpha".
    QuoteGlobal.orgFundingTypes = ArrayList(list.sortedBy { it.name })
}
