/*
 * Defines a parcelable quote model nested four levels deep: a quote holds quote data entries, each
 * entry holds funding sources, and QuoteFundingSourceData describes the budget figures of one
 * funding source. Every property has a null default, so a caller can build any level from whatever
 * subset of values it has and leave the rest null. Almost every property is private, so outside
 * code cannot read the values through these classes. It can only carry them, for example from one
 * Android component to another inside a Bundle or Intent. The only readable values are
 * start_of_funding_period and the three explicit getters at the innermost level.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and the CREATOR from the primary constructor properties, so
 * adding, removing or reordering a parameter changes the parcel layout for every level below.
 * Every property type, including User and the nested lists, must be one that Parcelize can write.
 * Unlike the nested types, this is a plain class rather than a data class, so two Quote instances
 * are equal only when they are the same object.
 */
@Parcelize
class Quote(
    private val id: Long? = null,
    private val client: User? = null,
    private val quote_number: String? = null,
    private val author: User? = null,
    private val sales_person: String? = null,
    private val care_management: String? = null,
    private val name: String? = null,
    private val billing_org_contact: String? = null,
    private val approval_status: String? = null,
    private val submit_onboarding: Boolean? = null,
    private val disability_supports_info: String? = null,
    private val referral_source_other: String? = null,
    private val quote_datas: List<QuoteData>? = null

) : Parcelable {

    /**
     * As a data class, its equals, hashCode and toString cover all seven properties even though
     * they are private. Two entries with the same values therefore compare equal, and a null list
     * is not equal to an empty one.
     */
    @Parcelize
    data class QuoteData(
        private val client: String? = null,
        private val disability_supports_info: String? = null,
        private val referral_source_other: String? = null,
        private val carebase_client: String? = null,
        private val quote: String? = null,
        private val record_id: Long? = null,
        private val quote_funding_sources: List<QuoteFundingSource>? = null
    ) : Parcelable {

        /**
         * The quotes_funding_sources list holds QuoteSummary's QuoteSummaryFundingSourceData
         * elements, not the QuoteFundingSourceData type declared just below. Changing either type
         * therefore affects how this class is written to a parcel.
         */
        @Parcelize
        data class QuoteFundingSource(
            private val quote_funding_source_id: Long? = null,
            private val id: Long? = null,
            private val quote_data_id: Long? = null,
            private val quotes_funding_sources: List<QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData>? = null
        ) : Parcelable {

            /**
             * The many nullable amounts are stored as they are given, and nothing here derives one
             * from another. For example, total_rollover is not computed from the three rollover
             * fields, and total_funding_for_this_period is not computed from the per-period amount
             * plus the rollover. Callers must supply values that already agree with each other.
             */
            @Parcelize
            data class QuoteFundingSourceData(
                private val record_id: Long? = null,
                private val funding_amount: String? = null,

                private val renewal_period: String? = null,
                private val funding_type: String? = null,
                private val fee_items: List<Long>? = null,
                private val outlet_id: String? = null,
                private val fundingsource_templates_billing_categories: List<Long>? = null,
                private val fundingsource_templates_services: List<Long>? = null,
                private val reference_code: String? = null,
                private val start_date: String? = null,
                private val end_date: String? = null,
                private val referral_code: String? = null,
                private val total: Double? = null,
                private val daily_value: Double? = null,
                private val participation_type: String? = null,
                private val reason_for_assistance: String? = null,
                private val referral_source: String? = null,
                private val quote_funding_source_id: Long? = null,
                private val isAdded: Boolean? = null,
                private val management_type: String? = null,
                private val organizationContactList: Long? = null,
                private val billingOrgContactDetails: BillingOrgContactDetails? = null,
                private val advanced_mode: Boolean? = null,
                private val options_for_billing_when_funding_expires: String? = null,
                private val debtor_reference: String? = null,
                private val debtor_for_co_contributions: String? = null,
                val start_of_funding_period: QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.FundingPeriod? = null,
                private val end_of_funding_period: QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.FundingPeriod? = null,
                private val frequency_of_funding_periods: String? = null,
                private val funding_fee_items: List<ClientFundingSource.FundingFeeItem>? = null,
                private val funding_allocations: List<ClientFundingSource.FundingAllocation>? = null,
                private val total_funding_amount_per_period: Double? = null,
                private val allocation_for_care_management_percent: Double? = null,
                private val allocation_for_care_management_amount: Double? = null,
                private val amount_rolled_over_from_last_period: Double? = null,
                private val total_funding_for_this_period: Double? = null,
                private val total_funding_amount_per_period_available_for_service_delivery: Double? = null,
                private val maximum_co_contribution_amount_in_period: Double? = null,
                private val rollover_sa_balance: Double? = null,
                private val rollover_unspent_govt_held_by_provider: Double? = null,
                private val rollover_unspent_client_held_by_provider: Double? = null,
                private val total_rollover: Double? = null,
                private val template_id: Long? = null,
                private val id: Long? = null,
                private val total_funding_per_period: Double? = null,
                private val total_co_contributions: Double? = null,
                private val total_primary_subsidies: Double? = null,
                private val total_supplements: Double? = null,
                private val total_primary_subsidies_supplements: Double? = null,
                private val total_others: Double? = null,
                private val total_daily_rate: Double? = null,
                private val total_service_budget: Double? = null,
                private val total_actual_service_budget: Double? = null,
                private val service_budget_stacked: List<ServiceBudgetStacked>? = null,
                private val allowedServicesOptions: List<Service>? = null,
                private val line_items: List<Long>? = null,
                private val forecasted_amount_to_be_rolled_over_from_last_period: Double? = null,
                private val maximum_rollover_amount_per_period: Double? = null,
                private val total_co_contributions_charged_for_services_in_period_so_far: Double? = null,
                private val remaining_funding_for_services_in_period_so_far: Double? = null

            ) : Parcelable {

                // The explicit get functions work only because the property is private, and a
                // private property gets no JVM getter. If the property were made public, Kotlin
                // would generate a getter with this same JVM signature, and the two declarations
                // would clash. Returns null when no value was passed to the constructor.
                fun getMaximum_rollover_amount_per_period(): Double? {
                    return maximum_rollover_amount_per_period
                }

                // Follows the same private-property pattern as the getter above and returns the
                // constructor value unchanged, or null if none was given.
                fun getTotal_co_contributions_charged_for_services_in_period_so_far(): Double? {
                    return total_co_contributions_charged_for_services_in_period_so_far
                }

                // Returns the stored remaining amount as given, or null if none was given. Nothing
                // here checks it against the funding totals or the co-contribution amount.
                fun getRemaining_funding_for_services_in_period_so_far(): Double? {
                    return remaining_funding_for_services_in_period_so_far
                }

            }

        }

    }

}
