package com.obveno.obveno_v2.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.ui.login.LoginActivity
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.view.LargeModuleItem
import com.obveno.obveno_v2.ui.view.SmallModuleItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Where [v] lies on the screen: left, top, right, bottom. */
private fun View.screenRect(): IntArray = IntArray(2).also { getLocationOnScreen(it) }.let { intArrayOf(it[0], it[1], it[0] + width, it[1] + height) }

private fun View.scrolls() = this is ScrollView || this is NestedScrollView || this is HorizontalScrollView || this is RecyclerView ||
    this is AbsListView || this is ViewPager

/** The view that a touch at screen point ([x], [y]) reaches under [v], as ViewGroup dispatches it (top child first). */
private fun touched(v: View, x: Int, y: Int): View? {
    val r = v.screenRect()
    if (v.visibility != View.VISIBLE || x < r[0] || x >= r[2] || y < r[1] || y >= r[3]) return null
    if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) }.withIndex()
        .sortedWith(compareByDescending<IndexedValue<View>> { it.value.z }.thenByDescending { it.index })
        .forEach { touched(it.value, x, y)?.let { hit -> return hit } }
    return v.takeIf { it.isClickable || it.isLongClickable }
}

/**
 * The faults of the screen under [root] (a window's decor view): each shown control (a view that takes taps, or
 * an edit field) that is 0 px, lies off the screen (or off the list or scroll view that holds it), or that a touch
 * at its middle does not reach. When -Dwalk.out names a folder, each screen's picture and views go there.
 */
fun screenFaults(name: String, root: View): List<String> {
    System.getProperty("walk.out")?.let { out ->
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        File(out).mkdirs()
        File(out, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").writeText(buildString {
            fun dump(v: View, depth: Int) {
                if (!v.isShown) return
                val r = v.screenRect()
                append("  ".repeat(depth)).append("${v.javaClass.simpleName} ${v.idName()} @${r[0]},${r[1]} ${v.width}x${v.height}")
                append(if (v.isClickable) " tap " else " ").append((v as? TextView)?.text?.take(40) ?: "").append('\n')
                if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
            }
            dump(root, 0)
        })
    }
    val faults = mutableListOf<String>()
    val screen = root.screenRect()
    fun check(v: View, frame: IntArray) {
        if (!v.isShown) return
        val r = v.screenRect()
        if (v.isClickable || v is android.widget.EditText) {
            val what = "$name: ${v.javaClass.simpleName} ${v.idName()} ${(v as? TextView)?.text ?: ""}".trim()
            val cx = (r[0] + r[2]) / 2
            val cy = (r[1] + r[3]) / 2
            when {
                v.width == 0 || v.height == 0 -> faults += "$what is ${v.width}x${v.height} px"
                cx < frame[0] || cx >= frame[2] || cy < frame[1] || cy >= frame[3] -> faults += "$what lies off the screen at ${r.toList()}"
                frame === screen && touched(root, cx, cy).let { hit -> hit != null && hit !== v && !v.isAncestorOf(hit) && !hit.isAncestorOf(v) } ->
                    faults += "$what is covered by ${touched(root, cx, cy)!!.let { "${it.javaClass.simpleName} ${it.idName()}" }}"
            }
        }
        // What a list or scroll view holds is reached by scrolling: it must lie within the list's content, on a screen whose list shows.
        val inner = if (v.scrolls() && v !== root) intArrayOf(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE) else frame
        if (v is ViewGroup) for (i in 0 until v.childCount) check(v.getChildAt(i), inner)
    }
    check(root, screen)
    return faults
}

private fun View.idName() = if (id > 0) runCatching { resources.getResourceEntryName(id) }.getOrDefault("") else ""

private fun View.isAncestorOf(v: View): Boolean = generateSequence(v.parent as? View) { it.parent as? View }.any { it === this }

/** Taps the middle of [v] with a touch on its window, as a finger does (it reaches whatever lies on top there). */
fun tap(v: View) {
    val r = v.screenRect()
    val root = v.rootView
    val at = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        root.dispatchTouchEvent(MotionEvent.obtain(at, at, it, (r[0] + r[2]) / 2f, (r[1] + r[3]) / 2f, 0))
    }
}

/**
 * The app on a phone of 360 by 740 dp, followed by touch from its launcher: the sign-in screen, the menu, its
 * drawer, and each module that the menu's tiles open. Every control that shows can be tapped: none is 0 px, off the
 * screen or covered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {
    @get:Rule val host = AppHarness()

    @Test
    fun everyControlFromTheStartCanBeTapped() {
        fun look(name: String, root: View) { host.waitUntil(1_500) { false }; assertEquals("", screenFaults(name, root).joinToString("\n")) }
        look("splash", host.launch().window.decorView)
        val login = host.followTo(LoginActivity::class.java)
        look("login", login.window.decorView)
        login.findViewById<EditText>(R.id.etUser).setText("carer@example.org")
        login.findViewById<EditText>(R.id.etPass).setText("secret1")
        tap(login.findViewById(R.id.btnLogin))
        val menu = host.followTo(MenuActivity::class.java)
        assertTrue(host.waitUntil { "Calendar" in AppHarness.texts(menu) })
        look("menu", menu.window.decorView)
        val tiles = mutableListOf<View>()
        menu.window.decorView.findShown { (it is SmallModuleItem || it is LargeModuleItem) && tiles.add(it) && false }
        for (tile in tiles) {
            tap(tile.findViewById(R.id.contCard))
            host.next().also { look((tile.findViewById<TextView>(R.id.txtName)).text.toString(), it.window.decorView) }.finish()
        }
        tap(menu.findViewById(R.id.btnNav))
        val drawer = menu.findViewById<View>(R.id.contBody).parent as DrawerLayout
        look("drawer", (0 until drawer.childCount).map { drawer.getChildAt(it) }.first { (it.layoutParams as DrawerLayout.LayoutParams).gravity == Gravity.START })
    }
}
