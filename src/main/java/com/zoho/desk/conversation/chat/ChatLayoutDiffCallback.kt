/*
 * Compares the layout entries of one chat message before and after an update so DiffUtil can work
 * out which entries changed. Entries are matched by id and count as changed when their selection,
 * messageId or value differs, or when the message's clickability or chat status changed. For
 * changed entries, getChangePayload returns a Bundle with a single "itemModified" flag, or null
 * when none of its checked fields differ.
 */
package com.zoho.desk.conversation.chat

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import com.zoho.desk.conversation.pojo.ChatLayout

/**
 * The two NewChatModel arguments are message-level state shared by every position, so a change in
 * them marks every layout entry as changed at once.
 */
class ChatLayoutDiffCallback(
    private val oldMessage: NewChatModel,
    private val newMessage: NewChatModel,
    private val oldChatLayouts: List<ChatLayout>,
    private val newChatLayouts: List<ChatLayout>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return this.oldChatLayouts.size
    }

    override fun getNewListSize(): Int {
        return this.newChatLayouts.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity rests only on id, so an entry keeping its id at another position is reported as
        // a move rather than a removal and insertion.
        return this.oldChatLayouts[oldItemPosition].id == this.newChatLayouts[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldChatLayout = this.oldChatLayouts[oldItemPosition]
        val newChatLayout = this.newChatLayouts[newItemPosition]
        if (oldChatLayout.isSelected != newChatLayout.isSelected) {
            return false
        }
        if (oldChatLayout.messageId != newChatLayout.messageId) {
            return false
        }
        if (oldChatLayout.value != newChatLayout.value) {
            return false
        }
        if (oldMessage.isClickable != newMessage.isClickable) {
            return false
        }
        return oldMessage.message.chat.status == newMessage.message.chat.status
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldChatLayout = this.oldChatLayouts[oldItemPosition]
        val newChatLayout = this.newChatLayouts[newItemPosition]

        // Every check writes the same key, so the bundle holds at most one entry; messageId is not
        // checked here.
        val diff = Bundle()
        if (oldChatLayout.isSelected != newChatLayout.isSelected)
            diff.putBoolean("itemModified", true)

        if (oldChatLayout.value != newChatLayout.value)
            diff.putBoolean("itemModified", true)

        if (oldMessage.isClickable != newMessage.isClickable)
            diff.putBoolean("itemModified", true)

        if (oldMessage.message.chat.status != newMessage.message.chat.status)
            diff.putBoolean("itemModified", true)


        // Example: if only messageId differs, areContentsTheSame returns false but the bundle
        // stays empty, so null is returned and the entry rebinds without a payload.
        return if (diff.size() == 0) null else diff
    }

}
