/*
 * Wraps a UserProfile model under a single data property.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.UserProfile

data class UserProfileRemoteResponse(
    val data : UserProfile
)
