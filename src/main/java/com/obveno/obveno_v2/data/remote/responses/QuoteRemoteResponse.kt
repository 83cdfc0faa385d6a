/*
 * Holds one Quote, not a list, plus a code and a nullable message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Quote

data class QuoteRemoteResponse(
    val data: Quote,
    val code: Long = 0,
    val message: String?,
)
