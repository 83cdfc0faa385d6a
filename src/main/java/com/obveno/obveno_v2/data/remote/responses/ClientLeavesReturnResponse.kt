/*
 * The return_message wrapper is nullable, so callers must null-check both levels before reaching
 * the list.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ClientLeavesReturnResponse(
    val return_message: ClientLeavesReturnMessage?
)
