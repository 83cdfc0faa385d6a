/*
 * Read-only access, all as LiveData: the current user and profile, every patient condition type
 * and every active care organization user. Nothing here writes; SplashDao fills and clears
 * patient_condition_type.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ConditionType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile

@Dao
interface GoalDao {
    // --------------------- GET ---------------------//
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM current_user_profile")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    @Query("SELECT * FROM patient_condition_type")
    fun getPatientConditionTypes(): LiveData<List<ConditionType>>

    @Query("SELECT * FROM active_care_organization_users")
    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>>
}
