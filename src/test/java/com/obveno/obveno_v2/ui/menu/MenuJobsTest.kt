/*
 * Drives the signed-in menu end to end under Robolectric. Each test signs in through the
 * AppHarness rule and clicks real views. It then checks two things: the screens the app asks to
 * start, and the records the harness's backend holds afterwards. The menu helper waits for
 * "Calendar" in the module grid, so tests begin on a loaded menu. The started helper drains
 * requested activities until one of the wanted class turns up. Tests that set class-level state
 * (BaseData.currentSelectedOrgId, ZohoDeskPortalChatKit.lastChat) reset it themselves, because
 * later tests in the same process would otherwise see it.
 */
package com.obveno.obveno_v2.ui.menu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.hooks.TokenCallbackAdapter
import com.google.gson.JsonObject
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.local.pref.AppLocal
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.ui.clickText
import com.obveno.obveno_v2.ui.field
import com.obveno.obveno_v2.ui.findShown
import com.obveno.obveno_v2.ui.login.LoginActivity
import com.obveno.obveno_v2.ui.newsfeed.NewsfeedActivity
import com.obveno.obveno_v2.ui.qualification.QualificationActivity
import com.obveno.obveno_v2.ui.splash.SplashActivity
import com.obveno.obveno_v2.ui.view.SmallModuleItem
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailActivity
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.widget.CustomPostWebViewDialog
import com.obveno.obveno_v2.widget.CustomTextDialog
import com.obveno.obveno_v2.widget.CustomWebViewDialog
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl
import com.zoho.desk.asap.chatkit.ZohoDeskPortalChatKit
import com.zoho.gc.gc_base.ZDChatCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The menu's module grid, drawer, organisation switch, log out, help & support, forced check-out. */
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {
    @get:Rule val host = AppHarness()

    /**
     * The result of waitUntil is ignored here, so a menu that never shows "Calendar" fails later
     * in the calling test rather than at sign-in.
     */
    private fun menu(user: String = "carer@example.org", password: String = "secret1"): MenuActivity =
        host.signIn(user, password, MenuActivity::class.java).also { m -> host.waitUntil { "Calendar" in AppHarness.texts(m) } }

    /** The next activity the app asks for that is of [type] (others, such as permission requests, are passed over). */
    private fun started(type: Class<*>): Intent {
        var found: Intent? = null
        // nextStartedActivity removes each intent it returns, so every unrelated intent queued
        // ahead of the match is consumed. The predicate is retried while nothing of the wanted
        // type has been asked for yet.
        host.waitUntil {
            found = generateSequence { shadowOf(host.app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        // If waitUntil gives up, found is still null and the test fails naming the screen that
        // never started.
        return found ?: error("${type.simpleName} not started")
    }

    /** The menu registers the device's push token for the user; a module of the grid opens its screen. */
    @Test
    fun moduleGridOpensTheModulesScreen() {
        // The push token is stored locally before sign-in so the menu has one to register. The
        // assertion then looks for it in the backend's pushtokens under user 11, the signed-in
        // carer.
        AppLocal.savePNSToken(host.app, "fcm-token-1")
        val menu = menu()
        assertTrue(host.waitUntil { host.backend.records("pushtokens").any { it.asJsonObject["user_id"].asInt == 11 && "fcm-token-1" in it.toString() } })
        // Finds the tile by its label: a shown SmallModuleItem holding a shown TextView that reads
        // "Newsfeed". The click goes to its contCard child, which carries the listener.
        val newsfeed = menu.window.decorView.findShown { it is SmallModuleItem && it.findShown { t -> t is TextView && t.text == "Newsfeed" } != null }!!
        newsfeed.findViewById<View>(R.id.contCard).performClick()
        started(NewsfeedActivity::class.java)
    }

    /** Drawer shortcuts open their screens (leave opens the work schedule detail as a leave request). */
    @Test
    fun drawerShortcutsOpenTheirScreens() {
        val menu = menu()
        menu.findViewById<View>(R.id.btnNav).performClick()
        menu.findViewById<View>(R.id.txtNavApplyLeave).performClick()
        // Leave reuses WorkScheduleDetailActivity and is told apart only by EXTRA_TYPE
        // "leave_schedule". Because started consumes that intent, the next call looks only at
        // later requests.
        assertEquals("leave_schedule", started(WorkScheduleDetailActivity::class.java).getStringExtra("EXTRA_TYPE"))
        menu.findViewById<View>(R.id.txtNavSkillSet).performClick()
        started(QualificationActivity::class.java)
    }

    /** A role outside the organisation's staff roles does not get the staff shortcuts. */
    @Test
    fun drawerHidesStaffShortcutsFromOtherRoles() {
        // The coordinator account is expected to hold a role outside the organisation's staff
        // roles. Every staff shortcut must then be GONE while My Profile stays VISIBLE.
        val menu = menu("coord@example.org", "secret2")
        for (id in listOf(R.id.txtNavWorkSchedule, R.id.txtNavApplyLeave, R.id.txtNavTimesheet, R.id.txtCreateTimeLog))
            assertEquals(View.GONE, menu.findViewById<View>(id).visibility)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.txtNavMyProfile).visibility)
    }

    /** An organisation admin switches organisation; the app reloads and shows that organisation's modules. */
    @Test
    fun switchingOrganisationReloadsItsModules() {
        val menu = menu()
        menu.findViewById<View>(R.id.btnNav).performClick()
        // The organisation list arrives asynchronously once the drawer opens. Waiting until
        // careOrganizations holds two entries lets the filter's picker list Hillside Care.
        host.waitUntil { field<List<*>?>(menu, "careOrganizations")?.size == 2 }
        menu.findViewById<View>(R.id.txtNavCareOrgFilter).performClick()
        // Idling the main looper lets the picker dialog show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().window!!.decorView.clickText("Hillside Care")
        // The choice lands in the static BaseData.currentSelectedOrgId (2 for Hillside). The app
        // then restarts through the splash screen into a menu for that organisation.
        assertEquals(2L, BaseData.currentSelectedOrgId)
        host.followTo(SplashActivity::class.java)
        val hillside = host.followTo(MenuActivity::class.java)
        try {
            assertTrue(host.waitUntil { "Hillside News" in AppHarness.texts(hillside) })
        } finally {
            // The static selection outlives the test, so it is cleared even if the assertion
            // fails. This keeps Hillside from being preselected for later tests.
            BaseData.currentSelectedOrgId = null
        }
    }

    /** Log out ends the session on the backend and returns to sign in. */
    @Test
    fun logOutEndsTheSession() {
        val menu = menu()
        // The token is read by reflection before logging out so it can be tried against the
        // backend afterwards.
        val token = field<User>(menu, "currentUser").token
        menu.findViewById<View>(R.id.txtNavLogout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Logging out first asks for confirmation in a CustomTextDialog. Exactly one must be
        // attached, and its "Yes" is clicked.
        menu.supportFragmentManager.fragments.filterIsInstance<CustomTextDialog>().single().requireView().clickText("Yes")
        host.followTo(LoginActivity::class.java)
        // A direct HTTP call with the old token. The expected 401 proves the backend ended the
        // session, not merely that the app forgot it.
        val call = URL(host.backend.baseUrl() + "connections").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, call.responseCode)
    }

    /** The help page's SAML request is answered by the backend for the user and posted to the help desk. */
    @Test
    fun helpAndSupportSignsInToTheHelpDesk() {
        val menu = menu()
        menu.findViewById<View>(R.id.txtNavHelpAndSupport).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val help = menu.supportFragmentManager.fragments.filterIsInstance<CustomWebViewDialog>().single()
        val web = help.requireView().findShown { it is WebView } as WebView
        // A hand-built request, since only the client's handling of an SSO URL carrying
        // SAMLRequest and RelayState is under test. The help page itself is never loaded.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://support.example/sso?SAMLRequest=req42&RelayState=home")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Calls the dialog's WebViewClient directly, as if the page had navigated to the help
        // desk's sign-in address. The client is expected to send the SAML request to the backend
        // and open a CustomPostWebViewDialog with the answer.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
        assertTrue(host.waitUntil { menu.supportFragmentManager.fragments.any { it is CustomPostWebViewDialog } })
        // The backend keeps what it was asked for: the request value req42 and the user it was
        // made for, 11.
        val stored = host.backend.records("zoho")[0].asJsonObject
        assertEquals("req42", stored["SAMLRequest"].asString)
        assertEquals(11, stored["user_id"].asInt)
        val post = menu.supportFragmentManager.fragments.filterIsInstance<CustomPostWebViewDialog>().single()
        assertEquals("https://support.example/saml/acs", field<String>(post, "url"))
        // The form post must carry a non-empty SAMLResponse and pass RelayState through unchanged
        // as "home".
        assertTrue(field<String>(post, "postData").matches(Regex("SAMLResponse=.+&RelayState=home")))
    }

    /** The support chat opens the help centre; its chat goes through the app's hooks to the desk chat kit as a guest. */
    @Test
    fun supportChatOpensTheGuidedConversationAsGuest() {
        val menu = menu()
        // lastChat is class-level, so it is cleared first; otherwise a value left by an earlier
        // test could satisfy the assertion.
        ZohoDeskPortalChatKit.lastChat = null
        menu.findViewById<View>(R.id.imgZohoChat).performClick()
        // The chat button shows an alert list whose first item is expected to start the guided
        // conversation.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Guided conversation", ZohoDeskPortalChatKit.lastChat)
        assertEquals("guest", ZohoDeskPortalChatKit.lastAuth)
    }

    /** A signed-in user's chat whose portal token fetch fails still starts, as a guest. */
    @Test
    fun failedPortalTokenFetchGoesAsGuest() {
        var auth: String? = null
        // Calls getToken directly, with no menu involved. The hook records whatever the adapter
        // forwards. Because auth is asserted straight after getToken returns, the adapter must
        // call goAsGuest before returning when no portal token is available.
        ZohoDeskAPIImpl.getInstance().getToken(TokenCallbackAdapter(object : ZDChatCallback.ZDTokenHook {
            override fun onTokenReceived(token: String) { auth = token }
            override fun goAsGuest() { auth = "guest" }
        }))
        assertEquals("guest", auth)
    }

    /** The "checked in longer than expected" popup's check-out checks the visit out on the backend. */
    @Test
    fun overdueVisitPopupChecksOut() {
        val menu = menu()
        // A visit row is added straight into the backend's carervisits with status active, so the
        // check-out has something to complete. Its ids match the ActiveCarerVisit sent below.
        val visit = JsonObject().apply {
            addProperty("id", 302); addProperty("user_id", 11); addProperty("patient_user_id", 21)
            addProperty("careorganizationuser_id", 11); addProperty("checkin", "2026-01-01 09:00:00+0000")
            addProperty("calendarschedule_id", 1001); addProperty("calendar_item_id", 101); addProperty("status", "active")
        }
        host.backend.records("carervisits").add(visit)
        var succeeded = false
        // The menu is expected to answer CheckOutUser with a SuccessfullyCheckOutUser broadcast
        // once the backend accepts the check-out. The flag records that reply.
        LocalBroadcastManager.getInstance(menu).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { succeeded = true }
        }, IntentFilter("SuccessfullyCheckOutUser"))
        val active = ActiveCarerVisit(id = 302, patient_user_id = 21, careorganizationuser_id = 11,
            calendarschedule_id = 1001, calendar_item_id = 101, name = "Personal care")
        // Sends the same local broadcast the overdue popup's check-out sends, with the visit as
        // EXTRA_ACTIVE_CARER_VISIT.
        LocalBroadcastManager.getInstance(menu).sendBroadcast(Intent("CheckOutUser").putExtra("EXTRA_ACTIVE_CARER_VISIT", active))
        assertTrue(host.waitUntil { succeeded })
        // The backend updates the very JsonObject added above in place. Its status and its new
        // checkout field can therefore be read without fetching again.
        assertEquals("completed", visit["status"].asString)
        assertTrue(visit.has("checkout"))
    }
}
