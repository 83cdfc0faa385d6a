/*
 * Holds the list of Allocation records in a single data field, the inner layer of the allocation
 * return response.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Allocation

data class AllocationReturnRemoteResponse(
    val data : List<Allocation>
)
