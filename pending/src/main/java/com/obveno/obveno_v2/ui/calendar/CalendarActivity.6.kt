package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.CalendarItem
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Cancellation
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.JobOffer
import com.obveno.obveno_v2.data.model.LocationIdHolder
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.EmergencyWork
import com.obveno.obveno_v2.ui.adapter.CalendarListAdapter
import com.obveno.obveno_v2.util.parseToDate
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class CalendarActivity : BaseMapActivity(), CalendarListAdapter.OnCalendarItemClickListener {

    /* Booking Modal Variables */
    internal var cachedCareOrganization: CareOrganization? = null
    internal var currentUser: User? = null
    /**
     * Maps a schedule id to the event added to the calendar for it.
     */
    private val cachedCalendarItemScheduleMap = HashMap<Long, CalendarItemEvent>()

    //------------------------- Calendar View and Sorting ----------------------
    internal val calendarItemList = ArrayList<CalendarItem>()

    private fun clearCalendarItems() {
        // Each calendar item's events must be a mutable ArrayList, or this cast throws. The dates
        // stay and only their events are emptied.
        for (item in calendarItemList)
            (item.events as ArrayList<CalendarItemEvent>).clear()
    }

    // returns a list of emergency work dates
    private fun getEmergencyDates(emergencyWorks: List<EmergencyWork>): ArrayList<String> {
        // Keeps the input order and any duplicates. An empty input gives an empty list.
        val dates = ArrayList<String>()

        emergencyWorks.forEach { dates.add(it.available_date) }

        return dates
    }

    /**
     *
     * This function creates the calendar map and arranges the events by date
     *
     */
    private fun createCalendarMap(events: List<CalendarItemEvent>) {
        // Clearing first stops repeated calls from adding the same events twice.
        clearCalendarItems()

        // for every event returned from the endpoint
        events.forEach { item ->
            val event = item.event

            // if event is not null
            if (event != null) {

                // get schedules in event
                val schedules = event.schedules

                // for every schedule, check job offers of the current user and add it to the matching calendar dates
                if (schedules != null) {

                    schedules.forEach { s ->
                        // assign based on schedule date
                        calendarItemList.forEach {

                            var bookingDisplayLimitReached = false
                            var displayLimitDate: Date? = null
                            val displayLimit = cachedCareOrganization?.booking_display_limit_mobile
                            if (displayLimit != null && displayLimit > 0) {
                                val cal = Calendar.getInstance()
                                // A limit of N days counts today as day one, so a limit of 3 keeps
                                // today and the next two days visible and hides everything later.
                                cal.add(Calendar.DATE, (displayLimit - 1)) // add booking display limit from current date
                                // Formatting and re-parsing drops the time of day, so the limit
                                // becomes midnight and compares like the midnight dates parsed
                                // from schedules.
                                displayLimitDate = DATE_FORMAT.parse(DATE_FORMAT.format(cal.time))
                            }

                            // Throws ParseException if the schedule date does not start with
                            // yyyy-MM-dd.
                            val itemDate = DATE_FORMAT.parse(s.date)

                            if (displayLimitDate != null) {
                                // Only dates strictly after the limit are hidden; the limit date
                                // itself and earlier dates stay visible.
                                bookingDisplayLimitReached = displayLimitDate != itemDate && !displayLimitDate.after(itemDate)
                            }

                            // check if event schedule date is equals calendar item date
                            if (s.date.equals(it.date, true) && !bookingDisplayLimitReached) {

                                // get events from calendar item
                                val calenderItemEvents = it.events as ArrayList<CalendarItemEvent>

                                // Check if cancelled: the last non-deleted cancellation without an uncancel date marks the event as cancelled
                                val cancellations = s.cancellations
                                // A null or empty list leaves is_cancelled unchanged.
                                if (cancellations?.isNotEmpty() == true) {
                                    var isCancelled = false
                                    val cancellationList = ArrayList<Cancellation>()
                                    for (cancellation in s.cancellations!!) {
                                        if (cancellation.is_deleted == 0) {
                                            cancellationList.add(cancellation)
                                        }
                                    }
                                    if (!cancellationList.isNullOrEmpty()) {
                                        // The last non-deleted cancellation in server order
                                        // decides, so reordering the list can change the cancelled
                                        // state.
                                        val cancellation = cancellationList[cancellationList.size - 1]
                                        val dateUncancelled =
                                            cancellation?.date_uncancelled

                                        if (dateUncancelled == null || dateUncancelled.isEmpty()) {
                                            isCancelled = true
                                        }
                                    }
                                    // Set only when the schedule has cancellations; otherwise the
                                    // earlier value stays. Several matching schedules write the
                                    // same event, so the last one wins.
                                    item.is_cancelled = isCancelled
                                }
                                // Category 5 events are shown only when they are once-off. Every
                                // other category passes this check.
                                if (event.calendaritem_category_id != 5L || event.frequency.equals(
                                        "once-off",
                                        true
                                    )
                                ) {

                                    val jos = event.careorganization_joboffer
                                    if (jos != null) {

                                        var dontInclude = false
                                        var actualJo: JobOffer? = null
                                        // find the job offer of the current user, else keep null
                                        jos.forEach { jo ->
                                            if (jo.user_id == currentUser!!.user_id) {
                                                actualJo = jo
                                            }
                                        }

                                        // only a job offer of the current user that is not yet accepted is shown in calendar list
                                        if (actualJo == null || actualJo!!.status.equals(
                                                "accepted",
                                                true
                                            )
                                        ) {
                                            dontInclude = true
                                        }

                                        if (dontInclude) {
                                            // This labelled return leaves the calendarItemList
                                            // lambda, so only this calendar date is skipped and
                                            // the next date is still checked. Events whose job
                                            // offer list is null are always added.
                                            return@forEach
                                        }
                                    }

                                    // add event to calendar item events
                                    calenderItemEvents.add(item)
                                    // Keyed by schedule id. A later event with the same schedule
                                    // id replaces the earlier one.
                                    cachedCalendarItemScheduleMap[s.id] = item
                                }
                            }
                        }
                    }
                }
            } else {
                // if task is not null then get due date (or creation date) to match the calendar date
                calendarItemList.forEach {

                    // Every item without an event must carry a task, or this throws. The due date
                    // is used when present, else the creation date.
                    val date = DATE_FORMAT_RAW_TZ.parse(
                        item.task!!.due_date
                            ?: item.task!!.created
                    )   //convert to raw value date
                    // Takes the yyyy-MM-dd part in the device time zone, so a timestamp near
                    // midnight in another offset can land on the neighbouring day.
                    val sdf = DATE_FORMAT_RAW.format(date).substring(0, 10)

                    // check if task due date is equals calendar item date
                    if (sdf.equals(it.date, true)) {

                        // get events from calendar item
                        val calenderItemEvents = it.events as ArrayList<CalendarItemEvent>

                        // add task to calendar item events
                        calenderItemEvents.add(item)
                    }
                }
            }
        }

        // request location estimates for the collected location pairs
        viewModel.postEstimateLocation(currentUser!!.token, getLocationIdsOnSection())
    }

    /**
     * Reads calendarItemList as filled by createCalendarMap, so it must run after that method.
     */
    private fun getLocationIdsOnSection(): ArrayList<LocationIdHolder> {
        val locationIdsArray = ArrayList<LocationIdHolder>()

        calendarItemList.forEach { item ->
            var sortedItem: List<CalendarItemEvent>? = null
            // Sorts each date's items on their own, so pairs never cross dates. A booking end
            // shift sorts by its end time, other events by their first schedule's date and start
            // time, and tasks by due date, else creation date.
            sortedItem = item.events?.sortedWith(Comparator { t, t2 ->

                var d1: Date? = null
                var d2: Date? = null

                if (t != null) {
                    if (t.event != null) {
                        val event = t.event

                        if (t.isBookingShift && !t.isStartShift) {
                            val schedules = event?.schedules

                            d1 = if (schedules?.isNotEmpty() == true) {
                                t.calendarEndForSorting?.parseToDate()
                            } else null
                        } else {
                            val schedules = event?.schedules

                            d1 = if (schedules?.isNotEmpty() == true) {
                                val schedule = schedules[0]
                                val newStartDateString =
                                    String.format(
                                        "%sT%s",
                                        schedule.date,
                                        schedule.start_time
                                    )
                                newStartDateString.parseToDate()
                            } else null
                        }
                    } else if (t.task != null) {
                        if (t.task?.due_date != null) {
                            d1 = t.task?.due_date!!.parseToDate()
                        } else {
                            if (t.task?.created != null) {
                                d1 = t.task?.created!!.parseToDate()
                            }
                        }
                    }
                }

                if (t2 != null) {
                    if (t2.event != null) {
                        val event = t2.event

                        if (t2.isBookingShift && !t2.isStartShift) {
                            val schedules = event?.schedules

                            d2 = if (schedules?.isNotEmpty() == true) {
                                t2.calendarEndForSorting?.parseToDate()
                            } else null
                        } else {
                            val schedules = event?.schedules
                            d2 = if (schedules?.isNotEmpty() == true) {
                                val schedule = schedules[0]
                                val newStartDateString =
                                    String.format(
                                        "%sT%s",
                                        schedule.date,
                                        schedule.start_time
                                    )
                                newStartDateString.parseToDate()
                            } else null
                        }
                    } else if (t2.task != null) {
                        if (t2.task?.due_date != null) {
                            d2 = t2.task?.due_date!!.parseToDate()
                        } else {
                            if (t2.task?.created != null) {
                                d2 = t2.task?.created!!.parseToDate()
                            }
                        }
                    }
                }

                when {
                    d1 == null -> {
                        // Items with no usable date count as the current time, read again on each
                        // comparison.
                        d1 = Calendar.getInstance().time
                    }
                }

                when {
                    d2 == null -> {
                        d2 = Calendar.getInstance().time
                    }
                }

                when {
                    // Ascending order, earliest first.
                    d1!! > d2!! -> 1
                    d1!! < d2!! -> -1
                    else -> 0
                }
            })

            sortedItem?.forEachIndexed { index, calendarItemEvent ->

                // event
                if (calendarItemEvent.event != null && (index + 1) < sortedItem.size && !calendarItemEvent.isStartShift
                    && (calendarItemEvent.event!!.calendaritem_category_id == 7L
                            || calendarItemEvent.event!!.calendaritem_category_id == 10L)
                ) {

                    // following event to pair with the current one
                    var it2: Event? = null

                    // check the succeeding items for the first matching event
                    for (x in (index + 1) until sortedItem.size) {
                        // Once a pair is found, the remaining items are still visited but ignored.
                        // Items that meet none of the rules below are skipped.
                        val val2 = sortedItem[x]
                        if (val2.event != null && it2 == null) {
                            // if job offer != null --- proceed
                            if (val2.event!!.careorganization_joboffer != null) {
                                it2 = val2.event
                            }

                            // category 10 without start shift and job offer ends the search without a pair
                            if (val2.event!!.calendaritem_category_id == 10L && !val2.isStartShift
                                && val2.event!!.careorganization_joboffer == null) {
                                // A category 10 end without a job offer stops the search, so this
                                // event gets no pair.
                                it2 = null
                                break
                            }

                            // category 7 or a start shift is taken as the pair
                            if (val2.event!!.calendaritem_category_id == 7L || val2.isStartShift) {
                                it2 = val2.event
                            }
                        }
                    }

                    // if following event is not null
                    it2?.let {

                        var item1Location2d: Long? = null
                        var item1LocationId: Long? = null

                        // only when the calendar item has no job offer
                        if (calendarItemEvent.event!!.careorganization_joboffer == null) {

                            // use the end location if it is set with coordinates, else the start location
                            item1LocationId = if (calendarItemEvent.event!!.end_location?.id != null && calendarItemEvent.event!!.end_location?.id != 0L
                                && calendarItemEvent.event!!.end_location?.longitude != null && calendarItemEvent.event!!.end_location?.latitude != null
                            ) {
                                calendarItemEvent.event!!.end_location?.id
                            } else {
                                calendarItemEvent.event!!.start_location?.id
                            }

                            // The trip ends at the paired event's start location.
                            item1Location2d = it.start_location?.id

                            // if location id and location2d is not null, and not 0 then add to array
                            if (item1LocationId != null && item1LocationId != 0L
                                && item1Location2d != null && item1Location2d != 0L
                            ) {
                                // Holds the origin id, the destination id, and the event the
                                // estimate belongs to.
                                locationIdsArray.add(
                                    LocationIdHolder(
                                        item1LocationId,
                                        item1Location2d,
                                        calendarItemEvent.event
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        return locationIdsArray
    }

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, so these shared instances must be used from one
         * thread at a time. Locale.UK keeps digits ASCII, and parsing uses the device time zone.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        /**
         * Z expects an RFC 822 offset such as +0000 after the seconds.
         */
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
    }
}
