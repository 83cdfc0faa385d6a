/*
 * Care organization payload with a code defaulting to zero and an optional message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.CareOrganization

data class CareOrganizationRemoteResponse(
    val data: CareOrganization,
    val code: Long = 0,
    val message: String?
)
