/*
 * Appends the items, sorted by name, to the QuoteGlobal org fee items; existing entries stay.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.FeeItem

fun sortParentOrgFeeItems(items: List<FeeItem>) {
    QuoteGlobal.orgFeeItems.addAll(items.sortedBy { it.name })
}
