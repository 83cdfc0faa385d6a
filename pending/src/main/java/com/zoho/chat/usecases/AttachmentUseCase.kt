/*
 * Builds a local attachment chat message, uploads its file as multipart and, on success, writes
 * the server's attachment id into the message's input layout. buildAttachmentMessage turns a file
 * path into a Message through AttachmentPayloadFactory and ChatUtils.parseMessage.
 * attachUploadedFile calls sendAttachmentFile, parses the reply with ResponseHandler and then
 * calls updateInputLayoutValue, which saves the layouts through newChatDataStore.
 * sendAttachmentFile first suspends to get header data from the token hook registered for appId,
 * then uploads the file with a progress listener. attachUploadedFile returns upload and parse
 * failures as Result.failure instead of throwing them.
 */
package com.zoho.chat.usecases

import com.zoho.bm.network.RemoteDataHandler
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.im.chat.database.ZDGCSessionEntity
import com.zoho.im.chat.exceptions.ChatException
import com.zoho.im.chat.exceptions.ChatException2
import com.zoho.im.chat.network.ProgressRequestBody
import com.zoho.im.chat.pojo.ZDGCAttachment
import com.zoho.im.chat.util.ChatHookCallback
import com.zoho.im.chat.util.ChatUtils
import com.zoho.im.chat.util.FileTypeUtil
import com.zoho.im.chat.util.ResponseHandler
import okhttp3.MultipartBody
import retrofit2.Response
import com.google.gson.Gson
import java.io.File
import java.net.URLEncoder
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class AttachmentUseCase(
    private val appId: String,
    private val newChatDataStore: NewChatDataStoreInterface,
    private val remoteDataHandler: RemoteDataHandler
) {
    fun buildAttachmentMessage(path: String, inputText: String, session: ZDGCSessionEntity): Message {
        val file = File(path)
        val type = FileTypeUtil.getFileType(path)
        // The factory parses this text leniently and stores the result under its attachment key;
        // attachmentId starts empty here.
        val jsonString = """{"size":"${file.length()}", "type":"${type}","url":"${path}","name":"${file.name}","attachmentId":""}"""
        val attachMap = AttachmentPayloadFactory.createAttachmentPayload(jsonString)
        // Replaces the empty displayMessage default set by the factory.
        attachMap["displayMessage"] = inputText
        return ChatUtils.parseMessage(attachMap, session.sessionData(), appId)
    }

    /**
     * Only the first combined layout of type INPUT is changed. Passing an empty string clears
     * selected. The layouts are saved even when no INPUT layout exists, but not when the message
     * has no chatLayouts.
     */
    fun updateInputLayoutValue(message: Message, valueJson: String) {
        if (message.chatLayouts.isEmpty())
            return
        message.combineLayout().find {
            it.first.type == "INPUT"
        }?.let {
            it.second.apply {
                value = valueJson
                selected = valueJson.isNotEmpty()
            }
        }
        newChatDataStore.updateChatLayout(message.chatLayouts)
    }

    suspend fun attachUploadedFile(
        message: Message,
        session: ZDGCSessionEntity,
        path: String,
        displayMessage: String
    ): Result<Pair<Message, ZDGCAttachment?>> {
        return try {
            val response = sendAttachmentFile(message, File(path), session)
            val responseHandler = ResponseHandler.parseResponse(response)
            if (responseHandler.isSuccess) {
                // A null body skips this block and ends in the generic failure below.
                responseHandler.getOrNull()?.run {
                    val attachment = attachmentList?.firstOrNull()
                    // Only the first returned attachment is used. If the list is empty, the result
                    // is still a success with a null attachment, and the layout is left unchanged.
                    attachment?.apply {
                        val hashMap = HashMap<String, String>()
                        hashMap["attachments"] = "[$id]"
                        hashMap["message"] = displayMessage
                        val attachmentMap = hashMapOf(
                            "progress" to 100,
                            "attachmentId" to id,
                            "path" to path,
                            "type" to this.type
                        )
                        // Marks the upload as complete with progress 100 and records the server
                        // id, the local path and the type as the layout value.
                        val jsonString = Gson().toJson(attachmentMap)
                        updateInputLayoutValue(message, jsonString)
                    }
                    // Returns from attachUploadedFile itself, not just from the run lambda.
                    return Result.success(Pair(message, attachment))
                }
                Result.failure(ChatException("SOMETHING_WENT_WRONG", "ERROR", 0))
            } else {
                Result.failure(
                    responseHandler.exceptionOrNull() ?: ChatException("SOMETHING_WENT_WRONG", "ERROR", 0)
                )
            }
        } catch (e: Exception) {
            // Coroutine cancellation is a CancellationException, so it is caught here and returned
            // as ChatException2 carrying the message id instead of being rethrown.
            if (e is CancellationException)
                Result.failure(ChatException2(e.message, message.chat.messageId))
            else
                Result.failure(e)
        }
    }

    suspend fun sendAttachmentFile(message: Message, file: File, session: ZDGCSessionEntity): Response<*> {
        // Lets a registered token hook supply the upload headers; without one, no headers are sent.
        val tokenHookData = suspendCoroutine<HashMap<String, Any>> { cont ->
            if (ZInternalUtil.tokenHookMap.contains(appId)) {
                // The coroutine stays suspended until the callback wrapping cont resumes it with
                // the hook's map.
                ZInternalUtil.tokenHookMap[appId]!!.invoke(ChatHookCallback(cont))
            } else {
                cont.resume(hashMapOf())
            }
        }
        val sessionId = session.sessionId
        val attachementData = HashMap<String, Any>()
        val progressListener = UploadProgressListener(file, this, message)
        val params = HashMap<String, Any>()
        params["sessionId"] = sessionId
        // These identifiers come from remoteDataHandler, while the hook lookup above uses the
        // constructor's appId.
        params["appId"] = remoteDataHandler.appId
        params["integOrgId"] = remoteDataHandler.integOrgId
        params["integOrgType"] = remoteDataHandler.integOrgType
        params["action"] = "attach"
        params.putAll(attachementData)
        val filePart = MultipartBody.Part.createFormData(
            "file",
            URLEncoder.encode(file.name, "utf-8"),
            ProgressRequestBody(
                file, progressListener
            )
        )
        return remoteDataHandler.gcNetworkInterface.uploadFile(
            filePart,
            params,
            tokenHookData
        )
    }
}
