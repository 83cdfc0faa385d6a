/*
 * Outer wrapper whose return_message field carries a ConversationRemoteResponse of conversations.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ConversationResponse(
    val return_message: ConversationRemoteResponse
)
