package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Quote

/**
 * Row actions for active quotes; each action receives the possibly null quote.
 */
interface OnEditActiveQuoteListener {
    fun onEditActiveQuote(quote: Quote?)
    fun downloadQUote(quote: Quote?)
    fun generateAggrement(quote: Quote?)
    fun deleteQuote(quote: Quote?)
    /**
     * Must return a non-null user for the id.
     */
    fun getStaffUser(userId:Long) : ActiveCareOrganizationUser
    fun archiveQuote(quote: Quote?)
}
