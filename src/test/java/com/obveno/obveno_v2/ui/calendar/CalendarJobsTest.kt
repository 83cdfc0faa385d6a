/*
 * Exercises the calendar screen end to end under Robolectric. Each test signs in through the
 * harness rule, opens CalendarActivity from the menu or by intent, taps real views, and then polls
 * the backend's records and the screen until the expected change shows. Helpers walk the view tree
 * to find cards, notices and clickable ancestors, read and fill the Room offline queue on a worker
 * thread, and deliver pushes to the Firebase messaging service. openCalendar's hook runs after
 * sign-in but before the calendar loads, so seeded visits and queued calls are already there at
 * the first load.
 */
package com.obveno.obveno_v2.ui.calendar

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.AppHarness.Companion.texts
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.local.AppDatabase
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.service.firebase.AppFirebaseMessagingService
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.view.CalendarEventView
import com.obveno.obveno_v2.ui.view.CalendarNoticeView
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The roster from the menu, accept/decline, punch clock, emergency days, offline sync, travel estimates,
 * check-out of a still-active visit, the calendar push redirect; all against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")  // a tall screen, so the list lays out the coming days
class CalendarJobsTest {
    @get:Rule val host = AppHarness()
    /**
     * Read once per test instance; JUnit makes a new instance for each test, so every test
     * compares against its own current date.
     */
    private val today = LocalDate.now()

    /** Signs in as the carer and opens the calendar from the menu's Calendar module; waits for its load. */
    private fun openCalendar(first: () -> Unit = {}): CalendarActivity {
        // signIn returns the menu activity it lands on; the hook runs only after that, so anything
        // it seeds is in place before the calendar fetches.
        val menu = host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        first()
        host.waitUntil { "Calendar" in texts(menu) }
        clickText(menu.window.decorView, "Calendar")
        // host.next() yields the activity the click started; the cast fails if the menu opened
        // anything other than CalendarActivity.
        return (host.next() as CalendarActivity).also { loaded(it) }
    }

    /** Opens the calendar again, as its callers do: a fresh load from the backend. */
    private fun reopen() = (host.start(Intent(host.app, CalendarActivity::class.java)
        .putExtra("EXTRA_MODULE_TYPE", "CALENDAR")) as CalendarActivity).also { loaded(it) }

    /**
     * Both conditions are needed: the first proves the data list was built, and the second proves
     * the rows were drawn. Tomorrow's "Day centre shift" is the marker because every test's roster
     * contains it.
     */
    private fun loaded(cal: CalendarActivity) =
        assertTrue(host.waitUntil { "Day centre shift" in names(cal, today.plusDays(1)) && "Day centre shift" in texts(cal) })

    /**
     * Matches the day by LocalDate's ISO form, yyyy-MM-dd, skips events with no name, and drops
     * repeats. For today the roster yields ["Personal care", "Shopping"], in list order.
     */
    private fun names(cal: CalendarActivity, day: LocalDate) =
        cal.calendarItemList.firstOrNull { it.date == day.toString() }?.events.orEmpty().mapNotNull { it.event?.name }.distinct()

    private inline fun <reified T : View> views(root: View): List<T> = all(root).filterIsInstance<T>()

    /**
     * Pre-order walk: the view itself comes first, then each child's subtree in child order. A
     * non-group view yields just itself.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The card of the latest-listed item titled [title] (yesterday's visit of the same name comes first). */
    private fun card(cal: CalendarActivity, title: String): CalendarEventView {
        // Kept as a lambda so that every call re-reads the live tree; cards found before a rebuild
        // would be detached views.
        val cards = { views<CalendarEventView>(cal.window.decorView).filter { it.findViewById<TextView>(R.id.txtTitle).text.toString() == title } }
        host.waitUntil { cards().isNotEmpty() }  // the list may be rebuilding after a change
        return cards().last()
    }

    /** Clicks the clickable view nearest to the shown text [text]. */
    private fun clickText(root: View, text: String) {
        // Depth-first search for the first clickable view in v's subtree, v itself included.
        fun clickable(v: View): View? = if (v.isClickable) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // Only shown TextViews count, so hidden copies of the same text are ignored; first throws
        // if nothing matches.
        var v: View? = views<TextView>(root).first { it.isShown && it.text.toString() == text }
        // Climbs until some ancestor's subtree holds a clickable view. The view clicked next is
        // the first clickable one in that subtree, which can be in a sibling branch rather than
        // above the text. If the root is reached without one, the !! on the following line throws.
        while (v != null && clickable(v) == null) v = v.parent as? View
        clickable(v!!)!!.performClick()
    }

