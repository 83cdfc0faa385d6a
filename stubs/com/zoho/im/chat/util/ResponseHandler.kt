// Stand-in for the Zoho IM chat library's response handlers (not served by any registry).
package com.zoho.im.chat.util

import com.zoho.im.chat.exceptions.ChatException
import retrofit2.Response
import java.util.Hashtable

/** A successful reply's body as a table; any other reply as a ChatException with its status. */
object ResponseHandler {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun handleResponse(response: Response<*>): Result<Hashtable<String, Any?>?> =
        if (response.isSuccessful) Result.success((response.body() as Map<String, Any?>?)?.let { Hashtable(it) })
        else Result.failure(ChatException("SOMETHING_WENT_WRONG", "ERROR", response.code()))

    @JvmStatic fun parseResponse(response: Response<*>) = handleResponse(response)
}

val chatResponseHandler = ResponseHandler

object ResponseHandlerHolder {
    @JvmStatic val handler = ResponseHandler
}

object ResponseHandlerProvider {
    @JvmStatic val responseHandler = ResponseHandler
}
