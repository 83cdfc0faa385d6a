/*
 * Carries a list of CareOrganization with a status code, zero when omitted, and an optional
 * message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.CareOrganization

data class CareorganizationsRemoteResponse(
    val data: List<CareOrganization>,
    val code: Long = 0,
    val message: String?
)
