/*
 * Replaces the QuoteGlobal quote types with a new list sorted by name, leaving the input
 * unchanged.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.QuoteType

fun sortQuoteTypes(items: List<QuoteType>) {
    val sorted = items.sortedBy { it.name }
    QuoteGlobal.quoteTypes = ArrayList(sorted)
}
