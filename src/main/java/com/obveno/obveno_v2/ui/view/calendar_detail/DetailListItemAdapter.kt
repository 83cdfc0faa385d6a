/*
 * Feeds a RecyclerView with CalendarDetailListItem rows, one view holder per item, each filled by
 * the holder's bind. setCalendarDetailListItem copies the given list into the adapter's own list
 * and refreshes every row, so later changes to the caller's list show only after it is passed in
 * again.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailDetailListItemBinding

class DetailListItemAdapter(val context: Context) : RecyclerView.Adapter<CalendarDetailDetailListItemViewHolder>() {
    private val calendarDetailListItem = arrayListOf<CalendarDetailListItem>()

    fun setCalendarDetailListItem(calendarDetailListItem: List<CalendarDetailListItem>) {
        this.calendarDetailListItem.clear()
        this.calendarDetailListItem.addAll(calendarDetailListItem)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDetailDetailListItemViewHolder {
        val binding = ViewholderCalendarDetailDetailListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder receives the adapter's context, while the row layout is inflated from the
        // parent's context.
        return CalendarDetailDetailListItemViewHolder(context, binding)
    }

    override fun getItemCount(): Int {
        return calendarDetailListItem.size
    }

    override fun onBindViewHolder(holder: CalendarDetailDetailListItemViewHolder, position: Int) {
        holder.bind(calendarDetailListItem[position])
    }
}
