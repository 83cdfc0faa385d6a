/*
 * Plain RecyclerView adapter that shows CalendarDetailListItem rows in the collapsed style through
 * CalendarDetailCollapsedListItemViewHolder. It takes no constructor arguments. The owner supplies
 * rows with setCalendarDetailListItem, which replaces the whole list and redraws every row. Each
 * holder receives only its inflated binding, and later the item at its position.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailListItemCollapsedBinding

class CollapsedListItemAdapter : RecyclerView.Adapter<CalendarDetailCollapsedListItemViewHolder>() {

    private val calendarDetailListItem = arrayListOf<CalendarDetailListItem>()

    /**
     * Clearing first means that passing an empty list empties the view.
     */
    fun setCalendarDetailListItem(calendarDetailListItem: List<CalendarDetailListItem>) {
        this.calendarDetailListItem.clear()
        this.calendarDetailListItem.addAll(calendarDetailListItem)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDetailCollapsedListItemViewHolder {
        return CalendarDetailCollapsedListItemViewHolder(
            ViewholderCalendarDetailListItemCollapsedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return calendarDetailListItem.size
    }

    override fun onBindViewHolder(holder: CalendarDetailCollapsedListItemViewHolder, position: Int) {
        holder.bind(calendarDetailListItem[position])
    }
}
