/*
 * Groups the optional parts of a newsfeed entry; object fields default to null and the check-in
 * and check-out times default to empty strings.
 */
package com.obveno.obveno_v2.data.model

data class NewsfeedData(
    val event_calendar_item: NewsfeedEvent? = null,
    val calendar_item: List<NewsfeedEvent>? = null,
    val patient_task: Task? = null,
    val tasks: Task? = null,
    val news: CarerChoice? = null,
    val check_in_time: String? = "",
    val check_out_time: String? = "",
    val carer_user_information: UserProfile? = null
)
