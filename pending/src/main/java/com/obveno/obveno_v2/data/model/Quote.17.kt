/*
 * Describes a quote's JSON as nested data classes. Gson fills each property from the key in its
 * SerializedName annotation, and Parcelize makes each class Parcelable so a parsed quote can
 * travel whole in a Bundle or Intent. The tree runs from Quote through QuoteData and QuoteSummary
 * to funding sources and their types, and to allowed funding items with billing categories and
 * rate sets. A class can be parceled only when every class nested in it is Parcelable too.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Quote() builds an empty quote, and requiredToUseFlag is false
 * rather than null when that argument is left out. All properties are private, so code outside the
 * class cannot read them.
 */
@Parcelize
data class Quote(
    @SerializedName("id") private val id: Long? = null,

    @SerializedName("quotedata") private val quotedata: QuoteData? = null,

    @SerializedName("quotesummaryfundingsources") private val quotesummaryfundingsources: List<QuoteSummaryFundingSource?>? = null,

    @SerializedName("total_quote_value") private val totalQuoteValue: Double? = null,

    @SerializedName("required_to_use_flag") private val requiredToUseFlag: Boolean? = false

) : Parcelable {
    /**
     * Holds only the quote summary, read from the quotesummary key.
     */
    @Parcelize
    data class QuoteData(
        @SerializedName("quotesummary") private val quotesummary: QuoteSummary? = null
    ) : Parcelable {


        /**
         * The qualified type of allowedfundingitems names classes nested inside this one, so it
         * resolves from here.
         */
        @Parcelize
        data class QuoteSummary(
            @SerializedName("allowedfundingitems") val allowedfundingitems: List<QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.AllowedFundingItem>? = null
        ) : Parcelable {

            /**
             * The fundingsourcesubfodags key is read into quotefundingsources.
             */
            @Parcelize
            data class QuoteSummaryFundingSource(
                @SerializedName("id") private val id: Long? = null,

                @SerializedName("fundingsourcesubfodags") private val quotefundingsources: List<QuoteSummaryFundingSourceData>? = null,
            ) : Parcelable {

                /**
                 * This renewal_period is separate from the renewal_period that each Rate carries.
                 */
                @Parcelize
                data class QuoteSummaryFundingSourceData(
                    @SerializedName("renewal_period") private val renewal_period: String? = null,

                    @SerializedName("id") private val id: Long? = null,

                    @SerializedName("fundingsources") private val fundingsources: FundingSource? = null
                ) : Parcelable {

                    /**
                     * receives_gst_flag, require_an_end_date and fundingsourcetypes have no
                     * defaults, so Kotlin callers must pass them, though null is allowed.
                     */
                    @Parcelize
                    data class FundingSource(
                        @SerializedName("id") val id: Long? = null,
                        @SerializedName("name") val name: String? = null,
                        @SerializedName("receives_gst_flag") val receives_gst_flag: Boolean?,
                        @SerializedName("require_an_end_date") val require_an_end_date: Boolean?,
                        @SerializedName("fundingsourcetypes") val fundingsourcetypes: List<FundingSourceType>?
                    ) : Parcelable {

                        @Parcelize
                        data class FundingSourceType(
                            @SerializedName("partner_id") val partner_id: Long? = null,
                            @SerializedName("partners") val partners: Partners? = null

                        ) : Parcelable

                    }

                    /**
                     * With no SerializedName annotations, Gson matches JSON keys to the property
                     * names as written, so these snake_case names are the keys expected.
                     */
                    @Parcelize
                    data class AllowedFundingItem(
                        val id: Long?,
                        val name: String?,
                        val description: String?,
                        val billing_category_id: Long?,
                        val fee_type: String?,
                        val waived_payment: Boolean?,
                        val subsidy_type: String?,
                        val billingcategories: BillingCategory?,
                        val ratesets: RateSet?
                    ) : Parcelable {
                        @Parcelize
                        data class BillingCategory(
                            @SerializedName("id") val id: Long?,
                            @SerializedName("name") val name: String?
                        ) : Parcelable

                        /**
                         * One rate set may list several rates.
                         */
                        @Parcelize
                        data class RateSet(
                            @SerializedName("id") val id: Long?,
                            @SerializedName("rate") val rate: List<Rate>?,
                            @SerializedName("allocation_category_id") val allocation_category_id: Long?
                        ) : Parcelable {
                            /**
                             * value is a Double, while unit and renewal_period are free strings
                             * with no check on their content.
                             */
                            @Parcelize
                            data class Rate(
                                @SerializedName("renewal_period") val renewal_period: String?,
                                @SerializedName("value") val value: Double?,
                                @SerializedName("unit") val unit: String?
                            ) : Parcelable
                        }
                    }
                }
            }
        }
    }
}
