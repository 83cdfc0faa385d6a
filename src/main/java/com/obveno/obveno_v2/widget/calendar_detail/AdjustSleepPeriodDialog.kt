/*
 * Shows a dialog for changing the start and end of a sleep period, fills its two fields from a
 * time sheet item, and hands the edited times back through Listener. The caller must call
 * setListener and updateFields before the dialog is shown, because onCreateView reads the color
 * and item and onStart wires the clicks. Tapping a field runs a date picker and then a time
 * picker; the choice is cached as a local-time string and shown in display format. The main button
 * turns each cached or shown value into a UTC string without an offset and passes both to
 * onButtonClick. Cancel, back or outside taps report onClose.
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
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TimePicker

import androidx.fragment.app.DialogFragment

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.databinding.DialogAdjustSleepPeriodBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.toSingleDate

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AdjustSleepPeriodDialog : DialogFragment() {
    /**
     * Callbacks for the caller. onButtonClick gets a start string that is never null and an end
     * that may be null. The dialog stays open with its spinner showing, so closing it is up to the
     * caller, which receives the dialog for that.
     */
    interface Listener {
        fun onButtonClick(startDateTime: String, endDateTime: String?, dialog: AdjustSleepPeriodDialog)
        fun onClose(dialog: AdjustSleepPeriodDialog)
    }

    private lateinit var binding: DialogAdjustSleepPeriodBinding
    private lateinit var listener: Listener
    private lateinit var color: String
    private lateinit var timeSheetItem: TimeSheetItem

    private var startDateTime: String? = null
    private var endDateTime: String? = null
    /**
     * Holds the picked value in local dd-MM-yyyy HH:mm form until the main button rewrites it in
     * place to UTC form. Null means that field was not picked.
     */
    private var cachedStartDateTime: String? = null
    private var cachedEndDateTime: String? = null

    /**
     * The date chosen in the date picker, kept for the time picker that follows.
     */
    private var year = 0
    private var month = 0
    private var day = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the fragment manager re-creates, after a turn or a restart, has lost the
        // caller's listener and fields, so it closes instead of showing.
        if (!this::listener.isInitialized) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Clears the window background so the inflated layout supplies the visible shape.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)

        binding = DialogAdjustSleepPeriodBinding.inflate(inflater, container, false)
        // Both calls read fields set by updateFields; if it was not called, the lateinit access
        // throws.
        setupColors()
        setupLabels()

        return binding.root
    }

    private fun setupLabels() {
        // These formats are shared by every instance, so their zones are set here. RAW_T gives UTC
        // output on the main button only after this has run, which onCreateView ensures before
        // onStart adds the click handlers.
        DATE_FORMAT_RAW_TZ.timeZone = TimeZone.getTimeZone("UTC")
        DATE_FORMAT_RAW_T.timeZone = TimeZone.getTimeZone("UTC")

        DATE_FORMAT_PICKER.timeZone = TimeZone.getDefault()
        DATE_FORMAT_DISPLAY.timeZone = TimeZone.getDefault()

        timeSheetItem.carervisitlog_sleepperiods?.start_sleep_period?.let { startDateTime ->
            var date: Date? = null

            // The offset form, such as 2024-03-05T13:30:00+0000, is tried first. A failed parse
            // falls back to parseToDate, and if that also yields null the field stays empty.
            try { date = DATE_FORMAT_RAW_TZ.parse(startDateTime) }
            catch(error: Exception) {}
            if (date == null) date = startDateTime.parseToDate(true)

            date?.let {
                binding.txtStartTime.setText(DATE_FORMAT_DISPLAY.format(date))
            }
        }

        timeSheetItem.carervisitlog_sleepperiods?.end_sleep_period?.let { endDateTime ->
            var date: Date? = null

            try { date = DATE_FORMAT_RAW_TZ.parse(endDateTime) }
            catch(error: Exception) {}
            if (date == null) date = endDateTime.parseToDate(true)

            date?.let {
                binding.txtEndTime.setText(DATE_FORMAT_DISPLAY.format(date))
            }
        }
    }

    private fun setupListeners() {
        binding.contCancel.setOnClickListener {
            // Ignored while the caller has made the dialog non-cancelable, the same flag that
            // blocks back and outside taps.
            if (isCancelable) {
                listener.onClose(this)
                dismissAllowingStateLoss()
            }
        }

        // Both fields share one picker chain; the EditText passed along decides which cache the
        // result lands in.
        binding.txtStartTime.setOnClickListener {
            openDatePickerDialog(it as EditText)
        }

        binding.txtEndTime.setOnClickListener {
            openDatePickerDialog(it as EditText)
        }

        binding.btnCTA.setOnClickListener {
            // Hides the button and shows the spinner; nothing in this class restores them.
            it.visibility = View.GONE
            binding.pbLoading.visibility = View.VISIBLE

            // Example: in a UTC+1 zone, a cached 05-03-2024 14:30 parses as local time and becomes
            // 2024-03-05T13:30:00, since RAW_T is set to UTC.
            cachedStartDateTime?.let {
                val date = DATE_FORMAT_PICKER.parse(it)
                date?.let { cachedStartDateTime = DATE_FORMAT_RAW_T.format(date) }
            }

            cachedEndDateTime?.let {
                val date = DATE_FORMAT_PICKER.parse(it)
                date?.let { cachedEndDateTime = DATE_FORMAT_RAW_T.format(date) }
            }

            // If no start time was picked, the shown text is parsed back. Display format has
            // minute resolution, so seconds become ":00". A blank start field is passed on as is,
            // like the end field below.
            if (cachedStartDateTime.isNullOrEmpty()) {
                cachedStartDateTime = binding.txtStartTime.text.toString()
                try { cachedStartDateTime = DATE_FORMAT_DISPLAY.parse(cachedStartDateTime!!).let {
                    DATE_FORMAT_RAW_T.format(it)
                }} catch(error: Exception) {}
            }

            if (cachedEndDateTime.isNullOrEmpty()) {
                cachedEndDateTime = binding.txtEndTime.text.toString()
                try { cachedEndDateTime = DATE_FORMAT_DISPLAY.parse(cachedEndDateTime!!).let {
                    DATE_FORMAT_RAW_T.format(it)
                }} catch(error: Exception) {}
            }

            // The !! holds because the branch above fills the start with the field text whenever
            // it was null or empty.
            listener.onButtonClick(cachedStartDateTime!!, cachedEndDateTime, this)
        }
    }

    private fun openDatePickerDialog(editText: EditText) {
        var datePickerDialog: DatePickerDialog? = null

        // Opens at today's date. The chosen date is stored in the fields, and then the time picker
        // opens for the same field.
        datePickerDialog = DatePickerDialog(requireContext(),
            DatePickerDialog.OnDateSetListener {
                    _: DatePicker?, year: Int, month: Int, day: Int ->
                this@AdjustSleepPeriodDialog.year = year
                this@AdjustSleepPeriodDialog.month = month
                this@AdjustSleepPeriodDialog.day = day
                datePickerDialog?.dismiss()
                openTimePickerDialog(editText)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    private fun openTimePickerDialog(editText: EditText) {
        // Starts at the current time, in 12-hour mode as the last constructor argument asks.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(requireContext(),
            TimePickerDialog.OnTimeSetListener { _: TimePicker?, hourOfDay: Int, minute: Int ->
                val dateString = "%s-%s-%d %s:%s".format(day.toSingleDate(), month.plus(1)
                    .toSingleDate(), year, hourOfDay.toSingleDate(), minute.toSingleDate())
                val date: Date? = DATE_FORMAT_RAW_AU.parse(dateString)

                date?.let {
                    editText.setText(DATE_FORMAT_DISPLAY.format(date))
                }

                // The unconverted local string is cached; the main button converts it to UTC
                // later.
                if (editText == binding.txtStartTime) cachedStartDateTime = dateString
                else cachedEndDateTime = dateString
            }
            , hour, minute, false)
        timePickerDialog.show()
    }

    private fun setupColors() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so color
        // must be a valid color string.
        binding.iconArrow.setColorFilter(Color.parseColor(color),
            PorterDuff.Mode.SRC_IN)

        binding.txtCancel.setTextColor(Color.parseColor(color))

        // The cast needs the button background to be a GradientDrawable, such as a shape drawable;
        // setColor recolors it in place.
        var btnFieldDrawable: GradientDrawable =  binding.btnCTA.background as GradientDrawable
        btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnCTA.background = btnFieldDrawable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Applies the custom theme and window animations each time the dialog is created.
        return Dialog(requireActivity(), R.style.DialogInterstitialTheme)
            .apply { window?.setWindowAnimations(R.style.DialogThemeAnimation) }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to full width with content height. setupListeners then runs on each
        // start, replacing the click handlers with equal ones.
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        setupListeners()
    }

    fun setListener(listener: Listener) { this@AdjustSleepPeriodDialog.listener = listener }

    fun updateFields(color: String, timeSheetItem: TimeSheetItem) {
        this@AdjustSleepPeriodDialog.color = color
        this@AdjustSleepPeriodDialog.timeSheetItem = timeSheetItem
    }

    /**
     * Sets DialogFragment.isCancelable, which governs back and outside taps as well as the cancel
     * container's click.
     */
    fun toggleCancelable(isCancelable: Boolean) { this@AdjustSleepPeriodDialog.isCancelable = isCancelable }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reached on back and outside taps. The cancel container calls onClose itself and then
        // dismisses, and a dismiss does not pass through onCancel.
        listener.onClose(this@AdjustSleepPeriodDialog)
    }

    companion object {
        /**
         * Read fresh on each access, so pickers open at the current moment.
         */
        private val calendar: Calendar get() = Calendar.getInstance()

        /**
         * setupLabels gives RAW_TZ and RAW_T the UTC zone and gives PICKER and DISPLAY the device
         * zone; RAW_AU keeps the default zone it was built with.
         */
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        private val DATE_FORMAT_RAW_Z = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_PICKER = SimpleDateFormat("dd-MM-yyy HH:mm", Locale.UK)
        private val DATE_FORMAT_RAW_AU = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.UK)
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMMM dd, yyyy h:mm aa", Locale.UK)
    }
}
