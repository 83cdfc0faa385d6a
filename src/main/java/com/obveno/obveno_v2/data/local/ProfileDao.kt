/*
 * Gives LiveData reads of the current user and profile, report formats, active care organization
 * users, work schedules, connections, care organizations, services and viewable case note types.
 * Case note types and work schedules each have a whole-table clear and a REPLACE insert. Clearing
 * before inserting drops stored rows that are missing from the new set.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule

@Dao
interface ProfileDao {
    // --------------------- GET ---------------------//
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM current_user_profile")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    @Query("SELECT * FROM report_formats")
    fun getReportFormats(): LiveData<List<ReportFormat>>

    @Query("SELECT * FROM active_care_organization_users")
    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>>

    @Query("SELECT * FROM work_schedules")
    fun getWorkSchedule(): LiveData<List<WorkSchedule>>

    @Query("SELECT * FROM connections")
    fun getConnections(): LiveData<List<Connection>>

    /**
     * Typed as one object over an unfiltered table, so Room maps the first row.
     */
    @Query("SELECT * FROM care_organizations")
    fun getCareOrganization(): LiveData<CareOrganization>

    @Query("SELECT * FROM services")
    fun getServices(): LiveData<List<Service>>

    /**
     * Rows with user_can_view other than 1 stay stored but never appear here.
     */
    @Query("SELECT * FROM case_note_types WHERE user_can_view = 1")
    fun getVisibleCaseNoteTypes(): LiveData<List<CaseNoteType>>

    // --------------------- CLEAR ---------------------//
    @Query("DELETE FROM current_user")
    fun clearCurrentUser()

    /**
     * Empties case_note_types; getVisibleCaseNoteTypes then emits an empty list until
     * insertCaseNoteType refills it.
     */
    @Query("DELETE FROM case_note_types")
    fun clearCaseNoteTypes()

    @Query("DELETE FROM work_schedules")
    fun clearWorkSchedules()

    // --------------------- INSERT ---------------------//
    @Insert(onConflict = REPLACE)
    fun insertCaseNoteType(caseNoteType: CaseNoteType)

    /**
     * REPLACE: a schedule with a stored key overwrites the old row.
     */
    @Insert(onConflict = REPLACE)
    fun insertWorkSchedule(workSchedule: WorkSchedule)
}
