/*
 * Drives the app's reusable dialogs from real screens against the harness backend. Each test signs
 * in, opens a screen and taps the view that opens a dialog, then finds the dialog fragment with
 * shown. It fills or picks values and asserts on one of three things: the field the dialog fills,
 * the backend's stored records, or the request log. Lifecycle tests use Robolectric controllers so
 * they can recreate, background or destroy a screen while a dialog is open. The waitUntil calls
 * with a false predicate simply wait out their timeout so that pending backend work can settle.
 */
package com.obveno.obveno_v2.widget

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.SleepInterruption
import com.obveno.obveno_v2.data.model.SleepOver
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.data.remote.responses.Conversation
import com.obveno.obveno_v2.ui.calendar.UpdateTimeSheetActivity
import com.obveno.obveno_v2.ui.form.ReportFormatActivity
import com.obveno.obveno_v2.util.ReportFormatStore
import com.obveno.obveno_v2.widget.calendar_detail.AdjustSleepInterruptionDialog
import com.obveno.obveno_v2.widget.calendar_detail.AdjustSleepPeriodDialog
import com.obveno.obveno_v2.widget.calendar_detail.AdjustTrackingDialog
import com.obveno.obveno_v2.widget.drawpad.SignatureDialogFragment
import com.obveno.obveno_v2.widget.expandable_fab.FabOption
import com.obveno.obveno_v2.ui.adhoc.CreateAdHocActivity
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailActivity
import com.obveno.obveno_v2.ui.messaging.chat.ChatActivity
import com.obveno.obveno_v2.ui.messaging.chat.QuickReplyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The reusable dialogs, each opened from a screen that uses it. */
@RunWith(RobolectricTestRunner::class)
class WidgetDialogsTest {
    /**
     * A fresh harness per test supplies the app, backend, sign-in, activity tracking and timed
     * waits.
     */
    @get:Rule val host = AppHarness()

    /**
     * Reads what the backend has stored under a record name, as JSON objects, so tests can check
     * what a dialog submitted.
     */
    private fun records(name: String) = host.backend.records(name).map { it.asJsonObject }
    /** A snapshot: the stand-in adds to its request list from its own thread. */
    private fun requests() = host.backend.requests.toTypedArray().toList()

