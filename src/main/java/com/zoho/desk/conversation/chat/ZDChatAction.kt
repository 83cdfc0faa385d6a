/*
 * Models the actions a chat screen can raise as a closed set of data classes, each tied to a
 * conversation by a session id and a message id. Because the base class is sealed, a when over a
 * ZDChatAction can cover every subtype without an else branch. Each subtype adds its own payload
 * fields, and as data classes two actions are equal when all their constructor fields, both ids
 * included, match.
 */
package com.zoho.desk.conversation.chat

import com.zoho.desk.conversation.pojo.Message

/**
 * The ids are open so each subtype redeclares them as constructor properties, and reads or writes
 * through a ZDChatAction reference go to the subtype's overriding accessors.
 */
sealed class ZDChatAction(
    open var sessionId:String,
    open var messageId:String
){

    data class ReInit(override var sessionId: String, override var messageId: String, var message: Message): ZDChatAction(sessionId, messageId)

    /**
     * Same shape as ButtonSelection and CustomFlowSelection, an id plus a Boolean state, kept as
     * separate types so handlers can tell them apart by class.
     */
    data class OnDoubleTap(override var sessionId: String, override var messageId: String,var buttonId:String, var selectedState: Boolean): ZDChatAction(sessionId, messageId)

    data class SkipMessage(override var sessionId: String, override var messageId: String): ZDChatAction(sessionId, messageId)

    data class DeleteFailedMessage(override var sessionId: String, override var messageId: String): ZDChatAction(sessionId, messageId)

    data class MoreAssistance(override var sessionId: String, override var messageId: String,var subject:String):ZDChatAction(sessionId, messageId)
    data class UserInput(override var sessionId: String, override var messageId: String, var buttonId: String, var value: String): ZDChatAction(sessionId, messageId)

    /**
     * OnTextChanged and OnSeekBarProgress carry identical fields, so only the type separates them,
     * and value is a String even for seek bar progress.
     */
    data class OnTextChanged(override var sessionId: String, override var messageId: String, var layoutId: String, var value:String): ZDChatAction(sessionId, messageId)

    data class OnSeekBarProgress(override var sessionId: String, override var messageId: String, var layoutId: String, var value:String): ZDChatAction(sessionId, messageId)

    data class SubmitAction(override var sessionId: String, override var messageId: String): ZDChatAction(sessionId, messageId)

    data class ReSubmitAction(override var sessionId: String, override var messageId: String): ZDChatAction(sessionId, messageId)

    data class RateArticle(override var sessionId: String, override var messageId: String, var rating: String): ZDChatAction(sessionId, messageId)

    /**
     * acceptedType is a val, unlike the var fields elsewhere, so changing it takes copy() and a
     * new instance.
     */
    data class UploadFile(override var sessionId:String, override var messageId:String, val acceptedType: String): ZDChatAction(sessionId, messageId)

    data class OnFileUpload(override var sessionId: String, override var messageId: String, var layoutId: String, var value: String, var acceptedType: String): ZDChatAction(sessionId, messageId)

    data class CustomFlowSubmit(override var sessionId: String, override var messageId: String,var flowId:String,var orgId:String,var domain:String) : ZDChatAction(sessionId, messageId)
    data class CustomFlowSelection(override var sessionId: String, override var messageId: String,var flowId:String,var selectedState:Boolean) : ZDChatAction(sessionId, messageId)

    /**
     * position is an Int and from in SyncMessage is a Long, and these are the only numeric fields.
     */
    data class OpenDetailView(override var sessionId: String, override var messageId: String,var type:String,var position:Int,var isClickable: Boolean) : ZDChatAction(sessionId, messageId)

    data class ButtonSelection(override var sessionId: String, override var messageId: String,var buttonId:String,var selectedState:Boolean) : ZDChatAction(sessionId, messageId)

    data class SubmitZiaMessage(override var sessionId: String, override var messageId: String,var message: Message, var value:String) : ZDChatAction(sessionId, messageId)

    data class OpenKbWithUrl(override var sessionId: String, override var messageId: String,var source:String):ZDChatAction(sessionId, messageId)

    data class SyncMessage(override var sessionId: String, override var messageId: String,var from:Long):ZDChatAction(sessionId, messageId)

    /**
     * TransferChat, OpenKB and StopUpload carry nothing beyond the two ids.
     */
    data class TransferChat(override var sessionId: String, override var messageId: String):ZDChatAction(sessionId, messageId)

    data class OpenKB(override var sessionId: String, override var messageId: String):ZDChatAction(sessionId, messageId)

    data class StopUpload(override var sessionId: String, override var messageId: String):ZDChatAction(sessionId, messageId)



}
