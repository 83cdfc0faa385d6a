/*
 * Checks that messages published on PubNub channels reach the app as local broadcasts. Each test
 * registers a LocalBroadcastManager receiver for the action it expects, starts the app's client
 * through PubNubUtil.init with a channel list, publishes from a second client with uuid "2", and
 * then drains the main looper. The main looper is drained because LocalBroadcastManager hands
 * broadcasts to receivers through a main-thread handler, so the received lists are only filled
 * after that step.
 */
package com.obveno.obveno_v2.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obveno.obveno_v2.data.model.Conversation
import com.obveno.obveno_v2.data.remote.responses.ConversationMessage
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PubNubUtilTest {
    @Test
    fun aMessagePublishedOnAConversationChannelReachesTheSubscribedClient() {
        val context = RuntimeEnvironment.getApplication()
        val received = ArrayList<ConversationMessage>()
        // The receiver is registered before init, so any broadcast the client sends is already
        // caught.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // A broadcast without the extra throws here instead of adding a null entry.
                received.add(intent.getParcelableExtra<ConversationMessage>(PubNubUtil.EXTRA_NEW_MESSAGE)!!)
            }
        }, IntentFilter(PubNubUtil.INTENT_ACTION_MESSAGE_RECEIVE))
        // The client runs as uuid "1" on the user channel and on conversation_7, the channel the
        // next publish targets.
        PubNubUtil.init(context, "sub", "pub", "auth", "1", listOf("user_1", "conversation_7"))

        val other = PubNub(PNConfiguration().apply { uuid = "2" })
        // The map's keys are the fields a conversation message carries, so its id 40 comes back on
        // the parcelled message.
        other.publish("conversation_7", mapOf("publish_type" to "new response", "id" to 40, "conversation_id" to 7, "createdby_user_id" to 2, "message" to "Hello"))
        ShadowLooper.idleMainLooper()

        // The list must hold exactly one message with id 40 as a Long.
        assertEquals(listOf(40L), received.map { it.id })
    }

    /** A new conversation on the user's own channel is broadcast on a device with a Turkish locale. */
    @Test
    fun aNewConversationReachesTheAppUnderATurkishLocale() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            val context = RuntimeEnvironment.getApplication()
            val received = ArrayList<Long>()
            LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(c: Context, intent: Intent) {
                    // The action filtered on is the channel name, and the conversation comes under
                    // the NEW_CONVERSATION type's id.
                    received.add(intent.getParcelableExtra<Conversation>(PubNubUtil.PubNubType.NEW_CONVERSATION.id)!!.id)
                }
            }, IntentFilter("user_1"))
            PubNubUtil.init(context, "sub", "pub", "auth", "1", listOf("user_1"))

            PubNub(PNConfiguration().apply { uuid = "2" }).publish("user_1", mapOf("publish_type" to "new conversation", "id" to 9,
                "channel_name" to "conversation_9", "type" to "direct", "created" to "2026-12-01 10:00:00", "createdby_user_id" to 2,
                "participants" to listOf(mapOf("user_id" to 1), mapOf("user_id" to 2)), "messages" to emptyList<Any>()))
            ShadowLooper.idleMainLooper()

            // distinct() accepts repeated deliveries of conversation 9 but no other id.
            assertEquals(listOf(9L), received.distinct())
        } finally {
            // Restoring the locale in finally keeps it from leaking into later tests.
            Locale.setDefault(saved)
        }
    }
}
