/*
 * Outer reply whose return_message field carries a PostConversationReturnMessage, which in turn
 * holds the Conversation.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PostConversationReturnResponse(
    val return_message: PostConversationReturnMessage
)
