/*
 * Shows the attendee's photo in a collapsed calendar detail row by loading photo_url into imgItem
 * with Glide. When the item has no attendee, nothing is loaded and the image view keeps whatever
 * it showed before.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailListItemCollapsedBinding

class CalendarDetailCollapsedListItemViewHolder(private val drawerListRowBinding: ViewholderCalendarDetailListItemCollapsedBinding): RecyclerView.ViewHolder(drawerListRowBinding.root) {

    private var calendarDetailListItem: CalendarDetailListItem? = null

    fun bind(calendarDetailListItem: CalendarDetailListItem) {
        this.calendarDetailListItem = calendarDetailListItem
        calendarDetailListItem.attendee?.let {
            Glide.with(drawerListRowBinding.imgItem.context).load(it.photo_url).into(drawerListRowBinding.imgItem)
        }
    }
}