    /**
     * Waits up to 5 s for a resumed fragment of type T and fails naming the type if none appears.
     * single() also fails when two such dialogs are present.
     */
    private inline fun <reified T : DialogFragment> shown(screen: FragmentActivity): T {
        check(host.waitUntil(5_000) { screen.supportFragmentManager.fragments.any { it is T && it.isResumed } }) { "no ${T::class.simpleName}" }
        return screen.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Taps [opener] on the screen, turns the device with the dialog shown, and finds the screen back without it. */
    private inline fun <reified T : DialogFragment> closesWhenTurned(screen: ActivityController<out FragmentActivity>, opener: Int) {
        screen.get().findViewById<View>(opener).performClick()
        shown<T>(screen.get())
        // Recreating the activity rebuilds it as a configuration change does, and the fragment
        // manager would normally restore the dialog. The next line expects no fragment of type T
        // within 3 s.
        screen.recreate()
        assertTrue(host.waitUntil(3_000) { screen.get().supportFragmentManager.fragments.none { it is T } })
        // The controller is torn down so the screen does not stay alive into the test's next
        // steps.
        screen.pause().stop().destroy()
    }

    /** The menu's log-out confirm shows its message; closing it keeps the user signed in (confirming it is tested with the menu, MenuJobsTest). */
    @Test
    fun confirmDialogCloses() {
        val menu = host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        menu.findViewById<View>(R.id.txtNavLogout).performClick()
        val dialog = shown<CustomTextDialog>(menu)
        // The dialog's text field must show the log-out message resource exactly.
        assertEquals(menu.getString(R.string.str_logout_dialog_message), dialog.requireView().findViewById<TextView>(R.id.txtField).text.toString())
        dialog.requireView().findViewById<View>(R.id.btnClose).performClick()
        // isAdded turns false once the dialog is dismissed and removed from the fragment manager.
        assertTrue(host.waitUntil(5_000) { !dialog.isAdded })
        // Closing must not send the log-out request, and the menu must stay open.
        assertFalse(requests().contains("POST /signin/logout"))
        assertFalse(menu.isFinishing)
    }

    /** Applying for leave, the leave-type picker lists the backend's leave types and puts the chosen one in its field. */
    @Test
    fun pickerDialogFillsItsField() {
        val menu = host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        menu.findViewById<View>(R.id.txtNavApplyLeave).performClick()
        // The tap starts the leave screen, which the harness returns as the next started activity.
        val detail = host.next() as WorkScheduleDetailActivity
        // The predicate is always false, so this just waits 2 s for the screen's backend calls to
        // finish.
        host.waitUntil(2_000) { false }
        detail.findViewById<View>(R.id.contLeaveType).performClick()
        val dialog = shown<CustomSpinnerDialog>(detail)
        val spinner = dialog.requireView().findViewById<Spinner>(R.id.spField)
        // The adapter items must be the backend's two leave types, in order.
        assertEquals(listOf("Annual leave", "Sick leave"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() })
        // Position 1 is the second type, which the final assertion expects in the field.
        spinner.setSelection(1)
        dialog.requireView().findViewById<View>(R.id.btnField).performClick()
        assertTrue(host.waitUntil(5_000) { !dialog.isAdded })
        assertEquals("Sick leave", detail.findViewById<TextView>(R.id.txtLeaveType).text.toString())
    }

    /** The chat's quick replies list the user's custom messages; picking one sends it. */
    @Test
    fun quickReplyIsSent() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        // Conversation 701 is read from the backend's records into the response model and passed
        // whole as the chat screen's intent extra.
        val conversation = Gson().fromJson(records("conversations").first { it["id"].asLong == 701L }, Conversation::class.java)
        val chat = host.start(Intent(host.app, ChatActivity::class.java).putExtra("INTENT_CONVERSATION", conversation)) as ChatActivity
        host.waitUntil(3_000) { false }
        chat.findViewById<View>(R.id.cont_quick_reply).performClick()
        val dialog = shown<QuickReplyDialog>(chat)
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.list)
        // One row is expected because the user has a single custom message.
        assertTrue(host.waitUntil(5_000) { list.childCount == 1 })
        val reply = list.getChildAt(0) as TextView
        assertEquals("On my way.", reply.text.toString())
        reply.performClick()
        // The sent reply must appear as a stored message on conversation 701, within the harness's
        // default wait.
        assertTrue(host.waitUntil { records("messages").any { it["conversation_id"]?.asLong == 701L && it.toString().contains("On my way.") } })
    }

    /** The ad-hoc booking's "allocated to" offers the backend's preferred staff; the pick fills the field. */
    @Test
    fun preferredStaffPickFillsAllocation() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        // Patient 21 is the id that appears in the preferred-carer request path checked below.
        val adhoc = host.start(Intent(host.app, CreateAdHocActivity::class.java).putExtra("EXTRA_PATIENT_USER_ID", 21L)) as CreateAdHocActivity
        host.waitUntil(2_000) { false }
        adhoc.findViewById<EditText>(R.id.etStartTime).setText("09:00")
        adhoc.findViewById<View>(R.id.etAllocatedTo).performClick()
        val dialog = shown<SelectPreferredStaffDialog>(adhoc)
        // Opening the staff dialog must already have requested the preferred-carer list.
        assertTrue(requests().contains("POST /patients/21/preferred-carer-list"))
        dialog.requireView().findViewById<View>(R.id.etqualifiedAndAvailable).performClick()
        // The qualified-and-available list opens as a plain Dialog rather than a fragment, so it
        // is fetched as the latest shown dialog.
        val spinner = ShadowDialog.getLatestDialog()
        host.waitUntil(2_000) { false }
        val rows = spinner.findViewById<RecyclerView>(R.id.recyclerView)
        // The backend offers exactly one qualified staff member, and tapping that row selects
        // them.
        assertEquals(1, rows.adapter!!.itemCount)
        rows.getChildAt(0).performClick()
        dialog.requireView().findViewById<View>(R.id.btnCTA).performClick()
        assertTrue(host.waitUntil(5_000) { !dialog.isAdded })
        assertEquals("Robin Coordinator", adhoc.findViewById<EditText>(R.id.etAllocatedTo).text.toString())
    }

    /** The timesheet's "add tracked travel" opens the adjust-tracking dialog; its submit stores the manual trip. */
    @Test
    fun trackingDialogAddsManualTrip() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        // An empty time sheet with calendar item 105 is used. The trip stored later is matched to
        // that id.
        val screen = Robolectric.buildActivity(UpdateTimeSheetActivity::class.java, Intent(host.app, UpdateTimeSheetActivity::class.java)
            .putExtra("INTENT_EXTRA_COLOR", "#2E7D32").putParcelableArrayListExtra("INTENT_EXTRA_TIME_SHEET", arrayListOf<TimeSheetItem>())
            .putExtra("INTENT_CALENDAR_ITEM_ID", 105L)).setup()
        val sheet = screen.get()
        host.waitUntil(2_000) { false }
        // Walks the view tree recursively and collects every FabOption, because the expandable
        // button's options have no ids to look up.
        fun options(v: View): List<FabOption> = if (v is FabOption) listOf(v) else (v as? ViewGroup)?.children?.flatMap { options(it) }?.toList().orEmpty()
        // Exactly one option may carry the add-tracked-travel label.
        options(sheet.window.decorView).single { it.label.text == sheet.getString(R.string.str_add_tracked_travel) }.performClick()
        val dialog = shown<AdjustTrackingDialog>(sheet)
        val view = dialog.requireView()
        // Start and end times are typed as day-month-year with hours and minutes.
        view.findViewById<EditText>(R.id.etStartTime).setText("14-12-2026 09:00")
        view.findViewById<EditText>(R.id.etEndTime).setText("14-12-2026 09:30")
        view.findViewById<EditText>(R.id.etKM).setText("12")
        view.findViewById<EditText>(R.id.etDuration).setText("30")
        view.findViewById<View>(R.id.btnSubmitAdjust).performClick()
        assertTrue(host.waitUntil { records("trips").any { it["calendar_item_id"]?.asLong == 105L } })
        // Only one trip may exist for item 105. Its JSON text must contain the 12 km typed above,
        // matched as plain text anywhere in the record.
        assertTrue(records("trips").single { it["calendar_item_id"]?.asLong == 105L }.toString().contains("12"))
        screen.pause().stop().destroy()
    }

    /** Text typed into the notes dialog and a leave type picked stay when the leave screen comes back from the background. */
    @Test
    fun dialogInputsStayAfterBackground() {
        val menu = host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        menu.findViewById<View>(R.id.txtNavApplyLeave).performClick()
        // Pulls started intents until the leave screen's intent appears, and first() throws if
        // none does. The screen is then rebuilt from that intent so the test holds its controller.
        val started = generateSequence { shadowOf(host.app).nextStartedActivity }.first { it.component?.className == WorkScheduleDetailActivity::class.java.name }
        val screen = Robolectric.buildActivity(WorkScheduleDetailActivity::class.java, started).setup()
        val detail = screen.get()
        host.waitUntil(2_000) { false }
        detail.findViewById<View>(R.id.contNotes).performClick()
        val notes = shown<CustomFieldDialog>(detail)
        notes.requireView().findViewById<EditText>(R.id.etField).setText("Back on Monday")
        // Pause, stop, restart and resume mimic leaving the app and coming back without recreating
        // the screen, so the notes reference still points at the shown dialog.
        screen.pause().stop().restart().resume()
        host.waitUntil(1_000) { false }
        notes.requireView().findViewById<View>(R.id.btnField).performClick()
        assertTrue(host.waitUntil(5_000) { !notes.isAdded })
        assertEquals("Back on Monday", detail.findViewById<TextView>(R.id.txtNotes).text.toString())
        detail.findViewById<View>(R.id.contLeaveType).performClick()
        val picker = shown<CustomSpinnerDialog>(detail)
        picker.requireView().findViewById<Spinner>(R.id.spField).setSelection(1)
        // The same background round trip happens while the picker's selection is still
        // unconfirmed.
        screen.pause().stop().restart().resume()
        host.waitUntil(1_000) { false }
        picker.requireView().findViewById<View>(R.id.btnField).performClick()
        assertTrue(host.waitUntil(5_000) { !picker.isAdded })
        assertEquals("Sick leave", detail.findViewById<TextView>(R.id.txtLeaveType).text.toString())
        screen.pause().stop().destroy()
    }

    /** A time sheet's sleep interruption with no times recorded: its end picker opens, and it is confirmed with both fields left empty (each crashed). */
    @Test
    fun sleepInterruptionWithoutTimesIsConfirmed() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val screen = Robolectric.buildActivity(UpdateTimeSheetActivity::class.java, Intent(host.app, UpdateTimeSheetActivity::class.java)
            .putExtra("INTENT_EXTRA_COLOR", "#2E7D32").putExtra("INTENT_CALENDAR_ITEM_ID", 105L)
            .putParcelableArrayListExtra("INTENT_EXTRA_TIME_SHEET", arrayListOf(TimeSheetItem(sleep_interruptions = SleepInterruption(7, reason = "Client called"))))).setup()
        host.waitUntil(2_000) { false }
        screen.get().findViewById<View>(R.id.btnEdit).performClick()
        val dialog = shown<AdjustSleepInterruptionDialog>(screen.get())
        dialog.requireView().findViewById<View>(R.id.etEndTime).performClick()
        // The end-time tap must show a date picker, found as the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog().let { it is android.app.DatePickerDialog && it.isShowing })
        // Dismissing without picking leaves the end time empty before confirming.
        ShadowDialog.getLatestDialog().dismiss()
        dialog.requireView().findViewById<View>(R.id.btnCTA).performClick()
        assertTrue(host.waitUntil(5_000) { !dialog.isAdded })
        screen.pause().stop().destroy()
    }

    /** Turning the device with a dialog open (the form's signature pad too): the screen comes back without it (the re-made dialog, its caller's listener lost, crashed the screen). */
    @Test
    fun dialogOpenWhileTheDeviceTurnsCloses() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val conversation = Gson().fromJson(records("conversations").first { it["id"].asLong == 701L }, Conversation::class.java)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent(host.app, ChatActivity::class.java).putExtra("INTENT_CONVERSATION", conversation)).setup()
        host.waitUntil(3_000) { false }
        closesWhenTurned<QuickReplyDialog>(chat, R.id.cont_quick_reply)
        // Row 0 holds sleep period 5 and row 1 holds interruption 7. Each row's edit button opens
        // its own dialog type.
        val items = arrayListOf(TimeSheetItem(carervisitlog_sleepperiods = SleepOver(5, "2026-12-14T22:00:00+0000")), TimeSheetItem(sleep_interruptions = SleepInterruption(7, "2026-12-15T01:00:00+0000")))
        val screen = Robolectric.buildActivity(UpdateTimeSheetActivity::class.java, Intent(host.app, UpdateTimeSheetActivity::class.java)
            .putExtra("INTENT_EXTRA_COLOR", "#2E7D32").putExtra("INTENT_CALENDAR_ITEM_ID", 105L).putParcelableArrayListExtra("INTENT_EXTRA_TIME_SHEET", items)).setup()
        for (row in 0..1) {
            host.waitUntil(2_000) { false }
            screen.get().findViewById<RecyclerView>(R.id.rvList).getChildAt(row).findViewById<View>(R.id.btnEdit).performClick()
            check(host.waitUntil(5_000) { screen.get().supportFragmentManager.fragments.any { it is AdjustSleepPeriodDialog || it is AdjustSleepInterruptionDialog } })
            screen.recreate()
            // After recreation the fragment list must be entirely empty, which is stricter than
            // closesWhenTurned's check for one type.
            assertTrue(host.waitUntil(3_000) { screen.get().supportFragmentManager.fragments.isEmpty() })
        }
        screen.pause().stop().destroy()
        // The record is copied deeply so adding a property leaves the backend's stored form
        // unchanged.
        val record = records("reportformats").first { it["id"].asLong == 91L }.deepCopy()
        // A property whose data type uses the draw component gives the form a signature field.
        record.getAsJsonArray("reportproperty_type").add(JsonParser.parseString("""{"id": 914, "reportformat_property_id": 914,
            "reportdata_type": {"id": 18, "name": "Draw", "ui_component": "draw"}, "name": "Client's signature"}"""))
        val form = Robolectric.buildActivity(ReportFormatActivity::class.java, Intent(host.app, ReportFormatActivity::class.java).putExtra("EXTRA_COLOR", "#1E6FB8")
            .putExtra("EXTRA_IS_UPDATING", false).putExtra("EXTRA_REPORT_FORMAT_KEY", ReportFormatStore.put(Gson().fromJson(record, ReportFormat::class.java)))).setup()
        host.waitUntil(2_000) { false }
        // Tapping the first view with id icon opens the signature pad.
        closesWhenTurned<SignatureDialogFragment>(form, R.id.icon)
    }
}
