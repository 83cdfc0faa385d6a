/*
 * Binds an expanded row that shows an image and a name. The source is the first non-null of
 * photo_detail, attendee and client, checked in that order. Images load through Glide into
 * imgItem. Only a client row makes the title clickable, and its click is forwarded to the optional
 * adapter listener.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailListItemExpandedBinding

class CalendarDetailExpandedListItemViewHolder(
    private val binding: ViewholderCalendarDetailListItemExpandedBinding
) : RecyclerView.ViewHolder(binding.root) {
    private var calendarDetailListItem: CalendarDetailListItem? = null

    fun bind(calendarDetailListItem: CalendarDetailListItem, listener: ExpandedListItemAdapter.Listener?) {
        this.calendarDetailListItem = calendarDetailListItem
        // Any click handler from an earlier bind is cleared first, because only the client branch
        // sets a new one.
        binding.txtTitle.setOnClickListener(null)

        if (calendarDetailListItem.photo_detail != null) {
            Glide.with(binding.imgItem.context)
                .load(calendarDetailListItem.photo_detail?.photo_url)
                .placeholder(R.drawable.img_profile_photo_default)
                .into(binding.imgItem)
            binding.txtTitle.text = calendarDetailListItem.photo_detail?.name
        } else if (calendarDetailListItem.attendee != null) {
            Glide.with(binding.imgItem.context)
                .load(calendarDetailListItem.attendee?.user_information?.profile_picture)
                .into(binding.imgItem)
            // String.format writes a null name part as the text "null", for example "Ann null".
            binding.txtTitle.text = String.format(
                "%s %s",
                calendarDetailListItem.attendee?.user_information?.first_name,
                calendarDetailListItem.attendee?.user_information?.last_name
            )
        } else if (calendarDetailListItem.client != null) {
            Glide.with(binding.imgItem.context)
                .load(calendarDetailListItem.client?.profile_picture_url)
                .into(binding.imgItem)
            binding.txtTitle.text = String.format(
                "%s %s",
                calendarDetailListItem.client?.first_name,
                calendarDetailListItem.client?.last_name
            )
            binding.txtTitle.setOnClickListener {
                // With no listener supplied, the click does nothing.
                listener?.onUserClick(calendarDetailListItem.client)
            }
        }
    }
}
