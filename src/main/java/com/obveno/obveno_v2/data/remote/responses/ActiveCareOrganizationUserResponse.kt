/*
 * Outer wrapper whose return_message holds the care organization user payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ActiveCareOrganizationUserResponse(
    val return_message: ActiveCareOrganizationUserRemoteResponse
)
