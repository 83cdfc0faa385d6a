package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Quote

/**
 * Row actions for active quotes; each action receives the row's quote.
 */
interface OnEditActiveQuoteListener {
    fun onEditActiveQuote(quote: Quote)
    fun downloadQUote(quote: Quote)
    fun generateAggrement(quote: Quote)
    fun deleteQuote(quote: Quote)
    /**
     * Returns null when no staff user has the id.
     */
    fun getStaffUser(userId:Long) : ActiveCareOrganizationUser?
    fun archiveQuote(quote: Quote)
}
