/*
 * Orders contacts by the first name joined directly to the last name, and compares those keys with
 * the injected string comparator.
 */
package com.obveno.obveno_v2.ui.goal

import com.obveno.obveno_v2.data.model.Contact

class ContactNameComparator(private val comparator: Comparator<in String>) : Comparator<Contact> {
    override fun compare(a: Contact, b: Contact): Int {
        return comparator.compare(
            a.contact?.first_name.let { if (it == null) " " else a.contact?.first_name } + a.contact?.last_name.let {
                if (it == null) " " else a.contact?.last_name
            },
            b.contact?.first_name.let { if (it == null) " " else b.contact?.first_name } + b.contact?.last_name.let {
                if (it == null) " " else b.contact?.last_name
            }
        )
    }
}
