/*
 * Provides three fixed tab pages. Position 0 is all tasks, 1 is today, and any other position is
 * tomorrow, each with a matching title.
 */
package com.obveno.obveno_v2.ui.task.my_tasks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obveno.obveno_v2.data.model.Task

/**
 * The 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed.
 */
class MyTasksPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> BaseTaskFragment()
            1 -> TodayTaskFragment()
            else -> TomorrowTaskFragment()
        }
    }

    override fun getCount(): Int = 3

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "All Tasks"
            1 -> "Today"
            else -> "Tomorrow"
        }
    }

    interface OnTaskListReadyListener {
        fun onTaskListReady(tasks: List<Task>)
    }
}
