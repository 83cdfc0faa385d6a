/*
 * Orders active care-organization users by full name, building "first last" strings and leaving
 * the ordering itself to the injected string comparator.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import java.util.Comparator

internal class CalendarDetailActivityUserNameComparator(
    private val comparator: Comparator<String>
) : Comparator<ActiveCareOrganizationUser> {
    override fun compare(a: ActiveCareOrganizationUser, b: ActiveCareOrganizationUser): Int {
        // Missing parts are interpolated as the text "null", so a user without staff information
        // yields "null null" and is compared as that string.
        val userAName = "${a.staff_information?.users?.first_name} ${a.staff_information?.users?.last_name}"
        val userBName = "${b.staff_information?.users?.first_name} ${b.staff_information?.users?.last_name}"
        return comparator.compare(userAName, userBName)
    }
}
