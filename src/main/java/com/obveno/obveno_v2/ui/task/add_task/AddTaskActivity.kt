/*
 * Provides the screen for creating a task. It reads an optional connection from the launching
 * intent, fills six spinners (task-for, client, task type, category, assign-to and assign-by) from
 * view-model LiveData, and posts a PostTaskBody once the form is valid. onCreate runs setup in a
 * fixed order: the adapters exist before the observers can fill them, and the view work that needs
 * measured sizes is posted until after the first layout pass. Spinner choices are mirrored into
 * selected* ids, where 0 means nothing was chosen, and each list begins with a blank CommonItem(0,
 * "") that validation rejects. Users in one of four roles counted as family are limited to
 * themselves as assignee and to the client target, and task types are fetched again for each
 * client they pick.
 */
package com.obveno.obveno_v2.ui.task.add_task

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.obveno.obveno_v2.data.enums.CalendarViewerTypes
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.TaskCategory
import com.obveno.obveno_v2.data.model.TaskType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.body.PostTaskBody
import com.obveno.obveno_v2.databinding.ActivityAddTaskBinding
import com.obveno.obveno_v2.databinding.LayoutRegularHeaderNameBinding
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.ui.adapter.CommonSpinnerAdapter
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.putContentView
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.CustomOnItemSelectedListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
open class AddTaskActivity : Hilt_AddTaskActivity(), AddTaskProperties {

    companion object {
        /**
         * The date and time payloads must together match this pattern. The instance is shared, so
         * postTask clones it before parsing or changing its time zone. Locale.UK keeps digits and
         * symbols the same whatever the device locale is.
         */
        private val DUE_DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
    }

    lateinit var binding: ActivityAddTaskBinding
    protected val viewModel: AddTaskViewModel by viewModels()

    /**
     * Only the currentUser observer sets this. postTask and the assign-to helpers dereference it
     * with !!, so they depend on that emission having already arrived.
     */
    protected var currentUser: User? = null
    var connection: Connection? = null
    var connections: List<Connection>? = null
    var patients: List<Connection>? = null
    var careOrgUsers: List<ActiveCareOrganizationUser>? = null
    protected var taskCategories: List<TaskCategory>? = null
    /**
     * This is an ArrayList so that results from several getTaskTypes calls can be appended. Its
     * order matches the task type adapter's rows after the blank entry.
     */
    protected var taskTypes: ArrayList<TaskType>? = null
    protected var task: Task? = null

    protected lateinit var taskForAdapter: CommonSpinnerAdapter
    protected lateinit var taskTypeAdapter: CommonSpinnerAdapter
    protected lateinit var taskCategoryAdapter: CommonSpinnerAdapter
    protected lateinit var clientAdapter: CommonSpinnerAdapter
    protected lateinit var assignToAdapter: CommonSpinnerAdapter
    protected lateinit var assignByAdapter: CommonSpinnerAdapter

    protected lateinit var taskForList: List<CommonItem>

    /**
     * Every selected id starts at 0L, which validation and postTask both read as nothing chosen.
     */
    protected var selectedTaskForId = 0L
    protected var selectedTaskTypeId = 0L
    protected var selectedAssignToUserId = 0L
    protected var selectedAssignByUserId = 0L
    protected var selectedClientUserId = 0L
    protected var selectedTaskCategoryId = 0L
    /**
     * selectedDate and selectedTime hold the text shown in the fields. The *Payload pair holds the
     * parts that postTask joins and parses with DUE_DATE_FORMAT.
     */
    protected var selectedDate = ""
    protected var selectedTime = ""
    protected var selectedDatePayload = ""
    protected var selectedTimePayload = ""
    var isForPatient = false

    /**
     * Set in the currentUser observer. It is true when the user's security role is FAMILY,
     * FRIENDS, ACQUAINTANCE or USER.
     */
    protected var isCurrentUserIsFamily = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extras must be read before setupAdapters, because preSelectTaskForField uses
        // isForPatient and connection.
        getExtras()
        initData()
        setupAdapters()
        setupObservers()
        setupActivityProp()
        setupColors()

