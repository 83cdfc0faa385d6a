/*
 * Flat record of a user's account, name, contact, location and organisation fields, each with a
 * default so UserRemote() builds with no arguments.
 */
package com.obveno.obveno_v2.data.remote.responses

/**
 * Nullable strings default to empty, organisation_global_id defaults to "0", and numbers default
 * to zero.
 */
data class UserRemote(
    val user_id: Long = 0,
    val username: String = "",
    val system_user: Int = 0,
    val first_name: String? = "",
    val middle_name: String? = "",
    val last_name: String? = "",
    val nick_name: String? = "",
    val email: String? = "",
    val status: String? ="",
    val registration_country: String? = "",
    val timezone_name: String? = "",
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val suburb: String? = "",
    val state: String? = "",
    val postal_code: String? = "",
    val country_id: Long = 0,
    val address_description: String? = "",
    val language_code: String? = "",
    val discussion_id: Long = 0,
    val organisation_global_id: String? = "0",
    val channel_name: String? = ""
)