    private fun record(coll: String, id: Long) = host.backend.records(coll).map { it.asJsonObject }.first { it.get("id").asLong == id }

    /**
     * A getter, so each use asks AppDatabase.getDatabase again rather than holding a DAO across
     * tests.
     */
    private val dao get() = AppDatabase.getDatabase(host.app).calendarDao()

    /** Queues calls as CalendarDetailActivity does when offline (object Calendar, object id = schedule id). */
    private fun queue(vararg calls: LocalApiCall) = thread { calls.forEach { dao.insertLocalApi(it) } }.join()

    /**
     * Every queued call has object type "Calendar", object id 1002 (the Shopping schedule), a
     * creation time of 08:00 today and method POST; only the id, type, endpoint and body vary.
     */
    private fun queued(id: Long, type: String, endpoint: String, payload: String) =
        LocalApiCall(id, type, "$today 08:00:00", null, payload, "Calendar", 1002, 0, endpoint, "POST")

    /**
     * Its startdatetime of 08:00 today is what offlineQueueIsSentOnSync expects as the stored
     * check-in time, proving that the sync sends the offline time rather than the moment of
     * syncing.
     */
    private val checkInShopping = queued(1, "CheckIn", "/patients/22/checkin",
        """{"checkin_latitude":-33.81,"checkin_longitude":151.02,"calendarschedule_id":1002,"occurance_date":"$today","startdatetime":"$today 08:00:00"}""")

    private fun unsynced(): Int {
        // Stays -1 if the query throws inside the thread, since join does not rethrow. A wait for
        // 0 then keeps failing instead of passing by accident.
        var n = -1
        // Run on a worker thread and joined because Room by default refuses database access on the
        // main thread.
        thread { n = dao.getAllLocalApiViaObjectType("Calendar").size }.join()
        return n
    }

    private fun visits(schedule: Long) = host.backend.records("carervisits").map { it.asJsonObject }
        .filter { it.get("calendarschedule_id").asLong == schedule }

    /**
     * The sync bar appears only when calls are queued (rosterListsTodayAndAnotherDay shows it
     * hidden with an empty queue), so clicking before it shows would act on a screen with nothing
     * to sync.
     */
    private fun sync(cal: CalendarActivity) {
        assertTrue(host.waitUntil { cal.binding.offlineSyncView.isShown })
        cal.binding.btnSync.performClick()
    }

    @Test
    fun rosterListsTodayAndAnotherDay() {
        val cal = openCalendar()
        assertEquals(listOf("Personal care", "Shopping"), names(cal, today))
        assertEquals(listOf("Day centre shift"), names(cal, today.plusDays(1)))
        assertTrue(host.waitUntil { texts(cal).containsAll(listOf("Personal care", "Alice Brown", "Shopping", "Bob Green", "Order continence aids")) })
        assertFalse(cal.binding.txtOfflineDataReminder.isShown || cal.binding.btnSync.isShown)  // nothing is queued
    }

    @Test
    fun acceptAndDeclineBookingsFromTheList() {
        val cal = openCalendar()
        card(cal, "Shopping").findViewById<View>(R.id.btnAccept).performClick()
        assertTrue(host.waitUntil { record("calendar", 102).get("bookingitemstatus").asString == "accepted" })
        card(cal, "Personal care").findViewById<View>(R.id.btnReject).performClick()
        // Declining asks for confirmation, and only the dialog's positive button sends the
        // rejection.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(host.waitUntil { record("calendar", 101).get("bookingitemstatus").asString == "rejected" })

        val again = reopen()
        // After the reopen, the rejected Personal care (101) is no longer listed today, and only
        // the accepted Shopping remains.
        assertEquals(listOf("Shopping"), names(again, today))
        val shopping = again.calendarItemList.first { it.date == today.toString() }.events!!.first { it.event?.id == 102L }
        assertEquals(true, shopping.event!!.booking_details!!.accepted)
        assertFalse(card(again, "Shopping").findViewById<View>(R.id.contServiceOffer).isShown)
    }

    @Test
    fun acceptJobOfferFromTheList() {
        val cal = openCalendar()
        val offer = card(cal, "Overnight support").findViewById<TextView>(R.id.btnCTA)
        assertEquals("Accept Job", offer.text.toString())
        offer.performClick()
        // The carer's offer is entry 501 inside record 104's careorganization_joboffer array, not
        // a record of its own; re-read on each poll.
        val mine = { record("calendar", 104).getAsJsonArray("careorganization_joboffer").map { it.asJsonObject }.first { it.get("id").asLong == 501L } }
        assertTrue(host.waitUntil { mine().get("status").asString == "accepted" })

        val again = reopen()
        assertEquals(listOf("Overnight support"), names(again, today.plusDays(2)))
        // Once the offer is accepted, the same button changes from "Accept Job" to "Get
        // Directions".
        assertEquals("Get Directions", card(again, "Overnight support").findViewById<TextView>(R.id.btnCTA).text.toString())
    }

