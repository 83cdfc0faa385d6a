package com.obveno.obveno_v2.ui.login

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.EditText
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.remote.body.PutProfileBody
import com.obveno.obveno_v2.databinding.ActivityUpdateYourDetailsAfterLoginBinding
import com.obveno.obveno_v2.ui.clickText
import com.obveno.obveno_v2.ui.field
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.util.Notification
import com.obveno.obveno_v2.widget.CustomFieldDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowToast

/** Splash, offline notice, sign-in (password, SSO, recovery, role refusal) and onboarding. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    @get:Rule val host = AppHarness()

    private fun profile(userId: Int) =
        host.backend.records("userprofiles").map { it.asJsonObject }.first { it["user_id"].asInt == userId }

    /** Launches the app again, as after a restart (the activities the last screen asked for are passed over). */
    private fun relaunch() {
        while (shadowOf(host.app).nextStartedActivity != null) Unit
        host.launch()
    }

    private fun menuTexts(menu: MenuActivity) = host.waitUntil { "Calendar" in AppHarness.texts(menu) }.let { AppHarness.texts(menu) }

    /** With a user stored, the splash screen reloads the user's lookups (here the changed profile) and opens the menu. */
    @Test
    fun splashReloadsTheStoredUsersLookupsAndOpensTheMenu() {
        host.signIn("sam@example.org", "secret3", MenuActivity::class.java)
        profile(13).addProperty("first_name", "Sammy")
        relaunch()
        val menu = host.followTo(MenuActivity::class.java)
        assertTrue(host.waitUntil { "Welcome, Sammy" in AppHarness.texts(menu) })
    }

    /** A stored user whose session the backend no longer accepts is sent to sign in. */
    @Test
    fun splashSendsARefusedSessionToSignIn() {
        val menu = host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val token = field<com.obveno.obveno_v2.data.model.User>(menu, "currentUser").token
        val logout = java.net.URL(host.backend.baseUrl() + "signin/logout").openConnection() as java.net.HttpURLConnection
        logout.requestMethod = "POST"
        logout.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(200, logout.responseCode)
        relaunch()
        host.followTo(LoginActivity::class.java)
    }

    /** Started offline, the splash screen schedules the offline notice, which shows, and goes to sign in. */
    @Test
    fun offlineStartSchedulesTheOfflineNotice() {
        shadowOf(host.app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        host.launch()
        host.followTo(LoginActivity::class.java)
        val alarm = shadowOf(host.app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(Notification::class.java.name, intent.component!!.className)
        Notification().onReceive(host.app, intent)
        val shown = shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Offline Mode", shown.extras.getString(android.app.Notification.EXTRA_TITLE))
        assertEquals("You are working on offline mode.", shown.extras.getString(android.app.Notification.EXTRA_TEXT))
    }

    /** Signing in with username and password opens the menu with the user's name and organisation modules. */
    @Test
    fun signInOpensTheMenu() {
        val texts = menuTexts(host.signIn("carer@example.org", "secret1", MenuActivity::class.java))
        assertTrue(texts.toString(), texts.containsAll(listOf("Welcome, Casey", "Calendar", "Tasks", "Newsfeed", "My Profile")))
    }

    /** A lookup the backend refuses (here the organisation's branding) is still counted, so sign-in opens the menu. */
    @Test
    fun signInGoesOnWhenALookupIsRefused() {
        host.backend.records("branding").let { b -> b.remove(b.first { it.asJsonObject["careorganization_id"].asInt == 1 }) }
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
    }

    /** Contractor roles are refused on this device with the view model's message, and stay on sign in. */
    @Test
    fun contractorRoleIsRefused() {
        host.launch()
        val login = host.followTo(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.etUser).setText("contractor@example.org")
        login.findViewById<EditText>(R.id.etPass).setText("secret5")
        login.findViewById<View>(R.id.btnLogin).performClick()
        assertTrue(host.waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Unauthorized to access from this device") == true })
        host.waitUntil(1_000) { false }
        assertTrue(generateSequence { shadowOf(host.app).nextStartedActivity }.none { it.component?.className == MenuActivity::class.java.name })
    }

    /** The SSO button opens the provider's sign-in page; its redirect with an id token signs the user in. */
    @Test
    fun singleSignOnOpensTheProviderAndItsRedirectSignsIn() {
        host.launch()
        val login = host.followTo(LoginActivity::class.java)
        val sso = login.findViewById<View>(R.id.btnSignInViaSSO)
        assertTrue(host.waitUntil { sso.isShown })
        sso.performClick()
        val page = shadowOf(host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.startsWith("https://login.example/oauth2/v2.0/authorize"))
        // The browser's part: the provider signs the user in and redirects to the page's redirect_uri, which the
        // platform resolves through the manifest.
        val payload = Base64.encodeToString("""{"email":"coord@example.org"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val redirect = Uri.parse(page.data!!.getQueryParameter("redirect_uri")).buildUpon()
            .appendQueryParameter("id_token", "h.$payload.s").appendQueryParameter("state", "st1").build()
        assertTrue(host.start(Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE)) is LoginActivity)
        val menu = host.followTo(MenuActivity::class.java)
        assertTrue(host.waitUntil { "Welcome, Robin" in AppHarness.texts(menu) })
    }

    /** Forgot password sends the recovery request for the entered email and shows the backend's answer. */
    @Test
    fun forgotPasswordSendsTheRecoveryRequest() {
        host.launch()
        val login = host.followTo(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.etUser).setText("sam@example.org")
        login.findViewById<View>(R.id.txtReset).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = login.supportFragmentManager.findFragmentByTag("ForgotPasswordDialog") as CustomFieldDialog
        dialog.requireView().clickText("Reset")
        assertTrue(host.waitUntil { host.backend.records("recoveries").size() == 1 })
        assertEquals("sam@example.org", host.backend.records("recoveries")[0].asJsonObject["email"].asString)
        assertTrue(host.waitUntil { ShadowToast.getTextOfLatestToast() == "OK" })
    }

    /** A user still onboarding updates the details first; the edited details go on to the picture step. */
    @Test
    fun onboardingDetailsGoOnToThePictureStep() {
        val details = host.signIn("new@example.org", "secret4", UpdateYourDetailsAfterLoginActivity::class.java)
        val binding = field<ActivityUpdateYourDetailsAfterLoginBinding>(details, "binding")
        assertTrue(host.waitUntil { binding.contFirstName.etName.text.toString() == "Nina" })
        binding.contMobileNo.etName.setText("0400 999 014")
        details.window.decorView.clickText(details.getString(R.string.str_update))
        val picture = host.next() as UpdateYourPictureAfterLoginActivity
        assertEquals("0400 999 014", picture.payload!!.mobile)
        assertEquals("Nina", picture.payload!!.first_name)
    }

    /** The picture step saves the profile on the backend and opens the preview. */
    @Test
    fun onboardingPictureStepSavesTheProfile() {
        host.signIn("new@example.org", "secret4", UpdateYourDetailsAfterLoginActivity::class.java)
        val body = PutProfileBody(user_id = "14", first_name = "Nina", last_name = "Newman").apply { mobile = "0400 999 014" }
        val picture = host.start(Intent(host.app, UpdateYourPictureAfterLoginActivity::class.java)
            .putExtra("INTENT_EXTRA_USER_PROFILE_PAYLOAD", body))
        assertTrue(host.waitUntil { field<Any?>(picture, "currentUser") != null })
        picture.window.decorView.clickText(picture.getString(R.string.str_update))
        assertTrue(host.waitUntil { generateSequence { org.robolectric.Shadows.shadowOf(host.app).nextStartedActivity }
            .any { it.component?.className == UpdatedProfilePreviewActivity::class.java.name } })
        assertEquals("Newman", profile(14)["last_name"].asString)
        assertEquals("0400 999 014", profile(14)["mobile"].asString)
    }

    /** The preview shows the saved profile; continue opens the menu for a user with no work schedule yet. */
    @Test
    fun onboardingPreviewContinuesToTheMenu() {
        host.signIn("new@example.org", "secret4", UpdateYourDetailsAfterLoginActivity::class.java)
        // The preview fills itself after its first layout from the stored profile, which Room has loaded by then on a device.
        val screen = Robolectric.buildActivity(UpdatedProfilePreviewActivity::class.java).create().start().resume()
        Thread.sleep(1_000)
        val preview = screen.visible().get()
        assertTrue(host.waitUntil { "Nina New" in AppHarness.texts(preview) })
        preview.window.decorView.clickText("Continue")
        host.followTo(MenuActivity::class.java)
    }
}
