/*
 * Robolectric tests that add, edit and delete a client's details from the client's profile screen,
 * checked against the backend's stored records. Before each test the carer is signed in and client
 * 21's profile is opened, then the tests wait for seeded rows. Each add goes through the profile's
 * add-details menu into a screen whose data-binding variables are set directly before its save
 * button is clicked. An edit starts by tapping a seeded row. Picker dialogs are driven through
 * ShadowDialog, and fixed pauses, written as waitUntil calls with a false condition, give the main
 * looper time to run the callbacks.
 */
package com.obveno.obveno_v2.ui.profile

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.ActivityAddAllergyBinding
import com.obveno.obveno_v2.databinding.ActivityAddClientLeaveBinding
import com.obveno.obveno_v2.databinding.ActivityAddEmergencyPlanBinding
import com.obveno.obveno_v2.databinding.ActivityAddRequiredSkillsBinding
import com.obveno.obveno_v2.databinding.ActivityLikesAndDislikesBinding
import com.obveno.obveno_v2.databinding.ClientLeaveItemBinding
import com.obveno.obveno_v2.databinding.LikeDislikeItemBinding
import com.obveno.obveno_v2.databinding.RequiredSkillItemBinding
import com.obveno.obveno_v2.ui.field
import com.obveno.obveno_v2.ui.profile.ProfileKit.fab
import com.obveno.obveno_v2.ui.profile.ProfileKit.pick
import com.obveno.obveno_v2.ui.profile.ProfileKit.records
import com.obveno.obveno_v2.ui.profile.ProfileKit.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** A client's allergies, leaves, emergency plans, required skills and likes, edited by the carer, whose role (3) the app counts as care-organisation admin. */
@RunWith(RobolectricTestRunner::class)
class ClientDetailsJobsTest {
    /**
     * A new harness for each test method; ProfileKit's helpers take it as an argument.
     */
    @get:Rule val host = AppHarness()
    /**
     * Set in openAlice before every test.
     */
    private lateinit var profile: ProfileActivity

    @Before fun openAlice() {
        ProfileKit.signIn(host, "carer@example.org", "secret1")
        profile = ProfileKit.openClient(host, 21, "Alice", "Brown")
        // This wait's result is not asserted; it only lets the seeded lists load before the test
        // body runs.
        host.waitUntil { AppHarness.texts(profile).containsAll(listOf("Manual handling", "Visiting family")) }
    }

    /** Opens an entry of the profile's "Add client details" menu. */
    private fun <T : AppCompatActivity> addMenu(entry: String): T {
        // Opens the floating menu labelled with the add-client-details string, chooses the entry,
        // and returns the activity that was started.
        fab(host, profile, profile.getString(R.string.str_add_client_details))
        pick(host, profile, entry)
        // Generic erasure makes this cast unchecked at runtime, so a wrong T would only fail where
        // the result is used; every call here passes AppCompatActivity.
        @Suppress("UNCHECKED_CAST") return host.next() as T
    }

    private fun list(id: Int) = profile.findViewById<RecyclerView>(id)

    /**
     * A save counts as done once the screen is finishing; the latest toast text, or an empty
     * string when none was shown, becomes the failure message, so an error toast appears in the
     * report.
     */
    private fun saved(a: AppCompatActivity) = assertTrue(ShadowToast.getTextOfLatestToast() ?: "", host.waitUntil { a.isFinishing })

    /**
     * With present set to false, the same helper waits for a text to disappear.
     */
    private fun shown(text: String, present: Boolean = true) =
        assertTrue(host.waitUntil { AppHarness.texts(profile).contains(text) == present })

    private fun pickDate(field: View, date: LocalDate) {
        field.performClick()
        val d = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at 0, so monthValue 3 (March) is passed as 2.
        d.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        // The positive button confirms the picked date.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A waitUntil whose condition is always false works as a 300 ms pause that lets the date
        // callback run.
        host.waitUntil(300) { false }
    }

