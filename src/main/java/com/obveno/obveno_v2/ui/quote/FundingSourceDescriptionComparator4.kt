/*
 * Funding sources compare by code_description, null descriptions first; a null source throws.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.FundingSource

class FundingSourceDescriptionComparator4<T> : Comparator<FundingSource?> {
    override fun compare(a: FundingSource?, b: FundingSource?): Int {
        return compareValues(a!!.code_description, b!!.code_description)
    }
}
