/*
 * Holds the ClientLeave list, which may be null rather than empty.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ClientLeavesReturnMessage(
    val data: List<ClientLeave>?
)
