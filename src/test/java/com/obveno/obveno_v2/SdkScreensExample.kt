package com.obveno.obveno_v2

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import androidx.viewpager.widget.ViewPager
import com.zoho.accounts.externalportal.AccountChooserBottomSheetDialog
import com.zoho.accounts.externalportal.DBHelper
import com.zoho.accounts.externalportal.IAMClientSDK
import com.zoho.accounts.externalportal.IAMErrorCodes
import com.zoho.accounts.externalportal.IAMToken
import com.zoho.accounts.externalportal.database.AppDatabase
import com.zoho.accounts.externalportal.database.TokenTable
import com.zoho.accounts.externalportal.database.User
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback
import com.zoho.desk.conversation.carousel.ZDCarouselActivity
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.filechooser.ZDFileChooserActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The README's command for the vendored SDK screens: starts each as its SDK does, on data it makes, and prints what
 * each shows. The carousel and the file chooser as the SDK's chat starts them; the account sign-in (the example plays the
 * browser's part on the sign-in page), the account chooser and the Google sign-in through IAMClientSDK, whose accounts
 * base URL is the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SdkScreensExample {
    @get:Rule val host = AppHarness().apply { print = true }

    @Test
    fun run() {
        host.show(SdkScreens.openCarousel(host))

        val chooser = SdkScreens.openFileChooser(host)
        host.show(chooser)
        val result = SdkScreens.pickFile(host, chooser, 1)
        println("== ZDFileChooserActivity hands back ${shadowOf(chooser).resultCode}: uri=${result?.getStringExtra("uri")}")

        val events = mutableListOf<String>()
        val sdk = SdkScreens.initAccounts(host)
        sdk.presentAccountChooser(SdkScreens.hostActivity(), SdkScreens.callback(events), HashMap())
        host.next()
        val web = host.next()
        println("== WebViewActivity: ${SdkScreens.page(web)}")
        println("== the page's form sent with a wrong password: ${SdkScreens.signInOnPage(web, "carer@example.org", "wrong")}")
        println("== the sign-in's callback: $events; stored users: ${SdkScreens.users(sdk)}")
        println("== the form sent as carer@example.org / secret1 goes to: ${SdkScreens.signInOnPage(web, "carer@example.org", "secret1")}")
        host.waitUntil { events.any { it.startsWith("token") || it.startsWith("failed") } }
        println("== the sign-in's callback: $events; stored users: ${SdkScreens.users(sdk)}")

        events.clear()
        val sheet = SdkScreens.openAccountChooser(host, sdk, events)
        println("== AccountChooserBottomSheetDialog: ${SdkScreens.texts(sheet.requireView())}")
        sheet.requireView().findViewById<ViewGroup>(com.zoho.accounts.externalportal.R.id.rvAccountsList).getChildAt(0).performClick()
        host.waitUntil { events.size > 1 }
        println("== the account chooser's callback: $events")

        events.clear()
        val google = SdkScreens.openGoogleSignIn(host, sdk, events)
        val picker = shadowOf(google).nextStartedActivityForResult
        println("== GoogleSignInActivity starts ${picker.intent.component?.className} (request ${picker.requestCode})")
        shadowOf(google).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        println("== the Google sign-in callback, the picker cancelled: $events")
    }
}

/** The SDKs' part in starting their screens, on data made here (for the example and the SDK screen tests). */
object SdkScreens {
    const val PORTAL = "portal-1"

    /** A chat message with two images, as the chat stores it: each layout's content is its caption and action. */
    fun imageMessage(): Message = Message().apply {
        chat.messageId = "msg-1"
        chat.appId = "app-1"
        listOf("Front door", "Back garden").forEachIndexed { i, caption ->
            layouts += Layout().apply { type = "IMAGE"; id = "img-$i"; content = """{"value":"$caption","action":"REPLY"}""" }
            chatLayouts += ChatLayout().apply { id = "img-$i"; messageId = "msg-1" }
        }
    }

    /** The chat's carousel start: the message in the chat's store, its id and layout type in the intent. */
    fun openCarousel(host: AppHarness): ZDCarouselActivity {
        NewChatDataStoreFactory.create(host.app).insertMessage(imageMessage())
        val intent = Intent(host.app, ZDCarouselActivity::class.java).putExtra("messageId", "msg-1").putExtra("type", "IMAGE")
            .putExtra("position", 0).putExtra("isClickable", true)
        val carousel = host.start(intent) as ZDCarouselActivity
        host.waitUntil { carousel.findViewById<ViewPager>(com.zoho.desk.conversation.R.id.pager).childCount > 0 }
        return carousel
    }

