/*
 * Holds a UserResponse nested under a single data property.
 */
package com.obveno.obveno_v2.data.remote.responses

data class UserDataResponse(
    val data : UserResponse
)
