/*
 * Outer layer whose return_message holds the data-wrapped UserProfile, two levels deep.
 */
package com.obveno.obveno_v2.data.remote.responses

data class UserProfileResponse(
    val return_message : UserProfileRemoteResponse
)
