package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CalendarDetailItemListTypes
import com.obveno.obveno_v2.data.enums.CalendarDetailViewTypes
import com.obveno.obveno_v2.data.enums.events.CircleEventTabs
import com.obveno.obveno_v2.data.enums.events.JobOfferTabs
import com.obveno.obveno_v2.data.enums.events.TaskTabs
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveTravelTracking
import com.obveno.obveno_v2.data.model.Attendee
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.data.model.CalendarDetailListViewItem
import com.obveno.obveno_v2.data.model.CalendarDetailViewItem
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.PhotoDetailItem
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.util.ColorUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class CalendarDetailActivity : BaseActivity<CalendarDetailViewModel>() {
    var currentUser: User? = null
    private var cachedPatientDetail: PatientDetail? = null
    /**
     * Keyed by user id. It resolves assigners other than the current user on the task details tab.
     */
    private val cachedCareOrgUserMap: HashMap<Long, ActiveCareOrganizationUser> = HashMap()
    private var cachedActiveTravelTracking: ActiveTravelTracking? = null
    /**
     * This is read together with cachedActiveTravelTracking. Both must hold for a location to be
     * marked as travelling.
     */
    private var isTravelTracking: Boolean = false

    /**
     * The colour is used for the Assigned by section and the circle event map. It may be null when
     * unset.
     */
    var cachedColor: String? = null

    /**
     * Get job offer view items
     * @param event [Event] selected event model.
     * @param jobOfferTabs [JobOfferTabs] job offer tabs.
     * @return [List] containing view items.
     */
    private fun getJobOfferViewItems(
        event: Event,
        jobOfferTabs: JobOfferTabs
    ): List<CalendarDetailViewItem> {
        val calendarDetailViewItemList: ArrayList<CalendarDetailViewItem> =
            ArrayList<CalendarDetailViewItem>()

        // DETAILS and LOCATION are handled explicitly. Any other tab value falls through to the
        // client details branch.
        if (jobOfferTabs == JobOfferTabs.DETAILS) {
            calendarDetailViewItemList.add(
                CalendarDetailViewItem(
                    contentText = event.details,
                    calendarDetailViewTypes = CalendarDetailViewTypes.CONTENT_ITEM
                )
            )

            val tasksForCompletionList: ArrayList<CalendarDetailListItem> =
                ArrayList<CalendarDetailListItem>()

            // Each service task string becomes one checkbox row, in the order given.
            event.servicetasks?.let {
                run {
                    for (task in it) {
                        tasksForCompletionList.add(CalendarDetailListItem(null, stringField = task))
                    }
                }
            }

            val tasksForCompletionListViewItem =
                CalendarDetailListViewItem(
                    calendarDetailListItems = tasksForCompletionList,
                    calendarDetailItemListTypes = CalendarDetailItemListTypes.STRING
                )

            // The Tasks for completion section is omitted when servicetasks is null or empty.
            if (!tasksForCompletionListViewItem.calendarDetailListItems.isNullOrEmpty())
                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        titleStr = getString(R.string.str_tasks_for_completion),
                        color = ColorUtil.JOB_OFFER_COLOR,
                        calendarDetailListViewItem = tasksForCompletionListViewItem,
                        calendarDetailViewTypes = CalendarDetailViewTypes.CHECKBOX,
                    )
                )

            val instructionsList: ArrayList<CalendarDetailListItem> =
                ArrayList<CalendarDetailListItem>()

            /*
                 * -> if object_type = "adhoc_bookings" then populate instructions with internal_notes
                 * -> if object_type = "booking_details" then populate instructions with careplan_notes
             */
            val eventNotes = if (event.object_type.equals("ADHOC_BOOKINGS".lowercase(Locale.UK), false)) {
                // The object_type match is case-sensitive (ignoreCase is false), so only the exact
                // lowercase "adhoc_bookings" uses internal_notes.
                event.internal_notes
            } else if (event.object_type.equals("BOOKING_DETAILS".lowercase(Locale.UK), false)) {
                event.careplan_notes
            } else {
                // Any other object_type gives no notes, so the Instructions section is left out.
                null
            }

            // Notes are ordered newest first by created_date. With the standard library's null
            // handling, notes without a created_date sort last.
            val sortedInstructions = eventNotes?.sortedWith(compareByDescending { it.created_date })

            sortedInstructions?.forEach {
                instructionsList.add(
                    CalendarDetailListItem(
                        null, null, null,
                        note = it
                    )
                )
            }

            val instructionsListViewItem =
                CalendarDetailListViewItem(
                    calendarDetailListItems = instructionsList,
                    calendarDetailItemListTypes = CalendarDetailItemListTypes.STRING
                )


            // The Instructions section appears only when at least one note was found for a
            // matching object_type.
            if (!instructionsListViewItem.calendarDetailListItems.isNullOrEmpty())
                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        titleStr = getString(R.string.str_instructions),
                        color = ColorUtil.JOB_OFFER_COLOR,
                        calendarDetailListViewItem = instructionsListViewItem,
                        calendarDetailViewTypes = CalendarDetailViewTypes.CONTENT_ITEM_LIST
                    )
                )
        } else if (jobOfferTabs == JobOfferTabs.LOCATION) {
            // A null start_location adds nothing, so the location tab then returns an empty list.
            event.start_location?.let {
                // This sets is_travelling on the event's own location object, so the change stays
                // on the Event after this list is built. It is true only when a tracking record is
                // cached and the travel flag is set.
                it.is_travelling =
                    (cachedActiveTravelTracking != null && isTravelTracking)

                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        titleStr = getString(R.string.str_location),
                        color = ColorUtil.JOB_OFFER_COLOR,
                        location = event.start_location,
                        calendarDetailViewTypes = CalendarDetailViewTypes.MAP
                    )
                )
            }
        } else {
            val calendarDetailListItem = ArrayList<CalendarDetailListItem>()

            if (cachedPatientDetail != null) {
                // The !! re-reads the mutable property because a smart cast does not apply to a
                // var field. The null check just above guards this single read.
                calendarDetailListItem.addAll(getPersonalDetailsFieldDetailList(cachedPatientDetail!!))
            }

            val calendarDetailListViewItem = CalendarDetailListViewItem(
                calendarDetailListItems = calendarDetailListItem,
                calendarDetailItemListTypes = CalendarDetailItemListTypes.FIELD_DETAIL
            )

            // Personal details are shown only when cachedPatientDetail is loaded and yields at
            // least one field.
            if (!calendarDetailListViewItem.calendarDetailListItems.isNullOrEmpty()) {
                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        titleStr = getString(R.string.str_personal_details),
                        color = ColorUtil.JOB_OFFER_COLOR,
                        calendarDetailListViewItem = calendarDetailListViewItem,
                        calendarDetailViewTypes = CalendarDetailViewTypes.DETAIL_LIST
                    )
                )
            }

            val contactDetailListItem = ArrayList<CalendarDetailListItem>()

            if (cachedPatientDetail != null) {
                contactDetailListItem.addAll(getContactDetailsFieldDetailList(cachedPatientDetail!!))
            }

            val contactDetailListViewItem = CalendarDetailListViewItem(
                calendarDetailListItems = contactDetailListItem,
                calendarDetailItemListTypes = CalendarDetailItemListTypes.FIELD_DETAIL
            )

            // Contact details follow the same rule: there must be a cached patient detail and at
            // least one field.
            if (!contactDetailListViewItem.calendarDetailListItems.isNullOrEmpty()) {
                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        titleStr = getString(R.string.str_contact_details),
                        color = ColorUtil.JOB_OFFER_COLOR,
                        calendarDetailListViewItem = contactDetailListViewItem,
                        calendarDetailViewTypes = CalendarDetailViewTypes.DETAIL_LIST
                    )
                )
            }

            // Miscellaneous client details are appended after personal and contact details, so
            // they always render last on this tab.
            calendarDetailViewItemList.addAll(getClientMiscDetails())
        }
        return calendarDetailViewItemList
    }

    /**
     * Get task view items
     * @param task [Task] selected reminder task model.
     * @param taskTabs [TaskTabs] reminder task tabs.
     * @return [List] containing view items.
     */
    private fun getTaskViewItems(task: Task, taskTabs: TaskTabs): List<CalendarDetailViewItem> {
        val calendarDetailViewItemList: ArrayList<CalendarDetailViewItem> =
            ArrayList<CalendarDetailViewItem>()

        if (taskTabs == TaskTabs.DETAILS) {
            calendarDetailViewItemList.add(
                CalendarDetailViewItem(
                    contentText = task.description,
                    color = ColorUtil.TASK_REMINDER_COLOR,
                    calendarDetailViewTypes = CalendarDetailViewTypes.CONTENT_ITEM
                )
            )

            val assignedAttendeesList: ArrayList<CalendarDetailListItem> =
                ArrayList<CalendarDetailListItem>()
            assignedAttendeesList.add(
                CalendarDetailListItem(
                    attendee = Attendee(
                        assignedto_user_id = task.assignedto_user_id,
                        user_id = task.assignedto_user_id,
                        event_id = task.id,
                    ).also {
                        // The assignee row always shows currentUser's profile and picture. Only
                        // the ids come from the task.
                        it.user_information = currentUser
                        it.photo_url = currentUser?.profile_picture
                    }
                )
            )

            val assignedAttendeesListViewItem = CalendarDetailListViewItem(
                calendarDetailListItems = assignedAttendeesList,
                calendarDetailItemListTypes = CalendarDetailItemListTypes.ATTENDEES_COLLAPSED
            )

            if (!assignedAttendeesList.isNullOrEmpty())
                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        titleStr = getString(R.string.str_assigned_to),
                        color = ColorUtil.TASK_REMINDER_COLOR,
                        calendarDetailListViewItem = assignedAttendeesListViewItem,
                        calendarDetailViewTypes = CalendarDetailViewTypes.ITEM_LIST
                    )
                )

            val assignByList: ArrayList<CalendarDetailListItem> =
                ArrayList<CalendarDetailListItem>()

            // The Assigned by section is added only when the task names an assigner.
            if (task.assignedby_user_id != null) {
                // When assignedby_user_id is set, currentUser must be non-null here, or the !!
                // throws before any item is added.
                if (task.assignedby_user_id == currentUser!!.user_id) {
                    assignByList.add(
                        CalendarDetailListItem(
                            photoField = PhotoDetailItem(
                                String.format(
                                    "%s %s",
                                    currentUser!!.first_name,
                                    currentUser!!.last_name
                                ),
                                currentUser!!.profile_picture
                            )
                        )
                    )
                } else {
                    // Other assigners are looked up in cachedCareOrgUserMap by user id. If the id
                    // is not cached, nothing is added, but the Assigned by section below is still
                    // shown with an empty list. A null first or last name prints as "null" through
                    // String.format.
                    cachedCareOrgUserMap[task.assignedby_user_id!!]?.let { careOrg ->
                        assignByList.add(
                            CalendarDetailListItem(
                                photoField = PhotoDetailItem(
                                    String.format(
                                        "%s %s",
                                        careOrg.staff_information?.users?.first_name,
                                        careOrg.staff_information?.users?.last_name
                                    ),
                                    "https://preprod.api.example/" +
                                        careOrg.staff_information?.users?.profile_picture
                                )
                            )
                        )
                    }
                }

                val assignByListViewItem = CalendarDetailListViewItem(
                    calendarDetailListItems = assignByList,
                    calendarDetailItemListTypes = CalendarDetailItemListTypes.ATTENDEES_COLLAPSED
                )

                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        titleStr = getString(R.string.str_assigned_by),
                        color = cachedColor,
                        calendarDetailListViewItem = assignByListViewItem,
                        calendarDetailViewTypes = CalendarDetailViewTypes.ITEM_LIST
                    )
                )
            }
        } else {
            // This non-details task tab builds the same client sections as the job offer client
            // tab, using the job offer colour.
            val calendarDetailListItem = ArrayList<CalendarDetailListItem>()

            if (cachedPatientDetail != null) {
                calendarDetailListItem.addAll(getPersonalDetailsFieldDetailList(cachedPatientDetail!!))
            }

            val calendarDetailListViewItem = CalendarDetailListViewItem(
                calendarDetailListItems = calendarDetailListItem,
                calendarDetailItemListTypes = CalendarDetailItemListTypes.FIELD_DETAIL
            )

            if (!calendarDetailListViewItem.calendarDetailListItems.isNullOrEmpty()) {
                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        titleStr = getString(R.string.str_personal_details),
                        color = ColorUtil.JOB_OFFER_COLOR,
                        calendarDetailListViewItem = calendarDetailListViewItem,
                        calendarDetailViewTypes = CalendarDetailViewTypes.DETAIL_LIST,
                    )
                )
            }

            val contactDetailListItem = ArrayList<CalendarDetailListItem>()

            if (cachedPatientDetail != null) {
                contactDetailListItem.addAll(getContactDetailsFieldDetailList(cachedPatientDetail!!))
            }

            val contactDetailListViewItem = CalendarDetailListViewItem(
                calendarDetailListItems = contactDetailListItem,
                calendarDetailItemListTypes = CalendarDetailItemListTypes.FIELD_DETAIL
            )

            if (!contactDetailListViewItem.calendarDetailListItems.isNullOrEmpty()) {
                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        titleStr = getString(R.string.str_contact_details),
                        color = ColorUtil.JOB_OFFER_COLOR,
                        calendarDetailListViewItem = contactDetailListViewItem,
                        calendarDetailViewTypes = CalendarDetailViewTypes.DETAIL_LIST,
                    )
                )
            }

            calendarDetailViewItemList.addAll(getClientMiscDetails())
        }

        return calendarDetailViewItemList
    }

    /**
     * Get circle event view items
     * @param event [Event] selected event model.
     * @param circleEventTabs [CircleEventTabs] circle event tabs.
     * @return [List] containing view items.
     */
    private fun getCircleEventViewItems(
        event: Event,
        circleEventTabs: CircleEventTabs
    ): List<CalendarDetailViewItem> {
        val calendarDetailViewItemList: ArrayList<CalendarDetailViewItem> =
            ArrayList<CalendarDetailViewItem>()

        // Any tab other than DETAILS is treated as the location tab.
        if (circleEventTabs == CircleEventTabs.DETAILS) {
            calendarDetailViewItemList.add(
                CalendarDetailViewItem(
                    contentText = event.details,
                    calendarDetailViewTypes = CalendarDetailViewTypes.CONTENT_ITEM
                )
            )
        } else {
            event.start_location?.let {
                // This has the same travelling rule as the job offer location: both a cached
                // tracking record and the flag are required.
                it.is_travelling =
                    (cachedActiveTravelTracking != null && isTravelTracking)

                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        titleStr = getString(R.string.str_location),
                        color = cachedColor,
                        location = event.start_location,
                        calendarDetailViewTypes = CalendarDetailViewTypes.MAP
                    )
                )
            }
        }

        return calendarDetailViewItemList
    }
}
