/*
 * Read-only, all LiveData: the current user and profile, active care organization users, funding
 * sources and services. Each query is unfiltered and re-emits when its table changes; SplashDao's
 * insert and clear calls fill and empty funding_sources and services.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.FundingSource
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile

@Dao
interface QuoteDao {
    // --------------------- GET ---------------------//
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM current_user_profile")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    @Query("SELECT * FROM active_care_organization_users")
    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>>

    @Query("SELECT * FROM funding_sources")
    fun getAllFundingSources(): LiveData<List<FundingSource>>

    @Query("SELECT * FROM services")
    fun getServices(): LiveData<List<Service>>
}
