/*
 * Defines a Parcelable model nested four levels deep: Quote holds an optional id, QuoteData is a
 * property-less class that encloses QuoteFundingSource, QuoteFundingSource pairs two optional ids,
 * and QuoteFundingSourceData carries the funding, rollover, budget and billing values for one
 * funding source. Every property is nullable, so any field may be absent without failing
 * construction. Only QuoteFundingSourceData replaces the generated equality. It compares and
 * hashes its properties in one shared order and treats Double values through boxed equals, so
 * equal objects always produce equal hashes.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and a CREATOR from the primary constructor, so only id travels
 * through a Parcel, and a null id is written and read back as null.
 */
@Parcelize
data class Quote (
    val id: Long?
): Parcelable {

    /**
     * Has an empty constructor and no properties, so every instance parcels to nothing. Because it
     * is not a data class, two instances are equal only when they are the same reference.
     */
    @Parcelize
    class QuoteData (
    ): Parcelable {

        /**
         * Its two nullable ids are its whole state, and the data class generates equals, hashCode
         * and copy from both. Two instances with the same pair of values, including both null,
         * compare equal.
         */
        @Parcelize
        data class QuoteFundingSource (
            val quote_funding_source_id: Long?,
            val id: Long?,
        ): Parcelable {

            /**
             * Every parameter is nullable, including the lists and nested model types. Parcelize
             * writes each one, so BillingOrgContactDetails, FundingPeriod, FundingFeeItem,
             * FundingAllocation, ServiceBudgetStacked and Service must be types it can serialize.
             * Because the class declares equals and hashCode itself, the data class generator
             * leaves those two alone but still produces copy, toString and the componentN
             * functions.
             */
            @Parcelize
            data class QuoteFundingSourceData (
                val record_id : Long ?,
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
                val options_for_billing_when_funding_expires : String?,
                val debtor_reference : String?,
                val debtor_for_co_contributions : String?,
                val start_of_funding_period: QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.FundingPeriod?,
                val end_of_funding_period: QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.FundingPeriod?,
                val frequency_of_funding_periods: String?,
                val funding_fee_items: List<ClientFundingSource.FundingFeeItem>?,
                val funding_allocations: List<ClientFundingSource.FundingAllocation>?,
                val total_funding_amount_per_period : Double?,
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
                val total_co_contributions_charged_for_services_in_period_so_far : Double?,
                val remaining_funding_for_services_in_period_so_far: Double?
            ): Parcelable {

                // Walks the properties in declaration order and returns false at the first
                // mismatch. Strings, Longs, Booleans and nested objects use ==, which checks for
                // null before calling equals, so null equals only null. When adding a constructor
                // parameter, add it here and in hashCode too; otherwise two objects that differ
                // only in that field would compare equal.
                override fun equals(other: Any?): Boolean {
                    // An object compared with itself returns here before any field is read.
                    if (this === other) return true // Same object reference
                    // The is check also rejects null, because null is an instance of no class. It
                    // also smart-casts other, so the lines below can read its properties directly.
                    if (other !is QuoteFundingSourceData) return false // Must be of the same class

                    // Compare primary fields; doubles are compared with equals(), not IEEE 754
                    if (record_id != other.record_id) return false
                    // funding_amount is compared as text, so "10" and "10.00" count as different
                    // values.
                    if (funding_amount != other.funding_amount) return false
                    if (renewal_period != other.renewal_period) return false
                    if (funding_type != other.funding_type) return false
                    // List equality is element-wise and order-sensitive: listOf(1L, 2L) differs
                    // from listOf(2L, 1L), and a null list differs from an empty one.
                    if (fee_items != other.fee_items) return false
                    if (outlet_id != other.outlet_id) return false
                    if (fundingsource_templates_billing_categories != other.fundingsource_templates_billing_categories) return false
                    if (fundingsource_templates_services != other.fundingsource_templates_services) return false
                    if (reference_code != other.reference_code) return false
                    if (start_date != other.start_date) return false
                    if (end_date != other.end_date) return false
                    if (referral_code != other.referral_code) return false
                    // Casting to Any? makes == dispatch to Double.equals. With NaN on both sides,
                    // total compares equal; 0.0 against -0.0 compares unequal. Both results are
                    // the reverse of IEEE 754 comparison.
                    if (total as Any? != other.total) return false
                    if (daily_value as Any? != other.daily_value) return false
                    if (participation_type != other.participation_type) return false
                    if (reason_for_assistance != other.reason_for_assistance) return false
                    if (referral_source != other.referral_source) return false
                    if (quote_funding_source_id != other.quote_funding_source_id) return false
                    // isAdded takes part in equality, so toggling it on an otherwise identical
                    // copy yields an unequal object.
                    if (isAdded != other.isAdded) return false

                    if (management_type != other.management_type) return false
                    if (organizationContactList != other.organizationContactList) return false
                    // Delegates to the nested type's own equals, so how deep this comparison goes
                    // depends on how that type defines equality.
                    if (billingOrgContactDetails != other.billingOrgContactDetails) return false
                    if (advanced_mode != other.advanced_mode) return false
                    if (options_for_billing_when_funding_expires != other.options_for_billing_when_funding_expires) return false
                    if (debtor_reference != other.debtor_reference) return false
                    if (debtor_for_co_contributions != other.debtor_for_co_contributions) return false
                    // The start and end periods are instances of QuoteSummary's nested
                    // FundingPeriod type and are compared through that type's equals.
                    if (start_of_funding_period != other.start_of_funding_period) return false
                    if (end_of_funding_period != other.end_of_funding_period) return false
                    if (frequency_of_funding_periods != other.frequency_of_funding_periods) return false
                    // funding_fee_items and funding_allocations hold elements of
                    // ClientFundingSource's nested types, and list equality calls each element's
                    // equals in turn.
                    if (funding_fee_items != other.funding_fee_items) return false
                    if (funding_allocations != other.funding_allocations) return false

                    // Numeric comparison
                    if (total_funding_amount_per_period as Any? != other.total_funding_amount_per_period) return false
                    // The percentage and the amount are compared independently, and nothing here
                    // checks that one agrees with the other.
                    if (allocation_for_care_management_percent as Any? != other.allocation_for_care_management_percent) return false
                    if (allocation_for_care_management_amount as Any? != other.allocation_for_care_management_amount) return false
                    if (amount_rolled_over_from_last_period as Any? != other.amount_rolled_over_from_last_period) return false
                    if (total_funding_for_this_period as Any? != other.total_funding_for_this_period) return false
                    if (total_funding_amount_per_period_available_for_service_delivery as Any? != other.total_funding_amount_per_period_available_for_service_delivery) return false
                    if (maximum_co_contribution_amount_in_period as Any? != other.maximum_co_contribution_amount_in_period) return false
                    if (rollover_sa_balance as Any? != other.rollover_sa_balance) return false
                    if (rollover_unspent_govt_held_by_provider as Any? != other.rollover_unspent_govt_held_by_provider) return false
                    if (rollover_unspent_client_held_by_provider as Any? != other.rollover_unspent_client_held_by_provider) return false
                    if (total_rollover as Any? != other.total_rollover) return false
                    // template_id and id are Long? and use plain ==, unlike the neighbouring
                    // Double fields, which go through the Any? cast.
                    if (template_id != other.template_id) return false
                    if (id != other.id) return false
                    if (total_funding_per_period as Any? != other.total_funding_per_period) return false
                    if (total_co_contributions as Any? != other.total_co_contributions) return false
                    if (total_primary_subsidies as Any? != other.total_primary_subsidies) return false
                    if (total_supplements as Any? != other.total_supplements) return false
                    if (total_primary_subsidies_supplements as Any? != other.total_primary_subsidies_supplements) return false
                    if (total_others as Any? != other.total_others) return false
                    if (total_daily_rate as Any? != other.total_daily_rate) return false
                    if (total_service_budget as Any? != other.total_service_budget) return false
                    if (total_actual_service_budget as Any? != other.total_actual_service_budget) return false

                    // Nested lists
                    if (service_budget_stacked != other.service_budget_stacked) return false
                    // Compared as ordered lists of Service, so the same options in a different
                    // order make the objects unequal.
                    if (allowedServicesOptions != other.allowedServicesOptions) return false
                    if (line_items != other.line_items) return false

                    // These four Double checks come after the lists only because of declaration
                    // order. The order of the checks affects how early a mismatch is found, never
                    // the result.
                    if (forecasted_amount_to_be_rolled_over_from_last_period as Any? != other.forecasted_amount_to_be_rolled_over_from_last_period) return false
                    if (maximum_rollover_amount_per_period as Any? != other.maximum_rollover_amount_per_period) return false
                    if (total_co_contributions_charged_for_services_in_period_so_far as Any? != other.total_co_contributions_charged_for_services_in_period_so_far) return false
                    if (remaining_funding_for_services_in_period_so_far as Any? != other.remaining_funding_for_services_in_period_so_far) return false

                    // Reached only when every compared property has matched.
                    return true
                }

                // Folds each property's hash into result with the multiplier 31, in the same order
                // as equals, and a null property contributes 0. Int arithmetic wraps on overflow,
                // so large intermediate values simply wrap around rather than failing.
                override fun hashCode(): Int {
                    // Standard hashCode implementation
                    var result = record_id?.hashCode() ?: 0
                    // Worked example: record_id = 5L hashes to 5 and a null funding_amount adds 0,
                    // giving 31 * 5 + 0 = 155 before renewal_period is folded in.
                    result = 31 * result + (funding_amount?.hashCode() ?: 0)
                    result = 31 * result + (renewal_period?.hashCode() ?: 0)
                    result = 31 * result + (funding_type?.hashCode() ?: 0)
                    result = 31 * result + (fee_items?.hashCode() ?: 0)
                    result = 31 * result + (outlet_id?.hashCode() ?: 0)
                    result = 31 * result + (fundingsource_templates_billing_categories?.hashCode() ?: 0)
                    result = 31 * result + (fundingsource_templates_services?.hashCode() ?: 0)
                    result = 31 * result + (reference_code?.hashCode() ?: 0)
                    result = 31 * result + (start_date?.hashCode() ?: 0)
                    result = 31 * result + (end_date?.hashCode() ?: 0)
                    result = 31 * result + (referral_code?.hashCode() ?: 0)
                    // Double.hashCode is built from the value's bit pattern, so 0.0 and -0.0 hash
                    // differently and all NaN values hash alike. This matches the boxed equals
                    // used above, which keeps equal objects on equal hashes.
                    result = 31 * result + (total?.hashCode() ?: 0)
                    result = 31 * result + (daily_value?.hashCode() ?: 0)
                    result = 31 * result + (participation_type?.hashCode() ?: 0)
                    result = 31 * result + (reason_for_assistance?.hashCode() ?: 0)
                    result = 31 * result + (referral_source?.hashCode() ?: 0)
                    result = 31 * result + (quote_funding_source_id?.hashCode() ?: 0)
                    result = 31 * result + (isAdded?.hashCode() ?: 0)
                    result = 31 * result + (management_type?.hashCode() ?: 0)
                    result = 31 * result + (organizationContactList?.hashCode() ?: 0)
                    result = 31 * result + (billingOrgContactDetails?.hashCode() ?: 0)
                    result = 31 * result + (advanced_mode?.hashCode() ?: 0)
                    result = 31 * result + (options_for_billing_when_funding_expires?.hashCode() ?: 0)
                    result = 31 * result + (debtor_reference?.hashCode() ?: 0)
                    result = 31 * result + (debtor_for_co_contributions?.hashCode() ?: 0)
                    result = 31 * result + (start_of_funding_period?.hashCode() ?: 0)
                    result = 31 * result + (end_of_funding_period?.hashCode() ?: 0)
                    result = 31 * result + (frequency_of_funding_periods?.hashCode() ?: 0)
                    result = 31 * result + (funding_fee_items?.hashCode() ?: 0)
                    result = 31 * result + (funding_allocations?.hashCode() ?: 0)
                    result = 31 * result + (total_funding_amount_per_period?.hashCode() ?: 0)
                    result = 31 * result + (allocation_for_care_management_percent?.hashCode() ?: 0)
                    result = 31 * result + (allocation_for_care_management_amount?.hashCode() ?: 0)
                    result = 31 * result + (amount_rolled_over_from_last_period?.hashCode() ?: 0)
                    result = 31 * result + (total_funding_for_this_period?.hashCode() ?: 0)
                    result = 31 * result + (total_funding_amount_per_period_available_for_service_delivery?.hashCode() ?: 0)
                    result = 31 * result + (maximum_co_contribution_amount_in_period?.hashCode() ?: 0)
                    result = 31 * result + (rollover_sa_balance?.hashCode() ?: 0)
                    result = 31 * result + (rollover_unspent_govt_held_by_provider?.hashCode() ?: 0)
                    result = 31 * result + (rollover_unspent_client_held_by_provider?.hashCode() ?: 0)
                    result = 31 * result + (total_rollover?.hashCode() ?: 0)
                    result = 31 * result + (template_id?.hashCode() ?: 0)
                    result = 31 * result + (id?.hashCode() ?: 0)
                    result = 31 * result + (total_funding_per_period?.hashCode() ?: 0)
                    result = 31 * result + (total_co_contributions?.hashCode() ?: 0)
                    result = 31 * result + (total_primary_subsidies?.hashCode() ?: 0)
                    result = 31 * result + (total_supplements?.hashCode() ?: 0)
                    result = 31 * result + (total_primary_subsidies_supplements?.hashCode() ?: 0)
                    result = 31 * result + (total_others?.hashCode() ?: 0)
                    result = 31 * result + (total_daily_rate?.hashCode() ?: 0)
                    result = 31 * result + (total_service_budget?.hashCode() ?: 0)
                    result = 31 * result + (total_actual_service_budget?.hashCode() ?: 0)
                    // A List hash mixes its elements' hashes in order, so reordering
                    // service_budget_stacked changes the result just as it changes equality.
                    result = 31 * result + (service_budget_stacked?.hashCode() ?: 0)
                    result = 31 * result + (allowedServicesOptions?.hashCode() ?: 0)
                    result = 31 * result + (line_items?.hashCode() ?: 0)
                    result = 31 * result + (forecasted_amount_to_be_rolled_over_from_last_period?.hashCode() ?: 0)
                    result = 31 * result + (maximum_rollover_amount_per_period?.hashCode() ?: 0)
                    result = 31 * result + (total_co_contributions_charged_for_services_in_period_so_far?.hashCode() ?: 0)
                    result = 31 * result + (remaining_funding_for_services_in_period_so_far?.hashCode() ?: 0)
                    // Objects that are equal under equals always reach the same value here,
                    // because both methods read the same properties with matching semantics.
                    // Unequal objects may still collide.
                    return result
                }
            }
        }
    }
}
