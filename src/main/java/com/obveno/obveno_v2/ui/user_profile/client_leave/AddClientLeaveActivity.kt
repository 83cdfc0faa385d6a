/*
 * Runs the screen for adding a new client leave (a SUSPEND care plan action) or updating an
 * existing one for one patient. getExtras reads the patient and an optional existing leave, and
 * the presence of that leave sets update mode. When the current user arrives, its token drives
 * fetches for leave reasons and cancellation reasons, and in update mode it also refills the form.
 * Picking dates loads the patient's published calendar items in that range; each item can be
 * cancelled or deleted, and either outcome reloads the list. On submit the chosen date and time
 * are read as wall-clock time in the patient's timezone, converted to UTC, and posted or updated;
 * success closes the screen with RESULT_OK.
 */
package com.obveno.obveno_v2.ui.user_profile.client_leave

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.LongSparseArray
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CarePlanReasonTypes
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.ResponseName
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.CarePlanReason
import com.obveno.obveno_v2.data.remote.responses.ClientLeave
import com.obveno.obveno_v2.databinding.ActivityAddClientLeaveBinding
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.ui.calendar.CommonItemListDialog
import com.obveno.obveno_v2.ui.calendar.OnCommonItemClickListener
import com.obveno.obveno_v2.ui.view.profile.CalendarEventClientLeaveView
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.CustomSpinnerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The form state lives in plain string fields. An empty string means "not chosen yet", and
 * validation, range queries and payload building all test for that.
 */
@AndroidEntryPoint
class AddClientLeaveActivity : Hilt_AddClientLeaveActivity() {

    /**
     * Receives a calendar already set to the picked day. month is zero-based, as DatePickerDialog
     * delivers it.
     */
    interface OnDateSelectedListener {
        fun onDateSelected(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int, calendar: Calendar)
    }

    /**
     * Implementations in this class ignore the calendar argument and build their own from
     * hourOfDay and minute.
     */
    interface OnTimeSelectedListener {
        fun onTimeSelected(view: TimePicker, hourOfDay: Int, minute: Int, calendar: Calendar)
    }

    private lateinit var binding: ActivityAddClientLeaveBinding

    /**
     * Supplies the user id, name, picture and timezone_name. When it or its timezone is missing,
     * every date conversion falls back to UTC.
     */
    private var patientDetail: PatientDetail? = null
    /**
     * Holds only reasons whose type matches the SUSPEND key, and feeds the reason picker dialog.
     */
    private var carePlanReasons = listOf<CarePlanReason>()
    /**
     * Stays -1 when the intent carries no patient personal details.
     */
    private var patientUserId: Long = -1
    /**
     * Dates are held as yyyy-MM-dd and times as HH:mm:ss in the patient's zone.
     * getStartDatePayLoad and getEndDatePayLoad parse them joined by a space, so anything that
     * writes these fields must keep that shape.
     */
    private var selectedStartDatePayload = ""
    private var selectedEndDatePayload = ""
    private var selectedStartTimePayload = ""
    private var selectedEndTimePayload = ""

    /**
     * Holds the reason's display text, not an id. Submission passes this text as reasonId, and
     * update mode restores it from ClientLeave.reason.
     */
    private var selectedReason = ""
    private var currentUser: User? = null
    /**
     * Non-null only when the intent carried a leave. getExtras derives isUpdate from it, and that
     * choice picks between the update and post calls.
     */
    private var clientLeave: ClientLeave? = null
    private var isUpdate: Boolean = false
    private var calendarItems: List<Event> = listOf()
    private var cancellationReasons: List<ResponseName> = listOf()
    /**
     * Maps a reason name back to its ResponseName after the cancel dialog returns a name. Unnamed
     * reasons get a key of the form "Item" plus their index, and duplicate names keep the last
     * entry.
     */
    private var cachedCancellationReasonsMap: HashMap<String, ResponseName>? = null
    /**
     * Indexed by user_id so event views can look up organisation users; a missing id yields null.
     * Entries are added but never removed.
     */
    private val orgUserList: LongSparseArray<ActiveCareOrganizationUser> = LongSparseArray()

