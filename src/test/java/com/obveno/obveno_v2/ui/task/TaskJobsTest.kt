package com.obveno.obveno_v2.ui.task

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.AppHarness.Companion.texts
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CalendarViewerTypes
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.databinding.FragmentAllTaskBinding
import com.obveno.obveno_v2.databinding.TaskFilterHeaderBinding
import com.obveno.obveno_v2.ui.clickText
import com.obveno.obveno_v2.ui.openTile
import com.obveno.obveno_v2.ui.people.PeopleActivity
import com.obveno.obveno_v2.ui.profile.ProfileActivity
import com.obveno.obveno_v2.ui.profile.ProfileKit
import com.obveno.obveno_v2.ui.task.add_task.AddTaskActivity
import com.obveno.obveno_v2.ui.task.my_tasks.MyTaskActivity
import com.obveno.obveno_v2.ui.task.my_tasks.TodayTaskFragment
import com.obveno.obveno_v2.ui.task.my_tasks.TomorrowTaskFragment
import com.obveno.obveno_v2.ui.task.update_task.UpdateTaskActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** My tasks, add a task, update a task, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest {
    @get:Rule val host = AppHarness()

    private fun task(subject: String) = host.records("tasks").firstOrNull { it["subject"].asString == subject }

    /** My tasks, opened from the menu's Tasks tile. */
    private fun myTasks(): MyTaskActivity {
        host.openTile("Tasks")
        val screen = host.followTo(MyTaskActivity::class.java)
        assertTrue(host.waitUntil { "Order continence aids" in texts(screen) })
        return screen
    }

    /** The row of the "All Tasks" page that shows [subject]. */
    private fun row(screen: MyTaskActivity, subject: String): FragmentAllTaskBinding {
        val list = screen.supportFragmentManager.fragments[0].requireView().findViewById<RecyclerView>(R.id.list)
        return (0 until list.childCount).map { DataBindingUtil.getBinding<FragmentAllTaskBinding>(list.getChildAt(it))!! }
            .first { it.tvTaskName.text.toString() == subject }
    }

    /**
     * My tasks lists the carer's open tasks; marking one complete stores it on the backend and drops it from
     * the list; the "Completed" filter shows it again.
     */
    @Test
    fun myTasksListsAndCompletes() {
        val screen = myTasks()
        assertTrue("Update emergency contacts" in texts(screen))
        assertTrue("Complete training module" !in texts(screen)) // assigned to Sam
        row(screen, "Order continence aids").markAsCompleteBtnCont.btnCommon.performClick()
        assertTrue(host.waitUntil { task("Order continence aids")!!["is_completed"].asBoolean })
        assertTrue(host.waitUntil { "Order continence aids" !in texts(screen) })
        screen.field<TaskFilterHeaderBinding>("filterHeaderBinding").contFilter.performClick()
        pickInDialog("Completed")
        assertTrue(host.waitUntil { "Order continence aids" in texts(screen) && "Update emergency contacts" !in texts(screen) })
    }

    /** The Today and Tomorrow tabs list the tasks due on the device's today and tomorrow. */
    @Test
    fun todayAndTomorrowTabsListTheTasksDueThen() {
        val screen = myTasks()
        /** The task names on the page of [tab] (1: Today, 2: Tomorrow), tapped on. */
        fun page(tab: Int): List<String> {
            screen.findViewById<TabLayout>(R.id.tabs_main).getTabAt(tab)!!.select()
            host.waitUntil(500) { false }
            val list = screen.supportFragmentManager.fragments.first { it.javaClass == listOf(TodayTaskFragment::class.java, TomorrowTaskFragment::class.java)[tab - 1] }
                .requireView().findViewById<RecyclerView>(R.id.list)
            return (0 until list.childCount).map { DataBindingUtil.getBinding<FragmentAllTaskBinding>(list.getChildAt(it))!!.tvTaskName.text.toString() }
        }
        assertTrue(host.waitUntil { page(1).let { "Order continence aids" in it && "Update emergency contacts" !in it } })
        assertTrue(host.waitUntil { page(2).let { "Update emergency contacts" in it && "Order continence aids" !in it } })
    }

    /** A task for a client with no client chosen is refused with its message, and nothing reaches the backend. */
    @Test
    fun addTaskWithoutClientIsRefused() {
        myTasks().findViewById<View>(R.id.fab_add).performClick()
        val add = host.startedNext(AddTaskActivity::class.java)
        host.waitUntil(2_000) { false }
        with(add.binding) {
            contTaskFor.spinner.pick(CalendarViewerTypes.CLIENT.id)
            contAssignTo.spinner.pick(11)
            contTaskType.spinner.pick(1)
            contCategory.spinner.pick(2)
            contTaskName.etName.setText("Book podiatrist")
            contTaskDesc.etName.setText("For Alice, next week.")
            host.waitUntil(1_000) { false }
            contButton.btnCommon.performClick()
        }
        host.waitUntil(1_000) { false }
        assertEquals(add.getString(R.string.str_client_empty), lastToast())
        assertEquals(3, host.records("tasks").size)
    }

    /** A task added for a seeded client from my tasks' button is stored, shows in my tasks and completes. */
    @Test
    fun addTaskForClientShowsInMyTasksAndCompletes() {
        val list = myTasks()
        list.findViewById<View>(R.id.fab_add).performClick()
        val add = host.startedNext(AddTaskActivity::class.java)
        host.waitUntil(3_000) { false }
        with(add.binding) {
            contTaskFor.spinner.pick(CalendarViewerTypes.CLIENT.id)
            host.waitUntil(1_000) { false }
            contClient.spinner.pick(21)
        }
        add.fillForTomorrowAndSave("Book podiatrist", "For Alice, next week.", 10, 30)
        assertTrue(lastToast(), host.waitUntil { task("Book podiatrist") != null })
        val stored = task("Book podiatrist")!!
        assertEquals(21L, stored["patient_user_id"].asLong)
        assertEquals(11L, stored["assignedto_user_id"].asLong)
        assertTrue(host.waitUntil { add.isFinishing })
        assertTrue(host.waitUntil { "Book podiatrist" in texts(list) })
        row(list, "Book podiatrist").contCard.performClick() // reopened with its category and due date
        val again = host.startedNext(UpdateTaskActivity::class.java)
        assertTrue(host.waitUntil { (again.binding.contCategory.spinner.selectedItem as? CommonItem)?.item_id == 2L })
        assertTrue(!again.binding.contDate.etName.text.isNullOrEmpty() && !again.binding.contTime.etName.text.isNullOrEmpty())
        row(list, "Book podiatrist").markAsCompleteBtnCont.btnCommon.performClick()
        assertTrue(host.waitUntil { task("Book podiatrist")!!["is_completed"].asBoolean })
    }

    /** Assigns the task to Casey (type 1, category 2), names it, dates it tomorrow at [hour]:[minute] and saves. */
    private fun AddTaskActivity.fillForTomorrowAndSave(name: String, description: String, hour: Int, minute: Int) = with(binding) {
        contAssignTo.spinner.pick(11)
        contTaskType.spinner.pick(1)
        contCategory.spinner.pick(2)
        contTaskName.etName.setText(name)
        contTaskDesc.etName.setText(description)
        host.waitUntil(1_000) { false }
        contDate.etName.performClick()
        val day = LocalDate.now().plusDays(1)
        pickDate(day.year, day.monthValue - 1, day.dayOfMonth)
        contTime.etName.performClick()
        pickTime(hour, minute)
        host.waitUntil(1_000) { false }
        contButton.btnCommon.performClick()
    }

    /** A task added from a client's profile: People → Alice → add → "Add task" opens for Alice, and the task saved is hers. */
    @Test
    fun addTaskFromClientProfileIsForThatClient() {
        host.openTile("People")
        val people = host.followTo(PeopleActivity::class.java)
        assertTrue(host.waitUntil { "Alice Brown" in texts(people) })
        people.window.decorView.clickText("Alice Brown")
        val profile = host.followTo(ProfileActivity::class.java)
        ProfileKit.fab(host, profile, profile.getString(R.string.str_add_task))
        val add = host.followTo(AddTaskActivity::class.java)
        assertTrue(host.waitUntil { (add.binding.contClient.spinner.selectedItem as? CommonItem)?.item_id == 21L })
        with(add.binding) {
            assertEquals(CalendarViewerTypes.CLIENT.id, (contTaskFor.spinner.selectedItem as CommonItem).item_id)
            assertTrue(host.waitUntil { listOf(contAssignTo, contTaskType, contCategory).all { it.spinner.adapter.count > 1 } })
        }
        add.fillForTomorrowAndSave("Trim Alice's nails", "Before the podiatrist visit.", 9, 0)
        assertTrue(lastToast(), host.waitUntil { task("Trim Alice's nails") != null })
        assertEquals(21L, task("Trim Alice's nails")!!["patient_user_id"].asLong)
    }

    /** Tapping a task in my tasks opens it filled in; a changed name is saved, shows in my tasks, and reopens with its client. */
    @Test
    fun updateTaskSavesChanges() {
        val list = myTasks()
        assertTrue(host.waitUntil { runCatching { row(list, "Update emergency contacts") }.isSuccess })
        row(list, "Update emergency contacts").contCard.performClick()
        val edit = host.startedNext(UpdateTaskActivity::class.java)
        assertTrue(host.waitUntil { edit.binding.contTaskName.etName.text.toString() == "Update emergency contacts" })
        host.waitUntil(3_000) { false }
        edit.binding.contTaskName.etName.setText("Update Bob's emergency contacts")
        edit.binding.contButton.btnCommon.performClick()
        assertTrue(lastToast(), host.waitUntil { task("Update Bob's emergency contacts") != null })
        assertEquals(22L, task("Update Bob's emergency contacts")!!["patient_user_id"].asLong)
        assertTrue(host.waitUntil { edit.isFinishing && runCatching { row(list, "Update Bob's emergency contacts") }.isSuccess })
        row(list, "Update Bob's emergency contacts").contCard.performClick()
        val again = host.startedNext(UpdateTaskActivity::class.java)
        assertTrue(host.waitUntil { (again.binding.contClient.spinner.selectedItem as? CommonItem)?.item_id == 22L })
    }
}
