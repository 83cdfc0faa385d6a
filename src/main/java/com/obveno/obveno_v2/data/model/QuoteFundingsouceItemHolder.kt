/*
 * Pairs a quote's funding source with the client's actual funding source, plus flags; @Parcelize
 * generates its Parcelable code.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuoteFundingsouceItemHolder(
    var itemQoute: Quote.QuoteData.QuoteFundingSource? = null,
    var itemActual: ClientFundingSource? = null,
    val isNewData :Boolean? = false,
    val quoteStatus: String? = "",
    var  dfs:Boolean? = false
) : Parcelable
