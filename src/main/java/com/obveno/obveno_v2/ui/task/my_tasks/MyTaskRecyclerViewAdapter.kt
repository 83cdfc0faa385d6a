/*
 * Shows a list of tasks as RecyclerView rows. Each row gets the task's due time and date, an
 * "Allocated by" name and a mark-as-complete button. onBindViewHolder reads the task's due_date
 * string with two formats in turn, then picks a relative day label through DateUtil. The
 * assigner's name comes from currentUser or careOrgUsers, which callers set before binding.
 * updateList diffs the old list against the new one before swapping it in. updateItem and
 * removeItem change the held list in place and notify only the one changed position.
 */
package com.obveno.obveno_v2.ui.task.my_tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.FragmentAllTaskBinding
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MyTaskRecyclerViewAdapter(
    var updateTaskClickListener: OnUpdateTaskClickListener,
    var markAsCompleteClickListener: OnMarkAsCompleteClickListener
) : RecyclerView.Adapter<MyTaskRecyclerViewAdapter.ViewHolder>() {

    companion object {
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        private val TIME_FORMAT = SimpleDateFormat("h:mm aa", Locale.UK)
        private val TIME_FORMAT_DISPLAY = SimpleDateFormat("h:mm aa", Locale.UK)
        private val DATE_FORMAT_MMM_D_YYYY = SimpleDateFormat("MMM d, yyyy", Locale.UK)
        private val DATE_FORMAT_MMM_D = SimpleDateFormat("MMM d", Locale.UK)
    }

    /**
     * Replaced by updateList and changed in place by updateItem and removeItem. The click handler
     * reads it when the click happens, so it always sees the current contents.
     */
    private var tasks: MutableList<Task> = ArrayList()
    var currentUser: User? = null
    var careOrgUsers: List<ActiveCareOrganizationUser>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FragmentAllTaskBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.task = tasks[holder.adapterPosition]
        binding.updateClickListener = updateTaskClickListener

        val task = binding.task
        val dueDateRaw = task?.due_date
        // Both fields are cleared first because holders are recycled. Without this, a missing or
        // unreadable due date would show the previous task's time and date.
        binding.tvTime.text = ""
        binding.tvDate.text = ""
        if (!dueDateRaw.isNullOrEmpty()) {

            var date: Date? = null

            // STEP 1: Try parsing WITH TIMEZONE
            try {
                // This format needs a numeric zone offset after the seconds. A value without one
                // throws here and falls through to step 2.
                date = DATE_FORMAT_RAW_TZ.parse(dueDateRaw)
            } catch (ignored: Exception) {}

            // STEP 2: Try parsing WITHOUT TIMEZONE, treating the value as UTC
            if (date == null) {
                try {
                    // Cloned so that setting UTC does not change the time zone of the shared
                    // formatter used on later binds.
                    val fmt = DATE_FORMAT_RAW_T.clone() as SimpleDateFormat
                    fmt.timeZone = TimeZone.getTimeZone("UTC")
                    date = fmt.parse(dueDateRaw)
                } catch (ignored: Exception) {}
            }

            // If parsing worked
            if (date != null) {

                binding.tvTime.text = TIME_FORMAT_DISPLAY.format(date)

                // A date that is today, yesterday or tomorrow shows the prefix plus "MMM d"
                // without the year. Any other date shows "MMM d, yyyy" with no prefix.
                val dayPrefix =
                    when {
                        DateUtil.isToday(date) -> "Today, "
                        DateUtil.isYesterday(date) -> "Yesterday, "
                        DateUtil.isTomorrow(date) -> "Tomorrow, "
                        else -> ""
                    }

                if (dayPrefix.isNotEmpty()) {
                    val formatted = dayPrefix + DATE_FORMAT_MMM_D.format(date)
                    binding.tvDate.text = formatted
                } else {
                    val formatted = DATE_FORMAT_MMM_D_YYYY.format(date)
                    binding.tvDate.text = formatted
                }

            }

        }


        binding.markAsCompleteBtnCont.btnCommon.setOnClickListener {
            // The position is read when the click happens, not when the row was bound, so earlier
            // removals still map to the right task. NO_POSITION means the row is no longer in the
            // adapter.
            val clickPosition = holder.adapterPosition
            if (clickPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            markAsCompleteClickListener.onMarkAsCompleteClick(
                clickPosition,
                tasks[clickPosition]
            )
        }



        if (task?.assignedby_user_id == null) {
            binding.tvAssignBy.gone()
        } else {
            binding.tvAssignBy.show()
        }

        binding.tvAssignBy.text = ""
        // If the assigner is the current user, the current user's own name is used. Otherwise the
        // last matching care-org user wins. If currentUser is null or nothing matches, the view
        // stays visible but empty.
        task?.assignedby_user_id?.let { assignBy ->
            if (currentUser != null) {
                if (assignBy != currentUser!!.user_id) {
                    careOrgUsers?.forEach { careOrgUser ->
                        if (careOrgUser.user_id == assignBy) {
                            binding.tvAssignBy.text = "Allocated by : ${
                                    careOrgUser.staff_information?.users?.first_name
                                            ?: ""} ${careOrgUser.staff_information?.users?.last_name ?: ""}"
                        }
                    }
                } else {
                    binding.tvAssignBy.text =
                        "Allocated by : ${currentUser?.first_name ?: ""} ${currentUser?.last_name ?: ""}"
                }
            }

        }
    }

    override fun getItemCount(): Int = tasks.size

    inner class ViewHolder(var binding: FragmentAllTaskBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnUpdateTaskClickListener {
        fun onUpdateTaskClick(task: Task)
    }

    interface OnMarkAsCompleteClickListener {
        fun onMarkAsCompleteClick(itemPosition : Int, task: Task)
    }

    fun updateList(list: MutableList<Task>) {
        // The diff is computed while tasks still holds the old list, so DiffUtil compares old
        // against new. The passed list is then kept and later changed directly.
        val diffCallback = TaskDiffCallback(tasks, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        tasks = list
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateItem(position: Int, isLoading: Boolean) {
        // Marks the task as loading and rebinds only that row. A position outside tasks throws.
        tasks[position].isLoading = isLoading
        notifyItemChanged(position, null)

    }

    fun removeItem(position: Int) {
        // Resets the loading flag on the Task object, then removes it and notifies only that
        // position.
        tasks[position].isLoading = false
        tasks.removeAt(position)
        notifyItemRemoved(position)
    }

}
