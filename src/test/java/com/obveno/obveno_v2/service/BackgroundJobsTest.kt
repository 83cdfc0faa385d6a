package com.obveno.obveno_v2.service

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.MainApplication
import com.obveno.obveno_v2.data.local.AppDatabase
import com.obveno.obveno_v2.service.firebase.AppFirebaseMessagingService
import com.obveno.obveno_v2.service.firebase.TravelTrackService
import com.obveno.obveno_v2.ui.calendar.CalendarNotificationActivity
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.util.TrackingStateStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Jobs 1, 99, 100, 101: the application's restart of tracking, push messages and tokens, travel tracking. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    @get:Rule val host = AppHarness()

    private fun records(name: String) = host.backend.records(name).map { it.asJsonObject }

    /** The signed-in user's token, as the app's screens read it from Room. */
    private fun userToken(): String {
        val user = AppDatabase.getDatabase(host.app).calendarNotificationDao().getCurrentUser()
        user.observeForever { }
        host.waitUntil { user.value != null }
        return user.value!!.token
    }

    /** J99: a booking-update push builds its notification; its tap opens the redirect screen, which fetches the booking. */
    @Test
    fun pushMessageWithBookingOpensItsRedirect() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
            "gcm.n.e" to "1", "gcm.n.title" to "Booking changed", "gcm.n.body" to "Morning visit moved",
            "notification_type" to "booking_update", "associated_entity" to "/calendarv2?id=105", "title" to "Morning visit"
        )).build())

        val nm = host.app.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(nm).getNotification(0)
        assertEquals("Booking changed", shadowOf(shown).contentTitle)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(CalendarNotificationActivity::class.java.name, tap.component!!.className)
        host.start(tap)
        assertTrue(host.waitUntil { host.backend.requests.any { it == "GET /calendarv2?id=105" } })
    }

    /** J100: a new token from Firebase is registered with the backend once the menu has its user. */
    @Test
    fun newTokenIsRegisteredWithBackend() {
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        // Firebase calls onNewToken on its own worker thread, not the main one.
        Thread { service.onNewToken("fcm-token-1") }.apply { start(); join() }
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        assertTrue(host.waitUntil { records("pushtokens").any { it["token"].asString == "fcm-token-1" } })
        val stored = records("pushtokens").single()
        assertEquals(11L, stored["user_id"].asLong)
        assertEquals("Android", stored["device_type"].asString)
    }

    /** J1 + J101: tracking that was on before a process restart restarts; a location fix reaches the trip's geopoints. */
    @Test
    fun trackingRestartsAndPostsPoint() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        TrackingStateStore.setTrackingStarted(host.app, userToken(), "77")
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        (host.app as MainApplication).onCreate()
        val restart = shadowOf(host.app).nextStartedService
        assertEquals(TravelTrackService.ACTION_START_TRACKING, restart.action)

        val controller = Robolectric.buildService(TravelTrackService::class.java, restart).create().startCommand(0, 1)
        val callback = TravelTrackService::class.java.getDeclaredField("locationCallback")
            .apply { isAccessible = true }.get(controller.get()) as LocationCallback
        callback.onLocationResult(LocationResult.create(listOf(Location("gps").apply {
            latitude = -33.87; longitude = 151.21; accuracy = 5f; time = System.currentTimeMillis()
        })))
        controller.withIntent(Intent(host.app, TravelTrackService::class.java).setAction(TravelTrackService.ACTION_STOP_TRACKING))
            .startCommand(0, 2)
        assertTrue(host.waitUntil { records("geopoints").isNotEmpty() })
        println(records("geopoints"))
        assertTrue(!TrackingStateStore.isTracking(host.app))
    }

    /** J1: a visit checked in past its estimated end asks to check out; Yes checks out and shows the success message. */
    @Test
    fun overdueVisitAsksToCheckOut() {
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        host.backend.records("carervisits").add(JsonParser.parseString("""{"id": 9001, "user_id": 11, "patient_user_id": 21,
            "careorganizationuser_id": 11, "checkin": "${utc.format(Date(now - 3_600_000))}", "checkinmethod": "gps",
            "estimated_checkout_time": "${utc.format(Date(now + 60_000))}", "calendarschedule_id": 1005,
            "calendar_item_id": 105, "status": "active", "is_deleted": 0, "name": "Morning visit"}"""))
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        host.waitUntil(5_000) { false }
        assertTrue((host.app as MainApplication).estimateCheckoutTimer != null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70))
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(ask).message.contains("longer than expected"))
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(host.waitUntil { records("carervisits").single { it["id"].asLong == 9001L }["status"].asString == "completed" })
        assertTrue(host.waitUntil { ShadowAlertDialog.getLatestAlertDialog() != ask })
        assertEquals("Successful checkout from the booking.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}
