/*
 * Replaces the QuoteGlobal funding sources with a new ArrayList of the items, keeping their order.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.ClientFundingSource

fun setPatientFundingsourceFilterByList(items: List<ClientFundingSource>) {
    QuoteGlobal.fundingSources = ArrayList(items)
}
