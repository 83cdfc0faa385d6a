// Stand-in for the Zoho desk conversation SDK's message list diff (not served by any registry).
package com.zoho.desk.conversation.chat

import androidx.recyclerview.widget.DiffUtil

object ChatDiffUtil {
    @JvmStatic fun diffCallback() = object : DiffUtil.ItemCallback<NewChatModel>() {
        override fun areItemsTheSame(oldItem: NewChatModel, newItem: NewChatModel) =
            oldItem.message.chat.messageId == newItem.message.chat.messageId
        override fun areContentsTheSame(oldItem: NewChatModel, newItem: NewChatModel) = oldItem == newItem
    }
}
