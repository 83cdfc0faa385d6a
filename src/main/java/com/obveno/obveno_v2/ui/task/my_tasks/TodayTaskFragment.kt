/*
 * Shows only tasks due today by filtering each incoming list on its due date before passing it to
 * the parent class's updateTaskList. While attached, it also listens for the local filter-changed
 * broadcast.
 */
package com.obveno.obveno_v2.ui.task.my_tasks

import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.parseToDate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TodayTaskFragment: Hilt_TodayTaskFragment() {
    /**
     * The receiver is registered on attach and removed in onDestroy, so it stays active for the
     * fragment's whole life rather than only while its view exists.
     */
    override fun onAttach(context: Context) {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(onFilterChanged, IntentFilter("INTENT_ACTION_FILTER_CHANGED"))
        super.onAttach(context)
    }

    override fun onDestroy() {
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(onFilterChanged)
        }
        super.onDestroy()
    }

    override fun updateTaskList(tasks: List<Task>) {
        // The due date is parsed per task and the parsed result is handed to DateUtil.isToday,
        // which decides whether the task is kept.
        val filteredTask = tasks.filter {
            DateUtil.isToday(it.due_date?.parseToDate(true))
        }
        super.updateTaskList(filteredTask)
    }
}
