/*
 * Orders care-organization users by a name key built from the first name followed directly by the
 * last name. The string order itself comes from the injected comparator.
 */
package com.obveno.obveno_v2.ui.goal

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser

class ActiveOrgUserNameComparator(private val comparator: Comparator<in String>) :
    Comparator<ActiveCareOrganizationUser> {
    override fun compare(a: ActiveCareOrganizationUser, b: ActiveCareOrganizationUser): Int {
        // A missing first or last name, staff record or user record becomes one space, and no
        // separator is added between the parts. For example, "Ann" with no last name gives "Ann ",
        // and a user with no names gives two spaces.
        return comparator.compare(a.staff_information?.users?.first_name.let { if (it == null) " " else a.staff_information?.users?.first_name } + a.staff_information?.users?.last_name.let {
            if (it == null) " " else a.staff_information?.users?.last_name
        },
            b.staff_information?.users?.first_name.let { if (it == null) " " else b.staff_information?.users?.first_name } + b.staff_information?.users?.last_name.let {
                if (it == null) " " else b.staff_information?.users?.last_name
            })
    }
}
