/*
 * Drives the forms screens under Robolectric after a sign-in before each test. It starts the list
 * or a form activity, fills answers in the rendered rows, picks values in dialogs and submits,
 * then checks the backend's stored reports. Report formats reach ReportFormatActivity through the
 * key that ReportFormatStore.put returns, not as an intent extra. Local helpers collect texts and
 * find edit fields inside a single row, and the "field" helper reads private members of
 * activities, dialogs and Robolectric shadows.
 */
package com.obveno.obveno_v2.ui.form

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.AppHarness.Companion.texts
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.databinding.DialogCustomSpinnerBinding
import com.obveno.obveno_v2.ui.form.late_checkin_form.LateCheckInFormActivity
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.task.field
import com.obveno.obveno_v2.ui.task.lastToast
import com.obveno.obveno_v2.ui.task.pickInDialog
import com.obveno.obveno_v2.ui.task.records
import com.obveno.obveno_v2.ui.task.startedNext
import com.obveno.obveno_v2.util.ReportFormatStore
import com.obveno.obveno_v2.widget.CustomSpinnerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The forms list, filling and submitting a report form, the late check-in reason form. */
@RunWith(RobolectricTestRunner::class)
class FormJobsTest {
    @get:Rule val host = AppHarness()

    @Before fun signIn() { host.signIn("carer@example.org", "secret1", MenuActivity::class.java) }

    /** The forms list shows the carer's reports; picking a form from its button opens that form to fill. */
    @Test
    fun formsListOpensChosenForm() {
        val list = host.start(Intent(host.app, FormListActivity::class.java)) as FormListActivity
        assertTrue(host.waitUntil { "Visit report" in texts(list) && "Alice Brown" in texts(list) })
        list.binding.fabAdd.performClick()
        // The condition never holds, so the call just lets about a second pass while the spinner
        // dialog is created.
        host.waitUntil(1_000) { false }
        // single() requires exactly one CustomSpinnerDialog to be attached.
        val dialog = list.supportFragmentManager.fragments.filterIsInstance<CustomSpinnerDialog>().single()
        with(dialog.field<DialogCustomSpinnerBinding>("binding")) {
            // Selects the index whose adapter item equals "Incident report"; first throws if the
            // dialog offers no such entry.
            spField.setSelection((0 until spField.adapter.count).first { spField.adapter.getItem(it) == "Incident report" })
            // Selecting alone does nothing; this button confirms the choice and opens the form.
            btnField.performClick()
        }
        val form = host.startedNext(ReportFormatActivity::class.java)
        assertTrue(host.waitUntil { "What happened?" in texts(form) })
    }

