/*
 * Outer envelope: its return_message field carries an AllocationReturnRemoteResponse, so the
 * allocation list is read from return_message.data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class AllocationReturnResponse(
    val return_message : AllocationReturnRemoteResponse
)
