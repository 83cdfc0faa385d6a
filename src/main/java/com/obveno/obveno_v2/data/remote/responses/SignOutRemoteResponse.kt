/*
 * Carries a sign-out status, which defaults to 0 when not supplied.
 */
package com.obveno.obveno_v2.data.remote.responses

data class SignOutRemoteResponse(
    val status:Int = 0
)
