/*
 * Renders one calendar-detail entry as a row with upper and lower text lines, an optional pop-up
 * icon and a divider. The entry's notes, case_note, clientgroup and rsvpAttendance are checked in
 * that order, and any later branch that applies overwrites the texts and visibilities set by an
 * earlier one. Markdown is rendered through the shared SpannerUtil.spanner, which is created on
 * first use. The surrounding items list is used only to find the final entry, whose divider is
 * hidden.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarDetailContentItemListBinding
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.gone
import java.text.SimpleDateFormat
import java.util.Locale

class CalendarDetailContentItemListViewHolder(
    private val binding: ViewholderCalendarDetailContentItemListBinding,
    private val items: List<CalendarDetailListItem>,
    private val context: Context,
    private val listener: ContentItemListView.Listener,
    private val title: String?
) : RecyclerView.ViewHolder(binding.root) {
    private var calendarDetailListItem: CalendarDetailListItem? = null

    companion object {
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat(
            "MMM dd, yyyy",
            Locale.UK
        )
    }

    fun bind(calendarDetailListItem: CalendarDetailListItem) {
        this.calendarDetailListItem = calendarDetailListItem
        // The divider is reset to visible before the branches run, because a recycled holder may
        // still have it hidden from a last-item or attendance row.
        binding.divider.visibility = View.VISIBLE

        // The spanner is shared through SpannerUtil and is created only by the first bind that
        // finds it null.
        if (SpannerUtil.spanner == null) {
            SpannerUtil.initSpanner(context)
        }

        // Show the pop-up icon for the case notes list
        if (title.equals(context.getString(R.string.str_case_notes))) {
            binding.iconPop.visibility = View.VISIBLE
        }

        if (calendarDetailListItem.notes != null) {
            // Null note content is rendered as empty Markdown.
            binding.txtLowerText.text = SpannerUtil.spanner?.toMarkdown(
                calendarDetailListItem.notes?.content ?: ""
            )

            binding.txtUpperText.gone()
            binding.txtUpperBoldText.gone()
            // The divider is dropped only when the list's final item is also a note with the same
            // id. For example, with notes 4 and 7, only row 7 loses it.
            if (items.last().notes != null && items.last().notes!!.id == calendarDetailListItem.notes?.id) {
                binding.divider.gone()
            }
        }

        // For a case note, the bold upper line shows the title and the lower line shows the
        // description, and both are rendered as Markdown.
        calendarDetailListItem.case_note?.let { caseNote ->
            binding.txtLowerText.text = SpannerUtil.spanner?.toMarkdown(
                caseNote.description ?: ""
            )
            binding.txtUpperBoldText.text = SpannerUtil.spanner?.toMarkdown(
                caseNote.title ?: ""
            )

            binding.txtUpperText.gone()
            // This matches the final item by case-note id, in the same way as the notes branch.
            if (items.last().case_note != null && items.last().case_note!!.id == calendarDetailListItem.case_note?.id) {
                binding.divider.gone()
            }

            // Notify the listener when the icon is pressed.
            binding.iconPop.setOnClickListener {
                // The case note is read from the item captured when this bind ran, so each rebind
                // installs a new click target.
                listener.onCaseNoteItemClick(calendarDetailListItem.case_note)
            }
        }

        calendarDetailListItem.clientgroup?.let {
            // With a set named "Region" and a group named "North", the text is "Region: North".
            // Without a set, it is only "North".
            binding.txtLowerText.text = if (it.clientgroup_sets != null) {
                "${it.clientgroup_sets?.name ?: ""}: ${it.clientgroups?.name ?: ""}"
            } else {
                it.clientgroups?.name ?: ""
            }

            binding.iconPop.gone()
            binding.txtUpperText.gone()
            binding.txtUpperBoldText.gone()
        }

        if (calendarDetailListItem.rsvpAttendance != null) {
            calendarDetailListItem.rsvpAttendance?.let {
                if (it.user_information != null) {
                    val memberType = if (it.member_type != null) {
                        // A member type of "staff" becomes "Staff". A null type leaves empty
                        // brackets, for example "Ann Lee ()".
                        it.member_type!!.replaceFirstChar { char -> char.uppercase() }
                    } else ""
                    binding.txtLowerText.text = "${it.user_information?.first_name ?: ""} ${it.user_information?.last_name ?: ""} ($memberType)"

                    binding.iconPop.gone()
                    binding.txtUpperText.gone()
                    binding.txtUpperBoldText.gone()
                    // Attendance rows never show a divider, whatever their position.
                    binding.divider.gone()
                }
            }
        }
    }
}
