/*
 * Models one conversation: its creator, title and type, its channel settings, its participants and
 * messages, and its unread count plus emergency and deleted flags. Ids and counters default to
 * zero and several strings default to empty, while the lists and timestamps have no default and
 * may be null.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Message

data class PostConversationDataRemote(
    val id: Long =0,
    val createdby_user_id:Long = 0,
    val title: String = "",
    val type: String = "",
    val object_type: String? ="",
    val object_id: Long=0,
    val unique_channel_name: String?="",
    val channel_name: String?="",
    val pubnub_channel: String?="",
    val pubnub_ttl: Long = 0,
    val pubnub_channelstochannelgroup: List<String>?,
    val participants: List<PostConversationParticipantResponse>?,
    val messages: List<Message>?,
    val unread_messages: Int = 0,
    val created: String?,
    val modified: String?,
    val is_emergency: Int = 0,
    val is_deleted: Int = 0
)
