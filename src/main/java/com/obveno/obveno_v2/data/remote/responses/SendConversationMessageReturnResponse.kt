/*
 * The outer layer's return_message holds the message wrapper that carries one ConversationMessage.
 */
package com.obveno.obveno_v2.data.remote.responses

data class SendConversationMessageReturnResponse(
    val return_message: SendConversationMessageReturnMessage
)
