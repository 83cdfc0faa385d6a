/*
 * Inflates every layout file in the main resources under Robolectric and collects all failures
 * instead of stopping at the first. For each file, it first asks the mapper whether the tag
 * "layout/<name>_0" resolves to the file's own resource id. If so, the layout is inflated through
 * DataBindingUtil. Otherwise the binding class name is built from the file name and that class's
 * static inflate is called by reflection. The test reports every failure at once and then checks
 * both tallies against fixed expected counts.
 */
package com.obveno.obveno_v2.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obveno.obveno_v2.DataBinderMapperImpl
import com.obveno.obveno_v2.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /** Every layout of res/layout: the mapper's through DataBindingUtil, the others through their view binding's inflate. */
    @Test
    fun everyLayoutInflatesThroughItsBindingClass() {
        // The themed context lets theme attributes used in the layouts resolve against AppTheme
        // rather than the bare application.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        val failures = mutableListOf<String>()
        var dataBindings = 0
        var viewBindings = 0
        // The relative path resolves against the working directory, so the test must run from the
        // module folder. If the folder is missing, listFiles returns null and the !! throws.
        // Sorting keeps the failure list in a stable order.
        for (file in File("src/main/res/layout").listFiles()!!.sorted()) {
            val name = file.name.removeSuffix(".xml")
            // This lookup sits outside the try, so an XML file with no matching R.layout field
            // aborts the whole test.
            val layoutId = R.layout::class.java.getField(name).getInt(null)
            // A merge layout can only be inflated into a parent, so its attach flag is true. Any
            // occurrence of "<merge" in the text counts as one.
            val isMerge = file.readText().contains("<merge")
            val parent = FrameLayout(context)
            try {
                // For example, activity_main.xml is looked up under "layout/activity_main_0". A
                // layout counts as data-bound only if the mapper answers with the same id.
                if (mapper.getLayoutId("layout/${name}_0") == layoutId) {
                    DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, isMerge) ?: throw AssertionError("no binding")
                    dataBindings++
                } else {
                    // For example, "item_calendar_row" becomes "ItemCalendarRow" + "Binding",
                    // giving "ItemCalendarRowBinding".
                    val className = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
                    // A layout with no binding class is skipped. It is neither counted nor
                    // reported as a failure.
                    val bindingClass = runCatching { Class.forName("com.obveno.obveno_v2.databinding.$className") }.getOrNull() ?: continue
                    // The method is looked up by its exact (LayoutInflater, ViewGroup, boolean)
                    // signature and invoked with a null receiver because it is static.
                    bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, parent, false)
                    viewBindings++
                }
            } catch (e: Throwable) {
                // Reflection wraps the layout's own exception in InvocationTargetException.
                // Unwrapping it makes the message name the real cause.
                val cause = (e as? InvocationTargetException)?.targetException ?: e
                failures += "$name: $cause"
            }
        }
        // When any layout fails, the assertion message lists every failure, one per line.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        assertEquals(111, dataBindings)
        assertEquals(112, viewBindings)
    }
}
