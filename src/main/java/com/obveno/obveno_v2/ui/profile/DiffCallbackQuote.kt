package com.obveno.obveno_v2.ui.profile

import androidx.recyclerview.widget.DiffUtil
import com.obveno.obveno_v2.data.model.Quote

/**
 * Rows are the same Quote when their ids match, and unchanged when all their fields are equal.
 */
class DiffCallbackQuote(
    private val oldList: List<Quote>,
    private val newList: List<Quote>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
