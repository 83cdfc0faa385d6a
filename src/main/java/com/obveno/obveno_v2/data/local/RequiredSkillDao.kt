/*
 * Exposes the current user and every row of skills as LiveData; nothing here writes skills, which
 * SplashDao fills and clears.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obveno.obveno_v2.data.model.Skill
import com.obveno.obveno_v2.data.model.User

@Dao
interface RequiredSkillDao {
    // --------------------- GET ---------------------//
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM skills")
    fun getAllCareOrgSkills(): LiveData<List<Skill>>
}
