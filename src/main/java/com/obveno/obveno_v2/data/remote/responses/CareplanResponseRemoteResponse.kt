/*
 * Pairs a single Careplan with a status code, zero by default, and an optional message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Careplan

data class CareplanResponseRemoteResponse(
    val data: Careplan,
    val code: Long = 0,
    val message: String?
)
