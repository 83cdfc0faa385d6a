/*
 * Nests the organization list, code and message under a non-null return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CareorganizationsResponse(
    val return_message: CareorganizationsRemoteResponse
)
