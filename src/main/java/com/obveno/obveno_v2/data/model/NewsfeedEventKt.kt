/*
 * Converts a NewsfeedEvent into an Event by copying its fields one to one. The file is compiled
 * under the JVM class name NewsfeedEventKt, so Java callers reach the function as a static method
 * on that class.
 */
@file:JvmName("NewsfeedEventKt")

package com.obveno.obveno_v2.data.model

fun NewsfeedEvent.toEvent(): Event {
    // Fields are copied by name, with two exceptions. The single nullable job offer becomes a
    // mutable list that is empty when it is null and holds one element otherwise. The empty string
    // has no name, so it fills whichever Event parameter sits at that position, and reordering
    // Event's constructor would shift it.
    return Event(
        id = id,
        createdby_user_id = createdby_user_id,
        created = created,
        patient_user_id = patient_user_id,
        socialgroups_id = socialgroups_id,
        careorganization_id = careorganization_id,
        is_timecategory = is_timecategory,
        type = type,
        tz_name = tz_name,
        frequency = frequency,
        valid_from = valid_from,
        valid_to = valid_to,
        calendaritem_category_id = calendaritem_category_id,
        category = category,
        categoryIcons = categoryIcons,
        mobile_categoryIcon = mobile_categoryIcon,
        name = name,
        start_location_id = start_location_id,
        end_location_id = end_location_id,
        start_location = start_location,
        end_location = end_location,
        details = details,
        object_type = object_type,
        object_id = object_id,
        object_occurrence = object_occurrence,
        bookingitemstatus = bookingitemstatus,
        option_response = option_response,
        schedules = schedules,
        servicetasks = servicetasks,
        attendees = attendees,
        invites = invites,
        calendar_link = calendar_link,
        socialgroup_event_manager = socialgroup_event_manager,
        modified = modified,
        modifiedby_user_id = modifiedby_user_id,
        socialgroup = socialgroup,
        careorganization_joboffer = mutableListOf<JobOffer>().apply { careorganization_joboffer?.let { add(it) } },
        internal_notes = internal_notes,
        careplan_notes = careplan_notes,
        attachments = attachments,
        adhoc_bookings = adhoc_bookings,
        booking_details = booking_details,
        reportformats = reportformats,
        "",
        carervisitlogs = carervisitlogs
    )
}
