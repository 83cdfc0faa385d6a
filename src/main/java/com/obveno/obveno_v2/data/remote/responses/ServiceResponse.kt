/*
 * Outer envelope; return_message carries the ServiceRemoteResponse holding the service list.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ServiceResponse(
    val return_message: ServiceRemoteResponse,
)
