package com.obveno.obveno_v2.ui.people

import android.content.Intent
import android.view.View
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.ui.incoming_call.IncomingCallActivity
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** People directory and video calls: J82 (place a call), J90 (answer an incoming call). */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {
    @get:Rule val host = AppHarness()

    private fun records(name: String) = host.backend.records(name).map { it.asJsonObject }

    @Test
    fun j82_callingASpecificPersonHandsTheirRoomToJitsi() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val before = JitsiMeetActivity.launched
        // As ChatActivity.callContact and the call-specific-person module start it.
        host.start(Intent(host.app, PeopleActivity::class.java)
            .putExtra("EXTRA_MODULE_NAME", "Call Robin Coordinator").putExtra("EXTRA_CALL_PERSON", "12"))

        assertTrue(host.waitUntil { JitsiMeetActivity.launched !== before })
        val call = records("videocalls").last()
        val conversation = records("conversations").first { it["id"].asLong == call["conversation_id"].asLong }
        assertTrue(conversation["participants"].asJsonArray.any { it.asJsonObject["user_id"].asLong == 12L })
        assertEquals(call["url"].asString, JitsiMeetActivity.launched!!.room)
    }

    @Test
    fun j90_anIncomingCallIsAnsweredAndHandedToJitsi() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        PubNub(PNConfiguration().apply { uuid = "12" }).publish("user-11", mapOf("publish_type" to "new conversation",
            "id" to 701, "createdby_user_id" to 12, "channel_name" to "conv-701", "type" to "direct_conversation",
            "participants" to listOf(mapOf("user_id" to 11), mapOf("user_id" to 12)),
            "messages" to listOf(mapOf("id" to 4002, "createdby_user_id" to 12, "is_videocall_invite" to 1, "body" to "This is a videocall invitation"))))
        val call = host.followTo(IncomingCallActivity::class.java)
        assertTrue(AppHarness.texts(call).toString(), host.waitUntil { "Robin Coordinator" in AppHarness.texts(call) })

        val before = JitsiMeetActivity.launched
        call.findViewById<View>(R.id.btnAccept).performClick()
        assertTrue(host.waitUntil { JitsiMeetActivity.launched !== before })
        assertEquals(4002L, records("videocalls").last()["message_id"].asLong)
        assertTrue(call.isFinishing)
    }
}
