/*
 * Tells RecyclerView's DiffUtil how an old and a new task list differ, so that only changed rows
 * are rebound. Two rows count as the same item when their ids match, and as unchanged when the
 * nine fields compared in areTaskContentsTheSame are all equal. A change in any other field does
 * not cause a rebind.
 */
package com.obveno.obveno_v2.ui.task.my_tasks

import androidx.recyclerview.widget.DiffUtil
import com.obveno.obveno_v2.data.model.Task

class TaskDiffCallback(
    private val oldList: List<Task>,
    private val newList: List<Task>
): DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areTaskContentsTheSame(oldItemPosition, newItemPosition)
    }

    /**
     * Returns the default payload, which is null, so a changed item is rebound in full.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }

    /**
     * Returns false at the first field that differs; for example, two tasks that differ only in
     * is_completed are reported as changed.
     */
    private fun areTaskContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        if (old.subject != new.subject) return false
        if (old.description != new.description) return false
        if (old.due_date != new.due_date) return false
        if (old.is_completed != new.is_completed) return false
        if (old.assignedto_user_id != new.assignedto_user_id) return false
        if (old.task_category_id != new.task_category_id) return false
        if (old.patienttask_category_id != new.patienttask_category_id) return false
        if (old.type_id != new.type_id) return false
        if (old.patient_user_id != new.patient_user_id) return false

        return true
    }
}
