/*
 * Drives messaging end to end: the conversation list, the chat, new direct and group
 * conversations, and realtime delivery over PubNub channels named conv-<id> and user-<id>. The app
 * side acts through views found by their shown text. The click helper climbs from the matching
 * TextView to the nearest ancestor with a click listener. Robin's side is played two ways:
 * postAsRobin signs in to the backend over HTTP as the coordinator, and separate PubNub clients
 * with uuid 12 (Robin's id, as the participant checks expect) publish or listen. Each outcome is
 * checked on both the screen texts and the backend's records.
 */
package com.obveno.obveno_v2.ui.messaging

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.R
import com.google.gson.JsonElement
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.findShown
import com.obveno.obveno_v2.ui.openTile
import com.obveno.obveno_v2.ui.image_viewer.ImageViewerActivity
import android.widget.ImageView
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.obveno.obveno_v2.ui.messaging.chat.ChatActivity
import com.obveno.obveno_v2.ui.messaging.contacts.ContactsActivity
import com.obveno.obveno_v2.ui.messaging.conversations.ConversationsActivity
import com.obveno.obveno_v2.ui.messaging.start_group_conversation.StartGroupConversationActivity
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.obveno.obveno_v2.data.enums.ContactFilterTypes
import com.obveno.obveno_v2.databinding.ActivityStartGroupConversationBinding

/** Messaging: conversations, new conversations, chat and its realtime channel. */
@RunWith(RobolectricTestRunner::class)
class MessagingJobsTest {
    @get:Rule val host = AppHarness()

    /**
     * Maps the current records on every call, so later assertions see whatever the app has written
     * since.
     */
    private fun records(name: String) = host.backend.records(name).map { it.asJsonObject }

