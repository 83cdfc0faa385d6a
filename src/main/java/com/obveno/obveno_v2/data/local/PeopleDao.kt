/*
 * Holds the call state tables ongoing_conversation and ongoing_video_message, and reads people
 * from connections by id or by search term. Reads are LiveData, except getLocalConnection, which
 * returns at once. getLocalConnections is an RxJava Observable that emits again whenever
 * connections changes.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Conversation
import com.obveno.obveno_v2.data.model.OngoingVideoMessage
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import io.reactivex.Observable

@Dao
interface PeopleDao {
    @Query("SELECT * FROM ongoing_conversation")
    fun getOngoingConversation(): LiveData<Conversation>

    @Query("SELECT * FROM ongoing_video_message LIMIT 1")
    fun getOngoingVideoMessage(): LiveData<OngoingVideoMessage>

    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>

    @Query("SELECT * FROM current_user_profile")
    fun getCurrentUserProfile(): LiveData<UserProfile>

    @Insert(onConflict = REPLACE)
    fun insertOngoingConversation(conversation: Conversation)

    @Insert(onConflict = REPLACE)
    fun insertOngoingVideoMessage(ongoingVideoMessage: OngoingVideoMessage?)

    /**
     * Null when no connection has that id; without LIMIT, Room takes the first row.
     */
    @Query("SELECT * FROM connections WHERE id =:userId")
    fun getLocalConnection(userId: Long): Connection?

    @Query("DELETE FROM ongoing_video_message")
    fun clearCurrentOngoingVideoMessage()

    @Query("DELETE FROM ongoing_conversation")
    fun clearCurrentConversation()

    /**
     * The term goes into LIKE unchanged, so the caller adds any % wildcards. For example, '%ann%'
     * matches anywhere in the four columns, while 'ann' matches only a whole value. SQLite's LIKE
     * ignores ASCII case.
     */
    @Query("SELECT * FROM connections WHERE first_name LIKE :term OR last_name LIKE :term OR email LIKE :term OR username LIKE :term")
    fun getLocalConnections(term: String): Observable<List<Connection>>
}
