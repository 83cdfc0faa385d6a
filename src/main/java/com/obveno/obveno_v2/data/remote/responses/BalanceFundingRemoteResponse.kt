/*
 * Holds one BalanceFunding object in a data field, the inner layer of the balance funding
 * response.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.BalanceFunding

data class BalanceFundingRemoteResponse(
    val data: BalanceFunding
)
