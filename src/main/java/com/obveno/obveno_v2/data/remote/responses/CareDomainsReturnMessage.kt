/*
 * Carries a nullable list of care domains as the response payload.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.CareDomain

data class CareDomainsReturnMessage(
    val data: List<CareDomain>?
)
