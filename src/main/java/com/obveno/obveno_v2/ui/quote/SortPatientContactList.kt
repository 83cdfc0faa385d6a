/*
 * Stores the contacts in QuoteGlobal sorted by first name; null names sort first and ties keep
 * their order.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.Contact

fun sortPatientContactList(items: List<Contact>) {
    val sorted = items.sortedBy { it.contact?.first_name }
    QuoteGlobal.patientContacts = ArrayList(sorted)
}
