package com.obveno.obveno_v2.ui.user_profile

import androidx.recyclerview.widget.DiffUtil
import com.obveno.obveno_v2.data.model.LikeDislike

/**
 * Rows are the same LikeDislike when their ids match, and unchanged when all their fields are equal.
 */
class DiffCallbackLikeDislike(
    private val oldList: List<LikeDislike>,
    private val newList: List<LikeDislike>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
