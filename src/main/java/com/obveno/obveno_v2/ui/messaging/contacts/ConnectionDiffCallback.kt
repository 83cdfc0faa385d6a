package com.obveno.obveno_v2.ui.messaging.contacts

import androidx.recyclerview.widget.DiffUtil
import com.obveno.obveno_v2.data.model.Connection

/**
 * DiffUtil matches rows by user_id and rebinds a row when the Connection differs or its position
 * changes, since each row is bound with its position.
 */
class ConnectionDiffCallback(
    private val oldList: List<Connection>,
    private val newList: List<Connection>
): DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].user_id == newList[newItemPosition].user_id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItemPosition == newItemPosition && oldList[oldItemPosition] == newList[newItemPosition]
    }
}
