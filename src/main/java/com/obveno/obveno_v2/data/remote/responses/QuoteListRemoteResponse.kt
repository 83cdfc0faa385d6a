/*
 * Holds Quote items with a code defaulting to 0 and a nullable message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Quote

data class QuoteListRemoteResponse(
    val data: List<Quote>,
    val code: Long = 0,
    val message: String?,
)
