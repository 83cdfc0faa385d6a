/*
 * Response body whose data field holds the list of conversation messages.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ConversationMessagesReturnMessage(
	val data: List<ConversationMessage>,
)
