/*
 * Lists calendar detail form items, creating one CalendarDetailFormListViewHolder per row and
 * binding each to its item. Every holder receives the same click listener, the same default colour
 * and the adapter's own mutable list instance. setCalendarDetailListItem clears and refills that
 * list in place, so the holders keep seeing its current contents.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.data.model.CalendarDetailListViewItem
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailFormBinding

class FormListItemAdapter( private val context: Context,
                           private val onClickListener: OnClickListener,
                           private val defaultColor: String
        ) :
    RecyclerView.Adapter<CalendarDetailFormListViewHolder>() {

    private val calendarDetailListItem = mutableListOf<CalendarDetailListItem>()

    /**
     * Replacing the contents in place, rather than swapping in a new list, keeps valid the
     * reference already given to created holders; notifyDataSetChanged rebinds every visible row.
     */
    fun setCalendarDetailListItem(calendarDetailListItem: List<CalendarDetailListItem>) {
        this.calendarDetailListItem.clear()
        this.calendarDetailListItem.addAll(calendarDetailListItem)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalendarDetailFormListViewHolder {

        val binding = ViewholderCalendarDetailFormBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return CalendarDetailFormListViewHolder(context, binding, onClickListener, calendarDetailListItem, defaultColor)
    }

    override fun getItemCount(): Int {
        return calendarDetailListItem.size
    }

    override fun onBindViewHolder(holder: CalendarDetailFormListViewHolder, position: Int) {
        val o = calendarDetailListItem[position]
            holder.bind(o)
    }

    /**
     * Implemented by the host: onClick handles a chosen report format, and getUpdatedFormList
     * supplies fresh data when FormListItemView.updateFormList runs.
     */
    interface OnClickListener {
        fun onClick(reportFormat: ReportFormat)
        fun getUpdatedFormList(): CalendarDetailListViewItem
    }

}
