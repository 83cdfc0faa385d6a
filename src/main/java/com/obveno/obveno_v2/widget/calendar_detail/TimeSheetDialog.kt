/*
 * Shows a checkout confirmation dialog with a booking's scheduled start and end and its check-in
 * and check-out times, and reports the user's choice through Listener. The caller must call
 * updateFields and setListener before the fragment is shown, because onCreateView reads color and
 * the time strings, and the click handlers and onCancel call listener. onCreateDialog builds the
 * themed window, onCreateView fills colors and labels, and onStart sizes the window and wires the
 * buttons. Confirm hides both buttons behind a progress bar and turns the displayed start and end
 * text into UTC raw strings before calling onButtonClick.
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
import com.obveno.obveno_v2.databinding.DialogTimesheetBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toSingleDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class TimeSheetDialog : DialogFragment() {

    companion object {
        /**
         * Cloned once when the companion is initialised and shared by every instance, so picker
         * defaults come from that moment rather than the time a picker opens.
         */
        private val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        /**
         * Start and end strings carry a numeric zone offset after the seconds, while check-in and
         * check-out strings use the 'T' separator; Locale.UK fixes the month names and the AM/PM
         * text in the display form.
         */
        private val DATE_FORMAT_RAW_Z = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMMM dd, yyyy h:mm aa", Locale.UK)
    }

    private lateinit var binding: DialogTimesheetBinding
    private lateinit var color: String
    private var startDateTime: String? = null
    private var endDateTime: String? = null
    private var checkInTime: String? = null
    private var checkOutTime: String? = null
    /**
     * When false, setupLabels hides the adjust button.
     */
    private var hasConnection: Boolean = true
    private var showCheckoutPopupAfterCompletingReport: Boolean = false

    private var year = 0
    private var month = 0
    private var day = 0

    /**
     * These first hold display-format text, then are overwritten in place with the UTC raw form
     * when confirm is pressed.
     */
    private var cachedStartDateTime: String? = null
    private var cachedEndDateTime: String? = null

    private lateinit var listener: Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onCreateDialog has already built the dialog, so the non-null assertion holds; the
        // transparent background lets the layout's own shape show.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogTimesheetBinding.inflate(inflater, container, false)
        // setupColors reads the lateinit color, so it fails if updateFields was not called first.
        setupColors()
        setupLabels()
        return binding.root
    }

    private fun setupLabels() {
        if (showCheckoutPopupAfterCompletingReport) {
            binding.titleTv.text = "Ready to Check Out?"
            binding.descriptionTv.show()
            binding.descriptionTv.text = "All forms have been completed. Would you like to check out of this booking now?"
        } else {
            binding.titleTv.text = "Confirm Checkout"
            binding.descriptionTv.gone()
        }

        // Each value is parsed with its own source format and shown in display form; a null value
        // leaves the layout's default text in place.
        if (startDateTime != null) {
            val startDate = DATE_FORMAT_RAW_Z.parse(startDateTime!!)
            if (startDate != null) binding.txtStartTime.text = DATE_FORMAT_DISPLAY.format(startDate)
        }

        if (endDateTime != null) {
            val endDate = DATE_FORMAT_RAW_Z.parse(endDateTime!!)
            if (endDate != null) binding.txtEndTime.text = DATE_FORMAT_DISPLAY.format(endDate)
        }

        if (checkInTime != null) {
            val checkInDate = DATE_FORMAT_RAW_TZ.parse(checkInTime!!)
            if (checkInDate != null) binding.txtCheckIn.text = DATE_FORMAT_DISPLAY.format(checkInDate)
        }

        if (checkOutTime != null) {
            val checkOutDate = DATE_FORMAT_RAW_TZ.parse(checkOutTime!!)
            if (checkOutDate != null) binding.txtCheckOut.text = DATE_FORMAT_DISPLAY.format(checkOutDate)
        }

        if (!hasConnection) {
            binding.btnAdjust.gone()
        }
    }

    /**
     * Runs from onStart on every start, and each setOnClickListener call replaces the previous
     * handler rather than adding another.
     */
    private fun setupListeners() {
        binding.contCancel.setOnClickListener {
            // Honours toggleCancelable, so the cancel link does nothing while the dialog is
            // locked.
            if (isCancelable) {
                listener.onClose(this)
                dismissAllowingStateLoss()
            }
        }
        binding.txtStartTime.setOnClickListener {
        }
        binding.txtEndTime.setOnClickListener {
        }
        // Hiding both buttons and showing the spinner stops a second tap from starting another
        // submission.
        binding.btnCTA.setOnClickListener {
            it.visibility = View.GONE
            binding.btnAdjust.visibility = View.GONE

            binding.pbLoading.visibility = View.VISIBLE

            if (cachedStartDateTime.isNullOrEmpty() && !cachedEndDateTime.isNullOrEmpty()) {
                // Conversion is skipped when only the end time is cached.
            } else {
                // If no picker value was stored, the text currently on screen is used instead.
                if (cachedStartDateTime == null) cachedStartDateTime = binding.txtStartTime.text.toString()
                if (cachedEndDateTime == null) cachedEndDateTime = binding.txtEndTime.text.toString()

                // This changes the shared formatter for every instance; display text is parsed in
                // the default zone and written out in UTC, so "2:30 PM" on a device at UTC+2
                // becomes "12:30:00".
                DATE_FORMAT_RAW.timeZone = TimeZone.getTimeZone("UTC")
                cachedStartDateTime?.let {
                    val date = DATE_FORMAT_DISPLAY.parse(it)
                    cachedStartDateTime = DATE_FORMAT_RAW.format(date!!)
                }
                cachedEndDateTime?.let {
                    val date = DATE_FORMAT_DISPLAY.parse(it)
                    cachedEndDateTime = DATE_FORMAT_RAW.format(date!!)
                }
            }

            // The values passed are the check-in and check-out strings given to updateFields, not
            // the cached values.
            listener.onButtonClick(checkInTime, checkOutTime, this)
        }
        binding.btnAdjust.setOnClickListener {
            // The dialog is closed right after the callback, with state loss allowed so this also
            // works after state is saved.
            listener.onAdjust()
            dismissAllowingStateLoss()
        }
    }

    private fun openDatePickerDialog(editText: EditText) {
        var datePickerDialog: DatePickerDialog? = null
        datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                this.year = year
                this.month = month
                this.day = dayOfMonth

                datePickerDialog?.dismiss()
                openTimePickerDialog(editText)
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.show()
    }

    private fun openTimePickerDialog(editText: EditText) {
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val timePickerDialog = TimePickerDialog(
            requireContext(),
            { view, hourOfDay, minute ->
                val formatedDate = String.format(
                    "%s-%s-%d %s:%s", day.toSingleDate(), (month + 1).toSingleDate(), year, hourOfDay.toSingleDate(), minute.toSingleDate()
                )
                editText.setText(formatedDate)

                if (editText == binding.txtStartTime) {
                    cachedStartDateTime = formatedDate
                } else cachedEndDateTime = formatedDate
            },
            hour,
            minute,
            false
        )
        timePickerDialog.show()
    }

    /**
     * Color.parseColor throws on a malformed string, and both button backgrounds must be
     * GradientDrawable shapes or the casts fail.
     */
    private fun setupColors() {
        binding.iconArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.txtCancel.setTextColor(Color.parseColor(color))

        val btnFieldDrawable = binding.btnCTA.background as GradientDrawable
        btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnCTA.background = btnFieldDrawable

        val btnFieldDrawable1 = binding.btnAdjust.background as GradientDrawable
        btnFieldDrawable1.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnAdjust.background = btnFieldDrawable1
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Requires the fragment to be attached; the theme and window animation give the dialog its
        // look.
        val dialog = Dialog(activity!!, R.style.DialogInterstitialTheme)
        dialog.window?.setWindowAnimations(R.style.DialogThemeAnimation)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Full width with content height; set here because the window layout from onCreateView is
        // not final until the dialog starts.
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setupListeners()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onClose(dialog: TimeSheetDialog)
        /**
         * Receives check-in and check-out values despite the parameter names.
         */
        fun onButtonClick(startDateTime: String?, endDateTime: String?, dialog: TimeSheetDialog)
        fun onAdjust()
    }

    /**
     * Only stores values; they reach the views in onCreateView, so a call after the view exists
     * changes nothing on screen.
     */
    fun updateFields(color: String, startDateTime: String?, endDateTime: String?, checkInTime: String?, checkOutTime: String?, hasConnection: Boolean, showCheckoutPopupAfterCompletingReport: Boolean = false) {
        this.color = color
        this.startDateTime = startDateTime
        this.endDateTime = endDateTime
        this.checkInTime = checkInTime
        this.checkOutTime = checkOutTime
        this.hasConnection = hasConnection
        this.showCheckoutPopupAfterCompletingReport = showCheckoutPopupAfterCompletingReport
    }

    /**
     * Controls both back/outside cancellation and, through isCancelable, the cancel link.
     */
    fun toggleCancelable(isCancelable: Boolean) {
        setCancelable(isCancelable)
    }

    /**
     * Back press or an outside tap ends here; the cancel link calls onClose itself and dismisses,
     * which does not route through onCancel, so onClose fires once per path.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onClose(this)
    }
}
