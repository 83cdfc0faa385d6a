package com.obveno.obveno_v2.ui.work_availability

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.viewModels
import com.obveno.obveno_v2.data.enums.LeaveStatus
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.LeaveType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ActivityWorkAvailabilityDetailBinding
import com.obveno.obveno_v2.ui.adapter.WorkHourListAdapter
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class WorkScheduleDetailActivity : BaseCVActivity(),
	WorkHourListAdapter.OnWorkHourUpdateListener {

	private lateinit var binding: ActivityWorkAvailabilityDetailBinding

	private val viewModel: WorkScheduleDetailViewModel by viewModels()
	private var adapter: WorkHourListAdapter? = null

	private var isEditing = false
	private var isCreating = false
	private var hasAccessToEdit = false

	private var isCancellation = false

	private var currentUser: User? = null

	private var cachedTotalLeaveHour = 0f
	private var cachedCareOrganization: CareOrganization? = null
	private var cachedLeaveTypesMap: HashMap<String, LeaveType> = hashMapOf()
	private var cachedLeaveTypes: ArrayList<LeaveType> = arrayListOf()
	private var cachedWorkSchedule: WorkSchedule? = null
	private var cachedSelectedDays: ArrayList<String> = arrayListOf()

	private var isSingleDay = true


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityWorkAvailabilityDetailBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setupState()
		setupActivityProp()
		setupObservers()
		setupColors()
		setupWorkHourListAdapter()

		// Posting to the decor view defers initializeViews until after onCreate returns, so every
		// setup step above has already run.
		window.decorView.post {
			initializeViews()
		}
	}

	private fun setupState() {
		isCreating = getWorkSchedule() == null
		
		val schedule = getWorkSchedule()
		val type = if (schedule != null) WorkScheduleTypes.fromString(schedule.type)
		           else getWorkScheduleTypeExtra()
		
		// The button shows only when creating a schedule or viewing leave.
		if (isCreating || type == WorkScheduleTypes.LEAVE) show(binding.btnCTA)
		else gone(binding.btnCTA)
	}

	private fun setupWorkSchedule() {
		var workScheduleExtra = getWorkScheduleExtra()
		val type = if (workScheduleExtra != null) WorkScheduleTypes.fromString(workScheduleExtra.type)
					else getWorkScheduleTypeExtra()

		val workSchedule = getWorkScheduleExtra()
		if (workSchedule != null) {
			if (type == WorkScheduleTypes.LEAVE) {
				var startDateStr: String? = null
				var endDateStr: String? = null

				workSchedule.startdatetime?.let { dateStr ->
					val date = DATE_FORMAT_RAW_TZ.parse(dateStr)
					if (date != null) {
						startCalendar.time = date
						startDateStr = DATE_FORMAT_DISPLAY.format(startCalendar.time)
						val leaveRequestDates = workSchedule.leave_request_dates
						// With no per-day entries, the start date fills the single-date field;
						// otherwise it fills the start-date field of the range.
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

				// Compares the formatted day strings, ignoring case. If neither end parsed, both
				// are null and this counts as single-day; if only one parsed, it counts as
				// multi-day.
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

				// The total is recomputed after each added day, so it covers every day added so
				// far.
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
					leaveDetails.status?.let { statusStr ->
						val status = LeaveStatus.fromString(statusStr)
						// Approved or cancelled leave hides the button even though setupState
						// showed it for leave schedules.
						if (status == LeaveStatus.APPROVED || status == LeaveStatus.CANCELLED) {
							gone(binding.btnCTA)
						}
					}
				}
			}
		}

		if (getWorkSchedule() == null) {
			binding.rbSingle.isChecked = true
			isSingleDay = true
		}

		// Without a schedule extra, the type extra must be present, or this throws.
		cachedWorkSchedule = getWorkScheduleExtra() ?: WorkSchedule(type = type!!.raw, leave_request_dates = ArrayList())

		updateLabelVisibility()
	}


	private fun setupColors() {
		binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
		binding.cvHeaderBackground.setCircleColor(ColorUtil.SECONDARY_COLOR, this)
		binding.txtTitle.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))

		// The button's background must be a GradientDrawable, or this cast throws.
		val btnFieldDrawable = binding.btnCTA.background as GradientDrawable
		btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))

		binding.btnCTA.background = btnFieldDrawable

	}

	/**
	 * ColorStateList uses the first state set that matches, so the empty set must stay last as the
	 * fallback. A pressed, focused or activated view gets pressedColor; any other gets
	 * normalColor.
	 */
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

	companion object {
		/**
		 * The trailing Z takes a numeric offset such as +0000.
		 */
		private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
		private val DATE_FORMAT_RAW_SERVER = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
		private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
		private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMMM d, yyyy", Locale.UK)
		private val TIME_FORMAT = SimpleDateFormat("HH:mm:ss", Locale.UK)
		private val TIME_FORMAT_DISPLAY = SimpleDateFormat("hh:mm aa", Locale.UK)
		private val DATE_FORMAT_DAYS_DISPLAY = SimpleDateFormat("EEEE (dd/MM/yyyy)", Locale.UK)

		/**
		 * These calendars live in the companion, so every instance of this activity shares them
		 * and keeps their last values.
		 */
		private val calendar: Calendar = Calendar.getInstance().clone() as Calendar

		private val startCalendar: Calendar = Calendar.getInstance().clone() as Calendar

		private val endCalendar: Calendar = Calendar.getInstance().clone() as Calendar
	}
}
