/*
 * Outer envelope whose return_message holds the ServiceMediaListRemoteResponse with the media
 * list.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ServiceMediaListResponse(
    val return_message: ServiceMediaListRemoteResponse,
)
