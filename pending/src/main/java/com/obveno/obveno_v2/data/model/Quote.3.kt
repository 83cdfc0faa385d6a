/*
 * Holds one quote as an immutable tree of Parcelable data classes. A Quote wraps an id and a
 * QuoteData, which carries fee-and-charge lines, order details, diagnosis info, funding allocation
 * totals and funding source options. Every property is nullable, so any field or nested object may
 * be absent and readers must handle null at each level. Parcelize builds the parceling code from
 * each primary constructor, and because each nested type is itself Parcelable, the whole tree can
 * be written into one Parcel and restored from it.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The JvmName annotations rename the generated getters to getQId and getQData for Java and
 * bytecode callers, while Kotlin code still reads id and data.
 */
@Parcelize
data class Quote(

    @get:JvmName("getQId")
    val id: Long?,
    @get:JvmName("getQData")
    val data: QuoteData?) : Parcelable {

    /**
     * Money-like fields such as total_cost, remaining_budget and total_budget are held as String,
     * so arithmetic needs parsing first, and the caller must handle a null or unparsable value.
     */
    @Parcelize
    data class QuoteData(
        val budget_item: String?,
        val adddate: String?,
        val total_cost: String?,
        val remaining_budget: String?,
        val version: String?,
        val record_id: Long?,
        val invoice_id: Long?,
        val status: String?,
        val total_budget: String?,
        val quote_fees_and_charges: List<QuoteFeeAndCharge>?,
        val quote_fees_and_charges_items: List<QuoteFeeAndChargeItem>?,
        val quote_orders: QuoteOrders?,
        val diagnosis_info: DiagnosisInfo?,
        val funding_source_quote_allocation: FundingSourceQuoteAllocation?,
        val funding_source_quote_allocation_option: List<QuoteFundingSource>?
    ) : Parcelable {

        /**
         * One fee line, whose id and fee_item_id sit beside a separate data payload that may
         * itself be null.
         */
        @Parcelize
        data class QuoteFeeAndCharge(

            val isTouched: Boolean?,
            val id: Long?,
            val fee_item_id: Long?,
            val data: QuoteFeeAndChargeData?) : Parcelable {

            /**
             * value is a Double while rate_override is a String. billingcategories lists Long ids
             * and selectedbillingcategory is a single Long, and nothing here ties the selection to
             * that list.
             */
            @Parcelize
            data class QuoteFeeAndChargeData(

                val unit: String?,
                val start_date: String?,
                val default_end_date: String?,
                val record_id: Long?,
                val renewal_period: String?,
                val end_date: String?,
                val fee_type: String?,
                val waived_payment: Int?,
                val billingcategories: List<Long>?,
                val rate_override: String?,
                val value: Double?,
                val funding_type_id: String?,
                val is_existing: Boolean?,
                val selectedbillingcategory: Long?,
                val references: List<Reference>?,
                val name: String?
            ) : Parcelable {

                @Parcelize
                data class Reference(
                    val id: Long?,
                    val value: String?
                ) : Parcelable
            }
        }

        @Parcelize
        data class QuoteFeeAndChargeItem(
            val name: String?,
            val date: String?
        ) : Parcelable

        @Parcelize
        data class QuoteOrders(
            val order_start_date: String?,
            val order_end_date: String?,
            val order_num: String?,
            val order_name: String?
        ) : Parcelable

        /**
         * Holds the icd9 and icd10 codes as separate strings, and either or both may be null.
         */
        @Parcelize
        data class DiagnosisInfo(
            val status: String?,
            val service_code_sets: String?,
            val name: String?,
            val icd9: String?,
            val icd10: String?
        ) : Parcelable

        /**
         * Mixes types: total_costing, total_allocated and total_remaining are Strings, the three
         * authorized totals are Doubles and authorized_funding_sources is an Int.
         */
        @Parcelize
        data class FundingSourceQuoteAllocation(
            val total_costing: String?,
            val total_allocated: String?,
            val total_remaining: String?,
            val authorized_funding_sources: Int?,
            val total_authorized_budget: Double?,
            val total_authorized_allocated: Double?,
            val total_authorized_remaining: Double?
        ) : Parcelable

        /**
         * Carries several Long ids plus calculate_temp_id as a String. Since data-class equality
         * compares every constructor property, a null flag such as isTouched makes two otherwise
         * equal entries unequal to one holding false.
         */
        @Parcelize
        data class QuoteFundingSource(

            val isTouched: Boolean?,
            val quote_funding_source_id: Long?,
            val id: Long?,
            val data: QuoteFundingSourceData?,
            val is_default_sf: Boolean?,
            val funding_source_default_id : Long?,
            val fundingFeeOrder: String?,
            val fundingAllocationOrder: String?,
            val calculate_temp_id: String?
        ) : Parcelable {

            /**
             * Flags are nullable Booleans, so a missing flag is null rather than false. budget and
             * authorized_units are Doubles, while authorized and pickfrom are Ints.
             */
            @Parcelize
            data class QuoteFundingSourceData(
                val funding_source: String?,
                val funding_label: String?,
                val start_date: String?,
                val end_date: String?,
                val reference: String?,
                val authorized: Int?,
                val budget: Double?,
                val is_auth: Boolean?,
                val is_temp: Boolean?,
                val is_proposed: Boolean?,
                val authorized_units: Double?,
                val non_billing: Boolean?,
                val pickfrom: Int?
            ) : Parcelable
        }
    }
}
