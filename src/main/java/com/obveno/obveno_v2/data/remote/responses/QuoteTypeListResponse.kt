/*
 * Outer wrapper whose return_message field holds the quote type list payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class QuoteTypeListResponse(
    val return_message: QuoteTypeListRemoteResponse,
)
