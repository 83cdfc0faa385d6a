/*
 * Pairs a quote recurring service with its actual care plan item; being Parcelable, it can be
 * carried in an Intent or Bundle.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuoteRecurringServiceHolder(
    var itemQoute: Quote.QuoteData.QuoteRecurringService? = null,
    var itemActual: Careplan.CareplanItem? = null,
    val isNewData :Boolean? = false,
    val quoteStatus: String? = ""
) : Parcelable
