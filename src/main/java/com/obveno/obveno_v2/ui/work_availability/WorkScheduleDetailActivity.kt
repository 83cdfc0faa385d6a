/*
 * Shows one work schedule, either a fortnight of ordinary or contract work hours or a leave
 * request, and lets the user switch it into edit mode or create a new one before sending it to the
 * view model. onCreate binds the views and registers observers. The current-user observer fills
 * the leave form from the intent extra and requests leave types and pay details, while label and
 * header setup wait for a posted callback. Edits live in text views, the work-hour adapter and
 * day-row views, and preparePayload reads them back into a WorkSchedule with UTC strings. Most
 * methods share cachedWorkSchedule, the isEditing and isCreating flags, and the companion
 * formatters and calendars.
 */
package com.obveno.obveno_v2.ui.work_availability

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.LeaveStatus
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.LeaveHour
import com.obveno.obveno_v2.data.model.LeaveType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkHour
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ActivityWorkAvailabilityDetailBinding
import com.obveno.obveno_v2.ui.adapter.WorkHourListAdapter
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.view.WorkScheduleAddDayItemView
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.invisible
import com.obveno.obveno_v2.util.millisToHoursRoundedDown
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.CustomFieldDialog
import com.obveno.obveno_v2.widget.CustomSpinnerDialog
import com.obveno.obveno_v2.widget.CustomTextDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Hilt's entry-point annotation lets the view model below receive injected dependencies. The
 * adapter listener interface routes row checks and row edits back into onChecked, onClick and
 * onDateSet.
 */
