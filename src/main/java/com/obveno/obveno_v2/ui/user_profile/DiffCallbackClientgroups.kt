package com.obveno.obveno_v2.ui.user_profile

import androidx.recyclerview.widget.DiffUtil
import com.obveno.obveno_v2.data.model.ClientgroupsItem

/**
 * Rows are the same ClientgroupsItem when their ids match, and unchanged when all their fields are equal.
 */
class DiffCallbackClientgroups(
    private val oldList: List<ClientgroupsItem>,
    private val newList: List<ClientgroupsItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
