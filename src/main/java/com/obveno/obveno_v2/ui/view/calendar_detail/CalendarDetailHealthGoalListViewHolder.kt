/*
 * Binds a health-goal row using the same layout as form rows. The circle and the event icon are
 * hidden, so only the title is left. A click passes both the form and its optional goal to the
 * adapter's listener.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailFormBinding
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show

class CalendarDetailHealthGoalListViewHolder(
    private val context: Context,
    private val binding: ViewholderCalendarDetailFormBinding,
    private val onClickListener: HealthGoalListItemAdapter.OnClickListener,
    private val items: List<CalendarDetailListItem>,
    private val defaultColor: String
) : RecyclerView.ViewHolder(binding.root) {
    private var calendarDetailListItem: CalendarDetailListItem? = null

    fun bind(calendarDetailListItem: CalendarDetailListItem) {
        this.calendarDetailListItem = calendarDetailListItem

        val formItem = calendarDetailListItem.report_format
        val goal = calendarDetailListItem.goal

        formItem?.let {
            // With a goal, the title joins goal and form names with " - ", e.g. "Walk daily - Weekly check".
            binding.txtTitle.text = goal?.title?.let { "$it - ${formItem.name}" } ?: formItem.name
            binding.root.setOnClickListener {
                // The goal may be null here, so the listener receives the form without a goal in
                // that case.
                onClickListener.onClick(formItem, goal)
            }

            // The layout is shared with form rows, so the completion circle and icon are hidden
            // explicitly.
            binding.imgCircle.gone()
            binding.imgEventIcon.gone()
        }

        // The container stays visible even though both of its icons are hidden above.
        binding.contEventIcon.show()
        binding.txtStatus.gone()
    }
}
