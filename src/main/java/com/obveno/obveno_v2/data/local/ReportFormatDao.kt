/*
 * Reads local_api_calls rows whose data_type matches report_formats, writes LocalApiCall rows with
 * REPLACE, and exposes the current user and profile as LiveData.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile

@Dao
interface ReportFormatDao {
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM current_user_profile")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    /**
     * LIKE with no % matches the whole data_type, ignoring ASCII case, and each _ matches any one
     * character.
     */
    @Query("SELECT * FROM local_api_calls where data_type like 'report_formats'")
    fun getAllLocalApi(): LiveData<List<LocalApiCall>>

    /**
     * Same REPLACE insert as CalendarDao.insertLocalApi, but it does not return the rowid.
     */
    @Insert(onConflict = REPLACE)
    fun insertLocalApi(localApiCall: LocalApiCall)
}
