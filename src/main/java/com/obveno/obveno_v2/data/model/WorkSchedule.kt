/*
 * Parcelable holder for one carer schedule record, with string dates, leave fields and nested
 * work-hour and leave lists, so it can be passed between Android components through @Parcelize.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default except carer_workhour_schedules, so callers must always pass it, even
 * if only as null.
 */
@Parcelize
data class WorkSchedule(
    var id: Long = 0,
    var name: String? = "",
    var carer_id: Long = 0,
    var careorganization_id: Long = 0,
    var startdate: String? = "",
    var enddate: String? = "",
    var type: String? = "",
    var organisation_id: String? = "",
    var leave_type_id: Long = 0,
    var notes: String? = "",
    var total_leave_hours: Float = 0.0f,
    var created: String? = "",
    var is_deleted: Int = 0,

    var startdatetime: String? = null,
    var enddatetime: String? = null,
    var carer_workhour_schedules: List<WorkHour>?,
    var carer_leave_details: LeaveDetail? = null,
    var leave_request_dates: List<LeaveHour>? = null

) : Parcelable