    /** The device's media store, holding the files given to it. */
    class MediaFiles : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE)).apply { files.forEach { addRow(arrayOf(it.path, "image/png")) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object { val files = mutableListOf<File>() }
    }

    /** Two pictures in the media store, the permission granted, and the chooser started as the chat starts it. */
    fun openFileChooser(host: AppHarness): ZDFileChooserActivity {
        MediaFiles.files.clear()
        for (name in listOf("front-door.png", "back-garden.png")) {
            val file = File(host.app.filesDir, name)
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            MediaFiles.files += file
        }
        Robolectric.setupContentProvider(MediaFiles::class.java, "media")
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val intent = Intent(host.app, ZDFileChooserActivity::class.java).setType("image/*")
            .putExtra("MIME_TYPES", arrayListOf("image/png", "image/jpeg"))
        val chooser = host.start(intent) as ZDFileChooserActivity
        host.waitUntil { chooser.mediaList.childCount == 2 }
        return chooser
    }

    /** Taps the file's row and sends it from its preview, whose result goes back to the chooser; the chooser's result. */
    fun pickFile(host: AppHarness, chooser: ZDFileChooserActivity, row: Int): Intent? {
        chooser.mediaList.getChildAt(row).performClick()
        val preview = host.next()
        preview.findViewById<View>(com.zoho.desk.filechooser.R.id.send).performClick()
        host.waitUntil { shadowOf(chooser).resultIntent != null } // the host hands the preview's result to the chooser
        return shadowOf(chooser).resultIntent
    }

    /**
     * The accounts SDK set up by its own init, its accounts base URL the backend stand-in (a sign-in service here). Its
     * singletons would outlive a test's app under Robolectric: it starts from none, as in a new process.
     */
    fun initAccounts(host: AppHarness): IAMClientSDK {
        for ((type, fields) in listOf(IAMClientSDK::class.java to listOf("mInstance", "user", "tokenCallback"), DBHelper::class.java to listOf("sInstance", "mDb")))
            for (f in fields) type.getDeclaredField(f).apply { isAccessible = true }.set(null, null)
        return IAMClientSDK.getInstance(host.app).apply {
            init(host.backend.baseUrl().trimEnd('/'), "obveno-accounts://signed-in", "client-1", "secret-1", PORTAL, "profile", "Obveno")
        }
    }

    /** An activity of the app that uses the accounts SDK, from which its screens are presented. */
    fun hostActivity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** An account signed in before, as the SDK stores it: the user and a token valid for an hour. */
    fun storeAccount(host: AppHarness, email: String, name: String) {
        val db = Room.databaseBuilder(host.app, AppDatabase::class.java, "iam-client-portal-oauthlib.db").allowMainThreadQueries().build()
        db.userDao().insert(User().apply { ZUID = "zuid-$email"; portalId = PORTAL; this.email = email; displayName = name; clientId = "client-1" })
        db.tokenDao().insert(TokenTable().apply {
            ZUID = "zuid-$email"; portalId = PORTAL; token = "token-$email"; refreshToken = "refresh-$email"
            expiry = System.currentTimeMillis() + 3_600_000
        })
        db.close()
    }

    fun openAccountChooser(host: AppHarness, sdk: IAMClientSDK, events: MutableList<String>): AccountChooserBottomSheetDialog {
        val activity = hostActivity()
        sdk.presentAccountChooser(activity, callback(events), HashMap())
        host.waitUntil { activity.supportFragmentManager.fragments.any { it.view != null } }
        return activity.supportFragmentManager.fragments.first() as AccountChooserBottomSheetDialog
    }

    fun openGoogleSignIn(host: AppHarness, sdk: IAMClientSDK, events: MutableList<String>): Activity {
        sdk.presentGoogleAccount(callback(events), hostActivity(), "google-client-1")
        return host.next()
    }

    /** Records what the SDK reports. */
    fun callback(events: MutableList<String>) = object : IAMTokenCallback {
        override fun onTokenFetchInitiated() { events += "initiated" }
        override fun onTokenFetchComplete(token: IAMToken) { events += "token ${token.token}" }
        override fun onTokenFetchFailed(errorCode: IAMErrorCodes) { events += "failed $errorCode" }
    }

    /** What the web view shows: the URL it loads and that page's text. */
    fun page(web: Activity): String {
        val url = shadowOf(web.findViewById<WebView>(com.zoho.accounts.externalportal.R.id.wvWebView)).lastLoadedUrl
        return "$url -> " + text(URL(url).readText())
    }

    private fun text(html: String) = html.replace(Regex("<[^>]+>"), " ").replace(Regex("\\s+"), " ").trim()

    /**
     * The browser's part on the sign-in page: sends its form (posted to the page's own URL) with [email] and [password].
     * A redirect goes to the web view's client, as the web view's navigation would; returns its URL, or the text of the
     * page shown instead.
     */
    fun signInOnPage(web: Activity, email: String, password: String): String {
        val view = web.findViewById<WebView>(com.zoho.accounts.externalportal.R.id.wvWebView)
        val form = URL(shadowOf(view).lastLoadedUrl).openConnection() as HttpURLConnection
        form.instanceFollowRedirects = false
        form.requestMethod = "POST"
        form.doOutput = true
        form.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        form.outputStream.use { it.write("email=${URLEncoder.encode(email, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}".toByteArray()) }
        val to = form.getHeaderField("Location") ?: return text(form.inputStream.reader().readText())
        @Suppress("DEPRECATION") shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, to)
        return to
    }

    /** The accounts the SDK has stored: each one's id, name and email. */
    fun users(sdk: IAMClientSDK) = sdk.allUsers.map { "${it.ZUID} ${it.displayName} <${it.email}>" }

    /** Every shown TextView's text under [v], in layout order. */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text.toString().takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
