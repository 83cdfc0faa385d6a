package com.obveno.obveno_v2.ui.user_profile.client_required_skills

import androidx.recyclerview.widget.DiffUtil
import com.obveno.obveno_v2.data.model.Skill

/**
 * Rows are the same Skill when their ids match, and unchanged when all their fields are equal.
 */
class DiffCallbackSkill(
    private val oldList: List<Skill>,
    private val newList: List<Skill>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
