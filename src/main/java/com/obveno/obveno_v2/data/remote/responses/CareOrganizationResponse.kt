/*
 * Outer envelope that nests the care organization payload under return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CareOrganizationResponse(
    val return_message: CareOrganizationRemoteResponse
)
