/*
 * Holds line-item values: expected and actual quantity, rate, unit and tax, plus manual bill and
 * pay times, distances and durations. Every field is nullable and defaults to null. @Parcelize
 * writes the Parcel code for all constructor properties, so an instance can travel in a Bundle or
 * Intent.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostLineItemDataBody(
    var billUsing: String? = null,
    var payUsing: String? = null,
    var expectedTax: String? = null,
    var actualTax: String? = null,
    var expectedQuantity: Double? = null,
    var expectedRate: String? = null,
    var expectedUnit: String? = null,
    var actualQuantity: Double? = null,
    var actualRate: String? = null,
    var actualUnit: String? = null,
    var payFrom: String? = null,
    var payTo: String? = null,
    var billManualTime: Double? = null,
    var payManualKMs: Double? = null,
    var payCustomDuration: Double? = null,
    var billManualStart: String? = null,
    var billManualEnd: String? = null,
    var payManualStart: String? = null,
    var payManualEnd: String? = null,
    var billManualKMs: Double? = null,
    var payFromAndPayTo: String? = null,
    var billManualDuration: Double? = null,
    var claimType: String? = null
) : Parcelable
