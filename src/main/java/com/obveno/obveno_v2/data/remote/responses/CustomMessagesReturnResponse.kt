/*
 * Outer wrapper whose return_message field nests the custom messages payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CustomMessagesReturnResponse(
    val return_message: CustomMessagesReturnMessage
)
