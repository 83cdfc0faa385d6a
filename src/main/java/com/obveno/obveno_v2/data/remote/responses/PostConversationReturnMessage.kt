/*
 * Inner wrapper that holds the Conversation returned after a post, under its data field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PostConversationReturnMessage(
    val data: Conversation
)
