/*
 * Feeds a RecyclerView from chatMessages and picks one of three layouts per item. Remote messages
 * go on the left unless their alignment is RIGHT, local messages always go on the right, and any
 * other item is a date header. onCreateViewHolder inflates the layout for a view type.
 * onBindViewHolder hands the whole ChatMessage, plus the shared image click listener, to that
 * layout's binding. setConversationList swaps in a new list through a DiffUtil pass, while
 * addMessageItem inserts one item at index 0.
 */
package com.obveno.obveno_v2.ui.messaging.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.enums.ChatAlignment
import com.obveno.obveno_v2.databinding.ChatDateHeaderBinding
import com.obveno.obveno_v2.databinding.ChatLeftBinding
import com.obveno.obveno_v2.databinding.ChatRightBinding

private const val CHAT_LEFT_VIEW = 0
private const val CHAT_RIGHT_VIEW = 1
private const val CHAT_DATE_HEADER = 2

class ChatRecyclerViewAdapter(
    private val onImageClickListener: OnImageClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setConversationList stores the caller's list object here rather than a copy, so
     * addMessageItem later adds to that same list.
     */
    var chatMessages = mutableListOf<ChatMessage>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CHAT_LEFT_VIEW -> {
                val view = ChatLeftBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LeftChatViewHolder(view)
            }
            CHAT_RIGHT_VIEW -> {
                val view = ChatRightBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RightChatViewHolder(view)
            }
            else -> {
                val view = ChatDateHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DateHeaderViewHolder(view)
            }
        }
    }

    /**
     * Example: a RemoteChatMessage with any alignment other than RIGHT maps to CHAT_LEFT_VIEW, a
     * LocalChatMessage maps to CHAT_RIGHT_VIEW, and a DateHeader falls through to
     * CHAT_DATE_HEADER.
     */
    override fun getItemViewType(position: Int): Int {
        val item = chatMessages[position]
        return if (item is ChatMessage.RemoteChatMessage) {
            if (item.message.chatAlignment != ChatAlignment.RIGHT) {
                CHAT_LEFT_VIEW
            } else {
                CHAT_RIGHT_VIEW
            }
        } else {
            if (item is ChatMessage.LocalChatMessage) {
                return CHAT_RIGHT_VIEW
            } else
                return CHAT_DATE_HEADER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read at holder.adapterPosition, not the position argument, and
        // holder.itemViewType picks the cast; it was set from getItemViewType for this item.
        val messageItem = chatMessages[holder.adapterPosition]
        when (holder.itemViewType) {
            CHAT_LEFT_VIEW -> {
                val leftViewHolder = holder as LeftChatViewHolder
                leftViewHolder.binding.message = messageItem
                leftViewHolder.binding.imageClickListener = onImageClickListener
            }

            CHAT_RIGHT_VIEW -> {
                val rightViewHolder = holder as RightChatViewHolder
                rightViewHolder.binding.message = messageItem
                rightViewHolder.binding.imageClickListener = onImageClickListener
            }
            CHAT_DATE_HEADER -> {
                val dateHeaderViewHolder = holder as DateHeaderViewHolder
                // Only DateHeader items produce this view type in getItemViewType, so this cast
                // holds as long as the two methods stay in step.
                dateHeaderViewHolder.binding.date = ((messageItem) as ChatMessage.DateHeader).date
            }
        }
    }

    override fun getItemCount(): Int {
        return chatMessages.size
    }

    inner class LeftChatViewHolder(
        var binding: ChatLeftBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    inner class RightChatViewHolder(
        var binding: ChatRightBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    inner class DateHeaderViewHolder(
        var binding: ChatDateHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    fun setConversationList(messages: MutableList<ChatMessage>){
        /**
         * The diff must compare the old list before chatMessages is replaced; dispatching
         * afterwards means any rebinds read from the new list.
         */
        val messageDiffCallback = MessageDiffCallback(chatMessages, messages)
        val messageDiffResult =  DiffUtil.calculateDiff(messageDiffCallback)
        chatMessages = messages
        messageDiffResult.dispatchUpdatesTo(this)
    }

    fun addMessageItem(message: ChatMessage){
        // Inserting at 0 and notifying only that slot shifts the existing rows down by one instead
        // of rebinding all of them.
        chatMessages.add(0, message)
        notifyItemInserted(0)
    }
}
