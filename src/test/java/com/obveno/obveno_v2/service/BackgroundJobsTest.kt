/*
 * Drives the app's background work under Robolectric against the harness's backend. This covers
 * push messages and token registration, tracking restart in the application's onCreate, the travel
 * tracking service's buffered points, an overdue-visit timer, and clock-in with a GPS fix. Each
 * test signs in, triggers the work directly on a built service, activity or application, then
 * polls the backend's stored records or the shadow notification and dialog state. Services are
 * driven by hand with startCommand, and their location callback is read by reflection so a fix can
 * be fed without a location provider.
 */
package com.obveno.obveno_v2.service

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.MainApplication
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.local.AppDatabase
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.service.firebase.AppFirebaseMessagingService
import com.obveno.obveno_v2.service.firebase.TravelTrackService
import com.obveno.obveno_v2.ui.calendar.CalendarActivity
import com.obveno.obveno_v2.ui.calendar.CalendarDetailActivity
import com.obveno.obveno_v2.ui.newsfeed.NewsfeedActivity
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.util.TrackingStateStore
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The application's restart of tracking, push messages and tokens, travel tracking. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    /**
     * JUnit applies the rule around each test, so every test gets its own harness.
     */
    @get:Rule val host = AppHarness()

    /**
     * Each record is cast to a JSON object, and this throws if a stored record is not an object.
     */
    private fun records(name: String) = host.backend.records(name).map { it.asJsonObject }
    /** A snapshot: the stand-in adds to its request list from its own thread. */
    private fun requests() = host.backend.requests.toTypedArray().toList()


    /** A news push builds its notification, whose tap opens the newsfeed (booking pushes: CalendarJobsTest). */
    @Test
    fun newsPushOpensNewsfeed() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        // The title and body travel as gcm.n.* entries in the data map. The assertions below check
        // the notification built from them and where its tap leads.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
            "gcm.n.e" to "1", "gcm.n.title" to "New article", "gcm.n.body" to "Safe lifting at home",
            "notification_type" to "carerschoice_news", "associated_entity" to "601"
        )).build())

        // Only a notification posted with id 0 is found here.
        val shown = shadowOf(host.app.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals("New article", shadowOf(shown).contentTitle)
        // The pending intent's saved intent shows which activity a tap on the notification starts.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(NewsfeedActivity::class.java.name, tap.component!!.className)
        assertEquals("Safe lifting at home", shadowOf(shown).contentText)
    }

    /** A new token from Firebase is registered with the backend once the menu has its user. */
    @Test
    fun newTokenIsRegisteredWithBackend() {
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        // Firebase calls onNewToken on its own worker thread, not the main one.
        Thread { service.onNewToken("fcm-token-1") }.apply { start(); join() }
        // Sign-in happens only after the token call has returned. The token is therefore known
        // before any user exists and has to be sent once the menu has one.
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        // waitUntil returns false if the condition never holds, so this assertion fails on timeout
        // instead of hanging.
        assertTrue(host.waitUntil { records("pushtokens").any { it["token"].asString == "fcm-token-1" } })
        // single() also proves the token was stored exactly once.
        val stored = records("pushtokens").single()
        assertEquals(11L, stored["user_id"].asLong)
        assertEquals("Android", stored["device_type"].asString)
    }

    /** Tracking that was on when the process died is restarted by the application. */
    @Test
    fun trackingRestartsAfterProcessRestart() {
        // Stores the tracking state as if it were left over from a process that died, then runs
        // onCreate again to replay startup.
        TrackingStateStore.setTrackingStarted(host.app, "token-1", "77")
        (host.app as MainApplication).onCreate()
        // nextStartedService takes the earliest recorded start request. If there is none, the !!
        // below throws.
        val restart = shadowOf(host.app).nextStartedService
        assertEquals(TravelTrackService::class.java.name, restart.component!!.className)
        assertEquals(TravelTrackService.ACTION_START_TRACKING, restart.action)
    }

    /** A booking's detail with its trip under way starts tracking; a location fix reaches the trip's geopoints. */
    @Test
    fun bookingTripTrackingPostsPoint() {
        // The trip is seeded before sign-in, as active on calendar item 101, so the detail screen
        // finds a trip under way.
        host.backend.records("trips").add(JsonParser.parseString(
            """{"id": 7001, "calendar_item_id": 101, "user_id": 11, "careorganization_id": 1, "status": "active", "deleted": 0}"""))
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        // The permission is granted before the screen is built, so it is already present when the
        // screen starts.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The event is read from the backend's own record 101, so the screen and the backend hold
        // the same booking.
        val item = Gson().fromJson(host.backend.records("calendar").first { it.asJsonObject["id"].asLong == 101L }, Event::class.java)
        // Built here rather than by host.start, so that it is destroyed at the end: the Room database outlives the test.
        val detail = Robolectric.buildActivity(CalendarDetailActivity::class.java, Intent(host.app, CalendarDetailActivity::class.java)
            .putExtra("EXTRA_CALENDAR_ITEM", CalendarItemEvent(event = item))
            .putExtra("EXTRA_MODULE_TYPE", "FIELD_STAFF_CALENDAR").putExtra("CALENDAR_EVENT_COLOR", "#2E7D32")).setup()
        var start: Intent? = null
        // The predicate captures the intent in start while it polls. The loop ends at the first
        // recorded service start.
        assertTrue(host.waitUntil { shadowOf(host.app).nextStartedService?.also { start = it } != null })
        assertEquals(TravelTrackService.ACTION_START_TRACKING, start!!.action)
        // The tracking id is kept as text, and it equals the seeded trip's id, 7001.
        assertEquals("7001", TrackingStateStore.getTrackingId(host.app))

        // The service is built with the captured start intent, and startCommand(0, 1) delivers it
        // as start id 1.
        val controller = Robolectric.buildService(TravelTrackService::class.java, start).create().startCommand(0, 1)
        // The private callback is the one the service registers for location updates. Calling it
        // directly stands in for a fix from a provider.
        val callback = TravelTrackService::class.java.getDeclaredField("locationCallback")
            .apply { isAccessible = true }.get(controller.get()) as LocationCallback
        callback.onLocationResult(LocationResult.create(listOf(Location("gps").apply {
            latitude = -33.87; longitude = 151.21; accuracy = 5f; time = System.currentTimeMillis()
        })))
        // The stop goes to the same service instance as start id 2. The geopoints are only checked
        // after it.
        controller.withIntent(Intent(host.app, TravelTrackService::class.java).setAction(TravelTrackService.ACTION_STOP_TRACKING))
            .startCommand(0, 2)
        assertTrue(host.waitUntil { records("geopoints").isNotEmpty() })
        // single() checks that exactly one geopoints record arrived, carrying the trip id and the
        // fix's coordinates.
        val point = records("geopoints").single()
        assertEquals(7001L, point["trip_id"].asLong)
        assertEquals(-33.87, point["geopoints"].asJsonArray[0].asJsonObject["latitude"].asDouble, 1e-6)
        assertTrue(!TrackingStateStore.isTracking(host.app))
        // Destroying the screen ends it here, so it does not outlive the test.
        detail.pause().stop().destroy()
    }

    /** A stop sends the points still buffered, though the platform destroys the service as soon as it stops itself. */
    @Test
    fun stoppedTripSendsBufferedPointsOnceTheServiceIsDestroyed() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        var token = ""
        // The database read runs on its own thread and is joined. This keeps the query off the
        // main thread and makes the token available to the next line.
        Thread { token = AppDatabase.getDatabase(host.app).userDao().getCurrentUser().token }.apply { start(); join() }
        // Tracking is marked as started with the signed-in user's token and trip 7002, without
        // going through a detail screen.
        TrackingStateStore.setTrackingStarted(host.app, token, "7002")
        val controller = Robolectric.buildService(TravelTrackService::class.java, Intent(host.app, TravelTrackService::class.java)
            .setAction(TravelTrackService.ACTION_START_TRACKING)).create().startCommand(0, 1)
        val callback = TravelTrackService::class.java.getDeclaredField("locationCallback")
            .apply { isAccessible = true }.get(controller.get()) as LocationCallback
        callback.onLocationResult(LocationResult.create(listOf(Location("gps").apply {
            latitude = -33.87; longitude = 151.21; accuracy = 5f; time = System.currentTimeMillis()
        })))
        // destroy() follows the stop command at once, the way the platform destroys a service that
        // stops itself. The wait below shows the buffered point still arrives afterwards.
        controller.withIntent(Intent(host.app, TravelTrackService::class.java).setAction(TravelTrackService.ACTION_STOP_TRACKING))
            .startCommand(0, 2).destroy()
        assertTrue(host.waitUntil { records("geopoints").any { it["trip_id"].asLong == 7002L } })
    }

    /** A visit checked in past its estimated end asks to check out; Yes checks out and shows the success message. */
    @Test
    fun overdueVisitAsksToCheckOut() {
        // Timestamps are written in UTC as "yyyy-MM-dd HH:mm:ss". The Locale.US setting keeps the
        // digits ASCII.
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        // The visit checked in one hour ago (now − 3,600,000 ms), and its estimated checkout is
        // 60,000 ms from now.
        host.backend.records("carervisits").add(JsonParser.parseString("""{"id": 9001, "user_id": 11, "patient_user_id": 21,
            "careorganizationuser_id": 11, "checkin": "${utc.format(Date(now - 3_600_000))}", "checkinmethod": "gps",
            "estimated_checkout_time": "${utc.format(Date(now + 60_000))}", "calendarschedule_id": 1005,
            "calendar_item_id": 105, "status": "active", "is_deleted": 0, "name": "Morning visit"}"""))
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        // The condition is never true, so this waits the full 5 seconds for the sign-in work to
        // set up the checkout timer.
        host.waitUntil(5_000) { false }
        assertTrue((host.app as MainApplication).estimateCheckoutTimer != null)
        // This advances the main looper's clock by 70 s, which is 10 s past the estimated
        // checkout, so delayed tasks due by then run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70))
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(ask).message.contains("longer than expected"))
        // The positive button is the Yes answer that triggers the checkout.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(host.waitUntil { records("carervisits").single { it["id"].asLong == 9001L }["status"].asString == "completed" })
        // Waiting for a newer dialog than the question makes the next line read the success
        // message, not the prompt.
        assertTrue(host.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != ask })
        assertEquals("Successful checkout from the booking.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    /** The calendar's location helper follows GPS fixes; clock-in, confirmed in its modal dialog, sends the latest one. */
    @Test
    fun clockInSendsLocationHelpersFix() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = host.app.getSystemService(LocationManager::class.java)
        // Only with the GPS provider enabled does the simulated fix reach listeners registered for
        // it.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val screen = Robolectric.buildActivity(CalendarActivity::class.java,
            Intent(host.app, CalendarActivity::class.java).putExtra("EXTRA_MODULE_TYPE", "FIELD_STAFF_CALENDAR")).setup()
        val calendar = screen.get()
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -33.87; longitude = 151.21 })
        // The punch-time request shows the calendar screen has loaded before the clock-in button
        // is tapped.
        assertTrue(host.waitUntil { requests().any { it.startsWith("GET /careorganizations/1/punchtime") } })
        host.waitUntil(2_000) { false }
        calendar.findViewById<View>(R.id.fabClockInOut).performClick()
        // The result is ignored here; the single() on the next line fails if the dialog never
        // appeared.
        host.waitUntil(2_000) { calendar.supportFragmentManager.fragments.any { it is CustomModalDialog } }
        val confirm = calendar.supportFragmentManager.fragments.filterIsInstance<CustomModalDialog>().single()
        confirm.requireView().findViewById<View>(R.id.btnCTA).performClick()
        // Only the clock-in record carries timein_latitude, so that field picks it out among the
        // stored punch times.
        assertTrue(host.waitUntil { records("punchtimes").any { it.has("timein_latitude") } })
        val punch = records("punchtimes").single { it.has("timein_latitude") }
        assertEquals(-33.87, punch["timein_latitude"].asDouble, 1e-6)
        assertEquals(151.21, punch["timein_longitude"].asDouble, 1e-6)
        screen.pause().stop().destroy()
    }
}
