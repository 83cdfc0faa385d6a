/*
 * Holds a numeric code, defaulting to 0, and an optional message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class FirebaseRemoteResponse(
    val code: Long = 0,
    val message: String?
)
