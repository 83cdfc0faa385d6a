/*
 * Outer envelope whose return_message holds the SignOutRemoteResponse status.
 */
package com.obveno.obveno_v2.data.remote.responses

data class SignOutResponse(
    val return_message: SignOutRemoteResponse,
)
