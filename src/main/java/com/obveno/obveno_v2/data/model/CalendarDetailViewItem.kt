/*
 * Holds the content for one calendar detail entry: text, link, color, location, attachments and
 * optional nested list, media, button, timesheet and socialgroup parts. Every field is nullable
 * and has a default, so callers pass only what applies.
 */
package com.obveno.obveno_v2.data.model

import com.obveno.obveno_v2.data.enums.CalendarDetailViewTypes
import com.obveno.obveno_v2.data.remote.responses.BookingAttachment

/**
 * Omitted fields give type CONTENT_ITEM, and isRichText and isTravelButtonShown true.
 */
data class CalendarDetailViewItem(
    val title: String? = "",
    val title_link: String? = "",
    val description: String? = "",
    val color: String? = "",
    val location: Location? = null,
    val attachments: List<BookingAttachment>? = null,
    val calendarDetailListViewItem: CalendarDetailListViewItem? = null,
    val calendarDetailMediaItem: List<Media>? = null,
    val calendarDetailButtonItem: CalendarDetailButtonItem? = null,
    val calendarTimeSheet: List<TimeSheetItem>? = null,
    val isRichText: Boolean? = true,
    val type: CalendarDetailViewTypes? = CalendarDetailViewTypes.CONTENT_ITEM,
    val isTravelButtonShown:Boolean? = true,
    val socialgroup_resources: List<SocialGroupAttachment>? = null,
)
