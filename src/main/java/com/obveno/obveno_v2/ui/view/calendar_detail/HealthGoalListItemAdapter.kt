/*
 * Drives a RecyclerView of CalendarDetailListItem rows, each drawn by a
 * CalendarDetailHealthGoalListViewHolder inflated from the form viewholder layout. Every holder it
 * creates receives the context, click listener, default color and this adapter's own item list.
 * Callers swap the whole list through setCalendarDetailListItem.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailFormBinding

class HealthGoalListItemAdapter(
    private val context: Context,
    private val onClickListener: OnClickListener,
    private val defaultColor: String
) : RecyclerView.Adapter<CalendarDetailHealthGoalListViewHolder>() {

    private val calendarDetailListItem = ArrayList<CalendarDetailListItem>()

    /**
     * The list is cleared and refilled rather than replaced, so holders that already hold this
     * list object see the new contents. notifyDataSetChanged then rebinds every visible row.
     */
    fun setCalendarDetailListItem(calendarDetailListItem : List<CalendarDetailListItem>) {
        this.calendarDetailListItem.clear()
        this.calendarDetailListItem.addAll(calendarDetailListItem)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalendarDetailHealthGoalListViewHolder {
        val binding = ViewholderCalendarDetailFormBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Passing the shared list lets a holder look up items beyond the one handed to bind.
        return CalendarDetailHealthGoalListViewHolder(
            context,
            binding,
            onClickListener,
            calendarDetailListItem,
            defaultColor
        )
    }

    override fun getItemCount(): Int {
        return calendarDetailListItem.size
    }

    override fun onBindViewHolder(holder: CalendarDetailHealthGoalListViewHolder, position: Int) {
        holder.bind(calendarDetailListItem[position])
    }

    /**
     * Holders call back through this with a ReportFormat and a Goal that may be null.
     */
    interface OnClickListener{
        fun onClick(reportFormat: ReportFormat, goal: Goal?)
    }
}
