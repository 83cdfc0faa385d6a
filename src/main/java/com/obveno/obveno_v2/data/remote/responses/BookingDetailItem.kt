/*
 * One booking detail line: every field is nullable, and object_type and object_id are untyped.
 */
package com.obveno.obveno_v2.data.remote.responses

data class BookingDetailItem(
    val id: Long?,
    val billingcategory_type_id: Long?,
    val description: String?,
    val rate_override: String?,
    val data: BookingDetailItemData?,
    val object_type: Any?,
    val object_id: Any?
)
