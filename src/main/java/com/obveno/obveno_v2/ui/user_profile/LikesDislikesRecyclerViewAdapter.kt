/*
 * Lists likes or dislikes, each with a delete button whose taps go to the listener given at
 * construction. Each item keeps its own row index in item_position. setList, removeItem and
 * onBindViewHolder keep that index matching the row, so a caller can later mark the row as loading
 * or remove it.
 */
package com.obveno.obveno_v2.ui.user_profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.data.model.LikeDislike
import com.obveno.obveno_v2.databinding.LikeDislikeItemBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.widget.OnSingleClickListener

class LikesDislikesRecyclerViewAdapter(val listener: OnLikeDislikeDeleteListener) : RecyclerView.Adapter<LikesDislikesRecyclerViewAdapter.ViewHolder>() {

    private var list: MutableList<LikeDislike> = arrayListOf()

    inner class ViewHolder(var binding: LikeDislikeItemBinding) : RecyclerView.ViewHolder(binding.root)

    // Inflate the View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LikeDislikeItemBinding =
            LikeDislikeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    // Binding the information to the widgets
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        // Binds by the holder's current adapter position and records it on the item, so a delete
        // tap reports the row the item is shown in.
        binding.likeDislike = list[holder.adapterPosition]
        binding.likeDislike!!.item_position = holder.adapterPosition
        binding.color = ColorUtil.CTA_BUTTON_COLOR
        binding.btnDelete.setOnClickListener(object : OnSingleClickListener() {
            // Reads binding.likeDislike when tapped, so a recycled holder reports the item it was
            // last bound to.
            override fun onSingleClick(v: View) {
                listener.onLikeDislikeDelete(binding.likeDislike!!)
            }
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setList(list: MutableList<LikeDislike>) {
        val diffCallback = DiffCallbackLikeDislike(this.list, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.list = list
        // Renumbers every item to its index in the new list before the updates are dispatched.
        list.forEachIndexed { i, item -> item.item_position = i }
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateItem(itemPos: Int, isLoading: Boolean) {
        // Sets the flag on the stored item, then rebinds that row so the new value is bound.
        list[itemPos].is_loading = isLoading
        notifyItemChanged(itemPos)
    }

    fun removeItem(itemPos: Int) {
        list.removeAt(itemPos)
        // Only the items after the removed one shift, so only they are renumbered. For example,
        // removing index 1 of 4 turns the old indices 2 and 3 into 1 and 2.
        for (i in itemPos until list.size) list[i].item_position = i
        notifyItemRemoved(itemPos)
    }
}