@AndroidEntryPoint
class WorkScheduleDetailActivity : Hilt_WorkScheduleDetailActivity(),
	WorkHourListAdapter.OnWorkHourUpdateListener {

    // view binding object for this ui
    private lateinit var binding: ActivityWorkAvailabilityDetailBinding

	/**
	 * Resolved lazily on first use and scoped to this activity, so the same instance and its
	 * LiveData survive configuration changes.
	 */
	private val viewModel: WorkScheduleDetailViewModel by viewModels()

    /**
     * Assigned in setupWorkHourListAdapter during onCreate. updateView, the select-all listener
     * and preparePayload read it, so it must be assigned before any of them run.
     */
    private lateinit var adapter: WorkHourListAdapter

	/**
	 * Flipped to true only by the CTA button, when the screen is neither creating nor editing.
	 * Together with isCreating it gates every field listener, picker and dialog.
	 */
	private var isEditing = false
	/**
	 * Set once in setupState. It is true when no schedule arrived in the intent, and then the CTA
	 * posts a new schedule instead of sending an update.
	 */
	private var isCreating = false
	/**
	 * Set to true by the staff pay details observer when a permission matches the user's work
	 * pattern. No shown code sets it back to false.
	 */
	private var hasAccessToEdit = false

	/**
	 * Set just before cancelBooking so that the loading observer disables and relabels the cancel
	 * button instead of the CTA.
	 */
	private var isCancellation = false

    // current login user object
    private var currentUser: User? = null
    // cached calculation variable for number of hours
    private var cachedTotalLeaveHour = 0f
	/**
	 * Filled by the care-organization observer. The staff pay details observer skips its
	 * permission check while this is still null.
	 */
	private var cachedCareOrganization: CareOrganization? = null
    /**
     * Keyed by the display name built in the leave types observer. preparePayload finds the chosen
     * leave type by the exact text of the leave type field, so both places must build the name the
     * same way.
     */
    private var cachedLeaveTypesMap : HashMap<String, LeaveType> = HashMap()
	/**
	 * Keeps every received leave type in arrival order for the spinner. Unlike the map, it also
	 * holds entries whose names repeat.
	 */
	private var cachedLeaveTypes: ArrayList<LeaveType> = arrayListOf()

    /**
     * Working copy of the schedule. getWorkSchedule prefers it over the intent extra, so once it
     * is set, edits to it (not to the extra) drive labels and payloads.
     */
    private var cachedWorkSchedule: WorkSchedule? = null
	private var cachedSelectedDays: ArrayList<String> = arrayListOf()

    // flag to determine whether is multi-day or single day work schedule
    private var isSingleDay = true


	/**
	 * The order matters. binding must exist before setupState touches btnCTA, and the adapter must
	 * be built before the posted initializeViews, whose setupLabels can reach updateView and
	 * adapter.setWorkHourList.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityWorkAvailabilityDetailBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setupState()
		setupActivityProp()
		setupObservers()
		setupColors()
		setupWorkHourListAdapter()

		// Posting defers label, listener and header setup until the view hierarchy is attached and
		// measured. That way setupHeaderBackground reads a real width for contHeader rather than
		// zero.
		window.decorView.post {
			initializeViews()
		}
	}

	/**
	 * At this point cachedWorkSchedule is still null, so getWorkSchedule returns the intent extra
	 * and isCreating reflects only whether one was passed. The CTA starts visible for new
	 * schedules and for leave. Existing ordinary or contract schedules keep it hidden until the
	 * user or pay-detail observers show it.
	 */
	private fun setupState() {
		isCreating = getWorkSchedule() == null
		
		val schedule = getWorkSchedule()
		// An existing schedule's own type string wins; EXTRA_TYPE is only consulted when creating.
		val type = if (schedule != null) WorkScheduleTypes.fromString(schedule.type)
		           else getWorkScheduleTypeExtra()
		
		if (isCreating || type == WorkScheduleTypes.LEAVE) binding.btnCTA.show()
		else binding.btnCTA.gone()
	}

	/**
	 * Runs from the current-user observer, once the user is known. For a leave extra it copies
	 * start and end into the date and time fields, picks single or multi-day, adds one row per
	 * stored leave day, and fills leave type and notes. It then sets cachedWorkSchedule to the
	 * extra, or to a fresh empty schedule of the requested type.
	 */
	private fun setupWorkSchedule() {
		var workScheduleExtra = getWorkScheduleExtra()
		val type = if (workScheduleExtra != null) WorkScheduleTypes.fromString(workScheduleExtra.type)
					else getWorkScheduleTypeExtra()

		val workSchedule = getWorkScheduleExtra()
		if (workSchedule != null) {
			if (type == WorkScheduleTypes.LEAVE) {
				var startDateStr: String? = null
				var endDateStr: String? = null

				// DATE_FORMAT_RAW_TZ.parse throws ParseException when the string does not match
				// the pattern, and that exception propagates out of this method. This block also
				// writes the shared startCalendar, which computeTotalHours reuses.
				workSchedule.startdatetime?.let { dateStr ->
					val date = DATE_FORMAT_RAW_TZ.parse(dateStr)
					if (date != null) {
						startCalendar.time = date
						startDateStr = DATE_FORMAT_DISPLAY.format(startCalendar.time)
						val leaveRequestDates = workSchedule.leave_request_dates
						// A leave with no per-day entries is shown through the single date field.
						// One with entries shows the start date in the range field instead.
						if (leaveRequestDates.isNullOrEmpty()) {
							binding.txtSingleDate.text = DATE_FORMAT_DISPLAY.format(startCalendar.time)
						} else {
							binding.txtStartDate.text = DATE_FORMAT_DISPLAY.format(startCalendar.time)
						}
						binding.txtStartTime.text = TIME_FORMAT_DISPLAY.format(startCalendar.time)
					}
				}

				workSchedule.enddatetime?.let { dateStr ->
					val date = DATE_FORMAT_RAW_TZ.parse(dateStr)
					if (date != null) {
						endCalendar.time = date
						binding.txtEndDate.text = DATE_FORMAT_DISPLAY.format(endCalendar.time)
						binding.txtEndTime.text = TIME_FORMAT_DISPLAY.format(endCalendar.time)
						endDateStr = DATE_FORMAT_DISPLAY.format(endCalendar.time)
					}
				}

				// Compares the display-formatted start and end dates, ignoring case. When both
				// strings are null, Kotlin's nullable equals returns true, so a leave with no
				// dates at all counts as single day.
				val isSingleDay = startDateStr.equals(endDateStr, true)
				if (isSingleDay) {
					binding.rbSingle.isChecked = true
					binding.rbMulti.isChecked = false
					this.isSingleDay = true
				} else {
					binding.rbSingle.isChecked = false
					binding.rbMulti.isChecked = true
					this.isSingleDay = false
				}

				// Each stored leave day becomes an editable row. The total is recomputed after
				// each row using the isSingleDay value set just above, so in single-day mode the
				// rows do not change the total.
				workSchedule.leave_request_dates?.forEach { leaveHour ->
					addNewDayView(leaveHour)
					computeTotalHours()
				}

				workSchedule.carer_leave_details?.let { leaveDetails ->
					leaveDetails.type?.name?.let {
						binding.txtLeaveType.setText(it)
					}
					leaveDetails.note?.let {
						binding.txtNotes.setText(it)
					}
					// Approved or cancelled leave can no longer be saved here, so the CTA is
					// hidden even if setupState showed it.
					leaveDetails.status?.let { statusStr ->
						val status = LeaveStatus.fromString(statusStr)
						if (status == LeaveStatus.APPROVED || status == LeaveStatus.CANCELLED) {
							binding.btnCTA.gone()
						}
					}
				}
			}
		}

		// New schedules default to the single-day radio and flag.
		if (getWorkSchedule() == null) {
			binding.rbSingle.isChecked = true
			isSingleDay = true
		}

		// When there is no extra, a new schedule is built from EXTRA_TYPE. That extra must then
		// map to a known type, or the non-null assertion throws.
		cachedWorkSchedule = getWorkScheduleExtra() ?: WorkSchedule(type = type!!.raw, leave_request_dates = ArrayList(), carer_workhour_schedules = ArrayList())

		// Runs after the cache is set, because updateLabelVisibility chooses leave or work-hour
		// fields from cachedWorkSchedule's type.
		updateLabelVisibility()
	}


	/**
	 * Header and CTA colors come from ColorUtil hex strings parsed with Color.parseColor, which
	 * throws IllegalArgumentException on a value it cannot parse.
	 */
	private fun setupColors() {
		binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
		binding.cvHeaderBackground.setCircleColor(ColorUtil.SECONDARY_COLOR, this)
		binding.txtTitle.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))

		// The cast requires btnCTA's background to be a GradientDrawable, such as a shape
		// drawable. Any other background type throws ClassCastException here.
		val btnFieldDrawable = binding.btnCTA.background as GradientDrawable
		btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))

		binding.btnCTA.background = btnFieldDrawable

	}

	private fun getPressedColorSelector(normalColor: Int, pressedColor: Int): ColorStateList {
		return ColorStateList(
			arrayOf(
				intArrayOf(android.R.attr.state_pressed),
				intArrayOf(android.R.attr.state_focused),
				intArrayOf(android.R.attr.state_activated),
				intArrayOf()
			),
			intArrayOf(
				pressedColor, pressedColor, pressedColor, normalColor
			)
		)
	}

    // Observers that drive the screen: current user, care organization, loading state,
    // edit state, error messages, leave types and staff pay details.
    private fun setupObservers() {
        // Every emission re-runs setupWorkSchedule and re-requests leave types. Admins always get
        // the CTA shown here. Only non-admins request staff pay details, in the call below, and
        // those details drive the permission check.
        viewModel.getCurrentUser().observe(this) { user ->
            this.currentUser = user

            setupWorkSchedule()

            if (isCurrentUserCareOrgAdmin(user.securityrole_id)) {
                binding.btnCTA.show()
            }

            // Load available leave types
            if (currentUser != null) {
                // Clearing the LiveData first makes the leave types observer empty both caches
                // before new results arrive.
                viewModel.leaveTypes.value = arrayListOf()
                // Requests types for the user's own organization, followed by a second request for
                // the parent organization when there is one. Whether the second result replaces or
                // extends the first is decided in the view model.
                viewModel.getLeaveTypes(user.token, user.careorganization_id, user.user_id)

                // Any exception while converting the parent organization id is swallowed. A bad id
                // only skips the parent request and never stops the screen.
                try {
                    val parentCareOrgID = user.parentcareorganization_id?.toLong()
                    if (parentCareOrgID != null) {
                        viewModel.getLeaveTypes(user.token, parentCareOrgID, user.user_id)
                    }
                } catch (e: Exception) {
                }
            }

            // Load staffPayDetails if not Admin
            if(!isCurrentUserCareOrgAdmin(user.securityrole_id)) viewModel.getStaffPayDetails(
                    user.token,
                    user.careorganization_id,
                    user.user_id
            )
        }

        // Cached for the staff pay details observer, which reads work_schedule_permission from it.
        viewModel.getCareOrganization().observe(this) { careOrganization ->
            this.cachedCareOrganization = careOrganization
        }

        // Only a true value is handled here. The buttons are re-enabled by the error observer, or
        // the screen is left on success. A null value throws on the non-null assertion.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading!!) {
                // Loading for a cancellation disables the cancel button, and loading for a save
                // disables the CTA. The success observer below uses this difference to tell the
                // two apart.
                if (isCancellation) {
                    binding.btnCancel.isEnabled = false
                    binding.btnCancel.text = getString(R.string.str_cancelling)
                } else {
                    binding.btnCTA.isEnabled = false
                    binding.btnCTA.text = getString(R.string.str_saving)
                }
            }
        }

        // Any positive count means the save or cancellation succeeded.
        viewModel.isEdited.observe(this) { isEdited ->
            if (isEdited!! > 0) {
                // Arriving from login leads to the menu instead of back, matching the back button
                // hidden in initializeViews.
                if (getFromLoginExtra()) openMenuActivity()
                else {
                    // A save disables the CTA and a cancellation leaves it enabled, so a disabled
                    // CTA here means the success came from a save.
                    if (!binding.btnCTA.isEnabled) getString(R.string.str_successful).toast(this)
                    else getString(R.string.str_leave_cancelled_successfully).toast(this)

                    onBackPressed()
                }
            }
        }

        // Each non-empty message is handled once.
        viewModel.errorMsg.observe(this) { error ->
            if (!error.isNullOrEmpty()) {
                error.toast(this)
                // Resetting to an empty string stops the same message from being shown again when
                // the observer is re-attached.
                viewModel.errorMsg.value = ""

                // Restores both buttons to their idle labels, undoing what the loading observer
                // changed for either a save or a cancellation.
                binding.btnCTA.isEnabled = true
                binding.btnCTA.text = getString(R.string.str_save_changes)

                binding.btnCancel.isEnabled = true
                binding.btnCancel.text = getString(R.string.str_cancel_leave)
            }
        }

        viewModel.leaveTypes.observe(this) { leaveTypes ->
            cachedLeaveTypesMap.clear()
            cachedLeaveTypes.clear()

            // The display name falls back from name to code to a formatted id string. A repeated
            // name overwrites the earlier map entry, while the list keeps both.
            leaveTypes?.forEach { lt ->
                val name = lt.name ?: (lt.code ?: getString(R.string.str_leave_format, lt.id))
                cachedLeaveTypesMap[name] = lt
                cachedLeaveTypes.add(lt)
            }
        }

        // Decides, for non-leave schedules, whether the CTA stays visible. The check only runs
        // once the care organization has arrived.
        viewModel.staffPayDetails.observe(this) { spds ->
            // Validate Permissions
            val type = if (getWorkSchedule() != null) {
                WorkScheduleTypes.fromString(getWorkSchedule()?.type)
            } else getWorkScheduleTypeExtra()

            // Leave schedules skip this check, so their CTA visibility is left to setupState and
            // setupWorkSchedule.
            if (cachedCareOrganization != null && type != WorkScheduleTypes.LEAVE) {
                // Collect permissions from the care organization
                val permissions = cachedCareOrganization!!.work_schedule_permission?.split(", ")
                // The permission string is split on a comma followed by one space. For example,
                // "full_time, casual" yields two entries, and a user with a pay detail whose
                // work_pattern is "casual" gains access. Entries are matched ignoring case, but
                // work_pattern values must match exactly. The first three branches assert that the
                // list is non-null.
                permissions?.forEach { format ->
                    when {
                        format.equals("full_time", true) -> {
                            spds!!.forEach { if (it.work_pattern == "full") hasAccessToEdit = true }
                        }

                        format.equals("part_time", true) -> {
                            spds!!.forEach { if (it.work_pattern == "part") hasAccessToEdit = true }
                        }

                        format.equals("casual", true) -> {
                            spds!!.forEach { if (it.work_pattern == "casual") hasAccessToEdit = true }
                        }

                        format.equals("unknown", true) -> {
                            // An unknown permission grants access only when the user has no pay
                            // details at all, including a null list.
                            if (spds.isNullOrEmpty()) hasAccessToEdit = true
                        }
                    }
                }

                // Show / Hide Save Changes
                binding.btnCTA.visibility = if (hasAccessToEdit) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Builds the list adapter with this activity as context and listener. For an existing schedule
     * it pads the stored work hours to all fourteen fortnight days before showing them.
     */
    private fun setupWorkHourListAdapter() {
        adapter = WorkHourListAdapter(
            this,
            this
        )
        adapter.setActivity(this)
        binding.rvWorkSchedule.layoutManager = LinearLayoutManager(this)
        binding.rvWorkSchedule.adapter = adapter

        val workSchedule = getWorkSchedule()

        if (workSchedule != null) {

            // The cast needs a non-null ArrayList, because rows are inserted into this same list
            // in place.
            var workHours = workSchedule.carer_workhour_schedules as ArrayList<WorkHour>
            val workHourSparseArray = SparseArray<WorkHour>()

            // Keyed by fortnight day. When two entries share a day, the later one wins.
            workHours.forEach {
                workHourSparseArray.put(it.fortnight_day.toInt(), it)
            }
            // Fill every missing day of the fortnight with an empty entry; existing ones are marked checked
            for (day in 1L..14L) {
                // Inserting at index day-1 keeps the list ordered by day, but only if the stored
                // entries are sorted and unique. Example with stored days 2 and 5: day 1 inserts
                // at index 0, day 2 marks index 1, days 3 and 4 insert at indexes 2 and 3, and day
                // 5 marks index 4.
                if (workHourSparseArray.get(day.toInt()) == null) {
                    workHours.add(
                        day.toInt() - 1, WorkHour(
                            carer_workhour_id = workSchedule.id,
                            fortnight_day = day,
                            start_hour = "",
                            end_hour = "",
                            is_editing = isEditing || isCreating,
                            is_checked = false,
                            break_start_hour = "",
                            break_duration = null
                        )
                    )
                } else {
                    // Stored days are marked checked, so only days already in the schedule start
                    // checked.
                    workHours[day.toInt() - 1].is_checked = true
                }
            }
            // Writes the padded list back so that later reads, including updateView, see fourteen
            // entries.
            workSchedule.carer_workhour_schedules = workHours
            if (workSchedule.carer_workhour_schedules?.isNotEmpty() == true) {
                // The second argument is the companion calendar's time, formatted with the raw
                // timezone pattern.
                adapter.setWorkHourList(
                    workSchedule.carer_workhour_schedules!!,
                    DATE_FORMAT_RAW_TZ.format(calendar.time)
                )
            }
            // From here on, getWorkSchedule returns this padded copy.
            cachedWorkSchedule = workSchedule
        }
    }

    /**
     * Returns null when the intent has no extras or no schedule under that key.
     */
    private fun getWorkScheduleExtra(): WorkSchedule? {
        val bundle = intent.extras
        return bundle?.getParcelable("EXTRA_WORK_SCHEDULE")
    }

    /**
     * Missing extras and a missing key both give false.
     */
    private fun getFromLoginExtra(): Boolean {
        val bundle = intent.extras
        return bundle?.getBoolean("EXTRA_FROM_LOG_IN", false) ?: false
    }

    /**
     * Type name for new schedules, passed as a string under EXTRA_TYPE and mapped by
     * WorkScheduleTypes.fromString.
     */
    private fun getWorkScheduleTypeExtra(): WorkScheduleTypes? {
        val bundle = intent.extras
        val workScheduleTypeString = bundle?.getString("EXTRA_TYPE")
        return WorkScheduleTypes.fromString(workScheduleTypeString)
    }

    /**
     * Prefers the working copy. Before anything is cached, it falls back to the intent extra.
     */
    private fun getWorkSchedule(): WorkSchedule? {
        return cachedWorkSchedule ?: getWorkScheduleExtra()
    }

    /**
     * Window setup is delegated to ActivityUtil with the root view.
     */
    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    /**
     * Runs in the callback posted from onCreate, after layout.
     */
    private fun initializeViews() {
        setupHeaderBackground()
        setupListeners()
        setupLabels()
        // The back button is hidden when arriving from login, because a successful save then opens
        // the menu instead of returning.
        if (getFromLoginExtra()) binding.btnBack.invisible()
    }

    /**
     * Sizes the circular header background to a square twice the header's measured width. A zero
     * width here would collapse it, which is why this runs after layout.
     */
    private fun setupHeaderBackground() {
        val param = binding.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams
        param.height = binding.contHeader.measuredWidth * 2
        param.width = binding.contHeader.measuredWidth * 2
        binding.cvHeaderBackground.layoutParams = param
    }

    /**
     * Every field listener checks isEditing or isCreating, so fields are read-only in view mode.
     * The CTA is what switches modes.
     */
    private fun setupListeners() {
        binding.apply {
            btnBack.setOnClickListener {
                onBackPressed()
            }
            // Three states: creating posts a new schedule, editing sends an update, and viewing
            // switches into edit mode. preparePayload returns null after showing its own toast,
            // and the let then skips the call. currentUser must already have been set by its
            // observer.
            btnCTA.setOnClickListener {
                if (isCreating) {
                    cachedWorkSchedule = preparePayload()
                    cachedWorkSchedule?.let { viewModel.postWorkSchedule(currentUser!!.token, it) }
                    return@setOnClickListener
                }

                if (isEditing) {
                    //update the schedule
                    cachedWorkSchedule = preparePayload()
                    cachedWorkSchedule?.let {
                        viewModel.updateWorkSchedule(currentUser!!.token, it.id, it)
                    }
                } else {
                    // Enters edit mode. updateView then marks rows editable and swaps labels and
                    // colors.
                    this@WorkScheduleDetailActivity.isEditing = !isEditing
                    updateView()
                }
            }

            // Only acts in edit or create mode, and only when the schedule's leave details carry
            // an id. Otherwise the tap does nothing.
            btnCancel.setOnClickListener {
                if (isCreating || isEditing) {
                    val leaveId = getWorkSchedule()?.carer_leave_details?.carer_workhour_id ?: return@setOnClickListener
                    // Set before the call so that the loading observer relabels the cancel button
                    // rather than the CTA.
                    isCancellation = true
                    viewModel.cancelBooking(
                        currentUser!!.token,
                        leaveId,
                        currentUser!!.careorganization_id
                    )
                }
            }

            // Opens a text dialog seeded with the current name. A confirmed non-empty value
            // replaces the field text.
            contScheduleName.setOnClickListener {
                if (isEditing || isCreating) {
                    showUpdateDialog(
                        iconForDialog = R.drawable.ic_edit_colored,
                        titleForDialog = "${getString(R.string.str_update)} ${getString(
                            R.string.str_schedule_name
                        )}",
                        fieldToBeUpdated = txtScheduleName,
                        initValueForDialog = txtScheduleName.text.toString()
                    )
                }
            }

            contNotes.setOnClickListener {
                if (isEditing || isCreating) {
                    showUpdateDialog(
                        iconForDialog = R.drawable.ic_edit_colored,
                        titleForDialog = "${getString(R.string.str_update)} ${getString(R.string.str_notes)}",
                        fieldToBeUpdated = txtNotes,
                        initValueForDialog = txtNotes.text.toString()
                    )
                }
            }

            // The list holds only the current type's display name: leave for leave, and ordinary
            // for any other type. This dialog therefore cannot switch between leave and work
            // schedules.
            contScheduleType.setOnClickListener {
                if (isEditing || isCreating) {
                    val list = ArrayList<String>()
                    val currentType = if (getWorkSchedule() != null) WorkScheduleTypes.fromString(getWorkSchedule()?.type) else getWorkScheduleTypeExtra()
                    if (currentType == WorkScheduleTypes.LEAVE){
                        list.add(WorkScheduleTypes.LEAVE.display)
                    }else {
                        list.add(WorkScheduleTypes.ORDINARY.display)
                    }
                    showSpinnerDialog(
                        iconForDialog = R.drawable.ic_edit_colored,
                        titleForDialog = "${getString(R.string.str_update)} ${getString(R.string.str_schedule_type)}",
                        msgForSpinner = getString(R.string.str_schedule_type),
                        fieldToBeUpdated = txtScheduleType,
                        initValueForDialog = txtScheduleType.text.toString(),
                        confirmBtnForDialog = getString(R.string.str_ok),
                        items = list
                    )
                }
            }

            // Names are built exactly as in the leave types observer, so preparePayload can find
            // the chosen text in cachedLeaveTypesMap.
            contLeaveType.setOnClickListener {
                if (isEditing || isCreating) {
                    val list = ArrayList<String>()

                    cachedLeaveTypes.forEach {
                        val name = it.name ?: it.code ?: getString(R.string.str_leave_format, it.id)
                        list.add(name)
                    }

                    showSpinnerDialog(
                        iconForDialog = R.drawable.ic_edit_colored,
                        titleForDialog = "${getString(R.string.str_update)} ${getString(
                            R.string.str_leave_type
                        )}",
                        msgForSpinner = getString(R.string.str_leave_type),
                        fieldToBeUpdated = txtLeaveType,
                        initValueForDialog = txtLeaveType.text.toString(),
                        confirmBtnForDialog = getString(R.string.str_ok),
                        items = list
                    )
                }
            }

            contStartDate.setOnClickListener {
                if (isEditing || isCreating) {
                    val schedule = getWorkSchedule()
                    // Fallback date: now when the schedule has no start, otherwise the stored
                    // start parsed by parseToDate. parseToDate must not return null, because of
                    // the assertion below.
                    val defaultDate = if (schedule?.startdatetime.isNullOrEmpty()) Calendar.getInstance().time
                    else schedule?.startdatetime?.let {
                        it.parseToDate()
                    }
                    
                    // The field text wins. Parsing an empty or unmatched text throws
                    // ParseException, which is caught and replaced by the fallback date.
                    showDatePicker(
                        date = try {
                            DATE_FORMAT_DISPLAY.parse(txtStartDate.text.toString())
                        } catch (ex: Exception) {
                            defaultDate!!
                        },
                        textView = txtStartDate
                    )
                }
            }
        
            contEndDate.setOnClickListener {
                if (isEditing || isCreating) {
                    val schedule = getWorkSchedule()
                    val defaultDate = if (schedule?.enddatetime.isNullOrEmpty()) Calendar.getInstance().time
                    else schedule?.enddatetime?.let {
                        it.parseToDate()
                    }
                    
                    showDatePicker(
                        date = try {
                            DATE_FORMAT_DISPLAY.parse(txtEndDate.text.toString())
                        } catch (ex: Exception) {
                            defaultDate!!
                        },
                        textView = txtEndDate
                    )
                }
            }

            // A time parsed from "hh:mm aa" text carries only hour and minute, which is all the
            // time picker uses.
            contStartTime.setOnClickListener {
                if (isEditing || isCreating) {
                    val schedule = getWorkSchedule()
                    val defaultDate = if (schedule?.startdatetime.isNullOrEmpty()) Calendar.getInstance().time
                    else schedule?.startdatetime?.let {
                        it.parseToDate()
                    }
                    
                    showTimePicker(
                        date = try {
                            TIME_FORMAT_DISPLAY.parse(txtStartTime.text.toString())
                        } catch (ex: Exception) {
                            defaultDate!!
                        },
                        textView = txtStartTime
                    )
                }
            }
        
            contEndTime.setOnClickListener {
                if (isEditing || isCreating) {
                    val schedule = getWorkSchedule()
                    val defaultDate = if (schedule?.enddatetime.isNullOrEmpty()) Calendar.getInstance().time
                    else schedule?.startdatetime?.let {
                        it.parseToDate()
                    }
                    
                    showTimePicker(
                        date = try {
                            TIME_FORMAT_DISPLAY.parse(txtEndTime.text.toString())
                        } catch (ex: Exception) {
                            defaultDate!!
                        },
                        textView = txtEndTime
                    )
                }
            }

            // Applies only when the displayed type is ordinary or contract, compared ignoring
            // case. For leave the tap changes nothing.
            cbSelectAll.setOnClickListener {
                val scheduleType = txtScheduleType.text.toString()
                //check if the schedule type selected is valid
                if (!scheduleType.equals(WorkScheduleTypes.ORDINARY.display, true) &&
                        !scheduleType.equals(WorkScheduleTypes.CONTRACT.display, true)) {
                    return@setOnClickListener
                }

                // hours is the adapter's live list. Every row takes the checkbox's new state and
                // is redrawn by its index.
                val schedule = getWorkSchedule()
                val hours = adapter.getWorkHourList()
                
                hours.forEach { hour ->
                    hour.is_checked = (it as CheckBox).isChecked
                    adapter.notifyItemChanged(hours.indexOf(hour))
                }
                // Writes the list back to the schedule and the cache, so preparePayload sends only
                // the rows checked here.
                schedule?.carer_workhour_schedules = hours
                cachedWorkSchedule = schedule
            }

            // The chosen button is identified by its text against the single-day string, not by
            // its view id.
            rgDays.setOnCheckedChangeListener { radioGroup, id ->
                val radio = radioGroup.findViewById<RadioButton>(id)
                // Any button whose text differs from the single-day string counts as multi-day.
                val isSingle = radio.text.toString().equals(getString(R.string.str_single_day), true)
                if (isSingle) {
                    isSingleDay = true
                    contSelectDays.gone()
                    contDate.gone()
                    contSingleDate.show()
                } else {
                    isSingleDay = false
                    contSelectDays.show()
                    contDate.show()
                    contSingleDate.gone()
                }
            }

            // Adds a day row, subject to the range check in addNewDay.
            txtSelectDays.setOnClickListener {
                addNewDay()
            }
        
            // Same fallback scheme as the start date picker, seeded from the single date field.
            txtSingleDate.setOnClickListener {
                if (isEditing || isCreating) {
                    val schedule = getWorkSchedule()
                    val defaultDate = if (schedule?.startdatetime.isNullOrEmpty()) Calendar.getInstance().time
                    else schedule?.startdatetime?.let {
                        it.parseToDate()
                    }
                    
                    showDatePicker(
                        date = try {
                            DATE_FORMAT_DISPLAY.parse(txtSingleDate.text.toString())
                        } catch (ex: Exception) {
                            defaultDate!!
                        },
                        textView = txtSingleDate
                    )
                }
            }
        
        }
    }

    /**
     * In multi-day mode, a row can only be added once both range dates are set and the end is not
     * before the start. Single-day mode adds rows without checks. A non-empty field that does not
     * match the display pattern throws ParseException.
     */
    private fun addNewDay() {
        val startDate = if (binding.txtStartDate.text.isNullOrEmpty()) null else DATE_FORMAT_DISPLAY.parse(binding.txtStartDate.text.toString())
        val endDate = if (binding.txtEndDate.text.isNullOrEmpty()) null else DATE_FORMAT_DISPLAY.parse(binding.txtEndDate.text.toString())

        // A multi-day range needs both dates, with the end not before the start
        if (!isSingleDay) {
            // Both dates are parsed at midnight, so an end equal to the start gives zero and
            // passes. An end one day before the start gives a negative difference and the error
            // toast.
            if ((startDate != null && endDate != null && endDate.time - startDate.time < 0) || startDate == null || endDate == null) {
                getString(R.string.str_datetime_error).toast(this)
                return
            }
        }

        // The new row starts empty.
        addNewDayView(null)
    }

    /**
     * Public so that existing leave days can be shown as rows. Rows are appended to multidayLl,
     * and computeTotalHours and preparePayload cast every child of that layout to this row type,
     * so nothing else may be added there.
     */
    @Throws(ParseException::class)
    fun addNewDayView(leaveHour: LeaveHour?) {
        val view = WorkScheduleAddDayItemView(this)
        // The row receives the current user, which is null if this runs before the user observer.
        view.currentUser = currentUser
        leaveHour?.let {
            view.updateLeaveHour(leaveHour)
        }

        // Picker taps only open in edit or create mode, and default to now when the row has no
        // value yet. Deleting works in any mode and recomputes the total.
        view.setListener(object: WorkScheduleAddDayItemView.Listener {
            override fun onSelectDateClick() {
                if (isEditing || isCreating) {
                    showSelectDayDatePicker(if (view.selectDate == null) Calendar.getInstance().time else view.selectDate!!, view)
                }
            }

            override fun onStartDateClick() {
                if (isEditing || isCreating)
                    showStartTimePicker(if (view.startTime == null) Calendar.getInstance().time else view.startTime!!, view)
            }

            override fun onEndDateClick() {
                if (isEditing || isCreating)
                    showEndTimePicker(if (view.endTime == null) Calendar.getInstance().time else view.endTime!!,view)
            }

            override fun onDeleteClick() {
                binding.multidayLl.removeView(view)
                computeTotalHours()
            }
        })

        binding.multidayLl.addView(view)
    }

    /**
     * Date picker for one row, limited to the range between the start and end date fields when
     * they are set. On confirm it keeps the passed date's time of day, updates the row and
     * recomputes the total.
     */
    private fun showSelectDayDatePicker(date: Date, view: WorkScheduleAddDayItemView) {
        val startDate = if (binding.txtStartDate.text.isNullOrEmpty()) null else DATE_FORMAT_DISPLAY.parse(binding.txtStartDate.text.toString())
        val endDate = if (binding.txtEndDate.text.isNullOrEmpty()) null else DATE_FORMAT_DISPLAY.parse(binding.txtEndDate.text.toString())

        val pickerCalendar: Calendar = Calendar.getInstance().clone() as Calendar
        pickerCalendar.time = date
        val year = pickerCalendar.get(Calendar.YEAR)
        val monthOfYear = pickerCalendar.get(Calendar.MONTH)
        val dayOfMonth = pickerCalendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                pickerCalendar.set(Calendar.YEAR, year)
                pickerCalendar.set(Calendar.MONTH, monthOfYear)
                pickerCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                view.updateSelectDate(pickerCalendar.time)
                computeTotalHours()
            }, // set listener
            year,
            monthOfYear,
            dayOfMonth
        )

        // minDate and maxDate take milliseconds. The parsed field values are midnight of their
        // days.
        startDate?.let {
            datePickerDialog.datePicker.minDate = startDate.time
        }
        endDate?.let {
            datePickerDialog.datePicker.maxDate = endDate.time
        }

        datePickerDialog.show()
    }

    /**
     * 12-hour time picker for a row's start. Only hour and minute change; the date part of the
     * passed value is kept.
     */
    private fun showStartTimePicker(date: Date, view: WorkScheduleAddDayItemView) {
        val pickerCalendar: Calendar = Calendar.getInstance().clone() as Calendar
        pickerCalendar.time = date
        val hour = pickerCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = pickerCalendar.get(Calendar.MINUTE)

        TimePickerDialog(
            this,
            { _, hourOfDay, minute ->
                pickerCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                pickerCalendar.set(Calendar.MINUTE, minute)
                view.updateStartTime(pickerCalendar.time)
                computeTotalHours()
            }, hour, minute, false).show()
    }

    /**
     * Mirror of showStartTimePicker, for a row's end time.
     */
    private fun showEndTimePicker(date: Date, view: WorkScheduleAddDayItemView) {
        val pickerCalendar: Calendar = Calendar.getInstance().clone() as Calendar
        pickerCalendar.time = date
        val hour = pickerCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = pickerCalendar.get(Calendar.MINUTE)

        TimePickerDialog(
            this,
            { _, hourOfDay, minute ->
                pickerCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                pickerCalendar.set(Calendar.MINUTE, minute)
                view.updateEndTime(pickerCalendar.time)
                computeTotalHours()
            }, hour, minute, false).show()
    }

    /** Generate Payload **/

    private fun preparePayload() : WorkSchedule? {

        // preparePayload builds the schedule to send, or returns null after a toast when
        // validation fails. It starts from the cached or passed schedule, or a new one for now. It
        // then fills start and end from the form in the user's time zone and writes them as UTC
        // strings. Leave adds leave type, notes, days and total hours; an ordinary schedule keeps
        // only its checked work-hour rows.
        val workSchedule = getWorkSchedule()

        // A name is required for every type.
        if (binding.txtScheduleName.text.isNullOrEmpty()) {
            getString(R.string.str_schedule_name_empty).toast(this)
            return null
        }

        // The type is read back from the displayed text; any other text gives null.
        val workScheduleType = when (binding.txtScheduleType.text.toString()) {
            WorkScheduleTypes.LEAVE.display -> WorkScheduleTypes.LEAVE
            WorkScheduleTypes.ORDINARY.display -> WorkScheduleTypes.ORDINARY
            else -> null
        }

        // A new schedule is only built when nothing is cached and no extra exists. In that case
        // the displayed type must be leave or ordinary, or the assertion throws.
        val payload = workSchedule ?: getWorkScheduleExtra() ?: WorkSchedule(
            name = "",
            startdate = DATE_FORMAT_RAW.format(calendar.time),
            type = workScheduleType!!.raw,
            startdatetime = DATE_FORMAT_RAW_TZ.format(calendar.time),
            carer_workhour_schedules = ArrayList()
        )

        // Leave requires a known leave type and, depending on the mode, either a single date or
        // both range dates.
        if (workScheduleType == WorkScheduleTypes.LEAVE) {
            if (cachedLeaveTypesMap[binding.txtLeaveType.text.toString()] == null) {
                getString(R.string.str_please_select_leave_type).toast(this)
                return null
            }

            if (!isSingleDay) {
                if (binding.txtStartDate.text.isNullOrEmpty()) {
                    getString(R.string.str_select_datetime_error).toast(this)
                    return null
                }
                if (binding.txtEndDate.text.isNullOrEmpty()) {
                    getString(R.string.str_please_indicate_end_date_time_for_leave).toast(this)
                    return null
                }
            } else {
                if (binding.txtSingleDate.text.isNullOrEmpty()) {
                    getString(R.string.str_pls_indicate_date_of_leave).toast(this)
                    return null
                }
            }
        }

        // These formatters live in the companion object, so the UTC zone set here stays in effect
        // for every later format call anywhere in this class. Parsing DATE_FORMAT_RAW_TZ strings
        // is unaffected, because those strings carry their own offset.
        DATE_FORMAT_RAW_TZ.timeZone = TimeZone.getTimeZone("UTC")
        DATE_FORMAT_RAW.timeZone = TimeZone.getTimeZone("UTC")
        DATE_FORMAT_RAW_SERVER.timeZone = TimeZone.getTimeZone("UTC")

        // Single-day leave takes its date from the single date field. Otherwise the start date
        // field is used, or nothing when it is empty.
        val date = if (isSingleDay && workScheduleType == WorkScheduleTypes.LEAVE)
            DATE_FORMAT_DISPLAY.parse(binding.txtSingleDate.text.toString())
        else if (binding.txtStartDate.text.isNullOrEmpty())
            null
        else
            DATE_FORMAT_DISPLAY.parse(binding.txtStartDate.text.toString())

        // With no start time, "12:00 AM" (midnight) is used.
        val time = if (!binding.txtStartTime.text.isNullOrEmpty())
            TIME_FORMAT_DISPLAY.parse(binding.txtStartTime.text.toString())
        else
            TIME_FORMAT_DISPLAY.parse("12:00 AM")

        val startDate = date
        // The parsed date supplies day of year and year, and the parsed time supplies hour and
        // minute. Both are laid onto a calendar in the user's time zone, or the device zone when
        // the user has none. Example: a start of 09:00 AM for a user in a UTC+10 zone is written
        // as 23:00 of the previous day with a +0000 offset.
        if (startDate != null) {
            val startCal = Calendar.getInstance().clone() as Calendar
            val startCalTime = Calendar.getInstance().clone() as Calendar
            startCalTime.time = startDate

            startCal.timeZone = TimeZone.getDefault()
            if (currentUser?.timezone_name != null) {
                startCal.timeZone = TimeZone.getTimeZone(currentUser!!.timezone_name!!)
            }

            startCal.set(Calendar.DAY_OF_YEAR, startCalTime.get(Calendar.DAY_OF_YEAR))
            startCal.set(Calendar.YEAR, startCalTime.get(Calendar.YEAR))

            if (time != null) {
                startCalTime.time = time
                startCal.set(Calendar.HOUR_OF_DAY, startCalTime.get(Calendar.HOUR_OF_DAY))
                startCal.set(Calendar.MINUTE, startCalTime.get(Calendar.MINUTE))
                startCal.set(Calendar.SECOND, 0)
            }

            // Milliseconds keep the value captured at getInstance, but neither pattern prints
            // them.
            payload.startdatetime = DATE_FORMAT_RAW_TZ.format(startCal.time)
            payload.startdate = DATE_FORMAT_RAW.format(startCal.time)
        }

        // The end date follows the same rule as the start, except that a multi-day end is only
        // read while its container is visible.
        val endDate = if (isSingleDay && workScheduleType == WorkScheduleTypes.LEAVE) {
            DATE_FORMAT_DISPLAY.parse(binding.txtSingleDate.text.toString())
        } else {
            if (binding.contEndDate.isVisible && binding.txtEndDate.text.isNullOrEmpty().not())
                DATE_FORMAT_DISPLAY.parse(binding.txtEndDate.text.toString())
            else
                null
        }

        // With no end time, "11:59 PM" is used. An untimed single day therefore runs from 00:00 to
        // 23:59, which is 86,340,000 ms.
        val endTime = if (binding.txtEndTime.text.isNullOrEmpty().not())
            TIME_FORMAT_DISPLAY.parse(binding.txtEndTime.text.toString())
        else
            TIME_FORMAT_DISPLAY.parse("11:59 PM")

        // Same combination as for the start, applied to the end date and time.
        if (endDate != null) {
            val endCal = Calendar.getInstance().clone() as Calendar
            val endCalTime = Calendar.getInstance().clone() as Calendar
            endCalTime.time = endDate

            endCal.timeZone = TimeZone.getDefault()
            if (currentUser?.timezone_name != null) {
                endCal.timeZone = TimeZone.getTimeZone(currentUser!!.timezone_name!!)
            }

            endCal.set(Calendar.DAY_OF_YEAR, endCalTime.get(Calendar.DAY_OF_YEAR))
            endCal.set(Calendar.YEAR, endCalTime.get(Calendar.YEAR))

            if (endTime != null) {
                endCalTime.time = endTime
                endCal.set(Calendar.HOUR_OF_DAY, endCalTime.get(Calendar.HOUR_OF_DAY))
                endCal.set(Calendar.MINUTE, endCalTime.get(Calendar.MINUTE))
                endCal.set(Calendar.SECOND, 0)
            }

            payload.enddatetime = DATE_FORMAT_RAW_TZ.format(endCal.time)
            payload.enddate = DATE_FORMAT_RAW.format(endCal.time)
        }

        // currentUser must have been set by its observer before saving.
        payload.carer_id = currentUser!!.user_id
        payload.name = binding.txtScheduleName.text.toString()
        payload.type = workScheduleType?.raw
        payload.organisation_id = currentUser!!.careorganization_id.toString()

        if (workScheduleType == WorkScheduleTypes.LEAVE) {
            // The lookup already succeeded in the validation above, so the assertion holds.
            payload.leave_type_id = cachedLeaveTypesMap[binding.txtLeaveType.text.toString()]!!.id
            payload.notes = binding.txtNotes.text.toString()

            /** Facilitate Date / Time values for single / multidays **/
            val startSource: Date? = if (payload.startdatetime == null) null else {
                // Reads back the UTC strings just written, giving the exact instants used for the
                // hours below.
                DATE_FORMAT_RAW_TZ.parse(payload.startdatetime!!)
            }
            val endSource: Date? = if (payload.enddatetime == null) null else {
                DATE_FORMAT_RAW_TZ.parse(payload.enddatetime!!)
            }

            if (isSingleDay) {
                // A missing start or end gives -1, so it fails like a reversed range. Example:
                // 09:00 AM to 05:30 PM gives 30,600,000 ms (8.5 hours), which is passed to
                // millisToHoursRoundedDown.
                val timeDiff = if (startSource == null || endSource == null) -1L
                else (endSource.time - startSource.time)

                if (timeDiff < 0) {
                    getString(R.string.str_datetime_error).toast(this)
                    return null
                }

                payload.total_leave_hours = timeDiff.millisToHoursRoundedDown()
            } else {
                // In multi-day mode, each row becomes one LeaveHour whose start and end share the
                // row's date. Times are taken in the user's time zone and written as UTC in the
                // server pattern.
                val cal = Calendar.getInstance().clone() as Calendar

                if (currentUser?.timezone_name != null) {
                    cal.timeZone = TimeZone.getTimeZone(currentUser!!.timezone_name!!)
                }

                val leaveHoursList = ArrayList<LeaveHour>()

                val multiDayLL = binding.multidayLl

                // forEach is inline, so return null inside it leaves preparePayload at the first
                // incomplete row, and nothing is sent.
                multiDayLL.children.forEach { child ->
                    val childView = child as WorkScheduleAddDayItemView
                    if (childView.selectDate == null || childView.startTime == null || childView.endTime == null) {
                        getString(R.string.str_select_datetime_error).toast(this)
                        return null
                    }

                    // The reused calendar takes the row's date. Hour and minute are then
                    // overwritten from the row's start time, and seconds are cleared.
                    cal.time = childView.selectDate!!

                    val tempCalStart = Calendar.getInstance().clone() as Calendar

                    if (currentUser?.timezone_name != null) {
                        tempCalStart.timeZone = TimeZone.getTimeZone(currentUser!!.timezone_name!!)
                    }

                    tempCalStart.time = childView.startTime!!
                    cal.set(Calendar.HOUR_OF_DAY, tempCalStart.get(Calendar.HOUR_OF_DAY))
                    cal.set(Calendar.MINUTE, tempCalStart.get(Calendar.MINUTE))
                    cal.set(Calendar.SECOND, 0)

                    val startDateTimeISO = DATE_FORMAT_RAW_SERVER.format(cal.time)
                    val startDateRaw = DATE_FORMAT_RAW.format(cal.time)

                    val tempCalEnd = Calendar.getInstance().clone() as Calendar

                    if (currentUser?.timezone_name != null) {
                        tempCalEnd.timeZone = TimeZone.getTimeZone(currentUser!!.timezone_name!!)
                    }

                    // The same calendar is reused for the end, so its seconds stay zero from the
                    // start step; only hour and minute change.
                    tempCalEnd.time = childView.endTime!!
                    cal.set(Calendar.HOUR_OF_DAY, tempCalEnd.get(Calendar.HOUR_OF_DAY))
                    cal.set(Calendar.MINUTE, tempCalEnd.get(Calendar.MINUTE))

                    val endDateTimeISO = DATE_FORMAT_RAW_SERVER.format(cal.time)
                    val endDateRaw = DATE_FORMAT_RAW.format(cal.time)

                    leaveHoursList.add(
                        LeaveHour(
                            startdate = startDateRaw,
                            enddate = endDateRaw,
                            startdatetime = startDateTimeISO,
                            enddatetime = endDateTimeISO
                        )
                    )
                }

                // The per-day list replaces whatever leave days the schedule had.
                payload.leave_request_dates = leaveHoursList
                // The total comes from the last computeTotalHours run, which every picker change
                // and row deletion triggers.
                payload.total_leave_hours = cachedTotalLeaveHour
            }

            // This will make it server parsable
            payload.startdatetime = DATE_FORMAT_RAW_SERVER.format(startSource!!)
            // Both overall bounds are rewritten in the UTC server pattern, without an offset. The
            // assertions need start and end to have been filled above.
            payload.enddatetime = DATE_FORMAT_RAW_SERVER.format(endSource!!)
        }

        // Only checked work-hour rows are sent, and is_checked must be non-null on every row.
        if ((workScheduleType == WorkScheduleTypes.ORDINARY || workScheduleType == WorkScheduleTypes.CONTRACT)) {
            val currentListOfWeek = adapter.getWorkHourList()
            val finalListOfWeek = arrayListOf<WorkHour>()

            currentListOfWeek.forEach {
                if (it.is_checked!!) {
                    finalListOfWeek.add(it)
                }
            }

            payload.carer_workhour_schedules = finalListOfWeek
        }

        return payload
    }

    /**
     * Keeps the original date's time of day, writes only the display date to the field, then
     * recomputes the total.
     */
    private fun showDatePicker(date: Date, textView: AppCompatTextView) {
        val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        calendar.time = date

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The callback's month is zero-based, matching Calendar.MONTH.
        val datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, day ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)

            val date = calendar.time
            textView.text = DATE_FORMAT_DISPLAY.format(date)
            computeTotalHours()
        }, year, month, day)

        datePickerDialog.show()
    }

    /**
     * 12-hour picker that keeps the date part, writes the display time to the field, then
     * recomputes the total.
     */
    private fun showTimePicker(date: Date, textView: AppCompatTextView) {
        val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        calendar.time = date

        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)

            val time = calendar.time
            textView.text = TIME_FORMAT_DISPLAY.format(time)
            computeTotalHours()
        }, hour, minute, false)

        timePickerDialog.show()
    }

    /**
     * Chooses between the work-hour list and the leave fields. For new schedules it runs
     * updateView so that empty rows are shown editable. The CTA is disabled for contract
     * schedules.
     */
    private fun setupInitialState() {
        val workSchedule = getWorkSchedule()
        val scheduleType = WorkScheduleTypes.fromString(workSchedule?.type)

        // A non-leave type shows the work-hour list.
        hideWorkScheduleBreakdown((scheduleType != WorkScheduleTypes.LEAVE))

        if (isCreating) {
            binding.btnCTA.text = getString(R.string.str_save_changes)
            updateView()
        }

        binding.btnCTA.isEnabled = (scheduleType != WorkScheduleTypes.CONTRACT)
    }

    /**
     * Shows the name, the type and the stored start and end. Dates are formatted by local
     * formatters in the user's time zone, so the shared companion formatters keep their own zone.
     * If the user has not arrived yet, the device zone is used.
     */
    private fun setupLabels() {
        val workSchedule = getWorkSchedule()
        val workScheduleType = if (workSchedule != null)
            WorkScheduleTypes.fromString(workSchedule.type) else getWorkScheduleTypeExtra()

        binding.txtScheduleName.text = workSchedule?.name
        binding.txtScheduleType.text = workScheduleType?.display

        val timeFormatDisplayClientTz = SimpleDateFormat("hh:mm aa", Locale.UK)
        val dateFormatDisplayClientTz = SimpleDateFormat("MMMM d, yyyy", Locale.UK)

        currentUser?.let {
            it.timezone_name?.let { clientTimezoneName ->
                timeFormatDisplayClientTz.timeZone = TimeZone.getTimeZone(clientTimezoneName)
                dateFormatDisplayClientTz.timeZone = TimeZone.getTimeZone(clientTimezoneName)
            }
        }

        // The stored strings carry their own offset, so the parsed instant is exact. For example,
        // a value ending in 23:00:00+0000 shows as 09:00 AM for a user in a UTC+10 zone.
        if (!workSchedule?.startdatetime.isNullOrEmpty()) {
            val startDate = DATE_FORMAT_RAW_TZ.parse(workSchedule?.startdatetime!!)
            if (startDate != null) {
                binding.txtStartDate.text = dateFormatDisplayClientTz.format(startDate)
                binding.txtStartTime.text = timeFormatDisplayClientTz.format(startDate)
            }

            // Without per-day entries, the start date also fills the single date field.
            if (workSchedule.leave_request_dates.isNullOrEmpty()) {
                binding.txtSingleDate.text = dateFormatDisplayClientTz.format(startDate)
            }
        }

        if (!workSchedule?.enddatetime.isNullOrEmpty()) {
            val endDate = DATE_FORMAT_RAW_TZ.parse(workSchedule?.enddatetime!!)

            if (endDate != null) {
                binding.txtEndDate.text = dateFormatDisplayClientTz.format(endDate)
                binding.txtEndTime.text = timeFormatDisplayClientTz.format(endDate)
            }
        } else {
            // Without an end, the end date and end time rows are hidden.
            binding.contEndDate.gone()
            binding.contEndTime.gone()
        }

        // With no work hours, the list and its header are set INVISIBLE, which keeps their space.
        // Otherwise select-all is checked only when every row is checked, and each row's
        // is_checked must be non-null.
        if (workSchedule?.carer_workhour_schedules.isNullOrEmpty()) {
            binding.contListHeader.visibility = View.INVISIBLE
            binding.divListHeader.visibility = View.INVISIBLE
            binding.rvWorkSchedule.visibility = View.INVISIBLE
        } else{
            var allChecked = true
            workSchedule?.carer_workhour_schedules?.forEach {
                if (!it.is_checked!!) {
                    allChecked = false
                }
            }
            binding.cbSelectAll.isChecked = allChecked
        }

        // Select-all can only be toggled in edit or create mode.
        binding.cbSelectAll.isEnabled = isEditing or isCreating
        // Runs after the labels are set. For new schedules it continues into updateView.
        setupInitialState()
    }

    /**
     * Refreshes the work-hour list for the current mode. It pads missing fortnight days as
     * setupWorkHourListAdapter does, marks existing rows editable when editing or creating,
     * reloads the adapter and re-applies label visibility. It does nothing when there is no
     * schedule.
     */
    private fun updateView() {
        val workSchedule = getWorkSchedule() ?: return
        // The cast needs a non-null ArrayList, because rows are inserted into it in place.
        val workHours = workSchedule.carer_workhour_schedules as ArrayList<WorkHour>
        val workHoursDayMap: SparseArray<WorkHour> = SparseArray()
        workHours.forEach { workHourItem ->
            workHoursDayMap.put(workHourItem.fortnight_day.toInt(), workHourItem)
        }

        // Insert placeholder entries for fortnight days (1..14) that have no work hour yet
        (1..14L).forEach { i ->
            val workHour = workHoursDayMap.get(i.toInt())

            if (workHour == null) {
                workHours.add(i.toInt() - 1, WorkHour(
                    workSchedule.id,
                    i, "", "", isEditing || isCreating, false, "", null))
            } else {
                workHours[i.toInt()-1].is_checked = true
                // Existing rows follow the current mode, so the adapter shows them as editable
                // only in edit or create mode.
                workHours[i.toInt()-1].is_editing = isEditing or isCreating
            }
        }

        workSchedule.carer_workhour_schedules = workHours

        workSchedule.carer_workhour_schedules?.let { workHour ->
            if (workHour.isNotEmpty()) {
                adapter.setWorkHourList(workSchedule.carer_workhour_schedules!!, DATE_FORMAT_RAW_TZ.format(calendar.time))
            }
        }

        // Caches the updated schedule before updateLabelVisibility reads its type.
        cachedWorkSchedule = workSchedule
        updateLabelVisibility()
        binding.cbSelectAll.isEnabled = isEditing or isCreating
    }

    /*
    * - Updates the visibility of labels based on the form state.
    * */
    private fun updateLabelVisibility() {
        // View mode greys the labels, hides the edit banner and the end rows, and locks the day
        // radios. Edit or create mode uses the primary color and unlocks them. The type block
        // below runs afterwards and can show the end rows again for leave.
        if (!isEditing && !isCreating) {
            binding.txtEditMode.gone()
            binding.contEndDate.gone()
            binding.contEndTime.gone()
            binding.btnCTA.text = getString(R.string.str_update_work_schedule)

            // Labels
            binding.txtStartDate.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtEndDate.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtStartTime.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtEndTime.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtScheduleName.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtScheduleType.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtLeaveType.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtNotes.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtSingleDate.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtSelectDays.setTextColor(getColor(R.color.colorTertiaryText))

            // RadioButtons
            binding.rbMulti.setEnabled(false)
            binding.rbSingle.setEnabled(false)
        } else {
            binding.txtEditMode.show()
            binding.contEndDate.show()
            binding.contEndTime.show()
            binding.btnCTA.text = getString(R.string.str_save_changes)

            // Labels
            binding.txtStartDate.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtEndDate.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtStartTime.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtEndTime.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtScheduleName.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtScheduleType.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtLeaveType.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtNotes.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtSingleDate.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtSelectDays.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))

            // RadioButtons
            binding.rbMulti.setEnabled(true)
            binding.rbSingle.setEnabled(true)
        }


        // Nothing below applies until a schedule is cached.
        cachedWorkSchedule?.let {
            val scheduleType: WorkScheduleTypes? = WorkScheduleTypes.fromString(it.type)
            // Work schedules hide the leave fields and the cancel button and show the type row.
            // Other types hide the type row and show the leave fields.
            if (scheduleType == WorkScheduleTypes.ORDINARY || scheduleType == WorkScheduleTypes.CONTRACT) {
                binding.contTime.gone()
                binding.divTime.gone()

                binding.contLeaveType.gone()
                binding.divLeaveType.gone()

                binding.contNotes.gone()
                binding.divNotes.gone()

                binding.divDays.gone()
                binding.contDays.gone()

                binding.contSingleDate.gone()

                binding.divSelectDays.gone()
                binding.contSelectDays.gone()

                binding.contDate.show()

                binding.contEndTime.gone()

                binding.btnCancel.gone()
                binding.contScheduleType.show()

                binding.contTotal.gone()
                binding.divTotal.gone()
            } else {
                binding.contScheduleType.gone()

                binding.contTime.show()
                binding.divTime.show()

                binding.contLeaveType.show()
                binding.divLeaveType.show()

                binding.contNotes.show()
                binding.divNotes.show()

                binding.divDays.show()
                binding.contDays.show()

                binding.contSingleDate.show()

                binding.divSelectDays.show()
                binding.contSelectDays.show()

                binding.contEndDate.show()
                binding.contEndTime.show()
                // The cancel button appears only for leave whose status is neither approved nor
                // cancelled, and only in edit or create mode. Without a status it is not shown
                // here.
                getWorkSchedule()?.carer_leave_details?.status?.let { status ->
                    val statusEnum = LeaveStatus.fromString(status)
                    if (statusEnum != LeaveStatus.APPROVED && statusEnum != LeaveStatus.CANCELLED) {
                        // Show cancel shift if leave is not approved/cancelled and the form is being edited or created
                        if (isEditing || isCreating) binding.btnCancel.show()
                    }
                }
            }
        }


        // Day radio buttons
        binding.rgDays.children.forEach { view ->
            getWorkSchedule()?.let {
                // Because forEach is inline, this return leaves updateLabelVisibility itself, so
                // work schedules never reach the radio handling.
                if (WorkScheduleTypes.fromString(it.type) == WorkScheduleTypes.ORDINARY ||
                    WorkScheduleTypes.fromString(it.type) == WorkScheduleTypes.CONTRACT) return
            }

            val cb = view as RadioButton

            // Only the single-day button decides. When it is checked, the single date field is
            // shown; when unchecked, the range and day rows are shown.
            if (cb.text.toString().equals(getString(R.string.str_single_day), true)) {
                // Date is single day
                if (cb.isChecked) {
                    binding.contSelectDays.gone()
                    binding.contDate.gone()

                    binding.contSingleDate.show()
                } else {
                    binding.contSelectDays.show()
                    binding.contDate.show()

                    binding.contSingleDate.gone()
                }
            }
        }

    }

    /**
     * This function is to calculate total hours from date time.
     */
    private fun computeTotalHours() {
        // The cached schedule is kept, falling back to the extra when nothing is cached.
        cachedWorkSchedule = getWorkSchedule()
        // Total in milliseconds. It stays zero when the inputs are incomplete.
        var dateTimeInMillis: Long = 0
        // Single-day mode uses the single date with the start and end time fields; multi-day mode
        // sums the rows.
        if (isSingleDay) {
            // is single day mode
            if (binding.txtSingleDate.text.isNullOrEmpty() ||
                binding.txtStartTime.text.isNullOrEmpty() ||
                binding.txtEndTime.text.isNullOrEmpty()) {
                // some inputs are empty, nothing to compute
            } else {
                val dateCal = (Calendar.getInstance().clone() as Calendar)
                // Each parse throws ParseException on non-empty text that does not match the
                // display pattern.
                DATE_FORMAT_DISPLAY.parse(binding.txtSingleDate.text.toString())?.let {
                    dateCal.time = it
                }
                // Writes the shared startCalendar, which setupWorkSchedule also writes. The time
                // parse sets it to that time on the pattern's default date, and the year and day
                // of year are then copied from the single date.
                TIME_FORMAT_DISPLAY.parse(binding.txtStartTime.text.toString())?.let {
                    startCalendar.time = it
                }
                startCalendar[Calendar.YEAR] = dateCal[Calendar.YEAR]
                startCalendar[Calendar.DAY_OF_YEAR] = dateCal[Calendar.DAY_OF_YEAR]
                TIME_FORMAT_DISPLAY.parse(binding.txtEndTime.text.toString())?.let {
                    endCalendar.time = it
                }
                endCalendar[Calendar.YEAR] = dateCal[Calendar.YEAR]
                endCalendar[Calendar.DAY_OF_YEAR] = dateCal[Calendar.DAY_OF_YEAR]
                // Example: 09:00 AM to 05:30 PM on the same date gives 30,600,000 ms, or 8.5
                // hours. An end before the start gives a negative total.
                dateTimeInMillis = endCalendar.time.time - startCalendar.time.time
            }
        } else {
            for (child in binding.multidayLl.children) {
                val addDayItemView = child as WorkScheduleAddDayItemView
                // Incomplete rows are skipped here, whereas preparePayload rejects them.
                if (addDayItemView.selectDate == null ||
                    addDayItemView.startTime == null ||
                    addDayItemView.endTime == null) {
                    continue
                }
                val dateCal = (Calendar.getInstance().clone() as Calendar)
                // Only the date calendar takes the user's time zone; the start and end calendars
                // below stay in the device zone.
                currentUser?.timezone_name?.let {
                    dateCal.timeZone = TimeZone.getTimeZone(it)
                }
                dateCal.time = addDayItemView.selectDate!!
                val startCal = (Calendar.getInstance().clone() as Calendar)
                startCal.time = addDayItemView.startTime!!
                // Each row's times are moved onto its date and cleared of seconds and
                // milliseconds, so only hours and minutes count. Example: rows of 8 and 4.5 hours
                // add up to 45,000,000 ms.
                startCal[Calendar.YEAR] = dateCal[Calendar.YEAR]
                startCal[Calendar.DAY_OF_YEAR] = dateCal[Calendar.DAY_OF_YEAR]
                startCal[Calendar.SECOND] = 0
                startCal[Calendar.MILLISECOND] = 0
                val endCal = (Calendar.getInstance().clone() as Calendar)
                endCal.time = addDayItemView.endTime!!
                endCal[Calendar.YEAR] = dateCal[Calendar.YEAR]
                endCal[Calendar.DAY_OF_YEAR] = dateCal[Calendar.DAY_OF_YEAR]
                endCal[Calendar.SECOND] = 0
                endCal[Calendar.MILLISECOND] = 0
                dateTimeInMillis += endCal.time.time - startCal.time.time
            }
        }
        // Stored for preparePayload's multi-day total even when the label below shows something
        // else.
        cachedTotalLeaveHour = dateTimeInMillis
            .millisToHoursRoundedDown()
        // A total stored in the leave details takes precedence on screen over the computed one.
        if (cachedWorkSchedule?.carer_leave_details?.total_leave_hours != null) {
            binding.txtTotal.text = getString(
                R.string.str_hours_format,
                cachedWorkSchedule?.carer_leave_details?.total_leave_hours
            )
        } else {
            binding.txtTotal.text = getString(R.string.str_hours_format, cachedTotalLeaveHour)
        }
    }

    /**
     * This function is to show update dialog in the middle of screen.
     *
     * @param iconForDialog initial icon when calling the dialog
     * @param titleForDialog title for dialog
     * @param fieldToBeUpdated text ui view to be updated
     * @param initValueForDialog initial value for dialog
     */
    private fun showUpdateDialog(
        iconForDialog: Int,
        titleForDialog: String,
        fieldToBeUpdated: AppCompatTextView,
        initValueForDialog: String
    ) {
        // The title string is passed for two of the dialog's fields. Only a non-empty confirmed
        // value replaces the target field.
        val dialog = CustomFieldDialog()
        dialog.updateFields(
            ContextCompat.getDrawable(this, iconForDialog),
            titleForDialog,
            titleForDialog,
            initValueForDialog,
            getString(R.string.str_ok)
        )
        // puts the confirmed value into the field
        val listener = object : CustomFieldDialog.Listener {
            override fun onButtonClick(dialog: CustomFieldDialog, content: String) {
                content?.let {
                    if (it.isNotEmpty()) {
                        fieldToBeUpdated.text = it
                        // The text turns black to mark a value entered by the user.
                        fieldToBeUpdated.setTextColor(ContextCompat.getColor(this@WorkScheduleDetailActivity, R.color.black))
                    }
                }
                // dismissAllowingStateLoss avoids an exception when the dialog is closed after the
                // activity's state has been saved.
                dialog.dismissAllowingStateLoss()
            }
            override fun onClose(dialog: CustomFieldDialog) = dialog.dismissAllowingStateLoss()
            override val activity: AppCompatActivity get() = this@WorkScheduleDetailActivity
        }
        dialog.setListener(listener)
        dialog.show(supportFragmentManager, null)
    }

    /**
     * This function is to show spinner dialog in the middle of screen.
     *
     * @param iconForDialog initial icon when calling the dialog
     * @param titleForDialog title for dialog
     * @param msgForSpinner: msg describe about spinner
     * @param fieldToBeUpdated text ui view to be updated
     * @param initValueForDialog initial value for spinner dialog
     * @param confirmBtnForDialog confirm button label for dialog
     * @param items object data list for spinner initial
     */
    private fun showSpinnerDialog(
        iconForDialog: Int,
        titleForDialog: String,
        msgForSpinner: String,
        fieldToBeUpdated: AppCompatTextView,
        initValueForDialog: String,
        confirmBtnForDialog: String,
        items: ArrayList<String>
    ) {
        // Same pattern as showUpdateDialog, with the choices passed in and the primary color given
        // as a hex string.
        val dialog = CustomSpinnerDialog()
        dialog.updateFields(
            ContextCompat.getDrawable(this, iconForDialog),
            titleForDialog,
            msgForSpinner,
            initValueForDialog,
            confirmBtnForDialog,
            ColorUtil.PRIMARY_COLOR,
            items
        )
        // puts the selected item into the field and recalculates the total
        val listener = object : CustomSpinnerDialog.Listener {
            override fun onButtonClick(dialog: CustomSpinnerDialog, selected: String) {
                selected?.let {
                    if (it.isNotEmpty()) {
                        fieldToBeUpdated.text = it
                        // Recomputes the total after any spinner choice, including a leave type
                        // choice.
                        computeTotalHours()
                    }
                }
                dialog.dismissAllowingStateLoss()
            }
            override fun onClose(dialog: CustomSpinnerDialog) = dialog.dismissAllowingStateLoss()
        }
        dialog.setListener(listener)
        dialog.show(supportFragmentManager, null)
    }

    /**
     * This function is to show error message dialog in the middle of screen.
     *
     * @param contents content message for error
     */
    private fun showErrorMessage(contents: String?) {
        val dialog = CustomTextDialog()
        dialog.updateFields(
            ContextCompat.getDrawable(this, R.drawable.ic_icon_warning),
            getString(R.string.str_error_title),
            contents!!,
            getString(R.string.str_ok)
        )
        // only closes the dialog
        val listener = object : CustomTextDialog.Listener {
            override fun onButtonClick(dialog: CustomTextDialog) { dialog.dismissAllowingStateLoss() }
            override fun onClose(dialog: CustomTextDialog) { dialog.dismissAllowingStateLoss() }
        }
        dialog.setListener(listener)
        dialog.show(supportFragmentManager, null)
    }

    /**
     * When show is true, the work-hour list and its header appear and the leave type, time and
     * notes rows are hidden. When false, the reverse happens.
     */
    fun hideWorkScheduleBreakdown(show: Boolean) {
        if(show) {
            binding.contListHeader.show()
            binding.divListHeader.show()
            binding.rvWorkSchedule.show()

            binding.contLeaveType.gone()
            binding.divLeaveType.gone()
            binding.contTime.gone()
            binding.divTime.gone()
            binding.contNotes.gone()
            binding.divNotes.gone()
        } else {
            binding.contListHeader.gone()
            binding.divListHeader.gone()
            binding.rvWorkSchedule.gone()

            binding.contLeaveType.show()
            binding.divLeaveType.show()
            binding.contTime.show()
            binding.divTime.show()
            binding.contNotes.show()
            binding.divNotes.show()
        }
    }

    /**
     * Called by the adapter after a row's check changes. It writes the adapter's list into the
     * schedule and the cache and syncs select-all. Example: with 13 of 14 rows checked, select-all
     * stays unchecked; checking the last row checks it.
     */
    override fun onChecked(
        adapterPosition: Int,
        workHourList: List<WorkHour>,
        isChecked: Boolean
    ) {
        var countCheck = 0

        for (workHour in workHourList) {
            if (workHour.is_checked!!) countCheck++
        }

        val workSchedule = getWorkSchedule()
        workSchedule?.carer_workhour_schedules = workHourList

        binding.cbSelectAll.isChecked = countCheck == workHourList.size

        cachedWorkSchedule = workSchedule

        // Only the changed row is redrawn.
        adapter.notifyItemChanged(adapterPosition)
    }

    /**
     * Only redraws the given row; no schedule state changes here.
     */
    override fun onClick(adapterPosition: Int) {
        adapter.notifyItemChanged(adapterPosition)
    }

    /**
     * Only redraws the given row; no schedule state changes here.
     */
    override fun onDateSet(adapterPosition: Int) {
        adapter.notifyItemChanged(adapterPosition)
    }

    /**
     * Opens the menu flagged as onboarding and finishes this screen, so back does not return to
     * it.
     */
    private fun openMenuActivity() {
        val intent = Intent(this, MenuActivity::class.java)
        intent.putExtra("EXTRA_IS_ON_BOARDING", true)

        startActivity(intent)
        finish()
    }

    /**
     * True when the role id matches any role listed below. A null id is never treated as an admin.
     */
    private fun isCurrentUserCareOrgAdmin(currentUserSecurityRoleId: Long?): Boolean {
        if(currentUserSecurityRoleId == null)
            return false

        return when(currentUserSecurityRoleId) {
            SecurityRoles.CARE_ORG_ADMIN.id -> true
            SecurityRoles.HOME_CARE_COORDINATOR.id -> true
            SecurityRoles.BUSINESS_DEVELOPMENT_MANAGER.id -> true
            SecurityRoles.CENTRAL_ADMINISTRATION_MANAGER.id -> true
            SecurityRoles.CENTRAL_ADMINISTRATION_SUPPORT.id -> true
            SecurityRoles.HOME_ADMINISTRATION_SUPPORT.id -> true
            SecurityRoles.HUB_MANAGER.id -> true
            SecurityRoles.REGISTERED_NURSE.id -> true
            SecurityRoles.SUPER_ADMIN.id -> true
            SecurityRoles.CARE_ORG_ADMIN_FILTERED.id -> true
            SecurityRoles.CARE_CO_ORDINATOR.id -> true
            SecurityRoles.SUPERADMIN.id -> true
            SecurityRoles.SUPERADMIN_CIRLCE.id -> true
            SecurityRoles.MANAGER.id -> true
            SecurityRoles.CLINICAL.id -> true
            SecurityRoles.FINANCIAL_ADMIN.id -> true
            SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id -> true
            SecurityRoles.CORPORATE.id -> true
            SecurityRoles.SETTINGS_ADMIN.id -> true
            SecurityRoles.HS_COORDINATOR.id -> true
            SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id -> true
            SecurityRoles.HOUSE_LEAD_MANAGER.id -> true
            SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id -> true
            SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> true
            else -> false
        }
    }

	/**
	 * Shared by every instance of this activity for the life of the process. SimpleDateFormat
	 * keeps mutable state, and preparePayload switches three of these formatters to UTC.
	 */
	companion object {
		/**
		 * Parses and prints an offset with the Z pattern, like +0000, so stored strings carry
		 * their zone.
		 */
		private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
		/**
		 * Has no zone field. After preparePayload sets UTC, these strings hold UTC wall-clock
		 * time.
		 */
		private val DATE_FORMAT_RAW_SERVER = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
		/**
		 * Date only; used for the startdate and enddate fields.
		 */
		private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
		/**
		 * Displays and parses form dates in the device zone, since nothing here changes its zone.
		 */
		private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMMM d, yyyy", Locale.UK)
		private val TIME_FORMAT = SimpleDateFormat("HH:mm:ss", Locale.UK)
		/**
		 * 12-hour form display with an AM/PM marker. Parsing gives a time on the pattern's default
		 * date.
		 */
		private val TIME_FORMAT_DISPLAY = SimpleDateFormat("hh:mm aa", Locale.UK)
		private val DATE_FORMAT_DAYS_DISPLAY = SimpleDateFormat("EEEE (dd/MM/yyyy)", Locale.UK)
		/**
		 * Created once when the companion is initialised. No shown code updates it, so formatting
		 * calendar.time yields the same instant every time.
		 */
		private val calendar: Calendar = Calendar.getInstance().clone() as Calendar
		/**
		 * Shared between setupWorkSchedule and computeTotalHours, so a write in one is seen by the
		 * other.
		 */
		private val startCalendar: Calendar = Calendar.getInstance().clone() as Calendar
		private val endCalendar: Calendar = Calendar.getInstance().clone() as Calendar
	}
}