    @Test
    fun refusedAcceptShowsTheServerMessage() {
        val cal = openCalendar()
        // Removing record 102 from the collection the backend serves makes the accept request
        // fail; the test expects the server's "Not found" message to reach a toast.
        host.backend.records("calendar").remove(record("calendar", 102))
        card(cal, "Shopping").findViewById<View>(R.id.btnAccept).performClick()
        assertTrue(host.waitUntil { ShadowToast.getTextOfLatestToast() == "Not found" })
    }

    /** Taps the clock button and confirms in its dialog. */
    private fun punch(cal: CalendarActivity) {
        cal.binding.fabClockInOut.performClick()
        assertTrue(host.waitUntil { cal.supportFragmentManager.fragments.any { it is CustomModalDialog } })
        // single() also asserts that exactly one CustomModalDialog is open, so a duplicate dialog
        // from a double tap would fail here.
        cal.supportFragmentManager.fragments.filterIsInstance<CustomModalDialog>().single().requireView().findViewById<View>(R.id.btnCTA).performClick()
    }

    @Test
    fun punchClockInThenOut() {
        // Location permissions are granted before the screen opens, so the clock flow runs with
        // location allowed.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val cal = openCalendar()
        assertEquals("Clock in", cal.binding.fabClockInOut.label.text.toString())
        punch(cal)
        val mine = { host.backend.records("punchtimes").map { it.asJsonObject }.filter { it.get("user_id").asLong == 11L } }
        // The test expects user 11 to have two punch records after this one clock-in, and the
        // newest must start today.
        assertTrue(host.waitUntil { mine().size == 2 })
        assertTrue(mine().last().get("timein").asString.startsWith(today.toString()))

        val again = reopen()
        // The label is derived from the backend's punch state on a fresh load, so it must read
        // "Clock out" after the reopen.
        assertTrue(host.waitUntil { again.binding.fabClockInOut.label.text.toString() == "Clock out" })
        punch(again)
        // Clocking out adds a timeout to the same latest record rather than a new one, and the
        // label returns to "Clock in".
        assertTrue(host.waitUntil { mine().last().has("timeout") && again.binding.fabClockInOut.label.text.toString() == "Clock in" })
    }

    @Test
    fun addAndRemoveEmergencyAvailabilityDay() {
        val cal = openCalendar()
        val notice = views<CalendarNoticeView>(cal.window.decorView)
            .first { it.findViewById<TextView>(R.id.btnCTA).text.toString() == "Available for Emergency Work" }
        var row = notice.parent as View
        // findViewById searches a view and its descendants, so the climb stops at the first
        // ancestor that contains a txtDate: the day row holding this notice.
        while (row.findViewById<TextView>(R.id.txtDate) == null) row = row.parent as View
        val rowDate = row.findViewById<TextView>(R.id.txtDate).text.toString()
        notice.findViewById<View>(R.id.btnCTA).performClick()
        val mine = { host.backend.records("emergencyworks").map { it.asJsonObject }.filter { it.get("user_id").asLong == 11L } }
        assertTrue(host.waitUntil { mine().size == 1 })
        val day = LocalDate.parse(mine()[0].get("available_date").asString)
        // The row shows the date as short month plus two-digit day (pattern "MMM dd", UK month
        // names), so the stored available_date must match the row whose notice was tapped.
        assertTrue(rowDate.endsWith(day.format(DateTimeFormatter.ofPattern("MMM dd", Locale.UK))))
        assertTrue(host.waitUntil { "Remove Emergency Availability" in texts(cal) })

        clickText(cal.window.decorView, "Remove Emergency Availability")
        assertTrue(host.waitUntil { mine().isEmpty() })
        assertTrue(host.waitUntil { "Remove Emergency Availability" !in texts(cal) })
    }

    @Test
    fun travelTimeBetweenTodaysBookingsIsShown() {
        val cal = openCalendar()
        // Loading the calendar must already have requested travel times for today's bookings.
        assertTrue(host.backend.requests.any { it.startsWith("POST /traveltime") })
        val estimate = { card(cal, "Personal care").findViewById<TextView>(R.id.txtEstimateValue) }
        // The estimate is rendered as hours, minutes and seconds, then a line break and the
        // distance in KM. The test requires exactly this text on the Personal care card.
        assertTrue(host.waitUntil { estimate().isShown && estimate().text.toString() == "0h 3m 14s \n 2.16 KM" })
    }

