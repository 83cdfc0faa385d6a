package com.obveno.obveno_v2.ui.timesheet

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.AppHarness.Companion.texts
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.timesheet_payroll.TimesheetPayrollActivity
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleActivity
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** My timesheet, timesheet payroll, the work schedules list, availability and leave. */
@RunWith(RobolectricTestRunner::class)
class TimesheetJobsTest {
    @get:Rule val host = AppHarness()

    /** The app's Room database is a process-wide singleton: a fresh one per test, so screens left from an earlier test see no sign-in. */

    private fun menu() = host.signIn("carer@example.org", "secret1", MenuActivity::class.java)

    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Types [value] into the field dialog that tapping [field] opens, and confirms it. */
    private fun type(field: View, value: String) {
        field.performClick()
        host.waitUntil(300) { false }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etField).setText(value)
        dialog.findViewById<View>(R.id.btnField).performClick()
        host.waitUntil(300) { false }
    }

    /** Chooses [value] in the spinner dialog that tapping [field] opens, and confirms it. */
    private fun choose(field: View, value: String) {
        field.performClick()
        host.waitUntil(300) { false }
        val dialog = ShadowDialog.getLatestDialog()
        val spinner = dialog.findViewById<Spinner>(R.id.spField)
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == value })
        dialog.findViewById<View>(R.id.btnField).performClick()
        host.waitUntil(300) { false }
    }

    /** Confirms the date picker that shows, on its preset date (today). */
    private fun confirmDate() {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.waitUntil(300) { false }
    }

    /** Opens my work schedules from the menu and taps the row that shows [text]. */
    private fun openSchedule(text: String): WorkScheduleDetailActivity {
        menu().findViewById<View>(R.id.txtNavWorkSchedule).performClick()
        val list = host.next() as WorkScheduleActivity
        assertTrue(host.waitUntil { text in texts(list) })
        var row = ArrayList<View>().also { list.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }[0]
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        return host.next() as WorkScheduleDetailActivity
    }

    /** Opens my work schedules from the menu and starts a new availability with its add button. */
    private fun newAvailability(): WorkScheduleDetailActivity {
        menu().findViewById<View>(R.id.txtNavWorkSchedule).performClick()
        val list = host.next() as WorkScheduleActivity
        host.waitUntil(2_000) { false }
        list.findViewById<View>(R.id.fabWork).performClick()
        val detail = host.next() as WorkScheduleDetailActivity
        host.waitUntil(1_000) { false }
        return detail
    }

    /** The day [days] days before today, as the timesheet's period shows it. */
    private fun ago(days: Int) = java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.getDefault())
        .format(java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -days) }.time)

    /** The service review of this pay period, a section per day with its logged and billable hours. */
    @Test
    fun myTimesheetListsTheDaysOfThePeriod() {
        menu().findViewById<View>(R.id.txtNavTimesheet).performClick()
        val screen = host.next() as MyTimesheetActivity
        assertTrue(host.waitUntil { texts(screen).contains("2.50 HOURS") })
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("2.00 HOURS", "2.50 Hrs", "Bob Green - Shopping")))
        // the seeded fortnight began a week ago
        assertEquals("${ago(7)} - ${ago(-6)}", text(screen, R.id.txtDate))
        screen.findViewById<View>(R.id.btnPrevious).performClick() // the fortnight that ends the day before
        assertEquals("${ago(21)} - ${ago(8)}", text(screen, R.id.txtDate))
    }

    /** My timesheet with a pay period whose calendar item names no frequency: it counts as blank, so the fortnight is shown. */
    @Test
    fun myTimesheetWithoutPayFrequencyShowsTheFortnight() {
        host.backend.records("payperiods")[0].asJsonObject["calendar_item"].asJsonObject.remove("frequency")
        menu().findViewById<View>(R.id.txtNavTimesheet).performClick()
        val screen = host.next() as MyTimesheetActivity
        assertTrue(host.waitUntil { texts(screen).contains("2.50 HOURS") })
        assertEquals("${ago(7)} - ${ago(-6)}", text(screen, R.id.txtDate))
    }

    /** The week's staff timesheet; the totals are the app's sums over the days. */
    @Test
    fun timesheetPayrollShowsTheWeeksTotals() {
        menu().findViewById<View>(R.id.txtNavTimesheetPayroll).performClick()
        val screen = host.next() as TimesheetPayrollActivity
        assertTrue(host.waitUntil { text(screen, R.id.txtTotalHrs) == "12.10 hrs" })
        assertEquals("15.50 kms", text(screen, R.id.txtTotalKms))
        assertEquals("11.00 hrs", text(screen, R.id.txtTotalBookingTime))
        assertEquals("0.50 hrs", text(screen, R.id.txtTotalTravel))
        assertEquals("0.25 hrs", text(screen, R.id.txtTotalUnpaidBreak))
        assertEquals("0.00 hr", text(screen, R.id.txtTotalLeave))
    }

    /** Timesheet payroll with a pay period whose calendar item names no frequency: it counts as blank, so the fortnight is shown. */
    @Test
    fun timesheetPayrollWithoutPayFrequencyShowsTheFortnight() {
        host.backend.records("payperiods")[0].asJsonObject["calendar_item"].asJsonObject.remove("frequency")
        menu().findViewById<View>(R.id.txtNavTimesheetPayroll).performClick()
        val screen = host.next() as TimesheetPayrollActivity
        assertTrue(host.waitUntil { text(screen, R.id.txtDate) == "${ago(7)} - ${ago(-6)}" })
    }

    /** My work schedules from the backend. */
    @Test
    fun workSchedulesListsMySchedules() {
        menu().findViewById<View>(R.id.txtNavWorkSchedule).performClick()
        val screen = host.next() as WorkScheduleActivity
        assertTrue(host.waitUntil { texts(screen).contains(screen.getString(R.string.str_ordinary_work_schedule)) })
    }

    /** The seeded ordinary schedule opens with its hours, and the staff member may change and save it. */
    @Test
    fun seededScheduleOpensAndIsSaved() {
        val detail = openSchedule("Ordinary hours")
        assertTrue(host.waitUntil { detail.findViewById<View>(R.id.btnCTA).isShown }) // its day rows are laid out, and the pay details allow a change
        detail.findViewById<View>(R.id.btnCTA).performClick() // to edit mode
        type(detail.findViewById(R.id.contScheduleName), "Weekday hours")
        detail.findViewById<View>(R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { host.backend.records("schedules")[0].asJsonObject["name"].asString == "Weekday hours" })
    }

    /** A new ordinary availability is saved and listed again. */
    @Test
    fun availabilityIsSavedAndListedAgain() {
        val detail = newAvailability()
        type(detail.findViewById(R.id.contScheduleName), "Summer hours")
        detail.findViewById<View>(R.id.contStartDate).performClick()
        confirmDate()
        // Select-all ticks the fortnight's day rows once the screen has filled them.
        assertTrue(host.waitUntil { detail.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvWorkSchedule).adapter?.itemCount == 14 })
        detail.findViewById<View>(R.id.cbSelectAll).performClick()
        detail.findViewById<View>(R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { host.backend.records("schedules").any { it.asJsonObject["name"]?.asString == "Summer hours" } })
        val saved = host.backend.records("schedules").last().asJsonObject
        assertEquals("ordinary_work_schedule", saved["type"].asString)
        assertEquals(11, saved["user_id"].asInt)
        assertEquals(14, saved["carer_workhour_schedules"].asJsonArray.size())
        val again = host.start(android.content.Intent(host.app, WorkScheduleActivity::class.java)) as WorkScheduleActivity
        assertTrue(host.waitUntil { texts(again).count { it == again.getString(R.string.str_ordinary_work_schedule) } == 2 })
    }

    /** A new availability saved before a start date is picked is sent without one. */
    @Test
    fun availabilityWithoutStartDateIsSaved() {
        val detail = newAvailability()
        type(detail.findViewById(R.id.contScheduleName), "Winter hours")
        detail.findViewById<View>(R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { host.backend.records("schedules").any { it.asJsonObject["name"]?.asString == "Winter hours" } })
    }

    /** The days of a leave show their times in the staff member's time zone, as the rest of the screen does. */
    @Test
    fun leaveDaysShowInTheUsersTimeZone() {
        host.backend.records("users")[0].asJsonObject.addProperty("timezone_name", "Australia/Sydney")
        val leave = host.backend.records("schedules").map { it.asJsonObject }.first { it["name"].asString == "Beach holiday" }
        val start = leave["startdatetime"].asString
        leave.addProperty("type", "leave_schedule") // as the app sends a leave
        leave.add("leave_request_dates", com.google.gson.JsonParser.parseString("""[{"startdatetime": "$start", "enddatetime": "$start"}]"""))
        val detail = openSchedule("Requested")
        val day = { detail.findViewById<android.view.ViewGroup>(R.id.multidayLl).getChildAt(0)?.findViewById<TextView>(R.id.txtStartTime)?.text?.toString() }
        val shown = java.text.SimpleDateFormat("hh:mm aa", java.util.Locale.UK).apply { timeZone = java.util.TimeZone.getTimeZone("Australia/Sydney") }
            .format(java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", java.util.Locale.UK).parse(start)!!)
        assertTrue(host.waitUntil { day() == shown })
    }

    /** A leave request from the menu's "apply leave" is saved and listed again as pending. */
    @Test
    fun leaveRequestIsSavedAndListedAgain() {
        menu().findViewById<View>(R.id.txtNavApplyLeave).performClick()
        val detail = host.next() as WorkScheduleDetailActivity
        host.waitUntil(1_000) { false }
        type(detail.findViewById(R.id.contScheduleName), "Holiday")
        choose(detail.findViewById(R.id.contLeaveType), "Annual leave")
        detail.findViewById<View>(R.id.txtSingleDate).performClick()
        confirmDate()
        type(detail.findViewById(R.id.contNotes), "Family trip")
        detail.findViewById<View>(R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { host.backend.records("schedules").any { it.asJsonObject["name"]?.asString == "Holiday" } })
        val saved = host.backend.records("schedules").last().asJsonObject
        assertEquals("leave_schedule", saved["type"].asString)
        assertEquals(1, saved["leave_type_id"].asInt)
        assertEquals(23, saved["total_leave_hours"].asDouble.toInt())
        assertEquals("Family trip", saved["note"].asString)
        val list = host.start(android.content.Intent(host.app, WorkScheduleActivity::class.java))
        assertTrue(host.waitUntil { texts(list).containsAll(listOf(list.getString(R.string.str_leave), "Pending")) })
    }

    /** A leave over several days without a start date is not sent: the screen asks for the dates. */
    @Test
    fun multiDayLeaveWithoutStartDateIsRefused() {
        menu().findViewById<View>(R.id.txtNavApplyLeave).performClick()
        val detail = host.next() as WorkScheduleDetailActivity
        host.waitUntil(1_000) { false }
        val stored = host.backend.records("schedules").size()
        type(detail.findViewById(R.id.contScheduleName), "Holiday")
        choose(detail.findViewById(R.id.contLeaveType), "Annual leave")
        detail.findViewById<View>(R.id.rbMulti).performClick()
        host.waitUntil(300) { false }
        detail.findViewById<View>(R.id.contEndDate).performClick()
        confirmDate()
        detail.findViewById<View>(R.id.btnCTA).performClick()
        assertEquals(detail.getString(R.string.str_select_datetime_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        host.waitUntil(1_000) { false }
        assertEquals(stored, host.backend.records("schedules").size())
    }

    /** A leave request without a leave type is not sent: the screen asks for one. */
    @Test
    fun leaveWithoutTypeIsRefused() {
        menu().findViewById<View>(R.id.txtNavApplyLeave).performClick()
        val detail = host.next() as WorkScheduleDetailActivity
        host.waitUntil(1_000) { false }
        val stored = host.backend.records("schedules").size()
        type(detail.findViewById(R.id.contScheduleName), "Holiday")
        detail.findViewById<View>(R.id.btnCTA).performClick()
        assertEquals(detail.getString(R.string.str_please_select_leave_type), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        host.waitUntil(1_000) { false }
        assertEquals(stored, host.backend.records("schedules").size())
    }
}
