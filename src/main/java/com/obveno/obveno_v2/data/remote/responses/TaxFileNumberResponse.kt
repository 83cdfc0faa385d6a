/*
 * Wraps a TaxFileNumberRemoteResponse under the single field return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class TaxFileNumberResponse(
    val return_message: TaxFileNumberRemoteResponse
)
