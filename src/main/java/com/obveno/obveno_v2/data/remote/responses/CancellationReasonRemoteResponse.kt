/*
 * Wraps the list of cancellation reason names held in data.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.ResponseName

data class CancellationReasonRemoteResponse(val data:List<ResponseName>)
