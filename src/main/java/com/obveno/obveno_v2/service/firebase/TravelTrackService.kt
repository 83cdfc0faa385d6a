/*
 * Runs a foreground Android service that records the device's location during a trip and uploads
 * it in batches through CalendarRepository. Intents with one of four actions drive it: start turns
 * on fused location updates, a retry loop and an idle monitor, while stop flushes pending points,
 * tears everything down and broadcasts "location_stop". The two idle actions come from the buttons
 * on the idle prompt notification. Each fix becomes a GeoPointsPayload in geoPointsList, which the
 * main-looper callback and the IO coroutines share by synchronizing on the list itself. Uploads
 * snapshot and clear the list, and on failure put the snapshot back at the front so point order is
 * kept.
 */
package com.obveno.obveno_v2.service.firebase

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.GeoPointsPayload
import com.obveno.obveno_v2.data.repository.CalendarRepository
import com.obveno.obveno_v2.util.TrackingStateStore
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Hilt injects calendarRepository during super.onCreate, so it is usable from onCreate onward and
 * in every command handler.
 */
@AndroidEntryPoint
class TravelTrackService : Hilt_TravelTrackService() {

    @Inject
    lateinit var calendarRepository: CalendarRepository

    /**
     * SupervisorJob keeps one failing child from cancelling the retry and idle loops that share
     * this scope. The IO dispatcher runs the network posts and the minute-long delays off the main
     * thread.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    private var locationRequest: LocationRequest? = null
    /**
     * retryLoopStarted and idleMonitorStarted are never reset, so each loop is launched at most
     * once per service instance. isTrackingStarted is what the loops check to pause, and it makes
     * repeated start commands no-ops.
     */
    private var retryLoopStarted = false
    private var isTrackingStarted = false
    /**
     * Pending points not yet acknowledged by the backend. Every read and write synchronizes on
     * this list, because fixes arrive on the main thread while posts and retries run on IO
     * threads.
     */
    private val geoPointsList = mutableListOf<GeoPointsPayload>()

    /**
     * Anchor for idle detection: the location where the last move of at least IDLE_DISTANCE_METERS
     * was seen. The time below is when that happened; 0L means no tracking is active.
     */
    private var lastMovementLocation: Location? = null
    private var lastMovementTimeMillis = 0L
    private var idleMonitorStarted = false
    /**
     * Holds the idle prompt to one notification per idle stretch until movement, "Yes" or a stop
     * resets it.
     */
    private var idlePromptShown = false

