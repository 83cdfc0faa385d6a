/*
 * Sends user text to the AnswerBot service while keeping a local copy in step with it. A
 * placeholder message built from a synthetic event payload is stored before the network call. Each
 * message the server returns is then written against the placeholder's id, and any failure
 * rewrites the placeholder as an error. sendText and resendMessage both go through
 * dispatchMessage, which first gets extra headers from a per-app token hook and then posts.
 */
package com.zoho.answerbot.usecases

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.zoho.answerbot.network.RemoteDataHandler
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.im.chat.exceptions.ChatException
import com.zoho.im.chat.util.ChatHookCallback
import com.zoho.im.chat.util.ChatUtils
import com.zoho.im.chat.util.ResponseHandlerProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * UseCase for sending chat messages to the AnswerBot API.
 */
class AnswerBotChatUseCase(
    private val appId: String,
    private val integOrgId: String,
    private val remoteDataHandler: RemoteDataHandler,
    private val newChatDataStore: NewChatDataStoreInterface,
    ioDispatcher: CoroutineContext
) {

    private val scope = CoroutineScope(ioDispatcher)

    companion object {
        // Builds a map shaped like an end-user event: SUBMITTED status, blank display fields, an
        // actor typed END_USER, the parsed JSON body, a createdTime two seconds ahead of now and
        // an id taken from the epoch milliseconds. jsonData must parse as a JSON object.
        fun buildEventPayload(type: String, jsonData: String): Hashtable<String, Any> {
            val gson = Gson()
            return Hashtable<String, Any>().apply {
                put("status", "SUBMITTED")
                put("displayMessage", "")
                put("type", type)
                put("actor", hashMapOf<String, String>().apply {
                    put("photoUrl", "")
                    put("service", "IM_TALK")
                    put("name", "")
                    put("id", "")
                    put("type", if ("in" != null) "END_USER" else "")
                })
                val utcFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                val createdTime = utcFormatter.format(
                    Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
                )
                val localTime = utcFormatter.format(
                    Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
                )
                // The 'Z' is a quoted literal, so this default-zone formatter reads the UTC text
                // as local wall-clock time. Formatting with the same formatter gives the same text
                // back, so the final string stays in UTC.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                val createdDate = formatter.parse(createdTime) ?: Date()
                val localDate = formatter.parse(localTime) ?: Date()
                // Takes the later of both times (or nudges equal times by 1 ms), then adds two seconds
                val newCreated = when {
                    // Both reads usually fall in the same millisecond. At 10:15:30.250 for both,
                    // neither is after the other, so 1 ms is added and the two seconds below give
                    // 10:15:32.251. If the second read ticked to .251, localDate wins and the
                    // result is the same.
                    !createdDate.after(localDate) -> {
                        if (!localDate.after(createdDate)) {
                            Calendar.getInstance().apply {
                                time = createdDate
                                add(Calendar.MILLISECOND, 1)
                            }.time
                        } else {
                            localDate
                        }
                    }
                    else -> createdDate
                }
                val finalDate = Calendar.getInstance().apply {
                    time = newCreated
                    add(Calendar.SECOND, 2)
                }.time
                put("createdTime", formatter.format(finalDate))
                // For TEXT this gives a "text" key holding the message map.
                put(type.lowercase(Locale.ROOT), gson.fromJson(jsonData, Map::class.java) as Map<String, String>)
                put("direction", "in")
                // Two payloads built in the same millisecond get the same id.
                put("id", Date().time.toString())
            }
        }
    }

    /**
     * Resends a failed message.
     * Copies original message payload and sends via the AnswerBot API.
     *
     * @param message The failed [Message] to resend.
     * @return [Result] with list of new messages on success.
     */
    suspend fun resendMessage(message: Message): Result<List<Message>> {
        val messagePayload = hashMapOf<String, String>().apply {
            // The displayed text may have been replaced by the error label, so the original text
            // is read back from the type object JSON. If that cannot be parsed, an empty string is
            // sent.
            put("message", ZDUtil.safeParseJson(message.chat.getTypeObject())?.optString("message") ?: "")
        }
        return dispatchMessage(message, messagePayload, isResending = true)
    }

    /**
     * Sends a text message to the AnswerBot API.
     *
     * @param text The message text to send.
     * @param sessionId The active session ID.
     * @return [Result] with list of new messages on success.
     */
    suspend fun sendText(text: String, sessionId: String): Result<List<Message>> {
        val messagePayload = hashMapOf<String, String>().apply {
            put("message", text)
        }
        val dummyMessage = buildTextMessage(text, sessionId)
        return dispatchMessage(dummyMessage, messagePayload, isResending = false)
    }

    private suspend fun dispatchMessage(
        dummyMessage: Message,
        messagePayload: HashMap<String, String>,
        isResending: Boolean
    ): Result<List<Message>> {
        val dummyId = dummyMessage.chat.messageId
        // A resend reuses the stored failed message as its placeholder, so nothing new is
        // inserted.
        if (!isResending) {
            newChatDataStore.insertMessages(arrayListOf(dummyMessage))
        }
        return try {
            val apiResult = postRequest(dummyMessage.chat.sessionId, messagePayload)
            // postRequest returns Any. If it returns something other than a Response, this cast
            // throws and the catch below marks the message as failed.
            val messageResponse = ResponseHandlerProvider.responseHandler.handleResponse(apiResult as Response<java.util.Hashtable<*, *>?>)
            if (messageResponse.isSuccess) {
                val hashTable = messageResponse.getOrNull()
                if (hashTable != null) {
                    @Suppress("UNCHECKED_CAST")
                    val data = hashTable["data"] as ArrayList<LinkedTreeMap<String, Any>>
                    val messageList = arrayListOf<Message>()
                    data.forEach { map ->
                        val parsed = ChatUtils.parseMessage(Hashtable(map), dummyMessage.chat.sessionId, appId)
                        val chat = parsed.chat
                        // Replaces whatever time parseMessage set with the device's current UTC
                        // time.
                        chat.createdTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
                        messageList.add(parsed)
                        // Every reply is written against the one placeholder id, so with several
                        // replies updateChat runs once per reply for that same id.
                        newChatDataStore.updateChat(parsed, dummyId)
                    }
                    // An empty data list still succeeds and leaves the placeholder unchanged in
                    // the store.
                    Result.success(messageList)
                } else {
                    markMessageError(dummyMessage)
                    Result.failure(ChatException("SOMETHING_WENT_WRONG", "ERROR", 0))
                }
            } else {
                markMessageError(dummyMessage)
                Result.failure(messageResponse.exceptionOrNull() ?: ChatException("SOMETHING_WENT_WRONG", "ERROR", 0))
            }
        } catch (e: Exception) {
            markMessageError(dummyMessage)
            Result.failure(e)
        }
    }

    /**
     * Saves the message with ERROR status and the localized error label in place of its text.
     */
    private fun markMessageError(message: Message) {
        message.chat.status = "ERROR"
        message.chat.setMessage(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SOMETHING_WENT_WRONG))
        newChatDataStore.insertMessage(message)
    }

    private suspend fun postRequest(
        sessionId: String,
        payload: HashMap<String, String>
    ): Any {
        // Suspends until the app's token hook resumes ChatHookCallback with headers. With no hook
        // registered, it resumes at once with an empty map.
        val extraHeaders = suspendCoroutine<HashMap<String, String?>> {
            if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                ZInternalUtil.tokenHookMap[appId]!!.invoke(
                    ChatHookCallback(it)
                )
            } else {
                it.resume(hashMapOf())
            }
        }
        return remoteDataHandler.postMessage(
            sessionId,
            hashMapOf("botId" to appId, "orgId" to integOrgId),
            payload,
            extraHeaders
        )
    }

    /**
     * Creates a dummy text message with proper JSON escaping.
     */
    fun buildTextMessage(text: String, sessionId: String): Message {
        // Backslashes are escaped before quotes so the quote escapes are not doubled. For example,
        // He said "hi" becomes {"message":"He said \"hi\""}.
        val payload = "{\"message\":\"${text.replace("\\", "\\\\").replace("\"", "\\\"")}\"}"
        val dummyData = buildEventPayload(
            "TEXT",
            payload
        )
        return ChatUtils.parseMessage(dummyData, sessionId, appId)
    }

    /**
     * Creates a dummy ticket message with proper JSON escaping.
     */
    fun buildTicketMessage(text: String, sessionId: String): Message {
        // Same escaping as buildTextMessage; the body is stored under a "ticket" key.
        val payload = "{\"message\":\"${text.replace("\\", "\\\\").replace("\"", "\\\"")}\"}"
        val dummyData = buildEventPayload(
            "TICKET",
            payload
        )
        return ChatUtils.parseMessage(dummyData, sessionId, appId)
    }
}
