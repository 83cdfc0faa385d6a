/*
 * Room DAO with the same user, profile and WorkSchedule queries as WorkScheduleDao, plus a read of
 * one CareOrganization row.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule

@Dao
interface WorkScheduleDetailDao {

    @Query("SELECT * FROM User LIMIT 1")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM UserProfile LIMIT 1")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    /**
     * Takes the first stored organization and emits null until UserDao.insertCareOrganization has
     * stored one; UserDao.clearCareOrganization empties the table again.
     */
    @Query("SELECT * FROM CareOrganization LIMIT 1")
    fun getCareOrganization(): LiveData<CareOrganization>

    @Query("SELECT * FROM WorkSchedule")
    fun getWorkSchedule(): LiveData<List<WorkSchedule>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorkSchedule(workSchedule: WorkSchedule)

    @Query("DELETE FROM WorkSchedule")
    fun clearWorkSchedules()
}
