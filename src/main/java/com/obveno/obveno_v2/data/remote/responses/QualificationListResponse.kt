/*
 * Outer wrapper whose return_message field holds the qualification list payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class QualificationListResponse(
    val return_message: QualificationListRemoteResponse,
)
