/*
 * Connects the incoming-call screens to two sources. A local DAO exposes the current user,
 * connections, and one ongoing conversation and video message, mostly as LiveData, and this class
 * forwards those calls unchanged. A remote service receives the video-call invitation and then its
 * result. Both network calls send a header map with a bearer token and a JSON string body. The
 * result call also puts the conversation id in its path.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.IncomingCallDao
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Conversation
import com.obveno.obveno_v2.data.model.OngoingVideoMessage
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.PostConversationResponse
import com.obveno.obveno_v2.data.remote.responses.PostVideoMessageResponse
import com.obveno.obveno_v2.data.remote.service.IncomingCallService
import io.reactivex.Single
import java.util.LinkedHashMap
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class IncomingCallRepository
@Inject
constructor(
    private val remote: IncomingCallService,
    private val local: IncomingCallDao
){
    fun getCurrentUser(): LiveData<User> = local.getCurrentUser()

    fun getLiveConnection(userId: Long): LiveData<Connection> = local.getLiveConnection(userId)

    fun getLocalConnection(userId: Long): Connection? = local.getLocalConnection(userId)

    fun insertOngoingConversation(conversation: Conversation) = local.insertOngoingConversation(conversation)

    fun clearCurrentConversation() = local.clearCurrentConversation()

    fun getOngoingConversation(): LiveData<Conversation> = local.getOngoingConversation()

    fun insertOngoingVideoMessage(ongoingVideoMessage: OngoingVideoMessage) = local.insertOngoingVideoMessage(ongoingVideoMessage)

    fun clearCurrentVideoMessage() = local.clearCurrentOngoingVideoMessage()

    fun getOngoingVideoMessage(): LiveData<OngoingVideoMessage> = local.getOngoingVideoMessage()

    // Sends a direct conversation whose message is flagged as a video-call invite. For users [3,
    // 7] the body holds title "", message {body, is_videocall_invite: 1}, type direct_conversation
    // and participants [3,7].
    fun postVideoConversation(token: String, users: List<Long>): Single<Response<PostConversationResponse>> {
        return remote.postVideoConversation(
            getHeaderMap(token),
            getVideoConversationMap(users)
        )
    }

    // Returns the body already serialised with toString, so the service receives JSON text rather
    // than a JSONObject.
    private fun getVideoConversationMap(users: List<Long>): String {
        val returnMap = JSONObject()

        // The title is always sent empty; only the nested message carries text.
        returnMap.put("title", "")

        returnMap.put("message", getVideoConversationMessage())

        returnMap.put("type", "direct_conversation")

        returnMap.put("participants", getVideoConversationParticipantMap(users))

        return returnMap.toString()
    }

    private fun getVideoConversationMessage(): JSONObject {
        val returnMap = JSONObject()

        returnMap.put("body", "This is a videocall invitation")

        returnMap.put("is_videocall_invite", 1)

        return returnMap
    }

    // Keeps the ids in the order given and does not remove duplicates. An empty list gives an
    // empty array.
    private fun getVideoConversationParticipantMap(users: List<Long>): JSONArray {
        val returnList = JSONArray()

        for (i in users) {
            returnList.put(i)
        }

        return returnList
    }


    // Splits the two ids between path and body. For example, conversationId 12 and messageId 40
    // give the path /conversations/12/videocall with the body {"message_id":40}.
    fun postVideoConversationResult(token: String, conversationId: Long, messageId: Long): Single<Response<PostVideoMessageResponse>> {
        return remote.postVideoConversationResult(
            getVideoConversationResultUrl(conversationId),
            getHeaderMap(token),
            getVideoConversationResultMap(messageId)
        )
    }

    private fun getVideoConversationResultMap(messageId: Long): String {
        val returnMap = JSONObject()

        returnMap.put("message_id", messageId)

        return returnMap.toString()
    }



    // LinkedHashMap keeps Content-Type ahead of Authorization when iterated. The token is inserted
    // after "Bearer " without any check.
    private fun getHeaderMap(token: String): Map<String, String> {
        val returnMap: MutableMap<String, String> = LinkedHashMap()

        returnMap["Content-Type"] = "application/json"

        returnMap["Authorization"] = String.format("Bearer %s", token)

        return returnMap
    }


    private fun getVideoConversationResultUrl(conversationId: Long): String {
        return String.format("/conversations/%d/videocall", conversationId)
    }
}
