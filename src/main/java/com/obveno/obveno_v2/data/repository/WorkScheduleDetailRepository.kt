/*
 * Turns WorkSchedule records into JSON request bodies and endpoint paths for the remote schedule
 * service, and passes local reads and writes straight to the DAO. Each public remote call pairs a
 * private path builder or payload builder with the header map made from the caller's token, then
 * returns whatever the service method returns. The payload builder chooses which keys to send from
 * the schedule's type, and calls the work-hour or leave-hour array helpers as needed. The class
 * keeps no state beyond its two injected collaborators, so its calls need no particular order.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.local.WorkScheduleDetailDao
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.LeaveHour
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkHour
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.data.remote.service.WorkScheduleDetailService
import com.obveno.obveno_v2.util.tokenToHeaderMap
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class WorkScheduleDetailRepository @Inject constructor(
    private val remote: WorkScheduleDetailService,
    private val local: WorkScheduleDetailDao
){
    /**
     * These properties have no backing field; every read calls the DAO again.
     */
    val currentUser: LiveData<User> get() = local.getCurrentUser()
    val currentUserProfile: LiveData<UserProfile> get() = local.getCurrentUserProfile()
    val careOrganization: LiveData<CareOrganization> get() = local.getCareOrganization()
    val workSchedule: LiveData<List<WorkSchedule>> get() = local.getWorkSchedule()

    fun clearWorkSchedules() = local.clearWorkSchedules()

    fun insertWorkSchedule(workSchedule: WorkSchedule) = local.insertWorkSchedule(workSchedule)

    fun getLeaveTypes(
        token: String,
        orgId: Long,
        staffId: Long
    ) = remote.getLeaveTypes(getLeaveTypesUrl(orgId, staffId), token.tokenToHeaderMap())

    fun postWorkSchedule(
        token: String,
        workSchedule: WorkSchedule
    ) = remote.postWorkSchedule(
        token.tokenToHeaderMap(),
        getPostWorkSchedulePayload(workSchedule)
    )

    /**
     * The body comes from the same builder postWorkSchedule uses; only the path differs, since it
     * carries carerScheduleId.
     */
    fun updateWorkSchedule(
        token: String,
        carerScheduleId: Long,
        workSchedule: WorkSchedule
    ) = remote.updateWorkSchedule(
        updateWorkScheduleUrl(carerScheduleId),
        token.tokenToHeaderMap(),
        getPostWorkSchedulePayload(workSchedule)
    )

    fun cancelBooking(
        token: String,
        workHourId: Long,
        careOrganizationId: Long
    ) = remote.cancelBooking(
        cancelBookingUrl(careOrganizationId),
        token.tokenToHeaderMap(),
        getCancelBookingPayload(workHourId)
    )

    fun getStaffPayDetails(
        token: String,
        orgId: Long,
        staffId: Long
    ) = remote.getStaffPayDetails(
        getStaffPayDetailUrl(
            orgId,
            staffId
        ),
        token.tokenToHeaderMap()
    )

    private fun getPostWorkSchedulePayload(workSchedule: WorkSchedule) : String {
        return JSONObject().apply {
            put("carer_id", workSchedule.carer_id)
            put("startdate",workSchedule.startdate)
            put("startdatetime",workSchedule.startdatetime)

            // End fields are sent only when enddate is set; enddatetime is included based on
            // whether enddate is present, not on its own value.
            if (workSchedule.enddate != null) {
                put("enddate", workSchedule.enddate)
                put("enddatetime", workSchedule.enddatetime)
            }

            put("name", workSchedule.name)
            put("type",workSchedule.type)

            // Type matching ignores case, so "leave" and "LEAVE" both add the organisation, leave
            // type, hour total and the notes field under the key "note".
            if (workSchedule.type.equals(WorkScheduleTypes.LEAVE.raw, ignoreCase = true)) {
                put("organisation_id", workSchedule.organisation_id)
                put("leave_type_id", workSchedule.leave_type_id)
                put("note", workSchedule.notes)
                put("total_leave_hours", workSchedule.total_leave_hours)
            }

            // Only ordinary and contract schedules carry the schedules array, so a leave schedule
            // never gets one.
            if (workSchedule.type.equals(WorkScheduleTypes.ORDINARY.raw, ignoreCase = true) || workSchedule.type.equals(
                    WorkScheduleTypes.CONTRACT.raw, ignoreCase = true)) {
                put("schedules", getWorkHourArrayPayload(workSchedule.carer_workhour_schedules))
            }

            // A leave schedule whose leave_request_dates is null or empty leaves the key out
            // instead of sending an empty array.
            if (workSchedule.type.equals(WorkScheduleTypes.LEAVE.raw, ignoreCase = true) && workSchedule.leave_request_dates?.isNotEmpty() == true) {
                put("leave_request_dates", geLeaveHourArrayPayload(workSchedule.leave_request_dates))
            }
        }.toString()
    }

    private fun getUpdateWorkSchedulePayload(workSchedule: WorkSchedule) : String {
        return JSONObject().apply {
            put("carer_id", workSchedule.carer_id)
            put("startdate",workSchedule.startdate)
            if (workSchedule.enddate != null) {
                put("enddate", workSchedule.enddate)
            }
            put("name", workSchedule.name)
            put("type",workSchedule.type)
            if (workSchedule.type.equals(WorkScheduleTypes.ORDINARY.raw, ignoreCase = true)) {
                put("schedules", getWorkHourArrayPayload(workSchedule.carer_workhour_schedules))
            }
        }.toString()
    }

    private fun getWorkHourArrayPayload(workHours: List<WorkHour>?) : JSONArray {
        val workhours = JSONArray()

        // Only rows with is_checked true are sent, and each keeps its fortnight_day, so unchecked
        // days drop out. A null is_checked throws NullPointerException through the !! operator. A
        // null list gives an empty array.
        workHours?.forEachIndexed { _, workHour ->
            if (workHour.is_checked!!) {
                val obj = JSONObject().apply {
                    put("fortnight_day", workHour.fortnight_day)
                    put("start_hour", workHour.start_hour)
                    put("end_hour", workHour.end_hour)
                    // Break fields are optional: a null or empty break_start_hour and a null
                    // break_duration are left out of the row.
                    if (workHour.break_start_hour?.isNotEmpty() == true) put("break_start_hour", workHour.break_start_hour)
                    if (workHour.break_duration != null) put("break_duration", workHour.break_duration)
                }

                workhours.put(obj)
            }
        }

        return workhours
    }

    private fun geLeaveHourArrayPayload(leaveHours: List<LeaveHour>?) : JSONArray {
        val leaveHoursArray = JSONArray()

        // Each leave hour becomes one object with its four date fields, and no entries are
        // filtered. A null list gives an empty array.
        leaveHours?.forEach {
            val obj = JSONObject().apply {
                put("enddatetime", it.enddatetime)
                put("startdate", it.startdate)
                put("enddate", it.enddate)
                put("startdatetime", it.startdatetime)
            }

            leaveHoursArray.put(obj)
        }

        return leaveHoursArray
    }

    /**
     * For workHourId 7 this gives {"carer_workhour_id":7,"status":"cancelled"}, which
     * cancelBooking sends to the organisation's staffleaves path.
     */
    private fun getCancelBookingPayload(workHourId: Long) : String {
        return JSONObject().apply {
            put("carer_workhour_id", workHourId)
            put("status", "cancelled")
        }.toString()
    }

    /**
     * staffId travels as the filter[circleId] query value. For example, orgId 3 and staffId 9 give
     * /careorganizations/3/leave-types?filter[circleId]=9.
     */
    private fun getLeaveTypesUrl(orgId: Long, staffId: Long) =
        "/careorganizations/$orgId/leave-types?filter[circleId]=$staffId"

    private fun updateWorkScheduleUrl(carerScheduleId: Long) = "/carerschedules/$carerScheduleId"

    private fun cancelBookingUrl(careOrganizationId: Long) = "/careorganizations/$careOrganizationId/staffleaves"

    private fun getStaffPayDetailUrl(orgId: Long, staffId: Long) = "/careorganizations/$orgId/users/$staffId/paydetails"
}
