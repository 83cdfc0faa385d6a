/*
 * Inner layer of a funding type reply: the FundingType list, held in data and nested inside
 * FundingTypeListResponse.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.FundingType

data class FundingTypeListRemoteResponse(
    val data : List<FundingType>
)
