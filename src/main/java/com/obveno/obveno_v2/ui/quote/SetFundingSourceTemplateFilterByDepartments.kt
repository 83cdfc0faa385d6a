/*
 * Does the same as setFundingSourceTemplate: the shared template list becomes a name-sorted copy
 * of the input, with no filtering here.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.FundingSourceTemplate

/**
 * Set global funding source template.
 */
internal fun setFundingSourceTemplateFilterByDepartments(fundingSourceTemplates: List<FundingSourceTemplate>?) {
    // A null list leaves the previously stored templates in place.
    fundingSourceTemplates?.let {
        // Sort ascending order.
        QuoteGlobal.fundingSourceTemplate = ArrayList(fundingSourceTemplates.sortedBy { it.name })
    }
}
