/*
 * Wraps one UserDataResponse under the return_message field of a response.
 */
package com.obveno.obveno_v2.data.remote.responses

data class UserReturnResponse(
    val return_message : UserDataResponse
)
