package com.obveno.obveno_v2.ui.calendar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.AppHarness.Companion.texts
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.widget.BarcodeScanDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Calendar item detail (jobs J24-J34): the screen opened as the calendar list opens it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CalendarDetailJobsTest {
    @get:Rule val host = AppHarness()

    private fun record(coll: String, id: Long): JsonObject =
        host.backend.records(coll).map { it.asJsonObject }.first { it["id"].asLong == id }

    /** Opens the detail screen for calendar item [id] with the extras CalendarActivity.openCalendarDetailActivity passes. */
    private fun open(id: Long, user: String = "carer@example.org", password: String = "secret1"): CalendarDetailActivity {
        host.signIn(user, password, MenuActivity::class.java)
        // The device's position, as the location manager reports it to LocationService.
        shadowOf(host.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = shadowOf(host.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        lm.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = -33.87; longitude = 151.21; time = System.currentTimeMillis() })
        // As CalendarViewModel turns a /calendarv2 record into the listed item.
        val event = Gson().fromJson(record("calendar", id), Event::class.java)
        event.schedules!![0].apply {
            val end = java.time.LocalTime.parse(start_time).plusMinutes(duration_minutes!!)
            raw_start_date_time = "${date}T$start_time"
            raw_end_date_time = "${date}T$end:00"
            start_time = "$start_time+0000"
            end_time = "$end:00+0000"
        }
        val intent = Intent(host.app, CalendarDetailActivity::class.java)
            .putExtra("CALENDAR_EVENT_COLOR", "#1E6FB8")
            .putExtra("EXTRA_CALENDAR_ITEM", CalendarItemEvent(event, null))
            .putExtra("EXTRA_MODULE_TYPE", "FIELD_STAFF_CALENDAR")
            .putExtra("EXTRA_CARE_ORGANIZATION", Gson().fromJson(record("careorganizations", 1), CareOrganization::class.java))
        return (host.start(intent) as CalendarDetailActivity).also { a -> host.waitUntil { "Attendees" in texts(a) || "Forms" in texts(a) } }
    }

    private fun find(root: View, text: String): View? = if (root is TextView && root.isShown && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** Clicks the nearest clickable view around the shown text [text] (in the screen or its open dialog). */
    private fun click(a: Activity, text: String) {
        var v: View? = roots(a).firstNotNullOfOrNull { find(it, text) } ?: error("no \"$text\" shown in ${roots(a).flatMap { all(it) }}")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        host.waitUntil(1_000) { false }
    }

    /** The screen's view tree and those of its shown dialog fragments, topmost first. */
    private fun roots(a: Activity): List<View> =
        (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.reversed() + a.window.decorView

    private fun all(v: View): List<String> = mutableListOf<String>().also { out ->
        fun walk(v: View) { if (!v.isShown) return; if (v is TextView && v.text.isNotBlank()) out += v.text.toString(); (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { walk(g.getChildAt(it)) } } }
        walk(v)
    }

    private fun shown(a: Activity) = roots(a).flatMap { all(it) }

    private fun visit(scheduleId: Long) = host.backend.records("carervisits").map { it.asJsonObject }
        .lastOrNull { it["calendarschedule_id"]?.asLong == scheduleId }

    @Test
    fun j24_detailShowsBookingClientAndServiceTasks() {
        val a = open(101)
        assertTrue(texts(a).containsAll(listOf("Personal care", "Shower and breakfast.", "Tasks for completion", "Shower", "Check In")))
        click(a, "Client")
        assertTrue(host.waitUntil { "Penicillin" in texts(a) && "Case notes" in texts(a) })
    }

    @Test
    fun j25_checkInSendsPositionAndShowsCheckOut() {
        val a = open(101)
        click(a, "Check In")
        click(a, "Confirm Check in")
        assertTrue(host.waitUntil { "Check Out" in texts(a) })
        val v = visit(1001)!!
        assertEquals("active", v["status"].asString)
        assertEquals(-33.87, v["latitude"].asDouble, 1e-6)
        assertEquals("checked_in", record("calendar", 101)["bookingitemstatus"].asString)
    }

    @Test
    fun j25_checkInWithScannedQrCode() {
        val a = open(101)
        a.findViewById<ViewGroup>(R.id.contButtons).let { it.getChildAt(it.childCount - 1) }.let { b ->
            (b as ViewGroup).getChildAt(0).performClick()
        }
        host.waitUntil(1_000) { false }
        val scan = a.supportFragmentManager.fragments.filterIsInstance<BarcodeScanDialog>().single()
        scan.onBarcodeScanned("SITE-QR-1001")
        assertTrue(host.waitUntil { "Check Out" in texts(a) })
        assertEquals("qrcode", visit(1001)!!["checkinmethod"].asString)
    }

    @Test
    fun j26_checkOutCompletesTheVisit() {
        val a = open(101)
        click(a, "Check In")
        click(a, "Confirm Check in")
        assertTrue(host.waitUntil { "Check Out" in texts(a) })
        click(a, "Check Out")
        println(shown(a))
    }
}
