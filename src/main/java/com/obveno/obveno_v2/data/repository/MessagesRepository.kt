/*
 * Serves the messaging screens by reading the cached user, profile, connections and conversations
 * from MessagesDao and by calling MessagesService to list, create, page through and post to
 * conversations and custom messages. Each remote method pairs a relative path from a private URL
 * helper with tokenToHeaderMap headers. Where the call has a body, it also passes a JSON string
 * built by hand with org.json. Results come back as an RxJava Single of a Retrofit Response for
 * the caller to subscribe to. Nothing fetched is cached here, so refreshing needs
 * clearConversation followed by insertConversation, called by the caller.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData

import com.obveno.obveno_v2.data.local.MessagesDao
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.body.ConversationMessagePostBody
import com.obveno.obveno_v2.data.remote.body.ConversationPostBody
import com.obveno.obveno_v2.data.remote.responses.Conversation
import com.obveno.obveno_v2.data.remote.responses.ConversationMessagesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ConversationReturnResponse
import com.obveno.obveno_v2.data.remote.responses.CustomMessagesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PostConversationReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PostCustomMessageReturnResponse
import com.obveno.obveno_v2.data.remote.responses.SendConversationMessageReturnResponse
import com.obveno.obveno_v2.data.remote.service.MessagesService
import com.obveno.obveno_v2.util.tokenToHeaderMap

import io.reactivex.Single

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

import javax.inject.Inject

class MessagesRepository @Inject constructor(
    private val remote: MessagesService,
    private val local: MessagesDao
) {

    fun getCurrentUser(): LiveData<User> = local.getCurrentUser()

    fun getCurrentUserProfile(): LiveData<UserProfile> = local.getCurrentUserProfile()

    fun getConnections(): LiveData<List<Connection>> = local.getConnections()

    fun getAllConversation(): LiveData<List<Conversation>> = local.getAllConversation()

    fun insertConversation(conversation: Conversation) = local.insertConversation(conversation)

    fun clearConversation() = local.clearConversation()

    /**
     * Uses the same "/conversations" path as postConversation, and only the service method used
     * tells the two requests apart.
     */
    fun getConversations(token: String): Single<Response<ConversationReturnResponse>> =
        remote.getConversations(getConversationsUrl(), token.tokenToHeaderMap())

    fun postConversation(token: String, body: ConversationPostBody): Single<Response<PostConversationReturnResponse>> =
        remote.postConversation(
            postConversationUrl(),
            token.tokenToHeaderMap(),
            getPostConversationRequest(body)
        )

    /**
     * Pages are fetched by number, and getConversationMessagesUrl fixes the page size.
     */
    fun getConversationMessages(
        token: String,
        conversationId: Long,
        pageNo: Long
    ): Single<Response<ConversationMessagesReturnResponse>> =
        remote.getConversationMessages(
            getConversationMessagesUrl(conversationId, pageNo),
            token.tokenToHeaderMap()
        )

    fun postConversationMessage(
        token: String,
        conversationId: Long,
        postBody: ConversationMessagePostBody
    ): Single<Response<SendConversationMessageReturnResponse>> =
        remote.postConversationMessage(
            getPostConversationMessageUrl(conversationId),
            token.tokenToHeaderMap(),
            getPostConversationMessageRequest(postBody)
        )

    /**
     * Returns the raw ResponseBody, since no response model is parsed for this call.
     */
    fun readConversationMessage(token: String, conversationId: Long): Single<Response<ResponseBody>> =
        remote.readConversationMessage(
            getReadConversationMessageUrl(conversationId),
            token.tokenToHeaderMap()
        )

    fun getCustomMessages(token: String, userId: Long): Single<Response<CustomMessagesReturnResponse>> =
        remote.getCustomMessages(
            getCustomMessagesUrl(userId),
            token.tokenToHeaderMap()
        )

    /**
     * Shares the "/users/{id}/custommessage" path with getCustomMessages, with the message text
     * sent as the JSON body.
     */
    fun postCustomMessage(
        token: String,
        userId: Long,
        customMessage: String
    ): Single<Response<PostCustomMessageReturnResponse>> =
        remote.postCustomMessage(
            getCustomMessagesUrl(userId),
            token.tokenToHeaderMap(),
            getPostCustomMessageRequest(customMessage)
        )

    private fun getConversationsUrl(): String {
        return "/conversations"
    }

    private fun postConversationUrl(): String {
        return "/conversations"
    }

    private fun getConversationMessagesUrl(conversationId: Long, pageNo: Long): String {
        // For conversationId 5 and pageNo 2 this gives
        // "/conversations/5/messages?page=2&limit=100", and the limit is always 100.
        return "/conversations/$conversationId/messages?page=$pageNo&limit=100"
    }

    private fun getPostConversationMessageUrl(conversationId: Long): String {
        return "/conversations/$conversationId/messages"
    }

    private fun getReadConversationMessageUrl(conversationId: Long): String {
        return "/conversations/$conversationId/read"
    }

    private fun getCustomMessagesUrl(userId: Long): String {
        return "/users/$userId/custommessage"
    }

    /**
     * Writes only the fields that are non-null, so a post body with no text and no attachment
     * serialises to "{}".
     */
    private fun getPostConversationMessageRequest(postBody: ConversationMessagePostBody): String {
        val jsonObject = JSONObject()

        postBody.let {
            it.body?.let { body ->
                jsonObject.put("body", body)
            }

            // The attachment's own type is copied as given, together with the photo and its
            // photo_type.
            it.attachment?.let { attachment ->
                val jsonAttachment = JSONObject()
                jsonAttachment.put("type", attachment.type)
                jsonAttachment.put("photo", attachment.photo)
                jsonAttachment.put("photo_type", attachment.photo_type)
                jsonObject.put("attachment", jsonAttachment)
            }
        }

        return jsonObject.toString()
    }

    /**
     * Produces an object with title, message, participants and type, where message is nested in
     * the same shape getPostConversationMessageRequest builds.
     */
    private fun getPostConversationRequest(body: ConversationPostBody): String {
        val jsonParams = JSONObject()
        jsonParams.put("title", body.title)

        val jsonBody = JSONObject()
        body.message.let {
            it.body?.let { text ->
                jsonBody.put("body", text)
            }

            it.attachment?.let { data ->
                val jsonAttachment = JSONObject()
                // The type here is always "photo" whatever the attachment holds, unlike
                // getPostConversationMessageRequest, which copies attachment.type.
                jsonAttachment.put("type", "photo")
                jsonAttachment.put("photo", data.photo)
                jsonAttachment.put("photo_type", data.photo_type)
                jsonBody.put("attachment", jsonAttachment)
            }
        }
        jsonParams.put("message", jsonBody)

        val jsonParticipants = JSONArray()
        // Participants keep their list order and are written as JSON numbers through toLong(), and
        // an empty list yields [].
        for (participant in body.participants) {
            jsonParticipants.put(participant.toLong())
        }
        jsonParams.put("participants", jsonParticipants)
        jsonParams.put("type", body.type)
        return jsonParams.toString()
    }

    /**
     * For "Running late" this returns {"message":"Running late"}.
     */
    private fun getPostCustomMessageRequest(customMessage: String): String {
        val jsonParams = JSONObject()
        jsonParams.put("message", customMessage)
        return jsonParams.toString()
    }
}
