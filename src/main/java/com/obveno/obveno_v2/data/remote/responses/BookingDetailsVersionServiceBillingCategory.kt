/*
 * Links one booking-details version id to one service billing category id.
 */
package com.obveno.obveno_v2.data.remote.responses

data class BookingDetailsVersionServiceBillingCategory(
    val id: Long?,
    val booking_details_version_id: Long?,
    val service_billing_category_id: Long?
)
