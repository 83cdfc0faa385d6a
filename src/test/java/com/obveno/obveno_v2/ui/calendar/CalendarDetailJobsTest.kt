/*
 * Drives the calendar item detail screen under Robolectric, with AppHarness providing seeded
 * backend collections, sign-in and activity starts. open() first fakes a device location. It then
 * converts a seeded calendar record into the event the calendar list would pass and waits until a
 * tab label shows. Most tests then act through click(), which searches the activity and its dialog
 * fragments, topmost first, for a shown text and taps the nearest clickable view. Outcomes are
 * read back from the backend's JSON collections, or, offline, from the local database's queued
 * calls.
 */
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

/** Calendar item detail: the screen opened as the calendar list opens it, against the stand-in; manual line item and time sheet opened from it. */
@RunWith(RobolectricTestRunner::class)
class CalendarDetailJobsTest {
    /**
     * JUnit builds a new test instance for each test, so every test starts with its own harness.
     */
    @get:Rule val host = AppHarness()

    /**
     * asJsonObject is a cast, so this returns the live backend record. Tests edit it before open()
     * to change what the screen receives, and read it afterwards to see what was sent. first
     * throws if no record has the id.
     */
    private fun record(coll: String, id: Long): JsonObject =
        host.backend.records(coll).map { it.asJsonObject }.first { it["id"].asLong == id }

    /** Opens the detail screen for calendar item [id] with the extras CalendarActivity.openCalendarDetailActivity passes. */
    private fun open(id: Long, signIn: Boolean = true): CalendarDetailActivity {
        // Passing signIn = false reuses the session already open, as the offline test does after
        // it has cut the network.
        if (signIn) host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        // The device's position, as the location manager reports it to LocationService.
        shadowOf(host.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // Location permissions are granted just before this, and the network provider is then
        // enabled and given a fix. The check-in test later expects latitude -33.87 in the stored
        // visit.
        val lm = shadowOf(host.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        lm.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = -33.87; longitude = 151.21; time = System.currentTimeMillis() })
        // As CalendarViewModel turns a /calendarv2 record into the listed item.
        val event = Gson().fromJson(record("calendar", id), Event::class.java)
        event.schedules!![0].apply {
            // For example, a start of 09:00:00 with 60 minutes gives an end that LocalTime prints
            // as "10:00", because it drops zero seconds, hence the ":00" added below. The raw
            // strings must be built before start_time gets its "+0000" suffix, so the order of
            // these assignments matters.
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
        // Either tab label being shown means the detail has loaded. The wait's result is not
        // asserted here, so a screen that never loads fails later in the test.
        return (host.start(intent) as CalendarDetailActivity).also { a -> host.waitUntil { "Attendees" in texts(a) || "Instructions" in texts(a) } }
    }

    /**
     * A depth-first search for TextViews whose whole text equals text. A hidden view ends the
     * search of its subtree, since isShown is false for all of its descendants too.
     */
    private fun matches(root: View, text: String): List<View> =
        if (!root.isShown) emptyList()
        else (if (root is TextView && root.text.toString() == text) listOf(root) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { matches(g.getChildAt(it), text) } } ?: emptyList())

    /**
     * Climbs from v through its parents until it reaches a clickable view, or returns null once it
     * passes the root.
     */
    private fun clickable(v: View): View? { var c: View? = v; while (c != null && !c.isClickable) c = c.parent as? View; return c }

