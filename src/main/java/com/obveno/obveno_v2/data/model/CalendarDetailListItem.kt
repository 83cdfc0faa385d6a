/*
 * Represents one calendar detail list entry as a set of nullable slots, one for each kind of
 * content, all null by default.
 */
package com.obveno.obveno_v2.data.model

/**
 * Nothing here limits how many slots are filled at once, so code that reads an entry must check
 * which ones are set.
 */
data class CalendarDetailListItem(
    val attendee: Attendee? = null,
    val service_task: ServiceTask? = null,
    val field_detail: FieldDetail? = null,
    val notes: Note? = null,
    val photo_detail: PhotoDetailItem? = null,
    val string: String? = null,
    val case_note: CaseNote? = null,
    val manual_list_item: BookingDetailItem? = null,
    val report_format: ReportFormat? = null,
    val goal: Goal? = null,
    val clientgroup: ClientgroupsItem? = null,
    val rsvpAttendance:RSVPAttendance? = null,
    val client:Connection? = null,
    val clientForms:ReportFormatClientItem? = null
)
