/*
 * Caches the newsfeed with the user, profile, organization users, media, connections and
 * organization data read alongside it, and sets the is_acknowledged flag of one item. Both update
 * methods write that same column by id. updateNewsfeed takes an Int, while updateCarerChoiceLike
 * takes a Boolean that Room binds as 1 or 0. Each returns how many rows changed, 0 when no item
 * has the id.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.Newsfeed
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile

@Dao
interface NewsfeedDao {
    // --------------------- GET ---------------------//
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM current_user_profile")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    @Query("SELECT * FROM active_care_organization_users")
    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>>

    @Query("SELECT * FROM media")
    fun getMedia(): LiveData<List<Media>>

    @Query("SELECT * FROM connections")
    fun getConnections(): LiveData<List<Connection>>

    /**
     * Unfiltered but typed as one object, so Room maps the first row of care_organizations.
     */
    @Query("SELECT * FROM care_organizations")
    fun getCareOrganization(): LiveData<CareOrganization>

    @Query("SELECT * FROM newsfeed")
    fun getNewsfeed(): LiveData<List<Newsfeed>>

    /**
     * Clears the whole feed; insertNewsfeed refills it row by row.
     */
    @Query("DELETE FROM newsfeed")
    fun clearNewsfeed()

    @Query("UPDATE newsfeed SET is_acknowledged =:is_acknowledged where id =:id")
    fun updateNewsfeed(id: Long, is_acknowledged: Int): Int

    // --------------------- INSERT ---------------------//
    @Insert(onConflict = REPLACE)
    fun insertNewsfeed(newsfeed: Newsfeed)

    /**
     * Example: updateCarerChoiceLike(42, true) stores 1 in is_acknowledged of row 42 and returns
     * 1, or returns 0 if no row 42 exists.
     */
    @Query("UPDATE newsfeed SET is_acknowledged =:isLike where id =:carersChoiceId")
    fun updateCarerChoiceLike(carersChoiceId: Long, isLike: Boolean): Int
}
