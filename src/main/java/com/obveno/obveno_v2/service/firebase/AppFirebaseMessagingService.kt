/*
 * Receives Firebase Cloud Messaging events and turns them into stored push tokens and local
 * notifications. onCreate makes sure the default notification channel exists, and sendNotification
 * later posts on that same channel ID. When the token changes, onNewToken writes it to
 * preferences, to the local database and to the Zoho Desk SDK. onMessageReceived first passes
 * every message's data to the Zoho Desk portal. Then, only for messages with a notification
 * payload, it picks a tap target from the data's notification_type and posts the payload's title
 * and body.
 */
package com.obveno.obveno_v2.service.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.local.AppDatabase
import com.obveno.obveno_v2.data.local.pref.AppLocal
import com.obveno.obveno_v2.data.model.PNToken
import com.obveno.obveno_v2.ui.calendar.CalendarActivity
import com.obveno.obveno_v2.ui.calendar.CalendarNotificationActivity
import com.obveno.obveno_v2.ui.newsfeed.NewsfeedActivity
import com.obveno.obveno_v2.ui.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zoho.desk.asap.api.ZohoDeskPortalSDK
import com.zoho.desk.asap.common.ZDPortalConfiguration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppFirebaseMessagingService : Hilt_AppFirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    /**
     * Android 8 and later drop notifications posted to a channel that does not exist. Creating a
     * channel whose ID already exists keeps the existing one, so running this on every service
     * start does no harm.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            getString(R.string.default_notification_channel_id),
            getString(R.string.default_notification_channel_description),
            NotificationManager.IMPORTANCE_DEFAULT)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Runs when Firebase issues a new registration token, and hands that same token to
     * preferences, the database and the Zoho Desk SDK.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sendRegistrationToServer(token)

        val dao = AppDatabase.getDatabase(this).firebaseDao()
        // The stored token is cleared before the insert, so the new token takes the old one's
        // place instead of being added beside it.
        dao.clearPNToken()
        dao.insertPNToken(PNToken(token))

        ZohoDeskPortalSDK.getInstance(this).enablePush(token)
    }

    /**
     * Stores the token in local preferences through AppLocal; no request is sent from here.
     */
    private fun sendRegistrationToServer(token: String) {
        AppLocal.savePNSToken(this, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // This call runs for every incoming message, including data-only ones, so the Zoho Desk
        // SDK sees each message's data map.
        ZDPortalConfiguration.handleNotification(applicationContext, remoteMessage.data, R.drawable.ic_notification)

        // Only a message with a notification payload produces a local notification here.
        remoteMessage.notification?.let {
            var messageTitle = it.title
            var messageBody = it.body

            var associatedEntity: String?
            var title: String?
            var pendingIntent: PendingIntent? = null
            var intent: Intent? = null
            // Example: data {notification_type: "schedule_update"} opens CalendarActivity with
            // EXTRA_MODULE_TYPE set to FIELD_STAFF_CALENDAR. An empty data map goes to the else
            // branch below and opens SplashActivity.
            if (!remoteMessage.data.isNullOrEmpty()) {
                remoteMessage.data.let {
                    associatedEntity = it["associated_entity"]
                    title = it["title"]
                    // The tap target depends on the notification type; unknown types open the splash screen
                    when (it["notification_type"]) {
                        "calendar_items" -> {
                            // associated_entity and title from the data map travel as EXTRA_URL
                            // and EXTRA_TITLE; each is null when its key is absent.
                            intent = Intent(applicationContext, CalendarNotificationActivity::class.java).apply {
                                putExtra("EXTRA_URL", associatedEntity)
                                putExtra("EXTRA_TITLE", title)
                            }
                            pendingIntent = PendingIntent.getActivity(this, 0 , intent, PendingIntent.FLAG_IMMUTABLE)
                        }
                        "bookings_job_offer" -> {
                            intent = Intent(applicationContext, CalendarNotificationActivity::class.java).apply {
                                putExtra("EXTRA_URL", associatedEntity)
                                putExtra("EXTRA_TITLE", title)
                            }
                        }
                        "booking_update" -> {
                            intent = Intent(applicationContext, CalendarNotificationActivity::class.java).apply {
                                putExtra("EXTRA_URL", associatedEntity)
                                putExtra("EXTRA_TITLE", title)
                            }
                        }
                        "carerschoice_news" -> {
                            intent = Intent(applicationContext, NewsfeedActivity::class.java)
                        }
                        "New Article" -> {
                            intent = Intent(applicationContext, NewsfeedActivity::class.java)
                        }
                        "schedule_update" -> {
                            intent = Intent(applicationContext, CalendarActivity::class.java).apply {
                                putExtra("EXTRA_MODULE_TYPE", "FIELD_STAFF_CALENDAR")
                            }
                        }
                        else -> {
                            intent = Intent(applicationContext, SplashActivity::class.java)
                        }
                    }
                    // FLAG_IMMUTABLE sets the mutability that Android 12 and later require for
                    // every PendingIntent; FLAG_UPDATE_CURRENT puts this message's extras on the
                    // shared request code 0, so a tap opens this message's item.
                    pendingIntent = PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            }else {
                pendingIntent = PendingIntent.getActivity(this, 0 , Intent(this, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
            }

            // The shown title and body come from the notification payload, not from the data map's
            // title key.
            sendNotification(messageTitle, messageBody, null, null, null, pendingIntent)
        }

        remoteMessage.notification?.let {

        }

        remoteMessage.data["body"]
    }

    /**
     * Builds an auto-cancelling notification on the default channel, so a tap opens the pending
     * intent, when one is given, and dismisses the notification.
     */
    private fun sendNotification(messageTitle: String?, messageBody: String?, associatedEntity: String?, type: String?, data: Map<String,String>?, pendingIntent: PendingIntent?) {
        val channelId = getString(R.string.default_notification_channel_id)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)

        pendingIntent?.let {
            notificationBuilder.setContentIntent(it)
        }
        val notificationManager = NotificationManagerCompat.from(this)
        // The fixed ID 0 means each new notification replaces the one already on screen instead of
        // stacking beside it.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

}
