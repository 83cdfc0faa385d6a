/*
 * Models a quote and its funding-summary records as plain data that Gson fills from JSON and that
 * Android can pass between components through a Parcel. Quote wraps an id and a QuoteData payload.
 * QuoteData carries the quote's dates, outlet, funding choices and item lists, and nests
 * QuoteSummary, which in turn nests QuoteSummaryFundingSource and its
 * QuoteSummaryFundingSourceData. Each level is a nested, not inner, class, so it holds no
 * reference to its enclosing object and can be parsed or parcelled on its own. Nearly every
 * property is nullable, so readers must handle absent values at every level.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every primary-constructor property in declaration order, so each
 * referenced type, such as QuoteData, must itself be Parcelable or the build fails. Both
 * properties are nullable, so a JSON body without quote_id or data still parses and leaves that
 * field null.
 */
@Parcelize
data class Quote(
    @SerializedName("quote_id") val id: Long?,
    @SerializedName("data") val data : QuoteData?,
)  :Parcelable {

    /**
     * Only erp_is_updated is a var, so it is the one field callers can change in place; any other
     * change goes through copy. It has no SerializedName, so Gson matches it under its own
     * property name. The defaults on mgm_type, quote_erp_status, accepted_by, accepted_date and
     * erp_error apply when the constructor is called from Kotlin. A plain Gson instance finds no
     * no-argument constructor here, so it skips the constructor and a missing key leaves the field
     * null instead. List element types are nullable, so a JSON null inside an array stays as a
     * null entry.
     */
    @Parcelize
    data class QuoteData(
              @SerializedName("additional_note") val additional_note: String?,
              @SerializedName("title") val title: String?,
              @SerializedName("start_date") val start_date: String?,
              @SerializedName("funding_source") val funding_source: String?,
              @SerializedName("budget_manager_id") val budget_manager_id: Long?,
              @SerializedName("end_date") val end_date: String?,
              @SerializedName("outlet_id") val outlet_id: String?,
              @SerializedName("funding_type") val funding_type: String?,
              @SerializedName("quote_number") val quote_number: String?,
              @SerializedName("selected_employee_ids") val selected_employee_ids: List<Long?>?,
              @SerializedName("services_quote") val services: MutableList<ServicesQuote?>?,
              @SerializedName("fee_items") val fee_items: MutableList<FeeItem?>?,
              @SerializedName("fee_item_quantity_only") val fee_items_qty_only: MutableList<FeeItem?>?,
              @SerializedName("allocation") val allocation: MutableList<FeeItem?>?,
              @SerializedName("allocation_quantity_only") val allocation_quantity_only: MutableList<FeeItem?>?,
              @SerializedName("billing_categories") val billing_categories: MutableList<Long?>?,
              @SerializedName("fundingsource_templates_id") val fundingsource_templates_id: Long?,
              @SerializedName("care_day") val care_day: String?,
              @SerializedName("mgm_type") val mgm_type: Long? = 0,
              @SerializedName("quoteFundingSources") val quoteFundingSources: MutableList<QuoteFundingSource?>?,
              @SerializedName("funding_period") val funding_period: QuoteFundingPeriod?,
              @SerializedName("metadata") val metadata: Metadata?,
              @SerializedName("theme") val theme: String?,
              @SerializedName("quote_erp_status") val quote_erp_status: String? = "Draft",
              @SerializedName("accepted_by") val accepted_by: String? = null,
              @SerializedName("accepted_date") val accepted_date: String? = null,
              @SerializedName("erp_error") val erp_error: ErpError? = null,
              var erp_is_updated: Boolean? = null
        ): Parcelable{

        // Holds the per-quote totals beside the service lines and funding-source data. Each total
        // is a nullable Double, so an absent figure is null rather than zero, and any sum over
        // these needs a fallback. As a nested class it is named Quote.QuoteData.QuoteSummary and
        // does not contain a QuoteData.
        @Parcelize
        data class QuoteSummary(
            @SerializedName("services_quote") val services_quote: MutableList<ServicesQuote?>?,
            @SerializedName("quote_funding_source") val quote_funding_source: MutableList<QuoteFundingSource.QuoteFundingSourceData?>?,
            @SerializedName("total_fee_amount") val total_fee_amount: Double?,
            @SerializedName("total_fee_coc") val total_fee_coc: Double?,
            @SerializedName("total_fee_merchandise") val total_fee_merchandise: Double?,
            @SerializedName("total_insurance_charge") val total_insurance_charge: Double?,
            @SerializedName("total_fee_amount_loading") val total_fee_amount_loading: Double?,
            @SerializedName("total_funding_amount") val total_funding_amount: Double?,
            @SerializedName("total_duration") val total_duration: Double?
        ):Parcelable {

            /**
             * isTouched carries no SerializedName, so Gson reads and writes it under the key
             * isTouched, while the other properties use the snake_case or camelCase keys named in
             * their annotations. The data property holds the full record declared below.
             */
            @Parcelize
            data class QuoteSummaryFundingSource(
                val isTouched: Boolean?,
                @SerializedName("quote_funding_source_id") val quote_funding_source_id: Long?,
                @SerializedName("id") val id: Long?,
                @SerializedName("data") val data: QuoteSummaryFundingSourceData?,
                @SerializedName("is_default_sf") val is_default_sf: Boolean?,
                @SerializedName("funding_source_default_id") val funding_source_default_id: Long?,
                @SerializedName("fundingFeeOrder") val fundingFeeOrder: String?,
                @SerializedName("fundingAllocationOrder") val fundingAllocationOrder: String?,
                @SerializedName("calculate_temp_id") val calculate_temp_id: String?,
            ): Parcelable {

                /**
                 * Only management_type and billingOrgContactDetails are annotated. Gson maps every
                 * other key to the property name exactly as written, for example total_rollover to
                 * total_rollover and isAdded to isAdded. The defaults of false for isAdded and
                 * null for service_budget_stacked take effect only when the object is built from
                 * Kotlin. The nullable Double amounts keep a missing figure apart from a real
                 * zero.
                 */
                @Parcelize
                data class QuoteSummaryFundingSourceData(
                    val record_id: Long?,
                    val funding_amount: Double?,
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
                    val isAdded: Boolean? = false,
                    @SerializedName("management_type") val management_type: String?,
                    @SerializedName("billingOrgContactDetails") val billingOrgContactDetails: BillingOrgContactDetails?,
                    val advanced_mode : Boolean?,
                    val options_for_billing_when_funding_expires : String?,
                    val debtor_reference: String?,
                    val debtor_for_co_contributions: String?,
                    val start_of_funding_period: FundingPeriod?,
                    val end_of_funding_period: FundingPeriod?,
                    val frequency_of_funding_periods: String?,
                    val allowedFundingItems: List<AllowedFundingItem>?,
                    val funding_fee_items: List<FundingFeeItem>?,
                    val funding_allocations: List<FundingAllocation>?,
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
                    val adhoc_booking_id: Long?,
                    val id: Long?,
                    val metadata: Metadata?,
                    val total_co_contributions: Double?,
                    val service_budget_stacked: MutableList<QuoteFundingSource.QuoteFundingSourceData.ServiceBudgetStacked?>? = null,
                ): Parcelable
            }
        }
    }
}
