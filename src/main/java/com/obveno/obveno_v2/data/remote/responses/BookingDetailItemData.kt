/*
 * Billing and payment choices of a detail item, both optional strings.
 */
package com.obveno.obveno_v2.data.remote.responses

data class BookingDetailItemData(
    val billUsing: String?,
    val payUsing: String?
)
