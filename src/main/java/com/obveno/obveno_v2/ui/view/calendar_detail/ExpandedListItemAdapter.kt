/*
 * Shows calendar detail items in a RecyclerView, one CalendarDetailExpandedListItemViewHolder per
 * item. The adapter keeps its own copy of the list, which setCalendarDetailListItem replaces as a
 * whole. It hands the optional listener to each holder at bind time, so a listener set later
 * reaches only rows bound after that.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailListItemExpandedBinding

class ExpandedListItemAdapter :
    RecyclerView.Adapter<CalendarDetailExpandedListItemViewHolder>(){

    private var listener: Listener? = null
    private val calendarDetailListItem = mutableListOf<CalendarDetailListItem>()

    /**
     * Clears and refills the internal list instead of keeping the caller's list, so later edits to
     * the caller's list have no effect until this is called again. notifyDataSetChanged then
     * rebinds every visible row.
     */
    fun setCalendarDetailListItem(calendarDetailListItem: List<CalendarDetailListItem>) {
        this.calendarDetailListItem.clear()
        this.calendarDetailListItem.addAll(calendarDetailListItem)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalendarDetailExpandedListItemViewHolder {

        val binding = ViewholderCalendarDetailListItemExpandedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarDetailExpandedListItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return calendarDetailListItem.size
    }

    override fun onBindViewHolder(
        holder: CalendarDetailExpandedListItemViewHolder,
        position: Int
    ) {
        val o = calendarDetailListItem[position]
        holder.bind(o, listener)
    }


    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onUserClick(userId: Connection)
    }
}
