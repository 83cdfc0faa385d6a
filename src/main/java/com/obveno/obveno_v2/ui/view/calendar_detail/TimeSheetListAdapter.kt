/*
 * Feeds a RecyclerView from a private copy of timesheet items. setTimeSheetItems replaces the
 * whole copy and redraws every row. Each holder gets a reference to that same list, plus the
 * context, listener and optional color, and onBindViewHolder hands the item at the position to the
 * holder's bind.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailTimeSheetBinding

class TimeSheetListAdapter(val context: Context, val color: String?, val listener: TimeSheetView.Listener) : RecyclerView.Adapter<TimeSheetListViewHolder>() {

    private val timeSheetItems = ArrayList<TimeSheetItem>()

    fun setTimeSheetItems(timeSheetItems: List<TimeSheetItem>) {
        // Clearing and refilling keeps the same list object, which holders already created still
        // reference.
        this.timeSheetItems.clear()
        this.timeSheetItems.addAll(timeSheetItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSheetListViewHolder {
        val binding = ViewholderCalendarDetailTimeSheetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TimeSheetListViewHolder(binding, timeSheetItems, context, listener, color)
    }

    override fun getItemCount(): Int {
        return timeSheetItems.size
    }

    override fun onBindViewHolder(holder: TimeSheetListViewHolder, position: Int) {
        holder.bind(timeSheetItems[position])
    }
}
