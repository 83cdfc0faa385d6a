/*
 * Pairs a quote once-off item with its actual calendar event; every field has a default, so it can
 * be built with no arguments.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuoteOnceOffItemHolder (
    var itemQoute: Quote.QuoteData.QuoteOnceOffItem? = null,
    var itemActual: CalendarItemEvent? = null,
    val isNewData :Boolean? = false,
    val quoteStatus: String? = ""
) : Parcelable
