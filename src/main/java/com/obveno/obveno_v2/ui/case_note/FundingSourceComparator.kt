/*
 * Orders funding sources by funding type with the supplied comparator; items must be non-null
 * ClientFundingSource, and a null type compares as a space.
 */
package com.obveno.obveno_v2.ui.case_note

import com.obveno.obveno_v2.data.model.ClientFundingSource

class FundingSourceComparator<T>(private val comparator: Comparator<String>) : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        val name1 = (a as ClientFundingSource?)!!.funding_type ?: " "
        val name2 = (b as ClientFundingSource?)!!.funding_type ?: " "
        return comparator.compare(name1, name2)
    }
}
