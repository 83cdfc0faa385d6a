/*
 * Describes a quote as read from JSON and passed between Android components. Gson fills each class
 * from the key named in its @SerializedName, and @Parcelize generates the Parcel code from each
 * primary constructor, so the same objects can travel in Intents or Bundles. A Quote holds an id
 * and a QuoteData, which lists funding sources and recurring services, each wrapping a further
 * data object. Every property is nullable, so a missing key or JSON null leaves it null instead of
 * stopping the parse. Every nested class carries @Keep, which stops code shrinking from removing
 * or renaming it.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The top-level record. Both properties are private and no accessors are declared, so they reach
 * outside code only through the generated equals, toString and parcel. Parsing {"id": 5} gives id
 * 5 and data null.
 */
@Parcelize
data class Quote(
    @SerializedName("id")
    private val id: Long?,

    @SerializedName("data")
    private val data: QuoteData?

) : Parcelable {
    /**
     * A JSON array maps to a List whose element type Gson takes from the declared generic. An
     * absent key leaves the list null, not empty, so readers must handle both cases.
     */
    @Parcelize
    @Keep
    data class QuoteData(
        @SerializedName("funding_sources")
        private val funding_sources: List<QuoteFundingSource>?,

        @SerializedName("recurring_services")
        private val recurring_services: List<QuoteRecurringService>?

    ) : Parcelable {

        /**
         * Although declared inside QuoteData, no QuoteData property has this type, so it is parsed
         * and parcelled on its own.
         */
        @Parcelize
        @Keep
        data class QuoteSummary(
            @SerializedName("funding_sources")
            val funding_sources: FundingSourcesSummary?,

            @SerializedName("recurring_services")
            val recurring_services: QuoteSummaryItem?,
        ) : Parcelable {

            /**
             * Amounts for each period are Strings. Gson's String adapter also accepts a JSON
             * number, so 12.5 and "12.5" both give "12.5". No numeric parsing or rounding happens
             * here, so the text is kept exactly as the server sent it.
             */
            @Parcelize
            @Keep
            data class FundingSourcesSummary(
                @SerializedName("daily")
                val daily: String?,

                @SerializedName("weekly")
                val weekly: String?,

                @SerializedName("monthly")
                val monthly: String?,

                @SerializedName("quarterly")
                val quarterly: String?,

                @SerializedName("annually")
                val annually: String?,

                @SerializedName("total")
                val total: String?,

                @SerializedName("original_value")
                val original_value: QuoteSummaryItemDouble?,

                @SerializedName("funding_sources")
                val funding_sources: List<QuoteSummaryFundingSource>?


            ) : Parcelable

            /**
             * No QuoteSummary property has this type, so it is filled only where another model or
             * call names it directly.
             */
            @Parcelize
            @Keep
            data class ItemsSubtotal(
                @SerializedName("recurring_services")
                val recurring_services: List<RecurringServiceItem>?

            ) : Parcelable {

                /**
                 * Unlike the String amounts in FundingSourcesSummary, total is a Double, so it is
                 * parsed as a number when the JSON is read.
                 */
                @Parcelize
                @Keep
                data class RecurringServiceItem(
                    @SerializedName("service_id")
                    val service_id: Long?,

                    @SerializedName("service_name")
                    val service_name: String?,

                    @SerializedName("total")
                    val total: Double?
                ) : Parcelable

            }

            @Parcelize
            @Keep
            data class QuoteSummaryFundingSource(
                @SerializedName("isTouched")
                val isTouched: Boolean?,

                @SerializedName("quote_funding_source_id")
                val quote_funding_source_id: Long?,

                @SerializedName("id")
                val id: Long?,

                @SerializedName("data")
                val data: QuoteSummaryFundingSourceData?,

                @SerializedName("is_default_sf")
                val is_default_sf: Boolean?,

                @SerializedName("funding_source_default_id")
                val funding_source_default_id: Long?,

                @SerializedName("fundingFeeOrder")
                val fundingFeeOrder: String?,

                @SerializedName("fundingAllocationOrder")
                val fundingAllocationOrder: String?,

                @SerializedName("calculate_temp_id")
                val calculate_temp_id: String?,

            ) : Parcelable


        }

        /**
         * The funding source name lies three levels down, at
         * data.funding_sources.funding_source_name. Each level may be null.
         */
        @Parcelize
        @Keep
        data class QuoteFundingSource(
            @SerializedName("id")
            private val id: Long?,

            @SerializedName("data")
            private val data: QuoteFundingSourceData?,

            @SerializedName("is_default_sf")
            private val is_default_sf: Boolean?

        ) : Parcelable {
            /**
             * Here funding_sources holds a single object, not an array as in QuoteData. If the
             * JSON sends an array under this key, Gson throws JsonSyntaxException and the whole
             * parse fails.
             */
            @Parcelize
            @Keep
            data class QuoteFundingSourceData(
                @SerializedName("funding_sources")
                private val funding_sources: FundingSourceInfo?,

                ) : Parcelable

            {
                // Holds only an id and a display name. The id is read as a Long, so a fractional
                // value in the JSON fails the parse.
                @Parcelize
                @Keep
                data class FundingSourceInfo(
                    @SerializedName("id")
                    private val id: Long?,

                    @SerializedName("funding_source_name")
                    private val funding_source_name: String?
                ) : Parcelable
            }
        }

        /**
         * The list order comes from the JSON array order. Nothing here sorts by
         * quote_service_order.
         */
        @Parcelize
        @Keep
        data class QuoteRecurringService(
            @SerializedName("id")
            private val id: Long?,

            @SerializedName("data")
            private val data: QuoteRecurringServiceData?,

            @SerializedName("quote_service_order")
            private val quote_service_order: Int?
        ) : Parcelable {
            /**
             * Each weekday has Int fields for days, a flag, hours and minutes. Gson reads an Int
             * only from an integral value, so 1 and 1.0 are accepted but 1.5 throws
             * JsonSyntaxException. Hours and minutes stay separate and no combined time is stored.
             * Parcelize writes the fields in constructor order, so adding or reordering a
             * parameter changes the parcel layout.
             */
            @Parcelize
            @Keep
            data class QuoteRecurringServiceData(
                @SerializedName("services")
                private val services: ServiceInfo?,

                @SerializedName("rate")
                private val rate: Double?,

                @SerializedName("units")
                private val units: Double?,

                @SerializedName("days_sunday")
                private val days_sunday: Int?,

                @SerializedName("days_monday")
                private val days_monday: Int?,

                @SerializedName("days_tuesday")
                private val days_tuesday: Int?,

                @SerializedName("days_wednesday")
                private val days_wednesday: Int?,

                @SerializedName("days_thursday")
                private val days_thursday: Int?,

                @SerializedName("days_friday")
                private val days_friday: Int?,

                @SerializedName("days_saturday")
                private val days_saturday: Int?,

                @SerializedName("is_sunday")
                private val is_sunday: Int?,

                @SerializedName("is_monday")
                private val is_monday: Int?,

                @SerializedName("is_tuesday")
                private val is_tuesday: Int?,

                @SerializedName("is_wednesday")
                private val is_wednesday: Int?,

                @SerializedName("is_thursday")
                private val is_thursday: Int?,

                @SerializedName("is_friday")
                private val is_friday: Int?,

                @SerializedName("is_saturday")
                private val is_saturday: Int?,

                @SerializedName("sunday_hours")
                private val sunday_hours: Int?,

                @SerializedName("sunday_min")
                private val sunday_min: Int?,

                @SerializedName("monday_hours")
                private val monday_hours: Int?,

                @SerializedName("monday_min")
                private val monday_min: Int?,

                @SerializedName("tuesday_hours")
                private val tuesday_hours: Int?,

                @SerializedName("tuesday_min")
                private val tuesday_min: Int?,

                @SerializedName("wednesday_hours")
                private val wednesday_hours: Int?,

                @SerializedName("wednesday_min")
                private val wednesday_min: Int?,

                @SerializedName("thursday_hours")
                private val thursday_hours: Int?,

                @SerializedName("thursday_min")
                private val thursday_min: Int?,

                @SerializedName("friday_hours")
                private val friday_hours: Int?,

                @SerializedName("friday_min")
                private val friday_min: Int?,

                @SerializedName("saturday_hours")
                private val saturday_hours: Int?,

                @SerializedName("saturday_min")
                private val saturday_min: Int?,

                ) : Parcelable {
                // service_price is a Double while price_unit is an Int. A fractional price_unit in
                // the JSON therefore fails the parse, but a fractional price does not.
                @Parcelize
                @Keep
                data class ServiceInfo(
                    @SerializedName("id")
                    private val id: Long?,

                    @SerializedName("service_name")
                    private val service_name: String?,

                    @SerializedName("service_price")
                    private val service_price: Double?,

                    @SerializedName("price_unit")
                    private val price_unit: Int?
                ) : Parcelable
            }
        }

    }
}