    companion object {
        const val ACTION_START_TRACKING = "ACTION_START_TRACKING"
        const val ACTION_STOP_TRACKING = "ACTION_STOP_TRACKING"
        const val ACTION_IDLE_CONTINUE = "ACTION_IDLE_CONTINUE"
        const val ACTION_IDLE_STOP = "ACTION_IDLE_STOP"

        const val CHANNEL_ID_SERVICE = "travel_track_service"
        const val CHANNEL_ID_ALERT = "travel_track_alert"
        const val NOTIF_ID = 101
        const val IDLE_NOTIF_ID = 102

        private const val IDLE_DISTANCE_METERS = 50f
        /**
         * 30 * 60 * 1000 = 1,800,000 ms of no significant movement before the prompt is shown.
         */
        private const val IDLE_TIMEOUT_MS = 30 * 60 * 1000L

        /**
         * Formats in UTC with a literal Z suffix, e.g. epoch millis 0 becomes
         * 1970-01-01T00:00:00.000Z.
         */
        private val DATE_FORMAT_RAW_UTC =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // After the system restarts a sticky service it delivers a null intent, which lands in the
        // else branch. Tracking then resumes only if TrackingStateStore still says a trip is
        // active.
        when (intent?.action) {
            ACTION_START_TRACKING -> startTracking()
            ACTION_STOP_TRACKING -> stopTracking()
            ACTION_IDLE_CONTINUE -> handleIdleContinue()
            ACTION_IDLE_STOP -> handleIdleStop()
            else -> if (TrackingStateStore.isTracking(this)) {
                startTracking()
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which is what
        // makes the null-intent branch above reachable.
        return START_STICKY
    }

    private fun startTracking() {
        if (isTrackingStarted) return
        // TrackingStateStore is the deciding flag, so a start request arriving after the trip was
        // ended elsewhere shuts the service down instead.
        if (!TrackingStateStore.isTracking(this)) {
            Log.w("TravelTrackService", "Tracking state is false, not starting service")
            stopSelf()
            return
        }

        isTrackingStarted = true
        idlePromptShown = false
        lastMovementLocation = null
        // Starting the idle clock now means a device that never reports a fix is still prompted
        // after 30 minutes.
        lastMovementTimeMillis = System.currentTimeMillis()

        startForeground(NOTIF_ID, createTrackingNotification())
        startLocationUpdates()
        startRetryLoop()
        startIdleMonitor()
    }

    private fun startIdleMonitor() {
        if (idleMonitorStarted) return
        idleMonitorStarted = true

        // Checks once a minute whether the device has stayed put long enough to ask the user
        serviceScope.launch {
            while (isActive) {
                // Checks run every 60 s from monitor start, so the prompt appears between 30 and
                // 31 minutes after the last movement.
                delay(60_000L)

                // continue rather than break keeps the loop alive while tracking is paused or a
                // prompt is already showing.
                if (!isTrackingStarted || idlePromptShown) continue

                val lastMovement = lastMovementTimeMillis
                // 0L is the value set by both stop paths, so no prompt is raised after tracking
                // has stopped.
                if (lastMovement <= 0L) continue

                val idleDuration = System.currentTimeMillis() - lastMovement
                if (idleDuration >= IDLE_TIMEOUT_MS) {
                    // Set before notifying so the next tick skips even if the notification stays
                    // up.
                    idlePromptShown = true
                    showIdlePromptNotification()
                }
            }
        }
    }

    /**
     * Same teardown as stopTracking but without flushing or broadcasting. handleIdleStop uses it
     * after it has already flushed and told the backend.
     */
    private fun stopTrackingLocally() {
        isTrackingStarted = false
        cancelIdlePromptNotification()
        stopLocationUpdatesOnly()
        synchronized(geoPointsList) { geoPointsList.clear() }
        lastMovementLocation = null
        lastMovementTimeMillis = 0L
        idlePromptShown = false
        TrackingStateStore.setTrackingStopped(this)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    private fun stopTracking() {
        isTrackingStarted = false
        cancelIdlePromptNotification()
        // The flush snapshots and clears the list before the clear below runs, so pending points
        // are still sent.
        flushPendingGeoPoints()
        stopLocationUpdatesOnly()
        synchronized(geoPointsList) { geoPointsList.clear() }
        lastMovementLocation = null
        lastMovementTimeMillis = 0L
        idlePromptShown = false
        TrackingStateStore.setTrackingStopped(this)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()

        // Local broadcast for in-app receivers that the trip has ended; the idle-stop path does
        // not send it.
        val intent = Intent("location_stop")
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    /**
     * The "Yes" action restarts the idle clock, so another prompt needs a further 30 minutes
     * without movement.
     */
    private fun handleIdleContinue() {
        idlePromptShown = false
        lastMovementTimeMillis = System.currentTimeMillis()
        cancelIdlePromptNotification()
        Log.d("TravelTrackService", "User confirmed trip is still ongoing")
    }

    private fun handleIdleStop() {
        cancelIdlePromptNotification()
        Log.d("TravelTrackService", "User chose to stop trip from idle notification")

        serviceScope.launch {
            try {
                val token = TrackingStateStore.getToken(this@TravelTrackService)
                // The tracking id is stored as text; a missing or non-numeric value becomes null
                // and aborts the backend stop.
                val trackingId = TrackingStateStore.getTrackingId(this@TravelTrackService)?.toLongOrNull()

                // return@launch still runs the finally block, so the service stops locally even
                // without credentials.
                if (token == null || trackingId == null) {
                    Log.w("TravelTrackService", "Missing token/trackingId for idle stop")
                    return@launch
                }

                // Awaiting the flush sends the last points before the trip is closed. If the flush
                // throws, the stop call is skipped, but finally still stops the service.
                flushPendingGeoPointsSync()

                val response = calendarRepository.stopTrackingBackground(token, trackingId)

                if (response.isSuccessful) {
                    Log.d("TravelTrackService", "Idle stop success")
                } else {
                    Log.e(
                        "TravelTrackService",
                        "Idle stop failed: code=${response.code()} message=${response.message()}"
                    )
                }
            } catch (e: CancellationException) {
                Log.d("TravelTrackService", "Idle stop job cancelled")
                // Cancellation is rethrown to keep coroutine semantics; finally still marks the
                // stop and tears down.
                throw e
            } catch (e: Exception) {
                Log.e("TravelTrackService", "Idle stop failed", e)
            } finally {
                // The idle marker is written before stopTrackingLocally also calls
                // setTrackingStopped on the store.
                TrackingStateStore.markStoppedByIdle(this@TravelTrackService)
                stopTrackingLocally()
            }
        }
    }

    /**
     * Suspending variant used by the idle stop. It waits for the post and, after restoring the
     * batch, rethrows exceptions. A non-successful response restores the batch without throwing.
     */
    private suspend fun flushPendingGeoPointsSync() {
        val token = TrackingStateStore.getToken(this)
        val trackingId = TrackingStateStore.getTrackingId(this)?.toLongOrNull()

        if (token == null || trackingId == null) return

        val geoPointsSnapshot = synchronized(geoPointsList) {
            // The lambda is inline, so this return exits the whole function with nothing posted.
            if (geoPointsList.isEmpty()) return
            ArrayList(geoPointsList).also { geoPointsList.clear() }
        }

        try {
            val response = calendarRepository.postTracking(token, trackingId, geoPointsSnapshot)
            if (!response.isSuccessful) {
                // Restoring at index 0 puts old points ahead of fixes added meanwhile: snapshot
                // [a, b] plus newer [c] becomes [a, b, c].
                synchronized(geoPointsList) { geoPointsList.addAll(0, geoPointsSnapshot) }
            }
        } catch (e: Exception) {
            // Put the batch back in front so it is not lost
            synchronized(geoPointsList) { geoPointsList.addAll(0, geoPointsSnapshot) }
            throw e
        }
    }

    /**
     * The channel is created first because the builder refers to it by id. Ongoing keeps the
     * notification from being swiped away while the service is in the foreground.
     */
    private fun createTrackingNotification(): Notification {
        createNotificationChannelsIfNeeded()

        return NotificationCompat.Builder(this, CHANNEL_ID_SERVICE)
            .setContentTitle("Travel Tracking")
            .setContentText("Tracking your location")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
    }

    private fun showIdlePromptNotification() {
        createNotificationChannelsIfNeeded()

        val yesIntent = Intent(this, TravelTrackService::class.java).apply {
            action = ACTION_IDLE_CONTINUE
        }

        val noIntent = Intent(this, TravelTrackService::class.java).apply {
            action = ACTION_IDLE_STOP
        }

        // Each button gets its own request code and action, so the two PendingIntents stay
        // separate. Tapping one delivers its action to onStartCommand.
        val yesPendingIntent = PendingIntent.getService(
            this,
            2001,
            yesIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val noPendingIntent = PendingIntent.getService(
            this,
            2002,
            noIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The alert channel has high importance so the prompt is noticeable. Auto-cancel removes
        // it on tap, while the action handlers cancel it explicitly by IDLE_NOTIF_ID.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID_ALERT)
            .setContentTitle("Trip still ongoing?")
            .setContentText("You have been idle for 30 minutes. Are you still on the trip?")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .addAction(0, "Yes", yesPendingIntent)
            .addAction(0, "No", noPendingIntent)
            .build()

        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nm.notify(IDLE_NOTIF_ID, notification)
    }

    private fun cancelIdlePromptNotification() {
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nm.cancel(IDLE_NOTIF_ID)
    }

    /**
     * Called before every notification; creating a channel whose id already exists does not reset
     * the user's settings for it.
     */
    private fun createNotificationChannelsIfNeeded() {
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val serviceChannel = NotificationChannel(
            CHANNEL_ID_SERVICE,
            "Travel Tracking Service",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Shows the ongoing travel tracking notification"
            lightColor = Color.BLUE
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            setSound(null, null)
            enableVibration(false)
        }

        val alertChannel = NotificationChannel(
            CHANNEL_ID_ALERT,
            "Travel Tracking Alerts",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Alerts when trip tracking appears idle"
            lightColor = Color.RED
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            enableVibration(true)
        }

        nm.createNotificationChannel(serviceChannel)
        nm.createNotificationChannel(alertChannel)
    }

    private fun startLocationUpdates() {
        // hasLocationPermission accepts fine or background permission.
        if (!hasLocationPermission()) {
            Log.e("TravelTrackService", "Missing location permission")
            stopSelf()
            return
        }

        // Requests a 10 s interval, no faster than 5 s, and only after at least 50 m of movement.
        // A stationary device may get no fixes at all, which is why idle detection relies on
        // elapsed time rather than on incoming fixes.
        locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            10_000L
        )
            .setMinUpdateDistanceMeters(50f)
            .setMinUpdateIntervalMillis(5_000L)
            .build()

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)
        val settingsClient = LocationServices.getSettingsClient(this)

        // The settings result is only logged; updates are requested whether or not the check
        // passes.
        settingsClient.checkLocationSettings(builder.build())
            .addOnFailureListener {
                Log.e("TravelTrackService", "GPS not enabled or location settings not satisfied")
            }

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                handleLocationResult(locationResult)
            }
        }

        // With the main looper, handleLocationResult runs on the main thread.
        fusedLocationClient?.requestLocationUpdates(
            locationRequest!!,
            locationCallback!!,
            Looper.getMainLooper()
        )
    }

    /**
     * Only the callback is released; the client and request remain so startLocationUpdates can
     * register again.
     */
    private fun stopLocationUpdatesOnly() {
        locationCallback?.let {
            fusedLocationClient?.removeLocationUpdates(it)
        }
        locationCallback = null
    }

    private fun handleLocationResult(locationResult: LocationResult) {
        val now = System.currentTimeMillis()

        for (loc in locationResult.locations) {
            // A fix without a timestamp (time 0) is stamped with the batch arrival time.
            val ts = if (loc.time > 0) loc.time else now
            val calendar = Calendar.getInstance().apply { timeInMillis = ts }

            val point = GeoPointsPayload(
                DATE_FORMAT_RAW_UTC.format(calendar.time),
                loc.latitude,
                loc.longitude,
                loc.accuracy
            )

            synchronized(geoPointsList) {
                geoPointsList.add(point)
            }

            // Idle state uses the arrival time, not the fix time, so the 30-minute clock matches
            // the monitor's System.currentTimeMillis checks.
            updateIdleState(loc, now)
        }

        // A post starts once 5 or more points are pending. At the 10 s interval that is roughly
        // every 50 s while moving; smaller remainders wait for the retry loop.
        val shouldPost = synchronized(geoPointsList) { geoPointsList.size >= 5 }
        if (shouldPost) {
            postCurrentBatch()
        }
    }

    /**
     * Distance is measured from the anchor, not the previous fix, so slow drift adds up. Steps of
     * 15 m leave the anchor at 15, 30 and 45 m, then move it at 60 m.
     */
    private fun updateIdleState(currentLocation: Location, now: Long) {
        val lastLoc = lastMovementLocation
        if (lastLoc == null) {
            // A copy is stored so the anchor does not share the Location object handed to the
            // callback.
            lastMovementLocation = Location(currentLocation)
            lastMovementTimeMillis = now
            idlePromptShown = false
            return
        }

        val movedMeters = lastLoc.distanceTo(currentLocation)
        if (movedMeters >= IDLE_DISTANCE_METERS) {
            lastMovementLocation = Location(currentLocation)
            lastMovementTimeMillis = now

            if (idlePromptShown) {
                cancelIdlePromptNotification()
                idlePromptShown = false
            }
        }
    }

    /**
     * Fire-and-forget upload, called from the location callback and from the retry loop. Missing
     * credentials leave the points queued for a later attempt.
     */
    private fun postCurrentBatch() {
        val token = TrackingStateStore.getToken(this)
        val trackingId = TrackingStateStore.getTrackingId(this)?.toLongOrNull()

        if (token == null || trackingId == null) {
            Log.w("TravelTrackService", "Skipped posting because token or trackingId is null")
            return
        }

        // Snapshot and clear happen under one lock, so fixes arriving during the post go into the
        // emptied list and are not sent twice.
        val geoPointsSnapshot = synchronized(geoPointsList) {
            if (geoPointsList.isEmpty()) return
            ArrayList(geoPointsList).also { geoPointsList.clear() }
        }

        serviceScope.launch {
            try {
                val response = calendarRepository.postTracking(
                    token,
                    trackingId,
                    geoPointsSnapshot
                )

                if (response.isSuccessful) {
                    Log.d(
                        "TravelTrackService",
                        "Tracking batch posted successfully: ${geoPointsSnapshot.size}"
                    )
                } else {
                    Log.e(
                        "TravelTrackService",
                        "Post failed: code=${response.code()} message=${response.message()}"
                    )
                    synchronized(geoPointsList) {
                        geoPointsList.addAll(0, geoPointsSnapshot)
                    }
                }
            } catch (e: Exception) {
                Log.e("TravelTrackService", "Failed to post tracking batch", e)
                synchronized(geoPointsList) {
                    geoPointsList.addAll(0, geoPointsSnapshot)
                }
            }
        }
    }

    private fun flushPendingGeoPoints() {
        val token = TrackingStateStore.getToken(this)
        val trackingId = TrackingStateStore.getTrackingId(this)?.toLongOrNull()

        if (token == null || trackingId == null) return

        val geoPointsSnapshot = synchronized(geoPointsList) {
            if (geoPointsList.isEmpty()) return
            ArrayList(geoPointsList).also { geoPointsList.clear() }
        }

        // A NonCancellable context replaces the scope's job, so this coroutine is not a child of
        // the SupervisorJob that onDestroy cancels.
        serviceScope.launch(NonCancellable) {
            try {
                val response = calendarRepository.postTracking(
                    token,
                    trackingId,
                    geoPointsSnapshot
                )
                if (!response.isSuccessful) {
                    synchronized(geoPointsList) { geoPointsList.addAll(0, geoPointsSnapshot) }
                }
            } catch (e: Exception) {
                Log.e("TravelTrackService", "Failed to flush pending geo points", e)
                synchronized(geoPointsList) { geoPointsList.addAll(0, geoPointsSnapshot) }
            }
        }
    }

    /**
     * Every 60 s this posts whatever is left, such as fewer than 5 points from slow movement or
     * batches restored after a failed post.
     */
    private fun startRetryLoop() {
        if (retryLoopStarted) return
        retryLoopStarted = true

        serviceScope.launch {
            while (isActive) {
                delay(60_000L)
                if (!isTrackingStarted) continue

                val hasPendingData = synchronized(geoPointsList) { geoPointsList.isNotEmpty() }
                if (hasPendingData) {
                    postCurrentBatch()
                }
            }
        }
    }

    private fun hasLocationPermission(): Boolean {
        val fine = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Background location exists as a separate permission only from Android Q; below that only
        // fine location counts.
        val background = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } else false

        return fine || background
    }

    override fun onDestroy() {
        // Updates are removed and the prompt cleared before the scope is cancelled, so no callback
        // runs against a cancelled scope.
        stopLocationUpdatesOnly()
        cancelIdlePromptNotification()
        // Cancels the retry and idle loops and any in-flight batch post. The final flush from
        // stopTracking is not cancelled.
        serviceScope.cancel()
        super.onDestroy()
        Log.d("TravelTrackService", "Service destroyed")
    }
}
