/*
 * Payload holding the care organization locations as a non-null list.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.CareOrganizationLocation

data class CareOrganizationLocationRemoteResponse(
    val data: List<CareOrganizationLocation>
)
