/*
 * Wraps a SuccessReturnDataResponse under a single return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class SuccessReturnResponse(
    val return_message: SuccessReturnDataResponse
)
