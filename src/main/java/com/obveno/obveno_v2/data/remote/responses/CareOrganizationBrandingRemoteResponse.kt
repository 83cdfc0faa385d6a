/*
 * Branding payload with a Config, a code defaulting to zero, and an optional message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Config

data class CareOrganizationBrandingRemoteResponse(
    val data: Config,
    val code: Long = 0,
    val message: String?
)
