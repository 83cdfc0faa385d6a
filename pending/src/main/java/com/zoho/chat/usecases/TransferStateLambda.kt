/*
 * Takes the newest messages, stores the first as the loader's current message and the second as
 * its pending one, and posts a has-more and is-refreshing pair to the loader's LiveData. The pair
 * is false/true only when the current message is not an agent transfer and a BOT actor on
 * DESK_ZIA_BOT sent the current or pending message. Every other path, including an empty list,
 * posts true/false.
 */
package com.zoho.chat.usecases

import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import org.json.JSONObject

class TransferStateLambda(private val model: ChatConversationLoader) {
    fun invoke(messages: List<Message>) {
        val owner: TransferStateLambda = this
        val lastSize: Int = messages.size
        val conversationLoader: ChatConversationLoader = owner.model
        // A list of one leaves the pending message null, and an empty list leaves both null, which
        // falls through to the true/false branch at the end of the non-transfer path.
        conversationLoader.muAgentPendingMessage = if (lastSize > 1) messages[1] else null
        val conversationLoader2: ChatConversationLoader = owner.model
        conversationLoader2.muAgentCurrentMessage = messages.firstOrNull()
        val currentMsg: Message? = owner.model.muAgentCurrentMessage

        val currentTypeObject: JSONObject? = currentMsg?.chat?.typeObject?.let { ZDUtil.safeParseJson(it) }
        // A current message counts as a transfer only if its typeObject parses to JSON with
        // subType AGENT and type TRANSFER.
        val isCurrentTransfer: Boolean = currentTypeObject != null
                && currentTypeObject.optString("subType") == "AGENT"
                && currentTypeObject.optString("type") == "TRANSFER"

        val prevMessage: Message? = owner.model.muAgentPendingMessage
        val prevTypeObject: JSONObject? = prevMessage?.chat?.typeObject?.let { ZDUtil.safeParseJson(it) }

        if (!isCurrentTransfer) {
            // A reply from an END_USER on IM_TALK right after an agent transfer returns true/false
            // here, before the pending BOT check can run.
            if (owner.model.muAgentCurrentMessage?.actor?.type == "END_USER") {
                if (owner.model.muAgentCurrentMessage?.actor?.service == "IM_TALK"
                    && prevTypeObject != null
                    && prevTypeObject.has("subType")
                    && "AGENT" == prevTypeObject.optString("subType")
                    && "TRANSFER" == prevTypeObject.optString("type")) {
                    owner.model.muAgentHasMoreLiveData.postValue(true)
                    owner.model.muAgentIsRefreshingLiveData.postValue(false)
                    return
                }
            }
            if (owner.model.muAgentCurrentMessage?.actor?.type == "BOT") {
                if (owner.model.muAgentCurrentMessage?.actor?.service == "DESK_ZIA_BOT") {
                    owner.model.muAgentHasMoreLiveData.postValue(false)
                    owner.model.muAgentIsRefreshingLiveData.postValue(true)
                    return
                }
            }
            // When the current message matched neither branch above, a pending BOT message decides
            // the result: DESK_ZIA_BOT posts false/true, and any other service posts true/false.
            if (owner.model.muAgentPendingMessage?.actor?.type == "BOT") {
                if (owner.model.muAgentPendingMessage?.actor?.service == "DESK_ZIA_BOT") {
                    owner.model.muAgentHasMoreLiveData.postValue(false)
                    owner.model.muAgentIsRefreshingLiveData.postValue(true)
                    return
                }
                owner.model.muAgentHasMoreLiveData.postValue(true)
                owner.model.muAgentIsRefreshingLiveData.postValue(false)
                return
            }
            owner.model.muAgentHasMoreLiveData.postValue(true)
            owner.model.muAgentIsRefreshingLiveData.postValue(false)
            return
        }
        owner.model.muAgentHasMoreLiveData.postValue(true)
        owner.model.muAgentIsRefreshingLiveData.postValue(false)
    }
}
