package com.obveno.obveno_v2.ui.goal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.gson.Gson
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.AppHarness.Companion.texts
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.databinding.ActivityAddGoalBinding
import com.obveno.obveno_v2.ui.profile.ProfileKit
import com.obveno.obveno_v2.ui.task.field
import com.obveno.obveno_v2.ui.task.lastToast
import com.obveno.obveno_v2.ui.task.pick
import com.obveno.obveno_v2.ui.task.pickInDialog
import com.obveno.obveno_v2.ui.task.records
import com.obveno.obveno_v2.widget.CustomTwoFieldDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A goal's detail, and adding then editing a goal from the client's profile, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GoalJobsTest {
    @get:Rule val host = AppHarness()

    /** The goal as the client profile gets it (GET v2/patients/21/conditiontreatmentplans). */
    private fun goal(title: String) = host.records("goals").firstOrNull { it["title"]?.asString == title }
        ?.let { Gson().fromJson(it, Goal::class.java) }

    /** A goal's detail shows its texts and the names of its health goals fetched from the backend. */
    @Test
    fun goalDetailShowsGoalAndHealthGoals() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val screen = host.start(Intent(host.app, GoalDetailActivity::class.java)
            .putExtra("INTENT_EXTRA_GOAL", goal("Walk to the letterbox daily")).putExtra("INTENT_EXTRA_PATIENT_ID", 21L))
        assertTrue(host.waitUntil { "Mobility" in texts(screen) })
        assertTrue("Build strength to walk unaided." in texts(screen))
    }

    /**
     * A goal with a health goal, filled in on the form that the client profile's add button opens, is created
     * on the backend and shows on the refreshed profile; opened again from its row, its changed title is saved.
     */
    @Test
    fun addThenEditGoal() {
        ProfileKit.signIn(host, "carer@example.org", "secret1")
        val profile = ProfileKit.openClient(host, 21, "Alice", "Brown")
        ProfileKit.fab(host, profile, "Create goal")
        val add = (host.next() as AddGoalActivity).field<ActivityAddGoalBinding>("binding")
        assertTrue(host.waitUntil { add.contCareDomain.spinner.adapter.count > 1 && add.contTrackables.spinner.adapter.count > 1 })
        with(add) {
            contCareDomain.spinner.pick(1L)
            contStatus.spinner.pick("In Progress")
            contPersonResponsible.spinner.pick("Organisation")
            contReviewType.spinner.pick("Full Review")
            contTrackables.spinner.adapter.getView(1, null, contTrackables.spinner).findViewById<CheckBox>(R.id.checkbox).isChecked = true
            host.waitUntil(1_000) { false }
            contTitle.etName.setText("Cook a meal weekly")
            contChangeNotes.etName.setText("Agreed with Alice")
            contButton.btnCommon.performClick()
        }
        assertTrue(lastToast(), host.waitUntil { "Cook a meal weekly" in texts(profile) })
        val created = host.records("goals").first { it["title"]?.asString == "Cook a meal weekly" }
        assertEquals(listOf(21L, 1L, 52L), listOf(created["patient_user_id"].asLong, created["caredomain_id"].asLong,
            created["trackables"].asJsonArray[0].asJsonObject["patienthealthgoal_id"].asLong))

        ProfileKit.row(profile.findViewById(R.id.rvGoals), "Cook a meal weekly").performClick()
        val edit = (host.next() as AddGoalActivity).field<ActivityAddGoalBinding>("binding")
        assertTrue(host.waitUntil { edit.contTitle.etName.text.toString() == "Cook a meal weekly" })
        host.waitUntil(1_000) { false }
        edit.contTitle.etName.setText("Cook two meals weekly")
        edit.contChangeNotes.etName.setText("Alice is doing well")
        edit.contButton.btnCommon.performClick()
        assertTrue(lastToast(), host.waitUntil { "Cook two meals weekly" in texts(profile) })
        assertEquals(created["id"].asLong, goal("Cook two meals weekly")!!.id)
    }

    /** A photo taken with the camera for a new goal is named in the dialog that follows and joins the goal's attachments. */
    @Test
    fun capturedPhotoIsAttached() {
        ProfileKit.signIn(host, "carer@example.org", "secret1")
        ProfileKit.fab(host, ProfileKit.openClient(host, 21, "Alice", "Brown"), "Create goal")
        val add = host.next() as AddGoalActivity
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        add.field<ActivityAddGoalBinding>("binding").contAttachments.contButton.btnCommon.performClick()
        pickInDialog("Capture photo")
        // The camera writes its photo to the file behind the app's provider uri ("pictures" is the app's Pictures folder),
        // then answers OK with no data.
        val camera = shadowOf(add).nextStartedActivityForResult
        val photo = File(host.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK, null)
        assertTrue(host.waitUntil { add.supportFragmentManager.fragments.any { it is CustomTwoFieldDialog } })
        val naming = add.supportFragmentManager.fragments.filterIsInstance<CustomTwoFieldDialog>().single().requireView()
        naming.findViewById<EditText>(R.id.etFirstField).setText("Front door")
        naming.findViewById<View>(R.id.btnField).performClick()
        assertTrue(host.waitUntil { "Front door" in texts(add) })
    }
}
