package com.obveno.obveno_v2.widget

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.remote.responses.Conversation
import com.obveno.obveno_v2.ui.login.LoginActivity
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.splash.SplashActivity
import com.obveno.obveno_v2.ui.messaging.chat.ChatActivity
import com.obveno.obveno_v2.ui.messaging.chat.QuickReplyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 92, 93, 97: the reusable dialogs, each opened from a screen that uses it. */
@RunWith(RobolectricTestRunner::class)
class WidgetDialogsTest {
    @get:Rule val host = AppHarness()

    private fun records(name: String) = host.backend.records(name).map { it.asJsonObject }

    private inline fun <reified T : DialogFragment> shown(screen: FragmentActivity): T {
        check(host.waitUntil(5_000) { screen.supportFragmentManager.fragments.any { it is T && it.isResumed } }) { "no ${T::class.simpleName}" }
        return screen.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** J92: the menu's log-out confirm: closing it keeps the user signed in; its button signs out. */
    @Test
    fun confirmDialogClosesOrConfirms() {
        val menu = host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        menu.findViewById<View>(R.id.txtNavLogout).performClick()
        var dialog = shown<CustomTextDialog>(menu)
        assertEquals(menu.getString(R.string.str_logout_dialog_message), dialog.requireView().findViewById<TextView>(R.id.txtField).text.toString())
        dialog.requireView().findViewById<View>(R.id.btnClose).performClick()
        assertTrue(host.waitUntil(5_000) { !dialog.isAdded })
        assertFalse(host.backend.requests.contains("POST /signin/logout"))

        menu.findViewById<View>(R.id.txtNavLogout).performClick()
        dialog = shown(menu)
        dialog.requireView().findViewById<View>(R.id.btnField).performClick()
        assertTrue(host.waitUntil { host.backend.requests.contains("POST /signin/logout") })
        assertTrue(host.waitUntil { generateSequence { shadowOf(host.app).nextStartedActivity }.any { it.component?.className == SplashActivity::class.java.name } })
        assertTrue(menu.isFinishing)
    }

    /** J93: the sign-in screen's forgot-password field dialog hands its typed address to the recovery request. */
    @Test
    fun fieldDialogHandsBackItsValue() {
        host.launch()
        val login = host.followTo(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.etUser).setText("someone")
        login.findViewById<View>(R.id.txtReset).performClick()
        val dialog = shown<CustomFieldDialog>(login)
        val field = dialog.requireView().findViewById<EditText>(R.id.etField)
        assertEquals("someone", field.text.toString())
        field.setText("sam@example.org")
        dialog.requireView().findViewById<View>(R.id.btnField).performClick()
        assertTrue(host.waitUntil { host.backend.requests.contains("POST /recover") })
        assertTrue(host.waitUntil(5_000) { !dialog.isAdded })
    }

    /** J97: the chat's quick replies list the user's custom messages; picking one sends it. */
    @Test
    fun quickReplyIsSent() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val conversation = Gson().fromJson(records("conversations").first { it["id"].asLong == 701L }, Conversation::class.java)
        val chat = host.start(Intent(host.app, ChatActivity::class.java).putExtra("INTENT_CONVERSATION", conversation)) as ChatActivity
        host.waitUntil(3_000) { false }
        chat.findViewById<View>(R.id.cont_quick_reply).performClick()
        val dialog = shown<QuickReplyDialog>(chat)
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.list)
        host.waitUntil(5_000) { list.childCount == 1 }
        println("DBG " + list.adapter?.itemCount + " " + list.childCount + " " + host.backend.requests.filter { "custom" in it })
        val reply = list.getChildAt(0) as TextView
        assertEquals("On my way.", reply.text.toString())
        reply.performClick()
        assertTrue(host.waitUntil { records("messages").any { it["conversation_id"]?.asLong == 701L && it.toString().contains("On my way.") } })
    }
}
