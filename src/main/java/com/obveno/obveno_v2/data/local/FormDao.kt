/*
 * Reads the current user, profile and report formats, and keeps a local reports table that
 * clearReport empties and insertReport fills. Every read is LiveData and re-emits when its table
 * changes.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile

@Dao
interface FormDao {
    // --------------------- GET ---------------------//
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM current_user_profile")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    @Query("SELECT * FROM report_formats")
    fun getReportFormats(): LiveData<List<ReportFormat>>

    /**
     * Returns every row of reports as a list.
     */
    @Query("SELECT * FROM reports")
    fun getReport(): LiveData<List<Report>>

    /**
     * REPLACE overwrites a report stored under the same key.
     */
    @Insert(onConflict = REPLACE)
    fun insertReport(report: Report)

    @Query("DELETE FROM reports")
    fun clearReport()
}
