/*
 * Backs the checklist RecyclerView with its own copy of CalendarDetailListItem rows and binds each
 * one to a CalendarDetailCheckboxListItemViewHolder. The owning view sets color and listener, then
 * the list.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailCheckboxListItemBinding

class CheckBoxListItemAdapter : RecyclerView.Adapter<CalendarDetailCheckboxListItemViewHolder>() {
    private val calendarDetailListItem = ArrayList<CalendarDetailListItem>()
    private var color: String? = null
    private var listener: CheckBoxItemView.Listener? = null

    fun setCalendarDetailListItem(calendarDetailListItem: List<CalendarDetailListItem>) {
        // Clears and refills its own list rather than keeping the caller's, so later changes to
        // the passed list do not reach the adapter. The full refresh then redraws every row.
        this.calendarDetailListItem.clear()
        this.calendarDetailListItem.addAll(calendarDetailListItem)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDetailCheckboxListItemViewHolder {
        // Color and listener are captured when the holder is created, so holders made before
        // setColor or setListener keep the older values.
        return CalendarDetailCheckboxListItemViewHolder(
                ViewholderCalendarDetailCheckboxListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                color,
                listener)
    }

    override fun getItemCount(): Int {
        return calendarDetailListItem.size
    }

    override fun onBindViewHolder(holder: CalendarDetailCheckboxListItemViewHolder, position: Int) {
        holder.bind(calendarDetailListItem[position])
    }

    fun setColor(color: String?) {
        this.color = color
    }

    fun setListener(listener: CheckBoxItemView.Listener) {
        this.listener = listener
    }
}
