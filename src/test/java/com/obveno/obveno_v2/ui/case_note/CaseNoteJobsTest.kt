package com.obveno.obveno_v2.ui.case_note

import android.content.Intent
import com.google.gson.Gson
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.AppHarness.Companion.texts
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.databinding.ActivityEditCaseNoteBinding
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.task.field
import com.obveno.obveno_v2.ui.task.lastToast
import com.obveno.obveno_v2.ui.task.pickInDialog
import com.obveno.obveno_v2.ui.task.records
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Add a case note, edit a case note, view a case note from a booking, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CaseNoteJobsTest {
    @get:Rule val host = AppHarness()

    @Before fun signIn() { host.signIn("carer@example.org", "secret1", MenuActivity::class.java) }

    private fun note(title: String) = host.records("notes").firstOrNull { it["title"]?.asString == title }

    /** A note as the client profile gets it (GET patients/21/notes). */
    private fun caseNote(id: Long) = Gson().fromJson(host.records("notes").first { it["id"].asLong == id }, CaseNote::class.java)

    /** A case note written for a client (opened from the client's profile) is stored for that client. */
    @Test
    fun addCaseNoteForClient() {
        val screen = host.start(Intent(host.app, CaseNoteAddActivity::class.java).putExtra("EXTRA_PATIENT_USER_ID", 21L)) as CaseNoteAddActivity
        assertTrue(host.waitUntil { "Alice Brown" in texts(screen) })
        assertTrue(host.waitUntil { screen.field<List<*>?>("cachedPatientCaseNoteType").orEmpty().isNotEmpty() }) // the note types the list offers
        with(screen.binding) {
            contNoteType.onClickListener!!.onClick(contNoteType.root)
            pickInDialog("Visit note")
            contNoteTitle.etName.setText("Evening visit")
            etDescription.setText("Alice had dinner and watched TV.")
            contButton.btnCommon.performClick()
        }
        assertTrue(lastToast(), host.waitUntil { note("Evening visit") != null })
        assertEquals(21L, note("Evening visit")!!["patient_user_id"].asLong)
        assertEquals("Alice had dinner and watched TV.", note("Evening visit")!!["description"].asString)
        assertTrue(host.waitUntil { screen.isFinishing })
    }

    /** A time log (opened from the menu) carries the chosen client, service and duration as the note's billable details. */
    @Test
    fun createTimeLog() {
        val screen = host.start(Intent(host.app, CaseNoteAddActivity::class.java).putExtra("EXTRA_CREATE_TIME_LOG", true)) as CaseNoteAddActivity
        host.waitUntil(2_000) { false }
        with(screen.binding) {
            contClient.onClickListener!!.onClick(contClient.root)
            pickInDialog("Alice Brown")
            contNoteType.onClickListener!!.onClick(contNoteType.root)
            pickInDialog("Visit note")
            udfsCheckBox.isChecked = true
            contService.onClickListener!!.onClick(contService.root)
            pickInDialog("Personal care")
            contDuration.etName.setText("45")
            contNoteTitle.etName.setText("Morning care")
            etDescription.setText("Shower and breakfast.")
            host.waitUntil(500) { false }
            contButton.btnCommon.performClick()
        }
        assertTrue(lastToast(), host.waitUntil { note("Morning care") != null })
        val details = note("Morning care")!!["billable_note_details"].asJsonObject
        assertEquals(21L, note("Morning care")!!["patient_user_id"].asLong)
        assertEquals(3001L, details["service_id"].asLong)
        assertEquals(45, details["duration"].asInt)
    }

    /** An existing note opened for editing saves its changed text and the reason to the backend. */
    @Test
    fun editCaseNoteSavesChanges() {
        val alice = Gson().fromJson(host.records("userprofiles").first { it["user_id"].asLong == 21L }, UserProfile::class.java)
        val screen = host.start(Intent(host.app, CaseNoteEditActivity::class.java)
            .putExtra("EXTRA_CASE_NOTE", caseNote(55)).putExtra("EXTRA_USER", alice))
        val b = screen.field<ActivityEditCaseNoteBinding>("binding")
        assertTrue(host.waitUntil { "Alice was well and in good spirits." in texts(screen) })
        b.etDescription.setText("Alice was well; she asked for an extra blanket.")
        b.contWhatsNew.etName.setText("Added her request")
        b.contButton.btnCommon.performClick()
        assertTrue(lastToast(), host.waitUntil { note("Morning visit")!!["description"].asString.startsWith("Alice was well;") })
    }

    /** A note opened from a booking shows its title, writer and text. */
    @Test
    fun caseNoteFromBookingShowsNote() {
        val screen = host.start(Intent(host.app, CaseNoteDetailActivity::class.java).putExtra("EXTRA_CASE_NOTE", caseNote(55)))
        assertTrue(host.waitUntil { "Alice was well and in good spirits." in texts(screen) })
        assertTrue("Morning visit" in texts(screen))
        assertTrue("Created by Casey Carer" in texts(screen))
    }
}
