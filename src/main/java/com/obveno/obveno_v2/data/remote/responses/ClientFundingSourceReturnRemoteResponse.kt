/*
 * Carries a non-null list of ClientFundingSource records under a data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.ClientFundingSource

data class ClientFundingSourceReturnRemoteResponse(
    val data: List<ClientFundingSource>
)