    /** Clicks the nearest clickable view around the shown text [text]. */
    private fun click(a: Activity, text: String) {
        var v: View? = find(a.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
        // Row texts usually sit in an unclickable TextView inside a clickable row, so the loop
        // climbs parents until one has a listener. If none has one, v ends null and the check
        // below fails, listing the screen's texts.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        checkNotNull(v) { "nothing clickable shows '$text' in ${AppHarness.texts(a)}" }.performClick()
    }

    /**
     * Depth-first, pre-order search that returns the first match, the view itself included. It
     * does not check visibility itself, so callers that care test isShown in the predicate.
     */
    private fun find(v: View, p: (View) -> Boolean): View? {
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }

    /** Robin (the coordinator) posts through the stand-in, as his app does. */
    private fun postAsRobin(path: String, body: String) {
        // Posts JSON, adding a Bearer header only when a token is given, and returns
        // return_message.data from the reply. A reply without that shape throws.
        fun post(path: String, body: String, token: String?) = OkHttpClient().newCall(Request.Builder()
            .url(host.backend.baseUrl() + path).post(body.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()).execute().use {
                JsonParser.parseString(it.body!!.string()).asJsonObject["return_message"].asJsonObject["data"].asJsonObject
            }
        post(path, body, post("signin", """{"username": "coord@example.org", "password": "secret2"}""", null)["token"].asString)
    }

    private fun openConversations(): Activity {
        // Opens the Messages tile from the menu. Waiting for "Robin Coordinator" ensures the
        // seeded conversation has loaded before rows are touched.
        host.openTile("Messages")
        val list = host.followTo(ConversationsActivity::class.java)
        assertTrue(AppHarness.texts(list).toString(), host.waitUntil { "Robin Coordinator" in AppHarness.texts(list) })
        // The row's change animation (read mark) would end while the list is hidden behind the chat, which the
        // test looper's frame timing does not allow for.
        list.findViewById<RecyclerView>(R.id.list).itemAnimator = null
        return list
    }

    private fun openChat(): Activity {
        // Opens Robin's conversation and waits for its first message, so callers start on a loaded
        // chat.
        click(openConversations(), "Robin Coordinator")
        val chat = host.followTo(ChatActivity::class.java)
        assertTrue(host.waitUntil { "Can you cover Bob's shopping today?" in AppHarness.texts(chat) })
        return chat
    }

    /** Each row shows its last message; a message from the other party shows in the list. */
    @Test
    fun conversationsListShowsTheLastMessageOfEachConversation() {
        val list = openConversations()
        assertTrue(AppHarness.texts(list).toString(), "Yes, 2pm works." in AppHarness.texts(list))
        // Robin's post to conversation 701 must reach the already open list without a reopen.
        postAsRobin("conversations/701/messages", """{"body": "Great, thanks."}""")
        assertTrue(AppHarness.texts(list).toString(), host.waitUntil { "Great, thanks." in AppHarness.texts(list) })
    }

    /** The chat shows the oldest message at the top and the newest at the bottom. */
    @Test
    fun theChatShowsTheNewestMessageAtTheBottom() {
        val chat = openChat()
        assertTrue(host.waitUntil { "Yes, 2pm works." in AppHarness.texts(chat) })
        // Returns the on-screen y of the first shown TextView with the given text. A smaller value
        // is higher up, so the older question must sit above the reply.
        fun top(text: String) = IntArray(2).also { chat.window.decorView.findShown { v -> v is TextView && v.text == text }!!.getLocationOnScreen(it) }[1]
        assertTrue(top("Can you cover Bob's shopping today?") < top("Yes, 2pm works."))
    }

    /** A photo that Robin sends shows in the chat and opens in the image viewer. */
    @Test
    fun aPhotoSentInTheChatShowsAndOpensTheViewer() {
        val chat = openChat()
        // Reuses the content of the backend's first file as the image payload, so the attachment
        // carries real image data.
        val png = host.backend.records("files").first().asJsonObject["content"].asString
        postAsRobin("conversations/701/messages", """{"attachment": {"type": "image", "photo": "$png", "photo_type": "png"}}""")
        var photo: View? = null
        // Waits until some shown ImageView has both a drawable and a click listener, and takes it
        // as the sent photo.
        assertTrue(host.waitUntil { photo = chat.window.decorView.findShown { it is ImageView && it.drawable != null && it.hasOnClickListeners() }; photo != null })
        photo!!.performClick()
        val url = host.followTo(ImageViewerActivity::class.java).intent.getStringExtra("INTENT_IMAGE_URL")!!
        // The viewer must receive the URL the backend stored for the newest message, not the
        // posted payload.
        assertEquals(records("messages").last()["resource"].asJsonObject["url"].asString, url)
    }

    /**
     * A message typed and sent in the chat must be stored for conversation 701 under user 11. It
     * must also reach a separate PubNub client listening on conv-701.
     */
    @Test
    fun aSentMessageReachesTheBackendAndAnotherSubscriber() {
        val chat = openChat()
        val heard = mutableListOf<JsonElement>()
        // Subscribing this second client before the send keeps the published message from being
        // missed.
        val other = PubNub(PNConfiguration().apply { uuid = "12" })
        other.addListener(object : SubscribeCallback() {
            override fun status(pubnub: PubNub, pnStatus: PNStatus) {}
            override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) { heard += pnMessageResult.message }
        })
        other.subscribe(listOf("conv-701"))

        (find(chat.window.decorView) { it is EditText } as EditText).setText("See you at 2")
        // The click helper climbs from the "Send" text to its clickable parent.
        click(chat, "Send")

        assertTrue(host.waitUntil { records("messages").any { it["body"]?.asString == "See you at 2" } })
        // The newest record is taken as the one just written, since the wait above has already
        // seen its body.
        val stored = records("messages").last()
        assertEquals(701L, stored["conversation_id"].asLong)
        assertEquals(11L, stored["user_id"].asLong)
        assertTrue(host.waitUntil { heard.any { it.asJsonObject["body"].asString == "See you at 2" } })
        assertTrue("See you at 2" in AppHarness.texts(chat))
    }

    /**
     * A message published straight to conv-701, bypassing the backend, must show in the open chat.
     * The conversation's unread count on the backend must then be 0, which shows the chat marked
     * it read.
     */
    @Test
    fun aMessageFromAnotherParticipantShowsInTheOpenChatAndIsMarkedRead() {
        val chat = openChat()
        // This publisher has no listener, so only the app's own subscription can bring the message
        // to the screen.
        PubNub(PNConfiguration().apply { uuid = "12" }).publish("conv-701", mapOf("publish_type" to "new response",
            "id" to 4001, "conversation_id" to 701, "createdby_user_id" to 12, "body" to "Thanks!",
            "created" to "2026-01-01 10:00:00+0000", "is_videocall_invite" to 0))
        assertTrue(host.waitUntil { "Thanks!" in AppHarness.texts(chat) })
        // Reads unread_messages from the backend's first conversation record, which the test
        // expects to be this conversation.
        assertEquals(0, records("conversations").first()["unread_messages"].asInt)
    }

    /** Taps the conversation list's new button and the dialog's option [kind]; returns the screen it opens. */
    private fun startNew(kind: String): Activity {
        val list = openConversations()
        // The new button shows no text, so it is found by its contentDescription.
        find(list.window.decorView) { it.contentDescription == "New conversation" }!!.performClick()
        // A predicate that is never true makes waitUntil wait its full 1,000 ms, giving the
        // options dialog time to appear before getLatestDialog reads it.
        host.waitUntil(1_000) { false }
        val dialog = ShadowDialog.getLatestDialog()
        find(dialog.window!!.decorView) { it is TextView && it.text == kind }!!.performClick()
        // next() is expected to return the activity that the chosen option started.
        return host.next()
    }

    /**
     * The direct option opens ContactsActivity for a direct conversation limited to organisation
     * users. The coordinator is listed, and the client Alice Brown is not.
     */
    @Test
    fun newConversationOffersADirectChatWithOrganisationUsers() {
        val contacts = startNew("Start direct conversation")
        assertTrue(contacts is ContactsActivity)
        assertEquals("direct_conversation", contacts.intent.getStringExtra("INTENT_CONVERSATION_TYPES"))
        assertEquals(ContactFilterTypes.ONLY_ORG_USERS, contacts.intent.getSerializableExtra("INTENT_CONTACT_FILTER_TYPES"))
        assertTrue(AppHarness.texts(contacts).toString(), host.waitUntil { "Robin Coordinator" in AppHarness.texts(contacts) })
        assertTrue("Alice Brown" !in AppHarness.texts(contacts))
    }

    @Test
    fun pickingAContactStartsADirectConversation() {
        val contacts = startNew("Start direct conversation")
        assertTrue(AppHarness.texts(contacts).toString(), host.waitUntil { "Robin Coordinator" in AppHarness.texts(contacts) })
        click(contacts, "Robin Coordinator")

        val chat = host.followTo(ChatActivity::class.java)
        val created = records("conversations").last()
        assertEquals("direct_conversation", created["type"].asString)
        // Participants are stored in the order 11, 12: the carer first, then the picked
        // coordinator.
        assertEquals(listOf(11L, 12L), created["participants"].asJsonArray.map { it.asJsonObject["user_id"].asLong })
        assertTrue(host.waitUntil { "Hi!" in AppHarness.texts(chat) })
        // The chat shows a "Hi!" that the backend holds for the new conversation's id.
        assertTrue(records("messages").any { it["conversation_id"].asLong == created["id"].asLong && it["body"].asString == "Hi!" })
        // Robin's one reply shows once (no client of an earlier test passes it on)
        postAsRobin("conversations/${created["id"].asLong}/messages", """{"body": "On my way"}""")
        assertTrue(host.waitUntil { "On my way" in AppHarness.texts(chat) })
        // Exactly one row may show the reply; a second copy would mean it arrived twice.
        assertEquals(1, AppHarness.texts(chat).count { it == "On my way" })
    }

    /** A participant found by a search is picked, and the group is created with them. */
    @Test
    fun aTeamGroupDiscussionIsCreatedWithThePickedParticipants() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val heard = mutableListOf<JsonElement>()
        // A listener on user-13's channel plays Sam's device, to check that Sam hears about the
        // new group.
        PubNub(PNConfiguration().apply { uuid = "12" }).apply {
            addListener(object : SubscribeCallback() {
                override fun status(pubnub: PubNub, pnStatus: PNStatus) {}
                override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) { heard += pnMessageResult.message }
            })
            subscribe(listOf("user-13"))
        }
        val group = host.start(Intent(host.app, StartGroupConversationActivity::class.java)
            .putExtra("INTENT_GROUP_DISCUSSION_FOR_CLIENT", false))
        // binding is private, so it is read by reflection.
        val binding = group.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(group) as ActivityStartGroupConversationBinding
        binding.contDiscussionName.etName.setText("Weekend roster")
        binding.contSelectParticipant.etName.performClick()

