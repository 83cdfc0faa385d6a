/*
 * Outer response that carries the client group list under a non-null return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ClientgroupReturnResponse(
    val return_message: ClientgroupReturnRemoteResponse
)
