/*
 * Outer wrapper whose return_message field holds the single-quote payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class QuoteResponse(
    val return_message: QuoteRemoteResponse,
)
