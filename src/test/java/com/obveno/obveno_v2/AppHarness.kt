package com.obveno.obveno_v2

import android.app.Activity
import android.content.Intent
import android.app.ActivityThread
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.view.Choreographer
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
 * activity that the app starts started in turn, as a device does: the clock shows the real time, an intent that
 * names no screen is resolved through the manifest, each screen gets its own copy of its intent, and a screen started for a result hands its result back to
 * the screen that started it when it finishes.
 */
class AppHarness(private val seed: String = "stubs/backend/seed.json") : ExternalResource() {
    lateinit var backend: BackendServer
    /** Prints each screen that [next] starts, with its texts (the start command sets it). */
    var print = false
    val app get() = RuntimeEnvironment.getApplication()

    override fun before() {
        // AppDatabase keeps its instance in a static, which outlives the test's app: each test starts with its own.
        com.obveno.obveno_v2.data.local.AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // So does the PubNub stand-in's hub: on a device no client of an earlier run is subscribed or keeps history.
        listOf("clients", "history").forEach { (com.pubnub.api.PubNub::class.java.getDeclaredField(it).apply { isAccessible = true }.get(null) as MutableList<*>).clear() }
        backend = BackendServer(seed)
        BuildConfig.API_BASE_URL = backend.start(0)
        initLocalFirebase(app)
        // Robolectric's clock starts at the epoch; a device's shows the real time. The frame callbacks that the last
        // test's screens left on the main thread's Choreographer go first, or the new time makes them due.
        (Choreographer::class.java.getDeclaredField("mCallbackQueues").apply { isAccessible = true }.get(Choreographer.getInstance()) as Array<*>)
            .forEach { queue -> queue!!.javaClass.getDeclaredField("mHead").apply { isAccessible = true }.set(queue, null) }
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    override fun after() = backend.stop()

    /** Runs the main looper (and its clock) until [done] holds or [timeoutMs] passes; returns [done]'s last answer. */
    fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            handBackResults()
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
    private val paused = mutableSetOf<ActivityController<Activity>>()
    /** Each screen started for a result: the screen that started it, and the intent it was started with. */
    private val callers = mutableMapOf<Activity, Pair<Activity, Intent>>()

    /** The app's screen that [intent] names, or that the manifest resolves it to; null when no screen of the app takes it. */
    fun resolve(intent: Intent): Intent? = when {
        intent.component != null -> intent
        else -> app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.takeIf { it.packageName == app.packageName }?.let { Intent(intent).setClassName(app, it.name) }
    }

    /** As on a device, a screen that finished pauses, and its result goes back to the screen that started it for one. */
    private fun handBackResults() = shown.filter { it.get().isFinishing && paused.add(it) }.onEach { finished ->
        finished.pause()
        callers.remove(finished.get())?.let { (caller, intent) ->
            if (!caller.isFinishing) shadowOf(caller).receiveResult(intent, shadowOf(finished.get()).resultCode, shadowOf(finished.get()).resultIntent)
        }
    }

    fun start(intent: Intent): Activity {
        val resolved = checkNotNull(resolve(intent)) { "no screen of the app takes $intent" }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(resolved.component!!.className) as Class<Activity>
        // A finished screen goes once the next one shows, so its observers act no more (and the next one is the
        // current screen, which the app's popups look for).
        handBackResults()
        val finished = shown.filter { it.get().isFinishing }
        val caller = shown.lastOrNull { !it.get().isFinishing }?.get()
        // As on a device, the started screen gets its own copy of the intent: its extras go through a Parcel.
        val copy = Parcel.obtain().run { resolved.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this).also { recycle() } }
        val controller = Robolectric.buildActivity(type, copy.apply { setExtrasClassLoader(app.classLoader) }).setup()
        finished.forEach { it.stop().destroy(); shown.remove(it); paused.remove(it) }
        if (caller != null && requestCode(intent) >= 0) callers[controller.get()] = caller to intent
        shown += controller
        return controller.get()
    }

    /** The request code that the app started [intent] with (-1: not for a result), as the platform's instrumentation logged it. */
    private fun requestCode(intent: Intent): Int = runCatching {
        val log = shadowOf((RuntimeEnvironment.getActivityThread() as ActivityThread).instrumentation)
        val target = log.javaClass.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(log, intent)
        target.javaClass.getDeclaredField("requestCode").apply { isAccessible = true }.getInt(target)
    }.getOrDefault(-1)

    /** Waits for the next activity the app starts, and starts it. */
    fun next(timeoutMs: Long = 15_000): Activity {
        var intent: Intent? = null
        // Intents that no screen of the app takes (the permission dialog a screen asks for, a web page) are passed over.
        check(waitUntil(timeoutMs) {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { resolve(it) != null }?.also { intent = it } != null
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
