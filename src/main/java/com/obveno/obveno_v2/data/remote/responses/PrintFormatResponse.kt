/*
 * Holds a PrintFormatListRemoteResponse in its return_message property.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PrintFormatResponse(
    val return_message: PrintFormatListRemoteResponse
)
