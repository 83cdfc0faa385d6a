/*
 * Room DAO that reads the first user and profile and replaces or clears WorkSchedule rows. It
 * repeats queries from UserProfileDao over the same tables, so writes through either DAO reach the
 * same observers.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule

@Dao
interface WorkScheduleDao {

    @Query("SELECT * FROM User LIMIT 1")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM UserProfile LIMIT 1")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    @Query("DELETE FROM WorkSchedule")
    fun clearWorkSchedules()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorkSchedule(workSchedule: WorkSchedule)

    @Query("SELECT * FROM WorkSchedule")
    fun getWorkSchedule(): LiveData<List<WorkSchedule>>
}
