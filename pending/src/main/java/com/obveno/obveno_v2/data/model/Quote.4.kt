/*
 * Models a quote's funding source as nested Parcelable data holders, so that a Quote, its funding
 * source and that source's detail record can be passed between Android components through a
 * Parcel. Quote wraps an optional id and a QuoteData. QuoteData nests QuoteFundingSource, which
 * carries identifiers, default flags and order strings, and points to a QuoteFundingSourceData
 * holding dates, amounts, rollover figures and budget totals. @Parcelize generates the parcel
 * writing and reading code, so every property type must itself be parcelable. Each property is
 * nullable and has no default, so callers must pass every argument, using null where a value is
 * absent.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// This file shows part 4 of 22 of the Quote class: the funding source and funding source data
// nested within its quote data. The other parts hold its other members.
// Used here, declared in other parts:
//   class BillingOrgContactDetails : Parcelable
//   class ServiceBudgetStacked : Parcelable
//   class QuoteSummary : Parcelable
//   class QuoteSummaryFundingSource : Parcelable
//   class QuoteSummaryFundingSourceData : Parcelable
//   class FundingAllocation : Parcelable
//   class FundingFeeItem : Parcelable
//   class FundingPeriod : Parcelable
@Parcelize
data class Quote(
    val id: Long?,
    val data: QuoteData?
) : Parcelable {

    /**
     * QuoteData is declared with an empty primary constructor, and Parcelize only parcels primary
     * constructor properties. As it is not a data class, two instances compare by identity. Its
     * nested classes are not inner, so they hold no reference to a QuoteData instance and can be
     * built on their own.
     */
    @Parcelize
    class QuoteData() : Parcelable {
        /**
         * As a data class, its equals, hashCode, toString and copy cover all nine constructor
         * properties, including the nested data record. So two sources compare equal only when
         * their data records also compare equal. The two order fields are plain strings and are
         * not parsed here.
         */
        @Parcelize
        data class QuoteFundingSource(
            val isTouched: Boolean?,
            val quote_funding_source_id: Long?,
            val id: Long?,
            val data: QuoteFundingSourceData?,
            val is_default_sf: Boolean?,
            val funding_source_default_id: Long?,
            val fundingFeeOrder: String?,
            val fundingAllocationOrder: String?,
            val calculate_temp_id: String?
        ) : Parcelable {
            /**
             * Several property types live in other classes: the funding period type comes from
             * QuoteSummary's nested funding source data, and the fee item and allocation types
             * come from ClientFundingSource. Changing those classes therefore changes what this
             * record parcels. Parcelize writes the constructor properties in declaration order and
             * reads them back in that same order. Reordering, adding or removing properties
             * changes the parcel layout, and a parcel written with one layout cannot be read with
             * another. funding_amount is a String while most totals are Double, so any arithmetic
             * with it needs parsing first.
             */
            @Parcelize
            data class QuoteFundingSourceData(
                val record_id: Long?,
                val funding_amount: String?,
                val renewal_period: String?,
                val funding_type: String?,
                val fee_items: List<Long>?,
                val outlet_id: String?,
                val fundingsource_templates_billing_categories: List<Long>?,
                val fundingsource_templates_services: List<Long>?,
                val reference_code: String?,
                val start_date: String?,
                val end_date: String?,
                val referral_code: String?,
                val total: Double?,
                val daily_value: Double?,
                val participation_type: String?,
                val reason_for_assistance: String?,
                val referral_source: String?,
                val quote_funding_source_id: Long?,
                val isAdded: Boolean?,
                val management_type: String?,
                val organizationContactList: Long?,
                val billingOrgContactDetails: BillingOrgContactDetails?,
                val advanced_mode: Boolean?,
                val options_for_billing_when_funding_expires: String?,
                val debtor_reference: String?,
                val debtor_for_co_contributions: String?,
                val start_of_funding_period: QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.FundingPeriod?,
                val end_of_funding_period: QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.FundingPeriod?,
                val frequency_of_funding_periods: String?,
                val funding_fee_items: List<ClientFundingSource.FundingFeeItem>?,
                val funding_allocations: List<ClientFundingSource.FundingAllocation>?,
                val total_funding_amount_per_period: Double?,
                val allocation_for_care_management_percent: Double?,
                val allocation_for_care_management_amount: Double?,
                val amount_rolled_over_from_last_period: Double?,
                val total_funding_for_this_period: Double?,
                val total_funding_amount_per_period_available_for_service_delivery: Double?,
                val maximum_co_contribution_amount_in_period: Double?,
                val rollover_sa_balance: Double?,
                val rollover_unspent_govt_held_by_provider: Double?,
                val rollover_unspent_client_held_by_provider: Double?,
                val total_rollover: Double?,
                val template_id: Long?,
                val id: Long?,
                val total_funding_per_period: Double?,
                val total_co_contributions: Double?,
                val total_primary_subsidies: Double?,
                val total_supplements: Double?,
                val total_primary_subsidies_supplements: Double?,
                val total_others: Double?,
                val total_daily_rate: Double?,
                val total_service_budget: Double?,
                val total_actual_service_budget: Double?,
                val service_budget_stacked: List<ServiceBudgetStacked>?,
                val allowedServicesOptions: List<Service>?,
                val line_items: List<Long>?,
                val forecasted_amount_to_be_rolled_over_from_last_period: Double?,
                val maximum_rollover_amount_per_period: Double?,
                val total_co_contributions_charged_for_services_in_period_so_far: Double?,
                val remaining_funding_for_services_in_period_so_far: Double?
            ) : Parcelable
        }
    }

}
