/*
 * Tells DiffUtil whether two chat messages are the same row and whether that row must be redrawn.
 * Messages are identified by their chat localIndex. Contents are compared through chat fields,
 * clickability, layout selections and values, actor name and the date, actor and top/bottom
 * display flags. For a changed row, getChangePayload builds a Bundle holding the new values of the
 * changed fields under fixed keys, so the row can update just those parts.
 */
package com.zoho.desk.conversation.chat

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

class ChatModelDiffCallback : DiffUtil.ItemCallback<NewChatModel>() {
    override fun areItemsTheSame(oldItem: NewChatModel, newItem: NewChatModel): Boolean {
        // Two entries with the same localIndex count as one message even when every other field
        // differs.
        return oldItem.message.chat.localIndex == newItem.message.chat.localIndex
    }

    override fun areContentsTheSame(oldItem: NewChatModel, newItem: NewChatModel): Boolean {
        val oldMsg = oldItem.message
        val newMsg = newItem.message

        if (oldMsg.chat.status != newMsg.chat.status) return false
        if (oldMsg.chat.createdTime != newMsg.chat.createdTime) return false
        if (oldMsg.chat.message != newMsg.chat.message) return false
        if (oldMsg.chat.typeObject != newMsg.chat.typeObject) return false
        if (oldMsg.chat.meta != newMsg.chat.meta) return false

        if (oldItem.isClickable != newItem.isClickable) return false

        val oldLayouts = oldItem.message.chatLayouts
        val newLayouts = newItem.message.chatLayouts
        // If either layout list is null the layouts are skipped entirely, so going from null to a
        // list does not by itself mark the contents as changed.
        if (oldLayouts != null && newLayouts != null) {
            if (oldLayouts.size != newLayouts.size) return false
            for (i in oldLayouts.indices) {
                if (oldLayouts[i].isSelected != newLayouts[i].isSelected) return false
                if (oldLayouts[i].value != newLayouts[i].value) return false
            }
        }

        // Safe calls make a missing actor and an actor with a null name compare as equal.
        if (oldMsg.actor?.name != newMsg.actor?.name) return false
        if (oldItem.isCanShowActor != newItem.isCanShowActor) return false
        if (oldItem.isCanShowDate != newItem.isCanShowDate) return false
        if (oldItem.isTop != newItem.isTop) return false
        if (oldItem.isBottom != newItem.isBottom) return false
        return true
    }
    /**
     * Actor name, isCanShowActor, isCanShowDate and createdTime have no payload key, so a row
     * differing only in those gets an empty bundle and therefore null.
     */
    override fun getChangePayload(oldItem: NewChatModel, newItem: NewChatModel): Any? {
        val oldMsg = oldItem.message.chat
        val newMsg = newItem.message.chat
        val diff = Bundle()
        if (oldItem.isClickable != newItem.isClickable)
            diff.putBoolean("isClickable", newItem.isClickable)
        if (oldMsg.meta != newMsg.meta)
            diff.putString("meta", newMsg.meta)
        val oldLayouts = oldItem.message.chatLayouts
        val newLayouts = newItem.message.chatLayouts
        // Unlike areContentsTheSame, layout lists of different sizes are not scanned here, so they
        // add no "itemSelection" key.
        if (oldLayouts != null && newLayouts != null && oldLayouts.size == newLayouts.size) {
            for (i in oldLayouts.indices) {
                if (oldLayouts[i].isSelected != newLayouts[i].isSelected || oldLayouts[i].value != newLayouts[i].value){
                    // One flag covers all entries, so the scan stops at the first entry that
                    // differs.
                    diff.putBoolean("itemSelection", true)
                    break
                }
            }
        }
        if (oldMsg.message != newMsg.message)
            diff.putString("message", newMsg.message)

        if (oldItem.isTop != newItem.isTop)
            diff.putBoolean("isTop", newItem.isTop)

        if (oldItem.isBottom != newItem.isBottom)
            diff.putBoolean("isBottom", newItem.isBottom)

        if (oldMsg.status != newMsg.status)
            // The new chat status is stored under the key "errorStatus".
            diff.putString("errorStatus", newMsg.status)
        if (oldMsg.typeObject != newMsg.typeObject)
            diff.putString("typeObject", newMsg.typeObject)
        return if (diff.size() == 0) null else diff
    }

}
