/*
 * Puts the local PeopleDao and the remote PeopleService behind one injected class. Reads and
 * writes of the current user, profile, connections, ongoing conversation and ongoing video message
 * go straight to the DAO. The only change on the way is the wrapping of the search term. The two
 * remote calls build their own requests, each with the JSON and bearer headers from getHeaderMap
 * and a JSON string body. postVideoConversation creates a direct conversation whose message is
 * flagged as a video-call invite. postVideoConversationResult posts a message id to a path built
 * from a conversation id.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.PeopleDao
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Conversation
import com.obveno.obveno_v2.data.model.OngoingVideoMessage
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.PostConversationResponse
import com.obveno.obveno_v2.data.remote.responses.PostVideoMessageResponse
import com.obveno.obveno_v2.data.remote.service.PeopleService
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class PeopleRepository
@Inject
constructor(private val remote: PeopleService, private val local: PeopleDao) {

    fun getCurrentUserProfile(): LiveData<UserProfile> {
        return local.getCurrentUserProfile()
    }

    fun getCurrentUser(): LiveData<User> {
        return local.getCurrentUser()
    }

    // Wraps the term in % on both sides, the SQL LIKE wildcard, so "ann" becomes "%ann%" and an
    // empty term becomes "%%".
    fun getLocalConnections(term: String): Observable<List<Connection>> {
        return local.getLocalConnections("%$term%")
    }

    fun getLocalConnection(userId: Long): Connection? {
        return local.getLocalConnection(userId)
    }

    fun insertOngoingConversation(conversation: Conversation) {
        local.insertOngoingConversation(conversation)
    }

    fun clearCurrentConversation() {
        local.clearCurrentConversation()
    }

    fun getOngoingConversation(): LiveData<Conversation> {
        return local.getOngoingConversation()
    }

    fun insertOngoingVideoMessage(ongoingVideoMessage: OngoingVideoMessage) {
        local.insertOngoingVideoMessage(ongoingVideoMessage)
    }

    fun clearCurrentVideoMessage() {
        local.clearCurrentOngoingVideoMessage()
    }

    fun getOngoingVideoMessage(): LiveData<OngoingVideoMessage> {
        return local.getOngoingVideoMessage()
    }

    fun postVideoConversation(token: String, users: List<Long>): Single<Response<PostConversationResponse>> {
        return remote.postVideoConversation(getHeaderMap(token), getVideoConversationMap(users))
    }

    // Users [7, 9] give a string such as
    // {"title":"","message":{...},"type":"direct_conversation","participants":[7,9]}; the title is
    // always empty.
    private fun getVideoConversationMap(users: List<Long>): String {
        return JSONObject().apply {
            put("title", "")
            put("message", getVideoConversationMessage())
            put("type", "direct_conversation")
            put("participants", getVideoConversationParticipantMap(users))
        }.toString()
    }

    private fun getVideoConversationMessage(): JSONObject {
        return JSONObject().apply {
            put("body", "This is a videocall invitation")
            put("is_videocall_invite", 1)
        }
    }

    // Copies the ids in list order; an empty list yields an empty participants array, not an
    // error.
    private fun getVideoConversationParticipantMap(users: List<Long>): JSONArray {
        val jsonArray = JSONArray()
        for (user in users) {
            jsonArray.put(user)
        }

        return jsonArray
    }

    fun postVideoConversationResult(token: String, conversationId: Long, messageId: Long): Single<Response<PostVideoMessageResponse>> {
        return remote.postVideoConversationResult(getVideoConversationResultUrl(conversationId), getHeaderMap(token), getVideoConversationResultMap(messageId))
    }

    private fun getVideoConversationResultMap(messageId: Long): String {
        return JSONObject().apply {
            put("message_id", messageId)
        }.toString()
    }

    // Builds a fresh map on every call; token "abc" gives the Authorization value "Bearer abc".
    private fun getHeaderMap(token: String): Map<String, String> {
        val headerMap = mutableMapOf<String, String>()
        headerMap["Content-Type"] = "application/json"
        headerMap["Authorization"] = "Bearer %s".format(token)

        return headerMap
    }

    // conversationId 42 gives "/conversations/42/videocall", which the service receives as the
    // request path.
    private fun getVideoConversationResultUrl(conversationId: Long): String {
        return "/conversations/%d/videocall".format(conversationId)
    }
}
