/*
 * Shows conversations in a RecyclerView through data binding, giving each row its Conversation and
 * the shared click listener. setConversationList diffs the old and new lists with
 * ConversationDiffCallback so only changed rows are redrawn.
 */
package com.obveno.obveno_v2.ui.messaging.conversations

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.data.remote.responses.Conversation
import com.obveno.obveno_v2.databinding.ActivityConversationsBinding

class MyConversationRecyclerViewAdapter(
    val conversationClickListener: OnConversationClickListener
) : RecyclerView.Adapter<MyConversationRecyclerViewAdapter.ViewHolder>() {

    private var conversations: List<Conversation> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyConversationRecyclerViewAdapter.ViewHolder {
        val binding =
            ActivityConversationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MyConversationRecyclerViewAdapter.ViewHolder,
        position: Int
    ) {
        holder.binding.apply {
            conversation = conversations[holder.adapterPosition]
            conversationClickListener = this@MyConversationRecyclerViewAdapter.conversationClickListener
        }
    }

    override fun getItemCount(): Int = conversations.size

    fun setConversationList(conversations: List<Conversation>) {
        // The diff is computed before conversations is replaced and dispatched after, so the item
        // count already matches the new list when RecyclerView applies the changes.
        val diffCallback = ConversationDiffCallback(this.conversations, conversations)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.conversations = conversations
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(var binding: ActivityConversationsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
