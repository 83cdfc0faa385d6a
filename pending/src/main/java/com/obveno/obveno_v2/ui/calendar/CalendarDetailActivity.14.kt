package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CalendarDetailItemListTypes
import com.obveno.obveno_v2.data.enums.CalendarDetailViewTypes
import com.obveno.obveno_v2.data.enums.events.SocialGroupTabs
import com.obveno.obveno_v2.data.model.ActiveTravelTracking
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.data.model.CalendarDetailListViewItem
import com.obveno.obveno_v2.data.model.CalendarDetailViewItem
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.RSVPAttendance
import com.obveno.obveno_v2.data.model.SocialGroup
import com.obveno.obveno_v2.util.ColorUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarDetailActivity : AppBaseActivity(), CalendarDetailViewItemListAdapter.Listener  {


    private var isTravelTracking: Boolean = false
    var cachedColor: String? = null
    private var cachedRSVPAttendance: List<RSVPAttendance>? = null
    private var cachedActiveTravelTracking: ActiveTravelTracking? = null


    /**
     * Builds the view items for one social-group tab of the event. Tabs other than DETAILS,
     * LOCATION and ATTENDANCE fall through to the group summary item.
     */
    private fun getSocialGroupViewItems(event: Event, socialGroupTabs: SocialGroupTabs): List<CalendarDetailViewItem> {
        val list: MutableList<CalendarDetailViewItem> = arrayListOf()

        // event.socialgroup must be non-null before any tab is built; a null value throws here for
        // every tab.
        val socialGroup: SocialGroup = event.socialgroup!!

        if (socialGroupTabs == SocialGroupTabs.DETAILS) {
            list.add(CalendarDetailViewItem(title = event.socialgroup?.title, description = event.details, textColor = "#000000", viewType = CalendarDetailViewTypes.CONTENT_ITEM))
            list.add(CalendarDetailViewItem(title = getString(R.string.str_event_photos), textColor = ColorUtil.SOCIAL_GROUP_COLOR, attachments = event.attachments, viewType = CalendarDetailViewTypes.CONTENT_ITEM_PHOTO))
        } else if (socialGroupTabs == SocialGroupTabs.LOCATION) {
            if (event.start_location != null) {
                // This writes into the event's own start_location, so the flag stays set on that
                // object after the list is built. It is true only when travel tracking is on and a
                // tracking record is cached.
                event.start_location?.is_travelling =
                    (cachedActiveTravelTracking != null && isTravelTracking)
                list.add(CalendarDetailViewItem(title = getString(R.string.str_location), description = socialGroup.details, textColor = ColorUtil.SOCIAL_GROUP_COLOR, location = event.start_location, viewType = CalendarDetailViewTypes.MAP))
            }
        } else if (socialGroupTabs == SocialGroupTabs.ATTENDANCE) {
            // cachedRSVPAttendance must be loaded before this tab is requested. Sections are added
            // in the order of rsvp ids 2, 3, 1, 4, not by id. An attendee with a null rsvp or any
            // other id shows in no section.
            val calendarDetailRSVPAttendanceListItemsGoingNeedTransport = cachedRSVPAttendance!!.filter { it.rsvp?.id == 2L }.map {
                CalendarDetailListItem(rsvpAttendant = it)
            }
            val calendarDetailRSVPAttendanceListItemsGoingNeedTransportListViewItem = CalendarDetailListViewItem(
                items = calendarDetailRSVPAttendanceListItemsGoingNeedTransport,
                type = CalendarDetailItemListTypes.STRING
            )
            // The section is added even when its filter matches nobody, so the list always has
            // four attendance entries.
            list.add(CalendarDetailViewItem(title = getString(R.string.str_rsvp_going_need_transport), textColor = cachedColor, listViewItem = calendarDetailRSVPAttendanceListItemsGoingNeedTransportListViewItem, viewType = CalendarDetailViewTypes.CONTENT_ITEM_LIST))

            val calendarDetailRSVPAttendanceListItemsGoingNeedNoTransport = cachedRSVPAttendance!!.filter { it.rsvp?.id == 3L }.map {
                CalendarDetailListItem(rsvpAttendant = it)
            }
            val calendarDetailRSVPAttendanceListItemsGoingNoNeedTransportListViewItem = CalendarDetailListViewItem(
                items = calendarDetailRSVPAttendanceListItemsGoingNeedNoTransport,
                type = CalendarDetailItemListTypes.STRING
            )
            list.add(CalendarDetailViewItem(title = getString(R.string.str_rsvp_going_no_need_trasponrt), textColor = cachedColor, listViewItem = calendarDetailRSVPAttendanceListItemsGoingNoNeedTransportListViewItem, viewType = CalendarDetailViewTypes.CONTENT_ITEM_LIST))

            val calendarDetailRSVPAttendanceListItemsInvited = cachedRSVPAttendance!!.filter { it.rsvp?.id == 1L }.map {
                CalendarDetailListItem(rsvpAttendant = it)
            }
            val calendarDetailRSVPAttendanceListItemsInvitedListViewItem = CalendarDetailListViewItem(
                items = calendarDetailRSVPAttendanceListItemsInvited,
                type = CalendarDetailItemListTypes.STRING
            )
            list.add(CalendarDetailViewItem(title = getString(R.string.str_rsvp_invited), textColor = cachedColor, listViewItem = calendarDetailRSVPAttendanceListItemsInvitedListViewItem, viewType = CalendarDetailViewTypes.CONTENT_ITEM_LIST))

            val calendarDetailRSVPAttendanceListItemsNotGoing = cachedRSVPAttendance!!.filter { it.rsvp?.id == 4L }.map {
                CalendarDetailListItem(rsvpAttendant = it)
            }
            val calendarDetailRSVPAttendanceListItemsNotGoingListViewItem = CalendarDetailListViewItem(
                items = calendarDetailRSVPAttendanceListItemsNotGoing,
                type = CalendarDetailItemListTypes.STRING
            )
            list.add(CalendarDetailViewItem(title = getString(R.string.str_rsvp_not_going), textColor = cachedColor, listViewItem = calendarDetailRSVPAttendanceListItemsNotGoingListViewItem, viewType = CalendarDetailViewTypes.CONTENT_ITEM_LIST))
        } else {
            // Positional arguments: title first, then null, then the group details, and then the
            // colour.
            list.add(CalendarDetailViewItem(socialGroup.title, null, socialGroup.details, ColorUtil.SOCIAL_GROUP_COLOR, resources = socialGroup.socialgroup_resources, viewType = CalendarDetailViewTypes.CONTENT_ITEM_PHOTO))
        }

        return list
    }


}
