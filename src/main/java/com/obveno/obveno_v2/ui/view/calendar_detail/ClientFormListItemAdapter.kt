/*
 * Feeds a RecyclerView with CalendarDetailListItem rows shown through
 * CalendarDetailClientFormListViewHolder. The owner replaces the whole list with
 * setCalendarDetailListItem, which redraws every row. Each holder it creates gets the context, the
 * click listener, the adapter's own backing list and the default color string, and each bind
 * passes it the item at its position.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.data.model.CalendarDetailListViewItem
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailClientFormBinding

class ClientFormListItemAdapter(
    private val context: Context,
    private val onClickListener: OnClickListener,
    private val defaultColor: String
) : RecyclerView.Adapter<CalendarDetailClientFormListViewHolder>() {

    /**
     * Backing list, cleared and refilled in place and never reassigned, so the reference handed to
     * every view holder stays the same object.
     */
    private val calendarDetailListItem = arrayListOf<CalendarDetailListItem>()

    fun setCalendarDetailListItem(calendarDetailListItem: List<CalendarDetailListItem>) {
        this.calendarDetailListItem.clear()
        this.calendarDetailListItem.addAll(calendarDetailListItem)
        // Full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    interface OnClickListener {
        fun onClick(reportFormat: ReportFormat, userId: Long?)
        fun getUpdatedFormClientList(): CalendarDetailListViewItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDetailClientFormListViewHolder {
        return CalendarDetailClientFormListViewHolder(
            context,
            ViewholderCalendarDetailClientFormBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickListener,
            calendarDetailListItem,
            defaultColor
        )
    }

    override fun getItemCount(): Int {
        return calendarDetailListItem.size
    }

    override fun onBindViewHolder(holder: CalendarDetailClientFormListViewHolder, position: Int) {
        holder.bind(calendarDetailListItem[position])
    }
}
