package com.obveno.obveno_v2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.obveno.obveno_v2.data.local.AppDatabase
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part for tests and the README's start command: the backend stand-in on a local port, the app
 * pointed at it, Firebase set up locally, the app launched from the manifest's launcher intent, and each
 * activity that the app starts started in turn.
 */
class AppHarness(private val seed: String = "stubs/backend/seed.json") : ExternalResource() {
    lateinit var backend: BackendServer
    /** Prints each screen that [next] starts, with its texts (the start command sets it). */
    var print = false
    val app get() = RuntimeEnvironment.getApplication()

    override fun before() {
        // AppDatabase keeps its instance in a static, which outlives the test's app: each test starts with its own.
        com.obveno.obveno_v2.data.local.AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        backend = BackendServer(seed)
        BuildConfig.API_BASE_URL = backend.start(0)
        initLocalFirebase(app)
    }

    override fun after() = backend.stop()

    /** Runs the main looper (and its clock) until [done] holds or [timeoutMs] passes; returns [done]'s last answer. */
    fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The activity that the manifest's launcher intent names, created, started and resumed. */
    fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        return start(intent.setClassName(app, info.name))
    }

    private val shown = mutableListOf<ActivityController<Activity>>()

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // As on a device, a screen that finished pauses before the next one shows and goes once it shows, so its
        // observers act no more (and the next one is the current screen, which the app's popups look for).
        val finished = shown.filter { it.get().isFinishing }.onEach { it.pause() }
        val controller = Robolectric.buildActivity(type, intent).setup()
        finished.forEach { it.stop().destroy(); shown.remove(it) }
        shown += controller
        return controller.get()
    }

    /** Waits for the next activity the app starts, and starts it. */
    fun next(timeoutMs: Long = 15_000): Activity {
        var intent: Intent? = null
        // Intents without a component (the permission dialog a screen asks for) are passed over.
        check(waitUntil(timeoutMs) {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }?.also { intent = it } != null
        }) { "no activity started" }
        return start(intent!!).also { if (print) show(it) }
    }

    fun show(screen: Activity) {
        waitUntil(2_000) { false }
        println("== ${screen.javaClass.simpleName}: ${texts(screen)}")
    }

    /** Follows started activities until one of [type] shows. */
    fun <T : Activity> followTo(type: Class<T>, timeoutMs: Long = 30_000): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            val a = next(maxOf(1, end - System.currentTimeMillis()))
            if (type.isInstance(a)) return type.cast(a)
        }
    }

    /** Launches the app, signs in on its sign-in screen and follows it to [landing]. */
    fun <T : Activity> signIn(user: String, password: String, landing: Class<T>): T {
        launch().also { if (print) show(it) }
        val login = followTo(com.obveno.obveno_v2.ui.login.LoginActivity::class.java)
        login.findViewById<EditText>(R.id.etUser).setText(user)
        login.findViewById<EditText>(R.id.etPass).setText(password)
        login.findViewById<View>(R.id.btnLogin).performClick()
        return followTo(landing)
    }

    companion object {
        /** The texts a screen shows: every shown TextView's text, in layout order. */
        fun texts(activity: Activity): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }
    }
}