    /** A form filled in for a client (from the client's profile) is submitted with its answer. */
    @Test
    fun fillAndSubmitReport() {
        // Built from the backend's own record 91, so the form matches what the server knows and
        // the stored report can be checked against that id.
        val format = Gson().fromJson(host.records("reportformats").first { it["id"].asLong == 91L }, ReportFormat::class.java)
        val form = host.start(Intent(host.app, ReportFormatActivity::class.java)
            .putExtra("EXTRA_COLOR", "#1E6FB8").putExtra("EXTRA_REPORT_FORMAT_KEY", ReportFormatStore.put(format))
            .putExtra("EXTRA_IS_UPDATING", false).putExtra("EXTRA_CAME_FROM_CLIENT_PROFILE", true)
            .putExtra("EXTRA_PATIENT_NAME", "Alice Brown").putExtra("EXTRA_PATIENT_USER_ID", 21L)) as ReportFormatActivity
        assertTrue(host.waitUntil { "How was the client?" in texts(form) })
        // childCount covers only the rows currently laid out, so the question row must be on
        // screen to be found.
        val rows = form.findViewById<RecyclerView>(R.id.rvForm)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "How was the client?" in texts(it) }
            .let { row -> findEditText(row)!!.setText("Calm and chatty.") }
        form.binding.etStatus.performClick()
        pickInDialog("Open")
        form.binding.btnCTA.performClick()
        // The backend starts with one report (updateReportFromFormsList expects a single one), so
        // two means this submission was stored. lastToast explains the failure if it was not.
        assertTrue(lastToast(), host.waitUntil { host.records("reports").size == 2 })
        val stored = host.records("reports").last()
        assertEquals(91L, stored["reportformat_id"].asLong)
        assertEquals(21L, stored["patient_user_id"].asLong)
        // The answer is checked inside the serialized report_property JSON rather than by field,
        // since its structure is not read here.
        assertTrue("Calm and chatty." in stored["report_property"].toString())
        assertTrue(host.waitUntil { form.isFinishing })
    }

    /** Turning the device while a form is filled in keeps the form's fields and the current time captured in it. */
    @Test
    fun formKeepsCapturedTimeWhenTurned() {
        // deepCopy keeps the added property out of the shared backend record, so other reads of
        // format 91 stay unchanged.
        val record = host.records("reportformats").first { it["id"].asLong == 91L }.deepCopy()
        record.getAsJsonArray("reportproperty_type").add(JsonParser.parseString("""{"id": 913, "reportformat_property_id": 913,
            "reportdata_type": {"id": 17, "name": "Current date time", "ui_component": "current_datetime_button"}, "name": "Arrived at"}"""))
        val form = host.start(Intent(host.app, ReportFormatActivity::class.java)
            .putExtra("EXTRA_COLOR", "#1E6FB8").putExtra("EXTRA_IS_UPDATING", false)
            .putExtra("EXTRA_REPORT_FORMAT_KEY", ReportFormatStore.put(Gson().fromJson(record, ReportFormat::class.java)))) as ReportFormatActivity
        assertTrue(host.waitUntil { "Arrived at" in texts(form) })
        form.findViewById<View>(R.id.txtCaptureCurrentDateTime).performClick()
        val captured = form.findViewById<EditText>(R.id.txtDateTime).text.toString()
        assertTrue(captured.isNotEmpty())
        // Taken before recreate, because Robolectric's controller then holds the replacement
        // activity and the old reference goes stale.
        val controller = shadowOf(form).field<ActivityController<*>>("controller")
        form.recreate()
        // Waits until the controller holds a new instance that has rendered the form again.
        assertTrue(host.waitUntil { controller.get() !== form && "How was the client?" in texts(controller.get()) })
        // The captured time must survive the recreation unchanged, not be replaced by a new
        // capture.
        assertEquals(captured, controller.get().findViewById<EditText>(R.id.txtDateTime).text.toString())
    }

    /** An existing report tapped in the forms list opens with its answer; the changed answer and status are saved to it. */
    @Test
    fun updateReportFromFormsList() {
        val list = host.start(Intent(host.app, FormListActivity::class.java)) as FormListActivity
        assertTrue(host.waitUntil { "Visit report" in texts(list) })
        val rows = list.binding.rvForms
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Visit report" in texts(it) }.performClick()
        val form = host.startedNext(ReportFormatActivity::class.java)
        assertTrue(host.waitUntil { "Cheerful, ate well." in texts(form) })
        val answers = form.findViewById<RecyclerView>(R.id.rvForm)
        (0 until answers.childCount).map { answers.getChildAt(it) }.first { "How was the client?" in texts(it) }
            .let { row -> findEditText(row)!!.setText("Cheerful, ate well; tired later.") }
        form.binding.etStatus.performClick()
        pickInDialog("Closed")
        form.binding.btnCTA.performClick()
        // A lambda so that every poll re-reads the one stored report; single() also proves that
        // the update did not add a second report.
        val report = { host.records("reports").single() }
        assertTrue(lastToast(), host.waitUntil { "tired later" in report()["report_property"]?.toString().orEmpty() })
        // The picker shows "Closed", but the backend must store the lowercase "closed".
        assertEquals("closed", report()["status"].asString)
    }

    /**
     * Nothing in the app starts the late check-in reason form (ReportFormat.for_late_checkin is never read);
     * started as its code expects (no extras), it shows its header.
     */
    @Test
    fun lateCheckInFormShowsItsHeader() {
        val screen = host.start(Intent(host.app, LateCheckInFormActivity::class.java))
        assertTrue(host.waitUntil { "Late check-in reason" in texts(screen) })
    }

    /**
     * A member of this class, so calls with a row View resolve here, while calls with an activity,
     * which is not a View, go to the imported texts.
     */
    private fun texts(v: android.view.View): List<String> {
        val out = mutableListOf<String>()
        fun walk(x: android.view.View) {
            // Blank texts are skipped, so empty labels never match or clutter the list.
            if (x is android.widget.TextView && x.text.isNotBlank()) out += x.text.toString()
            if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v)
        return out
    }

    /**
     * Depth-first, returning the first EditText found; null when the row has none, which the
     * callers' !! turns into a failure.
     */
    private fun findEditText(v: android.view.View): EditText? {
        if (v is EditText) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findEditText(v.getChildAt(i))?.let { return it }
        return null
    }
}
