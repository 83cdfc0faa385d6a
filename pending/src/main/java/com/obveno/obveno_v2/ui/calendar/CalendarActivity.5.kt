package com.obveno.obveno_v2.ui.calendar

import android.annotation.SuppressLint
import android.util.LongSparseArray
import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.data.enums.CalendarViewerTypes
import com.obveno.obveno_v2.data.model.CalendarItem
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityCalendarBinding
import com.obveno.obveno_v2.ui.adapter.CalendarListAdapter
import com.obveno.obveno_v2.util.gone
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Calendar screen whose data is loaded in numbered steps. Each startCalendarUpdate* method handles
 * one step index per call, and its last step builds the calendar map and clears the loading state.
 */
@AndroidEntryPoint
class CalendarActivity : AppCompatActivity(), CalendarListAdapter.OnCalendarItemClickListener {
    private lateinit var binding: ActivityCalendarBinding

    //list of connections
    private val connectionList = LongSparseArray<Connection>()
    private var sortedConnectionList: List<Connection>? = null

    private var calendarViewerUserType: CalendarViewerTypes? = null
    private var calendarViewerUserId: Long = 0L
    private var currentUser: User? = null
    private var cachedCareOrganization: CareOrganization? = null

    private val calendarItemList = ArrayList<CalendarItem>()

    /**
     * -1 means no cached position. Every completed update sets both back to -1.
     */
    private var cachedYear: Int = -1
    private var cachedDay: Int = -1

    /**
     * True from the start of a reset update until its final step. In the ORGANIZATION_USER and
     * CLIENT paths that step is 6.
     */
    private var isFetching: Boolean = false

    private var initialLoad: Boolean = false

