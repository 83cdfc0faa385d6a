/*
 * Reads qualification types, the current user and profile, and keeps the qualification_data table,
 * which clearQualificationData empties and insertQualificationData fills. Every read is LiveData
 * and re-emits when its table changes.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.obveno.obveno_v2.data.model.QualificationData
import com.obveno.obveno_v2.data.model.QualificationType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile

@Dao
interface QualificationDao {
    // --------------------- GET ---------------------//
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM current_user_profile")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    /**
     * Lookup list from qualification_types, which nothing here writes.
     */
    @Query("SELECT * FROM qualification_types")
    fun getLookupQualification(): LiveData<List<QualificationType>>

    @Query("SELECT * FROM qualification_data")
    fun getAllQualificationData(): LiveData<List<QualificationData>>

    /**
     * REPLACE overwrites a row with the same key.
     */
    @Insert(onConflict = REPLACE)
    fun insertQualificationData(qualificationData: QualificationData)

    @Query("DELETE FROM qualification_data")
    fun clearQualificationData()
}
