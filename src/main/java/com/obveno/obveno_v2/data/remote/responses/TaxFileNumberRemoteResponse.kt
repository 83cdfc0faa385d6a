/*
 * Pairs a TaxFileNumber with a code that defaults to 0 and a nullable message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.TaxFileNumber

data class TaxFileNumberRemoteResponse(
    val data: TaxFileNumber,
    val code: Long = 0,
    val message: String?
)