    @Test fun addAndEditAllergy() {
        val add = addMenu<AppCompatActivity>("Add Allergy Or Dietary Requirements")
        ProfileKit.bindingOf<ActivityAddAllergyBinding>(add).apply {
            // The binding variables are set directly, and then the screen's shared save button is
            // clicked.
            allergyName = "Peanuts"; description = "No nuts in meals."; contButton.btnCommon.performClick()
        }
        saved(add)
        // The new allergy must be stored for patient 21.
        assertTrue(records(host, "allergies").any { it["patient_user_id"].asLong == 21L && it["name"].asString == "Peanuts" })

        // A tap on a seeded row opens the same add screen in edit mode, which uses the same
        // binding type.
        row(list(R.id.rvAllergies), "Penicillin").performClick()
        val edit = host.next() as AppCompatActivity
        ProfileKit.bindingOf<ActivityAddAllergyBinding>(edit).apply { allergyName = "Penicillin and amoxicillin"; contButton.btnCommon.performClick() }
        saved(edit)
        // The seeded record 41 gets the new name, so an edit updates that record instead of
        // creating a new one.
        assertEquals("Penicillin and amoxicillin", records(host, "allergies").first { it["id"].asLong == 41L }["name"].asString)
    }

    /** An allergy given a name but no response plan is not sent: the screen stays open and nothing is stored. */
    @Test fun allergyWithoutDescriptionIsNotSent() {
        val add = addMenu<AppCompatActivity>("Add Allergy Or Dietary Requirements")
        // Waits until the screen has loaded currentUser, so the click below cannot be ignored only
        // because that load had not finished.
        assertTrue(host.waitUntil { field<Any?>(add, "currentUser") != null })
        ProfileKit.bindingOf<ActivityAddAllergyBinding>(add).apply { allergyName = "Peanuts"; contButton.btnCommon.performClick() }
        // A 1 s pause; the screen must still be open and nothing stored afterwards.
        host.waitUntil(1000) { false }
        assertTrue(!add.isFinishing && records(host, "allergies").none { it["name"].asString == "Peanuts" })
    }

    @Test fun deleteAllergy() {
        // The row's cont_action_btn deletes the entry.
        row(list(R.id.rvAllergies), "Penicillin").findViewById<View>(R.id.cont_action_btn).performClick()
        assertTrue(host.waitUntil { records(host, "allergies").none { it["id"].asLong == 41L } })
        shown("Penicillin", false)
    }

    @Test fun addAndEditClientLeave() {
        val add = addMenu<AppCompatActivity>("Add Client Leave")
        val b = ProfileKit.bindingOf<ActivityAddClientLeaveBinding>(add)
        // A 2 s pause before the pickers are touched.
        host.waitUntil(2000) { false }
        b.contReason.etName.performClick()
        // The reason is chosen from a pick list opened by the field.
        pick(host, add, "Hospital")
        // A start date 50 days ahead, set through the date dialog.
        pickDate(b.contStartDate.etName, LocalDate.now().plusDays(50))
        b.contStartTime.etName.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        host.waitUntil(300) { false }
        b.comment = "Knee surgery"
        b.contButton.btnCommon.performClick()
        saved(add)
        val stored = records(host, "leaves").last()
        // Compared as one list, so a single failure message shows all three stored values.
        assertEquals(listOf(21L, "Hospital", "Knee surgery"), listOf(stored["patient_user_id"].asLong, stored["reason"].asString, stored["comment"].asString))
        // The start date and time are stored as one value, the ISO date, a space, then 09:30:00,
        // combining the picked date with the 9:30 from the time dialog.
        assertEquals("${LocalDate.now().plusDays(50)} 09:30:00", stored["start"].asString)

        row(list(R.id.rvClientLeaves), "Visiting family").performClick()
        val edit = host.next() as AppCompatActivity
        // The pause inside apply lets the edit screen load the leave before its comment is
        // replaced.
        ProfileKit.bindingOf<ActivityAddClientLeaveBinding>(edit).apply { host.waitUntil(1000) { false }; comment = "Family visit"; contButton.btnCommon.performClick() }
        saved(edit)
        // The seeded leave 46 is updated in place.
        assertEquals("Family visit", records(host, "leaves").first { it["id"].asLong == 46L }["comment"].asString)
    }

