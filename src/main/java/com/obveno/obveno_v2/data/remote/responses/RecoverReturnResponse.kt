/*
 * Wraps one RecoverDataResponse under the return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class RecoverReturnResponse(
        val return_message : RecoverDataResponse
)
