// Stand-in for the Zoho IM chat library's response parsers, session status and file types (not served by any registry).
package com.zoho.im.chat.util

import com.zoho.im.chat.exceptions.ChatException
import retrofit2.Response

enum class ZDGCSessionInfo { SESSION_ACTIVE, SESSION_EXPIRED }

object ChatApi {
    @JvmField val responseParser = ResponseHandler

    @JvmField val responseHandler = TypedResponseHandler
}

object TypedResponseHandler {
    fun parseResponse(response: Response<*>) = ResponseHandler.handleResponse(response)

    /** A successful reply's typed body; any other reply as a ChatException with its status. */
    fun <T> parse(response: Response<T>): Result<T?> =
        if (response.isSuccessful) Result.success(response.body())
        else Result.failure(ChatException("SOMETHING_WENT_WRONG", "ERROR", response.code()))
}

/** IMAGE, VIDEO, AUDIO or FILE, by the path's extension. */
object FileTypeUtil {
    @JvmStatic fun getFileType(path: String): String {
        val type = android.webkit.MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(path.substringAfterLast('.', "").lowercase()) ?: ""
        return when {
            type.startsWith("image/") -> "IMAGE"
            type.startsWith("video/") -> "VIDEO"
            type.startsWith("audio/") -> "AUDIO"
            else -> "FILE"
        }
    }
}
