/*
 * Declares read-only Room queries that each return LiveData, so Room runs each SELECT off the main
 * thread and emits again whenever a queried table changes. The current user is the row whose
 * active flag is true; the other queries read one care organization by id or read whole tables
 * without a filter.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CareOrganizationLocation
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.Skill
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile

@Dao
interface AdHocDao {
    /**
     * Yields null while no user row is active; if several are active, the first row returned is
     * emitted.
     */
    @Query("SELECT * FROM user WHERE active = true")
    fun getCurrentUser(): LiveData<User>

    /**
     * The scalar subquery takes the first active user's id, so with no active user there is no
     * matching profile and the value is null.
     */
    @Query("SELECT * FROM user_profile WHERE user_id = (SELECT id FROM user WHERE active = true)")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    @Query("SELECT * FROM care_organization WHERE id = :id")
    fun getCareOrganization(id: Long): LiveData<CareOrganization>

    @Query("SELECT * FROM care_organization_location")
    fun getAllCareOrganizationLocations(): LiveData<List<CareOrganizationLocation>>

    @Query("SELECT * FROM active_care_organization_user")
    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>>

    @Query("SELECT * FROM connection")
    fun getConnections(): LiveData<List<Connection>>

    @Query("SELECT * FROM report_format")
    fun getReportFormats(): LiveData<List<ReportFormat>>

    @Query("SELECT * FROM service")
    fun getServices(): LiveData<List<Service>>

    @Query("SELECT * FROM skill")
    fun getSkills(): LiveData<List<Skill>>
}
