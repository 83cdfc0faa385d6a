/*
 * Carries a list of Conversation items under the data field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ConversationReturnMessage(
    val data: List<Conversation>
)
