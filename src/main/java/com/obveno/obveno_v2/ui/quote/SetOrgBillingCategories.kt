/*
 * Replaces the shared org billing categories with a copy sorted ascending by name.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.BillingCategory

/**
 * Set global org billing categories.
 */
internal fun setOrgBillingCategories(billingCategories: List<BillingCategory>?) {
    // A null list leaves the stored categories unchanged.
    billingCategories?.let {

        // Sort ascending order.
        QuoteGlobal.orgBillingCategories = ArrayList(billingCategories.sortedBy { it.name })
    }
}
