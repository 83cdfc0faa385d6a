/*
 * Holds the list of Conversation items found under the data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Conversation

data class ConversationRemoteResponse(
    val data: List<Conversation>
)
