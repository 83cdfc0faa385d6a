package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.FundingSourceTemplate

/**
 * Sorts the given FundingSourceTemplate list by name and adds it
 * into QuoteGlobal.fundingSourceTemplate, which is available across all screens.
 */
fun QuoteViewModel.addParentFundingSourceTemplates(list: List<FundingSourceTemplate>) {
    // Appends rather than replaces, so repeated calls duplicate entries, and entries already
    // stored stay outside this sort.
    QuoteGlobal.fundingSourceTemplate.addAll(list.sortedBy { it.name })
}