        val contacts = host.next()
        assertTrue(AppHarness.texts(contacts).toString(), host.waitUntil { "Sam Support" in AppHarness.texts(contacts) })
        (find(contacts.window.decorView) { it is EditText } as EditText).setText("sam")
        assertTrue(host.waitUntil { "Robin Coordinator" !in AppHarness.texts(contacts) })
        click(contacts, "Sam Support")
        // Going back hands the picks to the group screen as the picker's result. Waiting for
        // isFinishing ensures that has happened before Start is pressed.
        contacts.onBackPressed()
        assertTrue(host.waitUntil { contacts.isFinishing }) // the host hands its result back to the group screen
        binding.contStartButton.btnCommon.performClick()

        host.followTo(ChatActivity::class.java)
        val created = records("conversations").last()
        assertEquals("Weekend roster", created["title"].asString)
        assertEquals("group", created["type"].asString)
        assertEquals(listOf(11L, 13L), created["participants"].asJsonArray.map { it.asJsonObject["user_id"].asLong })
        // The new group must be announced on user-13's channel with its title.
        assertTrue(host.waitUntil { heard.any { it.asJsonObject["title"].asString == "Weekend roster" } })
    }

    /** A client group discussion offers the staff who work with the chosen client, and is created with them. */
    @Test
    fun aClientGroupDiscussionIsCreatedWithTheClientsStaff() {
        val group = startNew("Start client group discussion")
        val binding = group.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(group) as ActivityStartGroupConversationBinding
        // Taps a field, picks the name in the contacts picker it opens, and goes back. It then
        // waits until the name shows on the group screen, the sign that the result arrived.
        fun pick(field: View, name: String) {
            field.performClick()
            val contacts = host.next()
            assertTrue(AppHarness.texts(contacts).toString(), host.waitUntil { name in AppHarness.texts(contacts) })
            click(contacts, name)
            contacts.onBackPressed()
            assertTrue(host.waitUntil { name in AppHarness.texts(group) })
        }
        pick(binding.contClient.etName, "Alice Brown")
        binding.contDiscussionName.etName.setText("Alice's care team")
        pick(binding.contSelectParticipant.etName, "Robin Coordinator")
        binding.contStartButton.btnCommon.performClick()

        host.followTo(ChatActivity::class.java)
        val created = records("conversations").last()
        assertEquals("Alice's care team", created["title"].asString)
        // The participant list holds the carer (11), the picked Robin (12) and the chosen client
        // (21), in that order.
        assertEquals(listOf(11L, 12L, 21L), created["participants"].asJsonArray.map { it.asJsonObject["user_id"].asLong })
    }
}
