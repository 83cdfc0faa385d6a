/*
 * Drives the profile screens end to end under Robolectric: each test signs in the seeded carer
 * (user 11), opens the carer's own profile or client 21's profile, acts on views and dialogs, then
 * checks both the screen's texts and the records held by the harness backend. The shared steps
 * come from ProfileKit: signIn resets the static Room instance and waits for the stored profile,
 * openClient starts a client profile, and fab, pick and dialog operate the floating options and
 * dialog fragments. Most checks poll with host.waitUntil, because loading and saving run
 * asynchronously.
 */
package com.obveno.obveno_v2.ui.profile

import android.Manifest
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CardStatuses
import com.obveno.obveno_v2.data.local.AppDatabase
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.databinding.ActivityChangeCredentialsBinding
import com.obveno.obveno_v2.databinding.ActivityDetailProfileBinding
import com.obveno.obveno_v2.databinding.ActivityEditUserProfileBinding
import com.obveno.obveno_v2.ui.login.LoginActivity
import com.obveno.obveno_v2.ui.user_profile.DetailProfileActivity
import com.obveno.obveno_v2.ui.user_profile.EditUserProfileActivity
import com.obveno.obveno_v2.ui.profile.ProfileKit.dialog
import com.obveno.obveno_v2.ui.profile.ProfileKit.fab
import com.obveno.obveno_v2.ui.profile.ProfileKit.pick
import com.obveno.obveno_v2.ui.profile.ProfileKit.records
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Own, staff and client profile screens, payroll cards and the password change. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * JUnit builds a new harness for each test, so every test starts from its own app and backend
     * data.
     */
    @get:Rule val host = AppHarness()

    /** The signed-in user's own profile, as MenuActivity opens it (no extras), once its sections loaded. */
    private fun myProfile(until: (List<String>) -> Boolean): ProfileActivity {
        // Signing in has to come first: the profile screen started without extras shows the stored
        // own profile that signIn waits for.
        ProfileKit.signIn(host, "carer@example.org", "secret1")
        val a = host.start(Intent(host.app, ProfileActivity::class.java)) as ProfileActivity
        // The caller's predicate gets the screen's texts on each poll, so it decides which
        // sections must have loaded before the activity is returned.
        assertTrue(host.waitUntil { until(AppHarness.texts(a)) })
        return a
    }

    @Test fun myProfileShowsDetailsLeaveAndPayroll() {
        // The five strings come from different sections (leave, payroll, pay distribution, tax),
        // so this waits until every one of them has loaded.
        val a = myProfile { it.containsAll(listOf("Annual leave", "Beach holiday", "152.00", "12345678", "Tax file number: 123456782")) }
        val shown = AppHarness.texts(a)
        assertTrue(shown.toString(), shown.containsAll(listOf("Casey Carer", "0400 000 011")))
    }

    @Test fun clientProfileShowsItsSections() {
        ProfileKit.signIn(host, "carer@example.org", "secret1")
        val a = ProfileKit.openClient(host, 21, "Alice", "Brown")
        assertTrue(host.waitUntil { AppHarness.texts(a).containsAll(listOf("Morning visit", "Manual handling", "Visiting family")) })
        assertTrue(AppHarness.texts(a).containsAll(listOf("Alice Brown", "Penicillin", "Fall", "Gardening", "Walk to the letterbox daily")))
        // The carer's own staff cards stay hidden with their contents.
        assertTrue(AppHarness.texts(a).none { it in listOf("Beach holiday", "Update tax file number", "Go to myGov", "Download superannuation form") })
    }

    @Test fun deleteCaseNoteFromClientProfile() {
        ProfileKit.signIn(host, "carer@example.org", "secret1")
        val a = ProfileKit.openClient(host, 21, "Alice", "Brown")
        assertTrue(host.waitUntil { AppHarness.texts(a).contains("Morning visit") })
        // The first iconPop inside the case-note container belongs to the first note row, which
        // here is "Morning visit".
        a.findViewById<View>(R.id.contCaseNoteItems).findViewById<View>(R.id.iconPop).performClick()
        val d = dialog(host, a).requireView()
        d.findViewById<EditText>(R.id.etField).setText("Entered twice")
        d.findViewById<View>(R.id.btnField).performClick()
        // The backend check comes before the screen check, so the note with id 55 must be removed
        // on the server and not only hidden.
        assertTrue(host.waitUntil { records(host, "notes").none { it["id"].asLong == 55L } })
        assertTrue(host.waitUntil { !AppHarness.texts(a).contains("Morning visit") })
    }

    /** A client's profile opens the detailed profile; the profile's "Add task" is tested with the tasks (TaskJobsTest). */
    @Test fun clientProfileOpensDetailProfile() {
        ProfileKit.signIn(host, "carer@example.org", "secret1")
        val a = ProfileKit.openClient(host, 21, "Alice", "Brown")
        fab(host, a, a.getString(R.string.str_add_client_details))
        pick(host, a, "Edit Detailed Profile")
        // nextStartedActivity only inspects the intent the profile sent; the activity is not run.
        val edit = shadowOf(a).nextStartedActivity
        assertEquals(DetailProfileActivity::class.java.name, edit.component!!.className)
        // The patient detail travels as a Parcelable extra, so the first name proves the client's
        // loaded detail was handed over intact.
        assertEquals("Alice", edit.getParcelableExtra<PatientDetail>("INTENT_PATIENT_DETAIL")!!.personal_details!!.first_name)
    }

    @Test fun editClientDetailProfile() {
        ProfileKit.signIn(host, "carer@example.org", "secret1")
        val a = ProfileKit.openClient(host, 21, "Alice", "Brown")
        fab(host, a, a.getString(R.string.str_add_client_details))
        pick(host, a, "Edit Detailed Profile")
        // Unlike the previous test, host.next runs the started screen, so its binding and buttons
        // can be used.
        val edit = host.next() as DetailProfileActivity
        val b = ProfileKit.bindingOf<ActivityDetailProfileBinding>(edit)
        assertEquals("Alice", b.userProfile!!.first_name)
        b.userProfile!!.nick_name = "Ally"
        b.contDvaCardStatus.etName.performClick()
        val d = dialog(host, edit).requireView()
        // The spinner position is taken from the enum's ordinal, so the spinner's entries must
        // follow CardStatuses order; ORANGE is then stored as "orange".
        d.findViewById<Spinner>(R.id.spField).setSelection(CardStatuses.ORANGE.ordinal)
        d.findViewById<View>(R.id.btnField).performClick()
        b.contButton.btnCommon.performClick()
        // The saved screen hands its result back; the profile refreshes and shows the change.
        assertTrue(host.waitUntil { AppHarness.texts(a).contains("Ally") })
        // The backend keeps user_id as a string here, hence "21" while openClient was given the
        // Long 21.
        val saved = records(host, "userprofiles").first { it["user_id"].asString == "21" }
        assertEquals("Ally", saved["nick_name"].asString)
        assertEquals("orange", saved["dva_card_status"].asString)
    }

    @Test fun editOwnProfile() {
        val a = myProfile { it.contains("Casey Carer") }
        fab(host, a, a.getString(R.string.str_update_profile))
        val edit = host.next() as EditUserProfileActivity
        val b = ProfileKit.bindingOf<ActivityEditUserProfileBinding>(edit)
        b.userProfile!!.mobile = "0400 999 011"
        b.contButton.btnCommon.performClick()
        assertTrue(host.waitUntil { edit.isFinishing })
        // User 11 is the signed-in carer, so this reads the record of the carer's own profile.
        assertEquals("0400 999 011", records(host, "userprofiles").first { it["user_id"].asString == "11" }["mobile"].asString)
    }

    @Test fun editPayDistribution() {
        val a = myProfile { it.contains("12345678") }
        // The edit icon of the first pay-distribution row opens the dialog that holds the account
        // number shown as "12345678".
        a.findViewById<View>(R.id.contPayDistributionItems).findViewById<View>(R.id.iconEdit).performClick()
        val d = dialog(host, a).requireView()
        d.findViewById<EditText>(R.id.etAccountNumber).setText("87654321")
        d.findViewById<View>(R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { AppHarness.texts(a).contains("87654321") })
        // single() fails if the save added an entry instead of replacing it, so this also checks
        // that the distribution list still has one item.
        val stored = records(host, "paydistributions").first()["PayDistributions"].asJsonArray
        assertEquals("87654321", stored.single().asJsonObject["AccountNumber"].asString)
    }

    @Test fun updateTaxFileNumber() {
        val a = myProfile { it.contains("Tax file number: 123456782") }
        a.findViewById<View>(R.id.btnUpdateTaxFileNumber).performClick()
        val d = dialog(host, a).requireView()
        d.findViewById<EditText>(R.id.etTaxFileNumber).setText("876543210")
        d.findViewById<View>(R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { AppHarness.texts(a).contains("Tax file number: 876543210") })
        assertEquals("876543210", records(host, "taxinformation").last()["tax_file_number"].asString)
    }

    @Test fun downloadPayslip() {
        shadowOf(host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val a = myProfile { it.contains("Casey Carer") }
        // The date comes from the seeded payslip record, so the requested date is one the backend
        // has a payslip for.
        val date = records(host, "payslip").first()["date"].asString
        // The date is typed straight into the field, which skips the date picker covered by the
        // next test.
        a.findViewById<EditText>(R.id.txtPayslipDate).setText(date)
        a.findViewById<View>(R.id.contDownloadPayslip).performClick()
        val dm = shadowOf(a.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertTrue(host.waitUntil { dm.requestCount > 0 })
        // Each request id from 0 to the request count is tried, ids with no request are dropped,
        // and the last request found is checked for the payslip URL with the chosen date.
        assertTrue(shadowOf((0L..dm.requestCount).mapNotNull { dm.getRequest(it) }.last()).uri.toString().endsWith("/provider/payrollmetrics/payslip?date=$date"))
    }

    /** The picked payslip date is the one asked for, in a zone whose calendar date differs from UTC's now. */
    @Test fun pickedPayslipDateIsTheLocalDay() {
        // The default zone is kept so the finally block can restore it for later tests in the same
        // JVM.
        val zone = java.util.TimeZone.getDefault()
        val utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour
        // A zone is chosen whose date differs from UTC's right now: from 10:00 UTC, Kiritimati
        // (UTC+14) is already past midnight of the next day, for example 10:00 UTC is 00:00 there;
        // before 10:00 UTC, Etc/GMT+12 (UTC−12, inverted POSIX sign) is still on the previous day,
        // for example 09:00 UTC is 21:00 there.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(if (utcHour >= 10) "Pacific/Kiritimati" else "Etc/GMT+12"))
        try {
            shadowOf(host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val a = myProfile { it.contains("Casey Carer") }
            a.findViewById<View>(R.id.txtPayslipDate).performClick()
            val d = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePicker months are zero-based, so 5 is June and the field must read 2024-06-14
            // whatever the zone.
            d.updateDate(2024, 5, 14)
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val field = a.findViewById<EditText>(R.id.txtPayslipDate)
            assertTrue(host.waitUntil { field.text.isNotEmpty() })
            assertEquals("2024-06-14", field.text.toString())
            a.findViewById<View>(R.id.contDownloadPayslip).performClick()
            val dm = shadowOf(a.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            assertTrue(host.waitUntil { dm.requestCount > 0 })
            assertTrue(shadowOf((0L..dm.requestCount).mapNotNull { dm.getRequest(it) }.last()).uri.toString().endsWith("payslip?date=2024-06-14"))
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test fun changePasswordSignsOut() {
        ProfileKit.signIn(host, "carer@example.org", "secret1")
        // The profile goes to the background under the password screen, as on a device.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, Intent(host.app, ProfileActivity::class.java)).setup()
        fab(host, profile.get(), profile.get().getString(R.string.str_change_password))
        profile.pause().stop()
        val c = host.next() as AppCompatActivity
        val b = ProfileKit.bindingOf<ActivityChangeCredentialsBinding>(c)
        b.etCurrentPassword.setText("secret1")
        b.etNewPassword.setText("secret9")
        b.etVerifyPassword.setText("secret9")
        b.contButton.btnCommon.performClick()
        // Reaching the login screen shows the app signed the user out after the change.
        host.followTo(LoginActivity::class.java)
        assertEquals("secret9", records(host, "users").first { it["user_id"].asLong == 11L }["password"].asString)
        val db = AppDatabase.getDatabase(host.app).openHelper.readableDatabase
        // The local user table must become empty, so the signed-in user is cleared from the device
        // as well as the backend password being changed.
        assertTrue(host.waitUntil { db.query("SELECT count(*) FROM user").use { it.moveToFirst() && it.getInt(0) == 0 } })
    }

    @Test fun refusedPasswordChangeShowsMessageAndKeepsUserSignedIn() {
        ProfileKit.signIn(host, "carer@example.org", "secret1")
        val c = host.start(Intent(host.app, ChangeCredentialActivity::class.java).putExtra("INTENT_CHANGE_CREDENTAIL_TYPE", "password"))
        val b = ProfileKit.bindingOf<ActivityChangeCredentialsBinding>(c)
        // The condition never holds, so this only pauses while the screen settles before the
        // fields are filled in.
        host.waitUntil(500) { false }
        b.etCurrentPassword.setText("wrong")
        b.etNewPassword.setText("secret9")
        b.etVerifyPassword.setText("secret9")
        b.contButton.btnCommon.performClick()
        assertTrue(host.waitUntil { ShadowToast.getTextOfLatestToast() == "Password not changed" })
        // The save button shows again, so the user can try once more.
        assertTrue(host.waitUntil { b.contButton.root.visibility == View.VISIBLE })
        assertFalse(c.isFinishing)
        // The refused change leaves the backend password at its old value.
        assertEquals("secret1", records(host, "users").first { it["user_id"].asLong == 11L }["password"].asString)
    }

    /** A cleared sequence field is saved without a crash, keeping the stored sequence. */
    @Test fun payDistributionWithClearedSequenceIsSaved() {
        val a = myProfile { it.contains("12345678") }
        a.findViewById<View>(R.id.contPayDistributionItems).findViewById<View>(R.id.iconEdit).performClick()
        val d = dialog(host, a).requireView()
        d.findViewById<EditText>(R.id.etSequence).setText("")
        d.findViewById<EditText>(R.id.etAccountNumber).setText("87654321")
        d.findViewById<View>(R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { AppHarness.texts(a).contains("87654321") })
        // The stored sequence number stays 1 although the field was saved empty.
        assertEquals(1, records(host, "paydistributions").first()["PayDistributions"].asJsonArray.single().asJsonObject["SequenceNo"].asInt)
    }
}
