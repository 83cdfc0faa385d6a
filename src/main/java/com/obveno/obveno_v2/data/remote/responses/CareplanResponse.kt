/*
 * Nests one Careplan with its code and message under a non-null return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CareplanResponse(
    val return_message: CareplanResponseRemoteResponse
)
