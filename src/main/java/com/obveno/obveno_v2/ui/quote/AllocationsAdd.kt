/*
 * Appends the given allocations to shared QuoteGlobal state without removing or deduplicating
 * entries.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.Allocation

class AllocationsAdd(
    private val list: List<Allocation>
) {
    fun run() {
        QuoteGlobal.allocations.addAll(list)
    }
}
