/*
 * Outer wrapper whose return_message field holds the qualification type payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class QualificationTypeResponse(
    val return_message: QualificationTypeRemoteResponse,
)
