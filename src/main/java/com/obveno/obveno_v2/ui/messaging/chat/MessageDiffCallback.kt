package com.obveno.obveno_v2.ui.messaging.chat

import androidx.recyclerview.widget.DiffUtil

class MessageDiffCallback(
    private val oldList: List<ChatMessage>,
    private val newList: List<ChatMessage>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Local messages and date headers all count as id 0, so any two of them of the same kind
     * match as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        val oldItemId = if (oldItem is ChatMessage.RemoteChatMessage) {
            oldItem.message.id
        } else 0L
        val newItemId = if (newItem is ChatMessage.RemoteChatMessage) {
            newItem.message.id
        } else 0L
        return oldItem.javaClass == newItem.javaClass && newItemId == oldItemId
    }

    /**
     * Matched items count as changed when they are not equal, so a diff rebinds them.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldList[oldPosition] == newList[newPosition]
    }

    override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        //you can return particular field for changed item.
        return super.getChangePayload(oldPosition, newPosition)
    }
}
