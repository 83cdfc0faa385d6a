/*
 * Replaces the shared funding source defaults with a copy of the given list, unsorted.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.FundingsourceDefault

internal fun setFundingsourceDefaults(fundingsourceDefaults: List<FundingsourceDefault>?) {
    // A null list leaves the stored defaults unchanged.
    fundingsourceDefaults?.let {
        QuoteGlobal.fundingsourceDefaults = ArrayList(fundingsourceDefaults)
    }
}
