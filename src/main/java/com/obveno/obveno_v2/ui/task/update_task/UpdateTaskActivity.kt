/*
 * Turns the add-task form it inherits into an editor for an existing task. getExtras reads the
 * task and the patient flag from the intent, and initializeViews then locks fields for completed
 * tasks and fills the form from that task. Spinner lists arrive later through the update*Adapter
 * callbacks, so each callback runs the matching preselect again once options exist. The due date
 * is split into display and payload strings for date and time. updateTask joins the two payloads,
 * converts the result to UTC and sends a PutTaskBody through viewModel.putTask, using the
 * selected* fields shared with the parent.
 */
package com.obveno.obveno_v2.ui.task.update_task

import android.widget.TextView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CalendarViewerTypes
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.TaskCategory
import com.obveno.obveno_v2.data.model.TaskType
import com.obveno.obveno_v2.data.remote.body.PutTaskBody
import com.obveno.obveno_v2.databinding.LayoutRegularHeaderNameBinding
import com.obveno.obveno_v2.ui.task.add_task.AddTaskActivity
import com.obveno.obveno_v2.ui.task.add_task.AddTaskProperties
import com.obveno.obveno_v2.util.putContentView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class UpdateTaskActivity : AddTaskActivity(), UpdateTaskProperties, AddTaskProperties {

    companion object {
        /**
         * These formatters are shared by every instance, so the code clones them before changing a
         * time zone. That keeps the shared instances on the default zone.
         */
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        private val TIME_FORMAT = SimpleDateFormat("h:mm aa", Locale.UK)
        private val TIME_FORMAT_DISPLAY = SimpleDateFormat("h:mm aa", Locale.UK)
        private val TIME_FORMAT_HH_MM_SS_24HR = SimpleDateFormat("HH:mm:ss", Locale.UK)
        private val DATE_FORMAT_MM_D_YYYY = SimpleDateFormat("MM/dd/yyyy", Locale.UK)
        private val DATE_FORMAT_YYYY_MM_DD = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        private val DUE_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
    }

    override fun getExtras() {
        super.getExtras()
        // The task can be null when the extra is absent. The preselects then fall back to id 0,
        // and updateTask's task!! would throw.
        task = intent.getParcelableExtra("INTENT_EXTRA_TASK")
        isForPatient = intent.getBooleanExtra("INTENT_TASK_FOR_CLIENT", false)

    }

    override fun initData() {
    }

    override fun initializeViews() {
        super.initializeViews()

        // This must run before the preselects below. preSelectTaskForField and preSelectClient set
        // disableField to true, which overrides the completed-based value set here.
        initBindingVars()

        //AUTO-SELECT FIELDS
        preselectEditTexts(task)
        preSelectDate()
        preSelectTime()

        preSelectTaskForField()
        // The client spinner is only prefilled for patient tasks. updateClientAdapter tries again
        // once the list loads.
        if (isForPatient) {
            preSelectClient()
        }
    }

    override fun setSpinnerHint(hintName: String, spinnerHintTextView: TextView) {
        // The supplied hint is discarded, so every spinner gets an empty hint in update mode.
        super.setSpinnerHint("", spinnerHintTextView)
    }

    /**
     * Each adapter override lets the parent refresh the list first, then runs the preselect.
     * Before that, getPosition returns -1 and nothing would be selected.
     */
    override fun updateTaskForAdapter() {
        super.updateTaskForAdapter()

        preSelectTaskForField()
    }

    override fun updateClientAdapter(list: List<Connection>) {
        super.updateClientAdapter(list)

        preSelectClient()
    }

    override fun updateTaskTypeAdapter(list: List<TaskType>) {
        super.updateTaskTypeAdapter(list)

        preSelectTaskType()
    }

    override fun updateTaskCategoryAdapter(list: List<TaskCategory>) {
        super.updateTaskCategoryAdapter(list)

        preSelectTaskCategory()
    }

    override fun updateAssignToAdapter(list: List<ActiveCareOrganizationUser>) {
        super.updateAssignToAdapter(list)

        preSelectAssignToField()
    }

    /**
     * This field is derived from isForPatient rather than from the task. It is locked whether or
     * not the task is completed.
     */
    override fun preSelectTaskForField() {
        selectedTaskForId = if(isForPatient)
            CalendarViewerTypes.CLIENT.id
        else
            CalendarViewerTypes.ORGANIZATION_USER.id

        // post defers setSelection to the spinner's message queue, so it runs after the current
        // pass over the view.
        binding.contTaskFor.spinner.post {
            binding.contTaskFor.spinner.setSelection(
                taskForAdapter.getPosition(
                    selectedTaskForId))
        }
        binding.contTaskFor.disableField = true
    }

    override fun preSelectClient() {
        // A missing patient id becomes 0. The spinner is selected and locked only when that id is
        // in the list, otherwise it stays editable.
        selectedClientUserId = task?.patient_user_id?:0
        if(clientAdapter.getPosition(selectedClientUserId) != -1){
            binding.contClient.spinner.post {
                binding.contClient.spinner.setSelection(
                    clientAdapter.getPosition(
                        selectedClientUserId))
            }
            binding.contClient.disableField = true
        }

    }
    override fun preselectEditTexts(taskItem: Task?) {
        binding.task = taskItem
    }

    override fun preSelectTaskType() {
        // Same lookup pattern as the client field, but the field stays editable. The type,
        // category and assign-to preselects all work this way.
        selectedTaskTypeId = task?.type_id?:0
        if(taskTypeAdapter.getPosition(selectedTaskTypeId) != -1){
            binding.contTaskType.spinner.post {
                binding.contTaskType.spinner.setSelection(
                    taskTypeAdapter.getPosition(
                        selectedTaskTypeId))
            }
        }
    }

    override fun preSelectTaskCategory() {
        selectedTaskCategoryId = task?.task_category_id?:0
        if(taskCategoryAdapter.getPosition(selectedTaskCategoryId) != -1){
            binding.contCategory.spinner.post {
                binding.contCategory.spinner.setSelection(
                    taskCategoryAdapter.getPosition(
                        selectedTaskCategoryId))
            }
        }
    }

    override fun preSelectAssignToField() {
        selectedAssignToUserId = task?.assignedto_user_id?:0
        if(assignToAdapter.getPosition(selectedAssignToUserId) != -1){
            binding.contAssignTo.spinner.post {
                binding.contAssignTo.spinner.setSelection(
                    assignToAdapter.getPosition(
                        selectedAssignToUserId))
            }
        }


        // Assigned-by is shown as plain text, not as a spinner selection. If another user assigned
        // the task, the name comes from careOrgUsers. If that user is not found, the id is still
        // stored but the text is not changed.
        task?.let {
            val assignByUSerId = it.assignedby_user_id
            if(assignByUSerId != null){


                // currentUser!! throws if no user is loaded.
                if(assignByUSerId != currentUser!!.user_id){
                    selectedAssignByUserId = assignByUSerId
                    careOrgUsers?.let { careOrgUsers ->
                        for(careOrgUser in careOrgUsers){
                            // The loop does not stop at a match, so with duplicate user_ids the
                            // last one wins. A null first or last name becomes an empty string:
                            // first "Sam", last null gives "Sam ".
                            if(careOrgUser.user_id == assignByUSerId){
                                binding.contAssignBy.setTextValue(
                                    "${careOrgUser.staff_information?.users?.first_name?:""} " +
                                        "${careOrgUser.staff_information?.users?.last_name?:""}")
                            }
                        }
                    }
                }else{
                    selectedAssignByUserId = currentUser!!.user_id
                    binding.contAssignBy.setTextValue(
                        "${currentUser!!.first_name?:""} " +
                            "${currentUser!!.last_name?:""}")

                }




            }
        }
    }
    /**
     * This is a spinner-based way to prefill assigned-by from assignByAdapter, with 0 as the
     * fallback id.
     */
    override fun preSelectAssignByField() {
        selectedAssignByUserId = task?.assignedby_user_id?:0
        if(assignByAdapter.getPosition(selectedAssignByUserId) != -1){
            binding.contAssignBy.spinner.post {
                binding.contAssignBy.spinner.setSelection(
                    assignByAdapter.getPosition(
                        selectedAssignByUserId))
            }
        }
    }

    override fun preSelectDate() {
        // The first attempt expects an explicit offset, for example "2019-03-29T15:07:00+0000".
        // The second takes the same text without an offset and reads it as UTC. A null due_date
        // makes parse throw, and the catch turns that into null.
        val dateFormatted: Date? = try {
            DATE_FORMAT_RAW_TZ.parse(task?.due_date)
        } catch (e: Exception) {
            null
        }

        val dateFormatted2: Date? = try {
            (DATE_FORMAT_RAW_T.clone() as SimpleDateFormat).also {
                it.timeZone = TimeZone.getTimeZone("UTC")
            }.parse(task?.due_date)
        } catch (e: Exception) {
            null
        }

        // The second result is used only when the first parse fails. If both fail, selectedDate
        // and selectedDatePayload keep their previous values.
        if (!task?.due_date.isNullOrEmpty()) {
            dateFormatted?.let {

                // Formatting uses the device zone. "2019-03-29T23:30:00" read as UTC shows
                // 03/30/2019 on a UTC+2 device, with payload 2019-03-30.
                selectedDate = DATE_FORMAT_MM_D_YYYY.format(it)
                selectedDatePayload = DATE_FORMAT_YYYY_MM_DD.format(it)

                binding.contDate.setTextValue(selectedDate)
            }

            if (dateFormatted == null)
                dateFormatted2?.let {

                    selectedDate = DATE_FORMAT_MM_D_YYYY.format(it)
                    selectedDatePayload = DATE_FORMAT_YYYY_MM_DD.format(it)

                    binding.contDate.setTextValue(selectedDate)
                }
        }
    }

    override fun preSelectTime() {
        // This parses the same way as preSelectDate, so the date and time come from one instant.
        val dateFormatted: Date? = try {
            DATE_FORMAT_RAW_TZ.parse(task?.due_date)
        } catch (e: Exception) {
            null
        }

        val dateFormatted2: Date? = try {
            (DATE_FORMAT_RAW_T.clone() as SimpleDateFormat).also {
                it.timeZone = TimeZone.getTimeZone("UTC")
            }.parse(task?.due_date)
        } catch (e: Exception) {
            null
        }

        if (!task?.due_date.isNullOrEmpty()) {
            dateFormatted?.let {

                // The display text is 12-hour with an am/pm marker, while the payload is 24-hour.
                // Example: 17:07 local gives "5:07" plus the marker, and payload "17:07:00".
                selectedTime = TIME_FORMAT.format(it)
                selectedTimePayload = TIME_FORMAT_HH_MM_SS_24HR.format(it)

                binding.contTime.setTextValue(selectedTime)
            }

            if (dateFormatted == null)
                dateFormatted2?.let {

                    selectedTime = TIME_FORMAT.format(it)
                    selectedTimePayload = TIME_FORMAT_HH_MM_SS_24HR.format(it)

                    binding.contTime.setTextValue(selectedTime)
                }
        }
    }

    /**
     * Nothing is sent unless isValid() passes.
     */
    override fun updateTask() {
        if(isValid()){

            //Generate due date parameter format: yyyy-MM-dd HH:mm:ss
            //Sample Format: 2019-03-29 15:07:00


            val dueDateStr = "$selectedDatePayload $selectedTimePayload" //combined date + time
            // The formatter is cloned so that setting a zone never changes the shared
            // DUE_DATE_FORMAT. Parsing uses the device zone.
            val formatter = DUE_DATE_FORMAT.clone() as SimpleDateFormat
            val dueDate = formatter.parse(dueDateStr) //convert String to Date

            val formatter2 = DUE_DATE_FORMAT.clone() as SimpleDateFormat
            formatter2.timeZone = TimeZone.getTimeZone("UTC") //set as utc time zone
            // Local time is converted to UTC. On a UTC+8 device, "2019-03-29 15:07:00" becomes
            // "2019-03-29 07:07:00".
            val dueDateFinal = formatter2.format(dueDate)

            // is_completed is always sent as false. user_id is the logged-in user, not the task
            // owner.
            val body = PutTaskBody(
                taskId = task!!.id,
                task_category_id = selectedTaskCategoryId,
                type = selectedTaskTypeId,
                subject = binding.contTaskName.etName.text.toString(),
                description = binding.contTaskDesc.etName.text.toString(),
                is_completed = false,
                due_date = dueDateFinal,
                user_id = currentUser!!.user_id,
                assignedto_user_id = selectedAssignToUserId,
                patient_user_id = selectedClientUserId,
                assignedby_user_id = selectedAssignByUserId
            )

            // The last argument is true only when the task is for a client.
            viewModel.putTask(
                currentUser!!.token,
                body,
                selectedTaskForId == CalendarViewerTypes.CLIENT.id)
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        // A view holds one click listener, so this replaces any listener super set on the same
        // button.
        binding.contButton.btnCommon.setOnClickListener {
            updateTask()
        }
    }

    /**
     * The header layout is added into the title container, and its title is set to the update-task
     * string.
     */
    override fun setHeaderName() {
        putContentView<LayoutRegularHeaderNameBinding>(
            R.layout.layout_regular_header_name,
            binding.commonHeader.titleContainer).also {
                it.headerName = getString(R.string.str_update_task)
        }
    }

    /**
     * For a completed task, the save button is hidden and every field is disabled. Assign-by is
     * always disabled.
     */
    private fun initBindingVars(){
        binding.isForPatient = isForPatient

        binding.isUpdate = true
        task?.let {
            // A null is_completed counts as not completed, so the form stays editable.
            val completed = it.is_completed ?: false
            binding.contButton.toShow = !completed

            binding.contTaskFor.disableField = completed
            binding.contClient.disableField = completed
            binding.contTaskName.disableField = completed
            binding.contTaskDesc.disableField = completed
            binding.contTaskType.disableField = completed
            binding.contCategory.disableField = completed
            binding.contDate.disableField = completed
            binding.contTime.disableField = completed
            binding.contAssignTo.disableField = completed
            binding.contAssignBy.disableField = true
        }

    }

}
