/*
 * Outer envelope that nests the branding payload under a non-null return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CareOrganizationBrandingResponse(
    val return_message: CareOrganizationBrandingRemoteResponse
)
