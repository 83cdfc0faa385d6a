package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.LineItemTemplate

/**
 * Adds the given LineItemTemplate list, unsorted,
 * into QuoteGlobal.lineItemTemplates, which is available across all screens.
 */
fun QuoteViewModel.addParentLineItemTemplates(list: List<LineItemTemplate>) {
    // Appends in the given order, so calling again with the same list duplicates entries.
    QuoteGlobal.lineItemTemplates.addAll(list)
}
