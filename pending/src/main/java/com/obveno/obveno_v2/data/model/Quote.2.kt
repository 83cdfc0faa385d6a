/*
 * Holds a quote response as Gson-mapped data classes whose properties are all nullable, and which
 * can also be passed between Android components as Parcelables. Quote wraps a success flag and a
 * message around QuoteData. QuoteData groups the funding sources, fees, recurring services,
 * once-off items, a summary and balance funding.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so callers must handle a missing success flag, data or message. Gson
 * leaves absent JSON keys as null.
 */
@Parcelize
data class Quote(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val data: QuoteData?,
    @SerializedName("message")
    val message: String?
) : Parcelable {

    /**
     * Without SerializedName annotations, Gson matches JSON keys to these property names exactly,
     * so renaming a property changes the key it reads. BalanceFunding must itself be Parcelable
     * for Parcelize to compile this class.
     */
    @Parcelize
    data class QuoteData(
        val total_amount: Double?,
        val funding_sources: List<QuoteFundingSource>?,
        val fees_and_charges: List<QuoteFeeAndCharge>?,
        val recurring_services: List<QuoteRecurringService>?,
        val once_off_items: List<QuoteOnceOffItem>?,
        val quote_summary: QuoteSummary?,
        val balance_funds: BalanceFunding?
    ) : Parcelable

    /**
     * Used and remaining are read as sent and are not computed from amount here.
     */
    @Parcelize
    data class QuoteFundingSource(
        @SerializedName("source_type")
        val source_type: String?,
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("used")
        val used: Double?,
        @SerializedName("remaining")
        val remaining: Double?,
        @SerializedName("is_dva")
        val is_dva: Boolean?
    ) : Parcelable

    /**
     * Has the same fields and JSON keys as QuoteFundingSource, so one JSON object shape
     * deserializes into either.
     */
    @Parcelize
    data class QuoteFeeAndCharge(
        @SerializedName("source_type")
        val source_type: String?,
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("used")
        val used: Double?,
        @SerializedName("remaining")
        val remaining: Double?,
        @SerializedName("is_dva")
        val is_dva: Boolean?
    ) : Parcelable

    /**
     * Frequency, status and taken_from are free Strings, and no values for them are checked here.
     */
    @Parcelize
    data class QuoteRecurringService(
        @SerializedName("service_name")
        val service_name: String?,
        @SerializedName("service_type")
        val service_type: String?,
        @SerializedName("frequency")
        val frequency: String?,
        @SerializedName("amount_each")
        val amount_each: Double?,
        @SerializedName("co_contribution")
        val co_contribution: Double?,
        @SerializedName("taken_from")
        val taken_from: String?,
        @SerializedName("status")
        val status: String?
    ) : Parcelable

    /**
     * Co_contribution is stored apart from amount, and nothing here relates the two.
     */
    @Parcelize
    data class QuoteOnceOffItem(
        @SerializedName("item_name")
        val item_name: String?,
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("co_contribution")
        val co_contribution: Double?,
        @SerializedName("taken_from")
        val taken_from: String?
    ) : Parcelable

    /**
     * These totals come from JSON rather than being summed from the lists, so nothing keeps them
     * in step with the line items.
     */
    @Parcelize
    data class QuoteSummary(
        @SerializedName("recurring_services")
        val recurring_services: Double?,
        @SerializedName("once_off_costs")
        val once_off_costs: Double?,
        @SerializedName("total_quote_amount")
        val total_quote_amount: Double?,
        @SerializedName("dva_amount")
        val dva_amount: Double?,
        @SerializedName("npa_amount")
        val npa_amount: Double?,
        @SerializedName("balance_paid_by")
        val balance_paid_by: String?
    ) : Parcelable
}
