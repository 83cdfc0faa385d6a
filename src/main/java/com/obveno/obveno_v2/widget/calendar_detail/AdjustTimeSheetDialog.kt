/*
 * Shows a dialog where the user picks a start and an end date-time through a date picker followed
 * by a time picker, and hands both to a Listener as UTC strings. Callers set the colour, the
 * initial times and the listener through updateFields and setListener before the view is created.
 * onCreateView shows the initial times in the labels, and onStart wires the click handlers. Picked
 * times are cached in local "dd-MM-yyyy HH:mm" form and converted to UTC when the main button is
 * tapped. The companion formatters are shared, and their time zones are changed in place.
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
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.DialogAdjustTimesheetBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.toSingleDate

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AdjustTimeSheetDialog : DialogFragment() {
    private lateinit var listener: Listener
    private lateinit var binding: DialogAdjustTimesheetBinding

    /**
     * Initial times from updateFields. They are only read by setupLabels and are not kept in saved
     * state.
     */
    private var startDateTime: String? = null
    private var endDateTime: String? = null

    /**
     * Each holds the picker string for its field until the main button turns it into the raw UTC
     * form.
     */
    private var cachedStartDateTime: String? = null
    private var cachedEndDateTime: String? = null

    /**
     * Must be set by updateFields or restored from saved state before onCreateView, because
     * setupColors parses it.
     */
    private lateinit var color: String

    companion object {
        /**
         * Read fresh on each access, so both pickers open at the current moment.
         */
        private val calendar: Calendar get() = Calendar.getInstance()
        /**
         * Parsing honours the numeric offset in the string, for example "+0000", so this
         * formatter's own zone only matters when formatting.
         */
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ",
            Locale.UK
        )

        private val DATE_FORMAT_RAW_Z = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ssZ",
            Locale.UK
        )

        private val DATE_FORMAT_PICKER: SimpleDateFormat = SimpleDateFormat(
            "dd-MM-yyy HH:mm",
            Locale.UK
        )

        /**
         * Parses the string that openTimePickerDialog builds.
         */
        private val DATE_FORMAT_RAW_AU: SimpleDateFormat = SimpleDateFormat(
            "dd-MM-yyyy HH:mm",
            Locale.UK
        )

        /**
         * Uses a 12-hour clock with a marker, so hour 14 minute 30 renders as "2:30 PM".
         */
        private val DATE_FORMAT_DISPLAY: SimpleDateFormat = SimpleDateFormat(
            "MMMM dd, yyyy h:mm aa",
            Locale.UK
        )
    }

    /**
     * Date picker result. The month is 0-based like Calendar.MONTH, which is why the time picker
     * adds 1.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateDialog has already run, so the dialog exists. The transparent window lets the
        // layout draw its own background.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogAdjustTimesheetBinding.inflate(inflater, container, false)
        // Only the colour survives recreation, so after a restore the time labels start empty.
        savedInstanceState?.getString("color")?.let { color = it }
        setupColors()
        setupLabels()
        return binding.root
    }

    private fun setupLabels() {
        // The formatter is shared, so its zone is set to the device zone before formatting labels.
        DATE_FORMAT_DISPLAY.timeZone = TimeZone.getDefault()

        startDateTime?.let {
            var startDate: Date? = null

            // A parse failure is swallowed and leaves startDate null so the fallback parser is
            // tried.
            try {
                startDate = DATE_FORMAT_RAW_TZ.parse(it)
            } catch (e: Exception) {}

            // Fall back to the shared date parser when the raw format does not match
            if (startDate == null) {
                startDate = it.parseToDate(true)
            }

            // If both parsers fail, the label is left unchanged.
            startDate?.let {
                binding.txtStartTime.setText(DATE_FORMAT_DISPLAY.format(it))
            }
        }

        endDateTime?.let {
            var endDate: Date? = null

            try {
                endDate = DATE_FORMAT_RAW_TZ.parse(it)
            } catch (e: Exception) {}

            if (endDate == null) {
                endDate = it.parseToDate(true)
            }

            endDate?.let {
                binding.txtEndTime.setText(DATE_FORMAT_DISPLAY.format(it))
            }
        }
    }

    private fun setupListeners() {
        binding.contCancel.setOnClickListener {
            // Cancel is honoured only when toggleCancelable allows it. The listener is told before
            // the dialog is dismissed.
            if (this.isCancelable) {
                listener.onClose(this)
                dismissAllowingStateLoss()
            }
        }

        binding.txtStartTime.setOnClickListener {
            openDatePickerDialog(it as EditText)
        }

        binding.txtEndTime.setOnClickListener {
            openDatePickerDialog(it as EditText)
        }

        binding.btnCTA.setOnClickListener {
            // The button is hidden and the spinner shown. Nothing here restores them, so the
            // caller decides what happens next.
            it.visibility = View.GONE
            binding.pbLoading.visibility = View.VISIBLE

            // Picker strings are read in the device zone and written in UTC. For example, 14:30
            // picked in a UTC+2 zone becomes 12:30:00+0000.
            DATE_FORMAT_RAW_TZ.timeZone = TimeZone.getTimeZone("UTC")
            DATE_FORMAT_PICKER.timeZone = TimeZone.getDefault()

            // Convert picked times to the raw UTC format
            cachedStartDateTime?.let {
                var startDate: Date? = DATE_FORMAT_PICKER.parse(it)
                startDate?.let {
                    cachedStartDateTime = DATE_FORMAT_RAW_TZ.format(startDate)
                }
            }

            cachedEndDateTime?.let {
                var endDate: Date? = DATE_FORMAT_PICKER.parse(it)
                endDate?.let {
                    cachedEndDateTime = DATE_FORMAT_RAW_TZ.format(endDate)
                }
            }

            // Nothing picked: use the times currently shown in the labels
            if (cachedStartDateTime.isNullOrEmpty()) {
                cachedStartDateTime = binding.txtStartTime.text.toString().ifEmpty { null }
                cachedStartDateTime?.let {
                    var startDate: Date? = DATE_FORMAT_DISPLAY.parse(it)
                    cachedStartDateTime = DATE_FORMAT_RAW_TZ.format(startDate!!)
                }
            }

            if (cachedEndDateTime.isNullOrEmpty()) {
                cachedEndDateTime = binding.txtEndTime.text.toString()
                cachedEndDateTime?.let {
                    var endDate: Date? = DATE_FORMAT_DISPLAY.parse(it)
                    cachedEndDateTime = DATE_FORMAT_RAW_TZ.format(endDate!!)
                }
            }

            DATE_FORMAT_RAW_TZ.timeZone = TimeZone.getTimeZone("UTC")
            // The start value is null when no time was picked and the start label is empty.
            listener.onButtonClick(cachedStartDateTime, cachedEndDateTime, this)
        }
    }

    private fun openDatePickerDialog(timeField: EditText) {
        // Declared before assignment so the date callback can dismiss the dialog that owns it.
        var datePickerDialog: DatePickerDialog? = null
        datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                this.year = year
                this.month = month
                this.day = day

                datePickerDialog?.dismiss()
                openTimePickerDialog(timeField)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE)
        )

        datePickerDialog!!.show()
    }

    private fun openTimePickerDialog(timeField: EditText) {
        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val minute: Int = calendar.get(Calendar.MINUTE)
        val timePickerDialog: TimePickerDialog =
            TimePickerDialog(requireContext(), { _, hour, minute ->
                var datetime = String.format(
                    "%s-%s-%d %s:%s",
                    day.toSingleDate(),
                    (month + 1).toSingleDate(),
                    year,
                    hour.toSingleDate(),
                    minute.toSingleDate()
                )
                DATE_FORMAT_RAW_AU.parse(datetime)?.let {
                    timeField.setText(DATE_FORMAT_DISPLAY.format(it))
                }

                // Compares against the start label to decide which cached value the pick belongs
                // to.
                if (timeField == binding.txtStartTime) {
                    cachedStartDateTime = datetime
                } else {
                    cachedEndDateTime = datetime
                }
            }, hour, minute, false)

        timePickerDialog.show()
    }

    private fun setupColors() {
        binding.iconArrow.setColorFilter(
            Color.parseColor(color),
            PorterDuff.Mode.SRC_IN
        )
        binding.txtCancel.setTextColor(Color.parseColor(color))
        // The arrow and cancel text take the caller's colour, while the button background is
        // recoloured with the shared CTA colour.
        val btnFieldDrawable: GradientDrawable? = binding.btnCTA.background as GradientDrawable

        btnFieldDrawable?.let {
            it.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
            binding.btnCTA.background = it
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Applies a custom theme and window animations in place of the default dialog style.
        val dialog = Dialog(requireActivity(), R.style.DialogInterstitialTheme)

        dialog.window?.let {
            it.setWindowAnimations(R.style.DialogThemeAnimation)
        }
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The colour is saved only after updateFields has set it, so an unset lateinit is never
        // read.
        if (::color.isInitialized) {
            outState.putString("color", color)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Runs on every start. Each call replaces the previous click listeners rather than adding
        // to them.
        setupListeners()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun updateFields(color: String, startDateTime: String?, endDateTime: String?) {
        this.color = color
        this.startDateTime = startDateTime
        this.endDateTime = endDateTime
    }

    fun toggleCancelable(isCancelable: Boolean) {
        this.setCancelable(isCancelable)
    }

    /**
     * A back press or outside touch also reports onClose, matching the cancel button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onClose(this)
    }

    /**
     * onButtonClick receives raw UTC strings or nulls, and onClose fires when the dialog is
     * cancelled.
     */
    interface Listener {
        fun onButtonClick(
            startDateTime: String?,
            endDateTime: String?,
            dialog: AdjustTimeSheetDialog
        )

        fun onClose(dialog: AdjustTimeSheetDialog)
    }

}
