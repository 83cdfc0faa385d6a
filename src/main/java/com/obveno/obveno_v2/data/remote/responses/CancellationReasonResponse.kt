/*
 * Outer response whose return_message holds the cancellation reason wrapper.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CancellationReasonResponse(val return_message:CancellationReasonRemoteResponse)
