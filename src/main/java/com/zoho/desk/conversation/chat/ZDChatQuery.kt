/*
 * A closed set of chat queries keyed by session and message ids, so a when expression over it must
 * cover each of its three subclasses.
 */
package com.zoho.desk.conversation.chat

import java.util.HashMap

sealed class ZDChatQuery(open var sessionId: String, open var messageId: String) {

    data class ZDValidInputQuery(
        override var sessionId: String,
        override var messageId: String,
    ) : ZDChatQuery(sessionId, messageId)

    /**
     * queryData is a mutable HashMap with nullable values, and its contents take part in equals
     * and hashCode.
     */
    data class GetArticleDetail(
        override var sessionId: String,
        override var messageId: String,
        var queryData: HashMap<String, Any?>
    ) : ZDChatQuery(sessionId, messageId)

    data class SalesIqConfig(
        override var sessionId: String,
        override var messageId: String
    ) : ZDChatQuery(sessionId, messageId)
}
