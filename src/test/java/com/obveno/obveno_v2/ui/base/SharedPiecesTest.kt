/*
 * Checks two app-wide paths under Robolectric, with the AppHarness rule seeding backend
 * collections, signing in and starting activities. The first test seeds one daily calendar record,
 * opens the field staff calendar and reads the dates of the expanded events from the calendar view
 * model's cached list. The second test seeds a base64 file record and opens a case note detail
 * whose attachment URL points at that record. It then taps the row's action and waits for the same
 * bytes to land in the app's downloads folder.
 */
package com.obveno.obveno_v2.ui.base

import android.content.Intent
import android.os.Environment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.databinding.FileDownloadItemBinding
import com.obveno.obveno_v2.ui.case_note.CaseNoteDetailActivity
import java.util.Base64
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.ui.calendar.CalendarActivity
import com.obveno.obveno_v2.ui.calendar.CalendarViewModel
import com.obveno.obveno_v2.ui.menu.MenuActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recurrence expansion behind the calendar, the base screens and the download/attach helpers. */
@RunWith(RobolectricTestRunner::class)
class SharedPiecesTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own harness
     * object.
     */
    @get:Rule val host = AppHarness()

    /** A daily item from the backend shows once on each day of the calendar's range. */
    @Test
    fun calendarExpandsDailyItem() {
        // The single schedule carries a start time and a length but no date, so any dated events
        // on the calendar come from expanding the daily frequency.
        host.backend.records("calendar").add(JsonParser.parseString("""{"id": 190, "name": "Daily medication", "type": "booking",
            "object_type": "booking", "calendaritem_category_id": 7, "category": "Service booking", "frequency": "daily",
            "tz_name": "UTC", "patient_user_id": 21, "careorganization_id": 1, "createdby_user_id": 12,
            "bookingitemstatus": "accepted", "invites": [11], "attendees": [11],
            "schedules": [{"id": 1090, "start_time": "07:00:00", "duration_minutes": 30, "is_deleted": 0}]}"""))
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val calendar = host.start(Intent(host.app, CalendarActivity::class.java).putExtra("EXTRA_MODULE_TYPE", "FIELD_STAFF_CALENDAR"))
        val vm = ViewModelProvider(calendar as CalendarActivity)[CalendarViewModel::class.java]
        // Reads the view model's current value on each call and keeps the distinct dates of this
        // item's first schedule. Because the result is a set, two events on the same day count
        // once.
        fun days() = vm.cachedEventList.value.orEmpty().filter { it.event?.name == "Daily medication" }
            .map { it.event!!.schedules!![0].date }.toSet()
        // Three or more distinct dates show that the item was repeated rather than listed once.
        // The wait polls days() until this holds or its time runs out.
        assertTrue(host.waitUntil { days().size >= 3 })
        println(days())
    }

    /** A case note's attachment row downloads the file through the download view model, under the base screen's header. */
    @Test
    fun caseNoteAttachmentDownloads() {
        val bytes = "not really a png".toByteArray()
        // The record holds the bytes base64-encoded, while the final check compares files against
        // the raw bytes, not the encoded text.
        host.backend.records("files").add(JsonParser.parseString("""{"id": 9500, "content": "${Base64.getEncoder().encodeToString(bytes)}"}"""))
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val note = Gson().fromJson("""{"id": 55, "patient_user_id": 21, "title": "Morning visit", "description": "Alice was well.",
            "patientnote_attachments": [{"id": 1, "title": "photo", "mime_type": "image/png", "status": "active",
            "url": "${host.backend.baseUrl()}files/9500/raw"}]}""", CaseNote::class.java)
        val screen = host.start(Intent(host.app, CaseNoteDetailActivity::class.java).putExtra("EXTRA_CASE_NOTE", note))
        // The condition never holds, so this call only runs to its two-second limit, giving the
        // screen time to bind its attachment rows before they are read.
        host.waitUntil(2_000) { false }
        assertTrue(AppHarness.texts(screen).containsAll(listOf("Case note", "Morning visit")))
        val rows = screen.findViewById<RecyclerView>(R.id.rvAttachments)
        // getBinding returns the data binding of the first attachment row. The !! fails the test
        // if that row was not inflated through data binding.
        DataBindingUtil.getBinding<FileDownloadItemBinding>(rows.getChildAt(0))!!.tvActionBtn.performClick()
        val folder = screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        // listFiles can return null for a missing folder, hence orEmpty. Any file in the folder
        // whose bytes match counts, whatever its name.
        assertTrue(host.waitUntil { folder.listFiles().orEmpty().any { it.readBytes().contentEquals(bytes) } })
    }
}
