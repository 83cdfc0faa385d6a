/*
 * Fetches a user's carer schedules from the remote service and exposes the locally stored user,
 * profile and schedule list as LiveData. Clear and insert pass straight to the DAO, and the remote
 * call builds its own path and headers here.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.WorkScheduleDao
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.data.remote.service.WorkScheduleService
import javax.inject.Inject

class WorkScheduleRepository @Inject constructor(
    private val remote: WorkScheduleService,
    private val local: WorkScheduleDao
){
    val currentUser: LiveData<User> get() = local.getCurrentUser()
    val currentUserProfile: LiveData<UserProfile> get() = local.getCurrentUserProfile()
    val workSchedule: LiveData<List<WorkSchedule>> get() = local.getWorkSchedule()

    fun clearWorkSchedules() = local.clearWorkSchedules()

    fun insertWorkSchedule(workSchedule: WorkSchedule) = local.insertWorkSchedule(workSchedule)

    fun getWorkSchedule(
        token: String,
        userId: Long
    ) = remote.getWorkSchedule(getWorkScheduleUrl(userId), getHeaderMap(token))

    /**
     * For example, userId 42 gives /v2/users/42/carerschedules.
     */
    private fun getWorkScheduleUrl(userId: Long) = "/v2/users/$userId/carerschedules"

    /**
     * Each call builds a fresh map with a JSON content type and a bearer token, so token abc gives
     * the header Authorization: Bearer abc.
     */
    private fun getHeaderMap(token: String) = mutableMapOf<String, String>().apply {
        put("Content-Type", "application/json")
        put("Authorization", "Bearer %s".format(token))
    }
}
