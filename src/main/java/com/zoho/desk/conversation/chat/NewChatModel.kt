/*
 * Wraps a Message in one of a closed set of data-class variants that differ only by type, each
 * holding the message plus the isTop and isBottom flags, and adds mutable display flags in the
 * sealed base. Because the class is sealed, a when over NewChatModel can cover every variant
 * without an else branch. Each variant starts with isTop and isBottom false unless given, and the
 * body flags start false and are set on the instance afterwards.
 */
package com.zoho.desk.conversation.chat

import com.zoho.desk.conversation.pojo.Message

/**
 * Subclasses override message, isTop and isBottom with their own constructor properties, so reads
 * and writes through a NewChatModel reference reach the subclass's fields.
 */
sealed class NewChatModel(
    open var message: Message,
    open var isTop: Boolean,
    open var isBottom: Boolean
) {
    /**
     * These three flags sit in the base body, not in any constructor, so they are left out of
     * every variant's equals, hashCode, toString and copy; two models that differ only here
     * compare equal, and copy() resets them to false.
     */
    var isCanShowDate: Boolean = false
    var isCanShowActor: Boolean = false
    var isClickable: Boolean = false

    /**
     * As in every variant, the generated equals checks the exact class and then message, isTop and
     * isBottom, so an ActionMessage never equals a TextOutMessage holding the same values.
     */
    data class ActionMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)

    data class TextOutMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)

    data class SubmitTicketOutMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)

    data class TextSingleArticleOutMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)

    data class SyncMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom) {
        /**
         * Declared in the body, so SyncMessage equality ignores it and a copy() starts again at 0.
         */
        var syncCount: Long = 0
    }

    data class OutMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)

    data class OutCarouselMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)

    data class OutListMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)


    data class OutAttachmentMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)

    data class OutOtherAttachmentMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)

    data class LayoutOutMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)

    data class InMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)

    data class InCardMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)


    data class InfoMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)

    data class Space(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)

    data class InAudioAttachmentMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)

    /**
     * Same fields as the audio variant; only the class tells the two attachment kinds apart.
     */
    data class InFileAttachmentMessage(
        override var message: Message,
        override var isTop: Boolean = false,
        override var isBottom: Boolean = false
    ) : NewChatModel(message, isTop, isBottom)
}
