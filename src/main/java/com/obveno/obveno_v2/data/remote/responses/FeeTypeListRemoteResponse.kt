/*
 * Inner layer of a fee type reply: the FeeType list, held in data and nested inside
 * FeeTypeListResponse.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.FeeType

data class FeeTypeListRemoteResponse(
    val data : List<FeeType>
)
