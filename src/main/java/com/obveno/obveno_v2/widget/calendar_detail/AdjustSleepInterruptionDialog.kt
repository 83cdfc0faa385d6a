/*
 * A full-width dialog for editing a sleep interruption's start time, end time and reason, which it
 * hands to a caller-supplied listener. The caller must call setListener and updateFields before
 * the dialog is shown, because the lifecycle methods read the listener, the color and the item.
 * onCreateView fills the time fields with the item's stored times in the picker's local format.
 * Tapping a field chains a date picker into a time picker that writes the same format back. On
 * confirm the texts are sent as UTC strings with no offset; the cancel button and the back press
 * both call onClose.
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
import com.obveno.obveno_v2.databinding.DialogAdjustSleepInterruptionBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.toSingleDate
import com.obveno.obveno_v2.util.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AdjustSleepInterruptionDialog : DialogFragment() {
    private lateinit var binding: DialogAdjustSleepInterruptionBinding
    private lateinit var listener: Listener

    private lateinit var color: String
    /**
     * Stay null until the confirm handler runs, which fills them with the outgoing UTC strings.
     */
    private var cachedStartDateTime : String? = null
    private var cachedEndDateTime : String? = null

    /**
     * Date chosen in the date picker, kept until the time picker builds the field text. The month
     * is zero-based as the picker gives it, hence the +1 when formatting.
     */
    private var year = 0
    private var month = 0
    private var day = 0

    private lateinit var timeSheetItem: TimeSheetItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the fragment manager re-creates, after a turn or a restart, has lost the
        // caller's listener and fields, so it closes instead of showing.
        if (!this::listener.isInitialized) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogAdjustSleepInterruptionBinding.inflate(inflater, container, false)
        setupColors()
        setupInitialValues()
        return binding.root
    }

    private fun setupInitialValues() {
        // The raw formats read and write UTC, while the picker format uses the device zone. A
        // stored 22:30:00+0000 therefore shows as 23:30 on a device at UTC+1.
        DATE_FORMAT_RAW_TZ.timeZone = TimeZone.getTimeZone("UTC")
        DATE_FORMAT_RAW_T.timeZone = TimeZone.getTimeZone("UTC")
        DATE_FORMAT_PICKER.timeZone = TimeZone.getDefault()
        DATE_FORMAT_DISPLAY.timeZone = TimeZone.getDefault()

        // A manual start time takes priority over the recorded one.
        val start = timeSheetItem.sleep_interruptions?.manual_starttime
            ?: timeSheetItem.sleep_interruptions?.start
        if (start != null) {
            var date: Date? = null
            // Text without a numeric offset makes this parse throw. The exception is swallowed so
            // that parseToDate(true) gets a try; if that gives null too, the field stays empty.
            try {
                date = DATE_FORMAT_RAW_TZ.parse(start)
            } catch (e: Exception) {
            }
            if (date == null) {
                date = start.parseToDate(true)
            }
            if (date != null) {
                binding.etStartTime.setText(DATE_FORMAT_PICKER.format(date))
            }
        }


        // The end time follows the same order: the manual time first, then the same two parse
        // attempts.
        val end = timeSheetItem.sleep_interruptions?.manual_endtime
            ?: timeSheetItem.sleep_interruptions?.end
        if (end != null) {
            var date: Date? = null
            try {
                date = DATE_FORMAT_RAW_TZ.parse(end)
            } catch (e: Exception) {
            }
            if (date == null) {
                date = end.parseToDate(true)
            }
            if (date != null) {
                binding.etEndTime.setText(DATE_FORMAT_PICKER.format(date))
            }
        }


        binding.etReason.setText(
            timeSheetItem.sleep_interruptions?.reason ?: ""
        )
    }

    private fun setupListeners() {
        binding.contCancel.setOnClickListener {
            // The cancel button does nothing while toggleCancelable(false) is in force.
            if (isCancelable) {
                listener.onClose(this)
                dismissAllowingStateLoss()
            }
        }

        binding.etStartTime.setOnClickListener {
            openDatePickerDialog(it as EditText)
        }

        binding.etEndTime.setOnClickListener {
            openDatePickerDialog(it as EditText, isEndtime = true)
        }

        binding.btnCTA.setOnClickListener {
            // Nothing here restores the button, so the dialog stays in its loading state until the
            // caller dismisses or changes it.
            it.visibility = View.GONE
            binding.pbLoading.visibility = View.VISIBLE

            // Turns local picker text into UTC. At UTC+1, a field reading 23:30 is sent with time
            // part T22:30:00, and local times before 01:00 move back one day.
            if(cachedStartDateTime != null){
                val date = DATE_FORMAT_PICKER.parse(cachedStartDateTime!!)
                if(date != null ){
                    cachedStartDateTime = DATE_FORMAT_RAW_T.format(date)
                }
            }

            if(cachedEndDateTime != null){
                val date = DATE_FORMAT_PICKER.parse(cachedEndDateTime!!)
                if(date != null ){
                    cachedEndDateTime = DATE_FORMAT_RAW_T.format(date)
                }
            }

            // Falls back to the field text, which holds picker-format text or is empty. An empty
            // field is passed on as is.
            if(cachedStartDateTime.isNullOrEmpty()){
                cachedStartDateTime = (binding.etStartTime.text).toString()
                if(!cachedStartDateTime.isNullOrEmpty()){
                    val start = DATE_FORMAT_PICKER.parse(cachedStartDateTime!!)
                    cachedStartDateTime = DATE_FORMAT_RAW_T.format(start!!)
                }
            }

            if(cachedEndDateTime.isNullOrEmpty()){
                cachedEndDateTime = (binding.etEndTime.text).toString()
                if(!cachedEndDateTime.isNullOrEmpty()){
                    val end = DATE_FORMAT_PICKER.parse(cachedEndDateTime!!)
                    cachedEndDateTime = DATE_FORMAT_RAW_T.format(end!!)
                }
            }
            // By this point both values are either a UTC string or an empty string, so the
            // non-null assertions hold.
            listener.onButtonClick(
                cachedStartDateTime!!,
                cachedEndDateTime!!,
                binding.etReason.text.toString(),
                this
            )
        }
    }

    private fun openDatePickerDialog(it: EditText, isEndtime: Boolean = false) {
        // The variable is declared before it is assigned so that the date callback can dismiss the
        // dialog it belongs to.
        lateinit var datePickerDialog : DatePickerDialog
        // The picker opens at the current date, because the calendar getter returns a fresh
        // instance on each read.
        datePickerDialog = DatePickerDialog(requireContext(),
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                this.year = year
                this.month = month
                this.day = dayOfMonth

                datePickerDialog.dismiss()
                openTimePickerDialog(it, isEndtime)
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH])

        // The end date cannot precede the start date, which is read from the start field. With the
        // start field empty, any end date can be picked.
        if(isEndtime && !binding.etStartTime.text.isNullOrEmpty()){
            val startDate = DATE_FORMAT_PICKER.parse(binding.etStartTime.text.toString())
            // minDate is the start instant in milliseconds, so the start day itself can still be
            // picked; the time picker checks the hour and minute.
            datePickerDialog!!.datePicker.minDate = startDate!!.time;
        }

        datePickerDialog!!.show()
    }

    private fun openTimePickerDialog(it: EditText, isEndtime: Boolean = false) {
        // The picker opens at the current hour and minute; false selects the 12-hour clock.
        val hours = calendar[Calendar.HOUR_OF_DAY]
        val minutes = calendar[Calendar.MINUTE]
        val timePickerDialog =
            TimePickerDialog(
                requireContext(),
                TimePickerDialog.OnTimeSetListener { view, hour, minute ->
                    if(isEndtime && !binding.etStartTime.text.isNullOrEmpty()){
                        val startDate = DATE_FORMAT_PICKER.parse(binding.etStartTime.text.toString())!!
                        val endDate = DATE_FORMAT_PICKER.parse(String.format("%s-%s-%d %s:%s", day.toSingleDate(), (month + 1).toSingleDate(), year, hour.toSingleDate(), minute.toSingleDate()))!!
                        if(endDate.before(startDate)){
                            "Please select end date time after start time.".toast(context)
                            return@OnTimeSetListener
                        }else{
                            it.setText(String.format("%s-%s-%d %s:%s", day.toSingleDate(), (month + 1).toSingleDate(), year, hour.toSingleDate(), minute.toSingleDate()))
                        }
                    }else{
                        it.setText(String.format("%s-%s-%d %s:%s", day.toSingleDate(), (month + 1).toSingleDate(), year, hour.toSingleDate(), minute.toSingleDate()))
                    }
                },
                hours,
                minutes,
                false
            )
        timePickerDialog.show()
    }

    private fun setupColors() {
        // Color.parseColor throws IllegalArgumentException when color is not a format it accepts.
        binding.iconArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.txtCancel.setTextColor(Color.parseColor(color))

        // The cast requires the button's background to be a GradientDrawable; any other drawable
        // throws ClassCastException.
        val btnFieldDrawable = binding.btnCTA.background as GradientDrawable
        btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnCTA.background = btnFieldDrawable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.DialogInterstitialTheme)
        if (dialog.window != null) {
            dialog.window!!.setWindowAnimations(R.style.DialogThemeAnimation)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Listeners are attached here, after onCreateView has created the binding they use.
        dialog!!.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        setupListeners()
    }

    /**
     * Must be called before the dialog is shown; otherwise onCreate dismisses it.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Must be called before the view is created, because setupColors and setupInitialValues read
     * both fields.
     */
    fun updateFields(color: String, timeSheetItem: TimeSheetItem) {
        this.color = color
        this.timeSheetItem = timeSheetItem
    }

    fun toggleCancelable(isCancelable: Boolean) {
        // Controls the back press and outside taps as well as the cancel button.
        setCancelable(isCancelable)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs on a back press or an outside tap. The cancel button calls onClose itself, and the
        // dismissAllowingStateLoss call it makes does not reach onCancel.
        listener.onClose(this)
    }

    interface Listener {
        /**
         * Receives UTC "yyyy-MM-dd'T'HH:mm:ss" strings, or empty strings for empty fields,
         * together with the dialog so the caller can dismiss it.
         */
        fun onButtonClick(
            startDateTime: String,
            endDateTime: String,
            reason: String,
            dialog: AdjustSleepInterruptionDialog
        )

        fun onClose(dialog: AdjustSleepInterruptionDialog)
    }

    companion object{
        /**
         * Read fresh on each access, so every picker opens at the current moment.
         */
        private val calendar: Calendar get() = Calendar.getInstance()
        /**
         * These formatters are shared by every instance, and setupInitialValues resets their time
         * zones each time a view is created.
         */
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        private val DATE_FORMAT_RAW_Z = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        /**
         * The format of the text in both time fields, read and written in the device zone.
         */
        private val DATE_FORMAT_PICKER = SimpleDateFormat("dd-MM-yyy HH:mm", Locale.UK)
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMMM dd, yyyy h:mm aa", Locale.UK)
    }
}
