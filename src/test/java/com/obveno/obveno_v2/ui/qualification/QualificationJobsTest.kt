/*
 * Covers the carer's qualification list and detail screens: each test resets the static Room
 * instance, signs in the seeded carer, opens the list from the menu drawer and waits for a seeded
 * qualification. Adding and saving go through QualificationDetailActivity, and results are read
 * back from the backend's "carestaffskillset" records.
 */
package com.obveno.obveno_v2.ui.qualification

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.JsonParser
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.ui.findShown
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.profile.ProfileKit
import com.obveno.obveno_v2.ui.profile.ProfileKit.records
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in carer's qualifications (skill set), from the menu drawer. */
@RunWith(RobolectricTestRunner::class)
class QualificationJobsTest {
    @get:Rule val host = AppHarness()

    private fun openList(): QualificationActivity {
        // The reset is needed because this path calls host.signIn directly instead of
        // ProfileKit.signIn, which would do the reset itself.
        ProfileKit.freshDatabase()
        val menu = host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        menu.findViewById<View>(R.id.txtNavSkillSet).performClick()
        val a = host.next() as QualificationActivity
        assertTrue(host.waitUntil { AppHarness.texts(a).contains("Certificate III in Individual Support") })
        return a
    }

    /**
     * The test only needs openList, which already asserts that the seeded qualification is listed.
     */
    @Test fun listShowsMyQualifications() {
        openList()
    }

    @Test fun addQualification() {
        openList().findViewById<View>(R.id.fabAdd).performClick()
        val d = host.next() as QualificationDetailActivity
        val types = d.findViewById<Spinner>(R.id.spQualifications)
        // The spinner's types load asynchronously; more than one entry means real types have
        // arrived beyond a first item.
        assertTrue(host.waitUntil { types.adapter != null && types.adapter.count > 1 })
        // The type is chosen by its label; first() throws if no entry has that name.
        types.setSelection((0 until types.adapter.count).first { types.adapter.getItem(it).toString() == "Working with Children Check" })
        host.waitUntil(500) { false }
        d.findViewById<EditText>(R.id.txtCertificateNumber).setText("WWC-0042")
        d.findViewById<View>(R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { d.isFinishing })
        val stored = records(host, "carestaffskillset").last()
        assertEquals(11L, stored["user_id"].asLong)
        assertEquals("WWC-0042", stored["certificate"].asJsonObject["certificate_number"].asString)
        // The chosen type is stored by id, here 2, the same id the seeded record in the next test
        // gives this name.
        assertEquals(2L, stored["skillset"].asLong)
        // Listed again, the new qualification shows under its type's name.
        val list = host.start(Intent(host.app, QualificationActivity::class.java))
        assertTrue(host.waitUntil { AppHarness.texts(list).contains("Working with Children Check") })
    }

    /** A pending qualification opened from the list and saved keeps the notes stored with it. */
    @Test fun savedQualificationKeepsItsNotes() {
        // The record is seeded before openList so the list loads it on sign-in.
        host.backend.records("carestaffskillset").add(JsonParser.parseString("""{"id": 1202, "user_id": 11, "careorganization_id": 1,
            "skillset": 2, "status": "pending", "qualification": {"id": 2, "name": "Working with Children Check"},
            "certificate": {"certificate_number": "WWC-0042", "attachments": []}, "additional_notes": "Renewal lodged in March",
            "skills": [], "careorganization_staffskills": []}"""))
        val list = openList()
        assertTrue(host.waitUntil { AppHarness.texts(list).contains("Working with Children Check") })
        val title = list.window.decorView.findShown { it is TextView && it.text.toString() == "Working with Children Check" }!!
        (title.parent as View).findViewById<View>(R.id.container).performClick() // the row's card, beside its texts
        val d = host.next() as QualificationDetailActivity
        // Waiting for the certificate number shows the stored record has been loaded into the
        // screen before saving.
        assertTrue(host.waitUntil { d.findViewById<EditText>(R.id.txtCertificateNumber).text.toString() == "WWC-0042" })
        host.waitUntil(500) { false }
        d.findViewById<View>(R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { d.isFinishing })
        val stored = records(host, "carestaffskillset").first { it["id"].asLong == 1202L }
        // The notes survive a save that never touched them.
        assertEquals("Renewal lodged in March", stored["additional_notes"].asString)
    }
}
