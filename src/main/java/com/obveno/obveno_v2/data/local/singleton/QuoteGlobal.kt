/*
 * Process-wide holder for the lists used while building a quote, such as quote types, organization
 * contacts and clients, funding, billing and fee data, services, line item templates and
 * allocations. Every caller reads and writes the same lists, which start empty and are lost when
 * the process ends.
 */
package com.obveno.obveno_v2.data.local.singleton

import com.obveno.obveno_v2.data.model.Allocation
import com.obveno.obveno_v2.data.model.BillingCategory
import com.obveno.obveno_v2.data.model.ClientFundingSource
import com.obveno.obveno_v2.data.model.Contact
import com.obveno.obveno_v2.data.model.FeeItem
import com.obveno.obveno_v2.data.model.FeeType
import com.obveno.obveno_v2.data.model.FundingSourceTemplate
import com.obveno.obveno_v2.data.model.FundingType
import com.obveno.obveno_v2.data.model.FundingsourceDefault
import com.obveno.obveno_v2.data.model.LineItemTemplate
import com.obveno.obveno_v2.data.model.OrgClient
import com.obveno.obveno_v2.data.model.OrgContact
import com.obveno.obveno_v2.data.model.QuoteType
import com.obveno.obveno_v2.data.model.Service

import java.util.ArrayList

object QuoteGlobal {
    /**
     * Kotlin runs this once, on the first access to any member of the object.
     */
    init {
        println("QuoteGlobal Singleton class invoked.")
    }

    /**
     * Each property is a var, so assigning a new list replaces it for all readers, while adding to
     * the current list changes it for anyone already holding that reference.
     */
    var quoteTypes: ArrayList<QuoteType> = arrayListOf()
    var orgContacts: ArrayList<OrgContact> = arrayListOf()
    var orgClients: ArrayList<OrgClient> = arrayListOf()
    var orgFundingTypes: ArrayList<FundingType> = arrayListOf()
    var orgBillingCategories: ArrayList<BillingCategory> = arrayListOf()
    var orgFeeItems: ArrayList<FeeItem> = arrayListOf()
    var fundingsourceDefaults: ArrayList<FundingsourceDefault> = arrayListOf()
    var fundingSources: ArrayList<ClientFundingSource> = arrayListOf()
    var feeTypes: ArrayList<FeeType> = arrayListOf()
    var patientContacts: ArrayList<Contact> = arrayListOf()
    var services: ArrayList<Service> = arrayListOf()
    var lineItemTemplates: ArrayList<LineItemTemplate> = arrayListOf()
    var allocations: ArrayList<Allocation> = arrayListOf()
    var fundingSourceTemplate: ArrayList<FundingSourceTemplate> = arrayListOf()
}
