/*
 * Inner layer of a fee item reply: the FeeItem list, held in data and nested inside
 * FeeItemListResponse.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.FeeItem

data class FeeItemListRemoteResponse(
    val data : List<FeeItem>
)
