/*
 * Keeps a list of the remote response type Conversation in the table conversation, alongside
 * LiveData reads of the current user, profile and connections. clearConversation empties the list
 * and insertConversation adds to it. getAllConversation re-emits after each change.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.Conversation

@Dao
interface MessagesDao {
    // --------------------- GET ---------------------//
    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM current_user_profile")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    @Query("SELECT * FROM connections")
    fun getConnections(): LiveData<List<Connection>>

    // --------------------- INSERT ---------------------//
    @Insert(onConflict = REPLACE)
    fun insertConversation(conversation: Conversation)

    /**
     * Targets table conversation (singular), not the conversations table MenuDao uses.
     */
    @Query("DELETE FROM conversation")
    fun clearConversation()

    // --------------------- GET ---------------------//
    @Query("SELECT * FROM conversation")
    fun getAllConversation(): LiveData<List<Conversation>>
}
