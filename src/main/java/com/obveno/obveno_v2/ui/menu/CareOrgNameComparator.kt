/*
 * Orders care organizations by name with a supplied string comparator.
 */
package com.obveno.obveno_v2.ui.menu

import com.obveno.obveno_v2.data.model.CareOrganization

class CareOrgNameComparator(private val comparator: Comparator<String>) :
    Comparator<CareOrganization> {

    override fun compare(a: CareOrganization, b: CareOrganization): Int {
        // A null name compares as one space, so two null names are equal.
        return comparator.compare(a.name ?: " ", b.name ?: " ")
    }
}
