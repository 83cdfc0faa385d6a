/*
 * Compares an old and a new snapshot of CommonItem lists for RecyclerView's DiffUtil, so that an
 * adapter can animate moves, insertions and removals instead of redrawing every row.
 */
package com.obveno.obveno_v2.ui.calendar

import androidx.recyclerview.widget.DiffUtil
import com.obveno.obveno_v2.data.model.CommonItem

/**
 * DiffUtil matches rows by item id and rebinds a row only when its name or selection differs.
 */
class ConnectionDiffCallback(
    private val oldList: List<CommonItem>,
    private val newList: List<CommonItem>
): DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity rests on the id alone, so an item that keeps its id but changes its name is
        // treated as changed rather than removed and re-added.
        return oldList[oldItemPosition].item_id == newList[newItemPosition].item_id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.item_name == new.item_name && old.item_selected == new.item_selected
    }
}
