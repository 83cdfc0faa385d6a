/*
 * Connects one shared PubNub client and turns its incoming messages into local broadcasts,
 * subscription changes and incoming-call screens. init must run first. It builds the configuration
 * and client, registers the listener, and subscribes to the given channels, whose first entry
 * becomes ownChannel. Messages on ownChannel are parsed as Conversation events and dispatched by
 * publish_type. Messages on any other channel are parsed as ConversationMessage and handled only
 * for the new response type. currentUser and appContext are read on every message to decide who
 * sent it and where intents go.
 */
package com.obveno.obveno_v2.util

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obveno.obveno_v2.data.model.Conversation
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.ConversationMessage
import com.obveno.obveno_v2.ui.incoming_call.IncomingCallActivity
import com.google.gson.Gson
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.pubsub.objects.PNObjectEventResult
import java.util.Locale

class PubNubUtil {

    companion object {

        /**
         * Action of the broadcast sent for every new-response message, including the current
         * user's own; the message travels under EXTRA_NEW_MESSAGE.
         */
        const val INTENT_ACTION_MESSAGE_RECEIVE = "INTENT_ACTION_MESSAGE_RECEIVE"
        const val INTENT_ACTION_MESSAGE_READ = "INTENT_ACTION_MESSAGE_READ"
        const val EXTRA_NEW_MESSAGE = "EXTRA_NEW_MESSAGE"
        const val INTENT_ACTION_CONVERSATION_CREATED = "INTENT_ACTION_CONVERSATION_CREATED"
        /**
         * This key, EXTRA_USER_ID, EXTRA_MESSAGE_ID and EXTRA_PARTICIPANT_ID are the extras
         * openIncomingCallActivity writes; the participant id is a Long and the others are
         * Strings.
         */
        const val EXTRA_CONVERSATION_ID = "EXTRA_CONVERSATION_ID"
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_MESSAGE_ID = "EXTRA_MESSAGE_ID"
        const val EXTRA_PARTICIPANT_ID = "EXTRA_PARTICIPANT_ID"
        /**
         * A default configuration and client exist from class load, so getPubNub returns a client
         * even before init; init replaces both.
         */
        var pnConfiguration: PNConfiguration = PNConfiguration()
        var pNub: PubNub = PubNub(pnConfiguration)
        /**
         * Context used for every broadcast and for starting the call screen; set by init or
         * setContext.
         */
        var appContext: Context? = null
        /**
         * Used to tell the user's own messages from others'. While it is null, any message whose
         * creator id is non-null counts as from someone else.
         */
        private var currentUser: User? = null

        /**
         * Channel that carries conversation-level events; every other subscribed channel carries
         * chat messages.
         */
        var ownChannel: String = ""

        fun getPubNub() = pNub

        /**
         * channels must hold at least one entry, because channels[0] becomes ownChannel and an
         * empty list throws.
         */
        fun init(appContext: Context, subscribeKey: String,
                 publishKey: String, authKey: String, uuid: String, channels: List<String>
        ) {
            this.appContext = appContext
            ownChannel = channels[0]
            pnConfiguration = PNConfiguration()
            pnConfiguration.subscribeKey = subscribeKey
            pnConfiguration.publishKey = publishKey
            pnConfiguration.authKey = authKey
            pnConfiguration.uuid = uuid
            pNub = PubNub(pnConfiguration)
            pNub.addListener(object : SubscribeCallback() {
                override fun status(pubnub: PubNub, pnStatus: PNStatus) {
                    // Unexpected disconnects and timeouts call reconnect; the connected and
                    // reconnected states take no action.
                    if(pnStatus.category == PNStatusCategory.PNUnexpectedDisconnectCategory)
                        pubnub.reconnect()
                    else if(pnStatus.category == PNStatusCategory.PNConnectedCategory)
                        pnStatus.category == PNStatusCategory.PNConnectedCategory

                    else if(pnStatus.category == PNStatusCategory.PNReconnectedCategory) {
                        // The connection is back; nothing more to do.

                    } else if(pnStatus.category == PNStatusCategory.PNUnexpectedDisconnectCategory) {
                        pubnub.reconnect()

                    } else if(pnStatus.category == PNStatusCategory.PNTimeoutCategory) {
                        pubnub.reconnect()
                    }
                }

                // Presence events are only logged.
                override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
                    println("Presence event: " + pnPresenceEventResult.event)
                    println("Presence channel: " + pnPresenceEventResult.channel)
                    println("Presence uuid: " + pnPresenceEventResult.uuid)
                    println("Presence timetoken: " + pnPresenceEventResult.timetoken)
                    println("Presence occupancy: " + pnPresenceEventResult.occupancy)
                }

                // Dispatches on the payload's publish_type. The payload must be a JSON object with
                // that field.
                override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
                    // Inside apply, this is the publish_type string. The println lines after the
                    // block still run when the block returns early.
                    pnMessageResult.message.asJsonObject.get("publish_type").asString?.apply {
                        if (pnMessageResult.channel.equals(ownChannel, true)) {
                            val message =
                                Gson().fromJson(
                                    pnMessageResult.message,
                                    Conversation::class.java
                                )
                            // The creator id is read as a String and compared below as a Long, so
                            // it must be numeric.
                            var userId = pnMessageResult.message.asJsonObject.get("createdby_user_id").asString
                            // Keeps the last participant whose user_id differs from the creator,
                            // or -1 if there is none. For example, creator 7 with participants [7,
                            // 12] gives 12.
                            var participantId: Long = -1
                            var participantsJsonArray = pnMessageResult.message.asJsonObject.get("participants").asJsonArray
                            participantsJsonArray?.forEach {
                                var mParticipantId = it.asJsonObject.get("user_id").asLong
                                if(mParticipantId != userId.toLong()){
                                    participantId = mParticipantId
                                }

                            }

                            val conversationId = pnMessageResult.message.asJsonObject.get("id").asString
                            // Ends as the id of the last entry in messages, or stays -1 when the
                            // array is empty.
                            var messageId: Long = -1
                            pnMessageResult.message.asJsonObject.getAsJsonArray("messages").forEach{
                                messageId = it.asJsonObject.get("id").asLong
                            }
                            val channels = ArrayList<String>().apply {
                                add(pnMessageResult.message.asJsonObject.get("channel_name").asString)
                            }
                            // The conversation's channel joins those already subscribed.
                            pNub.subscribe(channels)

                            // Normalises publish_type to an enum name; for example, "new
                            // conversation" becomes NEW_CONVERSATION. Unmatched types fall through
                            // with no action.
                            when (uppercase(Locale.ROOT).replace(" ", "_")) {
                                PubNubType.NEW_CONVERSATION.name -> {
                                    // The call screen opens only when the first message is a
                                    // video-call invite created by someone other than currentUser.
                                    // The conversation broadcast below is sent in either case.
                                    if(message.messages?.isNotEmpty() == true){
                                        if(message.messages?.get(0)?.is_videocall_invite == 1){
                                            if(message.messages?.get(0)?.createdby_user_id != currentUser?.user_id){
                                                createNewConversationIntent(
                                                    userId,
                                                    conversationId,
                                                    messageId.toString(),
                                                    participantId
                                                )
                                            }

                                        }
                                    }

                                    createNewConversationBroadcastIntent(
                                        appContext,
                                        message
                                    )
                                }

                                // Broadcasts the parsed Conversation on ownChannel.
                                PubNubType.ADDED_AS_PARTICIPANT.name -> {
                                    createAddParticipantBroadcastIntent(
                                        appContext,
                                        message
                                    )
                                }

                                // Only unsubscribes from the payload's channel_name; no intent is
                                // sent.
                                PubNubType.REMOVED_AS_PARTICIPANT.name -> {
                                    createRemoveParticipantBroadcastIntent(pnMessageResult)
                                }
                            }

                        } else {

                            // Chat messages on conversation channels; only the new response type
                            // is handled.
                            val message =
                                Gson().fromJson(
                                    pnMessageResult.message,
                                    ConversationMessage::class.java
                                )
                            // Matched against the enum id case-insensitively, unlike the
                            // own-channel branch, which matches the normalised name.
                            if (this.equals(PubNubType.NEW_RESPONSE.id, ignoreCase = true)) {
                                if (message.is_videocall_invite == 1) {
                                    // Incoming call from someone else: open the call screen instead of broadcasting
                                    if (message.createdby_user_id != currentUser?.user_id) {
                                        // An incoming invite from another user goes only to the
                                        // call screen.
                                        openIncomingCallActivity(
                                            message.createdby_user_id.toString(),
                                            message.conversation_id.toString(),
                                            message.id.toString()
                                        )
                                        // Skips both broadcasts below, but the payload logging
                                        // after the block still runs.
                                        return@apply
                                    }
                                }

                                // Broadcast whose action is the message's channel name, so a
                                // screen for one conversation can listen for just that channel;
                                // the user's own messages are left out.
                                if (message.createdby_user_id != currentUser?.user_id) {
                                    val intent = Intent(pnMessageResult.channel)
                                    intent.putExtra(
                                        EXTRA_NEW_MESSAGE,
                                        message
                                    )
                                    LocalBroadcastManager.getInstance(appContext)
                                        .sendBroadcast(intent)
                                }


                                // Sent for every new response, including the current user's own
                                // messages.
                                val intent = Intent(INTENT_ACTION_MESSAGE_RECEIVE)
                                intent.putExtra(
                                    EXTRA_NEW_MESSAGE,
                                    message
                                )
                                LocalBroadcastManager.getInstance(appContext)
                                    .sendBroadcast(intent)



                            }
                        }


                    }


                    println("Message payload: " + pnMessageResult.message)
                    println("Message channel: " + pnMessageResult.channel)
                    println("Message publisher: " + pnMessageResult.publisher)
                    println("Message timetoken: " + pnMessageResult.timetoken)

                }

                // Signals are only logged.
                override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {
                    println("Signal payload: " + pnSignalResult.message)
                    println("Signal channel: " + pnSignalResult.channel)
                    println("Signal publisher: " + pnSignalResult.publisher)
                    println("Signal timetoken: " + pnSignalResult.timetoken)

                }

                // Object events are left to the base callback.
                override fun objects(pubnub: PubNub, objectEvent: PNObjectEventResult) {
                    super.objects(pubnub, objectEvent)
                }

                override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {
                    //handle message action
                    val messageActionObj = pnMessageActionResult.messageAction
                    // Logs the uuid passed to init, not a value taken from the action.
                    val userIdForCallback = uuid
                    println("Message action type: " + messageActionObj.type)
                    println("Message action value: " + messageActionObj.value)
                    println("Message action uuid: " + userIdForCallback)
                    println("Message action actionTimetoken: " + messageActionObj.actionTimetoken)
                    println("Message action messageTimetoken: " + messageActionObj.messageTimetoken)
                    println("Message action subscription: " + pnMessageActionResult.subscription)
                    println("Message action channel: " + pnMessageActionResult.channel)
                    println("Message action timetoken: " + pnMessageActionResult.timetoken)
                }
            })
            subscribeToChannel(channels)
        }

        fun setContext(context: Context) {
            appContext = context
        }

        fun setCurrentUser(user: User) {
            currentUser = user
        }

        /**
         * Replaces the whole subscription set with channels, so conversation channels added by the
         * message handler are dropped. Each call then requests recent history for those channels.
         */
        fun subscribeToChannel(channels: List<String>) {
            pNub.unsubscribeAll()
            pNub.subscribe(channels)

            pNub.getSubscribedChannels()

            pNub.fetchMessages(channels, 5, 0L, 5L, true, true)
        }

        /**
         * Forwards to openIncomingCallActivity with the participant found in the conversation
         * payload.
         */
        fun createNewConversationIntent(
            userId: String,
            conversationId: String,
            messageId: String,
            participantId: Long
        ) {


            openIncomingCallActivity(userId, conversationId, messageId, participantId)

        }

        /**
         * participantId defaults to -1 for callers on the new-response path, which have no
         * participant.
         */
        private fun openIncomingCallActivity(
            userId: String,
            conversationId: String,
            messageId: String,
            participantId: Long = -1
        ){
            val intent = Intent(appContext, IncomingCallActivity::class.java)
            intent.putExtra(
                EXTRA_USER_ID,
                userId
            )
            intent.putExtra(
                EXTRA_CONVERSATION_ID,
                conversationId
            )
            intent.putExtra(EXTRA_MESSAGE_ID, messageId)
            intent.putExtra(EXTRA_PARTICIPANT_ID, participantId)
            // If appContext is null, nothing is started.
            appContext?.startActivity(intent)
        }

        fun createAddParticipantBroadcastIntent(context: Context, message: Conversation) {
            // The action is ownChannel, and the extra key is the enum's id string, trailing space
            // included, so receivers must use PubNubType.ADDED_AS_PARTICIPANT.id to read it.
            val intent = Intent(ownChannel)
            intent.putExtra(
                PubNubType.ADDED_AS_PARTICIPANT.id, message
            )
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        /**
         * Reads channel_name from the payload, so the payload must carry that field.
         */
        fun createRemoveParticipantBroadcastIntent(pnMessageResult: PNMessageResult) {
            val channelName =
                pnMessageResult.message.asJsonObject.get("channel_name").asString
            val channels = ArrayList<String>().apply {
                add(channelName)
            }
            pNub.unsubscribe(channels)
        }

        fun createNewConversationBroadcastIntent(context: Context, message: Conversation) {
            // The action is ownChannel, and the Conversation is stored under the key "new
            // conversation", the enum's id.
            val intent = Intent(ownChannel)
            intent.putExtra(
                PubNubType.NEW_CONVERSATION.id, message
            )
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

    }

    /**
     * Each id is the readable publish_type value. Own-channel events are matched by name after
     * normalisation; NEW_RESPONSE is matched by id.
     */
    enum class PubNubType(val id: String) {
        NEW_CONVERSATION("new conversation"),
        ADDED_AS_PARTICIPANT("added as participant "),
        REMOVED_AS_PARTICIPANT("removed as participant"),
        NEW_RESPONSE("new response")

    }

}
