/*
 * Adds line item templates to the shared QuoteGlobal collection; a null list does nothing.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.LineItemTemplate

internal fun addLineItemTemplates(lineItemTemplates: List<LineItemTemplate>?) {
    lineItemTemplates?.let {
        // Adds to any entries already stored; nothing is cleared first.
        QuoteGlobal.lineItemTemplates.addAll(lineItemTemplates)
    }
}
