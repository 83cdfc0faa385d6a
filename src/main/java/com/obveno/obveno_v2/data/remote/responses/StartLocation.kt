/*
 * Holds one location record in nullable fields, so any value left out stays null.
 */
package com.obveno.obveno_v2.data.remote.responses

/**
 * Fields typed Any? carry no fixed type, so callers must check their type before using them.
 */
data class StartLocation(
    val id: Long?,
    val name: Any?,
    val display_address: Any?,
    val country_id: Long?,
    val unit_number: Any?,
    val street_number: String?,
    val street_name: String?,
    val suburb: String?,
    val state: String?,
    val postal_code: String?,
    val longitude: Double?,
    val latitude: Double?,
    val landline: Any?,
    val mobile: Any?,
    val email: Any?,
    val created: String?
)
