/*
 * Row actions for archived quotes. Edit, download, agreement and delete each receive the row's
 * quote, and a staff user can be looked up by id.
 */
package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Quote

interface OnEditArchiveQuoteListener {
    fun onEditActiveQuote(quote: Quote)
    fun downloadQUote(quote: Quote)
    fun generateAggrement(quote: Quote)
    fun deleteQuote(quote: Quote)
    fun getStaffUser(userId:Long) : ActiveCareOrganizationUser?
}
