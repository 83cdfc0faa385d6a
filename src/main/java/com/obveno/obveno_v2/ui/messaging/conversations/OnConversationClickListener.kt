/*
 * Callback a conversation row fires with the clicked view and its Conversation.
 */
package com.obveno.obveno_v2.ui.messaging.conversations

import android.view.View

import com.obveno.obveno_v2.data.remote.responses.Conversation

interface OnConversationClickListener {
    fun onConversationClick(view: View, conversation: Conversation)
}