    /** Clicks the clickable view that shows [text] (a button, or the nearest clickable around a label), topmost window first. */
    private fun click(a: Activity, text: String) {
        // Waits up to ten seconds for the text in any window. The result is ignored, so a text
        // that never appears reaches the error below, which lists the texts that were shown.
        host.waitUntil(10_000) { roots(a).any { matches(it, text).isNotEmpty() } }
        val found = roots(a).flatMap { matches(it, text) }
        // Prefers a match that is itself clickable, and otherwise the first match with a clickable
        // ancestor. Because roots list dialogs first, a dialog's button beats a same-named label
        // underneath. This is why two clicks on "Cancel booking" first open the dialog and then
        // confirm it.
        val v = (found.firstOrNull { it.isClickable } ?: found.firstNotNullOfOrNull { clickable(it) })
            ?: error("no clickable \"$text\" shown in ${shown(a)}")
        // v is already clickable here, so clickable(v) returns v itself.
        clickable(v)!!.performClick()
        // The condition never holds, so this waits one second for the click's effects to settle.
        host.waitUntil(1_000) { false }
    }

    /** The screen's view tree and those of its shown dialog fragments, topmost first. */
    private fun roots(a: Activity): List<View> =
        (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.reversed() + a.window.decorView

    /**
     * Collects the non-blank texts of shown TextViews in depth-first order. They are used only to
     * describe the screen in click()'s error.
     */
    private fun all(v: View): List<String> = mutableListOf<String>().also { out ->
        fun walk(v: View) { if (!v.isShown) return; if (v is TextView && v.text.isNotBlank()) out += v.text.toString(); (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { walk(g.getChildAt(it)) } } }
        walk(v)
    }

    private fun shown(a: Activity) = roots(a).flatMap { all(it) }

    /**
     * Returns the last carervisits record for the schedule, so a later record for the same
     * schedule wins. It returns null when the backend never received a check-in for it.
     */
    private fun visit(scheduleId: Long) = host.backend.records("carervisits").map { it.asJsonObject }
        .lastOrNull { it["calendarschedule_id"]?.asLong == scheduleId }

    /**
     * A shared check-in: it taps "Check In", confirms in the dialog and waits for the "Check Out"
     * label.
     */
    private fun checkIn(a: CalendarDetailActivity) {
        click(a, "Check In")
        click(a, "Confirm Check in")
        assertTrue(host.waitUntil { "Check Out" in texts(a) })
    }

    /** The shown view [id] in the topmost window that has one. */
    private fun dialogView(a: FragmentActivity, id: Int): View =
        roots(a).firstNotNullOf { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }

    @Test
    fun detailShowsBookingClientAndServiceTasks() {
        // Booking 101 has service tasks, and its client has the allergy and the case notes checked
        // below.
        val a = open(101)
        assertTrue(texts(a).containsAll(listOf("Personal care", "Shower and breakfast.", "Tasks for completion", "Shower", "Check In")))
        click(a, "Client")
        assertTrue(host.waitUntil { "Penicillin" in texts(a) && "Case notes" in texts(a) })
    }

    /** Location tab: an address given only by its display line is shown whole, for the start and the end location. */
    @Test
    fun locationTabShowsAddressGivenOnlyByItsDisplayLine() {
        // Edits the seeded record before open() reads it. Suburb and state are removed, so the
        // start address has only its display line, and an end location is added that has only a
        // display address.
        record("calendar", 103).apply {
            this["start_location"].asJsonObject.apply { remove("suburb"); remove("state") }
            add("end_location", JsonObject().apply { addProperty("id", 2003); addProperty("name", "Depot"); addProperty("display_address", "9 Depot Road") })
        }
        // open() is called only after the record has been edited, so the screen receives the
        // changed locations.
        val a = open(103)
        click(a, "Location")
        assertTrue(texts(a).toString(), host.waitUntil { texts(a).containsAll(listOf("1 River Street", "9 Depot Road")) })
    }

    /** Time Sheet tab: a manual line item stored with no expected rate (the ad hoc booking form allows it) is listed at rate 0.00. */
    @Test
    fun manualLineItemWithoutExpectedRateIsListed() {
        // Adds one item to the seeded booking details. Its expected and actual rates are blank
        // strings rather than numbers.
        record("calendar", 105)["booking_details"].asJsonObject.add("items", Gson().toJsonTree(listOf(mapOf("id" to 9001, "description" to "Taxi fare",
            "data" to mapOf("expectedQuantity" to 1, "expectedRate" to "", "expectedUnit" to "trip", "actualRate" to "")))))
        val a = open(105)
        click(a, "Time Sheet")
        assertTrue(texts(a).toString(), host.waitUntil { "Taxi fare" in texts(a) && "0.00" in texts(a) })
    }

    /** Location tab after a change of staff: the change rebuilds the tabs, and the Location tab still shows its map. */
    @Test
    fun locationTabShowsItsMapAfterTheTabsAreRebuilt() {
        // Visiting Location first builds that tab once, so the later check shows the map still
        // attaches after the staff change rebuilds the tabs.
        val a = open(101)
        click(a, "Location")
        click(a, "Details")
        click(a, "Change staff")
        click(a, "Robin Coordinator")
        assertTrue(host.waitUntil { "Robin Coordinator" in texts(a) })
        click(a, "Location")
        // One child in the map container is taken as the drawn map.
        assertTrue(host.waitUntil { a.findViewById<ViewGroup>(R.id.map).childCount == 1 })
    }

    @Test
    fun checkInSendsPositionAndShowsCheckOut() {
        val a = open(101)
        click(a, "Check In")
        click(a, "Confirm Check in")
        assertTrue(host.waitUntil { "Check Out" in texts(a) })
        // !! fails the test if no visit reached the backend for schedule 1001.
        val v = visit(1001)!!
        assertEquals("active", v["status"].asString)
        // The latitude comes from the fix simulated in open().
        assertEquals(-33.87, v["checkin_latitude"].asDouble, 1e-6)
        assertEquals("checked_in", record("calendar", 101)["bookingitemstatus"].asString)
        // The open visit has no checkout yet: its time sheet lists the start and an end still to come.
        click(a, "Time Sheet")
        // The line has more text after the dashes, hence startsWith.
        assertTrue(host.waitUntil { texts(a).any { it.startsWith("Booking end time: --") } })
    }

    @Test
    fun checkInWithScannedQrCode() {
        val a = open(101)
        host.waitUntil { "Check In" in texts(a) }
        // The icon-only CTA next to "Check In" opens the scanner; its decoder (the camera) hands on the scanned value.
        var row: View = matches(a.window.decorView, "Check In").single()
        // Climbs from the label to the direct child of the contButtons row. The scanner's
        // icon-only button is then taken as that row's last child.
        while (row.parent !is android.widget.LinearLayout || (row.parent as View).id != R.id.contButtons) row = row.parent as View
        (row.parent as ViewGroup).let { it.getChildAt(it.childCount - 1) }.findViewById<View>(R.id.contBackground).performClick()
        host.waitUntil(1_000) { false }
        // Calls the dialog's callback directly with the text a camera scan would produce. The
        // visit is expected to record both the method and this value.
        a.supportFragmentManager.fragments.filterIsInstance<BarcodeScanDialog>().single().onBarcodeScanned("SITE-QR-1001")
        assertTrue(host.waitUntil { "Check Out" in texts(a) })
        assertEquals("qrcode", visit(1001)!!["checkinmethod"].asString)
        assertEquals("SITE-QR-1001", visit(1001)!!["qrcode"].asString)
    }

    /** Check-in and check-out offline: with no network the check-in is queued with its patient path for the calendar's sync; the booking reopened offline offers "Check Out" after its offline countdown, and the check-out is queued too. */
    @Test
    fun offlineCheckInIsQueuedAndCheckedOut() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        // Marks the default network inactive before the screen opens, so both check-in and
        // check-out take the offline path.
        shadowOf(host.app.getSystemService(android.net.ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        checkIn(open(101, signIn = false))
        val dao = com.obveno.obveno_v2.data.local.AppDatabase.getDatabase(host.app).calendarDao()
        var queued = emptyList<com.obveno.obveno_v2.data.model.LocalApiCall>()
        // The query runs on a separate thread, and join() makes queued hold its result when read()
        // returns. The wait then polls read().
        fun read() = kotlin.concurrent.thread { queued = dao.getAllLocalApiViaObjectType("Calendar") }.join()
        assertTrue(host.waitUntil { read(); queued.isNotEmpty() })
        // Only the check-in is queued at this point, and its path carries the booking's patient
        // id, 21.
        assertEquals(listOf("/patients/21/checkin"), queued.map { it.endpoint })
        val again = open(101, signIn = false)
        assertTrue(host.waitUntil { "Check Out" in texts(again) }) // set by the screen's offline countdown (5 s)
        click(again, "Check Out")
        click(again, "Check out anyway")
        // btnCTA is looked up in the topmost window that shows it, here the check-out dialog.
        dialogView(again, R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { read(); queued.size == 2 })
        assertEquals("/patients/21/checkout", queued[1].endpoint)
        // Both calls were only queued, so no visit record ever reached the backend.
        assertEquals(null, visit(1001))
    }

    @Test
    fun checkInWhileAnotherVisitIsOpenOffersToCheckOutOfIt() {
        checkIn(open(101))
        // The other booking, 107, is opened while 101's visit is still open.
        val other = open(107, signIn = false)
        click(other, "Check In")
        click(other, "Confirm Check in")
        // The backend refuses (409); the screen shows its message and offers to check out of the open visit.
        assertTrue(host.waitUntil { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val alert = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        assertTrue("${shadowOf(alert).message}", "still checked in" in shadowOf(alert).message.toString())
        // The refused check-in must leave no visit for schedule 1007.
        assertEquals(null, visit(1007))
        // The positive button of the refusal alert checks out of the open visit on 101, which then
        // shows as completed.
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(host.waitUntil { visit(1001)!!["status"].asString == "completed" })
    }

    @Test
    fun checkOutAfterTheIncompleteFormWarning() {
        val a = open(101)
        checkIn(a)
        // The booking's visit report is listed and not filled in.
        click(a, "Forms")
        // Waiting for the form's name makes sure the forms list has loaded before Check Out, so
        // the incomplete-form warning can appear.
        assertTrue(host.waitUntil { "Visit report" in texts(a) })
        click(a, "Details")
        click(a, "Check Out")
        click(a, "Check out anyway")
        dialogView(a, R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { visit(1001)!!["status"].asString == "completed" })
        assertEquals("checked_out", record("calendar", 101)["bookingitemstatus"].asString)
        // After check-out the screen shows neither action.
        assertTrue(host.waitUntil { "Check Out" !in texts(a) && "Check In" !in texts(a) })
    }

    @Test
    fun travelTrackingStartAndStopHandOnToTravelTrackService() {
        val a = open(103)
        checkIn(a)
        click(a, "Location")
        val travel = a.findViewById<TextView>(R.id.btnStartTravel)
        assertEquals("Start tracking your travel", travel.text.toString())
        travel.performClick()
        // The first click opens a permission prompt; after it is allowed, btnField confirms the
        // first start-location choice.
        click(a, "Allow")
        dialogView(a, R.id.btnField).performClick()
        assertTrue(host.waitUntil { host.backend.records("trips").size() == 1 })
        // The first choice, the client's house, is sent as its raw value.
        assertEquals("circle_home", host.backend.records("trips")[0].asJsonObject["tripstartlocation"].asString)
        var started: Intent? = null
        // Each call to nextStartedService removes the intent it returns from Robolectric's queue.
        // The also keeps the first non-null one for the checks below.
        assertTrue(host.waitUntil { shadowOf(host.app).nextStartedService?.also { started = it } != null })
        started!!
        assertEquals(com.obveno.obveno_v2.service.firebase.TravelTrackService::class.java.name, started!!.component!!.className)
        assertEquals("ACTION_START_TRACKING", started!!.action)
        travel.performClick()
        // The second tap on the same button toggles tracking off, and the next queued intent is
        // the stop request.
        val stop = shadowOf(host.app).nextStartedService
        assertEquals("ACTION_STOP_TRACKING", stop.action)
        // The service ends the trip on the device and tells the screen, which closes the trip on the backend.
        org.robolectric.Robolectric.buildService(com.obveno.obveno_v2.service.firebase.TravelTrackService::class.java, stop).create().startCommand(0, 1)
        assertTrue(host.waitUntil { host.backend.records("trips")[0].asJsonObject.has("end_time") })
    }

    @Test
    fun sleepoverStartSleepAndRecordInterruption() {
        val a = open(107)
        checkIn(a)
        click(a, "Start sleep period")
        // The sleep period must be stored before an interruption can be added to it.
        assertTrue(host.waitUntil { host.backend.records("sleepperiod").size() == 1 })
        click(a, "Add sleep interruption")
        (dialogView(a, R.id.etReason) as TextView).text = "Client called for water"
        val now = java.time.LocalDateTime.now()
        // The dialog takes times as day-month-year with a 24-hour clock; 20 minutes from 21:50 on
        // 14 December 2026 would read "14-12-2026 22:10".
        val f = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")
        (dialogView(a, R.id.txtEndTime) as TextView).text = now.plusMinutes(20).format(f)
        dialogView(a, R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { host.backend.records("sleepinterruptions").size() == 1 })
        assertEquals("Client called for water", host.backend.records("sleepinterruptions")[0].asJsonObject["reason"]?.asString)
        click(a, "Stop sleep period")
        // The stop must both write end_sleep_period to the stored period and bring back the start
        // button.
        assertTrue(host.waitUntil { host.backend.records("sleepperiod")[0].asJsonObject.has("end_sleep_period") && "Start sleep period" in texts(a) })
    }

    @Test
    fun cancelBookingWithReason() {
        val a = open(101)
        click(a, "Cancel booking")
        // The same text is clicked twice: the first click opens the reason dialog, and the second
        // clicks that dialog's button, which sits above the screen's label.
        click(a, "Cancel booking")
        assertTrue(host.waitUntil { host.backend.records("calendarcancellations").size() == 1 })
        val c = host.backend.records("calendarcancellations")[0].asJsonObject
        assertEquals(1001L, c["calendar_schedule_id"].asLong)
        assertEquals(1L, c["cancellation_reason"].asLong)
        // A successful cancellation closes the detail screen.
        assertTrue(host.waitUntil { a.isFinishing })
    }

    @Test
    fun acceptJobOffer() {
        val a = open(104)
        click(a, "Accept")
        // Confirms the acceptance in the dialog that opens.
        dialogView(a, R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { record("calendar", 104)["careorganization_joboffer"].asJsonArray[0].asJsonObject["status"].asString == "accepted" })
        // Accepting is expected to leave user 11 among the booking's invites.
        assertTrue(record("calendar", 104)["invites"].asJsonArray.any { it.asLong == 11L })
    }

    @Test
    fun rejectBookingThatNeedsAcceptance() {
        val a = open(102)
        click(a, "Reject")
        // The reject confirmation is a platform alert, so it is confirmed through its positive
        // button.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(host.waitUntil { record("calendar", 102)["bookingitemstatus"].asString == "rejected" })
        // Rejecting must remove user 11 from the invites.
        assertTrue(record("calendar", 102)["invites"].asJsonArray.none { it.asLong == 11L })
    }

    @Test
    fun addCaseNoteToTheBookingsClient() {
        val a = open(101)
        click(a, "Client")
        click(a, "+ Add case note")
        (dialogView(a, R.id.etDescription) as TextView).text = "Helped with the shower."
        dialogView(a, R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { host.backend.records("notes").any { it.asJsonObject["description"]?.asString == "Helped with the shower." } })
        val note = host.backend.records("notes").last().asJsonObject
        assertEquals(21L, note["patient_user_id"].asLong)
        // The expected title takes today's day, zero-padded to two digits (day 7 gives "07"), and
        // today's year.
        assertEquals("Personal care - December ${java.time.LocalDate.now().dayOfMonth.toString().padStart(2, '0')}, ${java.time.LocalDate.now().year} 09:00 am", note["title"].asString)
    }

    @Test
    fun addAttachmentToTheBooking() {
        val a = open(101)
        click(a, "+ Add attachments")
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<com.obveno.obveno_v2.widget.calendar_detail.AddAttachmentModalDialog>().single()
        // The device's file picker returns a document; its provider answers the name and size.
        val uri = android.net.Uri.parse("content://picked.files/visit-note.txt")
        // Registers PickedFiles under the URI's authority, so the dialog's name and size query for
        // the picked file is answered there.
        org.robolectric.Robolectric.setupContentProvider(PickedFiles::class.java, "picked.files")
        // Supplies the file's content for reads of this URI through the content resolver.
        shadowOf(host.app.contentResolver).registerInputStream(uri, "Client asked for a later visit.".byteInputStream())
        // Delivers the picker result straight to the dialog with request code 102, as if the
        // system picker had returned it.
        @Suppress("DEPRECATION") dialog.onActivityResult(102, Activity.RESULT_OK, Intent().setData(uri))
        host.waitUntil(2_000) { false }
        dialogView(a, R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { host.backend.records("attachments").size() == 1 })
        val stored = host.backend.records("attachments")[0].asJsonObject
        assertEquals(1011L, stored["bookingdetail_id"].asLong)
        // The title is the display name PickedFiles reports for the file.
        assertEquals("visit-note.txt", stored["title"].asString)
        // The uploaded file shows in the booking's attachments.
        assertTrue(host.waitUntil { "visit-note.txt" in texts(a) })
    }

    @Test
    fun changeStaffOfTheBooking() {
        val a = open(101)
        click(a, "Change staff")
        click(a, "Robin Coordinator")
        // The attendees must become exactly [12], replacing the previous staff rather than adding
        // to them.
        assertTrue(host.waitUntil { record("calendar", 101)["attendees"].asJsonArray.map { it.asLong } == listOf(12L) })
        assertTrue(host.waitUntil { "Robin Coordinator" in texts(a) })
    }

    /** Change of time: the date then the time picked in the platform's pickers are sent as the booking's new schedule, its length kept. */
    @Test
    fun changeTimeOfTheBooking() {
        val a = open(101)
        a.findViewById<View>(R.id.btn_edit_time).performClick()
        val date = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePicker months start at 0, so (2027, 0, 20) is 20 January 2027, sent as "2027-01-20".
        date.updateDate(2027, 0, 20)
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main looper so the time picker, which opens after the date is confirmed, is
        // shown before it is fetched.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val time = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.TimePickerDialog
        time.updateTime(15, 30)
        time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(host.waitUntil { record("calendar", 101).has("calendar_schedules") })
        val sent = record("calendar", 101)["calendar_schedules"].asJsonArray[0].asJsonObject
        // 15:30 with the booking's one-hour length kept gives an end time of 16:30.
        assertEquals(listOf(1001L, "2027-01-20", "15:30:00", "16:30:00"),
            listOf(sent["id"].asLong, sent["date"].asString, sent["start_time"].asString, sent["end_time"].asString))
    }

    @Test
    fun tickServiceTask() {
        val a = open(101)
        click(a, "Shower")
        click(a, "Breakfast")
        // Each tap ticks one task, and all of the booking's tasks must end up completed.
        assertTrue(host.waitUntil { record("calendar", 101)["servicetasks"].asJsonArray.all { it.asJsonObject["is_completed"].asInt == 1 } })
    }

    /** A case note viewed from a booking: the client's case notes are listed on the Client tab, and a note's icon opens its detail. */
    @Test
    fun caseNoteOfTheBookingsClientOpensItsDetail() {
        val a = open(101)
        click(a, "Client")
        assertTrue(host.waitUntil { "Morning visit" in texts(a) })
        var row = matches(a.window.decorView, "Morning visit").single()
        // Climbs from the title to the row that holds the note's pop-up icon.
        while (row.findViewById<View>(R.id.iconPop) == null) row = row.parent as View
        row.findViewById<View>(R.id.iconPop).performClick()
        val detail = host.next()
        assertEquals("CaseNoteDetailActivity", detail.javaClass.simpleName)
        assertTrue(host.waitUntil { "Alice was well and in good spirits." in texts(detail) })
    }

    @Test
    fun openFormOfTheBooking() {
        val a = open(101)
        click(a, "Forms")
        click(a, "Visit report")
        val form = host.next()
        assertEquals("ReportFormatActivity", form.javaClass.simpleName)
        // -1 is the default, so a missing patient extra fails the check.
        assertEquals(21L, form.intent.getLongExtra("EXTRA_PATIENT_USER_ID", -1))
    }

    @Test
    fun addManualLineItemToTheBooking() {
        val a = open(105)
        click(a, "Time Sheet")
        click(a, "+ Add line items")
        val add = host.next() as AddManualLineItemActivity
        host.waitUntil(2_000) { false }
        // The activity's binding is private, so it is read by reflection to fill in the form
        // fields.
        val b = AddManualLineItemActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(add) as com.obveno.obveno_v2.databinding.ActivityAddManualLineItemBinding
        b.contLineItemDesc.etName.setText("Taxi fare")
        b.contLineItemExpectedQty.etName.setText("1")
        b.contLineItemExpectedUnit.etName.setText("trip")
        b.contLineItemExpectedRate.etName.setText("25")
        // The checkbox is ticked along with the fields before saving.
        b.cbItem.isChecked = true
        b.contButton.btnCommon.performClick()
        assertTrue(host.waitUntil { add.isFinishing })
        val items = record("calendar", 105)["booking_details"].asJsonObject["manual_line_items"].asJsonArray
        // The message prints the array if the check fails.
        assertTrue(items.toString(), items.size() == 1 && "Taxi fare" in items.toString())
    }

    @Test
    fun reviewAndUpdateTimeSheetAfterTheVisit() {
        val a = open(105)
        click(a, "Time Sheet")
        a.findViewById<View>(R.id.btnUpdate).performClick()
        val sheet = host.next() as UpdateTimeSheetActivity
        assertTrue(host.waitUntil { "Booking start time: 9:02 am" in texts(sheet) })
        sheet.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(host.waitUntil { host.backend.records("timesheetitems").size() > 0 })
        // The saved time sheet item must point at visit log 301.
        assertEquals(301L, host.backend.records("timesheetitems")[0].asJsonObject["carervisitlogs"].asJsonObject["id"].asLong)
    }

    /** A case note added for an organisation with no case note types: the note is refused with a message (the tap crashed the app). */
    @Test
    fun caseNoteWithoutAnyCaseNoteTypeIsRefused() {
        // Removes records from the front until the lookup collection is empty, so the organisation
        // has no case note types.
        host.backend.records("lk_patientnotetypes").let { while (it.size() > 0) it.remove(0) }
        val a = open(101)
        click(a, "Client")
        click(a, "+ Add case note")
        (dialogView(a, R.id.etDescription) as TextView).text = "Helped with the shower."
        dialogView(a, R.id.btnCTA).performClick()
        host.waitUntil(1_000) { false }
        assertEquals("Case Note Type is Required.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The dialog stays open after the refusal, so the note can still be sent.
        assertTrue(dialogView(a, R.id.btnCTA).isShown)
    }

    /** A trip added on the time sheet: a start time changed after a submit refused for its missing end time is the one stored (the refused one was). */
    @Test
    fun addedTripKeepsTheStartTimeEditedAfterARefusedSubmit() {
        val a = open(105)
        click(a, "Time Sheet")
        a.findViewById<View>(R.id.btnUpdate).performClick()
        val sheet = host.next() as UpdateTimeSheetActivity
        // Opens the add tracked travel action by its label.
        com.obveno.obveno_v2.ui.profile.ProfileKit.fab(host, sheet, sheet.getString(R.string.str_add_tracked_travel))
        host.waitUntil(1_000) { false }
        (dialogView(sheet, R.id.etStartTime) as TextView).text = "14-12-2026 09:00"
        // The first submit has no end time and is refused; the start time is then changed before
        // the second submit.
        dialogView(sheet, R.id.btnSubmitAdjust).performClick()
        (dialogView(sheet, R.id.etStartTime) as TextView).text = "14-12-2026 10:00"
        (dialogView(sheet, R.id.etEndTime) as TextView).text = "14-12-2026 10:30"
        dialogView(sheet, R.id.btnSubmitAdjust).performClick()
        val trip = { host.backend.records("trips").map { it.asJsonObject }.lastOrNull { it["calendar_item_id"]?.asLong == 105L } }
        assertTrue(host.waitUntil { trip() != null })
        // Turns local 10:00 into UTC; in a zone at UTC+11 the expected string is
        // "2026-12-13T23:00:00".
        val utc = java.time.LocalDateTime.of(2026, 12, 14, 10, 0).atZone(java.time.ZoneId.systemDefault()).withZoneSameInstant(java.time.ZoneOffset.UTC)
        assertEquals(utc.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")), trip()!!["tripStartTime"].asString)
    }

    /** Confirming a sleep interruption with no end time leaves the confirm button to try again (it stayed hidden behind the spinner). */
    @Test
    fun sleepInterruptionConfirmedWithoutEndTimeCanBeRetried() {
        val a = open(107)
        checkIn(a)
        click(a, "Start sleep period")
        assertTrue(host.waitUntil { host.backend.records("sleepperiod").size() == 1 })
        click(a, "Add sleep interruption")
        // The first confirm has no end time; the button must still be shown for the second confirm
        // below.
        dialogView(a, R.id.btnCTA).performClick()
        (dialogView(a, R.id.txtEndTime) as TextView).text = java.time.LocalDateTime.now().plusMinutes(20).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm"))
        dialogView(a, R.id.btnCTA).performClick()
        assertTrue(host.waitUntil { host.backend.records("sleepinterruptions").size() == 1 })
    }

    /** Turning the device with the attachment dialog or the staff list open: the screen comes back without the dialog (the re-made one crashed it). */
    @Test
    fun dialogOpenWhileTheDeviceTurnsCloses() {
        // The first pass signs in; the second reuses that session.
        for ((opener, signIn) in listOf("+ Add attachments" to true, "Change staff" to false)) {
            val a = open(101, signIn)
            click(a, opener)
            check(a.supportFragmentManager.fragments.any { it is DialogFragment })
            // Reads the ShadowActivity's private controller by reflection, so the activity
            // recreated below can be reached after recreate().
            val controller = shadowOf(a).let { it.javaClass.getDeclaredField("controller").apply { isAccessible = true }.get(it) as org.robolectric.android.controller.ActivityController<*> }
            a.recreate()
            // The controller returns a new instance after recreation, and "Check In" shows that it
            // has finished loading.
            assertTrue(host.waitUntil { controller.get() !== a && "Check In" in texts(controller.get()) })
            assertTrue((controller.get() as FragmentActivity).supportFragmentManager.fragments.none { it is DialogFragment })
        }
    }
}

/** The document provider behind the device's file picker: one picked text file. */
class PickedFiles : android.content.ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE))
            .apply { addRow(arrayOf<Any>("visit-note.txt", 31L)) }
    /**
     * Every URI is reported as plain text.
     */
    override fun getType(uri: android.net.Uri) = "text/plain"
    /**
     * Writes are not supported: insert returns null, and delete and update report 0 rows.
     */
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
    override fun delete(uri: android.net.Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
}
