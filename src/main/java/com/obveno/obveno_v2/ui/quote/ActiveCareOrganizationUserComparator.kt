/*
 * Orders care organization users by handing each one's "first last" name string to the given
 * string comparator; a missing name part appears as the text "null".
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser

class ActiveCareOrganizationUserComparator<T>(private val comparator: Comparator<String>)
    : Comparator<ActiveCareOrganizationUser> {
    override fun compare(a: ActiveCareOrganizationUser, b: ActiveCareOrganizationUser): Int {
        return comparator.compare(
            "${a.staff_information?.users?.first_name} ${a.staff_information?.users?.last_name}",
            "${b.staff_information?.users?.first_name} ${b.staff_information?.users?.last_name}"
        )
    }
}
