/*
 * A closed set of chat data payloads, each tied to a session id and a message id that every
 * subclass overrides as a constructor property.
 */
package com.zoho.desk.conversation.chat

sealed class ZDChatData(open var sessionId: String, open var messageId: String) {

    /**
     * Overriding the ids in the primary constructor makes them part of equals, hashCode and copy.
     */
    data class ZDChatValidData(override var sessionId: String, override var messageId: String, val isValid: Boolean) : ZDChatData(sessionId, messageId)

    data class ZDArticlesDetails(
        override var sessionId: String,
        override var messageId: String,
        var articleUrl: String,
        var title: String,
        var description: String,
    ) : ZDChatData(sessionId, messageId)

    data class SalesIqEnabled(
        override var sessionId: String, override var messageId: String, val isEnabled: Boolean ) : ZDChatData(sessionId, messageId)
}