    @Test
    fun offlineQueueIsSentOnSync() {
        // Queued inside the hook so the calls exist before the calendar's first load, which is
        // when the sync bar is decided.
        val cal = openCalendar {
            queue(checkInShopping, queued(2, "CheckOut", "/patients/22/checkout", """{"checkout_latitude":-33.81,"checkout_longitude":151.02,"calendarschedule_id":1002}"""))
        }
        sync(cal)
        // The check-in and check-out are both replayed, leaving one visit for schedule 1002 marked
        // completed.
        assertTrue(host.waitUntil { visits(1002).singleOrNull()?.get("status")?.asString == "completed" })
        assertEquals("${today}T08:00:00+0000", visits(1002).single().get("checkin").asString)  // the time of the offline check-in
        // Every queued row must be deleted after a successful send; the success toast and the
        // hidden sync bar follow.
        assertTrue(host.waitUntil { unsynced() == 0 })
        assertTrue(host.waitUntil { ShadowToast.getTextOfLatestToast() == "Success" && !cal.binding.offlineSyncView.isShown })
    }

    /** A form filled offline after the check-in is the group's last queued call: the sync sends it too and ends. */
    @Test
    fun offlineFormQueuedLastIsSentOnSync() {
        val cal = openCalendar {
            queue(checkInShopping, queued(2, "report", "/reports", """{"status":"completed","patient_user_id":22,"calendarschedule_id":1002,"reportformat_id":91}"""))
        }
        sync(cal)
        assertTrue(host.waitUntil { host.backend.records("reports").any { it.asJsonObject["calendarschedule_id"].asLong == 1002L } })
        assertTrue(host.waitUntil { unsynced() == 0 })
        assertTrue(host.waitUntil { ShadowToast.getTextOfLatestToast() == "Success" && !cal.binding.offlineSyncView.isShown })
    }

    @Test
    fun checkOutOfStillActiveBookingBeforeSyncingACheckIn() {
        val cal = openCalendar {
            // The active visit for schedule 1001 is added to the backend before the calendar
            // loads, so the screen sees a visit still in progress.
            host.backend.records("carervisits").add(JsonParser.parseString("""{"id": 302, "user_id": 11, "careorganizationuser_id": 11, "patient_user_id": 21,
                "calendarschedule_id": 1001, "calendaritem_id": 101, "name": "Personal care", "checkin": "$today 09:01:00+0000", "status": "active", "is_deleted": 0}"""))
            queue(checkInShopping)
        }
        // The test reads the private list by reflection and waits until it is filled. Only then is
        // the active visit known when the sync starts, and the sync must ask about it before
        // sending the queued check-in.
        val active = CalendarActivity::class.java.getDeclaredField("cachedActiveCarerVisits").apply { isAccessible = true }
        assertTrue(host.waitUntil { (active.get(cal) as List<*>).isNotEmpty() })
        sync(cal)
        assertTrue(host.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        // Confirming the dialog checks out visit 1001 first; the queued check-in for 1002 then
        // opens a new active visit.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(host.waitUntil { visits(1001).single().get("status").asString == "completed" })
        assertTrue(host.waitUntil { visits(1002).singleOrNull()?.get("status")?.asString == "active" })
    }

    /** Delivers a push as Firebase does and returns the tap action of the notification it posts. */
    private fun push(type: String, entity: String): PendingIntent {
        // The "gcm.n." keys hold the notification part (title and body) as Firebase packs it into
        // a message bundle; the other keys form the data payload the service reads.
        Robolectric.setupService(AppFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Roster changed")
            putString("gcm.n.body", "Shopping moved to 2 pm")
            putString("notification_type", type)
            putString("associated_entity", entity)
            putString("title", "Shopping")
        }))
        // The newest posted notification is the one just created; its contentIntent is what a tap
        // would fire.
        return shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent
    }

    /** A tap on a calendar push opens its item (a later push's tap its own), a roster push the calendar. */
    @Test
    fun calendarPushesOpenTheRedirectAndTheCalendar() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        push("calendar_items", "calendar/101")
        push("calendar_items", "calendar/102").send()  // the platform starts what the tapped notification holds
        assertEquals(CalendarNotificationActivity::class.java, host.next().javaClass)
        assertTrue(host.waitUntil { "GET /calendar/102" in host.backend.requests })
        assertFalse("GET /calendar/101" in host.backend.requests)

        // A roster push with an empty entity opens the calendar itself, which must then load as
        // usual.
        push("schedule_update", "").send()
        loaded(host.next() as CalendarActivity)
    }
}
