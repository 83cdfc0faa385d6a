/*
 * Replaces the shared fee type list with a new list sorted by name.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.FeeType

/**
 * Set global feetypes.
 */
internal fun setFeeTypes(feeTypes: List<FeeType>?) {
    // A null list keeps the previous global list.
    feeTypes?.let {
        // Sort ascending order.
        QuoteGlobal.feeTypes = ArrayList(feeTypes.sortedBy { it.name })
    }
}
