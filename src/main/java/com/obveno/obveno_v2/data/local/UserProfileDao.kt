/*
 * Room DAO that stores and clears UserProfile and WorkSchedule rows. It also exposes LiveData
 * reads of the first user, the first profile, all work schedules, and the country and language
 * lists.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obveno.obveno_v2.data.model.Country
import com.obveno.obveno_v2.data.model.Language
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule

@Dao
interface UserProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserProfile(userProfile: UserProfile)

    /**
     * Unlike UserDao.getLiveCurrentUser, this has no ORDER BY and no currentuser filter, so SQLite
     * decides which row comes first.
     */
    @Query("SELECT * FROM User LIMIT 1")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM UserProfile LIMIT 1")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    @Query("DELETE FROM UserProfile")
    fun clearUserProfiles()

    @Query("SELECT * FROM WorkSchedule")
    fun getWorkSchedule(): LiveData<List<WorkSchedule>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorkSchedule(workSchedule: WorkSchedule)

    @Query("DELETE FROM WorkSchedule")
    fun clearWorkSchedules()

    /**
     * Reads the AllCountries table into Country objects; this DAO has no way to write it.
     */
    @Query("SELECT * FROM AllCountries")
    fun getAllCountries(): LiveData<List<Country>>

    @Query("SELECT * FROM AllLanguages")
    fun getAllLanguages(): LiveData<List<Language>>
}
