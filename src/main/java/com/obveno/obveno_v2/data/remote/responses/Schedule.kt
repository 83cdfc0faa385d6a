/*
 * Holds one schedule record: times, recurrence fields, flags, preferred staff, cancellations and
 * nested BookingDetails, all as plain immutable values with no logic. Every property is nullable,
 * so readers must handle null for each one.
 */
package com.obveno.obveno_v2.data.remote.responses

/**
 * Properties typed Any? have no fixed shape and need a type check before use. Note that is_daily
 * and is_deleted are Int, not Boolean.
 */
data class Schedule(
    val id: Long?,
    val calendar_item_id: Long?,
    val start_time: String?,
    val end_time: String?,
    val start_time_timecategory_id: Any?,
    val end_time_timecategory_id: Any?,
    val patient_response: Long?,
    val day: Any?,
    val date: Any?,
    val day_of_month: Any?,
    val month: Any?,
    val number_of_weeks: Any?,
    val is_daily: Int?,
    val is_deleted: Int?,
    val preferred_staff: List<Any?>?,
    val end_time_time_category: Any?,
    val start_time_time_category: Any?,
    val duration_minutes: Long?,
    val deliver_on_public_holiday: Boolean?,
    val continue_service_when_client_on_leave: Boolean?,
    val sleep_over: Boolean?,
    val custom_rate: Any?,
    val number_resources: Any?,
    val cancellations: List<Any?>?,
    val booking_details: BookingDetails?
)
