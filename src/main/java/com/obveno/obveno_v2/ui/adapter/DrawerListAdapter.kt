/*
 * Lists navigation drawer entries in a RecyclerView. Rows are bound by DrawerListViewHolder, and
 * each tap is reported to the click listener as the entry's id.
 */
package com.obveno.obveno_v2.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.DrawerItem
import com.obveno.obveno_v2.databinding.ViewholderDrawerListRowBinding

class DrawerListAdapter constructor(
    private val onClickListener: OnDrawerItemClickListener
) : RecyclerView.Adapter<DrawerListViewHolder>() {

    /**
     * A private copy, so later changes to the caller's list do not affect what is shown.
     */
    private val drawerItemList = ArrayList<DrawerItem>()

    /**
     * Replaces all rows and redraws them with a full refresh.
     */
    fun setDrawerItemList(drawerList: List<DrawerItem>) {
        drawerItemList.clear()
        drawerItemList.addAll(drawerList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerListViewHolder {
        val binding = ViewholderDrawerListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DrawerListViewHolder(binding, onClickListener)
    }

    override fun getItemCount(): Int {
        return drawerItemList.size
    }

    override fun onBindViewHolder(holder: DrawerListViewHolder, position: Int) {
        holder.bind(drawerItemList[position])
    }

    /**
     * Receives the DrawerItem id, not the row position.
     */
    interface OnDrawerItemClickListener {
        fun onDrawerItemClick(id: Long)
    }

}
