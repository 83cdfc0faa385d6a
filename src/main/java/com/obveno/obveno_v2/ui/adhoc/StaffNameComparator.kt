/*
 * Orders ActiveCareOrganizationUser items by the staff user's first name followed by last name,
 * using the supplied string comparator.
 */
package com.obveno.obveno_v2.ui.adhoc

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import java.util.Comparator

class StaffNameComparator<T>(private val comparator: Comparator<String>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Any null link in staff_information.users, or a null name part, yields one space, so a
        // user without staff information compares as two spaces.
        return comparator.compare(
            ((a as ActiveCareOrganizationUser).staff_information?.users?.first_name ?: " ") +
                (a.staff_information?.users?.last_name ?: " "),
            ((b as ActiveCareOrganizationUser).staff_information?.users?.first_name ?: " ") +
                (b.staff_information?.users?.last_name ?: " ")
        )
    }
}
