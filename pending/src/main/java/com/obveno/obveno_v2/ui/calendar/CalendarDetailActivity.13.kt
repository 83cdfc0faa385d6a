package com.obveno.obveno_v2.ui.calendar

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.obveno.obveno_v2.data.enums.events.CircleEventTabs
import com.obveno.obveno_v2.data.enums.events.ServiceBookingTabs
import com.obveno.obveno_v2.data.enums.events.ShiftEventTabs
import com.obveno.obveno_v2.data.enums.events.SocialGroupTabs
import com.obveno.obveno_v2.data.enums.events.TaskTabs
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import com.obveno.obveno_v2.ui.case_note.CaseNoteDetailActivity
import com.obveno.obveno_v2.ui.people.PeopleActivity
import com.obveno.obveno_v2.ui.view.calendar_detail.BaseItemView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarDetailActivity : BaseActivity() {


    private lateinit var binding: ActivityCalendarDetailBinding

    var cachedCalendarItem: CalendarItemEvent? = null
    private var cachedCompletedReportsForClient: ArrayList<Report> = ArrayList()

    private val timeSheetItem: ArrayList<TimeSheetItem> = ArrayList()
    private lateinit var timeSheetActivityResult : ActivityResultLauncher<Intent>

    private var cachedActiveCarerVisit: ActiveCarerVisit? = null



    /**
     * A null formformat or userId matches reports whose field is also null. This returns false
     * when no reports are cached.
     */
    fun checkIfHasCreateClientReport(formformat : Long?,userId : Long?) : Boolean {
        return cachedCompletedReportsForClient.any { it.reportformat?.id == formformat &&  it.patient_user_id == userId }
    }


    private fun openCaseNoteActivity(caseNote: CaseNote) {
        val intent = Intent(this, CaseNoteDetailActivity::class.java)
        intent.putExtra("EXTRA_CASE_NOTE", caseNote)
        startActivity(intent)
    }



    private fun openCallSpecificPerson(moduleName : String, callPerson : String) {
        val intent = Intent(this, PeopleActivity::class.java)
        intent.putExtra("EXTRA_MODULE_NAME", moduleName)
        intent.putExtra("EXTRA_CALL_PERSON", callPerson)
        startActivity(intent)
    }

    private fun openUpdateTimeSheetActivity() {
        val intent = Intent(this, UpdateTimeSheetActivity::class.java)
        intent.putExtra("INTENT_EXTRA_COLOR", getExtraColor())
        intent.putParcelableArrayListExtra("INTENT_EXTRA_TIME_SHEET",timeSheetItem)
        intent.putExtra("INTENT_ACTIVE_CARER_VISIT",cachedActiveCarerVisit)
        // This is null when no calendar item or event is cached.
        intent.putExtra("INTENT_CALENDAR_ITEM_ID",cachedCalendarItem?.event?.id)
        intent.putExtra("EXTRA_CALENDAR_ITEM", cachedCalendarItem)

        // Sleepover is read from the first booking details found: the event's own, then its adhoc
        // booking's, then its shift's. It is false when none exist.
        val isSleepOver = if (cachedCalendarItem?.event?.booking_details != null) {
            cachedCalendarItem?.event?.booking_details!!.is_sleepover
        } else if (cachedCalendarItem?.event?.adhoc_bookings?.booking_details != null) {
            cachedCalendarItem?.event?.adhoc_bookings?.booking_details!!.is_sleepover
        } else if (cachedCalendarItem?.event?.shift?.booking_details != null) {
            cachedCalendarItem?.event?.shift?.booking_details!!.is_sleepover
        } else {
            false
        }

        intent.putExtra("INTENT_IS_SLEEPOVER", isSleepOver)
        // timeSheetActivityResult is lateinit, so it must be registered before this runs.
        timeSheetActivityResult.launch(intent)
    }




    /**
     * Every child of contContent is cast to BaseItemView, so the container must hold only those
     * views. Nothing is refreshed until a calendar item with an event is cached.
     */
    private fun updateCheckInDependentViews() {
        val childCount = binding.contContent.childCount
        for (viewIndex in 0 until childCount) {
            val baseItemView = binding.contContent.getChildAt(viewIndex)
            if (cachedCalendarItem != null && cachedCalendarItem!!.event != null) {
                (baseItemView as BaseItemView).updateCheckInDependentView()
            }
        }
    }


    /**
     * Like updateCheckInDependentViews, this needs only BaseItemView children and does nothing
     * without a cached event.
     */
    private fun updateFormViews() {
        val childCount = binding.contContent.childCount
        for (viewIndex in 0 until childCount) {
            val baseItemView = binding.contContent.getChildAt(viewIndex)
            if (cachedCalendarItem != null && cachedCalendarItem!!.event != null) {
                (baseItemView as BaseItemView).updateForm()
            }
        }
    }

    /**
     * Like updateCheckInDependentViews, this needs only BaseItemView children and does nothing
     * without a cached event.
     */
    private fun updateClientForm() {
        val childCount = binding.contContent.childCount
        for (viewIndex in 0 until childCount) {
            val baseItemView = binding.contContent.getChildAt(viewIndex)
            if (cachedCalendarItem != null && cachedCalendarItem!!.event != null) {
                (baseItemView as BaseItemView).updateClientForm()
            }
        }
    }


    /**
     * Like updateCheckInDependentViews, this needs only BaseItemView children and does nothing
     * without a cached event.
     */
    private fun updateTaskViews() {
        val childCount = binding.contContent.childCount
        for (viewIndex in 0 until childCount) {
            val baseItemView = binding.contContent.getChildAt(viewIndex)
            if (cachedCalendarItem != null && cachedCalendarItem!!.event != null) {
                (baseItemView as BaseItemView).updateTask()
            }
        }
    }

    private fun updateTimeSheetViews() {

        // time sheet entries must be sorted before the views are refreshed
        timeSheetItem.sortWith(compareBy { it.start_time })


        val childCount = binding.contContent.childCount
        for (viewIndex in 0 until childCount) {

            val baseItemView = binding.contContent.getChildAt(viewIndex)
            if (cachedCalendarItem != null && cachedCalendarItem!!.event != null) {
                (baseItemView as BaseItemView).updateTimeSheet()
            }
        }
    }





    /**
     * Tab enums are chosen by the first matching branch, so order matters. Category 5 is checked
     * first, so a category 5 reminder gets social group tabs. Reminders take categories up to 7,
     * while events must be below 7. An index beyond the chosen enum's size leaves the view
     * unchanged. If event is null, task must be non-null or the call throws.
     */
    private fun updateCalendarDetailViewItems(event: Event?, task: Task?, index: Int = 0, baseItemView: BaseItemView) {
        if (event != null) {
            when {
                event.calendaritem_category_id == 5L -> {
                    if (SocialGroupTabs.values().size > index) {
                        val socialGroupTabs: SocialGroupTabs = SocialGroupTabs.values()[index]
                        baseItemView.setCalendarDetailItemViewList(getSocialGroupViewItems(event,socialGroupTabs))
                    }
                }

                event.calendaritem_category_id <= 7L && event.type.equals("reminder", ignoreCase = true) -> {
                    if (CircleEventTabs.values().size > index){
                        val circleEventTabs: CircleEventTabs = CircleEventTabs.values()[index]
                        baseItemView.setCalendarDetailItemViewList(getCircleEventViewItems(event,circleEventTabs))
                    }
                }

                event.calendaritem_category_id < 7L && event.type.equals("event", ignoreCase = true) -> {
                    if (CircleEventTabs.values().size > index) {
                        val circleEventTabs: CircleEventTabs = CircleEventTabs.values()[index]

                        baseItemView.setCalendarDetailItemViewList(getCircleEventViewItems(event,circleEventTabs))

                    }
                }
                // Carer visits are matched on the category text, not the numeric id.
                event.category.equals("carer visit", ignoreCase = true) -> {
                    if (ServiceBookingTabs.values().size > index) {
                        val serviceBookingTabs: ServiceBookingTabs = ServiceBookingTabs.values()[index]
                        baseItemView.setCalendarDetailItemViewList(getServiceBookingViewItems(event,serviceBookingTabs))
                    }
                }
                event.calendaritem_category_id == 10L -> {
                    if (ShiftEventTabs.values().size > index) {
                        val shiftTabs: ShiftEventTabs = ShiftEventTabs.values()[index]
                        baseItemView.setCalendarDetailItemViewList(getShiftBookingViewItems(event,shiftTabs))

                    }
                }
            }
        } else {
            for (tasksHeaderString in TaskTabs.values()) {
                baseItemView.setCalendarDetailItemViewList(getTaskViewItems(task!!,TaskTabs.values()[index]))

            }
        }
    }






}
