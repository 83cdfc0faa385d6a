/*
 * Binds one service task to a checkbox row whose tick state reflects is_completed and whose
 * changes are reported to the CheckBoxItemView.Listener.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailCheckboxListItemBinding

class CalendarDetailCheckboxListItemViewHolder(private val binding: ViewholderCalendarDetailCheckboxListItemBinding,
                                               private val color: String?,
                                               private val listener: CheckBoxItemView.Listener?): RecyclerView.ViewHolder(binding.root) {

    private var calendarDetailListItem: CalendarDetailListItem? = null

    fun bind(calendarDetailListItem: CalendarDetailListItem) {
        this.calendarDetailListItem = calendarDetailListItem
        calendarDetailListItem.service_task?.let {
            binding.cbItem.text = it.name
            // Without a colour, the checkbox keeps whatever tint it already had.
            if(!color.isNullOrEmpty())
                binding.cbItem.buttonTintList = ColorStateList.valueOf(Color.parseColor(color))
            // Dropping the old listener first stops the programmatic isChecked below from firing a
            // recycled row's callback. A task is ticked only when is_completed is exactly 1.
            binding.cbItem.setOnCheckedChangeListener(null)
            binding.cbItem.isChecked = it.is_completed == 1
            binding.cbItem.setOnCheckedChangeListener{
                compoundButton, isChecked ->
                listener?.onCheckboxClick(calendarDetailListItem.service_task)
            }
        }
    }
}
