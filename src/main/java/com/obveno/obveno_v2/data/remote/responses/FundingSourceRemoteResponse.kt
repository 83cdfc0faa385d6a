/*
 * Inner layer of a funding source reply: the FundingSource list, held in data and nested inside
 * FundingSourceResponse.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.FundingSource

data class FundingSourceRemoteResponse(

val data : List<FundingSource>

)