    @Test fun deleteClientLeave() {
        // Leave rows delete through contDeleteBtn on their item binding rather than through
        // cont_action_btn.
        DataBindingUtil.getBinding<ClientLeaveItemBinding>(row(list(R.id.rvClientLeaves), "Visiting family"))!!.contDeleteBtn.performClick()
        assertTrue(host.waitUntil { records(host, "leaves").none { it["id"].asLong == 46L } })
        shown("Visiting family", false)
    }

    @Test fun addAndEditEmergencyPlan() {
        val add = addMenu<AppCompatActivity>("Add Emergency Plan")
        val b = ProfileKit.bindingOf<ActivityAddEmergencyPlanBinding>(add)
        b.title = "Power outage"; b.description = "Oxygen concentrator: use the spare cylinder."
        // The effective-from date is set to tomorrow through the date dialog.
        pickDate(b.contEffectiveFrom.etName, LocalDate.now().plusDays(1))
        b.contButton.btnCommon.performClick()
        saved(add)
        assertTrue(records(host, "emergencyplans").any { it["patient_user_id"].asLong == 21L && it["title"].asString == "Power outage" })

        row(list(R.id.rvEmergencyPlans), "Fall").performClick()
        val edit = host.next() as AppCompatActivity
        ProfileKit.bindingOf<ActivityAddEmergencyPlanBinding>(edit).apply { title = "Fall at home"; contButton.btnCommon.performClick() }
        saved(edit)
        // The seeded plan 42 gets the new title.
        assertEquals("Fall at home", records(host, "emergencyplans").first { it["id"].asLong == 42L }["title"].asString)
    }

    @Test fun deleteEmergencyPlan() {
        row(list(R.id.rvEmergencyPlans), "Fall").findViewById<View>(R.id.cont_action_btn).performClick()
        assertTrue(host.waitUntil { records(host, "emergencyplans").none { it["id"].asLong == 42L } })
        shown("Fall", false)
    }

    @Test fun addRequiredSkill() {
        val add = addMenu<AppCompatActivity>("Add Required Skill")
        val b = ProfileKit.bindingOf<ActivityAddRequiredSkillsBinding>(add)
        host.waitUntil(1000) { false }
        b.contSkill.etName.performClick()
        pick(host, add, "Medication assistance")
        // Add puts the chosen skill into the screen's list, and Save then sends that list.
        b.contButtonAdd.btnCommon.performClick()
        b.contButtonSave.btnCommon.performClick()
        assertTrue(host.waitUntil { records(host, "clientskills").any { it["user_id"].asLong == 21L && it["skill_id"].asLong == 82L } })
        // The seeded skill 81 must remain after the save, so saving keeps the client's earlier
        // skills along with the new 82.
        assertTrue(records(host, "clientskills").any { it["user_id"].asLong == 21L && it["skill_id"].asLong == 81L })
    }

    @Test fun removeRequiredSkill() {
        val delete = DataBindingUtil.getBinding<RequiredSkillItemBinding>(row(list(R.id.rvRequiredSkills), "Manual handling"))!!.contDeleteBtn
        // The delete control must be visible for this user, not merely present in the layout.
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        // No clientskills record may remain for user 21, so this one skill must be all the client
        // had.
        assertTrue(host.waitUntil { records(host, "clientskills").none { it["user_id"].asLong == 21L } })
        shown("Manual handling", false)
    }

