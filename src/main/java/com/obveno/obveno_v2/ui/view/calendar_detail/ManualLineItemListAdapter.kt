/*
 * Drives a RecyclerView of manual line items, each drawn by a
 * CalendarDetailManualLineItemListViewHolder inflated from its own viewholder layout. Every holder
 * receives the adapter's own item list along with its binding. Callers replace the contents
 * through setCalendarDetailListItem and may store a ManualListItemView.Listener.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailManualLineItemBinding

class ManualLineItemListAdapter : RecyclerView.Adapter<CalendarDetailManualLineItemListViewHolder>() {

    private val calendarDetailListItem = ArrayList<CalendarDetailListItem>()
    /**
     * The listener is lateinit, so reading it before setContentItemListener runs throws.
     */
    lateinit var listener: ManualListItemView.Listener

    /**
     * Clearing and refilling keeps the same list object that created holders hold.
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun setCalendarDetailListItem(calendarDetailListItem : List<CalendarDetailListItem>) {
        this.calendarDetailListItem.clear()
        this.calendarDetailListItem.addAll(calendarDetailListItem)
        notifyDataSetChanged()
    }

    fun setContentItemListener(listener: ManualListItemView.Listener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalendarDetailManualLineItemListViewHolder {
        val binding = ViewholderCalendarDetailManualLineItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Passing the shared list lets a holder look up items beyond the one handed to bind.
        return CalendarDetailManualLineItemListViewHolder(binding, calendarDetailListItem)
    }

    override fun getItemCount(): Int {
        return calendarDetailListItem.size
    }

    override fun onBindViewHolder(holder: CalendarDetailManualLineItemListViewHolder, position: Int) {
        holder.bind(calendarDetailListItem[position])
    }
}
