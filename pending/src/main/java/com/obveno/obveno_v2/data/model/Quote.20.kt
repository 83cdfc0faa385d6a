/*
 * Maps a quote received as JSON into nested models that Gson fills and that @Parcelize lets pass
 * between Android components through a Parcel. Gson reads each property from its @SerializedName
 * key. Properties without one, such as quoteName, quoteStatusDescription, quoteStatusBy and
 * several nested fields, fall back to Gson's field naming policy, which by default uses the
 * property name itself. Quote holds identifiers, statuses and Long-valued dates, and hands the
 * detailed breakdown to QuoteData, whose lists and QuoteSummary carry the per-period amounts.
 * Every property is nullable, so a missing JSON key or a null written to the Parcel comes back as
 * null rather than failing.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Quote(
    @SerializedName("carePlanId") private val carePlanId: Long?,
    @SerializedName("careRecipientId") private val careRecipientId: Long?,
    @SerializedName("directPaymentCareRecipientId") private val directPaymentCareRecipientId: Long?,
    @SerializedName("id") private val id: Long?,
    @SerializedName("quotedFor") @Expose private val quotedFor: Long?,
    @SerializedName("quoteNumber") private val quoteNumber: Long?,
    @SerializedName("source") private val source: String?,
    @SerializedName("status") private val status: String?,
    @SerializedName("statusCode") private val statusCode: String?,
    @SerializedName("bfPrescriptionFrom") private val bfPrescriptionFrom: String?,
    @SerializedName("bfPrescriptionTo") private val bfPrescriptionTo: String?,
    @SerializedName("changeType") private val changeType: String?,
    @SerializedName("effectiveDate") private val effectiveDate: Long?,
    @SerializedName("expires") private val expires: Long?,
    @SerializedName("quoteNo") private val quoteNo: String?,
    private val quoteName: String?,
    @SerializedName("createdAd") private val createdAd: Long?,
    @SerializedName("quoteStatus") private val quoteStatus: String?,
    @SerializedName("quoteStatusCode") private val quoteStatusCode: String?,
    private val quoteStatusDescription: String?,
    @SerializedName("quoteStatusDate") private val quoteStatusDate: Long?,
    private val quoteStatusBy: String?,
    @SerializedName("data") private val data: QuoteData?,
    @SerializedName("quotesOnceOffAssistiveTech") private val quotesOnceOffAssistiveTech: List<QuoteData.QuoteOnceOffItem>?,
    @SerializedName("quoteType") private val quoteType: String?,
    @SerializedName("funderNamePHN") private val funderNamePHN: String?,
    @SerializedName("carePlanNo") private val carePlanNo: String?
) : Parcelable {

    // @Parcelize writes every constructor property to the Parcel, so each nested type here must
    // itself be parcelable, as the lists' element classes are.
    @Parcelize
    data class QuoteData(
        @SerializedName("preparedAmt") private val preparedAmt: Double?,
        @SerializedName("fundingSources") private val fundingSources: List<QuoteFundingSource>?,
        @SerializedName("feesAndCharges") private val feesAndCharges: List<QuoteFeeAndCharge>?,
        @SerializedName("recurringServices") private val recurringServices: List<QuoteRecurringService>?,
        @SerializedName("onceOffItems") private val onceOffItems: List<QuoteOnceOffItem>?,
        @SerializedName("quoteSummary") private val quoteSummary: QuoteSummary?,
        @SerializedName("funding") private val funding: BalanceFunding?
    ) : Parcelable {

        /**
         * Here the fundingSources key holds a FundingSourcesSummary object, while the same key one
         * level up in QuoteData holds a list of QuoteFundingSource, so the expected JSON shape
         * depends on nesting depth. feesPerDay, feesOnceOff and total share the QuoteSummaryItem
         * shape and are public. The four single-figure Doubles are private.
         */
        @Parcelize
        data class QuoteSummary(
            @SerializedName("fundingSources") val fundingSources: FundingSourcesSummary?,
            @SerializedName("feesPerDay") val feesPerDay: QuoteSummaryItem?,
            @SerializedName("feesOnceOff") val feesOnceOff: QuoteSummaryItem?,
            @SerializedName("total") val total: QuoteSummaryItem?,
            @SerializedName("weeklyFees") private val weeklyFees: Double?,
            @SerializedName("monthlyFees") private val monthlyFees: Double?,
            @SerializedName("quoteAmount") private val quoteAmount: Double?,
            @SerializedName("morningTea") private val morningTea: Double?
        ) : Parcelable {

            @Parcelize
            data class QuoteSummaryItemDouble(
                val daily: Double?,
                val weekly: Double?,
                val monthly: Double?,
                val quarterly: Double?,
                val annually: Double?,
                val total: Double?
            ) : Parcelable

            @Parcelize
            data class FundingSourcesSummary(
                private val items: List<FundingSourceSummaryItem>?,
                private val total: QuoteSummaryItem?
            ) : Parcelable {

                /**
                 * Each instance is one row in FundingSourcesSummary.items. None of these classes
                 * has a no-argument constructor, so Gson creates them without calling a
                 * constructor, and a key absent from the JSON leaves its nullable field null
                 * rather than zero.
                 */
                @Parcelize
                data class FundingSourceSummaryItem(
                    @SerializedName("sourceName") val sourceName: String?,
                    @SerializedName("weeklyAmount") val weeklyAmount: Double?,
                    @SerializedName("monthlyAmount") val monthlyAmount: Double?,
                    @SerializedName("quarterlyAmount") val quarterlyAmount: Double?,
                    @SerializedName("annualAmount") val annualAmount: Double?,
                    @SerializedName("totalAmount") val totalAmount: Double?
                ) : Parcelable
            }

            /**
             * These keys (weekly, monthly, quarterly, annually, total) differ from
             * FundingSourceSummaryItem's (weeklyAmount, annualAmount, …), so one class cannot read
             * the other's JSON.
             */
            @Parcelize
            data class QuoteSummaryItem(
                @SerializedName("weekly") val weekly: Double?,
                @SerializedName("monthly") val monthly: Double?,
                @SerializedName("quarterly") private val quarterly: Double?,
                @SerializedName("annually") private val annually: Double?,
                @SerializedName("total") private val total: Double?
            ) : Parcelable
        }

        /**
         * hours is a Long, so a fractional JSON value makes Gson fail the whole parse. percentage
         * and the amounts accept decimals.
         */
        @Parcelize
        data class QuoteFundingSource(
            @SerializedName("sourceName") val sourceName: String?,
            @SerializedName("percentage") val percentage: Double?,
            @SerializedName("totalAmount") val totalAmount: Double?,
            @SerializedName("procuredAmount") val procuredAmount: Double?,
            @SerializedName("hours") val hours: Long?
        ) : Parcelable

        /**
         * Only weekly and monthly amounts are carried. Gson skips JSON keys that have no matching
         * field, so any other period sent for a fee is dropped on parse.
         */
        @Parcelize
        data class QuoteFeeAndCharge(
            @SerializedName("name") val name: String?,
            @SerializedName("weekly") val weekly: Double?,
            @SerializedName("monthly") val monthly: Double?
        ) : Parcelable

        /**
         * This class has the same fields and keys as QuoteOnceOffItem. A change to the JSON shape
         * has to be made in both. lineNo, id and itemId are read as strings.
         */
        @Parcelize
        data class QuoteRecurringService(
            @SerializedName("id") val id: String?,
            @SerializedName("itemId") val itemId: String?,
            @SerializedName("lineNo") val lineNo: String?,
            @SerializedName("quantity") val quantity: Double?,
            @SerializedName("rowType") val rowType: String?,
            @SerializedName("serviceName") val serviceName: String?,
            @SerializedName("serviceType") val serviceType: String?,
            @SerializedName("unitOfMeasure") val unitOfMeasure: String?,
            @SerializedName("wkDailyRate") val wkDailyRate: Double?,
            @SerializedName("wkWeeklyRate") val wkWeeklyRate: Double?,
            @SerializedName("wkMonthlyRate") val wkMonthlyRate: Double?,
            @SerializedName("wkQuarterlyRate") val wkQuarterlyRate: Double?,
            @SerializedName("wkAnnuallyRate") val wkAnnuallyRate: Double?,
            @SerializedName("wkOtApartmentRate") val wkOtApartmentRate: Double?,
            @SerializedName("wkOtHomeRate") val wkOtHomeRate: Double?
        ) : Parcelable

        /**
         * This class mirrors QuoteRecurringService field for field, so keep the two in step.
         */
        @Parcelize
        data class QuoteOnceOffItem(
            @SerializedName("id") val id: String?,
            @SerializedName("itemId") val itemId: String?,
            @SerializedName("lineNo") val lineNo: String?,
            @SerializedName("quantity") val quantity: Double?,
            @SerializedName("rowType") val rowType: String?,
            @SerializedName("serviceName") val serviceName: String?,
            @SerializedName("serviceType") val serviceType: String?,
            @SerializedName("unitOfMeasure") val unitOfMeasure: String?,
            @SerializedName("wkDailyRate") val wkDailyRate: Double?,
            @SerializedName("wkWeeklyRate") val wkWeeklyRate: Double?,
            @SerializedName("wkMonthlyRate") val wkMonthlyRate: Double?,
            @SerializedName("wkQuarterlyRate") val wkQuarterlyRate: Double?,
            @SerializedName("wkAnnuallyRate") val wkAnnuallyRate: Double?,
            @SerializedName("wkOtApartmentRate") val wkOtApartmentRate: Double?,
            @SerializedName("wkOtHomeRate") val wkOtHomeRate: Double?

        ) : Parcelable
    }
}
