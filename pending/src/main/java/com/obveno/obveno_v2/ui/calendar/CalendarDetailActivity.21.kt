package com.obveno.obveno_v2.ui.calendar

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.ResponseName
import com.obveno.obveno_v2.data.model.TravelTracked
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.widget.AppNestedScrollView
import com.obveno.obveno_v2.widget.CustomSpinnerDialog
import com.obveno.obveno_v2.widget.calendar_detail.AdjustTrackingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.min

@AndroidEntryPoint
class CalendarDetailActivity : ObveNoActivityBase() {
    private lateinit var binding: ActivityCalendarDetailBinding

    companion object {
        /**
         * No time zone is set on this formatter, so despite the name it formats in the device's
         * default zone. It is a single shared SimpleDateFormat instance.
         */
        val DATE_FORMAT_RAW_UTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
    }

    private var cachedCalendarItem: CalendarItemEvent? = null
    private var cachedCustomModalDialog: DialogFragment? = null
    private var cachedOfflineItems: ArrayList<LocalApiCall> = ArrayList()
    private var cachedCancellationReasons: MutableList<ResponseName>? = null
    private var cachedCancellationReasonsMap: HashMap<String, ResponseName>? = null
    private var cachedAddCaseNoteModalDialog: DialogFragment? = null

    private var currentUser: User? = null
    private var cachedColor: String? = null

    private val calendar = Calendar.getInstance()
    private fun openAdjustTrackingDialog() {
        val dialog = AdjustTrackingDialog()
        dialog.setColor(ColorUtil.PRIMARY_COLOR)
        dialog.setListener(object : AdjustTrackingDialog.Listener {
            override fun onSubmitAdjustClicked(
                startDateTime: String?,
                endDateTime: String?,
                dialog: AdjustTrackingDialog,
                estimatedKM: String,
                estimatedDuration: String,
                notes: String?
            ) {
                cachedCustomModalDialog = dialog
                // Throws NumberFormatException if the dialog passes a non-numeric duration.
                val duration = estimatedDuration.toDouble()
                val request = TravelTracked(
                    manual_distance_in_km = estimatedKM,
                    manual_description = notes,
                    manual_duration = duration,
                    manual_end_time_at = endDateTime,
                    manual_start_time_at = startDateTime
                )
                val cal = Calendar.getInstance().clone() as Calendar
                val timeStamp = DATE_FORMAT_RAW_UTC.format(cal.time)
                // The local call id is the cached offline item count plus one, e.g. 3 cached items
                // give id 4. This requires a cached event with at least one schedule, or the !!
                // throws.
                viewModel.insertManualTravelLocalApi(
                    cachedOfflineItems.size.toLong() + 1, request,
                    "/calendar/${cachedCalendarItem!!.event!!.id}/traveltracking/addtrip", "POST", "trip",
                    "Calendar", cachedCalendarItem!!.event!!.schedules?.get(0)!!.id,
                    timeStamp, cachedCalendarItem!!.event!!.id
                )


                // Dismissing with state loss avoids an IllegalStateException if the activity has
                // already saved its state.
                dialog.dismissAllowingStateLoss()
            }

            override fun onClose(dialog: AdjustTrackingDialog) {
                dialog.dismissAllowingStateLoss()
            }
        })
        dialog.show(supportFragmentManager, null)
    }

    private fun setupOfflineItems() {
        setupViewPager()
        showLoading(false)

        cachedAddCaseNoteModalDialog?.dismissAllowingStateLoss()
        if (cachedCalendarItem != null && cachedCalendarItem!!.event != null) {
            // Only the first schedule of the event is checked for an offline visit.
            viewModel.checkOfflineCarerVisit(cachedCalendarItem!!.event!!.schedules?.get(0)!!.id)
        }
    }

