/*
 * Tracks the call in progress through two tables, ongoing_conversation and ongoing_video_message.
 * Each is written with REPLACE and emptied by its own clear call. Connections can also be looked
 * up by id. Reads are LiveData except getLocalConnection, which returns at once.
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

@Dao
interface IncomingCallDao {
    /**
     * No LIMIT: Room maps the first row when the table holds more than one, and emits null when it
     * holds none.
     */
    @Query("SELECT * FROM ongoing_conversation")
    fun getOngoingConversation(): LiveData<Conversation>

    @Query("SELECT * FROM ongoing_video_message LIMIT 1")
    fun getOngoingVideoMessage(): LiveData<OngoingVideoMessage>

    @Query("SELECT * FROM current_user")
    fun getCurrentUser(): LiveData<User>

    // --------------------- INSERT ---------------------//
    @Insert(onConflict = REPLACE)
    fun insertOngoingConversation(conversation: Conversation)

    /**
     * REPLACE overwrites a stored message with the same key.
     */
    @Insert(onConflict = REPLACE)
    fun insertOngoingVideoMessage(ongoingVideoMessage: OngoingVideoMessage?)

    // --------------------- CLEAR ---------------------//
    @Query("DELETE FROM ongoing_video_message")
    fun clearCurrentOngoingVideoMessage()

    /**
     * Empties ongoing_conversation, after which getOngoingConversation emits null.
     */
    @Query("DELETE FROM ongoing_conversation")
    fun clearCurrentConversation()

    /**
     * This is a blocking read, so it must be called off the main thread. Null while no row has
     * that id.
     */
    @Query("SELECT * FROM connections WHERE id =:userId")
    fun getLocalConnection(userId: Long): Connection?

    @Query("SELECT * FROM connections WHERE id =:userId")
    fun getLiveConnection(userId: Long): LiveData<Connection>
}
