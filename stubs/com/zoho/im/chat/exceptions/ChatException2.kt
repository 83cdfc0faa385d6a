// Stand-in for the Zoho IM chat library's failed-message error (not served by any registry).
package com.zoho.im.chat.exceptions

class ChatException2(message: String?, val messageId: String) : Exception(message)
