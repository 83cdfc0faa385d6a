// Stand-in for the Zoho IM chat library's chat error (not served by any registry).
package com.zoho.im.chat.exceptions

class ChatException(val errorCode: String, val errorMessage: String, val code: Int) : Exception(errorCode)
