/*
 * Robolectric tests for the newsfeed, the content library with its article screen, and the image
 * viewer, run against the backend that the AppHarness rule provides. Each test either signs in and
 * starts a screen by intent, or opens a menu tile and takes the activity it launched with
 * followTo. Data loads asynchronously, so every check polls with waitUntil. Checks look at the
 * visible texts and at the records the backend stored. Rows are found by walking the laid-out
 * RecyclerView children and collecting their TextView texts, and private fields such as binding or
 * player are read by reflection.
 */
package com.obveno.obveno_v2.ui.newsfeed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obveno.obveno_v2.ui.form.ReportFormatActivity
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.ActivityImageViewerBinding
import com.obveno.obveno_v2.ui.content_category.ContentCategoryActivity
import com.obveno.obveno_v2.ui.content_category.ContentCategoryDetailActivity
import com.obveno.obveno_v2.ui.image_viewer.ImageViewerActivity
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.openTile
import com.obveno.obveno_v2.ui.field
import com.obveno.obveno_v2.databinding.ActivityContentCategoryDetailBinding
import android.os.Environment
import com.google.android.exoplayer2.ExoPlayer
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.MediaItem
import org.robolectric.Robolectric
import androidx.databinding.DataBindingUtil
import com.obveno.obveno_v2.databinding.FileDownloadItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The newsfeed, the content library and the image viewer. */
@RunWith(RobolectricTestRunner::class)
class NewsfeedJobsTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own harness: the
     * app, a backend whose collections can be read, sign-in, activity start and follow, and
     * polling.
     */
    @get:Rule val host = AppHarness()

    /**
     * Maps the collection's elements to JSON objects and returns the one whose id matches; first
     * throws NoSuchElementException when none does, so a missing record fails the test instead of
     * giving null.
     */
    private fun record(coll: String, id: Long) = host.backend.records(coll).map { it.asJsonObject }.first { it["id"].asLong == id }

    @Test
    fun newsfeedListsASeededPostAndAcknowledgesIt() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val feed = host.start(Intent(host.app, NewsfeedActivity::class.java))
        // The message argument is the screen's current text list, so a timeout reports what was
        // rendered.
        assertTrue(AppHarness.texts(feed).toString(), host.waitUntil { "New policy: hand hygiene" in AppHarness.texts(feed) })
        // Checked only after the other post has appeared, so this absence cannot just mean the
        // list has not loaded yet.
        assertTrue("Carer of the month" !in AppHarness.texts(feed)) // already acknowledged

        // Takes the first laid-out row, so the unacknowledged post must be listed first.
        val row = feed.findViewById<RecyclerView>(R.id.rvNewsfeed).getChildAt(0)
        row.findViewById<View>(R.id.iconAcknowledge).performClick()

        // The stored flag is an integer, and it is polled because the acknowledge request finishes
        // asynchronously.
        assertTrue(host.waitUntil { record("newsfeed", 901)["acknowledged"].asInt == 1 })
        // Read only after the flag is set, so the stored acknowledgement timestamp is checked on
        // the same update.
        assertTrue(record("newsfeed", 901).has("acknowledged_datetime"))
    }

    /** Opens the menu tile named [title]. */
    private fun tile(title: String) = host.openTile(title)

    /** A carers' choice item of the feed is liked, and opens its article. */
    @Test
    fun aCarersChoiceItemIsLikedAndOpens() {
        tile("Newsfeed")
        // Picks up the activity that the tile launched.
        val feed = host.followTo(NewsfeedActivity::class.java)
        assertTrue(AppHarness.texts(feed).toString(), host.waitUntil { "Staff picnic" in AppHarness.texts(feed) })
        val list = feed.findViewById<RecyclerView>(R.id.rvNewsfeed)
        // Matches the row by its text rather than its position, because the feed holds several
        // items; first throws if no laid-out row contains the title.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Staff picnic" in texts(it) }
        row.findViewById<View>(R.id.iconLike).performClick()
        // The like must reach the carerschoice record: user 11 has to appear in its user_likes
        // array.
        assertTrue(host.waitUntil { 11 in record("carerschoice", 952)["user_likes"].asJsonArray.map { it.asInt } })

        // A click on the row itself, not on the like icon, opens the article, whose body text is
        // then awaited.
        row.performClick()
        val item = host.followTo(ContentCategoryDetailActivity::class.java)
        assertTrue(AppHarness.texts(item).toString(), host.waitUntil { "Bring the family, lunch is on us." in AppHarness.texts(item) })
    }

    @Test
    fun contentLibraryListsTheCategoryAndOpensAnArticle() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        // EXTRA_CATEGORY_NAME selects the category the library loads; the same name shows up as a
        // header text, which the wait below also requires.
        val library = host.start(Intent(host.app, ContentCategoryActivity::class.java)
            .putExtra("EXTRA_CATEGORY_NAME", "Policies and Procedures"))
        // All three texts are awaited together, so the row lookup below runs on a loaded list.
        assertTrue(AppHarness.texts(library).toString(), host.waitUntil {
            AppHarness.texts(library).containsAll(listOf("Policies and Procedures", "Carer of the month", "Hand hygiene"))
        })

        row(library, "Carer of the month").performClick()
        val item = host.followTo(ContentCategoryDetailActivity::class.java)
        assertTrue(AppHarness.texts(item).toString(), host.waitUntil { "Thanks for going above and beyond." in AppHarness.texts(item) })
    }

    /** A library video is set up again when its screen comes back from the background. */
    @Test
    fun aVideoIsSetUpAgainWhenItsScreenComesBack() {
        // The Media passed as the MEDIA extra is built here directly, without going through the
        // library list.
        val media = Media(category_id = 1, mediaItem = MediaItem(id = 961, title = "Hand hygiene", description = "The five moments of hand hygiene."))
        // buildActivity returns an ActivityController, so the lifecycle can be driven step by
        // step, which host.start does not offer.
        val screen = Robolectric.buildActivity(ContentCategoryDetailActivity::class.java, Intent(host.app, ContentCategoryDetailActivity::class.java)
            .putExtra("MEDIA", media).putExtra("EXTRA_CATEGORY_NAME", "Policies and Procedures")).setup()
        // The private player field is read by reflection and must be set once setup has finished.
        assertTrue(host.waitUntil { field<ExoPlayer?>(screen.get(), "player") != null })
        // A full background-and-return cycle; the second wait requires a player to exist again
        // once the screen has resumed.
        screen.pause().stop().start().resume()
        assertTrue(host.waitUntil { field<ExoPlayer?>(screen.get(), "player") != null })
    }

    @Test
    fun anArticleInTheLibraryOpensItsLinkedForm() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val library = host.start(Intent(host.app, ContentCategoryActivity::class.java)
            .putExtra("EXTRA_CATEGORY_NAME", "Policies and Procedures"))
        assertTrue(host.waitUntil { "Carer of the month" in AppHarness.texts(library) })
        row(library, "Carer of the month").performClick()

        val item = host.followTo(ContentCategoryDetailActivity::class.java)
        assertTrue(AppHarness.texts(item).toString(), host.waitUntil { "Visit report" in AppHarness.texts(item) })
        // Finds the shown TextView with the form's title, then climbs its parents until one has a
        // click listener, because the listener may sit on a container rather than on the text.
        var v: View? = item.window.decorView.findViewWithText("Visit report")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        // The !! fails the test if no ancestor has a listener.
        v!!.performClick()
        val form = host.followTo(ReportFormatActivity::class.java)
        assertTrue(AppHarness.texts(form).toString(), host.waitUntil { "How was the client?" in AppHarness.texts(form) })
    }

    /** An article's attachments are listed, and a PDF downloads through its file link. */
    @Test
    fun anArticlesAttachmentIsListedAndDownloads() {
        tile("Policies and Procedures")
        val library = host.followTo(ContentCategoryActivity::class.java)
        assertTrue(host.waitUntil { "Carer of the month" in AppHarness.texts(library) })
        row(library, "Carer of the month").performClick()
        val item = host.followTo(ContentCategoryDetailActivity::class.java)
        assertTrue(AppHarness.texts(item).toString(), host.waitUntil { "Certificate" in AppHarness.texts(item) })

        // The attachment rows are reached through the screen's private binding and its
        // contAttachments include.
        val rows = field<ActivityContentCategoryDetailBinding>(item, "binding").contAttachments.list
        // getBinding returns null for a view that was not inflated through data binding, so the !!
        // also checks that the row uses FileDownloadItemBinding.
        DataBindingUtil.getBinding<FileDownloadItemBinding>(rows.getChildAt(0))!!.tvActionBtn.performClick()
        // The download is expected in the app-specific external Downloads directory.
        val folder = item.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        // Passes once any file there starts with the PDF header %PDF; orEmpty covers listFiles
        // returning null before the directory exists.
        assertTrue(host.waitUntil { folder.listFiles().orEmpty().any { it.readText().startsWith("%PDF") } })
    }

    /**
     * Searches only laid-out children, so a row scrolled out of view is not found, and first
     * throws in that case.
     */
    private fun row(library: Activity, title: String): View {
        val list = library.findViewById<RecyclerView>(R.id.rvContentCategory)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }
    }

    /**
     * Depth-first collection of the texts under a view; EditText and Button extend TextView, so
     * their text is included too. Example: a row with a title TextView and a nested layout holding
     * a date TextView yields the title text, then the date text.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first match in depth-first order; isShown skips copies of the text that are
     * hidden or inside hidden parents.
     */
    private fun View.findViewWithText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewWithText(text) }
        else -> null
    }

    @Test
    fun imageViewerShowsTheImageAndCloses() {
        // The image URL is the backend's base URL with files/990/raw appended.
        val viewer = host.start(Intent(host.app, ImageViewerActivity::class.java)
            .putExtra("INTENT_IMAGE_URL", host.backend.baseUrl() + "files/990/raw"))
        // The same reflective read that the field helper does, written out inline.
        val image = (viewer.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(viewer) as ActivityImageViewerBinding).ivImage
        // A non-null drawable means the download has finished and the image has been set on the
        // view.
        assertTrue(host.waitUntil { image.drawable != null })
        viewer.findViewById<View>(R.id.contClose).performClick()
        // isFinishing is checked right after the click, so the close handler must call finish
        // synchronously.
        assertTrue(viewer.isFinishing)
    }
}
