/*
 * Outer wrapper; return_message holds the nullable OrgClientListRemoteResponse.
 */
package com.obveno.obveno_v2.data.remote.responses

data class OrgClientListResponse(
    val return_message: OrgClientListRemoteResponse?
)
