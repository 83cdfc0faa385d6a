/*
 * Outer envelope that nests the location payload under return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CareOrganizationLocationResponse(
    val return_message: CareOrganizationLocationRemoteResponse
)