    // Cancel Confirmation
    private fun openCancelConfirmationDialog() {
        // Reasons with a null name appear as empty strings in the spinner.
        val reasons: ArrayList<String> = ArrayList()
        cachedCancellationReasons?.forEach { reason ->
            reasons.add(reason.name ?: "")
        }

        val dialog = CustomSpinnerDialog()
        dialog.updateFields(
            ContextCompat.getDrawable(this, R.drawable.ic_dialog_cancel),
            getString(R.string.str_confirm_cancel_message),
            getString(R.string.str_cancellation_reason),
            "", getString(R.string.str_cancel_booking),
            cachedColor ?: ColorUtil.PRIMARY_COLOR, reasons
        )
        dialog.setListener(object : CustomSpinnerDialog.Listener {
            override fun onButtonClick(dialog: CustomSpinnerDialog, value: String) {
                // The map is keyed by reason name. A name with no match cancels nothing, but the
                // dialog is still dismissed.
                val selectedReason = cachedCancellationReasonsMap!![value]
                if (selectedReason != null && cachedCalendarItem?.event != null) {

                    val event = cachedCalendarItem!!.event
                    viewModel.cancelBooking(
                        currentUser!!.token,
                        event!!.patient_user_id,
                        event.id,
                        event.schedules!![0].id,
                        SimpleDateFormat("yyyy-MM-dd").also {
                            // The schedule's date and start time are parsed and sent as a UTC
                            // calendar day. A start near midnight can therefore fall on the
                            // neighbouring day.
                            it.timeZone = TimeZone.getTimeZone("UTC")
                        }.format(
                            parseToDate(
                                "${event.schedules!![0].date} ${
                                    event.schedules!![0].start_time
                                }", true
                            )
                        ),
                        selectedReason.id
                    )
                }
                dialog.dismissAllowingStateLoss()
            }

            override fun onClose(dialog: CustomSpinnerDialog) {
                dialog.dismissAllowingStateLoss()
            }
        }
        )
        dialog.show(supportFragmentManager, null)
    }

    private fun openEditDateTimeDialog() {
        var timePickerDialog: TimePickerDialog? = null
        var datePickerDialog: DatePickerDialog? = null
        var year = 0
        var month = 0
        var dayOfMonth = 0
        val newDate = Calendar.getInstance()
        val now = Calendar.getInstance()
        if (cachedCalendarItem?.event?.schedules != null) {
            val schedule = cachedCalendarItem?.event?.schedules!![0]
            if (!schedule.start_time.isNullOrEmpty()) {
                val newStartDateString = String.format("%sT%s", schedule.date, schedule.start_time)
                // This seeds both pickers with the schedule's current start instead of now. The !!
                // throws if the string fails to parse.
                now.timeInMillis = parseToDate(newStartDateString)?.time!!
            }
        }
        // This is only shown from the date callback, so year, month and dayOfMonth are already set
        // when it fires. The month stays 0-based as both DatePicker and Calendar use it, and
        // seconds are zeroed.
        timePickerDialog = TimePickerDialog(
            this,
            { _: TimePicker, hourOfDay: Int, minute: Int ->
                newDate[year, month, dayOfMonth, hourOfDay, minute] = 0
                if (currentUser != null && cachedCalendarItem != null && cachedCalendarItem!!.event != null) {
                    // Category 10 bookings are shifts and are only updated when a shift is attached
                    if (cachedCalendarItem!!.event!!.calendaritem_category_id == 10L) {
                        if (cachedCalendarItem!!.event!!.shift != null) {
                            viewModel.putChangeTimeShift(
                                currentUser!!.token,
                                cachedCalendarItem!!.event!!,
                                newDate.time
                            )
                        }
                    } else {
                        viewModel.postChangeTimeBulkCalendar(
                            currentUser!!.token,
                            cachedCalendarItem!!.event!!,
                            newDate.time
                        )
                    }
                }
                timePickerDialog?.dismiss()
            }, now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], false
        )
        datePickerDialog = DatePickerDialog(
            this,
            { _: DatePicker?, year1: Int, month1: Int, dayOfMonth1: Int ->
                year = year1
                month = month1
                dayOfMonth = dayOfMonth1
                datePickerDialog?.dismiss()
                timePickerDialog.show()
            }, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.show()
    }

    private fun setupContainerSizes() {
        // The height is read before the header is resized, so the container keeps the height it
        // had before this change.
        val originalHeightContentContainer = binding.contContentContainer.measuredHeight
        (binding.contScrollHeader.layoutParams as LinearLayout.LayoutParams).also {
            it.height = binding.contDetails.measuredHeight
            binding.contScrollHeader.layoutParams = it
        }
        (binding.contContentContainer.layoutParams as RelativeLayout.LayoutParams).also {
            it.height = originalHeightContentContainer
            binding.contContentContainer.layoutParams = it
        }
    }

    private fun setupContainerScrollRelationship() {
        // Scrolling and any layout change of these three views all recompute the offsets, so the
        // translation stays correct after resizes as well as scrolls.
        binding.scrollContent.setScrollListener(object : AppNestedScrollView.ScrollListener {
            override fun onScroll(view: AppNestedScrollView?, top: Int) {
                reOrientTop()
            }
        })

        binding.scrollContent.addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
            reOrientTop()
        }

        binding.contScrollHeader.addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
            reOrientTop()
        }

        binding.contContentContainer.addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
            reOrientTop()
        }
    }

    private fun reOrientTop() {
        // This is the extra header height beyond the details block, less one card corner radius,
        // so the content card overlaps the header by its rounded corner.
        val originalHeightExcess = (binding.contHeader.measuredHeight - binding.contDetails.measuredHeight -
                resources.getDimension(
                    R.dimen.dimen_card_view_default_radius
                ).toInt())
        // The content container is pushed down until the scroll catches up with the header plus
        // its excess, then sits at zero. For example, scrollY 0, top 100, header 300 and excess 50
        // give min(100 - 350, 0) = -250, so translationY is 250. Once scrollY reaches 250 or more,
        // translationY is 0.
        binding.contContentContainer.translationY = -min(
            (binding.scrollContent.scrollY + binding.contContentContainer.top) - (binding.contScrollHeader.measuredHeight + originalHeightExcess), 0
        ).toFloat()
        // The tab bar follows the container's offset, shifted down by a fixed 20-margin.
        binding.contTab.translationY =
            (binding.contContentContainer.translationY + resources.getDimension(R.dimen.dimen_margin_20))
    }

}
