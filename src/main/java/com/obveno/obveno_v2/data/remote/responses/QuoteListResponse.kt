/*
 * Outer wrapper whose return_message field holds the quote list payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class QuoteListResponse(
    val return_message: QuoteListRemoteResponse,
)
