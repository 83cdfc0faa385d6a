package com.obveno.obveno_v2.ui.timesheet

import android.view.View
import android.widget.TextView
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.AppHarness.Companion.texts
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.timesheet_payroll.TimesheetPayrollActivity
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleActivity
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailActivity
import com.obveno.obveno_v2.data.local.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Jobs 85–88: my timesheet, timesheet payroll, the work schedules list, availability and leave. */
@RunWith(RobolectricTestRunner::class)
class TimesheetJobsTest {
    @get:Rule val host = AppHarness()

    /** The app's Room database is a process-wide singleton: a fresh one per test, so screens left from an earlier test see no sign-in. */
    @After fun freshDatabase() = AppDatabase::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    private fun menu() = host.signIn("carer@example.org", "secret1", MenuActivity::class.java)

    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** J85: the service review of this pay period, a section per day with its logged and billable hours. */
    @Test
    fun myTimesheetListsTheDaysOfThePeriod() {
        menu().findViewById<View>(R.id.txtNavTimesheet).performClick()
        val screen = host.next() as MyTimesheetActivity
        assertTrue(host.waitUntil { texts(screen).contains("2.50 HOURS") })
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("2.00 HOURS", "2.50 Hrs", "Bob Green - Shopping")))
    }

    /** J86: the week's staff timesheet; the totals are the app's sums over the days. */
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

    /** J87: my work schedules from the backend. */
    @Test
    fun workSchedulesListsMySchedules() {
        menu().findViewById<View>(R.id.txtNavWorkSchedule).performClick()
        val screen = host.next() as WorkScheduleActivity
        assertTrue(host.waitUntil { texts(screen).contains(screen.getString(R.string.str_ordinary_work_schedule)) })
    }

    /** J88: a new ordinary availability is saved and listed again. */
    @Test
    fun availabilityIsSavedAndListedAgain() {
        menu().findViewById<View>(R.id.txtNavWorkSchedule).performClick()
        val list = host.next() as WorkScheduleActivity
        host.waitUntil(2_000) { false }
        list.findViewById<View>(R.id.fabWork).performClick()
        val detail = host.next() as WorkScheduleDetailActivity
        host.waitUntil(1_000) { false }
        detail.findViewById<TextView>(R.id.txtScheduleName).text = "Summer hours"
        detail.findViewById<TextView>(R.id.txtStartDate).text = SimpleDateFormat("MMMM d, yyyy", Locale.UK).format(Date())
        detail.findViewById<View>(R.id.cbSelectAll).performClick()
        detail.findViewById<View>(R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { host.backend.records("schedules").any { it.asJsonObject["name"]?.asString == "Summer hours" } })
        val saved = host.backend.records("schedules").last().asJsonObject
        assertEquals("ordinary_work_schedule", saved["type"].asString)
        assertEquals(11, saved["user_id"].asInt)
        val again = host.start(android.content.Intent(host.app, WorkScheduleActivity::class.java)) as WorkScheduleActivity
        assertTrue(host.waitUntil { texts(again).count { it == again.getString(R.string.str_ordinary_work_schedule) } == 2 })
    }

    /** J88: a leave request from the menu's "apply leave" is saved and listed again as pending. */
    @Test
    fun leaveRequestIsSavedAndListedAgain() {
        menu().findViewById<View>(R.id.txtNavApplyLeave).performClick()
        val detail = host.next() as WorkScheduleDetailActivity
        host.waitUntil(1_000) { false }
        detail.findViewById<TextView>(R.id.txtScheduleName).text = "Holiday"
        detail.findViewById<TextView>(R.id.txtLeaveType).text = "Annual leave"
        detail.findViewById<TextView>(R.id.txtSingleDate).text = SimpleDateFormat("MMMM d, yyyy", Locale.UK).format(Date())
        detail.findViewById<TextView>(R.id.txtNotes).text = "Family trip"
        detail.findViewById<View>(R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { host.backend.records("schedules").any { it.asJsonObject["name"]?.asString == "Holiday" } })
        val saved = host.backend.records("schedules").last().asJsonObject
        assertEquals("leave_schedule", saved["type"].asString)
        assertEquals(1, saved["leave_type_id"].asInt)
        assertEquals(23, saved["total_leave_hours"].asDouble.toInt())
        val list = host.start(android.content.Intent(host.app, WorkScheduleActivity::class.java))
        assertTrue(host.waitUntil { texts(list).containsAll(listOf(list.getString(R.string.str_leave), "Pending")) })
    }
}
