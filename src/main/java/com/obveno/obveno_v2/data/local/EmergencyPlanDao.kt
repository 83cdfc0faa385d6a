/*
 * Exposes only the current_user table as LiveData, which re-emits each time that table changes.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obveno.obveno_v2.data.model.User

@Dao
interface EmergencyPlanDao {
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>
}
