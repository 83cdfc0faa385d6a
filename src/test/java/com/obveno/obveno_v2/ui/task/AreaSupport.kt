package com.obveno.obveno_v2.ui.task

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.JsonObject
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.data.model.CommonItem
import org.robolectric.shadows.ShadowDialog

/* Shared by the tests of tasks, goals, case notes and forms. */

/** The records the stand-in holds in collection [c]. */
fun AppHarness.records(c: String): List<JsonObject> = backend.records(c).map { it.asJsonObject }

/** Selects the spinner row whose CommonItem has [id]. */
fun Spinner.pick(id: Long) {
    setSelection((0 until adapter.count).first { (adapter.getItem(it) as CommonItem).item_id == id })
}

/** Selects the spinner row whose CommonItem shows [name]. */
fun Spinner.pick(name: String) {
    setSelection((0 until adapter.count).first { (adapter.getItem(it) as CommonItem).item_name == name })
}

/** Taps the row showing [text] in the dialog shown last (a SearchableSpinner list). */
fun pickInDialog(text: String) {
    fun find(v: View): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    var v: View? = null
    val end = System.currentTimeMillis() + 10_000
    while (v == null && System.currentTimeMillis() < end) { // the rows arrive from the app's lookups
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        v = find(ShadowDialog.getLatestDialog().window!!.decorView) ?: null.also { Thread.sleep(20) }
    }
    if (v == null) error("no row $text")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}

/** Sets and confirms the date picker dialog shown last. */
fun pickDate(y: Int, m: Int, d: Int) = (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
    updateDate(y, m, d)
    getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}

/** Sets and confirms the time picker dialog shown last. */
fun pickTime(h: Int, min: Int) = (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
    updateTime(h, min)
    getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}

/** A screen's private field (its binding), read as the screen holds it. */
@Suppress("UNCHECKED_CAST")
fun <T> Any.field(name: String): T {
    var c: Class<*>? = javaClass
    while (c != null) {
        c.declaredFields.firstOrNull { it.name == name }?.let { return it.apply { isAccessible = true }.get(this) as T }
        c = c.superclass
    }
    error("no field $name")
}

/** The text of the toast shown last (the screens report refused input this way). */
fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

/** Waits for the app to start a [type] screen (skipping other started intents) and starts it. */
fun <T : android.app.Activity> AppHarness.startedNext(type: Class<T>): T {
    var found: android.content.Intent? = null
    val shadow = org.robolectric.Shadows.shadowOf(app)
    check(waitUntil { generateSequence { shadow.nextStartedActivity }.firstOrNull { it.component?.className == type.name }?.also { found = it } != null }) { "no ${type.simpleName} started" }
    return type.cast(start(found!!))
}
