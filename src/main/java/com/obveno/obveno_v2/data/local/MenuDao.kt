/*
 * Serves the current user and profile, care organizations, modules, conversations, active carer
 * visits and the stored push token. Modules and conversations each have a whole-table clear and a
 * REPLACE insert. The token can be read once as a nullable value or observed. clearCurrentUser
 * empties current_user, and its observers then receive null.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.Conversation
import com.obveno.obveno_v2.data.model.Module
import com.obveno.obveno_v2.data.model.PNToken
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile

@Dao
interface MenuDao {

    // --------------------- GET ---------------------//
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM current_user_profile")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    /**
     * Reads the plural care_organizations table, the same one getCareOrganizations sorts.
     */
    @Query("SELECT * FROM care_organizations WHERE id =:id")
    fun getCareOrganization(id: Long): LiveData<CareOrganization>

    /**
     * ORDER BY label ASC returns the organizations alphabetically; the other reads here apply no
     * order.
     */
    @Query("SELECT * FROM care_organizations ORDER BY label ASC")
    fun getCareOrganizations(): LiveData<List<CareOrganization>>

    @Query("SELECT * FROM modules WHERE id =:id")
    fun getModule(id: Long): LiveData<Module>

    @Query("SELECT * FROM modules")
    fun getModules(): LiveData<List<Module>>

    /**
     * Writes to conversations with REPLACE, the table that getLiveConversations and
     * clearConversations also use.
     */
    @Insert(onConflict = REPLACE)
    fun insertConversation(conversation: Conversation)

    @Query("SELECT * FROM conversations")
    fun getLiveConversations(): LiveData<List<Conversation>>

    @Query("DELETE FROM conversations")
    fun clearConversations()

    @Query("SELECT * FROM active_carer_visits")
    fun getActiveCarerVisit(): LiveData<List<ActiveCarerVisit>>

    @Insert(onConflict = REPLACE)
    fun insertModule(module: Module)

    @Query("DELETE FROM modules")
    fun clearModules()

    /**
     * Removes every current_user row, so observers of that table then receive null.
     */
    @Query("DELETE FROM current_user")
    fun clearCurrentUser()

    // --------------------- NOTIFICATION ---------------------//
    @Query("SELECT * FROM firebase LIMIT 1")
    fun getCurrentToken(): PNToken?

    @Query("SELECT * FROM firebase")
    fun getLiveCurrentToken(): LiveData<PNToken>
}