    /**
     * Start fetching items and then loading them into the Calendar view
     */
    private fun startCalendarUpdate(startIndex: Int?, reset: Boolean=false) {

        // The calendar is re-initialised only on a reset that is not the initial load.
        if(reset && !initialLoad){
            isFetching = true
            initializeCalendar()

        }
        when{

            // Other viewer types fall through the outer when and nothing is fetched.
            calendarViewerUserType == CalendarViewerTypes.ORGANIZATION_USER -> {
                when (startIndex) {
                    0 -> {
                        if (currentUser == null) return

                        // Only the current user's own work schedule is fetched.
                        if (calendarViewerUserId == currentUser!!.user_id) {
                            val token = currentUser!!.token
                            viewModel.getWorkSchedule(
                                token,
                                calendarViewerUserId,
                                cachedCareOrganization?.leave_date_range
                            )
                        } else {
                            // When viewing another user, this step fetches nothing and calls
                            // incrementCount instead.
                            viewModel.incrementCount()
                        }

                    }
                    1 -> {

                        if (currentUser == null) return

                        if (calendarViewerUserId == currentUser!!.user_id) {
                            viewModel.getEmergencyAvailableDates(
                                currentUser!!.token,
                                currentUser!!.careorganization_id
                            )
                        } else {
                            viewModel.incrementCount()
                        }

                    }
                    2 -> {
                        // This has to run before the event list is cleared and refetched. It reads
                        // calendarItemList and the cached ordinary work, not the event list.
                        createOrdinaryWorkMap()
                        viewModel.cachedEventList.value = ArrayList()
                        // A null user returns here, after the event list has already been emptied.
                        val user = currentUser ?: return

                        viewModel.getLiveCalendarSchedule(
                            user.token,
                            getStartDate(reset),
                            getEndDate(reset),
                            calendarViewerUserId,
                            calendarViewerUserType,
                            isTimeLog = binding.isTimeLogSwitch.isChecked
                        )
                    }
                    3 -> {
                        if (currentUser == null) return

                        viewModel.getLiveJobOfferSchedule(
                            currentUser!!.token,
                            getStartDate(reset),
                            getEndDate(reset),
                            currentUser!!.careorganization_id,
                            calendarViewerUserId
                        )
                    }
                    4-> {
                        if (currentUser == null) return

                        if (calendarViewerUserId == currentUser!!.user_id) {
                            viewModel.getLiveTasks(
                                currentUser!!.token,
                                calendarViewerUserId
                            )

                        } else {
                            viewModel.incrementCount()
                        }
                    }
                    5 -> {
                        if (currentUser == null) return

                        if (calendarViewerUserId == currentUser!!.user_id) {
                            viewModel.fetchLatestPunchTime(
                                currentUser!!.token,
                                currentUser!!.careorganization_id
                            )

                        } else {
                            viewModel.incrementCount()
                        }
                    }
                    6 -> {
                        // The !! throws if no list is set. Step 2 sets an empty list before
                        // fetching.
                        val eventList = viewModel.cachedEventList.value
                        createCalendarMap(eventList!!)

                        if (currentUser != null) {
                            if (calendarViewerUserId == currentUser!!.user_id) {
                                val token = currentUser!!.token
                                viewModel.getCarerVisitActiveStatus(token)
                            }
                        }
                        // Final step: clears the reset flag and cached day and year, hides the
                        // progress bar and ends the fetching state.
                        viewModel.shouldResetCalendar.value = false
                        cachedYear = -1
                        cachedDay = -1
                        initialLoad = false
                        binding.contProgressBar.gone()
                        isFetching = false
                    }
                }
            }

            calendarViewerUserType == CalendarViewerTypes.CLIENT -> {
                when(startIndex){
                    0 ->{
                        if (currentUser == null) return

                        if (calendarViewerUserId == currentUser!!.user_id) {
                            val token = currentUser!!.token
                            viewModel.getWorkSchedule(
                                token,
                                calendarViewerUserId,
                                cachedCareOrganization?.leave_date_range
                            )
                        } else {
                            viewModel.incrementCount()
                        }
                    }

                    1 -> {

                        if (currentUser == null) return

                        if (calendarViewerUserId == currentUser!!.user_id) {
                            viewModel.getEmergencyAvailableDates(
                                currentUser!!.token,
                                currentUser!!.careorganization_id
                            )
                        } else {
                            viewModel.incrementCount()
                        }

                    }

                    2 -> {
                        createOrdinaryWorkMap()
                        viewModel.cachedEventList.value = ArrayList()
                        // Unlike steps 0, 1, 4 and 5, this step has no null check, so currentUser
                        // must already be set.
                        viewModel.getLiveCalendarSchedule(
                            currentUser!!.token,
                            getStartDate(reset),
                            getEndDate(reset),
                            calendarViewerUserId,
                            calendarViewerUserType,
                            reset,
                            binding.isTimeLogSwitch.isChecked
                        )
                    }

                    3 -> {
                        viewModel.getLiveJobOfferSchedule(
                            currentUser!!.token,
                            getStartDate(reset),
                            getEndDate(reset),
                            currentUser!!.careorganization_id,
                            calendarViewerUserId
                        )
                    }

                    4-> {
                        if (currentUser == null) return

                        if (calendarViewerUserId == currentUser!!.user_id) {
                            viewModel.getLiveTasks(
                                currentUser!!.token,
                                calendarViewerUserId
                            )

                        } else {
                            viewModel.incrementCount()
                        }
                    }

                    5 -> {
                        if (currentUser == null) return

                        if (calendarViewerUserId == currentUser!!.user_id) {
                            viewModel.fetchLatestPunchTime(
                                currentUser!!.token,
                                currentUser!!.careorganization_id
                            )

                        } else {
                            viewModel.incrementCount()
                        }
                    }

                    6 -> {
                        val eventList = viewModel.cachedEventList.value

                        createCalendarMap(eventList!!)
                        if (currentUser != null) {
                            if (calendarViewerUserId == currentUser!!.user_id) {
                                val token = currentUser!!.token
                                viewModel.getCarerVisitActiveStatus(token)
                            }
                        }
                        viewModel.shouldResetCalendar.value = false
                        cachedYear = -1
                        cachedDay = -1
                        initialLoad = false
                        binding.contProgressBar.gone()
                        isFetching = false
                    }

                    else -> return
                }

            }
        }
    }