    //~ Viewmodel: -------------------------------------------------------------------------------------------------

    private val viewModel: ClientLeaveViewModel by viewModels()

    //~ Click Listeners: -------------------------------------------------------------------------------------------

    private val onReasonSelectedListener = object : OnCommonItemClickListener {
        // A null item_name becomes an empty string, which isValid then rejects as "no reason
        // chosen".
        override fun onCommonItemClick(commonItem: CommonItem) {
            selectedReason = commonItem.item_name ?: ""
            binding.contReason.setTextValue(selectedReason)
        }
    }

    /**
     * Does nothing until currentUser has loaded. In update mode clientLeave is non-null, because
     * isUpdate is only true when getExtras set it.
     */
    private val onAddClickListener = View.OnClickListener {
        if (isValid()) {
            currentUser?.let {
                if (isUpdate) {
                    viewModel.updateClientLeave(
                        token = it.token,
                        leaveId = clientLeave!!.id,
                        patientId = patientUserId,
                        orgId = BaseData.currentSelectedOrgId ?: 0,
                        actionType = CarePlanReasonTypes.SUSPEND.statusName,
                        reasonId = selectedReason,
                        startDate = getStartDatePayLoad(),
                        endDate = getEndDatePayLoad(),
                        comment = binding.comment ?: ""
                    )
                }
                else {
                    // The end date is an empty string for an open-ended leave (see
                    // getEndDatePayLoad). A null comment is sent as an empty string.
                    viewModel.postClientLeave(
                        token = it.token,
                        patientId = patientUserId,
                        orgId = BaseData.currentSelectedOrgId ?: 0,
                        actionType = CarePlanReasonTypes.SUSPEND.statusName,
                        reasonId = selectedReason,
                        startDate = getStartDatePayLoad(),
                        endDate = getEndDatePayLoad(),
                        comment = binding.comment ?: ""
                    )
                }
            }
        }
    }

    /**
     * The label and the payload are both formatted from calendar.time before anything else changes
     * that calendar.
     */
    private val onStartDateSelectedListener = object : OnDateSelectedListener {
        override fun onDateSelected(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int, calendar: Calendar) {
            binding.contStartDate.setTextValue(DateUtil.DATE_FORMAT_MM_D_YYYY.format(calendar.time))
            selectedStartDatePayload = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(calendar.time)

            // With no end date yet, the query runs up to 100 years past the start, so an
            // open-ended leave still shows every later item. A start in year Y queries through the
            // same month and day of year Y+100.
            if (selectedEndDatePayload.isEmpty()) {
                // This mutates the same calendar the picker passed in; the displayed value and the
                // stored payload were already taken, so they are unaffected.
                calendar.add(Calendar.YEAR, 100)
                viewModel.getPublishedCalendarItem(
                    token = currentUser!!.token,
                    startDate = selectedStartDatePayload,
                    endDate = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(calendar.time),
                    patientUserId = patientUserId
                )
            } else {
                viewModel.getPublishedCalendarItem(
                    token = currentUser!!.token,
                    startDate = selectedStartDatePayload,
                    endDate = selectedEndDatePayload,
                    patientUserId = patientUserId
                )
            }
        }
    }

    /**
     * Only queries when a start is set. If the start is still empty, picking the start later runs
     * the query using this end date.
     */
    private val onEndDateSelectedListener = object : OnDateSelectedListener {
        override fun onDateSelected(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int, calendar: Calendar) {
            binding.contEndDate.setTextValue(DateUtil.DATE_FORMAT_MM_D_YYYY.format(calendar.time))
            selectedEndDatePayload = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(calendar.time)

            if (selectedStartDatePayload.isNotEmpty()) {
                viewModel.getPublishedCalendarItem(
                    token = currentUser!!.token,
                    startDate = selectedStartDatePayload,
                    endDate = selectedEndDatePayload,
                    patientUserId = patientUserId
                )
            }
        }
    }

