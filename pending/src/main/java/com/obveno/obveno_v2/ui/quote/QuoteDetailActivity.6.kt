package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.BillingCategory
import com.obveno.obveno_v2.data.model.FundingType
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.data.model.Service
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuoteDetailActivity : Hilt_QuoteDetailActivity() {
    /**
     * These must be initialised before mapQuoteFundingSourceData runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var availableServices: ArrayList<Service>
    private lateinit var availableFundingTypes: ArrayList<FundingType>
    private lateinit var availableBillingCategories: ArrayList<BillingCategory>

    // Maps the funding source data of a quote holder onto the lists of available services,
    // funding types and billing categories.
    private fun mapQuoteFundingSourceData(holder: QuoteFundingsouceItemHolder) {
        if (holder.itemActual != null) {
            holder.itemActual?.reference_code?.let {
                for (ft in QuoteGlobal.orgFundingTypes) {
                    // Matches the reference code to funding type names ignoring case; every
                    // matching type is added, skipping ids already in the list.
                    if (it.equals(ft.name, true)) {
                        val availableFT = availableFundingTypes.firstOrNull { e -> e.id == ft.id }
                        if (availableFT == null) availableFundingTypes.add(ft)
                    }
                }
            }
            holder.itemActual?.services?.let {
                for (service in it) {
                    // Ids with no entry in QuoteGlobal.services are skipped silently.
                    val actualService = QuoteGlobal.services.firstOrNull { e -> e.id == service.id }
                    if (actualService != null) {
                        if(checkIfServiceIsAlreadyAddedInArray(service.id) == null) {
                            availableServices.add(actualService)
                        }
                    }
                }
            }
            holder.itemActual?.billing_categories?.let {
                for (bc in it) {
                    var bcID = bc.id
                    // A positive billingcategory_id takes precedence over the entry's own id, so
                    // linked entries resolve to the organisation category they point at; zero or
                    // negative falls back to bc.id.
                    if (bc.billingcategory_id > 0) bcID = bc.billingcategory_id

                    val actualBC = QuoteGlobal.orgBillingCategories.firstOrNull { e -> e.id == bcID }
                    if (actualBC != null) {
                        if(checkIfBCIsAlreadyAddedInArray(actualBC.id) == null) {
                            availableBillingCategories.add(actualBC)
                        }
                    }
                }
            }
        }
        // Both itemActual and itemQoute may contribute, and the lists are appended to without
        // clearing, so results accumulate across holders and calls.
        if (holder.itemQoute != null) {
            holder.itemQoute?.data?.reference_code?.let {
                for (ft in QuoteGlobal.orgFundingTypes) {
                    if (it.equals(ft.name, true)) {
                        val availableFT = availableFundingTypes.firstOrNull { e -> e.id == ft.id }
                        if (availableFT == null) availableFundingTypes.add(ft)
                    }
                }
            }
            holder.itemQoute?.data?.fundingsource_templates_services?.let {
                for (sId in it) {
                    // Entries here are bare ids, resolved against the global services list.
                    val actualService = QuoteGlobal.services.firstOrNull { e -> e.id == sId }
                    if (actualService != null) {
                        if(checkIfServiceIsAlreadyAddedInArray(sId) == null) {
                            availableServices.add(actualService)
                        }
                    }
                }
            }
            holder.itemQoute?.data?.fundingsource_templates_billing_categories?.let {
                for (bcId in it) {
                    val actualBC = QuoteGlobal.orgBillingCategories.firstOrNull { e -> e.id == bcId }
                    if (actualBC != null) {
                        if(checkIfBCIsAlreadyAddedInArray(actualBC.id) == null) {
                            availableBillingCategories.add(actualBC)
                        }
                    }
                }
            }
        }
    }
}
