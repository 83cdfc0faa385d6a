/*
 * Outer wrapper; return_message holds the nullable OrgContactListRemoteResponse.
 */
package com.obveno.obveno_v2.data.remote.responses

data class OrgContactListResponse(
    val return_message: OrgContactListRemoteResponse?
)
