/*
 * Wraps a RegionsReturnMessage, so the regions sit at return_message.data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class RegionsReturnResponse(
        val return_message : RegionsReturnMessage
)
