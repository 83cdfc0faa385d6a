/*
 * Wraps a chat Message together with top and bottom position flags as a NewChatModel, and gives it
 * value-style equality, hashing and text output over exactly those three fields.
 */
package com.zoho.desk.conversation.chat

import com.zoho.desk.conversation.pojo.Message

class InAttachmentMessage : NewChatModel {

    override var message: Message
    override var isTop: Boolean
    override var isBottom: Boolean

    /**
     * Both flags default to false when only the message is given.
     */
    constructor(message: Message) : this(message, false, false)

    /**
     * Passes the values to the NewChatModel constructor and also stores them in this class's
     * overriding properties, which equals and hashCode read.
     */
    constructor(message: Message, isTop: Boolean, isBottom: Boolean) : super(message, isTop, isBottom) {
        this.message = message
        this.isTop = isTop
        this.isBottom = isBottom
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InAttachmentMessage) {
            return false
        }
        if (message != other.message) {
            return false
        }
        if (isTop != other.isTop) {
            return false
        }
        return isBottom == other.isBottom
    }

    override fun hashCode(): Int {
        // Booleans contribute 1 or 0, as in a generated data class hash
        var result = message.hashCode()
        result = 31 * result + (if (isTop) 1 else 0)
        result = 31 * result + (if (isBottom) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "InAttachmentMessage(message=$message, isTop=$isTop, isBottom=$isBottom)"
    }
}
