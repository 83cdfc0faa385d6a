/*
 * Supplies two observable, unfiltered reads: the current_user table and every
 * active_care_organization_users row, each re-emitting when its table changes.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.User

@Dao
interface ClientLeaveDao {
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM active_care_organization_users")
    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>>
}
