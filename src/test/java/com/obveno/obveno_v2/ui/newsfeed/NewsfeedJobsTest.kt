package com.obveno.obveno_v2.ui.newsfeed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obveno.obveno_v2.ui.form.ReportFormatActivity
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.ui.content_category.ContentCategoryActivity
import com.obveno.obveno_v2.ui.content_category.ContentCategoryDetailActivity
import com.obveno.obveno_v2.ui.image_viewer.ImageViewerActivity
import com.obveno.obveno_v2.ui.menu.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Newsfeed J81, content library J83-J84 and the image viewer J91. */
@RunWith(RobolectricTestRunner::class)
class NewsfeedJobsTest {
    @get:Rule val host = AppHarness()

    private fun record(coll: String, id: Long) = host.backend.records(coll).map { it.asJsonObject }.first { it["id"].asLong == id }

    @Test
    fun j81_newsfeedListsASeededPostAndAcknowledgesIt() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val feed = host.start(Intent(host.app, NewsfeedActivity::class.java))
        assertTrue(AppHarness.texts(feed).toString(), host.waitUntil { "New policy: hand hygiene" in AppHarness.texts(feed) })

        val row = feed.findViewById<RecyclerView>(R.id.rvNewsfeed).getChildAt(0)
        row.findViewById<View>(R.id.iconAcknowledge).performClick()

        assertTrue(host.waitUntil { record("newsfeed", 901)["acknowledged"].asInt == 1 })
        assertTrue(record("newsfeed", 901).has("acknowledged_datetime"))
    }

    @Test
    fun j83_contentLibraryListsTheCategoryAndOpensAnItem() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val library = host.start(Intent(host.app, ContentCategoryActivity::class.java)
            .putExtra("EXTRA_CATEGORY_NAME", "Policies and Procedures"))
        assertTrue(AppHarness.texts(library).toString(), host.waitUntil { "Hand hygiene" in AppHarness.texts(library) })

        library.findViewById<RecyclerView>(R.id.rvContentCategory).getChildAt(0).performClick()
        val item = host.followTo(ContentCategoryDetailActivity::class.java)
        assertTrue(AppHarness.texts(item).toString(), host.waitUntil { "The five moments of hand hygiene." in AppHarness.texts(item) })
    }

    @Test
    fun j84_anArticleInTheLibraryOpensItsLinkedForm() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val library = host.start(Intent(host.app, ContentCategoryActivity::class.java)
            .putExtra("EXTRA_CATEGORY_NAME", "Policies and Procedures"))
        assertTrue(host.waitUntil { "Carer of the month" in AppHarness.texts(library) })
        val list = library.findViewById<RecyclerView>(R.id.rvContentCategory)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Carer of the month" in texts(it) }.performClick()

        val item = host.followTo(ContentCategoryDetailActivity::class.java)
        assertTrue(AppHarness.texts(item).toString(), host.waitUntil { "Visit report" in AppHarness.texts(item) })
        assertTrue("Thanks for going above and beyond." in AppHarness.texts(item))
        var v: View? = item.window.decorView.findViewWithText("Visit report")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        val form = host.followTo(ReportFormatActivity::class.java)
        assertTrue(AppHarness.texts(form).toString(), host.waitUntil { "How was the client?" in AppHarness.texts(form) })
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun View.findViewWithText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewWithText(text) }
        else -> null
    }

    @Test
    fun j91_imageViewerShowsTheImageAndCloses() {
        val viewer = host.start(Intent(host.app, ImageViewerActivity::class.java)
            .putExtra("INTENT_IMAGE_URL", host.backend.baseUrl() + "files/1/raw"))
        viewer.findViewById<View>(R.id.contClose).performClick()
        assertTrue(viewer.isFinishing)
    }
}
