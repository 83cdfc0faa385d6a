/*
 * Orders org clients by first name, ascending; compareValues ranks a null name before any other.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.OrgClient

class OrgClientFirstNameComparator: Comparator<OrgClient>{
    override fun compare(a: OrgClient, b: OrgClient): Int {
        return compareValues(a.first_name, b.first_name)
    }
}
