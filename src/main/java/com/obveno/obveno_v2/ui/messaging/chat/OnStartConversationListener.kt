/*
 * Callback receiving the chosen conversation type to start a conversation.
 */
package com.obveno.obveno_v2.ui.messaging.chat

import com.obveno.obveno_v2.data.enums.ConversationTypeOptions

interface OnStartConversationListener {
    fun onStartConversation(conversationTypeOptions: ConversationTypeOptions)
}
