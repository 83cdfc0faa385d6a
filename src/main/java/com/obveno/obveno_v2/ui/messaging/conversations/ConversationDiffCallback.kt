/*
 * DiffUtil callback over two fixed Conversation lists, read by index.
 */
package com.obveno.obveno_v2.ui.messaging.conversations

import androidx.recyclerview.widget.DiffUtil
import com.obveno.obveno_v2.data.remote.responses.Conversation

/**
 * DiffUtil matches rows by id and rebinds a row only when the Conversation differs.
 */
class ConversationDiffCallback(
    private val oldList: List<Conversation>,
    private val newList: List<Conversation>
): DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A moved conversation with the same id is matched, so DiffUtil reports a move instead of
        // a removal and insertion.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Relies on Conversation's equals; only checked for pairs already matched by id.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
