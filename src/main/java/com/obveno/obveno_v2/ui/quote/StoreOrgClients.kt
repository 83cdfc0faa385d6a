package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.OrgClient

/**
 * Sorts the given OrgClient list by first name and saves it
 * into QuoteGlobal.orgClients, which is available across all screens.
 */
fun QuoteViewModel.storeOrgClients(list: List<OrgClient>) {
    // Replaces any earlier list, and the sort is case-sensitive, so "Zed" comes before "adam".
    QuoteGlobal.orgClients = ArrayList(list.sortedBy { it.first_name })
}
