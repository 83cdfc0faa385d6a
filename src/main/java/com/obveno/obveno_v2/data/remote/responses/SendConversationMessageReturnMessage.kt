/*
 * The inner layer holds exactly one non-null ConversationMessage under data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class SendConversationMessageReturnMessage(
    val data: ConversationMessage
)
