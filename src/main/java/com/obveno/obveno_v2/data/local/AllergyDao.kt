/*
 * Exposes only the active user as LiveData, using the same query as AdHocDao.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obveno.obveno_v2.data.model.User

@Dao
interface AllergyDao {
    @Query("SELECT * FROM user WHERE active = true")
    fun getCurrentUser(): LiveData<User>
}
