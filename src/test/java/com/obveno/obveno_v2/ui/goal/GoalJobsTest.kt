package com.obveno.obveno_v2.ui.goal

import android.content.Intent
import com.google.gson.Gson
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.AppHarness.Companion.texts
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.databinding.ActivityAddGoalBinding
import com.obveno.obveno_v2.ui.task.field
import com.obveno.obveno_v2.ui.task.forgetDatabase
import com.obveno.obveno_v2.ui.task.lastToast
import com.obveno.obveno_v2.ui.task.pick
import com.obveno.obveno_v2.ui.task.records
import com.obveno.obveno_v2.ui.task.useRealSpinners
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs J40-J41: a goal's detail, and adding then editing a goal, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GoalJobsTest {
    @get:Rule val host = AppHarness()

    init { useRealSpinners() }

    @After fun cleanUp() = forgetDatabase()

    /** The goal as the client profile gets it (GET v2/patients/21/conditiontreatmentplans). */
    private fun goal(title: String) = host.records("goals").firstOrNull { it["title"]?.asString == title }
        ?.let { Gson().fromJson(it, Goal::class.java) }

    private fun goalForm(goal: Goal?) = Intent(host.app, AddGoalActivity::class.java)
        .putExtra("INTENT_EXTRA_PATIENT_ID", 21L).putExtra("INTENT_EXTRA_COLOR", "#1E6FB8")
        .putExtra("INTENT_EXTRA_ORG_ID", 1L).putExtra("INTENT_IS_GOAL", 1)
        .apply { goal?.let { putExtra("INTENT_EXTRA_GOAL", it) } }

    /** J40: a goal's detail shows its texts and the names of its health goals fetched from the backend. */
    @Test
    fun goalDetailShowsGoalAndHealthGoals() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val screen = host.start(Intent(host.app, GoalDetailActivity::class.java)
            .putExtra("INTENT_EXTRA_GOAL", goal("Walk to the letterbox daily")).putExtra("INTENT_EXTRA_PATIENT_ID", 21L))
        assertTrue(host.waitUntil { "Mobility" in texts(screen) })
        assertTrue("Build strength to walk unaided." in texts(screen))
    }

    /** J41: a goal filled in on the form is created on the backend; opened again, its changed title is saved. */
    @Test
    fun addThenEditGoal() {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val addScreen = host.start(goalForm(null))
        val add = addScreen.field<ActivityAddGoalBinding>("binding")
        assertTrue(host.waitUntil { add.contCareDomain.spinner.adapter.count > 1 && add.contTrackables.spinner.adapter.count > 1 })
        with(add) {
            contCareDomain.spinner.pick(1L)
            contStatus.spinner.pick("In Progress")
            contPersonResponsible.spinner.pick("Organisation")
            contReviewType.spinner.pick("Full Review")
            host.waitUntil(1_000) { false }
            contTitle.etName.setText("Cook a meal weekly")
            contChangeNotes.etName.setText("Agreed with Alice")
            contButton.btnCommon.performClick()
        }
        assertTrue(lastToast(), host.waitUntil { goal("Cook a meal weekly") != null })
        assertTrue(host.waitUntil { addScreen.isFinishing })
        val created = host.records("goals").first { it["title"]?.asString == "Cook a meal weekly" }
        assertEquals(21L, created["patient_user_id"].asLong)
        assertEquals(1L, created["caredomain_id"].asLong)

        val edit = host.start(goalForm(goal("Cook a meal weekly"))).field<ActivityAddGoalBinding>("binding")
        assertTrue(host.waitUntil { edit.contTitle.etName.text.toString() == "Cook a meal weekly" })
        host.waitUntil(1_000) { false }
        edit.contTitle.etName.setText("Cook two meals weekly")
        edit.contChangeNotes.etName.setText("Alice is doing well")
        edit.contButton.btnCommon.performClick()
        assertTrue(lastToast(), host.waitUntil { goal("Cook two meals weekly") != null })
        assertEquals(created["id"].asLong, host.records("goals").first { it["title"]?.asString == "Cook two meals weekly" }["id"].asLong)
    }
}
