/*
 * A dialog fragment that lets the user adjust a tracked trip's start and end times, distance,
 * duration and notes, then hands the result to a Listener. Callers set the listener, colour, field
 * values and timesheet item before the view is created. onCreateView fills the fields, and onStart
 * wires the click handlers. Each time field opens a date picker and then a time picker, which
 * writes picker-format text. Submit converts that text to a UTC timestamp string and calls
 * onSubmitAdjustClicked; the companion formatters and the day/month/year fields are shared state
 * along this path.
 */
package com.obveno.obveno_v2.widget.calendar_detail

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.databinding.DialogAdjustTrackingBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toSingleDate
import com.obveno.obveno_v2.util.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AdjustTrackingDialog : DialogFragment() {

    /**
     * onClose fires from the cancel button and from onCancel. onSubmitAdjustClicked receives the
     * two UTC strings, the raw text of the distance, duration and notes fields, and the dialog
     * itself, with its submit button already hidden.
     */
    interface Listener {
        fun onClose(dialog: AdjustTrackingDialog)
        fun onSubmitAdjustClicked(
            startDateTime: String?,
            endDateTime: String?,
            dialog: AdjustTrackingDialog,
            estimatedKM: String,
            estimatedDuration: String,
            notes: String
        )
    }

    /**
     * This must be set through setListener before any click or cancel reaches it, or the lateinit
     * access throws.
     */
    private lateinit var listener: Listener
    private lateinit var binding: DialogAdjustTrackingBinding
    private var color: String = ColorUtil.PRIMARY_COLOR
    /**
     * These hold the values sent on submit and are overwritten from the field text on every
     * submit.
     */
    private var startDateTime: String? = null
    private var endDateTime: String? = null

    /**
     * These are read only in setupInitialValues, so updateFields has an effect only when called
     * before the view is created.
     */
    private var km: Double = 0.0
    private var minutes: Double = 0.0
    private var notes: String? = ""

    private var timeSheetItem: TimeSheetItem? = null

    /**
     * These carry the date chosen in the date picker over to the time picker. month is zero-based,
     * as DatePickerDialog reports it.
     */
    private var month: Int = 0
    private var day: Int = 0
    private var year: Int = 0

    /**
     * parseDateFlexible tries these formats in this order.
     */
    private val DATE_FORMATS = listOf(
        DATE_FORMAT_PICKER,
        DATE_FORMAT_RAW_T
    )

    companion object {
        private val calendar = Calendar.getInstance().clone() as Calendar
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        private val DATE_FORMAT_RAW_Z = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        // Field text is stored and parsed in this pattern in local time. The time picker writes
        // day-month-year hour:minute to match it.
        private val DATE_FORMAT_PICKER = SimpleDateFormat("dd-MM-yyy HH:mm", Locale.UK)
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMMM dd, yyyy h:mm aa", Locale.UK)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        requireDialog().window?.setBackgroundDrawableResource(R.drawable.bg_transparent)

        binding = DialogAdjustTrackingBinding.inflate(inflater, container, false)
        // setupColors reads binding, so it must run after inflate.
        setupColors()
        setupInitialValues()
        return binding.root
    }

    private fun setupInitialValues() {
        // String.format uses the default locale, so 12.5 shows as "12.50", or as "12,50" where a
        // comma is the decimal mark.
        binding.etKM.setText(String.format("%.2f", km))
        binding.etDuration.setText(String.format("%.2f", minutes))
        notes?.let { binding.etDescription.setText(it) }

        // These time zones are set on the shared companion formatters. Raw strings are UTC and
        // picker text is local, so in UTC+2 "05-03-2024 14:30" is sent as "2024-03-05T12:30:00".
        DATE_FORMAT_RAW_TZ.timeZone = TimeZone.getTimeZone("UTC")
        DATE_FORMAT_RAW_T.timeZone = TimeZone.getTimeZone("UTC")
        DATE_FORMAT_PICKER.timeZone = TimeZone.getDefault()
        DATE_FORMAT_DISPLAY.timeZone = TimeZone.getDefault()

        timeSheetItem?.let { t ->
            t.travel_tracked?.tripStartTime?.let { sdt ->

                // Try the raw zoned format first, then fall back to the general parser
                var date: Date? = null
                // The pattern's Z expects a numeric offset such as +0000. A mismatch throws, and
                // the catch turns that into null so the fallback parser runs.
                date = try {
                    DATE_FORMAT_RAW_TZ.parse(sdt)
                } catch (e: Exception) {
                    null
                }

                if (date == null)
                    date = sdt.parseToDate(true)

                date?.let {
                    // The start time is shown in picker format and local time, so the pickers and
                    // submit can parse it back with the same pattern.
                    binding.etStartTime.setText(DATE_FORMAT_PICKER.format(it))
                }
            }

            t.travel_tracked?.tripEndTime?.let { edt ->
                // Try the raw zoned format first, then fall back to the general parser
                var date: Date? = null
                date = try {
                    DATE_FORMAT_RAW_TZ.parse(edt)
                } catch (e: Exception) {
                    null
                }
                if (date == null)
                    date = edt.parseToDate(true)

                date?.let {
                    binding.etEndTime.setText(DATE_FORMAT_PICKER.format(it))
                }
            }
        }

    }


    private fun setupListeners() {
        binding.contCancel.setOnClickListener {
            // When toggleCancelable(false) is in effect, the cancel button does nothing.
            if (isCancelable) {
                listener.onClose(this)
                dismissAllowingStateLoss()
            }
        }

        binding.etStartTime.setOnClickListener {
            openDatePickerDialog(it as EditText)
        }

        binding.etEndTime.setOnClickListener {
            openDatePickerDialog(it as EditText)
        }

        binding.btnSubmitAdjust.setOnClickListener {
            if (!startDateTime.isNullOrEmpty()) {
                parseDateFlexible(startDateTime!!)?.let {
                    startDateTime = DATE_FORMAT_RAW_T.format(it) // Update formatted date-time
                }
            }

            if (!endDateTime.isNullOrEmpty()) {
                parseDateFlexible(endDateTime!!)?.let {
                    endDateTime = DATE_FORMAT_RAW_T.format(it) // Update formatted date-time
                }
            }

            // Both field texts are always read, so an edit after a failed submit is sent. parse
            // throws ParseException on text that does not fit the picker pattern, and never
            // returns null.
            run {
                startDateTime = binding.etStartTime.text.toString()
                if (!startDateTime.isNullOrEmpty()) {
                    val start = DATE_FORMAT_PICKER.parse(startDateTime!!)
                    startDateTime = DATE_FORMAT_RAW_T.format(start!!)
                }
            }
            run {
                endDateTime = binding.etEndTime.text.toString()
                if (!endDateTime.isNullOrEmpty()) {
                    val end = DATE_FORMAT_PICKER.parse(endDateTime!!)
                    endDateTime = DATE_FORMAT_RAW_T.format(end!!)
                }
            }

            // A non-empty field has either been converted or thrown by this point, so these checks
            // fire only on empty fields.
            if (startDateTime.isNullOrEmpty()) {
                "Start Date Time is required".toast(requireContext())
                return@setOnClickListener
            }
            if (endDateTime.isNullOrEmpty()) {
                "End Date Time is required".toast(requireContext())
                return@setOnClickListener
            }
            // Hiding the button stops a second submit while the listener handles this one.
            it.gone()
            binding.pbSubmitAdjustLoading.show()

            listener.onSubmitAdjustClicked(
                startDateTime = startDateTime,
                endDateTime = endDateTime,
                dialog = this,
                estimatedKM = binding.etKM.text.toString(),
                estimatedDuration = binding.etDuration.text.toString(),
                notes = binding.etDescription.text.toString()
            )
        }
    }

    private fun setupColors() {
        // Color.parseColor throws IllegalArgumentException on a malformed string, so setColor must
        // receive a parseable colour such as "#RRGGBB".
        binding.iconArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.txtCancel.setTextColor(Color.parseColor(color))

        // The cast requires the button background to be a GradientDrawable, or it throws
        // ClassCastException.
        val btnFieldDrawable = binding.btnSubmitAdjust.background as GradientDrawable
        btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnSubmitAdjust.background = btnFieldDrawable
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.DialogInterstitialTheme)
        if (dialog.window != null) dialog.window!!.setWindowAnimations(R.style.DialogThemeAnimation)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The width fills the screen and the height wraps the content; the window exists by
        // onStart.
        requireDialog().window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Each onStart re-attaches the handlers, replacing the earlier ones.
        setupListeners()
    }

    private fun openDatePickerDialog(editText: EditText) {

        val cal = Calendar.getInstance().clone() as Calendar
        val currentInputDateText = editText.text.toString()
        if (currentInputDateText.isNotEmpty())
            // The picker opens at the field's current value, or at now if the field is empty. Text
            // that does not fit the picker pattern throws ParseException here.
            cal.time = DATE_FORMAT_PICKER.parse(currentInputDateText)

        var datePickerDialog: DatePickerDialog? = null
        // The variable is declared before it is assigned so the callback can refer to it. The
        // callback stores the date, dismisses this picker and opens the time picker.
        datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, _year, _month, _day ->
                year = _year
                month = _month
                day = _day
                if (datePickerDialog != null) {
                    datePickerDialog!!.dismiss()
                }
                // init time picker instance
                openTimePickerDialog(editText)
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog!!.show()
    }

    private fun openTimePickerDialog(editText: EditText) {

        val cal = Calendar.getInstance().clone() as Calendar
        val currentInputDateText = editText.text.toString()
        if (currentInputDateText.isNotEmpty())
            // The time picker starts at the field's current time, or now if the field is empty,
            // shown in 12-hour mode. Picking 14:30 after 5 March 2024 (month index 2, so 2 + 1 =
            // 3) writes day 5, month 3, year 2024, 14 and 30 in the picker layout.
            cal.time = DATE_FORMAT_PICKER.parse(currentInputDateText)

        TimePickerDialog(
            requireContext(),
            { _, hours, minutes ->
                editText.setText(
                    String.format(
                        "%s-%s-%d %s:%s",
                        day.toSingleDate(),
                        (month + 1).toSingleDate(),
                        year,
                        hours.toSingleDate(),
                        minutes.toSingleDate()
                    )
                )
            },
            cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE),
            false
        ).show()

    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setColor(color: String) {
        this.color = color
    }

    /**
     * The dialog only stores these values. They reach the fields in the next onCreateView.
     */
    fun updateFields(km: Double, minutes: Double, notes: String?) {
        this.km = km
        this.minutes = minutes
        this.notes = notes
    }

    fun setupTimesheetItem(item: TimeSheetItem) {
        timeSheetItem = item
    }

    /**
     * This also governs back-press and outside-touch cancel, as well as the cancel button.
     */
    fun toggleCancelable(isCancelable: Boolean) {
        setCancelable(isCancelable)
    }

    /**
     * A back-press or outside touch lands here and notifies the listener, the same as the cancel
     * button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onClose(this)
    }

    /**
     * The first format that parses without throwing wins. If every format fails, the result is
     * null.
     */
    private fun parseDateFlexible(dateStr: String): Date? {
        for (format in DATE_FORMATS) {
            try {
                return format.parse(dateStr)
            } catch (e: Exception) {
                // try next
            }
        }
        return null
    }
}
