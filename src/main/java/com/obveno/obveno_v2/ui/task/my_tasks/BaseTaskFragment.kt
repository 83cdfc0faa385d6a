/*
 * Shows the signed-in user's tasks in a list and re-filters it when a local broadcast changes the
 * completion filter. When the view is created, it starts the view-model observers and attaches the
 * adapter. Once the current user arrives, it fetches tasks and observes them; each non-empty
 * result is sorted newest first, kept unfiltered and passed through the filter into the adapter.
 * Taps from the adapter either open the update screen or ask the view model to mark a task
 * complete, and status updates toggle the row's loading state.
 */
package com.obveno.obveno_v2.ui.task.my_tasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.TaskFilterTypes
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.FragmentAllTaskListBinding
import com.obveno.obveno_v2.ui.task.update_task.UpdateTaskActivity
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseTaskFragment : Hilt_BaseTaskFragment(),
    MyTaskRecyclerViewAdapter.OnUpdateTaskClickListener,
    MyTaskRecyclerViewAdapter.OnMarkAsCompleteClickListener,
    MyTasksPagerAdapter.OnTaskListReadyListener, TaskListFragmentProperty {

    protected lateinit var binding: FragmentAllTaskListBinding
    protected lateinit var adapter: MyTaskRecyclerViewAdapter
    protected var tasks: List<Task> = listOf()
    /**
     * Full sorted list from the last non-empty fetch, kept so a filter change can re-filter
     * without fetching again.
     */
    protected var unfilteredTaskList: List<Task> = listOf()
    protected var currentUser: User? = null
    private var updateTaskClickListener: MyTaskRecyclerViewAdapter.OnUpdateTaskClickListener? =
        null
    private var onMarkAsCompleteClickListener: MyTaskRecyclerViewAdapter.OnMarkAsCompleteClickListener? =
        null
    /**
     * Any value other than NOT_COMPLETED makes the filter show completed tasks instead.
     */
    protected var selectedFilter: TaskFilterTypes = TaskFilterTypes.NOT_COMPLETED

    private var connections: List<Connection> = listOf()

    val viewModel: MyTasksViewModel by viewModels()
    protected var careOrgUsers: List<ActiveCareOrganizationUser>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_task_list, container, false)
        val root: View = binding.root

        setupObservers()
        setListener()
        setupListAdapter()

        return root
    }

    /**
     * The receiver is registered on every resume and only unregistered in onDestroy, so both calls
     * share the same onFilterChanged instance.
     */
    override fun onResume() {
        context?.let { ctx ->
            LocalBroadcastManager.getInstance(ctx)
                .registerReceiver(onFilterChanged, IntentFilter("INTENT_ACTION_FILTER_CHANGED"))
        }
        super.onResume()
    }

    override fun onDestroy() {
        context?.let { ctx ->
            LocalBroadcastManager.getInstance(ctx)
                .unregisterReceiver(onFilterChanged)
        }
        super.onDestroy()
    }

    private fun setupListAdapter() {
        // Both listener arguments are this fragment, so taps come back to the overrides below.
        adapter = MyTaskRecyclerViewAdapter(this, this)

        binding.list.adapter = adapter
    }

    override fun onUpdateTaskClick(task: Task) {
        openUpdateActivity(task)
    }

    /**
     * Does nothing until the current user is known, since the request needs the user's token.
     */
    override fun onMarkAsCompleteClick(itemPosition: Int, task: Task) {
        currentUser?.let { user ->
            viewModel.markAsCompleteTask(
                user.token,
                task.id,
                task.patient_user_id, itemPosition
            )
        }
    }

    private fun setListener() {
        onMarkAsCompleteClickListener = this
        updateTaskClickListener = this
    }

    /**
     * Shows the given list as is, without applying shouldShow.
     */
    override fun onTaskListReady(tasks: List<Task>) {
        this.tasks = tasks
        adapter.updateList(tasks.toMutableList())
    }

    private fun openUpdateActivity(task: Task) {
        val intent = Intent(context, UpdateTaskActivity::class.java)
        // True only when a connection with the task's patient id exists and has is_staff 0; with
        // no match, find gives null and the result is false.
        val isForClient =
            connections.find { it.user_id == task.patient_user_id }?.is_staff == 0
        intent.putExtra("INTENT_EXTRA_TASK", task)
        intent.putExtra("INTENT_TASK_FOR_CLIENT", isForClient)
        startActivity(intent)
    }

    open fun setupObservers() {
        viewModel.getLocalConnections("")
        // Task observation starts inside this callback, so currentUser is already set whenever the
        // tasks observer runs updateTaskList.
        viewModel.getCurrentUser().observe(viewLifecycleOwner) {
            currentUser = it
            binding.progressMsg = getString(R.string.str_hang_tight_while_we_load_your_tasks)
            viewModel.fetchTasks(it.token, staffId = it.user_id)
            adapter.currentUser = currentUser
            // Null or empty responses are skipped, leaving the previous list on screen; tasks
            // whose created date yields null sort after dated ones.
            viewModel.getTasks().observe(viewLifecycleOwner) { taskResponse ->
                taskResponse?.takeIf { it.isNotEmpty() }?.sortedByDescending { task ->
                    task.created?.parseToDate()
                }?.let { tasks ->
                    unfilteredTaskList = tasks
                    updateTaskList(unfilteredTaskList)
                }
            }
        }
        // Only non-empty error messages are shown as a toast.
        viewModel.errorMsg.observe(viewLifecycleOwner) {
            it.takeIf { !it.isNullOrEmpty() }?.apply {
                this.toast(context)
            }
        }
        viewModel.getUpdateTaskStatus().observe(viewLifecycleOwner) { status ->
            when (status) {
                is UpdateTaskStatus.Success -> {
                    "Task marked as complete successfully.".toast(context)
                }
                is UpdateTaskStatus.Error -> {
                    // On failure the row's loading flag is cleared, so the row is shown in its
                    // normal state again.
                    status.errorMessage.toast(context)
                    adapter.updateItem(status.itemPosition, false)
                }

                is UpdateTaskStatus.Loading -> {
                    adapter.updateItem(status.itemPosition, true)
                }
            }
        }

        // An empty or null result keeps the previously stored connections, which
        // openUpdateActivity uses for its client check.
        viewModel.getConnections().observe(viewLifecycleOwner) { connections ->
            connections?.takeIf { it.isNotEmpty() }?.apply {
                this@BaseTaskFragment.connections = this
            }
        }

        viewModel.getLoadingState().observe(viewLifecycleOwner) {
            binding.toShowProgress = it
        }

        viewModel.getAllActiveCareOrganizationUsers().observe(viewLifecycleOwner) { users ->
            users?.takeIf { it.isNotEmpty() }?.apply {
                // Users are ordered case-insensitively by "first last" name, so "anna b" and "Anna
                // B" compare as equal.
                val sortedList = sortedWith(
                    compareBy(String.CASE_INSENSITIVE_ORDER) {
                        val staffInfo = it.staff_information?.users
                        "${staffInfo?.first_name} ${staffInfo?.last_name}"
                    }
                )
                this@BaseTaskFragment.careOrgUsers = sortedList
                adapter.careOrgUsers = sortedList
            }
        }
    }

    /**
     * Stores the list it was given, then passes only the tasks that shouldShow accepts to the
     * adapter.
     */
    override fun updateTaskList(tasks: List<Task>) {
        this@BaseTaskFragment.tasks = tasks
        val list = tasks.filter {
            shouldShow(it)
        }.toMutableList()
        adapter.updateList(list)
    }

    /**
     * Needs currentUser to be set. For example, with NOT_COMPLETED, a task whose is_completed is
     * null counts as not completed and is shown only if assignedto_user_id equals the user's
     * user_id.
     */
    private fun shouldShow(task: Task): Boolean {
        val isCompleted = task.is_completed ?: false
        if (selectedFilter == TaskFilterTypes.NOT_COMPLETED) {
            return if (!isCompleted) {
                currentUser!!.user_id == task.assignedto_user_id
            } else false
        } else {
            return if (isCompleted) {
                currentUser!!.user_id == task.assignedto_user_id
            } else false
        }
    }

    protected var onFilterChanged: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                if (it.hasExtra("INTENT_TASK_FILTER_TYPE")) {
                    // The extra must hold a TaskFilterTypes value; after it is stored, the full
                    // list is re-filtered with the new filter.
                    selectedFilter = it.getParcelableExtra<TaskFilterTypes>("INTENT_TASK_FILTER_TYPE")!!
                    updateTaskList(unfilteredTaskList)
                }
            }
        }
    }

}
