/*
 * Outer wrapper whose return_message field nests a ConversationReturnMessage payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ConversationReturnResponse(
    val return_message: ConversationReturnMessage
)
