package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.OrgContact

/**
 * Sorts the given OrgContact list by first name and saves it
 * into QuoteGlobal.orgContacts, which is available across all screens.
 */
fun QuoteViewModel.storeOrgContacts(list: List<OrgContact>) {
    // Replaces the stored list, and sortedBy is stable, so equal first names keep their incoming
    // order.
    QuoteGlobal.orgContacts = ArrayList(list.sortedBy { it.first_name })
}
