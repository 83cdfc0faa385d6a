/*
 * Robolectric tests for the People directory and for video calls, run against the AppHarness
 * backend. Outgoing calls are checked through the JitsiMeetActivity.launched reference and the
 * videocalls and conversations records the backend stores. Incoming calls are produced by signing
 * in to the backend over HTTP as a second user and posting a video-call invitation conversation.
 * That post makes the app open IncomingCallActivity, which the tests then accept or decline.
 */
package com.obveno.obveno_v2.ui.people

import android.content.Intent
import android.view.View
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.R
import android.widget.EditText
import com.obveno.obveno_v2.databinding.ActivityPeopleBinding
import com.obveno.obveno_v2.ui.clickText
import com.obveno.obveno_v2.ui.field
import com.obveno.obveno_v2.ui.openTile
import org.robolectric.shadows.ShadowDialog
import com.obveno.obveno_v2.ui.incoming_call.IncomingCallActivity
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.profile.ProfileActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** People directory and video calls: the directory from the People tile, placing a call, answering an incoming call. */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {
    /**
     * A new harness for each test method, because JUnit builds a new test instance per test.
     */
    @get:Rule val host = AppHarness()

    /**
     * Reads a backend collection as JSON objects; the call order of the tests relies on new
     * records being appended, because last() is taken as the newest.
     */
    private fun records(name: String) = host.backend.records(name).map { it.asJsonObject }

    /** The People tile lists the active clients, then the active staff; a search narrows the list; a tap opens the profile. */
    @Test
    fun thePeopleTileListsClientsAndStaffAndASearchNarrowsIt() {
        host.openTile("People")
        val people = host.followTo(PeopleActivity::class.java)
        // Waits up to 5000 ms until every given name is on screen; containsAll checks presence
        // only.
        fun shows(vararg names: String) = host.waitUntil(5_000) { AppHarness.texts(people).containsAll(names.toList()) }
        assertTrue(AppHarness.texts(people).toString(), shows("Alice Brown", "Bob Green", "Carol White"))

        // The filter control opens a dialog, and ShadowDialog.getLatestDialog returns the most
        // recently shown one.
        field<ActivityPeopleBinding>(people, "binding").contFilter.performClick()
        assertTrue(host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().window!!.decorView.clickText("Staff")
        assertTrue(AppHarness.texts(people).toString(), shows("Robin Coordinator", "Sam Support"))
        // A client missing from the list confirms that the Staff filter applied.
        assertTrue("Alice Brown" !in AppHarness.texts(people))

        people.findViewById<EditText>(R.id.etSearch).setText("rob")
        // The lowercase query has to match a capitalised name, so the search must ignore case.
        assertTrue(host.waitUntil { "Sam Support" !in AppHarness.texts(people) })
        people.window.decorView.clickText("Robin Coordinator")
        // The profile is opened for user 12, the person tapped; getLongExtra returns 0 when the
        // extra is missing.
        assertEquals(12L, host.followTo(ProfileActivity::class.java).intent.getLongExtra("EXTRA_USER_ID", 0))
    }

    @Test
    fun callingASpecificPersonHandsTheirRoomToJitsi() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        // Compared by identity below, so any new launch changes it, even one for the same room.
        val before = JitsiMeetActivity.launched
        // As ChatActivity.callContact and the call-specific-person module start it.
        host.start(Intent(host.app, PeopleActivity::class.java)
            .putExtra("EXTRA_MODULE_NAME", "Call Robin Coordinator").putExtra("EXTRA_CALL_PERSON", "12"))

        // Waits for the screen to hand a call to Jitsi, which happens without any tap.
        assertTrue(host.waitUntil { JitsiMeetActivity.launched !== before })
        // The newest videocall record is the call just placed.
        val call = records("videocalls").last()
        // That call's conversation must include user 12, the person named in EXTRA_CALL_PERSON.
        val conversation = records("conversations").first { it["id"].asLong == call["conversation_id"].asLong }
        assertTrue(conversation["participants"].asJsonArray.any { it.asJsonObject["user_id"].asLong == 12L })
        // The room handed to Jitsi is the URL stored on the call.
        assertEquals(call["url"].asString, JitsiMeetActivity.launched!!.room)
    }

    /** Turning the phone during the call recreates the screen, which places no second call to the named person. */
    @Test
    fun aRecreatedCallScreenDoesNotCallThePersonAgain() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val before = JitsiMeetActivity.launched
        // Built with a controller so that recreate can be called later.
        val people = Robolectric.buildActivity(PeopleActivity::class.java, Intent(host.app, PeopleActivity::class.java)
            .putExtra("EXTRA_MODULE_NAME", "Call Robin Coordinator").putExtra("EXTRA_CALL_PERSON", "12")).setup()
        assertTrue(host.waitUntil { JitsiMeetActivity.launched !== before })
        // recreate rebuilds the activity with the same intent, so the call extras are present
        // again.
        people.recreate()
        // waitUntil returns false when it times out, so this passes only if no second videocall
        // record appears within 3 s.
        assertFalse(host.waitUntil(3_000) { records("videocalls").size > 1 })
    }

    /** As a colleague's app does: sign in on the stand-in, then post. */
    private fun postAs(email: String, password: String, path: String, body: String): JsonObject {
        // Posts a JSON body and unwraps the response envelope's return_message.data object; use
        // closes the response, and the !! fails if it has no body.
        fun post(path: String, body: String, token: String?): JsonObject {
            val request = Request.Builder().url(host.backend.baseUrl() + path).post(body.toRequestBody("application/json".toMediaType()))
            // No token is sent for the signin call, the only call made without one.
            token?.let { request.header("Authorization", "Bearer $it") }
            return OkHttpClient().newCall(request.build()).execute().use {
                JsonParser.parseString(it.body!!.string()).asJsonObject["return_message"].asJsonObject["data"].asJsonObject
            }
        }
        // Signs in first to get a bearer token, which the real post then uses.
        val token = post("signin", """{"username": "$email", "password": "$password"}""", null)["token"].asString
        return post(path, body, token)
    }

    /** [name] calls the carer signed in from the launcher: the stand-in sends the new call conversation on the carer's own channel. */
    private fun incomingCall(email: String = "coord@example.org", password: String = "secret2",
                             name: String = "Robin Coordinator", signIn: Boolean = true): Pair<IncomingCallActivity, JsonObject> {
        // Passing signIn as false reuses the session already open, for a second call within one
        // test.
        if (signIn) host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        // A direct conversation with participant 11 whose first message has is_videocall_invite
        // set; the app has to react by opening the incoming-call screen.
        val conversation = postAs(email, password, "conversations", """{"title": "", "type": "direct_conversation", "participants": [11],
            "message": {"body": "This is a videocall invitation", "is_videocall_invite": 1}}""")
        val call = host.followTo(IncomingCallActivity::class.java)
        // The caller's name on the screen shows which invitation was received.
        assertTrue(AppHarness.texts(call).toString(), host.waitUntil { name in AppHarness.texts(call) })
        return call to conversation
    }

    @Test
    fun anIncomingCallIsAnsweredAndHandedToJitsi() {
        val (call, conversation) = incomingCall()

        val before = JitsiMeetActivity.launched
        call.findViewById<View>(R.id.btnAccept).performClick()
        assertTrue(host.waitUntil { JitsiMeetActivity.launched !== before })
        // The id of the invitation message, the first message of the posted conversation, must be
        // the message_id of the videocall record created by accepting.
        val invite = conversation["messages"].asJsonArray[0].asJsonObject["id"].asLong
        assertEquals(invite, records("videocalls").last()["message_id"].asLong)
        assertTrue(call.isFinishing)
    }

    /** After a declined call the app still hears its own channel: the next caller's invitation opens the call screen too. */
    @Test
    fun declinedIncomingCallClosesWithoutJoining() {
        // A different caller from the default, so the later call can be told apart by name.
        val (call, _) = incomingCall("sam@example.org", "secret3", "Sam Support")
        call.findViewById<View>(R.id.btnDecline).performClick()
        assertTrue(call.isFinishing)
        // Declining creates no videocall record.
        assertTrue(records("videocalls").isEmpty())
        // A second invitation without signing in again; the asserts inside the helper are the
        // check that the call screen opens again.
        incomingCall(signIn = false)
    }
}