    /**
     * Collect the dates of the calendar items that fall on an ordinary work day
     * and add them to the cached regular list
     */
    private fun createOrdinaryWorkMap() {

        // Both calendars are reused for every item and job and overwritten on each pass.
        val hostCalendar = Calendar.getInstance().clone() as Calendar
        val checkCalendar = Calendar.getInstance().clone() as Calendar
        val calendarList: MutableList<Date> = ArrayList()

        for (item in calendarItemList) {
            var calendarDate: Date? = null
            var daysIndex = -1L
            if (item.date != null) {
                calendarDate = DATE_FORMAT.parse(item.date!!)
                if (calendarDate != null) {
                    // position of the day within a two-week cycle
                    val epochDate =  (calendarDate.time/1000/60/60/ 24) + 5
                    // Whole days since the epoch plus 5, wrapped to 0..13. For example, time 0
                    // gives 0 + 5 = 5, and a date 9 days later gives 14 % 14 = 0.
                    daysIndex = epochDate % 14
                }

            }

            // Items with no date are skipped, so daysIndex is never used as -1.
            if (calendarDate == null) continue


            // Truncating to midnight makes Date equality and before/after compare whole days only.
            checkCalendar.time = calendarDate
            checkCalendar[Calendar.HOUR_OF_DAY] = 0
            checkCalendar[Calendar.MINUTE] = 0
            checkCalendar[Calendar.SECOND] = 0
            checkCalendar[Calendar.MILLISECOND] = 0

            viewModel.cachedOrdinaryWork.value?.let {
                for(jobItem in it) {

                    hostCalendar.time = jobItem.startDate
                    hostCalendar[Calendar.HOUR_OF_DAY] = 0
                    hostCalendar[Calendar.MINUTE] = 0
                    hostCalendar[Calendar.SECOND] = 0
                    hostCalendar[Calendar.MILLISECOND] = 0

                    var isGoodWithEndDate = true

                    if (jobItem.endDate != null) {
                        val hostEndCalendar =
                            Calendar.getInstance().clone() as Calendar
                        hostEndCalendar.time = jobItem.endDate!!

                        hostEndCalendar.set(Calendar.HOUR_OF_DAY, 0)
                        hostEndCalendar.set(Calendar.MINUTE, 0)
                        hostEndCalendar.set(Calendar.SECOND, 0)
                        hostEndCalendar.set(Calendar.MILLISECOND, 0)

                        // The end date is exclusive, so a job ending on the checked day does not
                        // count for it.
                        isGoodWithEndDate = hostEndCalendar.time.after(checkCalendar.time)
                    }
                    // The day is counted when the job has started on or before it, has not ended
                    // by it, and has hours for its cycle index. Already-listed days are skipped.
                    if ((hostCalendar.time.before(checkCalendar.time) ||
                        hostCalendar.time.equals(checkCalendar.time)) && isGoodWithEndDate &&
                        jobItem.workHours.get(daysIndex) != null  && !calendarList.contains(checkCalendar.time)
                    ) {
                        // Calendar.getTime returns a new Date, so later changes to checkCalendar
                        // do not alter the stored value.
                        calendarList.add(checkCalendar.time)
                    }

                }
            }

        }

        // Called even when nothing matched. In that case it receives an empty list.
        viewModel.addToCachedRegularList(calendarList)

    }


    private fun startCalendarUpdateForClient(startIndex: Int?, reset: Boolean=false) {

        if(reset && !initialLoad){
            initializeCalendar()
            isFetching = true
        }
        // Client flow has two steps: 0 fetches the schedule and 1 builds the map.
        when (startIndex ) {

            0 -> {
                viewModel.cachedEventList.value = ArrayList()
                viewModel.getLiveCalendarSchedule(
                    currentUser!!.token,
                    getStartDate(reset),
                    getEndDate(reset),
                    calendarViewerUserId,
                    calendarViewerUserType,
                    reset,
                    binding.isTimeLogSwitch.isChecked
                )
            }
            1 ->{


                val eventList = viewModel.cachedEventList.value
                // Relies on step 0 having set the event list. A null list throws here.
                createCalendarMap(eventList!!)

                viewModel.shouldResetCalendar.value = false
                cachedYear = -1
                cachedDay = -1
                initialLoad = false
                binding.contProgressBar.gone()
                isFetching = false
            }

            else -> return
        }
    }


    private fun startCalendarUpdateForConnection(startIndex: Int?, reset: Boolean=false) {

        if(reset && !initialLoad){
            initializeCalendar()
            isFetching = true
        }
        // Connection flow has three steps: 0 fetches the schedule, 1 fetches tasks and 2 builds
        // the map.
        when (startIndex) {

            1 -> {
                viewModel.getLiveTasks(
                    currentUser!!.token,
                    calendarViewerUserId
                )
            }

            0 -> {
                viewModel.cachedEventList.value = ArrayList()
                viewModel.getLiveCalendarSchedule(
                    currentUser!!.token,
                    getStartDate(reset),
                    getEndDate(reset),
                    calendarViewerUserId,
                    calendarViewerUserType,
                    reset,
                    binding.isTimeLogSwitch.isChecked
                )
            }

            2 ->{


                val eventList = viewModel.cachedEventList.value
                // Relies on step 0 having set the event list.
                createCalendarMap(eventList!!)
                viewModel.shouldResetCalendar.value = false
                cachedYear = -1
                cachedDay = -1
                initialLoad = false
                binding.contProgressBar.gone()
            }

            else -> return
        }
    }

    /**
     * Setup local connections
     */
    private fun setupLocal(list: List<Connection>?){
        // Always emptied first. On null or empty input, sortedConnectionList keeps its previous
        // value.
        connectionList.clear()

        if(!list.isNullOrEmpty()){
            // Case-insensitive order by full name. Equal names keep their input order because
            // sortedWith is stable.
            sortedConnectionList = list.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.fullname })
            list.forEach {
                connectionList.put(it.user_id, it)
            }
        }
    }

    companion object {
        /**
         * One shared formatter with a fixed locale, so parsing does not change with the device
         * locale. SimpleDateFormat keeps internal state, so it must not be used from two threads
         * at once.
         */
        @SuppressLint("ConstantLocale")
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
    }
}
