/*
 * Holds one calendar item from a remote response as immutable values, with nested category,
 * schedule and start-location objects, and has no logic beyond the data class's generated members.
 */
package com.obveno.obveno_v2.data.remote.responses

/**
 * Every property is nullable and several are typed Any?, so callers must null-check and cast
 * before use; schedule and schedules are separate lists of Schedule.
 */
data class CalendarItem(
    val id: Long?,
    val createdby_user_id: Long?,
    val patient_user_id: Long?,
    val calendaritem_category_id: Long?,
    val type: String?,
    val name: String?,
    val details: String?,
    val location: Any?,
    val start_location_id: Long?,
    val end_location_id: Any?,
    val tz_name: String?,
    val frequency: String?,
    val valid_from: Any?,
    val valid_to: Any?,
    val socialgroups_id: Any?,
    val careorganization_id: Any?,
    val is_timecategory: Int?,
    val created: String?,
    val modified: String?,
    val modifiedby_user_id: Long?,
    val option_responses: Any?,
    val is_deleted: Int?,
    val bookingitemstatus: String?,
    val object_type: String?,
    val object_id: Long?,
    val object_occurrence: Any?,
    val socialgroup_event_manager: Any?,
    val is_duplicate: Int?,
    val duplicate_of_calendar_item_id: Any?,
    val unallocated_due_to_staff_leave: Int?,
    val category: Category?,
    val schedule: List<Schedule>?,
    val start_location: StartLocation?,
    val end_location: Any?,
    val schedules: List<Schedule>?
)
