package com.obveno.obveno_v2.ui.calendar

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.AppHarness.Companion.texts
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.view.CalendarEventView
import com.obveno.obveno_v2.ui.view.CalendarNoticeView
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Jobs 16–19 and 21: the roster from the menu, accept/decline, punch clock, emergency days, travel estimates. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class CalendarJobsTest {
    @get:Rule val host = AppHarness()
    private val today = LocalDate.now()

    /** Signs in as the carer and opens the calendar from the menu's Calendar module; waits for its load. */
    private fun openCalendar(): CalendarActivity {
        val menu = host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        host.waitUntil { "Calendar" in texts(menu) }
        clickText(menu.window.decorView, "Calendar")
        return (host.next() as CalendarActivity).also { loaded(it) }
    }

    /** Opens the calendar again, as its callers do: a fresh load from the backend. */
    private fun reopen() = (host.start(Intent(host.app, CalendarActivity::class.java)
        .putExtra("EXTRA_MODULE_TYPE", "CALENDAR")) as CalendarActivity).also { loaded(it) }

    private fun loaded(cal: CalendarActivity) =
        assertTrue(host.waitUntil { "Day centre shift" in names(cal, today.plusDays(1)) && "Day centre shift" in texts(cal) })

    private fun names(cal: CalendarActivity, day: LocalDate) =
        cal.calendarItemList.firstOrNull { it.date == day.toString() }?.events.orEmpty().mapNotNull { it.event?.name }.distinct()

    private inline fun <reified T : View> views(root: View): List<T> = all(root).filterIsInstance<T>()

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The card of the latest-listed item titled [title] (yesterday's visit of the same name comes first). */
    private fun card(cal: CalendarActivity, title: String) = views<CalendarEventView>(cal.window.decorView)
        .last { it.findViewById<TextView>(R.id.txtTitle).text.toString() == title }

    /** Clicks the clickable view nearest to the shown text [text]. */
    private fun clickText(root: View, text: String) {
        fun clickable(v: View): View? = if (v.isClickable) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        var v: View? = views<TextView>(root).first { it.isShown && it.text.toString() == text }
        while (v != null && clickable(v) == null) v = v.parent as? View
        clickable(v!!)!!.performClick()
    }

    private fun record(coll: String, id: Long) = host.backend.records(coll).map { it.asJsonObject }.first { it.get("id").asLong == id }

    @Test
    fun rosterListsTodayAndAnotherDay() {
        val cal = openCalendar()
        assertEquals(listOf("Personal care", "Shopping"), names(cal, today))
        assertEquals(listOf("Day centre shift"), names(cal, today.plusDays(1)))
        assertTrue(host.waitUntil { texts(cal).containsAll(listOf("Personal care", "Alice Brown", "Shopping", "Bob Green", "Order continence aids")) })
    }

    @Test
    fun acceptAndDeclineBookingsFromTheList() {
        val cal = openCalendar()
        card(cal, "Shopping").findViewById<View>(R.id.btnAccept).performClick()
        assertTrue(host.waitUntil { record("calendar", 102).get("bookingitemstatus").asString == "accepted" })
        card(cal, "Personal care").findViewById<View>(R.id.btnReject).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(host.waitUntil { record("calendar", 101).get("bookingitemstatus").asString == "rejected" })

        val again = reopen()
        assertEquals(listOf("Shopping"), names(again, today))
        val shopping = again.calendarItemList.first { it.date == today.toString() }.events!!.first { it.event?.id == 102L }
        assertEquals(true, shopping.event!!.booking_details!!.accepted)
        assertFalse(card(again, "Shopping").findViewById<View>(R.id.contServiceOffer).isShown)
    }

    @Test
    fun punchClockInThenOut() {
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val cal = openCalendar()
        fun punch() {
            cal.binding.fabClockInOut.performClick()
            host.waitUntil { cal.supportFragmentManager.fragments.any { it is CustomModalDialog } }
            val dialog = cal.supportFragmentManager.fragments.filterIsInstance<CustomModalDialog>().single()
            dialog.requireView().findViewById<View>(R.id.btnCTA).performClick()
        }
        assertEquals("Clock in", cal.binding.fabClockInOut.label.text.toString())
        punch()
        val mine = { host.backend.records("punchtimes").map { it.asJsonObject }.filter { it.get("user_id").asLong == 11L } }
        assertTrue(host.waitUntil { mine().size == 2 })
        assertTrue(mine().last().get("timein").asString.startsWith(today.toString()))

        val again = reopen()
        assertTrue(host.waitUntil { again.binding.fabClockInOut.label.text.toString() == "Clock out" })
        host.waitUntil(1000) { false }
        (again.supportFragmentManager.fragments.filterIsInstance<CustomModalDialog>()).forEach { it.dismissAllowingStateLoss() }
        val before = mine().last()
        again.binding.fabClockInOut.performClick()
        host.waitUntil { again.supportFragmentManager.fragments.any { it is CustomModalDialog } }
        again.supportFragmentManager.fragments.filterIsInstance<CustomModalDialog>().single().requireView().findViewById<View>(R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { before.has("timeout") })
        assertTrue(host.waitUntil { again.binding.fabClockInOut.label.text.toString() == "Clock in" })
    }

    @Test
    fun addAndRemoveEmergencyAvailabilityDay() {
        val cal = openCalendar()
        val notice = views<CalendarNoticeView>(cal.window.decorView)
            .first { it.findViewById<TextView>(R.id.btnCTA).text.toString() == "Available for Emergency Work" }
        var row = notice.parent as View
        while (row.findViewById<TextView>(R.id.txtDate) == null) row = row.parent as View
        notice.findViewById<View>(R.id.btnCTA).performClick()
        val mine = { host.backend.records("emergencyworks").map { it.asJsonObject }.filter { it.get("user_id").asLong == 11L } }
        assertTrue(host.waitUntil { mine().size == 1 })
        val day = LocalDate.parse(mine()[0].get("available_date").asString)
        assertTrue(row.findViewById<TextView>(R.id.txtDate).text.endsWith(day.format(DateTimeFormatter.ofPattern("MMM dd", Locale.UK))))
        assertTrue(host.waitUntil { "Remove Emergency Availability" in texts(cal) })

        clickText(cal.window.decorView, "Remove Emergency Availability")
        assertTrue(host.waitUntil { mine().isEmpty() })
        assertTrue(host.waitUntil { "Remove Emergency Availability" !in texts(cal) })
    }

    @Test
    fun travelTimeBetweenTodaysBookingsIsShown() {
        val cal = openCalendar()
        assertTrue(host.backend.requests.any { it.startsWith("POST /traveltime") })
        val estimate = { card(cal, "Personal care").findViewById<TextView>(R.id.txtEstimateValue) }
        assertTrue(host.waitUntil { estimate().isShown && estimate().text.toString() == "0h 3m 14s \n 2.16 KM" })
    }
}
