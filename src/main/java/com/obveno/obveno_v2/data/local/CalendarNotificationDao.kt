/*
 * Gives a LiveData view of the current_user table that re-emits whenever that table changes.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obveno.obveno_v2.data.model.User

@Dao
interface CalendarNotificationDao {
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>
}
