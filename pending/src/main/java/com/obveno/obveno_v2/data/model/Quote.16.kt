/*
 * Models a quote as a tree of immutable data classes in which every constructor property defaults
 * to null, so a partly filled payload still builds. Parcelize generates the Parcelable code, which
 * lets a quote pass between Android components as one object. Three getters on the top class turn
 * nested lookups into ready values: the client email, a total that falls back from one source to
 * another, and a key. Funding sources under QuoteData go through their own Gson adapter, while
 * every other class here is read field by field.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * record_id is marked RawValue, so Parcelize writes it with Parcel.writeValue and it must hold a
 * type Parcel supports, such as String, Long, Double, List or Map. uniqueKey converts it with
 * toString, so a Double 12.0 gives "12.0", while id 12 gives "12". Quotes with neither id share
 * the empty key. client_data is declared in the body, so it is left out of the Parcel and of
 * equals, hashCode and copy.
 */
@Parcelize
data class Quote(
    val id: Long? = null,
    val record_id: @RawValue Any? = null,
    val record_name: String? = null,
    val api_id: String? = null,
    val instance_name: String? = null,
    val action: String? = null,
    val result: String? = null,
    val metadata: Metadata? = null,
    val quote_data: QuoteData? = null

) : Parcelable {

    // Either a plain id or an expanded object, hence the loose type
    val client_data: Any? = null

    // Value of the first client email entry, or empty
    val clientName: String
        get() {
            // Each safe call returns empty if any link is missing, if emails is empty, or if the
            // first entry's value is null. It never goes on to a second entry.
            return quote_data?.quote_summary?.client_summary?.emails
                ?.firstOrNull()?.value
                ?: ""
        }

    // Helper to get total amount
    val totalAmount: Double
        get() = quote_data?.total_amount?.toDoubleOrNull() ?: quote_data?.quote_summary?.order_detail?.total_amount ?: 0.0

    // Unique key for Quote (record_id, else id)
    val uniqueKey: String
        get() = record_id?.toString() ?: id?.toString() ?: ""

    @Parcelize
    data class QuoteData(
        val quote_summary: QuoteSummary? = null,
        val total_amount: String? = null,
        val quote_funding_source: List<QuoteFundingSource>? = null,
        val pdfBase64: String? = null

    ) : Parcelable {

        /**
         * This class has its own Double total_amount, but totalAmount reads the one on
         * order_detail instead.
         */
        @Parcelize
        data class QuoteSummary(
            val quote_summary_id: Long? = null,
            val id: Long? = null,
            val client_summary: ClientSummary? = null,
            val order_detail: OrderDetail? = null,
            val quote_setting: QuoteSetting? = null,
            val total_amount: Double? = null
        ) : Parcelable {

            /**
             * clientName reads only emails from this class. The name fields first_name and
             * last_name play no part in it.
             */
            @Parcelize
            data class ClientSummary(
                val client_summary_id: Long? = null,
                val first_name: String? = null,
                val last_name: String? = null,
                val dob: String? = null,
                val emails: List<EmailContact>? = null,
                val phones: List<PhoneContact>? = null,
                val phn: String? = null,
                val address: String? = null,
                val gps_latitude: Double? = null,
                val gps_longitude: Double? = null,
                val ndis_number: String? = null,
                val ndis_end_date: String? = null,
                val ndis_start_date: String? = null,
                val ndis_management_type: String? = null,
                val service_region: String? = null,
                val mobile: String? = null,
                val client_photo: String? = null,
                val outlet_id: String? = null,
                val support_facilitator: SpId? = null,
                val support_coordinator: SpId? = null,
                val worker: SpId? = null
            ) : Parcelable {
                /**
                 * An email is a name and value pair, and clientName reads only the value of the
                 * first one.
                 */
                @Parcelize
                data class EmailContact(val name: String? = null, val value: String? = null) : Parcelable
                /**
                 * A phone entry has the same name and value shape as an email entry. Nothing here
                 * reads phones.
                 */
                @Parcelize
                data class PhoneContact(val name: String? = null, val value: String? = null) : Parcelable
                /**
                 * A single sp_id string that the facilitator, coordinator and worker roles all
                 * use.
                 */
                @Parcelize
                data class SpId(val sp_id: String? = null) : Parcelable
            }

            /**
             * This total_amount is the second source that totalAmount uses when QuoteData's string
             * is missing or does not parse.
             */
            @Parcelize
            data class OrderDetail(
                val order_detail_id: Long? = null,
                val total_amount: Double? = null,
                val order_id: String? = null,
                val order_number: String? = null,
                val order_date: String? = null,
                val service_region: String? = null,
                val service_at: String? = null,
                val client_name: String? = null,
                val client_email: String? = null,
                val client_phone: String? = null,
                val order_status: String? = null,
                val reference: String? = null,
                val general: General? = null,
                val delivery: Delivery? = null,
                val items: List<Item>? = null
            ) : Parcelable {

                /**
                 * Dates stay as raw strings and service_window is a plain Long. Nothing here
                 * parses or checks them against each other.
                 */
                @Parcelize
                data class General(
                    val general_id: Long? = null,
                    val service_window: Long? = null,
                    val service_window_start_date: String? = null,
                    val service_window_end_date: String? = null,
                    val services_are_funded_by: String? = null,
                    val reference: String? = null,
                    val order_notes: String? = null,
                    val job_description: String? = null
                ) : Parcelable

                /**
                 * Times and addresses are stored as plain strings with no format rule. Only the
                 * payload decides what they contain.
                 */
                @Parcelize
                data class Delivery(
                    val delivery_id: Long? = null,
                    val delivery_type: String? = null,
                    val start_from: String? = null,
                    val preferred_start_time: String? = null,
                    val preferred_end_time: String? = null,
                    val pick_up_address: String? = null,
                    val delivery_address: String? = null
                ) : Parcelable

                /**
                 * The price, total, profit and quantity fields are independent values. Nothing
                 * here works out total or profit from qty and the prices, so they keep whatever
                 * the payload sent.
                 */
                @Parcelize
                data class Item(
                    val id: Long? = null,
                    val quote_item: String? = null,
                    val quote_item_description: String? = null,
                    val type: String? = null,
                    val name: String? = null,
                    val sku: String? = null,
                    val cost_price: Double? = null,
                    val sell_price: Double? = null,
                    val retail_price: Double? = null,
                    val total: Double? = null,
                    val profit_margin: Double? = null,
                    val profit: Double? = null,
                    val qty: Long? = null,
                    val metadata: Metadata? = null,
                    val account_code: AccountCode? = null,
                    val vat: Vat? = null,
                    val price_update: String? = null,
                    val computed_qty: Long? = null,
                    val invoice_qty: Long? = null,
                    val invoiced: Boolean? = null,
                    val funding_category: FundingCategory? = null
                ) : Parcelable

                /**
                 * The order is name then value. It matters for positional construction and for
                 * destructuring with component1.
                 */
                @Parcelize
                data class AccountCode(val name: String? = null, val value: String? = null) : Parcelable
                /**
                 * The order is value then name, the reverse of AccountCode. Positional arguments
                 * or destructuring copied from one class to the other would swap the two fields.
                 */
                @Parcelize
                data class Vat(val value: String? = null, val name: String? = null) : Parcelable
                /**
                 * This holds three strings, and only the source decides which of value, id or name
                 * it fills.
                 */
                @Parcelize
                data class FundingCategory(val value: String? = null, val id: String? = null, val name: String? = null) : Parcelable
            }

            /**
             * Quote header text and dates are stored as unparsed strings.
             */
            @Parcelize
            data class QuoteSetting(
                val quote_setting_id: Long? = null,
                val quote_date: String? = null,
                val valid_until: String? = null,
                val quote_title: String? = null,
                val prepared_for: String? = null,
                val prepared_for_email: String? = null,
                val prepared_for_phone: String? = null,
                val quote_heading: String? = null,
                val quote_detail: String? = null
            ) : Parcelable

            /**
             * It has the same ids and data shape as QuoteFundingSource but is a separate type with
             * no JsonAdapter. Gson would therefore map it by field names.
             */
            @Parcelize
            data class QuoteSummaryFundingSource(
                val quote_funding_source_id: Long? = null,
                val id: Long? = null,
                val data: QuoteSummaryFundingSourceData? = null
            ) : Parcelable {
                /**
                 * The amounts and rollovers are stored as given, and none is derived here from the
                 * others. service_budget_stacked borrows its element type from
                 * QuoteFundingSource.QuoteFundingSourceData, which ties this class to that one.
                 */
                @Parcelize
                data class QuoteSummaryFundingSourceData(
                    val record_id: Long? = null,
                    val funding_amount: Double? = null,
                    val renewal_period: String? = null,
                    val funding_type: String? = null,
                    val fee_items: List<Long>? = null,
                    val outlet_id: String? = null,
                    val fundingsource_templates_billing_categories: List<Long>? = null,
                    val fundingsource_templates_services: List<Long>? = null,
                    val reference_code: String? = null,
                    val start_date: String? = null,
                    val end_date: String? = null,
                    val referral_code: String? = null,
                    val total: Double? = null,
                    val daily_value: Double? = null,
                    val participation_type: String? = null,
                    val reason_for_assistance: String? = null,
                    val referral_source: String? = null,
                    val quote_funding_source_id: Long? = null,
                    val isAdded: Boolean? = null,
                    val management_type: String? = null,
                    val billingOrgContactDetails: BillingOrgContactDetails? = null,
                    val advanced_mode: Boolean? = null,
                    val options_for_billing_when_funding_expires: String? = null,
                    val debtor_reference: String? = null,
                    val debtor_for_co_contributions: String? = null,
                    val start_of_funding_period: FundingPeriod? = null,
                    val end_of_funding_period: FundingPeriod? = null,
                    val frequency_of_funding_periods: String? = null,
                    val allowedFundingItems: List<AllowedFundingItem>? = null,
                    val funding_fee_items: List<FundingFeeItem>? = null,
                    val funding_allocations: List<FundingAllocation>? = null,
                    val total_funding_amount_per_period: Double? = null,
                    val allocation_for_care_management_percent: Double? = null,
                    val allocation_for_care_management_amount: Double? = null,
                    val amount_rolled_over_from_last_period: Double? = null,
                    val total_funding_for_this_period: Double? = null,
                    val total_funding_amount_per_period_available_for_service_delivery: Double? = null,
                    val maximum_co_contribution_amount_in_period: Double? = null,
                    val rollover_sa_balance: Double? = null,
                    val rollover_unspent_govt_held_by_provider: Double? = null,
                    val rollover_unspent_client_held_by_provider: Double? = null,
                    val total_rollover: Double? = null,
                    val template_id: Long? = null,
                    val adhoc_booking_id: Long? = null,
                    val id: Long? = null,
                    val metadata: Metadata? = null,
                    val total_co_contributions: Double? = null,
                    val service_budget_stacked: List<QuoteFundingSource.QuoteFundingSourceData.ServiceBudgetStacked>? = null
                ) : Parcelable
            }
        }

        /**
         * Because of JsonAdapter, Gson hands every QuoteFundingSource to
         * QuoteFundingSourceDeserializer instead of mapping fields by name. This includes each
         * element of quote_funding_source.
         */
        @Parcelize
        @com.google.gson.annotations.JsonAdapter(QuoteFundingSource.QuoteFundingSourceDeserializer::class)
        data class QuoteFundingSource(
            val quote_funding_source_id: Long? = null,
            val id: Long? = null,
            val data: QuoteFundingSourceData? = null
        ) : Parcelable
    }
}
