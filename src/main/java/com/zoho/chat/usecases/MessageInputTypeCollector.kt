/*
 * Decides from the first two messages of a list whether the user may type and which input mode to
 * show. It first posts true or false to the holder's inputEnabled, then works out inputDetails and
 * emits TAP_TO_CHAT or ENTER_INPUT through the LiveData emitter.
 */
package com.zoho.chat.usecases

import androidx.lifecycle.LiveDataScope
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.im.chat.InputType
import org.json.JSONObject

class MessageInputTypeCollector(
    private val chatStore: ChatStateHolder,
    private val emitter: LiveDataScope<InputType>
) {

    suspend fun invoke(chats: List<Message>) {
        chats.size
        // message is chats[0] and nextMess is chats[1]; either is null when the list is too short,
        // and each null-safe check then treats the missing fields as not matching.
        var message: Message? = chats.getOrNull(0)
        val nextMess: Message? = if(chats.size>1){
            chats.get(1)
        }else{
            null
        }
        val nextTypeObject: JSONObject? =
            if(nextMess?.chat?.typeObject != null){
                ZDUtil.safeParseJson(nextMess.chat?.typeObject!!)
            }else{
                null
            }
        val firsttypeObject: JSONObject? =
            if(message?.chat?.typeObject != null){
                ZDUtil.safeParseJson(message.chat?.typeObject!!)
            }else{
                null
            }
        if (nextMess?.chat?.direction == "in" && message?.chat?.direction == "in") {
            chatStore.inputEnabled.postValue(true)
        } else if(message?.actor?.service == "ZOHO_DESK" && message?.actor?.type == "AGENT"){
            chatStore.inputEnabled.postValue(true)
        } else if(message?.chat?.direction == "in" && (nextMess?.chat?.message == null || nextMess.chat?.message?.isEmpty()!!)) {
            chatStore.inputEnabled.postValue(true)
        } else if(message?.chat?.direction == "in" && nextMess?.actor?.service == "ZOHO_DESK" && nextMess?.actor?.type == "AGENT") {
            chatStore.inputEnabled.postValue(true)
        } else  {
            // When firsttypeObject has a subType that is not an AGENT TRANSFER, nothing is posted
            // and inputEnabled keeps its previous value.
            if(firsttypeObject?.has("subType") == true) {
                if(("AGENT".equals(firsttypeObject.optString("subType")) && "TRANSFER".equals(firsttypeObject.optString("type")))){
                    chatStore.inputEnabled.postValue(true)
                }
            } else if(message?.actor?.type == "END_USER" && message?.actor?.service == "IM_TALK" && (nextTypeObject?.has("subType") == true && "AGENT".equals(nextTypeObject.optString("subType")) && "TRANSFER".equals(nextTypeObject.optString("type")) )){
                chatStore.inputEnabled.postValue(true)
            } else {
                chatStore.inputEnabled.postValue(false)
            }
        }

        // True only when none of these cases holds: END_USER/IM_TALK followed by END_USER/IM_TALK,
        // by an AGENT TRANSFER type object, by a ZOHO_DESK AGENT or by a DESK_ZIA_BOT BOT; a first
        // message with an AGENT TRANSFER type object; a first DESK_ZIA_BOT BOT; a first ZOHO_DESK
        // AGENT.
        val inputDetails = (message?.actor?.type != "END_USER" || message?.actor?.service != "IM_TALK" || nextMess?.actor?.type != "END_USER" || nextMess?.actor?.service != "IM_TALK") &&
                (message?.actor?.type != "END_USER" || message?.actor?.service != "IM_TALK" || (nextTypeObject?.has("subType") != true || (!"AGENT".equals(nextTypeObject.optString("subType")) || !"TRANSFER".equals(nextTypeObject.optString("type"))))) &&
                (message?.actor?.type != "END_USER" || message?.actor?.service != "IM_TALK" || (nextMess?.actor?.type != "AGENT" || nextMess?.actor?.service != "ZOHO_DESK")) &&
                (firsttypeObject?.has("subType") != true || (!"AGENT".equals(firsttypeObject.optString("subType")) || !"TRANSFER".equals(firsttypeObject.optString("type")))) &&
                (message?.actor?.type != "BOT" || message?.actor?.service != "DESK_ZIA_BOT") &&
                (message?.actor?.type != "AGENT" || message?.actor?.service != "ZOHO_DESK") &&
                (message?.actor?.type != "END_USER" || message?.actor?.service != "IM_TALK" || nextMess?.actor?.type != "BOT" || nextMess?.actor?.service != "DESK_ZIA_BOT")

        // A blocked session always asks the user to tap before chatting
        val inputType = if (firsttypeObject?.has("action") == true && firsttypeObject.optString("action") == "BLOCK_SESSION") {
            InputType.TAP_TO_CHAT
        } else if (inputDetails) {
            // Example: a first message from a BOT of another service, with chat type "TEXT" and no
            // subType, passes inputDetails and every check here, so it gives TAP_TO_CHAT; the same
            // message with type "TICKET" gives ENTER_INPUT.
            if (message?.chat?.type != "INFO" && (message?.actor?.type != "END_USER" || nextMess?.actor?.type != "END_USER") && (message?.actor?.type != "END_USER" || nextMess?.actor != null) && (message?.actor?.type != "END_USER" || nextMess?.actor?.type != "AGENT")) {
                if (message?.chat?.type != "TICKET") InputType.TAP_TO_CHAT
                else InputType.ENTER_INPUT // Normal input
            } else InputType.ENTER_INPUT // Normal input
        } else InputType.ENTER_INPUT // Normal input

        // Emitted on every call, after inputEnabled has been posted.
        emitter.emit(inputType)
    }

}