        // Posted to the decor view so it runs after the first layout. setupHeader reads measured
        // widths, which are 0 before that.
        window.decorView.post { initializeViews() }
    }

    override fun getExtras() {
        connection = intent.getParcelableExtra("INTENT_EXTRA_CONNECTION")

        connection?.let {
            // An is_staff value of 0 marks a patient. This step only ever raises the flag, and
            // initData then sets it either way from the same value.
            if (it.is_staff == 0) { // patient
                isForPatient = true
            }
        }
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    override fun initData() {
        connection?.let {
            // A staff connection leaves the flag false. Without the extra, the flag keeps its
            // previous value.
            isForPatient = it.is_staff == 0
        }
    }

    override fun initializeViews() {
        setupHeader()
        setupListeners()
        setSpinnerHint(getString(R.string.str_select_name), binding.contAssignTo.spinnerHint)
        binding.setIsUpdate(false)
        // Assign-by cannot be edited by the user. updateAssignToField and postTask fill it from
        // the current user.
        binding.contAssignBy.setDisableField(true)
    }

    override fun setSpinnerHint(hintName: String, spinnerHintTextView: TextView) {
        spinnerHintTextView.text = hintName
        // An empty hint hides the view. A non-empty hint sets the text but does not make a hidden
        // view visible again.
        if (hintName.isEmpty()) {
            spinnerHintTextView.visibility = View.GONE
        }
    }

    private fun setupObservers() {
        // Loads connections with an empty query. The result arrives on viewModel.connections,
        // which is observed below once the current user is known.
        viewModel.getLocalConnections("")
        viewModel.currentUser.observe(
            this,
            Observer { user ->
                currentUser = user
                isCurrentUserIsFamily =
                    user.securityrole_id == SecurityRoles.FAMILY.id || user.securityrole_id == SecurityRoles.FRIENDS.id ||
                        user.securityrole_id == SecurityRoles.ACQUAINTANCE.id || user.securityrole_id == SecurityRoles.USER.id

                // Categories and task types need a token. Without one, nothing is fetched and
                // those spinners stay empty.
                currentUser?.token?.let {
                    viewModel.getTaskCategories(it)

                    currentUser?.careorganization_id?.let { careOrgId ->
                        viewModel.getTaskTypes(it, careOrgId)
                    }

                    // The parent organisation id is a string. Only a value that parses as a Long
                    // triggers a second task type fetch, and the taskTypes observer merges its
                    // results.
                    currentUser?.parentcareorganization_id?.takeIf { parentCareOrgId ->
                        parentCareOrgId.toLongOrNull() != null
                    }?.let { parentCareOrgId ->
                        viewModel.getTaskTypes(it, parentCareOrgId.toLong())
                    }
                }

                // Registered inside the user observer, so the handlers run with currentUser and
                // the family flag already set.
                viewModel.connections.observe(this, Observer { connections -> ConnectionsHandler(this)(connections) })
                viewModel.allActiveCareOrganizationUsers.observe(
                    this,
                    Observer { users -> CareOrgUsersHandler(this)(users) },
                )

                // For family users, these calls narrow the task-for and assign-to choices to the
                // client target and to the user themselves.
                preSelectTaskIsForIfUserIsFamily()
                updateAssignToAdapterForFamily()
            },
        )

        viewModel.taskTypes.observe(this, Observer { taskTypes ->
            if (!taskTypes.isNullOrEmpty()) {
                // The list is created on the first non-empty result. Null or empty results leave
                // the adapter as it was.
                if (this.taskTypes == null) {
                    this.taskTypes = arrayListOf()
                }
                // Results are appended and never cleared, so types from the organisation, the
                // parent organisation and any client's organisation all accumulate. The adapter
                // and onTaskTypeSelectedListener both index this combined list. A type already
                // listed is not added again.
                val knownIds = this.taskTypes?.map { it.id }.orEmpty()
                this.taskTypes?.addAll(taskTypes.filter { it.id !in knownIds })
                updateTaskTypeAdapter(this.taskTypes ?: arrayListOf())
            }
        })

        viewModel.taskCategories.observe(
            this,
            Observer {
                if (!it.isNullOrEmpty()) {
                    // Unlike task types, each result replaces the previous categories. Sorting
                    // ignores case and treats a null name as empty, so such categories come first.
                    // onCategorySelectedListener indexes this sorted list.
                    taskCategories = it.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { category -> category.name.orEmpty() })
                    updateTaskCategoryAdapter(taskCategories.orEmpty())
                }
            },
        )

        viewModel.loadingStat.observe(
            this,
            Observer { binding.setIsLoading(it) },
        )

        viewModel.errorMsg.observe(
            this,
            Observer {
                if (!it.isNullOrEmpty()) {
                    it.toast(this)
                }
            },
        )

        viewModel.successMsg.observe(
            this,
            Observer {
                if (!it.isNullOrEmpty()) {
                    // Any non-empty message counts as success. The activity returns RESULT_OK with
                    // an empty intent and closes.
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                    it.toast(this)
                }
            },
        )
    }

    private fun populateTaskForList() {
        val reminderTypes = arrayListOf<CommonItem>()

        // Only these two targets are offered. preSelectTaskForField and onTaskForSelectedListener
        // compare the choice against CalendarViewerTypes.CLIENT.id.
        reminderTypes.add(CommonItem(CalendarViewerTypes.CLIENT.id, CalendarViewerTypes.CLIENT.displayName))
        reminderTypes.add(CommonItem(CalendarViewerTypes.ORGANIZATION_USER.id, CalendarViewerTypes.ORGANIZATION_USER.displayName))

        taskForList = reminderTypes
    }

    override fun updateTaskForAdapter() {
        // Copies each item so the adapter never holds the objects in taskForList, then puts the
        // blank entry in front.
        val taskTypesTemp = taskForList.map { it.copy() }.toMutableList()
        taskTypesTemp.add(0, CommonItem(0, ""))
        taskForAdapter.setItems(taskTypesTemp)
    }

    override fun updateTaskTypeAdapter(list: List<TaskType>) {
        val taskTypesTemp = list.map { CommonItem(it.id, it.name) }.toMutableList()
        // The blank placeholder at position 0 has id 0 and an empty name. isValid rejects any
        // selection whose name is empty.
        taskTypesTemp.add(0, CommonItem(0, ""))
        taskTypeAdapter.setItems(taskTypesTemp)
    }

    override fun updateTaskCategoryAdapter(list: List<TaskCategory>) {
        val taskCategoriesTemp = list.map { CommonItem(it.id, it.name) }.toMutableList()
        taskCategoriesTemp.add(0, CommonItem(0, ""))
        taskCategoryAdapter.setItems(taskCategoriesTemp)
    }

    override fun updateClientAdapter(list: List<Connection>) {
        // The client's user_id is used as the item id, so preSelectClient can find a row with
        // getPosition by user id.
        val clientsTemp = list.map { CommonItem(it.user_id, "${it.first_name} ${it.last_name}") }.toMutableList()
        clientsTemp.add(0, CommonItem(0, ""))
        clientAdapter.setItems(clientsTemp)
    }

    override fun updateAssignToAdapter(list: List<ActiveCareOrganizationUser>) {
        // Each row uses the care organisation user's user_id as its id and takes the name from the
        // nested staff information.
        val careOrgUsersTemp = list.map { CommonItem(it.user_id, "${it.staff_information?.users?.first_name} ${it.staff_information?.users?.last_name}") }
            .toMutableList()
        careOrgUsersTemp.add(0, CommonItem(0, ""))
        assignToAdapter.setItems(careOrgUsersTemp)
    }

    override fun updateAssignByAdapter(list: List<ActiveCareOrganizationUser>) {
        val careOrgUsersTemp = list.map { CommonItem(it.user_id, "${it.staff_information?.users?.first_name} ${it.staff_information?.users?.last_name}") }
            .toMutableList()
        careOrgUsersTemp.add(0, CommonItem(0, ""))
        assignByAdapter.setItems(careOrgUsersTemp)
    }

    fun updateAssignToAdapterForFamily() {
        // Replaces the assign-to list with just the blank entry and the current user, then selects
        // that user.
        if (isCurrentUserIsFamily) {
            val careOrgUsersTemp = arrayListOf<CommonItem>()
            careOrgUsersTemp.add(
                0,
                CommonItem(
                    0,
                    "",
                ),
            )
            currentUser!!.apply {
                careOrgUsersTemp.add(
                    CommonItem(
                        this.user_id,
                        "${this.first_name} ${this.last_name}",
                    ),
                )
            }

            assignToAdapter.setItems(careOrgUsersTemp)

            preSelectAssignToField()
        }
    }

    private fun setupAdapters() {
        binding.apply {
            // Task-for is filled at once from a fixed list. The other adapters start empty and are
            // filled by the observers.
            taskForAdapter = CommonSpinnerAdapter(context = this@AddTaskActivity)
            contTaskFor.spinner.adapter = taskForAdapter
            populateTaskForList()
            updateTaskForAdapter()
            preSelectTaskForField()

            clientAdapter = CommonSpinnerAdapter(context = this@AddTaskActivity)
            contClient.spinner.adapter = clientAdapter

            taskTypeAdapter = CommonSpinnerAdapter(context = this@AddTaskActivity)
            contTaskType.spinner.adapter = taskTypeAdapter

            taskCategoryAdapter = CommonSpinnerAdapter(context = this@AddTaskActivity)
            contCategory.spinner.adapter = taskCategoryAdapter

            assignToAdapter = CommonSpinnerAdapter(context = this@AddTaskActivity)
            contAssignTo.spinner.adapter = assignToAdapter

            assignByAdapter = CommonSpinnerAdapter(context = this@AddTaskActivity)
            contAssignBy.spinner.adapter = assignByAdapter
        }
    }

    private fun setupColors() {
        binding.commonHeader.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.commonHeader.cvHeaderBackground.setCircleColor(ColorUtil.SECONDARY_COLOR, this)
        binding.setColorUtil(ColorUtil.Companion)
    }

    private fun setupHeader() {
        binding.apply {
            val layoutParam = commonHeader.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams
            // The circular background becomes a square twice as wide as the header. For example, a
            // header 540 px wide gives a 1080 x 1080 circle.
            layoutParam.height = commonHeader.contHeader.measuredWidth * 2
            layoutParam.width = commonHeader.contHeader.measuredWidth * 2
            commonHeader.cvHeaderBackground.layoutParams = layoutParam
        }

        setHeaderName()
    }

    override fun setHeaderName() {
        val headerView: LayoutRegularHeaderNameBinding =
            putContentView(R.layout.layout_regular_header_name, binding.commonHeader.titleContainer)
        headerView.headerName = getString(R.string.str_create_new_task)
    }

    private val onTaskForSelectedListener = object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            // position indexes taskForList directly, and that list holds no blank entry. Whether
            // CLIENT was chosen is passed to the binding's isForPatient variable.
            selectedTaskForId = taskForList[position].item_id

            binding.setIsForPatient(CalendarViewerTypes.CLIENT.id == selectedTaskForId)
        }
    }

    private val onClientSelectedListener = object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            // An empty hint hides the view, so the hint stays hidden once a client has been
            // picked.
            setSpinnerHint("", binding.contClient.spinnerHint)
            updateClientField(position)
        }
    }

    private val onAssignToSelectedListener = object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            setSpinnerHint("", binding.contAssignTo.spinnerHint)
            updateAssignToField(position)
        }
    }

    private val onTaskTypeSelectedListener = object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            // Reads the id from the accumulated taskTypes list. If there is no list, the id
            // becomes 0L.
            selectedTaskTypeId = taskTypes?.get(position)?.id ?: 0L
        }
    }

    private val onCategorySelectedListener = object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            selectedTaskCategoryId = taskCategories?.get(position)?.id ?: 0L
        }
    }

    private fun updateClientField(position: Int) {
        binding.apply {
            // patients must list clients in the same order as the client adapter's rows after its
            // blank entry.
            selectedClientUserId = patients?.get(position)?.user_id ?: 0
            contClient.setImageUrl(patients?.get(position)?.profile_picture_url)

            // For family users, this fetches task types for the chosen client's care organisation.
            // The taskTypes observer appends them, so types from clients picked earlier remain.
            if (isCurrentUserIsFamily) {
                currentUser?.token?.let {
                    patients?.get(position)?.careorganisation_id?.let { careOrgId ->
                        viewModel.getTaskTypes(it, careOrgId)
                    }
                }
            }
        }
    }

    private fun updateAssignToField(position: Int) {
        binding.apply {
            selectedAssignToUserId = careOrgUsers?.get(position)?.user_id ?: 0L
            contAssignTo.setImageUrl(
                getProfileUrl(
                    careOrgUsers?.get(position)?.user_id,
                    connections,
                ),
            )

            if (isCurrentUserIsFamily) {
                // Family users are always recorded as the assignee, whichever row was chosen.
                selectedAssignToUserId = currentUser?.user_id ?: 0L
            }

            // keep the current assign-by when the task's assignee is unchanged
            if (task?.assignedto_user_id == selectedAssignToUserId) return
            // Otherwise the current user becomes assign-by, in both the id and the read-only field
            // text, and null name parts show as empty. With task null, the comparison above is
            // false, so this step always runs.
            selectedAssignByUserId = currentUser!!.user_id
            contAssignBy.setTextValue("${currentUser!!.first_name ?: ""} ${currentUser!!.last_name ?: ""}")
        }
    }

    override fun setupListeners() {
        binding.apply {
            commonHeader.btnBack.setOnClickListener { onBackPressed() }

            contDate.etName.setOnClickListener {
                // The date picker always opens on today, not on a date chosen earlier.
                showDatePicker(Calendar.getInstance().time)
            }
            contTime.etName.setOnClickListener {
                showTimePicker()
            }

            contButton.btnCommon.setOnClickListener {
                postTask()
            }

            contTaskFor.spinner.onItemSelectedListener = onTaskForSelectedListener
            contClient.spinner.onItemSelectedListener = onClientSelectedListener
            contAssignTo.spinner.onItemSelectedListener = onAssignToSelectedListener
            contTaskType.spinner.onItemSelectedListener = onTaskTypeSelectedListener
            contCategory.spinner.onItemSelectedListener = onCategorySelectedListener
        }
    }

    private fun postTask() {
        if (isValid()) {
            binding.apply {
                // Joins the date and time payloads into one string, for example a date followed by
                // 14:05:00. If the string does not match DUE_DATE_FORMAT, parse throws
                // ParseException.
                val dueDateStr = "$selectedDatePayload $selectedTimePayload"
                val dueDateParse = DUE_DATE_FORMAT.clone() as SimpleDateFormat
                // The string is parsed in the device's default time zone and formatted in UTC. On
                // a device at UTC+2, a local 09:30:00 is sent as 07:30:00, and a local 01:00:00
                // becomes 23:00:00 on the previous day.
                val dueDate = dueDateParse.parse(dueDateStr)
                val dueDateFormatter = DUE_DATE_FORMAT.clone() as SimpleDateFormat
                dueDateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                val dueDateFinal = dueDateFormatter.format(dueDate)
                // If no client was chosen, the task's user_id is the current user.
                val userId =
                    if (selectedClientUserId == 0L) currentUser!!.user_id else selectedClientUserId

                // make the current user the assign-by if an assignee is set and assign-by is not set yet
                if (selectedAssignToUserId != 0L && selectedAssignByUserId == 0L) {
                    selectedAssignByUserId = currentUser!!.user_id
                }

                val postTaskBody = PostTaskBody(
                    task_type_id = selectedTaskTypeId,
                    patienttask_category_id = selectedTaskCategoryId,
                    subject = contTaskName.etName.text.toString(),
                    description = contTaskDesc.etName.text.toString(),
                    assignedto_user_id = selectedAssignToUserId,
                    due_date = dueDateFinal,
                    user_id = userId,
                    patient_user_id = selectedClientUserId,
                    assignedby_user_id = selectedAssignByUserId,
                )

                // The last argument tells the view model whether the task is for a client.
                viewModel.postTask(
                    currentUser!!.user_id,
                    currentUser!!.token,
                    postTaskBody,
                    selectedTaskForId == CalendarViewerTypes.CLIENT.id,
                )
            }
        }
    }

    private fun showTimePicker() {
        val cal = Calendar.getInstance()

        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)

            selectedTime = DateUtil.TIME_FORMAT_H_MM_AA.format(cal.time)
            selectedTimePayload = DateUtil.TIME_FORMAT_HH_MM_SS_24HR.format(cal.time)

            binding.contTime.setTextValue(selectedTime.uppercase())
        }

        // true shows the dialog in 24-hour mode. The field itself shows selectedTime in its own
        // format, upper-cased.
        TimePickerDialog(
            this,
            timeSetListener,
            cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE),
            true,
        ).show()
    }

    private fun showDatePicker(date: Date) {
        val cal = Calendar.getInstance().clone() as Calendar
        cal.time = date

        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this, { _, year1, month1, day1 ->
            cal[Calendar.YEAR] = year1
            cal[Calendar.MONTH] = month1
            cal[Calendar.DAY_OF_MONTH] = day1
            selectedDate = DateUtil.DATE_FORMAT_MM_D_YYYY.format(cal.time)
            selectedDatePayload = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(cal.time)
            binding.contDate.setTextValue(selectedDate)
        }, year, month, day)

        // Setting the minimum one second before now makes today the earliest day that can be
        // picked, so past days cannot be chosen. Earlier times of today are not blocked.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    protected fun isValid(): Boolean {
        binding.apply {
            // A spinner with no items returns null as its selected item, so the null checks catch
            // adapters that were never filled. The item_name checks further down catch the blank
            // placeholder. Checks run in order, and only the first failure is shown as a toast.
            val selectedName = contAssignTo.spinner.selectedItem as CommonItem?
            val selectedTaskType = contTaskType.spinner.selectedItem as CommonItem?
            val selectedCategory = contCategory.spinner.selectedItem as CommonItem?

            if (selectedName == null) {
                getString(R.string.str_task_assignee_empty).toast(this@AddTaskActivity)
                return false
            }

            if (selectedTaskType == null) {
                getString(R.string.str_task_type_empty).toast(this@AddTaskActivity)
                return false
            }

            if (selectedCategory == null) {
                getString(R.string.str_task_category_empty).toast(this@AddTaskActivity)
                return false
            }

            if (contTaskName.etName.text.toString().isEmpty()) {
                getString(R.string.str_task_name_empty).toast(this@AddTaskActivity)
                return false
            }

            if (contTaskDesc.etName.text.toString().isEmpty()) {
                getString(R.string.str_task_desc_empty).toast(this@AddTaskActivity)
                return false
            }

            if (selectedTaskForId == 0L) {
                getString(R.string.str_task_for_empty).toast(this@AddTaskActivity)
                return false
            }

            // A client is required only when the task is for a client.
            if (selectedClientUserId == 0L && selectedTaskForId == CalendarViewerTypes.CLIENT.id) {
                getString(R.string.str_client_empty).toast(this@AddTaskActivity)
                return false
            }

            if (selectedTaskType.item_name == "") {
                getString(R.string.str_task_type_empty).toast(this@AddTaskActivity)
                return false
            }

            if (selectedCategory.item_name == "") {
                getString(R.string.str_task_category_empty).toast(this@AddTaskActivity)
                return false
            }

            if (contDate.etName.text.toString().isEmpty()) {
                getString(R.string.str_due_date_empty).toast(this@AddTaskActivity)
                return false
            }

            if (contTime.etName.text.toString().isEmpty()) {
                getString(R.string.str_time_empty).toast(this@AddTaskActivity)
                return false
            }

            if (selectedName.item_name == "") {
                getString(R.string.str_task_assignee_empty).toast(this@AddTaskActivity)
                return false
            }

            return true
        }
    }

    private fun getProfileUrl(userId: Long?, connections: List<Connection>?): String? {
        // Returns the URL of the first connection with that user id, and the URL may itself be
        // null. With no match or no list, it returns an empty string.
        connections?.forEach {
            if (userId == it.user_id) {
                return it.profile_picture_url
            }
        }

        return ""
    }

    protected fun getConnection(userId: Long, connections: List<Connection>?): Connection? {
        // Returns the first connection with that user id, or null if there is none or the list is
        // null.
        connections?.forEach {
            if (userId == it.user_id) return it
        }

        return null
    }

    override fun preSelectAssignToField() {
        // The id is stored even when the user is not in the adapter. The selection is queued on
        // the spinner with post rather than applied at once.
        selectedAssignToUserId = currentUser!!.user_id
        if (-1 != (assignToAdapter.getPosition(selectedAssignToUserId))) {
            binding.contAssignTo.spinner.post {
                binding.contAssignTo.spinner.setSelection(
                    assignToAdapter.getPosition(selectedAssignToUserId),
                )
            }
        }
    }

    /**
     * Does nothing. Assign-by is filled in updateAssignToField and postTask instead.
     */
    override fun preSelectAssignByField() {}

    override fun preSelectTaskForField() {
        // A patient connection selects CLIENT. Anything else, including no extra at all, selects
        // ORGANIZATION_USER.
        selectedTaskForId = if (isForPatient) CalendarViewerTypes.CLIENT.id else CalendarViewerTypes.ORGANIZATION_USER.id

        binding.contTaskFor.spinner.post {
            binding.contTaskFor.spinner.setSelection(
                taskForAdapter.getPosition(selectedTaskForId),
            )
        }

        // When the screen is opened for a specific connection, the task-for target cannot be
        // changed.
        connection?.let {
            binding.contTaskFor.setDisableField(true)
        }
    }

    override fun preSelectClient() {
        // Falls back to 0 when there is no connection. The field is locked only if that user is
        // found in the client adapter.
        selectedClientUserId = connection?.user_id ?: 0
        if (-1 != (clientAdapter.getPosition(selectedClientUserId))) {
            binding.contClient.spinner.post {
                binding.contClient.spinner.setSelection(
                    clientAdapter.getPosition(selectedClientUserId),
                )
            }

            binding.contClient.setDisableField(true)
        }
    }

    fun preSelectTaskIsForIfUserIsFamily() {
        if (isCurrentUserIsFamily) {
            // Family users can create tasks only for a client, and the task-for spinner is locked.
            selectedTaskForId = CalendarViewerTypes.CLIENT.id

            binding.contTaskFor.spinner.post {
                binding.contTaskFor.spinner.setSelection(
                    taskForAdapter.getPosition(selectedTaskForId),
                )
            }

            binding.contTaskFor.setDisableField(true)
        }
    }
}
