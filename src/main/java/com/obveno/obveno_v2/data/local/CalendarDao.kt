/*
 * Reads and writes the local Room cache for calendar work: the current user and profile,
 * connections, visits, sleep-overs, travel tracking, events, tasks, work schedules, attendees,
 * media and a queue of API calls in local_api_calls. LiveData reads rerun and re-emit whenever
 * their tables change. Reads typed as a plain object or MutableList run once on the caller's
 * thread. Clear calls empty whole tables, inserts write single rows, and queue rows are selected
 * by their sync_status text.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.IGNORE
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.ActiveSleepOver
import com.obveno.obveno_v2.data.model.ActiveTravelTracking
import com.obveno.obveno_v2.data.model.Attendee
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule

@Dao
interface CalendarDao {
    // --------------------- GET ---------------------//
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>

    /**
     * Blocking twin of getCurrentUser, for code that needs the user at once rather than through an
     * observer.
     */
    @Query("SELECT * FROM current_user")
    fun getLocalCurrentUser(): User

    @Query("SELECT * FROM current_user_profile")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    @Query("SELECT * FROM active_care_organization_users")
    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>>

    @Query("SELECT * FROM active_carer_visits")
    fun getActiveCarerVisit(): LiveData<List<ActiveCarerVisit>>

    @Query("SELECT * FROM connections")
    fun getAllConnections(): LiveData<List<Connection>>

    /**
     * Returns null when no connection has that id; LIMIT 1 stops the read after the first match.
     */
    @Query("SELECT * FROM connections WHERE id =:userId limit 1")
    fun getLocalConnection(userId: Long): Connection?

    @Query("SELECT * FROM connections WHERE id =:userId")
    fun getConnection(userId: Long): LiveData<Connection>

    @Query("SELECT * FROM connections")
    fun getConnections(): LiveData<List<Connection>>

    @Query("SELECT profile_picture FROM connections WHERE id =:userId")
    fun getConnectionProfilePhoto(userId: Long): String

    /**
     * LIMIT 1 picks a single row if several are stored, with no ORDER BY to say which; emits null
     * while the table is empty.
     */
    @Query("SELECT * FROM active_sleep_overs Limit 1")
    fun getActiveSleepOver(): LiveData<ActiveSleepOver>

    @Query("SELECT * FROM active_travel_tracking LIMIT 1")
    fun getActiveTravelTracking(): LiveData<ActiveTravelTracking>

    @Query("SELECT * FROM report_formats")
    fun getAllReportFormats(): LiveData<List<ReportFormat>>

    /**
     * One-off read into a new mutable list, so the caller can edit it without writing to the
     * database.
     */
    @Query("SELECT * FROM calendar_events")
    fun getAllCalendarEvents(): MutableList<Event>

    @Query("SELECT * FROM tasks")
    fun getAllTasks(): MutableList<Task>

    @Query("SELECT * FROM work_schedules")
    fun getWorkSchedules(): MutableList<WorkSchedule>

    /**
     * Only rows whose sync_status is exactly 'not_yet_sync'; the LiveData re-emits on any change
     * to local_api_calls, including status updates.
     */
    @Query("SELECT * FROM local_api_calls where sync_status = 'not_yet_sync'")
    fun getAllLocalApiNotSync(): LiveData<List<LocalApiCall>>

    @Query("SELECT * FROM local_api_calls ")
    fun getAllLocalApi(): LiveData<List<LocalApiCall>>

    /**
     * Reads the care_organization table by id; Room maps the first matching row, or null.
     */
    @Query("SELECT * FROM care_organization WHERE id =:id")
    fun getCareOrganization(id: Long): LiveData<CareOrganization>

    /**
     * Compares the attendees id column with the calendar item id, so every attendee row stored
     * under that id is returned.
     */
    @Query("SELECT * FROM attendees WHERE id =:calendarItemId")
    fun getAllAttendeesForId(calendarItemId: Long): LiveData<List<Attendee>>

    /**
     * Only types with user_can_view = 1; any other value hides the row.
     */
    @Query("SELECT * FROM case_note_types WHERE user_can_view = 1")
    fun getVisibleCaseNoteTypes(): LiveData<List<CaseNoteType>>

    @Query("SELECT * FROM work_schedules")
    fun getLocalWorkSchedules(): LiveData<List<WorkSchedule>>

    @Query("SELECT * FROM media WHERE ref_object_key =:id")
    fun getMediaWithCategory(id: Long): LiveData<List<Media>>

    /**
     * Returns pending rows of one type for one object, matched on data_type, sync_id and type.
     */
    @Query("SELECT * FROM local_api_calls where data_type =:objectType and sync_id =:objectId and type =:type and sync_status = 'not_yet_sync'")
    fun getAllLocalApiVia(objectId: Long, objectType: String, type: String): MutableList<LocalApiCall>

    /**
     * Returns at most 30 rows of one data type in the 'sync_calling_api' state, so a large backlog
     * comes back in batches; with no ORDER BY, SQLite decides which 30.
     */
    @Query("SELECT * FROM local_api_calls where data_type =:objectType and sync_status = 'sync_calling_api' LIMIT 30")
    fun getAllLocalApiViaObjectType(objectType: String): MutableList<LocalApiCall>

    @Query("DELETE FROM attendees")
    fun clearAttendees()

    @Query("DELETE FROM tasks")
    fun clearTasks()

    @Query("DELETE FROM active_carer_visits")
    fun clearActiveCarerVisits()

    @Query("DELETE FROM active_sleep_overs")
    fun clearActiveSleepOver()

    @Query("DELETE FROM active_travel_tracking")
    fun clearActiveTravelTracking()

    /**
     * Deletes only rows with locally_created = 0, so calls queued on the device survive a cache
     * reset.
     */
    @Query("DELETE FROM local_api_calls where locally_created = 0")
    fun clearLocalApiCached()

    /**
     * Matters before a refresh: insertCalendarEvent uses IGNORE, so writing an event whose key is
     * still stored keeps the old row and drops the new one.
     */
    @Query("DELETE FROM calendar_events")
    fun clearCalendarEvents()

    @Query("DELETE FROM work_schedules")
    fun clearWorkSchedules()

    @Query("DELETE FROM case_note_types")
    fun clearCaseNoteTypes()

    // --------------------- INSERT ---------------------//
    @Insert(onConflict = IGNORE)
    fun insertCalendarEvent(event: Event)

    @Insert(onConflict = IGNORE)
    fun insertAttendee(attendee: Attendee)

    /**
     * Returns the SQLite rowid of the written row; REPLACE deletes any row holding the same key
     * first.
     */
    @Insert(onConflict = REPLACE)
    fun insertLocalApi(localApiCall: LocalApiCall): Long

    @Insert(onConflict = REPLACE)
    fun insertTask(task: Task)

    @Insert(onConflict = REPLACE)
    fun insertCaseNoteType(caseNoteType: CaseNoteType)

    @Insert(onConflict = REPLACE)
    fun insertActiveCarerVisit(activeCarerVisit: ActiveCarerVisit)

    @Insert(onConflict = REPLACE)
    fun insertWorkSchedule(workSchedule: WorkSchedule)

    @Insert(onConflict = REPLACE)
    fun insertActiveSleepOver(activeSleepOver: ActiveSleepOver?)

    @Insert(onConflict = REPLACE)
    fun insertActiveTravelTracking(activeTravelTracking: ActiveTravelTracking)

    // --------------------- UPDATE ---------------------//
    @Query("UPDATE local_api_calls set is_done_sync = :isDoneSync where id = :id")
    abstract fun updateLocalApiItemDoneSyncing(id: Long, isDoneSync: Int): Int
}