    /**
     * Builds today's date with the picked hour and minute and zero seconds, so the payload always
     * ends in :00; picking 14:05 stores a 14:05:00 wall time.
     */
    private val onStartTimeSelectedListener = object : OnTimeSelectedListener {
        override fun onTimeSelected(view: TimePicker, hourOfDay: Int, minute: Int, calendar: Calendar) {
            val newCal = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
            }

            selectedStartTimePayload = DateUtil.TIME_FORMAT_HH_MM_SS_24HR.format(newCal.time)
            binding.contStartTime.setTextValue(DateUtil.TIME_FORMAT_H_MM_AA.format(newCal.time).uppercase())
        }
    }

    private val onEndTimeSelectedListener = object : OnTimeSelectedListener {
        override fun onTimeSelected(view: TimePicker, hourOfDay: Int, minute: Int, calendar: Calendar) {
            val newCal = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
            }

            selectedEndTimePayload = DateUtil.TIME_FORMAT_HH_MM_SS_24HR.format(newCal.time)
            binding.contEndTime.setTextValue(DateUtil.TIME_FORMAT_H_MM_AA.format(newCal.time).uppercase())
        }
    }

    //~ Android: ---------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // getExtras must run before initBindingVars and the header text, because both read
        // isUpdate. Observers are attached last.
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_add_client_leave) as ActivityAddClientLeaveBinding

        getExtras()
        initBindingVars()
        setupColors(ColorUtil.PRIMARY_COLOR, ColorUtil.SECONDARY_COLOR, ColorUtil.HEADER_FONT_COLOR)
        val headName = if (isUpdate) getString(R.string.str_update_client_leave) else getString(R.string.str_add_client_leave)
        onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(headName))
        setupObservers()
    }

    /**
     * Both date fields open the picker on today's date, even when a value was already chosen or
     * prefilled.
     */
    override fun setupListeners() {
        super.setupListeners()

        binding.contReason.setOnClickListener {
            showReasonsDialog()
        }

        binding.contStartDate.setOnClickListener {
            val currentDate = Calendar.getInstance().time
            showDatePicker(currentDate, onStartDateSelectedListener)
        }

        binding.contEndDate.setOnClickListener {
            val currentDate = Calendar.getInstance().time
            showDatePicker(currentDate, onEndDateSelectedListener)
        }

        binding.contStartTime.setOnClickListener {
            showTimePicker(onStartTimeSelectedListener)
        }

        binding.contEndTime.setOnClickListener {
            showTimePicker(onEndTimeSelectedListener)
        }

        binding.contButton.btnCommon.setOnClickListener(onAddClickListener)
    }

    //~ Helper methods: --------------------------------------------------------------------------------------------

    private fun getExtras() {
        // A key that is present but maps to null fails the !! assertion and throws.
        if (intent.hasExtra("INTENT_PATIENT_DETAIL")) {
            patientDetail = intent.getParcelableExtra("INTENT_PATIENT_DETAIL")!!
        }

        if (intent.hasExtra("INTENT_CLIENT_LEAVE")) {
            clientLeave = intent.getParcelableExtra("INTENT_CLIENT_LEAVE")!!
        }

        if (patientDetail?.personal_details != null) {
            patientUserId = patientDetail?.personal_details?.user_id ?: -1
        }

        // Update mode depends only on whether a leave was passed, not on the patient.
        isUpdate = clientLeave != null
    }

    private fun initBindingVars() {
        // Shows the reasons loading state until carePlanReasonsResultLiveData delivers. The
        // viewModel.isLoading observer also drives this flag.
        binding.fetchingCarePlanReasons = true
        binding.isUpdate = isUpdate
        val patientName = "${patientDetail?.personal_details?.first_name} ${patientDetail?.personal_details?.last_name}"
        binding.patientName = patientName
        binding.patientProfileUrl = patientDetail?.personal_details?.profile_picture?.url.toString()
        binding.colorUtil = ColorUtil
    }

    private fun setupObservers() {
        // Every non-null user emission refetches both reason lists and, in update mode, refills
        // the form. Prefilling waits for this point because its calendar query needs the user's
        // token.
        viewModel.currentUser.observe(this) { user: User? ->
            user?.let {
                currentUser = it
                viewModel.getCarePlanReasons(it.token)
                viewModel.getCancellationReasons(it.token, BaseData.currentSelectedOrgId ?: 0)

                if (isUpdate && clientLeave != null) {
                    prePopulateFields(clientLeave!!.start, clientLeave!!.end, clientLeave!!.comment)
                }
            }
        }

        // Repeated ids overwrite earlier entries; a null or empty list leaves the map unchanged.
        viewModel.allActiveCareOrganizationUsers.observe(this) {
            if(!it.isNullOrEmpty()) {
                it.forEach { user ->
                    orgUserList.put(user.user_id, user)
                }
            }
        }

        // Loading shows progress. Success toasts, returns RESULT_OK and closes. Error toasts and
        // keeps the form open so the user can submit again.
        viewModel.postClientLeaveResultLiveData.observe(this) {
            it?.let {
                when (it) {
                    is ClientLeaveResult.Loading -> {
                        binding.isLoading = true
                    }
                    is ClientLeaveResult.Success -> {
                        binding.isLoading = false
                        it.successMsg.toast(this)
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                    is ClientLeaveResult.Error -> {
                        binding.isLoading = false
                        it.errorMsg.toast(this)
                    }
                }
            }
        }

        // Handles the update call exactly as the post result is handled.
        viewModel.updateClientLeaveResultLiveData.observe(this) {
            it?.let {
                when (it) {
                    is ClientLeaveResult.Loading -> {
                        binding.isLoading = true
                    }
                    is ClientLeaveResult.Success -> {
                        binding.isLoading = false
                        it.successMsg.toast(this)
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                    is ClientLeaveResult.Error -> {
                        binding.isLoading = false
                        it.errorMsg.toast(this)
                    }
                }
            }
        }

        // The reason field is filled only when a leave was passed and the filtered SUSPEND list is
        // not empty.
        viewModel.carePlanReasonsResultLiveData.observe(this) {
            it?.let {
                carePlanReasons = it.filter { item -> item.type == CarePlanReasonTypes.SUSPEND.key }
                binding.fetchingCarePlanReasons = false
                clientLeave?.let { leave -> prepopulateReasonField(leave, it) }
            }
        }

        // Each result replaces the whole list and rebuilds the item views.
        viewModel.calendarItemResultLiveData.observe(this) {
            it?.let {
                calendarItems = it
                populateCalendarItems()
            }
        }

        // The list and its name-keyed map are rebuilt together on every emission, so they stay in
        // step for the cancel dialog.
        viewModel.cancellationReasons.observe(this) {
            it?.let {
                cancellationReasons = it

                cachedCancellationReasonsMap = HashMap()
                it.forEachIndexed { index, responseName ->
                    cachedCancellationReasonsMap?.put(responseName.name ?: "Item$index", responseName)
                }
            }
        }

        // After a cancel, the items are reloaded with the same range rule as the start picker:
        // start to end, or start plus 100 years when there is no end.
        viewModel.cancelEvent.observe(this) {
            it?.let {
                if (it) {
                    if (selectedEndDatePayload.isEmpty()) {
                        val cal = Calendar.getInstance()
                        // Expects selectedStartDatePayload to be a yyyy-MM-dd string.
                        cal.time = DateUtil.DATE_FORMAT_YYYY_MM_DD.parse(selectedStartDatePayload)

                        cal.add(Calendar.YEAR, 100)
                        viewModel.getPublishedCalendarItem(
                            token = currentUser!!.token,
                            startDate = selectedStartDatePayload,
                            endDate = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(cal.time),
                            patientUserId = patientUserId
                        )
                    } else {
                        viewModel.getPublishedCalendarItem(
                            token = currentUser!!.token,
                            startDate = selectedStartDatePayload,
                            endDate = selectedEndDatePayload,
                            patientUserId = patientUserId
                        )
                    }
                }
            }
        }

        // Deleting reloads the range exactly as cancelling does.
        viewModel.deleteEvent.observe(this) {
            it?.let {
                if (it) {
                    if (selectedEndDatePayload.isEmpty()) {
                        val cal = Calendar.getInstance()
                        cal.time = DateUtil.DATE_FORMAT_YYYY_MM_DD.parse(selectedStartDatePayload)

                        cal.add(Calendar.YEAR, 100)
                        viewModel.getPublishedCalendarItem(
                            token = currentUser!!.token,
                            startDate = selectedStartDatePayload,
                            endDate = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(cal.time),
                            patientUserId = patientUserId
                        )
                    } else {
                        viewModel.getPublishedCalendarItem(
                            token = currentUser!!.token,
                            startDate = selectedStartDatePayload,
                            endDate = selectedEndDatePayload,
                            patientUserId = patientUserId
                        )
                    }
                }
            }
        }

        viewModel.errorMsg.observe(this) {
            it?.let {
                it.toast(this)
            }
        }

        // This shares the fetchingCarePlanReasons flag with the reasons result, so whichever emits
        // last decides what is shown.
        viewModel.isLoading.observe(this) {
            it?.let {
                binding.fetchingCarePlanReasons = it
            }
        }
    }

    /**
     * The stored reason text is applied only after a non-empty reasons list has arrived. An empty
     * list leaves the field blank.
     */
    private fun prepopulateReasonField(clientLeave: ClientLeave, reasons: List<CarePlanReason>) {
        if (reasons.isNotEmpty()) {
            selectedReason = clientLeave.reason
            binding.contReason.setTextValue(selectedReason)
        }
    }

    /**
     * Stored start and end are UTC strings in yyyy-MM-dd HH:mm:ss. Each is passed to formatTo with
     * the UTC formatter first and a patient-zone formatter second, giving the payload fields and
     * the display labels. With the patient at UTC-5, a stored 22:30:00 yields a time payload of
     * 17:30:00 and a label of 05:30 PM in an English locale. The date part can move back a day
     * when the offset crosses midnight.
     */
    private fun prePopulateFields(startDate: String?, endDate: String?, comment: String?) {
        val clientDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        clientDateFormatter.timeZone = TimeZone.getTimeZone(patientDetail?.personal_details?.timezone_name ?: "UTC")

        val clientDateFormatterView = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        clientDateFormatterView.timeZone = TimeZone.getTimeZone(patientDetail?.personal_details?.timezone_name ?: "UTC")

        val clientTimeFormatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        clientTimeFormatter.timeZone = TimeZone.getTimeZone(patientDetail?.personal_details?.timezone_name ?: "UTC")

        val clientTimeFormatterView = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        clientTimeFormatterView.timeZone = TimeZone.getTimeZone(patientDetail?.personal_details?.timezone_name ?: "UTC")

        val UTCdateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        UTCdateFormatter.timeZone = TimeZone.getTimeZone("UTC")

        startDate?.let {
            selectedStartDatePayload = it.formatTo(UTCdateFormatter, clientDateFormatter)
            binding.contStartDate.setTextValue(it.formatTo(UTCdateFormatter, clientDateFormatterView))

            selectedStartTimePayload = it.formatTo(UTCdateFormatter, clientTimeFormatter)
            binding.contStartTime.setTextValue(it.formatTo(UTCdateFormatter, clientTimeFormatterView))
        }

        endDate?.let {
            selectedEndDatePayload = it.formatTo(UTCdateFormatter, clientDateFormatter)
            binding.contEndDate.setTextValue(it.formatTo(UTCdateFormatter, clientDateFormatterView))

            selectedEndTimePayload = it.formatTo(UTCdateFormatter, clientTimeFormatter)
            binding.contEndTime.setTextValue(it.formatTo(UTCdateFormatter, clientTimeFormatterView))
        }

        // A null comment leaves the binding's comment as it was.
        comment?.let {
            binding.comment = it
        }

        // Get Calendar Items
        if (selectedEndDatePayload.isEmpty()) {
            val cal = Calendar.getInstance()
            cal.time = DateUtil.DATE_FORMAT_YYYY_MM_DD.parse(selectedStartDatePayload)
            cal.add(Calendar.YEAR, 100)

            viewModel.getPublishedCalendarItem(
                token = currentUser!!.token,
                startDate = selectedStartDatePayload,
                endDate = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(cal.time),
                patientUserId = patientUserId
            )
        } else {
            viewModel.getPublishedCalendarItem(
                token = currentUser!!.token,
                startDate = selectedStartDatePayload,
                endDate = selectedEndDatePayload,
                patientUserId = patientUserId
            )
        }
    }

    /**
     * Old views are cleared first, so repeated results never stack. An empty list hides the whole
     * calendar section.
     */
    private fun populateCalendarItems() {
        binding.contItemsCalendar.removeAllViews()

        if (calendarItems.isNotEmpty()) {
            binding.contCalendar.show()

            for (item in calendarItems) {
                val eventView = CalendarEventClientLeaveView(this@AddClientLeaveActivity)
                eventView.setListener(object : CalendarEventClientLeaveView.Listener {
                    // Cancelling asks for a reason first. Deleting calls deleteBooking at once
                    // with no confirmation, and both results come back through the cancelEvent and
                    // deleteEvent observers.
                    override fun onCancel(event: Event) {
                        openCancelConfirmationDialog(event)
                    }

                    override fun onDelete(event: Event) {
                        viewModel.deleteBooking(currentUser!!.token, event.patient_user_id, event.id)
                    }

                    // Lets each event view resolve user ids through orgUserList; unknown ids
                    // return null.
                    override fun getUser(id: Long): ActiveCareOrganizationUser? {
                        return orgUserList[id]
                    }
                })
                eventView.setEvent(item)
                binding.contItemsCalendar.addView(eventView)
            }
        } else {
            binding.contCalendar.gone()
        }
    }

    /**
     * The spinner lists reason names (a null name shows as empty). The chosen name is mapped back
     * through cachedCancellationReasonsMap.
     */
    private fun openCancelConfirmationDialog(event: Event) {
        val reasons = mutableListOf<String>()
        cancellationReasons.forEach {
            reasons.add(it.name ?: "")
        }

        CustomSpinnerDialog().apply {
            updateFields(
                drawable = ContextCompat.getDrawable(this@AddClientLeaveActivity, R.drawable.ic_dialog_cancel),
                title = this@AddClientLeaveActivity.getString(R.string.str_confirm_cancel_message),
                spinnerLabel = this@AddClientLeaveActivity.getString(R.string.str_cancellation_reason),
                value = "",
                buttonText = this@AddClientLeaveActivity.getString(R.string.str_cancel_booking),
                color = ColorUtil.PRIMARY_COLOR,
                items = ArrayList(reasons)
            )
            setListener(object : CustomSpinnerDialog.Listener {
                override fun onButtonClick(dialog: CustomSpinnerDialog, value: String) {
                    // If the value matches no cached reason, nothing is cancelled, but the dialog
                    // still closes. Cancellation uses the event's first schedule id and date.
                    val reason = cachedCancellationReasonsMap?.get(value)
                    if (reason != null) {
                        viewModel.cancelBooking(currentUser!!.token, event.patient_user_id, event.id, event.schedules!![0].id, event.schedules!![0].date!!, reason.id)
                    }
                    dialog.dismissAllowingStateLoss()
                }

                override fun onClose(dialog: CustomSpinnerDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            })
            show(supportFragmentManager, null)
        }
    }

    private fun showDatePicker(date: Date, onDateSelectedListener: OnDateSelectedListener) {
        // The picker callback sets year, month and day on this same instance and passes it on, so
        // the listener receives it and may change it.
        val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        calendar.time = date

        val y = calendar.get(Calendar.YEAR)
        val m = calendar.get(Calendar.MONTH)
        val d = calendar.get(Calendar.DAY_OF_MONTH)
        val dpd = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            onDateSelectedListener.onDateSelected(datePicker, year, month, day, calendar)
        }, y, m, d)
        dpd.show()
    }

    /**
     * Checks run in a fixed order and toast the first failure only. The end date is optional, but
     * if one is set it needs an end time. An end time without an end date is ignored, since
     * getEndDatePayLoad then returns an empty string. Nothing checks that the end comes after the
     * start.
     */
    private fun isValid(): Boolean {
        if (selectedReason.isEmpty()) {
            "Leave Reason is required".toast(this)
            return false
        } else if (selectedStartDatePayload.isEmpty()) {
            "Start Date is required".toast(this)
            return false
        } else if (selectedStartTimePayload.isEmpty()) {
            "Start Time is required".toast(this)
            return false
        } else if (selectedEndDatePayload.isNotEmpty() && selectedEndTimePayload.isEmpty()) {
            "End time is required because you have selected an End Date".toast(this)
            return false
        }

        return true
    }

    /**
     * Opens in 24-hour mode at the current time. The cal set here is passed on, but the listeners
     * in this class rebuild their own calendar instead.
     */
    private fun showTimePicker(listener: OnTimeSelectedListener) {
        val cal = Calendar.getInstance()
        val timeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
            cal.set(Calendar.MINUTE, minute)
            listener.onTimeSelected(view!!, hourOfDay, minute, cal)
        }
        TimePickerDialog(this, timeSetListener, cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE), true).show()
    }

    private fun showReasonsDialog() {
        // Built from whatever carePlanReasons holds at that moment, so before the reasons arrive
        // the list is empty.
        CommonItemListDialog(
            onReasonSelectedListener,
            populateCarePlanReasonList(),
            false,
            null,
            null,
            null,
            null,
            true
        ).show(supportFragmentManager, null)
    }

    /**
     * Each SUSPEND reason becomes an item carrying its id and its text. Selection later keeps only
     * the text.
     */
    private fun populateCarePlanReasonList(): List<CommonItem> {
        val commonItems = ArrayList<CommonItem>()
        carePlanReasons.forEachIndexed { _, reason ->
            commonItems.add(
                CommonItem(
                    item_id = reason.id,
                    item_name = reason.reason
                )
            )
        }
        return commonItems
    }

    /**
     * Needs both start fields non-empty, which isValid ensures before submission. The joined
     * string is read in the patient's zone and written back in UTC. At UTC-5, a start time of
     * 17:30:00 is sent as 22:30:00, on the next day if the shift crosses midnight. This is the
     * inverse of the conversion in prePopulateFields.
     */
    private fun getStartDatePayLoad(): String {
        val localDateTime = "$selectedStartDatePayload $selectedStartTimePayload"

        val clientDateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        clientDateFormatter.timeZone = TimeZone.getTimeZone(patientDetail?.personal_details?.timezone_name ?: "UTC")
        val startDateObj = clientDateFormatter.parse(localDateTime)

        val utcDateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        utcDateFormatter.timeZone = TimeZone.getTimeZone("UTC")

        return utcDateFormatter.format(startDateObj)
    }

    /**
     * Without an end date this returns an empty string, even if an end time was picked. Otherwise
     * it converts the end just as getStartDatePayLoad converts the start.
     */
    private fun getEndDatePayLoad(): String {
        return if (selectedEndDatePayload.isNotEmpty()) {
            val localDateTime = "$selectedEndDatePayload $selectedEndTimePayload"

            val clientDateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            clientDateFormatter.timeZone = TimeZone.getTimeZone(patientDetail?.personal_details?.timezone_name ?: "UTC")
            val endDateObj = clientDateFormatter.parse(localDateTime)

            val utcDateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            utcDateFormatter.timeZone = TimeZone.getTimeZone("UTC")

            utcDateFormatter.format(endDateObj)
        }
        else {
            ""
        }
    }

}
