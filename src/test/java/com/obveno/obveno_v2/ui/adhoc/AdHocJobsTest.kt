/*
 * Walks the ad-hoc booking form from the calendar's "add service order" entry through saving. The
 * test picks the client, service, date, time, duration, name and staff, then reads what the
 * backend stored. Pickers open as dialogs, so the helpers search the latest dialog's view tree for
 * an exact text and click the nearest ancestor with a click listener. After each step they pause
 * so the main looper can deliver the result. The second test changes the client after choosing a
 * goal and checks that the saved booking carries no goals.
 */
package com.obveno.obveno_v2.ui.adhoc

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.AppHarness.Companion.texts
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.ui.calendar.CalendarActivity
import com.obveno.obveno_v2.ui.menu.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** An ad-hoc booking made from the calendar's "add service order". */
@RunWith(RobolectricTestRunner::class)
class AdHocJobsTest {
    @get:Rule val host = AppHarness()


    /** Signs the carer in and opens the calendar's "Add service order". */
    private fun openAdHoc(): CreateAdHocActivity {
        // Sign-in comes first, and the calendar is then started directly rather than through the
        // menu.
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val calendar = host.start(android.content.Intent(host.app, CalendarActivity::class.java))
        // The condition is never true, so this waits the full 2 seconds while the calendar loads.
        host.waitUntil(2_000) { false }
        click(calendar.window.decorView, calendar.getString(R.string.str_add_service_order))
        // The cast fails with an exception if the tap opened any screen other than the ad-hoc
        // form.
        val screen = host.next() as CreateAdHocActivity
        host.waitUntil(2_000) { false }
        return screen
    }

    @Test
    fun adHocBookingIsCreatedAndShowsInTheCalendar() {
        val screen = openAdHoc()

        screen.findViewById<View>(R.id.etClient).performClick()
        pick("Alice Brown")
        screen.findViewById<View>(R.id.etService).performClick()
        pick("Personal care")
        // The date picker's positive button is pressed without changing anything, so the booking
        // takes the date the picker opens with.
        screen.findViewById<View>(R.id.etDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // updateTime(15, 30) is what the saved schedule later shows as "15:30:00".
        screen.findViewById<View>(R.id.etStartTime).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(15, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        screen.findViewById<EditText>(R.id.etDuration).setText("45")
        screen.findViewById<EditText>(R.id.etName).setText("Garden visit")
        screen.findViewById<View>(R.id.etAllocatedTo).performClick()
        // The staff dialog is recognised by its qualified-but-not-available field. The wait lasts
        // until that dialog is the latest one shown.
        assertTrue(host.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.etqualifiedNotAvailable) != null })
        val staff = ShadowDialog.getLatestDialog()
        staff.findViewById<View>(R.id.etqualifiedNotAvailable).performClick()
        pick("Casey Carer")
        // The dialog's button confirms the choice, and the form's field must then show the picked
        // name.
        staff.findViewById<View>(R.id.btnCTA).performClick()
        assertEquals("Casey Carer", screen.findViewById<TextView>(R.id.etAllocatedTo).text.toString())

        click(screen.window.decorView, screen.getString(R.string.str_save))
        // The form finishing is taken as the sign that the save reached the backend.
        assertTrue(host.waitUntil { screen.isFinishing })
        // last() takes the newest booking record, the one this save wrote.
        val booking = host.backend.records("adhocbookings").last().asJsonObject
        assertEquals(21, booking["circle_id"].asInt)
        assertEquals(3001, booking["booking_details"].asJsonObject["service_id"].asInt)
        assertEquals("15:30:00", booking["calendar_item"].asJsonObject["schedules"].asJsonArray[0].asJsonObject["start_time"].asString)

        // A fresh calendar instance loads its items again, so the new booking's name must appear
        // in it.
        val again = host.start(android.content.Intent(host.app, CalendarActivity::class.java))
        assertTrue(host.waitUntil { texts(again).any { "Garden visit" in it } })
    }

    /** Goals picked for one client are not sent with a booking for the client picked after them. */
    @Test
    fun goalsOfAnEarlierPickedClientAreNotSent() {
        val screen = openAdHoc()

        screen.findViewById<View>(R.id.etClient).performClick()
        pick("Alice Brown")
        // Waits for the first client's data to load before the goals picker is opened.
        host.waitUntil(2_000) { false }
        screen.findViewById<View>(R.id.etGoals).performClick()
        pick("Mobility")
        assertEquals("Mobility", screen.findViewById<TextView>(R.id.etGoals).text.toString())
        // Picking a second client after a goal is chosen is the case under test. The saved booking
        // must carry the second client's circle and no goals.
        screen.findViewById<View>(R.id.etClient).performClick()
        pick("Bob Green")
        screen.findViewById<View>(R.id.etService).performClick()
        pick("Personal care")
        screen.findViewById<View>(R.id.etDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both pickers are accepted as they open, since only the client and goals matter here.
        screen.findViewById<View>(R.id.etStartTime).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.findViewById<EditText>(R.id.etDuration).setText("30")
        host.waitUntil(500) { false }  // the pickers' buttons reach their listeners through the main looper
        click(screen.window.decorView, screen.getString(R.string.str_save))
        assertTrue(host.waitUntil { screen.isFinishing })
        val booking = host.backend.records("adhocbookings").last().asJsonObject
        assertEquals(22, booking["circle_id"].asInt)
        assertEquals(0, booking["booking_details"].asJsonObject["goals"].asJsonArray.size())
    }

    /** Picks [text] in the searchable spinner that is showing. */
    private fun pick(text: String) {
        // Gives the spinner's dialog half a second to show and fill its list before searching it.
        host.waitUntil(500) { false }
        click(ShadowDialog.getLatestDialog().window!!.decorView, text)
    }

    private fun click(root: View, text: String) {
        fun find(v: View): View? {
            // Only an exact text match counts, and the first one found in depth-first order wins.
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = find(root) ?: error("no \"$text\" in ${root.javaClass.simpleName}")
        // Walks up to the first ancestor with a click listener. If none exists, v ends as null and
        // the !! throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        // A short pause lets the click's effects run through the main looper before the next step.
        host.waitUntil(300) { false }
    }
}
