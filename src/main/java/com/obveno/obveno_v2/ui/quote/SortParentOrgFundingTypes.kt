/*
 * Appends name-sorted funding types to the QuoteGlobal list; earlier entries are kept, so repeated
 * calls accumulate.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.FundingType

fun sortParentOrgFundingTypes(items: List<FundingType>) {
    QuoteGlobal.orgFundingTypes.addAll(items.sortedBy { it.name })
}
