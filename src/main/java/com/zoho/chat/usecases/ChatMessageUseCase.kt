/*
 * Turns chat messages into request payloads, sends them through a request queue to a remote chat
 * API, and writes failed sends to a local chat data store. Each public send path builds a payload
 * map and a Message, then hands both to enqueueRequest. enqueueRequest suspends until the queue
 * either runs the network call or suspends the request. The builder methods assemble a Hashtable
 * and convert it with parseMessage. buildMessageTable reads the shared lastMessage field for the
 * actor and the base timestamp, so its value at call time shapes every message built. Suspended
 * sends and failed input validation store the message with ERROR status.
 */
package com.zoho.chat.usecases

import android.util.JsonReader
import com.google.gson.Gson
import com.zoho.bm.network.RemoteDataHandler
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.im.chat.RequestQueue
import com.zoho.im.chat.database.ZDGCSessionEntity
import com.zoho.im.chat.util.ChatHookCallback
import com.zoho.im.chat.util.FileTypeUtil
import com.zoho.im.chat.util.parseMessage
import java.io.File
import java.io.StringReader
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class ChatMessageUseCase(
    private val appId: String,
    domain: String,
    private val newChatDataStore: NewChatDataStoreInterface,
    private val remoteDataHandler: RemoteDataHandler,
    private val requestQueue: RequestQueue,
    private val directoryPathForFileStorage: String,
    private val database: ZDChatDb?
) {

    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds the last known message. When its direction is "in", buildMessageTable copies its actor
     * fields, and its createdTime is the base for new timestamps; when it is null, the END_USER
     * defaults and the current time are used.
     */
    var lastMessage: Message? = null

    fun getNewChatDataStore(): NewChatDataStoreInterface = newChatDataStore
    fun getAppId(): String = appId
    fun getDirectoryPathForFileStorage(): String = directoryPathForFileStorage

    suspend fun sendMessage(message: Message, session: ZDGCSessionEntity): Result<Message?> {
        return processLayoutMessage(message, session)
    }

    /**
     * Sends the session id string itself as the message text, and returns a TEXT message built
     * from that same string.
     */
    suspend fun sendSkipPlaceholder(sessionId: String, session: ZDGCSessionEntity): Result<Message> {
        val base = buildTextMessage(sessionId, session)
        val messageData = HashMap<String, Any?>().apply { put("message", sessionId) }
        return enqueueRequest(base, session, messageData, false)
    }

    /**
     * Rebuilds the payload from the stored message's chat type and enqueues the same Message
     * instance again with isTemp set to true.
     */
    suspend fun resendMessage(message: Message, session: ZDGCSessionEntity): Result<Message> {
        val messageData = HashMap<String, Any?>()
        when (message.chat.type) {
            "ATTACHMENT" -> {
                val attachments = ArrayList<String>()
                // An ATTACHMENT whose typeObject has no attachmentId, or an empty one, is sent
                // with an empty payload map.
                ZDUtil.safeParseJson(message.chat.typeObject)?.optString("attachmentId")
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { attachments.add(it) }
                if (attachments.isNotEmpty()) {
                    messageData["attachments"] = attachments
                    messageData["message"] = ""
                }
            }

            "LOCATION" -> {
                val typeObject = ZDUtil.safeParseJson(message.chat.typeObject)
                val latitude = typeObject?.optString("latitude") ?: ""
                val longitude = typeObject?.optString("longitude") ?: ""
                // For example, latitude 12.5 and longitude 77.1 give "12.5,77.1"; if the
                // typeObject fails to parse, the text is just ",".
                messageData["message"] = "$latitude,$longitude"
            }

            "LAYOUT" -> {
                val isInteractive = message.layouts.any { isInteractiveLayout(it) }
                val selectedIds = ArrayList<String>()
                message.chatLayouts.filter { it.isSelected }.forEach { content ->
                    val elementId = if (isInteractive) content.id else content.id.split("_").first()
                    selectedIds.add(elementId)
                }
                if (selectedIds.isNotEmpty()) {
                    messageData["selectedElementIds"] = selectedIds
                }
            }

            else -> {
                // Any other type sends the stored message text, or an empty string when the
                // typeObject cannot be parsed.
                messageData["message"] = ZDUtil.safeParseJson(message.chat.typeObject)?.optString("message") ?: ""
            }
        }
        return enqueueRequest(message, session, messageData, true)
    }

    /**
     * Checks the layouts in a fixed order: interactive first, then card, then input. Any other mix
     * returns success(null) and sends nothing.
     */
    suspend fun processLayoutMessage(message: Message, session: ZDGCSessionEntity): Result<Message?> {
        val chat = message.chat
        val chatLayouts = message.chatLayouts
        val layouts = message.layouts
        val combinedContents = message.combineLayout()

        val isInteractive = layouts.any { isInteractiveLayout(it) }
        val isCard = !isInteractive && layouts.any { it.type == "CARD" }
        val hasInput = !isInteractive && !isCard && layouts.any { it.type == "INPUT" }

        val messageData = HashMap<String, Any?>()
        return when {
            isInteractive || isCard -> {
                val selectedIds = ArrayList<String>()
                val selectedContents = ArrayList<ChatLayout>()
                chatLayouts.forEach { if (it.isSelected) selectedContents.add(it) }
                selectedContents.forEach { content ->
                    val elementId = if (isInteractive) content.id else content.id.split("_").first()
                    selectedIds.add(elementId)
                }
                // With nothing selected, no request is made and the result is success(null).
                if (selectedIds.isNotEmpty()) {
                    messageData["selectedElementIds"] = selectedIds
                    val chatTypeObject = ZDUtil.safeParseJson(chat.typeObject)
                    val rows = chatTypeObject?.optJSONArray("rows")
                    val rowSize = rows?.length() ?: 0
                    // Single row holding only the selected columns
                    val submittedTypeObject = JSONObject()
                    val submittedRows = JSONArray()
                    val submittedColumns = JSONArray()
                    val submittedRow = JSONObject()
                    // The row is added before it is filled; org.json keeps the reference, so later
                    // puts still reach submittedTypeObject.
                    submittedRows.put(0, submittedRow)
                    submittedRow.put("columns", submittedColumns)
                    submittedTypeObject.put("rows", submittedRows)
                    // Walks every column of every original row and copies each column whose id is
                    // selected into the single submitted row. The arrangement comes from the last
                    // row that holds a selected column. For example, rows [{arrangement:"H",
                    // columns:[{id:"a"},{id:"b"}]}] with "a" selected give
                    // {"rows":[{"columns":[{"id":"a"}],"arrangement":"H"}]}.
                    for (x in 0 until rowSize) {
                        val rowLayout = rows?.optJSONObject(x)?.optJSONArray("columns")
                        val columnsValue = rows?.optJSONObject(x)?.optString("arrangement")
                        val rowLayoutSize = rowLayout?.length() ?: 0
                        for (y in 0 until rowLayoutSize) {
                            val column = rowLayout?.optJSONObject(y)
                            val id = column?.optString("id") ?: ""
                            if (selectedIds.contains(id)) {
                                submittedRow.put("arrangement", columnsValue)
                                submittedColumns.put(submittedColumns.length(), column)
                            }
                        }
                    }
                    val modifiedMessage = submittedTypeObject.toString()
                    // The new message keeps the original chat type but carries only the chosen
                    // columns. All of its chatLayouts are then flagged as selected before it is
                    // sent.
                    val chatObject = buildMessageTable(chat.type, modifiedMessage)
                    val messageObject = chatObject.parseMessage(chat.sessionId, appId)
                    messageObject.chatLayouts.forEach { it.isSelected = true }
                    enqueueRequest(messageObject, session, messageData, false)
                } else {
                    Result.success(null)
                }
            }

            // Only the first INPUT pair is used. The branch taken below depends on the "type"
            // inside its content JSON, not on the layout type.
            hasInput -> {
                // Pick the first INPUT in combinedContents
                val inputPair = combinedContents.find { it.first.type == "INPUT" }!!
                val (layoutItem, inputValue) = inputPair
                val jsonObject = ZDUtil.safeParseJson(layoutItem.content)

                // Determine the actual input type from the parsed JSON
                val actualInputType = jsonObject?.getString("type") ?: ""

                when (actualInputType) {
                    "FILE" -> {
                        val selectedIds = ArrayList<String>()
                        // The input value is a JSON object read into a map. Its path and
                        // attachmentId build the attachment message; without an attachmentId
                        // nothing is sent and control falls through to success(null).
                        val valueHashMap: HashMap<String, Any?> =
                            Gson().fromJson(inputValue.value, HashMap::class.java as Type)
                        if (valueHashMap.containsKey("attachmentId")) {
                            val id = valueHashMap["attachmentId"].toString()
                            selectedIds.add(id)
                            messageData["attachments"] = selectedIds
                            messageData["message"] = ""
                            val chatObject = buildAttachmentMessage(valueHashMap["path"].toString(), id, session)
                            return enqueueRequest(chatObject, session, messageData, false)
                        }
                    }

                    "LOCATION" -> {
                        messageData["message"] = inputValue.value
                        // The value is split on commas, and the first and last parts are used, so
                        // "12.5,77.1" gives lat "12.5" and long "77.1". A value with no comma uses
                        // the whole string for both.
                        val latlong = inputValue.value.split(",")
                        val chatObject = buildLocationMessage(latlong.first(), latlong.last(), session)
                        // The send result is passed on for locations
                        return enqueueRequest(chatObject, session, messageData, false)
                    }

                    else -> {
                        // A valid value is sent as a plain TEXT message.
                        if (com.zoho.desk.conversation.chat.util.ZDUtil.inputValidation(inputValue.value ?: "", actualInputType)) {
                            messageData["message"] = inputValue.value
                            val chatObject = buildTextMessage(inputValue.value, session)
                            return enqueueRequest(chatObject, session, messageData, false)
                        } else {
                            val validationMessage = com.zoho.desk.conversation.chat.util.ZDUtil.validationErrorMessage(inputValue.value, actualInputType)
                            // An invalid value is not sent. The original message is stored in the
                            // background with ERROR status and the validation text. The returned
                            // failure has the cause message "INPUT_VALIDATION_FAILED", so callers
                            // can tell it apart from network failures.
                            CoroutineScope(Dispatchers.IO).launch {
                                message.chat.status = "ERROR"
                                message.chat.message = validationMessage
                                newChatDataStore.insertMessage(message)
                            }
                            return Result.failure(Exception("validation failed", Throwable("INPUT_VALIDATION_FAILED")))
                        }
                    }
                }
                Result.success(null)
            }

            else -> {
                Result.success(null)
            }
        }
    }

    suspend fun sendAttachmentMessage(message: Message, sessionManager: ZDGCSessionEntity, messageId: String, type: String): Result<Message> {
        val messageData = HashMap<String, Any?>()
        // The type argument goes into a one-element array under "attachments", and messageId is
        // sent as the message text.
        messageData["attachments"] = arrayOf(type)
        messageData["message"] = messageId
        return enqueueRequest(message, sessionManager, messageData, false)
    }

    /**
     * Turns the queue's callbacks into a suspension, using chat.messageId as the request's key. On
     * success, sendChatRequest runs and the original message is returned; an exception from it
     * resumes the coroutine with that exception, which the outer catch turns into Result.failure.
     * On suspension, the message is stored as failed but is still returned as a success.
     */
    suspend fun enqueueRequest(message: Message, sessionManager: ZDGCSessionEntity, messageData: HashMap<String, Any?>, isTemp: Boolean): Result<Message> {
        val chat = message.chat
        return try {
            val processedMessage = suspendCoroutine<Message> { continuation ->
                requestQueue.enqueue(
                    uniqueId = chat.messageId,
                    onRequestSuccess = {
                        try {
                            sendChatRequest(messageData, sessionManager)
                            continuation.resume(message)
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    },
                    onRequestSuspended = {
                        markMessageAsFailed(message)
                        continuation.resume(message)
                    }
                )
            }
            Result.success(processedMessage)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Waits for auth headers before posting, so the API call always runs after the token hook has
     * answered or has been skipped.
     */
    private suspend fun sendChatRequest(messageData: HashMap<String, Any?>, session: ZDGCSessionEntity) = run {
        // Headers come from the token hook registered for this app, if any
        val headers = suspendCoroutine<HashMap<String, String>> { continuation ->
            if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                // The coroutine stays suspended until the hook hands headers back through the
                // continuation wrapped in ChatHookCallback.
                ZInternalUtil.tokenHookMap[appId]!!.invoke(ChatHookCallback(continuation))
            } else {
                // With no hook registered for this appId, the request goes out with empty headers.
                continuation.resume(HashMap())
            }
        }
        val params = HashMap<String, Any>()
        params["sessionId"] = session.sessionId
        // These query values come from remoteDataHandler; the constructor's appId is used only for
        // the hook lookup and for parseMessage.
        params["appId"] = remoteDataHandler.appId
        params["integOrgId"] = remoteDataHandler.integOrgId
        params["integOrgType"] = remoteDataHandler.integOrgType
        params["action"] = "chat"
        remoteDataHandler.apiService.sendChatMessage(params, messageData, headers)
    }

    /**
     * Does nothing when the source file is missing. Otherwise it creates the parent folders and
     * overwrites any existing destination.
     */
    private fun copyFile(sourcePath: String, destinationPath: String) {
        val source = File(sourcePath)
        val destination = File(destinationPath)
        if (source.exists()) {
            destination.parentFile?.mkdirs()
            source.copyTo(destination, true)
        }
    }

    fun buildTextMessage(message: String, session: ZDGCSessionEntity): Message {
        // Backslashes are escaped before quotes so that the added escape backslashes are not
        // doubled. For example, a"b\c becomes a\"b\\c inside the JSON string.
        val escapedMessage = message.replace("\\", "\\\\").replace("\"", "\\\"")
        val messageObject = buildMessageTable("TEXT", "{\"message\":\"$escapedMessage\"}")
        return messageObject.parseMessage(session.sessionId, appId)
    }

    /**
     * Same as buildTextMessage, except the message type is TICKET.
     */
    fun buildTicketMessage(message: String, session: ZDGCSessionEntity): Message {
        val escapedMessage = message.replace("\\", "\\\\").replace("\"", "\\\"")
        val messageObject = buildMessageTable("TICKET", "{\"message\":\"$escapedMessage\"}")
        return messageObject.parseMessage(session.sessionId, appId)
    }

    /**
     * The file type is taken from the path by FileTypeUtil. The path and the file name are escaped
     * the same way as text messages.
     */
    fun buildAttachmentMessage(path: String, id: String, session: ZDGCSessionEntity): Message {
        val file = File(path)
        val escapedPath = path.replace("\\", "\\\\").replace("\"", "\\\"")
        val escapedName = file.name.replace("\\", "\\\\").replace("\"", "\\\"")

        val messageObject = buildMessageTable(
            "ATTACHMENT",
            """{"type":"${FileTypeUtil.getFileType(path)}","url":"${escapedPath}","name":"${escapedName}","attachmentId":"${id}"}"""
        )
        messageObject["displayMessage"] = ""
        return messageObject.parseMessage(session.sessionId, appId)
    }

    fun buildLocationMessage(lat: String, long: String, session: ZDGCSessionEntity): Message {
        // Latitude and longitude are put into the JSON as string values, exactly as given.
        val messageObject = buildMessageTable("LOCATION", """{"latitude":"${lat}","longitude":"${long}"}""")
        return messageObject.parseMessage(session.sessionId, appId)
    }

    /**
     * Assembles the map that parseMessage reads: SUBMITTED status, type, actor, createdTime, the
     * content under the lowercased type, direction "in", and an id taken from the current epoch
     * milliseconds.
     */
    fun buildMessageTable(type: String, content: String): Hashtable<String, Any> {
        val gson = Gson()
        val messageHashtable = Hashtable<String, Any>()
        messageHashtable["status"] = "SUBMITTED"
        messageHashtable["displayMessage"] = ""
        messageHashtable["type"] = type
        val actor = HashMap<String, Any?>()
        // If the last message was incoming, its actor is copied, with empty strings for missing
        // fields. Otherwise the actor is an END_USER with service IM_TALK and empty name, id and
        // photo.
        actor["photoUrl"] = if(lastMessage?.chat?.direction == "in") lastMessage?.actor?.photoUrl ?: "" else ""
        actor["service"] = if(lastMessage?.chat?.direction == "in") lastMessage?.actor?.service ?: "" else "IM_TALK"
        actor["name"] = if(lastMessage?.chat?.direction == "in") lastMessage?.actor?.name ?: "" else ""
        actor["id"] = if(lastMessage?.chat?.direction == "in") lastMessage?.actor?.id ?: "" else ""
        actor["type"] =  if(lastMessage?.chat?.direction == "in") lastMessage?.actor?.type ?: "" else "END_USER"
        messageHashtable["actor"] = actor

        // Uses the last message's createdTime, or the current UTC time when there is no last
        // message.
        val messageSentTime = lastMessage?.chat?.createdTime ?: run {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
        }
        val currentTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
        // Both times are parsed with this one formatter, and the final time is formatted with it
        // too.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        var chatDate = dateFormat.parse(messageSentTime) ?: Date()
        val currentDate = dateFormat.parse(currentTime) ?: Date()
        val finalCalendar = Calendar.getInstance()
        // Take the later of the two times
        val suggestedDate = if (chatDate.after(currentDate)) {
            chatDate
        } else {
            if (currentDate.after(chatDate)) {
                currentDate
            } else {
                // Equal times: move one millisecond ahead
                finalCalendar.apply {
                    time =chatDate
                    add(Calendar.MILLISECOND, 1)
                }.time
            }
        }
        finalCalendar.apply {
            time =suggestedDate
            // Adding two seconds to the later of the two times places the new message after
            // lastMessage in time.
            add(Calendar.SECOND, 2)
        }
        messageHashtable["createdTime"] = dateFormat.format(finalCalendar.time)
        JsonReader(StringReader(content)).setLenient(true)
        // Gson reads the content JSON into a map stored under the lowercased type, so "TEXT" is
        // stored under "text".
        messageHashtable[type.lowercase()] = gson.fromJson(content, MutableMap::class.java)
        messageHashtable["direction"] = "in"
        messageHashtable["id"] = "${Date().time}"
        return messageHashtable
    }

    private fun markMessageAsFailed(message: Message) {
        chatDataStoreInsert(message)
    }

    private fun chatDataStoreInsert(message: Message) {
        // Changes the given message in place before inserting it: the status becomes ERROR and the
        // text is replaced by the localized "something went wrong" label.
        newChatDataStore.insertMessage(message.apply {
            chat.status = "ERROR"
            chat.message = ZDResourceUtil.renderLabel(
                ZDResourceUtil.ZDResourceName.SOMETHING_WENT_WRONG)
        })
    }

    /**
     * A BUTTON with id "Skip" is not interactive. CARD and INPUT also return false here, so
     * processLayoutMessage handles them in its later branches.
     */
    private fun isInteractiveLayout(layout: Layout): Boolean =
        layout.type == "AUDIO" || layout.type == "VIDEO" ||
                layout.type == "IMAGE" || layout.type == "EMOJI" ||
                layout.type == "URL_BUTTON" || (layout.type == "BUTTON" && layout.id != "Skip")
}
