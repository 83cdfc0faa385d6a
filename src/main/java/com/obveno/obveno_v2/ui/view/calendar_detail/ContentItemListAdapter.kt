/*
 * Adapter for a content item list. Along with its binding, each holder gets the adapter's backing
 * list, the context, a ContentItemListView.Listener and the section title. The listener is set
 * separately through setContentItemListener and must be set before the RecyclerView asks for its
 * first view holder, because onCreateViewHolder reads it. setCalendarDetailListItem replaces all
 * rows and redraws them.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailContentItemListBinding

class ContentItemListAdapter(val context: Context, val title: String?) :
    RecyclerView.Adapter<CalendarDetailContentItemListViewHolder>() {

    /**
     * lateinit, so onCreateViewHolder throws if this was never set.
     */
    lateinit var listener: ContentItemListView.Listener
    private val calendarDetailListItem = arrayListOf<CalendarDetailListItem>()

    fun setCalendarDetailListItem(calendarDetailListItem: List<CalendarDetailListItem>) {
        this.calendarDetailListItem.clear()
        this.calendarDetailListItem.addAll(calendarDetailListItem)
        notifyDataSetChanged()
    }

    fun setContentItemListener(listener: ContentItemListView.Listener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDetailContentItemListViewHolder {
        return CalendarDetailContentItemListViewHolder(
            ViewholderCalendarDetailContentItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            calendarDetailListItem,
            context,
            listener,
            title
        )
    }

    override fun getItemCount(): Int {
        return calendarDetailListItem.size
    }

    override fun onBindViewHolder(holder: CalendarDetailContentItemListViewHolder, position: Int) {
        holder.bind(calendarDetailListItem[position])
    }
}
