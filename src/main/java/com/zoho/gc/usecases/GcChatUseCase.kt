/*
 * Turns a user's reply in a chat into an outgoing message, stores it locally, sends it through the
 * chat API and replaces the local copy with the messages the server returns. submitLayouts picks a
 * branch from the layouts of the message and builds a fresh message map through createMessageBody,
 * which reads currentMessage for the actor and the time. sendAndSync owns the store-send-update
 * path: it inserts the local message when needed, calls sendChatRequest and updates the store
 * under the local message id. Any failure leaves the stored message with status ERROR.
 * End-of-conversation markers found in replies are posted to conversationEndedEvents.
 */
package com.zoho.gc.usecases

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.network.ChatApiClient
import com.zoho.im.chat.exceptions.ChatException
import com.zoho.im.chat.util.ChatHookCallback
import com.zoho.im.chat.util.ChatUtils
import com.zoho.im.chat.util.FileTypeUtil
import com.zoho.im.chat.util.ResponseHandlerHolder
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * sessionId is a plain constructor parameter and is not kept; every send uses the session id of
 * the chat inside the message being sent.
 */
internal class GcChatUseCase(
    private val appId: String,
    sessionId: String,
    private val networkService: ChatApiClient?,
    private val newChatDataStore: NewChatDataStoreInterface,
    private val queryParamMap: HashMap<String, Any?>,
    private val directoryPathForFileStorage: String,
    private val ioDispatcher: CoroutineContext
) {

    private val useCaseScope = CoroutineScope(ioDispatcher)
    /**
     * Filled with postValue, so it can be set from the I/O coroutine; observers receive the
     * message that carried the end marker.
     */
    val conversationEndedEvents: MutableLiveData<Message?> = MutableLiveData()
    /**
     * Read by createMessageBody for the actor fields and the base created time; when it is null
     * the actor is a blank END_USER and the time starts from now.
     */
    var currentMessage: Message? = null

    /**
     * A BUTTON counts as media unless its id is "Skip". In media mode selected ids are sent whole;
     * otherwise they are cut at the first underscore.
     */
    private fun isMediaLayout(layout: Layout): Boolean =
        layout.type == "AUDIO" || layout.type == "VIDEO" || layout.type == "IMAGE" || layout.type == "EMOJI" ||
            layout.type == "URL_BUTTON" || (layout.type == "BUTTON" && layout.id != "Skip")

    /**
     * Nothing happens unless typeObject is non-empty, parses as JSON, the chat type is
     * EXTERNAL_INFO and action is GC_CONVERSATION_ENDED.
     */
    fun notifyIfConversationEnded(message: Message) {
        if (message.chat.typeObject.isNotEmpty()) {
            ZDUtil.safeParseJson(message.chat.typeObject)?.apply {
                if (message.chat.type == "EXTERNAL_INFO" && optString("action") == "GC_CONVERSATION_ENDED")
                    conversationEndedEvents.postValue(message)
            }
        }
    }

    suspend fun submitMessage(message: Message): Result<List<Message>> =
        submitLayouts(message)

    /**
     * Builds request parameters from a message that is already in the store, so sendAndSync is
     * told not to insert it again.
     */
    suspend fun prepareAndSend(message: Message): Result<List<Message>> {
        val params = HashMap<String, Any>()
        when (message.chat.type) {
            "LAYOUT" -> {
                val mediaMode = message.layouts.any { isMediaLayout(it) }
                val selected = ArrayList<String?>()
                message.chatLayouts.filter { it.isSelected }.forEach {
                    // Example: with no media layout, a selected id "opt_1" is sent as "opt"; an id
                    // without an underscore stays whole.
                    selected.add(if (mediaMode) it.id else it.id.split("_")[0])
                }
                if (selected.isNotEmpty())
                    params["selectedElementIds"] = selected
            }
            "LOCATION" -> {
                val json = ZDUtil.safeParseJson(message.chat.typeObject)
                // If typeObject does not parse, the text is just ","; latitude "12.9" and
                // longitude "77.6" give "12.9,77.6".
                params["message"] =
                    "${json?.optString("latitude") ?: ""},${json?.optString(
                        "longitude"
                    ) ?: ""}"
            }
            "ATTACHMENT" -> {
                val ids = ArrayList<String>()
                val id = ZDUtil.safeParseJson(message.chat.typeObject)
                    ?.optString("attachmentId")
                // Only a non-empty attachmentId is sent; otherwise the request has no "message"
                // key at all.
                if (!id.isNullOrEmpty()) ids.add(id)
                if (ids.isNotEmpty()) params["message"] = ids.first()
            }
            else -> {
                // optString gives "" for a missing key, and an unparsable typeObject also gives
                // "".
                params["message"] =
                    ZDUtil.safeParseJson(message.chat.typeObject)
                        ?.optString("message") ?: ""
            }
        }
        return sendAndSync(message, params, alreadyStored = true)
    }

    /**
     * Media wins over CARD and CARD wins over INPUT, so a message with both a button and a card is
     * handled as media. When nothing is sendable, it returns an empty success without any network
     * call.
     */
    suspend fun submitLayouts(message: Message): Result<List<Message>> {
        val chat = message.chat
        val chatLayouts = message.chatLayouts
        val layouts = message.layouts
        // Pairs each layout with its filled-in chat layout; only the INPUT branch reads them,
        // taking type and content from first and the value from second.
        val pairs = message.combineLayout()
        val isMediaLayoutMessage = layouts.any { isMediaLayout(it) }
        val isCardBuilderMessage = !isMediaLayoutMessage && layouts.any { it.type == "CARD" }
        val isInputLayoutMessage = !isCardBuilderMessage && !isMediaLayoutMessage && layouts.any { it.type == "INPUT" }
        val params = HashMap<String, Any>()

        when {
            isMediaLayoutMessage || isCardBuilderMessage -> {
                val selected = ArrayList<String?>()
                chatLayouts.filter { it.isSelected }.forEach {
                    selected.add(if (isMediaLayoutMessage) it.id else it.id.split("_")[0])
                }
                // With no selection the branch ends and the empty success at the bottom is
                // returned.
                if (selected.isNotEmpty()) {
                    params["selectedElementIds"] = selected
                    // The new typeObject keeps just one row. Its columns array gathers every
                    // selected column from all rows, and arrangement is overwritten by each match,
                    // so the last matching row's arrangement wins. Example: rows [{A: c1,c2},{B:
                    // c3}] with selection [c1,c3] gives one row {B: c1,c3}.
                    val json = ZDUtil.safeParseJson(chat.typeObject)
                    val rows = json?.optJSONArray("rows")
                    val rowLength = rows?.length() ?: 0
                    val jsonObject = JSONObject()
                    val submittedRows = JSONArray()
                    val submittedColumns = JSONArray()
                    val submittedRow = JSONObject()
                    submittedRows.put(0, submittedRow)
                    submittedRow.put("columns", submittedColumns)
                    jsonObject.put("rows", submittedRows)
                    // Keep only the selected columns, gathered into a single row
                    for (rowIndex in 0 until rowLength) {
                        val columns = rows?.optJSONObject(rowIndex)?.optJSONArray("columns")
                        val arrangement =
                            rows?.optJSONObject(rowIndex)?.optString("arrangement")
                        val columnLength = columns?.length() ?: 0
                        for (colIndex in 0 until columnLength) {
                            val column = columns?.optJSONObject(colIndex)
                            val id = column?.optString("id")
                            if (selected.contains(id)) {
                                submittedRow.put("arrangement", arrangement)
                                submittedColumns.put(submittedColumns.length(), column)
                            }
                        }
                    }
                    val typeObject = jsonObject.toString()
                    // The rebuilt message gets all its layouts marked selected and is inserted as
                    // a new local message before sending.
                    val parsed = ChatUtils.parseMessage(createMessageBody(chat.type, typeObject), chat.sessionId, appId)
                    parsed.chatLayouts.forEach { it.isSelected = true }
                    return sendAndSync(parsed, params, alreadyStored = false)
                }
            }
            isInputLayoutMessage -> {
                val layoutPair = pairs.find { it.first.type == "INPUT" }!!
                val element = layoutPair.first
                val selectedLayout = layoutPair.second
                // The expected input kind comes from the "type" field of the layout content, ""
                // when absent, and steers the three cases below.
                val payload = ZDUtil.safeParseJson(element.content)?.optString("type") ?: ""
                when (payload) {
                    "FILE" -> {
                        val ids = ArrayList<String>()
                        // The value is a JSON map; without an attachmentId nothing is sent and the
                        // method falls through to the empty success.
                        val fileData = Gson().fromJson(selectedLayout.value, HashMap::class.java) as HashMap<String, Any>
                        if (fileData.containsKey("attachmentId")) {
                            val aid = fileData["attachmentId"].toString()
                            ids.add(aid)
                            params["message"] = ids.first()
                            val fileMessage = buildAttachmentMessage(fileData["path"].toString(), aid, chat.sessionId)
                            return sendAndSync(fileMessage, params, alreadyStored = false)
                        }
                    }
                    "LOCATION" -> {
                        params["message"] = selectedLayout.value
                        // The value is read as "lat,long": "12.9,77.6" gives 12.9 and 77.6. With
                        // no comma, first and last are both the whole string.
                        val split = selectedLayout.value.split(",")
                        val loc = buildLocationMessage(split.first(), split.last(), chat.sessionId)
                        // The send result, success or failure, is returned to the caller.
                        return sendAndSync(loc, params, alreadyStored = false)
                    }
                    else -> {
                        // A value that passes validation for the payload kind is sent as a plain
                        // TEXT message.
                        if (com.zoho.desk.conversation.chat.util.ZDUtil.inputValidation(
                                selectedLayout.value ?: "",
                                payload
                            )
                        ) {
                            params["message"] = selectedLayout.value
                            return sendAndSync(
                                buildTextMessage(selectedLayout.value, chat.sessionId),
                                params,
                                alreadyStored = false
                            )
                        } else {
                            val errorText =
                                com.zoho.desk.conversation.chat.util.ZDUtil.validationErrorMessage(
                                    selectedLayout.value,
                                    payload
                                )
                            // On failed validation nothing is sent; the original message is stored
                            // as ERROR with the validation text, and the failure's cause reads
                            // INPUT_VALIDATION_FAILED.
                            message.chat.status = "ERROR"
                            message.chat.message = errorText
                            newChatDataStore.insertMessage(message)
                            return Result.failure(
                                Exception(
                                    "validation failed",
                                    Throwable("INPUT_VALIDATION_FAILED")
                                )
                            )
                        }
                    }
                }
            }
            else -> return Result.success(arrayListOf())
        }
        // Reached when a media or card message has no selection or a FILE value has no
        // attachmentId.
        return Result.success(arrayListOf())
    }

    fun buildLocationMessage(latitude: String, longitude: String, sessionId: String): Message {
        val body = createMessageBody("LOCATION", "{\"latitude\":\"$latitude\",\"longitude\":\"$longitude\"}")
        return ChatUtils.parseMessage(body, sessionId, appId)
    }

    fun buildTextMessage(text: String, sessionId: String): Message {
        // Backslashes are escaped before quotes so the text stays a valid JSON string; reversing
        // the order would double the backslashes just added for quotes. Example: say "hi" becomes
        // say \"hi\".
        val txt = text.replace("\\", "\\\\").replace("\"", "\\\"")
        return ChatUtils.parseMessage(
            createMessageBody("TEXT", "{\"message\":\"$txt\"}"),
            sessionId,
            appId
        )
    }

    /**
     * The url is the local path and the name is the file name, both escaped like text; the file
     * type comes from the path.
     */
    fun buildAttachmentMessage(path: String, attachmentId: String, sessionId: String): Message {
        val file = File(path)
        val escapedPath = path.replace("\\", "\\\\").replace("\"", "\\\"")
        val escapedName = file.name.replace("\\", "\\\\").replace("\"", "\\\"")
        val payload = createMessageBody(
            "ATTACHMENT",
            "{\"type\":\"${FileTypeUtil.getFileType(path)}\",\"url\":\"$escapedPath\",\"name\":\"$escapedName\",\"attachmentId\":\"$attachmentId\"}"
        )
        payload["displayMessage"] =
            ""
        return ChatUtils.parseMessage(payload, sessionId, appId)
    }

    /**
     * Returns the map form that ChatUtils.parseMessage reads. The body JSON sits under the
     * lowercased type, for example "TEXT" under "text", with status SUBMITTED and direction in.
     */
    fun createMessageBody(type: String, body: String): Hashtable<String, Any> {
        val gson = Gson()
        val mapper = Hashtable<String, Any>()
        mapper["status"] = "SUBMITTED"
        mapper["displayMessage"] = ""
        mapper["type"] = type

        val actor = HashMap<String, Any>()
        // Actor details are copied only when currentMessage is incoming; otherwise the actor is a
        // blank END_USER.
        val direction = currentMessage?.chat?.direction
        actor["photoUrl"] = if (direction == "in") currentMessage?.actor?.photoUrl ?: "" else ""
        actor["service"] = "IM_TALK"
        actor["name"] = if (direction == "in") currentMessage?.actor?.name ?: "" else ""
        actor["id"] = if (direction == "in") currentMessage?.actor?.id ?: "" else ""
        actor["type"] = if (direction == "in") currentMessage?.actor?.type ?: "" else "END_USER"
        mapper["actor"] = actor

        val utcCreatedTime = currentMessage?.chat?.createdTime ?: {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
        }.invoke()

        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val utcCurrentTime =
            formatter.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)

        // Both time strings are parsed and the result formatted with this one parser, so the
        // output stays in the same clock as the input text.
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        var createdTimeDate = parser.parse(utcCreatedTime) ?: Date()
        val timeDate = parser.parse(utcCurrentTime) ?: Date()

        // Take the later of the last message's time and now (one millisecond on if equal), then two seconds ahead
        val cal = Calendar.getInstance()
        // Example: last at 10:00:00.000 and now 10:00:05.000 gives 10:00:07.000. If they are equal
        // it gives last + 1 ms + 2 s. If the last time is later, say 10:00:09, it gives 10:00:11.
        if (!createdTimeDate.after(timeDate)) {
            if (timeDate.after(createdTimeDate)) {
                createdTimeDate = timeDate
            } else {
                cal.time = createdTimeDate
                cal.add(Calendar.MILLISECOND, 1)
                createdTimeDate = cal.time
            }
        }
        cal.time = createdTimeDate
        cal.add(Calendar.SECOND, 2)

        mapper["createdTime"] = parser.format(cal.time)
        mapper[type.lowercase()] = gson.fromJson(body, MutableMap::class.java)
        mapper["direction"] = "in"
        // The id is the current epoch milliseconds, so two bodies built in the same millisecond
        // share an id.
        mapper["id"] = Date().time.toString()
        return mapper
    }

    private suspend fun sendAndSync(
        message: Message,
        params: HashMap<String, Any>,
        alreadyStored: Boolean
    ): Result<List<Message>> {
        val chat = message.chat
        // Captured before sending because every returned message is written over the stored row
        // with this id.
        val localId = chat.messageId
        if (!alreadyStored) newChatDataStore.insertMessages(arrayListOf(message))
        try {
            val response = sendChatRequest(chat.sessionId, params)
            // The shared handler turns the HTTP response into a Result of the response map.
            val handled = ResponseHandlerHolder.handler.handleResponse(response)
            if (handled.isSuccess) {
                // A success with no body marks the stored message as ERROR and returns a failure.
                val map = handled.getOrNull()
                if (map == null) {
                    markAsError(message)
                    return Result.failure(ChatException("SOMETHING_WENT_WRONG", "ERROR", 0))
                }
                @Suppress("UNCHECKED_CAST")
                val data = map["data"] as ArrayList<LinkedTreeMap<String, Any>>
                val messages = ArrayList<Message>()
                for (entry in data) {
                    val parsed = ChatUtils.parseMessage(Hashtable(entry), chat.sessionId, appId)
                    notifyIfConversationEnded(parsed)
                    messages.add(parsed)
                    if (parsed.chat.type == "ATTACHMENT") {
                        // Copy the local file to the stored name of the sent attachment
                        val local = ZDAttachmentUtil.getAttachment(message)
                        val remote = ZDAttachmentUtil.getAttachment(parsed)
                        // Example: directory "/files", appId "a1", message id "m9" and name
                        // "x.png" give "/files/a1/m9_x.png". The copy runs only if the local file
                        // exists and the canonical target lies inside the app folder, and it
                        // overwrites an existing file.
                        val newName = "${directoryPathForFileStorage}${"/${chat.appId}"}/${parsed.chat.messageId}_${remote.name}"
                        val source = File(local.url)
                        val target = File(newName)
                        val baseDir = File("${directoryPathForFileStorage}${"/${chat.appId}"}").canonicalFile
                        val insideBase = target.canonicalPath.startsWith(baseDir.path + File.separator)
                        if (source.exists() && insideBase) {
                            target.parentFile?.mkdirs()
                            source.copyTo(target, overwrite = true)
                        }
                    }
                    newChatDataStore.updateChat(parsed, localId)
                }
                return Result.success(messages)
            }
            // A handled failure marks the message as ERROR and returns the handler's exception, or
            // a generic ChatException when there is none.
            markAsError(message)
            return Result.failure(
                handled.exceptionOrNull()
                    ?: ChatException("SOMETHING_WENT_WRONG", "ERROR", 0)
            )
        } catch (e: Exception) {
            // Any exception thrown while sending or parsing, including a wrong "data" type, ends
            // here and marks the message as ERROR.
            markAsError(message)
            return Result.failure(e)
        }
    }

    private fun markAsError(message: Message) {
        // Stores the same message again with status ERROR and the localized something-went-wrong
        // label as its text.
        message.chat.status = "ERROR"
        message.chat.message = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SOMETHING_WENT_WRONG)
        newChatDataStore.insertMessage(message)
    }

    /**
     * The send waits until the continuation given to ChatHookCallback is resumed; a registered
     * hook that never calls back leaves it suspended. Without a hook the headers map is empty.
     */
    private suspend fun sendChatRequest(
        sessionId: String,
        body: HashMap<String, Any>
    ): Response<LinkedTreeMap<String, Any>> {
        // Headers come from the token hook registered for this app, if any
        val token = suspendCoroutine<HashMap<String, Any>?> { cont ->
            if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                ZInternalUtil.tokenHookMap[appId]!!.invoke(ChatHookCallback(cont))
            } else cont.resume(HashMap())
        }
        // The session id is written into the shared query map before every request.
        queryParamMap["sessionId"] = sessionId
        // A null networkService makes !! throw here, and sendAndSync catches that as a failed
        // send.
        return networkService!!.chatService.sendChat(queryParamMap, body as MutableMap<String, Any?>?, token)
    }
}
