/*
 * Outer envelope whose only field, return_message, holds a FirebaseRemoteResponse.
 */
package com.obveno.obveno_v2.data.remote.responses

data class FirebaseResponse(
    val return_message : FirebaseRemoteResponse
)
