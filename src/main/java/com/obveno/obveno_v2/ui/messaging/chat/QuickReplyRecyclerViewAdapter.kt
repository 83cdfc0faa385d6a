/*
 * Binds each quick-reply CommonItem to one QuickReplyItemBinding row and gives every row the same
 * item-selected listener, so taps reach whoever built the adapter. The list starts empty and is
 * replaced as a whole through setList.
 */
package com.obveno.obveno_v2.ui.messaging.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.databinding.QuickReplyItemBinding

class QuickReplyRecyclerViewAdapter(
    private val quickReplyItemSelectedListener: OnQuickReplyItemSelectedListener
) : RecyclerView.Adapter<QuickReplyRecyclerViewAdapter.ViewHolder>() {

    private var quickReplyList: List<CommonItem> = emptyList()

    inner class ViewHolder(var binding: QuickReplyItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(QuickReplyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = quickReplyList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the item at the holder's adapter position. After setList, notifyDataSetChanged
        // rebinds every row, so this index points into the new list.
        holder.binding.commonItem = quickReplyList[holder.adapterPosition]
        holder.binding.quickReplyListener = quickReplyItemSelectedListener
    }

    /**
     * Keeps the passed list by reference and redraws all rows instead of computing differences, so
     * replacing 3 items with 5 rebinds all 5.
     */
    fun setList(replies: MutableList<CommonItem>) {
        this.quickReplyList = replies
        notifyDataSetChanged()
    }


}
