package com.obveno.obveno_v2.ui.calendar

import android.view.View
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class CalendarDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityCalendarDetailBinding

    private var cachedCalendarDate: String? = null
    internal var cachedCalendarItem: CalendarItemEvent? = null
    private var cachedPatientDetail: PatientDetail? = null

    companion object {
        /**
         * These formatters are shared by every instance of the activity. SimpleDateFormat keeps
         * mutable state, so they should only be used from one thread.
         */
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMM dd, EEE", Locale.UK)
        private val DATE_FORMAT_DISPLAY_REPORT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        internal val TIME_FORMAT_DISPLAY = SimpleDateFormat("h:mm aa", Locale.UK)
    }

    private fun setupLabels() {
        cachedCalendarItem?.let { calendarItem ->
            if (calendarItem.event != null) {
                val event = calendarItem.event

                binding.txtTitle.text = event.name

                val location = event.start_location

                val address = if (location != null) {
                    StringBuilder().apply {
                        listOf(
                            location.display_address,
                            location.unit_number,
                            location.street_number,
                            location.street_name,
                            location.suburb,
                            location.state,
                            location.postal_code
                        ).forEach { field ->
                            if (!field.isNullOrEmpty()) {
                                append(field).append(", ")
                            }
                        }
                    }.toString()
                } else {
                    ""
                }
                // A non-empty address always ends with ", ", because every appended field is
                // followed by a separator.
                if (address.isEmpty()) {
                    binding.iconLocation.visibility = View.INVISIBLE
                    binding.txtLocation.visibility = View.INVISIBLE
                } else if (address.length > 3) {
                    // Drops the trailing separator comma
                    binding.txtLocation.text = address.removeRange(address.length - 2, address.length - 1)
                }

                setEventTypeLabel(event)
                setEventTypeIconImage(event)

                if (!event.schedules.isNullOrEmpty()) {
                    // Only the first schedule is shown, even when the event has several.
                    val schedule = event.schedules!![0]

                    var scheduleTimeDisplay = StringBuilder()
                    //Date
                    if (!schedule.start_time.isNullOrEmpty()) {
                        // The date and time are joined with "T" before parsing, so both parts have
                        // to be present and in the format parseToDate expects.
                        val scheduleStartDate = "%sT%s".format(schedule.date, schedule.start_time).parseToDate()
                        if (scheduleStartDate != null) {
                            binding.txtDate.text = DATE_FORMAT_DISPLAY.format(scheduleStartDate)
                            // This is set only when the start time parses. Otherwise any value
                            // cached earlier stays.
                            cachedCalendarDate = DATE_FORMAT_DISPLAY_REPORT.format(scheduleStartDate)
                            scheduleTimeDisplay.append(TIME_FORMAT_DISPLAY.format(scheduleStartDate))
                        }
                    }

                    if (!schedule.end_time.isNullOrEmpty()) {
                        val scheduleEndDate = "%sT%s".format(schedule.date, schedule.end_time).parseToDate()
                        if (scheduleEndDate != null) {
                            scheduleTimeDisplay.append(" - ").append(TIME_FORMAT_DISPLAY.format(scheduleEndDate))
                        }
                    }
                    // If only the end time parses, the text starts with " - ". If neither parses,
                    // it is empty.
                    binding.txtTime.text = scheduleTimeDisplay.toString()
                }

                //reset sleep over icon
                binding.iconSleepover.gone()

                //sleep over icon
                var isSleepOver = false
                // Sleepover is true if any of the three booking_details sources sets it. A missing
                // link in any chain counts as false.
                isSleepOver = event.adhoc_bookings?.booking_details?.is_sleepover == true
                isSleepOver = isSleepOver or (event.booking_details?.is_sleepover == true)
                isSleepOver = isSleepOver or (event.shift?.booking_details?.is_sleepover == true)

                if (isSleepOver) {
                    binding.iconSleepover.show()
                }
            } else {
                // A null event means the item is treated as a task. If task is also null, the
                // title is set to null and the date and time are left unchanged.
                val task = calendarItem.task
                binding.txtTitle.text = task?.subject
                binding.txtEvent.text = getString(R.string.str_task)
                if (!task?.due_date.isNullOrEmpty()) {
                    val dueDate = task?.due_date!!.parseToDate(isTask = true)
                    if (dueDate != null) {

                        binding.txtDate.text = "%s %s".format(
                            getString(R.string.str_due_by),
                            DATE_FORMAT_DISPLAY.format(dueDate)
                        )
                        binding.txtTime.text = TIME_FORMAT_DISPLAY.format(dueDate)
                    }
                }
                // Tasks never show a location.
                binding.iconLocation.visibility = View.INVISIBLE
                binding.txtLocation.visibility = View.INVISIBLE
            }
        }
    }

    private fun updatePhoto() {
        // With no cached patient detail, no image load is started.
        cachedPatientDetail?.let { patient ->
            Glide.with(binding.imgUser.context)
                .load(patient.personal_details?.profile_picture?.url)
                .into(binding.imgUser)
        }
    }

    private fun setEventTypeIconImage(event: Event) {
        // The first resource's URL is the fallback. A later asset of type "preview_thumb"
        // (case-insensitive) replaces it, and if several match, the last one wins.
        if (event.calendaritem_category_id == 5L/*Social Group*/ && !event.socialgroup?.socialgroup_resources.isNullOrEmpty()) {
            var thumbUrl = event.socialgroup?.socialgroup_resources!![0].resources?.url
            event.socialgroup.socialgroup_resources.forEach { socialgroupResource ->
                if (socialgroupResource.asset_type.equals("preview_thumb", true))
                    thumbUrl = socialgroupResource.resources?.url
            }
            Glide.with(binding.imgUser.context)
                .load(thumbUrl)
                .into(binding.imgUser)
        } else if (event.calendaritem_category_id <= 7L && event.patient_user_id > 0L) {
            // Patient events keep the image already shown
        } else if (event.calendaritem_category_id == 10L/*Shift Booking*/) {
            // Only shift bookings hide the photo. Other categories leave imgUser visible.
            binding.imgUser.gone()
        }
    }

    private fun setEventTypeLabel(event: Event) {
        // The first matching branch wins, so category 5 beats a job offer, and a job offer beats
        // reminder or event. If no branch matches, txtEvent keeps whatever text it already had.
        if (event.calendaritem_category_id == 5L) {
            binding.txtEvent.text = getString(R.string.str_social_group)
        } else if (event.careorganization_joboffer != null) {
            binding.txtEvent.text = getString(R.string.str_job_offer)
        } else if (event.calendaritem_category_id <= 7L && event.type.equals("reminder", true)) {
            binding.txtEvent.text = getString(R.string.str_reminder)
        } else if (event.calendaritem_category_id < 7L && event.type.equals("event", true)) {
            binding.txtEvent.text = getString(R.string.str_circle_event)
        } else if (event.category.equals("carer visit",true)){
            binding.txtEvent.text = getString(R.string.str_service_booking)
        } else if (event.calendaritem_category_id == 10L) {
            binding.txtEvent.text = getString(R.string.str_shift_booking)
        }
    }
}