    @Test fun addAndDeleteLikesAndDislikes() {
        val a = addMenu<AppCompatActivity>("Add Likes or Dislikes")
        val b = ProfileKit.bindingOf<ActivityLikesAndDislikesBinding>(a)
        // The type is picked from a list, and Dislikes is stored as the preference_type dislike.
        b.contType.etName.performClick()
        pick(host, a, "Dislikes")
        b.description = "Loud radio"
        // On this screen Add stores the entry right away, without a separate save.
        b.contButtonAdd.btnCommon.performClick()
        assertTrue(host.waitUntil { records(host, "likesdislikes").any { it["description"].asString == "Loud radio" && it["preference_type"].asString == "dislike" } })
        // The seeded row is looked up in the likes screen's own list, not in the profile.
        val like = row(b.contLikes.list, "Gardening")
        DataBindingUtil.getBinding<LikeDislikeItemBinding>(like)!!.btnDelete.performClick()
        assertTrue(host.waitUntil { records(host, "likesdislikes").none { it["id"].asLong == 43L } })
    }

    /** Add with no description typed sends nothing, and the screen stays usable. */
    @Test fun likeWithoutDescriptionIsNotSent() {
        val a = addMenu<AppCompatActivity>("Add Likes or Dislikes")
        assertTrue(host.waitUntil { field<Any?>(a, "currentUser") != null })
        ProfileKit.bindingOf<ActivityLikesAndDislikesBinding>(a).contButtonAdd.btnCommon.performClick()
        host.waitUntil(1000) { false }
        // Only the single seeded record remains.
        assertEquals(1, records(host, "likesdislikes").size)
    }

    /** The likes screen of the client, with "Walks" added after the seeded "Gardening". */
    private fun likesWithWalks(): ActivityLikesAndDislikesBinding {
        val a = addMenu<AppCompatActivity>("Add Likes or Dislikes")
        val b = ProfileKit.bindingOf<ActivityLikesAndDislikesBinding>(a)
        // The add is clicked only after the user has loaded.
        assertTrue(host.waitUntil { field<Any?>(a, "currentUser") != null })
        b.description = "Walks"
        b.contButtonAdd.btnCommon.performClick()
        // runCatching turns the row helper's exception into a condition that can be polled until
        // the new row is laid out.
        assertTrue(host.waitUntil { runCatching { row(b.contLikes.list, "Walks") }.isSuccess })
        return b
    }

    /** Two likes deleted one after the other: the second delete, on a row moved up by the first, removes its own like. */
    @Test fun deleteTwoLikesInTurn() {
        val b = likesWithWalks()
        DataBindingUtil.getBinding<LikeDislikeItemBinding>(row(b.contLikes.list, "Gardening"))!!.btnDelete.performClick()
        // Waits for the backend record to go and for the row to leave the list, so the remaining
        // row has moved up before it is clicked.
        assertTrue(host.waitUntil { records(host, "likesdislikes").none { it["id"].asLong == 43L } && runCatching { row(b.contLikes.list, "Gardening") }.isFailure })
        DataBindingUtil.getBinding<LikeDislikeItemBinding>(row(b.contLikes.list, "Walks"))!!.btnDelete.performClick()
        assertTrue(host.waitUntil { records(host, "likesdislikes").isEmpty() && runCatching { row(b.contLikes.list, "Walks") }.isFailure })
    }

    /** Two likes deleted quickly, the second before the first delete's answer is shown: each delete removes its own like. */
    @Test fun deleteTwoLikesQuickly() {
        val b = likesWithWalks()
        // The button is captured before the first delete, so the later click goes to the view that
        // was bound before the list changed.
        val walks = DataBindingUtil.getBinding<LikeDislikeItemBinding>(row(b.contLikes.list, "Walks"))!!.btnDelete
        DataBindingUtil.getBinding<LikeDislikeItemBinding>(row(b.contLikes.list, "Gardening"))!!.btnDelete.performClick()
        // Polls the backend with plain sleeps for up to 5 s until record 43 is gone.
        val end = System.currentTimeMillis() + 5_000 // the first answer arrives, but the screen has not run to show it yet
        while (records(host, "likesdislikes").any { it["id"].asLong == 43L } && System.currentTimeMillis() < end) Thread.sleep(20)
        // A further 300 ms before the second click.
        Thread.sleep(300)
        walks.performClick()
        // Both records must be gone, and the adapter must hold no items.
        assertTrue(host.waitUntil { records(host, "likesdislikes").isEmpty() && b.contLikes.list.adapter!!.itemCount == 0 })
    }
}
