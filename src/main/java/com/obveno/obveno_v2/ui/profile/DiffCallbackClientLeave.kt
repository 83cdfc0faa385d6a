package com.obveno.obveno_v2.ui.profile

import androidx.recyclerview.widget.DiffUtil
import com.obveno.obveno_v2.data.remote.responses.ClientLeave

/**
 * Rows are the same ClientLeave when their ids match, and unchanged when all their fields are equal.
 */
class DiffCallbackClientLeave(
    private val oldList: List<ClientLeave>,
    private val newList: List<ClientLeave>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
