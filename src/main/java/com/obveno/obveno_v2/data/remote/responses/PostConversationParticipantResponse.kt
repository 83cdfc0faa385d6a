/*
 * Participant record of three Long ids and an Int is_deleted flag, each defaulting to 0 when no
 * value is given.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PostConversationParticipantResponse(
    val id: Long = 0,
    val conversation_id: Long = 0,
    val user_id: Long = 0,
    val is_deleted: Int = 0,
)
