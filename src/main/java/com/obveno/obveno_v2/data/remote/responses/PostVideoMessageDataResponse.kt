/*
 * Video call payload with the connection details, a Long status code and a message that may be
 * null.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PostVideoMessageDataResponse(
    val data: PostVideoMessageDataRemoteResponse,
    val code: Long,
    val message: String?
)
