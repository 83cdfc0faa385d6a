/*
 * Caches media rows and reads them back whole, by ref_object_key or by category_name, alongside
 * the current user, profile and report formats. Every read is LiveData, so observers see a
 * clearMedia followed by insertMedia calls as fresh emissions.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile

@Dao
interface ContentCategoryDao {
    // --------------------- GET ---------------------//
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM current_user_profile")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    @Query("SELECT * FROM media")
    fun getAllMedia(): LiveData<List<Media>>

    @Query("SELECT * FROM media WHERE ref_object_key =:id")
    fun getMediaWithCategory(id: Long): LiveData<List<Media>>

    /**
     * Uses =, not LIKE, so only an exactly matching stored name is returned.
     */
    @Query("SELECT * FROM media WHERE category_name =:name")
    fun getMediaWithCategoryName(name: String): LiveData<List<Media>>

    @Query("SELECT * FROM report_formats")
    fun getReportFormats(): LiveData<List<ReportFormat>>

    /**
     * Empties the whole media table; every media query here then emits an empty list.
     */
    @Query("DELETE FROM media")
    fun clearMedia()

    // --------------------- INSERT ---------------------//
    @Insert(onConflict = REPLACE)
    fun insertMedia(media: Media)
}
