package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser

/**
 * Compares active care-org users by staff first and last name joined with a space, using the
 * comparator passed in; a missing name part appears in the text as null.
 */
class SetupObserversComparator(val comparator: Comparator<String>): Comparator<ActiveCareOrganizationUser> {
    override fun compare(a: ActiveCareOrganizationUser, b: ActiveCareOrganizationUser): Int {
        val first = "${a.staff_information?.users?.first_name} ${a.staff_information?.users?.last_name}"
        val second = "${b.staff_information?.users?.first_name} ${b.staff_information?.users?.last_name}"
        return comparator.compare(first, second)
    }
}
