/*
 * Shows a dialog where the user picks the start and end of a sleep interruption and types a
 * reason, then hands the result to a Listener. The caller must call updateFields with a color
 * before the view is created, and setListener before any button or cancel event, because both back
 * lateinit fields. Tapping a time field opens a date picker. The chosen day is kept in fields
 * until a time picker completes it and checks it against the start time or the sleep-over start.
 * The submit button turns both picked local times into UTC strings and passes them on with the
 * reason.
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
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.ActiveSleepOver
import com.obveno.obveno_v2.databinding.DialogSleepInterruptionBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.toSingleDate
import com.obveno.obveno_v2.util.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SleepInterruptionDialog : DialogFragment() {

    /**
     * Holds the date chosen in the date picker until the time picker completes it; month is
     * 0-based, as DatePicker reports it.
     */
    private var year = 0
    private var month: Int = 0
    private var day: Int = 0
    private lateinit var binding: DialogSleepInterruptionBinding
    private lateinit var listener: Listener
    private lateinit var color: String
    /**
     * When present, its start_sleep_period, parsed as UTC, is the earliest allowed interruption
     * start; when null, any start is accepted.
     */
    private var sleepOver: ActiveSleepOver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogSleepInterruptionBinding.inflate(inflater, container, false)
        // setupColors reads color, so updateFields must already have been called or the lateinit
        // access throws.
        setupColors()
        return binding.root
    }

    /**
     * Runs from onStart, so handlers are attached each time the dialog starts, and each call
     * replaces the previous click handlers.
     */
    private fun setupListeners() {
        binding.contCancel.setOnClickListener {
            // While toggleCancelable(false) is in effect, tapping the cancel area does nothing.
            if (isCancelable) {
                listener.onClose(this)
                dismissAllowingStateLoss()
            }
        }
        binding.txtStartTime.setOnClickListener {
            openDatePickerDialog(it as EditText)
        }
        binding.txtEndTime.setOnClickListener {
            openDatePickerDialog(it as EditText, true)
        }
        binding.btnCTA.setOnClickListener {
            // The button is swapped for the progress bar; if the listener is called they stay that
            // way, and nothing in this class restores them.
            it.visibility = View.GONE
            binding.pbLoading.visibility = View.VISIBLE
            val startDate: Date? = binding.txtStartTime.text?.let {
                DATE_FORMAT_PICKER.parse(it.toString())
            }
            // An empty end field yields null instead of a parse attempt, which leads to the else
            // branch below that brings the button back.
            val endDate: Date? = if(binding.txtEndTime.text!=null && binding.txtEndTime.text.toString().isNotEmpty()) binding.txtEndTime.text?.let {
                DATE_FORMAT_PICKER.parse(it.toString())
            } else {
                null
            }
            var startDateString: String? = null
            var endDateString: String? = null
            // Picked local times are handed to the listener in UTC
            DATE_FORMAT_RAW.timeZone = TimeZone.getTimeZone("UTC")
            startDate?.let { startDateString = DATE_FORMAT_RAW.format(it) }
            endDate?.let { endDateString = DATE_FORMAT_RAW.format(it) }
            // The listener fires only when both times parsed; otherwise the button returns so the
            // user can fill the missing field.
            if(startDateString!=null && endDateString!=null) {
                listener.onButtonClick(startDateString!!,endDateString!!,binding.etReason.text.toString(),this)
            } else {
                it.visibility = View.VISIBLE
                binding.pbLoading.visibility = View.GONE
            }
        }
    }

    /**
     * Opens a date picker on today; on selection it stores the date and chains into
     * openTimePickerDialog for the same field. datePickerDialog is declared before construction so
     * the callback can refer to it.
     */
    private fun openDatePickerDialog(editText: EditText, isEndtime: Boolean = false) {
        var datePickerDialog : DatePickerDialog? = null
        datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth ->
                this.year = year
                month = monthOfYear
                day = dayOfMonth
                datePickerDialog?.dismiss()
                openTimePickerDialog(editText, isEndtime)
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // minDate only bounds the day; an earlier time on the allowed day is caught later by the
        // time picker's check. The end bound needs the start field to hold parseable text.
        if (isEndtime) {
            val startDate = DATE_FORMAT_PICKER.parse(binding.txtStartTime.text.toString())
            datePickerDialog.datePicker.minDate = startDate.time
        }
        else {
            if(sleepOver!=null) {
                // The sleep-over start is parsed as UTC while picker text is parsed in the default
                // zone; both become instants, so they compare directly.
                val sleepOverStart = if(sleepOver!!.start_sleep_period!=null) sleepOver!!.start_sleep_period!!.parseToDate(isUTC = true) else null
                if(sleepOverStart!=null) {
                    datePickerDialog.datePicker.minDate = sleepOverStart.time
                }
            }
        }
        datePickerDialog.show()
    }

    private fun openTimePickerDialog(editText: EditText, isEndtime: Boolean = false) {

        TimePickerDialog(
            requireContext(),
            { _, hourOfDay, minute ->
                if (isEndtime) {
                    val startDate = DATE_FORMAT_PICKER.parse(binding.txtStartTime.text.toString())
                    // Rebuilds the same text the field shows, adding 1 to the stored 0-based
                    // month, so month 10 from the picker is written as 11.
                    val endDate =
                        DATE_FORMAT_PICKER.parse(
                            String.format(
                                "%s-%s-%d %s:%s",
                                day.toSingleDate(),
                                (month + 1).toSingleDate(),
                                year,
                                hourOfDay.toSingleDate(),
                                minute.toSingleDate()
                            )
                        )
                    // An end before the start is refused with a toast and the field is left
                    // unchanged; an end equal to the start is accepted.
                    if (endDate.before(startDate))
                        "Please select end date time before start time.".toast(context)
                    else {
                        editText.setText(
                            String.format(
                                "%s-%s-%d %s:%s",
                                day.toSingleDate(),
                                (month + 1).toSingleDate(),
                                year,
                                hourOfDay.toSingleDate(),
                                minute.toSingleDate()
                            )
                        )
                    }
                } else {
                    if(sleepOver!=null) {
                        val sleepOverStart = if(sleepOver!!.start_sleep_period!=null) sleepOver!!.start_sleep_period!!.parseToDate(isUTC = true) else null
                        val startDate =
                            DATE_FORMAT_PICKER.parse(
                                String.format(
                                    "%s-%s-%d %s:%s",
                                    day.toSingleDate(),
                                    (month + 1).toSingleDate(),
                                    year,
                                    hourOfDay.toSingleDate(),
                                    minute.toSingleDate()
                                )
                            )
                        // A start earlier than the sleep-over start is refused. With no
                        // sleep-over, or no start_sleep_period, any time is written.
                        if (sleepOverStart != null && startDate.before(sleepOverStart))
                            "Please select start date time before sleep over time.".toast(context)
                        else {
                            editText.setText(
                                String.format(
                                    "%s-%s-%d %s:%s",
                                    day.toSingleDate(),
                                    (month + 1).toSingleDate(),
                                    year,
                                    hourOfDay.toSingleDate(),
                                    minute.toSingleDate()
                                )
                            )
                        }
                    } else {
                        editText.setText(
                            String.format(
                                "%s-%s-%d %s:%s",
                                day.toSingleDate(),
                                (month + 1).toSingleDate(),
                                year,
                                hourOfDay.toSingleDate(),
                                minute.toSingleDate()
                            )
                        )
                    }
                }
            },
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            false
        ).show()
    }

    /**
     * Color.parseColor throws on a malformed color string, and the cast requires the button's
     * background to be a GradientDrawable. The button is filled with the fixed CTA color rather
     * than the one from updateFields.
     */
    private fun setupColors() {
        binding.iconArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.txtCancel.setTextColor(Color.parseColor(color))
        val btnFieldDrawable: GradientDrawable = binding.btnCTA.background as GradientDrawable
        btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnCTA.background = btnFieldDrawable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! requires the fragment to be attached when the dialog is built.
        val dialog = Dialog(activity!!, R.style.DialogInterstitialTheme)
        if (dialog.window != null) {
            dialog.window!!.setWindowAnimations(R.style.DialogThemeAnimation)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog to full width and lets its height follow the content.
        dialog!!.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        setupListeners()
        val calDate = Calendar.getInstance().time
        // The start field is set to now only while it is still empty.
        if (binding.txtStartTime.text.isNullOrEmpty()) {
            // Now is written with DATE_FORMAT_PICKER so the submit handler can parse it back.
            binding.txtStartTime.setText(calDate.formatTo(DATE_FORMAT_PICKER))
        }
    }

    /*
     * Set a listener to the view.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /*
     * Update color for the widget
     */
    fun updateFields(color: String) {
        this.color = color
    }

    /**
     * Must be called before the start picker opens for its bound to apply; passing null removes
     * the bound.
     */
    fun setSleepOver(sleepOver: ActiveSleepOver?) {
        this.sleepOver = sleepOver
    }

    /*
    Flag if cancelable.
     */
    fun toggleCancelable(isCancelable: Boolean) {
        // Sets DialogFragment.isCancelable, which governs back press and outside taps as well as
        // the cancel area in setupListeners.
        this.isCancelable = isCancelable
    }

    /**
     * A back press or outside tap reports closing the same way as the cancel area, while the
     * framework does the dismissal.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onClose(this)
    }

    interface Listener {
        /**
         * startDateTime and endDateTime arrive as UTC "yyyy-MM-dd HH:mm:ss" strings; the dialog
         * itself is passed along with them.
         */
        fun onButtonClick(startDateTime:String, endDateTime:String, reason:String,dialog: SleepInterruptionDialog)
        fun onClose(dialog: SleepInterruptionDialog)
    }
    companion object {
        /**
         * Read fresh on each access, so both pickers open at the current moment.
         */
        private val calendar: Calendar get() = Calendar.getInstance()
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)//2019-11-07T18:30:00+0530
        private val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        /**
         * Shared by every dialog instance; its zone is switched to UTC at submit time.
         */
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
        /**
         * The text format of both time fields; with three y letters the year is written in full,
         * for example 2019.
         */
        private val DATE_FORMAT_PICKER = SimpleDateFormat("dd-MM-yyy HH:mm", Locale.UK)
    }

}
