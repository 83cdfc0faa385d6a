/*
 * Orders care organization users by a "first last" string built from their nested staff user
 * names, with the string order set by the supplied comparator. A missing name part becomes the
 * text null.
 */
package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser

class NameComparator(private val comparator: Comparator<String>) : java.util.Comparator<ActiveCareOrganizationUser> {
    override fun compare(a: ActiveCareOrganizationUser, b: ActiveCareOrganizationUser): Int {
        val aName = "${a.staff_information?.users?.first_name} ${a.staff_information?.users?.last_name}"
        val bName = "${b.staff_information?.users?.first_name} ${b.staff_information?.users?.last_name}"
        return comparator.compare(aName, bName)
    }
}
