package com.obveno.obveno_v2.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.view.SmallModuleItem
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The first shown view under [root] that [match] accepts. */
fun View.findShown(match: (View) -> Boolean): View? {
    if (!isShown) return null
    if (match(this)) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findShown(match)?.let { return it }
    return null
}

/** Clicks the view showing [text], or its nearest clickable parent. */
fun View.clickText(text: String) {
    var v: View? = findShown { it is TextView && it.text.toString() == text } ?: error("no \"$text\" shown")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}

/** Signs the carer in and taps the menu's module tile named [title]. */
fun AppHarness.openTile(title: String) {
    val menu = signIn("carer@example.org", "secret1", MenuActivity::class.java)
    assertTrue(waitUntil { title in AppHarness.texts(menu) })
    menu.window.decorView.findShown { it is SmallModuleItem && it.findShown { t -> t is TextView && t.text == title } != null }!!
        .findViewById<View>(R.id.contCard).performClick()
}

/** A private field of [obj] (the screens keep their bindings and users private). */
@Suppress("UNCHECKED_CAST")
fun <T> field(obj: Any, name: String): T {
    var c: Class<*>? = obj.javaClass
    while (c != null) {
        runCatching { return c!!.getDeclaredField(name).apply { isAccessible = true }.get(obj) as T }
        c = c.superclass
    }
    error("no field $name")
}

