/*
 * Opens the vendored accounts SDK's screens through SdkScreens helpers against the harness backend
 * and checks what they show and return. The account tests share one flow. initAccounts sets up the
 * SDK, and a callback from SdkScreens records events as strings in a list. Assertions then read
 * that list, waiting wherever a token arrives later from the backend. The texts helpers flatten a
 * screen's visible text into a list, so the expected lists also fix the order of rows and labels.
 */
package com.zoho

import android.app.Activity
import android.view.ViewGroup
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.SdkScreens
import com.zoho.accounts.externalportal.ChromeTabActivity
import com.zoho.accounts.externalportal.R
import com.zoho.accounts.externalportal.prefutil.NewSharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The vendored SDK screens, each opened as its SDK opens it (see SdkScreens), on the resources they name. */
@RunWith(RobolectricTestRunner::class)
class SdkScreensTest {
    /**
     * Each test gets a fresh harness with its own app and backend.
     */
    @get:Rule val host = AppHarness()

    @Test
    fun carouselShowsTheMessagesImages() {
        val carousel = SdkScreens.openCarousel(host)
        // containsAll ignores order and any extra text. The two images give the counters 1/2 and
        // 2/2.
        assertTrue(AppHarness.texts(carousel).containsAll(listOf("Preview", "1/2", "Front door", "2/2", "Back garden", "Cancel", "Submit")))
    }

    @Test
    fun fileChooserListsTheFilesAndHandsThePickedOneBack() {
        val chooser = SdkScreens.openFileChooser(host)
        // The list is exact: the title, then both files in order.
        assertEquals(listOf("Select a file", "front-door.png", "back-garden.png"), AppHarness.texts(chooser))
        val result = SdkScreens.pickFile(host, chooser, 1)
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        // Index 1 picks the second file, whose path under the app's files directory comes back in
        // the "uri" extra.
        assertEquals(File(host.app.filesDir, "back-garden.png").path, result!!.getStringExtra("uri"))
    }

    @Test
    fun signInWithNoAccountSignsInOnTheAccountsPageInTheWebView() {
        val events = mutableListOf<String>()
        val sdk = SdkScreens.initAccounts(host)
        // With no stored account, the chooser goes straight to sign-in, which starts a custom-tab
        // screen and then the web screen.
        sdk.presentAccountChooser(SdkScreens.hostActivity(), SdkScreens.callback(events), HashMap())
        assertTrue(host.next() is ChromeTabActivity)
        val web = host.next()
        val page = SdkScreens.page(web)
        // The page text is passed as the failure message. It must begin with the backend's auth
        // URL for portal-1 and end with the sign-in form.
        assertTrue(page, page.startsWith(host.backend.baseUrl() + "accounts/op/portal-1/oauth/v2/mobile/auth?") && page.endsWith("Sign in to Obveno Sign in"))
        // A wrong password keeps the page open with an error, and no user is stored.
        assertEquals("Sign in to Obveno Wrong email or password. Sign in", SdkScreens.signInOnPage(web, "sam@example.org", "wrong"))
        assertEquals(listOf<String>(), SdkScreens.users(sdk))
        SdkScreens.signInOnPage(web, "sam@example.org", "secret3")
        // Two events are expected, and the second must carry the token. The event list is printed
        // on failure.
        assertTrue(events.toString(), host.waitUntil { events.size == 2 } && events[1].startsWith("token "))
        assertEquals(listOf("13 Sam Support <sam@example.org>"), SdkScreens.users(sdk))
        // The web screen finishes once sign-in succeeds.
        assertTrue(web.isFinishing)
    }

    @Test
    fun accountChooserListsTheStoredAccountsAndGivesThePickedOnesToken() {
        val sdk = SdkScreens.initAccounts(host)
        SdkScreens.storeAccount(host, "sam@example.org", "Sam Carer")
        val events = mutableListOf<String>()
        val sheet = SdkScreens.openAccountChooser(host, sdk, events)
        // The chooser lists the stored account's name and email, plus the option for another
        // account.
        assertEquals(listOf("Sam Carer", "sam@example.org", "Sign in with another account"), SdkScreens.texts(sheet.requireView()))
        sheet.requireView().findViewById<ViewGroup>(R.id.rvAccountsList).getChildAt(0).performClick()
        // Picking the row must report a token made from that account's email.
        assertTrue(host.waitUntil { "token token-sam@example.org" in events })
    }

    @Test
    fun accountChooserAfterTheDatabaseMigrationListsTheAccountAndGivesItsToken() {
        SdkScreens.storeAccount(host, "sam@example.org", "Sam Carer")
        NewSharedPref(host.app).setBooleanIntoStoredPref("migration_3_4", true) // as the SDK's database migration leaves it
        val events = mutableListOf<String>()
        val sheet = SdkScreens.openAccountChooser(host, SdkScreens.initAccounts(host), events)
        // After the migration flag is set, the stored account's name is shown with a trailing "
        // *".
        assertEquals(listOf("Sam Carer *", "sam@example.org", "Sign in with another account"), SdkScreens.texts(sheet.requireView()))
        sheet.requireView().findViewById<ViewGroup>(R.id.rvAccountsList).getChildAt(0).performClick()
        assertTrue(host.waitUntil { "token token-sam@example.org" in events })
    }

    @Test
    fun googleSignInStartsGooglesAccountPickerAndReportsItsFailure() {
        val events = mutableListOf<String>()
        val google = SdkScreens.openGoogleSignIn(host, SdkScreens.initAccounts(host), events)
        val picker = shadowOf(google).nextStartedActivityForResult
        // The picker must be started for result with the SDK's request code 1002.
        assertEquals(1002, picker.requestCode)
        // Feeding back a cancelled result with no data is the failure path.
        shadowOf(google).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        // The events must be exactly the start event followed by the sign-in failure, in that
        // order.
        assertEquals(listOf("initiated", "failed google_sign_in_failed"), events)
        assertTrue(google.isFinishing)
    }
}
