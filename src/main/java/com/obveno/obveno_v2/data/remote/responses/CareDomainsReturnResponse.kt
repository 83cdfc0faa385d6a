/*
 * Outer envelope whose nullable return_message field holds the care domains payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CareDomainsReturnResponse(
    val return_message: CareDomainsReturnMessage?
)
