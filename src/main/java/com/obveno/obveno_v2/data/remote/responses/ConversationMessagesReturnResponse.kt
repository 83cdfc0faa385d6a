/*
 * Wraps a conversation-messages payload held in the return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ConversationMessagesReturnResponse(
    val return_message: ConversationMessagesReturnMessage
)
