/*
 * Replaces the shared funding source template list with a new ArrayList sorted by name, apart from
 * the caller's list.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.FundingSourceTemplate

/**
 * Set global funding source template.
 */
internal fun setFundingSourceTemplate(fundingSourceTemplates: List<FundingSourceTemplate>?) {
    // A null list keeps the stored templates; sortedBy is stable, so equal names keep input order.
    fundingSourceTemplates?.let {
        // Sort ascending order.
        QuoteGlobal.fundingSourceTemplate = ArrayList(fundingSourceTemplates.sortedBy { it.name })
    }
}
