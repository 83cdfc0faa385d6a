// Stand-in for the Zoho IM chat library's chat error (not served by any registry).
package com.zoho.im.chat.exceptions

class ChatException(val code: String, val status: String, val httpCode: Int) : Exception(code)
