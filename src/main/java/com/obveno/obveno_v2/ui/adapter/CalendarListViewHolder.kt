/*
 * Renders one calendar day into a reused row: it sets the date and event count, merges the day's
 * events with any leave that falls on that date, sorts them by time and adds one child view per
 * item to contCalendarItems. When the day has nothing to show, a single notice view is chosen from
 * the regular, emergency and no-booking cases instead. All clicks from child views are forwarded
 * to the adapter's OnCalendarItemClickListener, which also supplies connections, care-org users
 * and the care organization. Cached travel estimates are matched to events by id while the views
 * are built.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.data.enums.CalendarNoticeTypes
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CalendarItem
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.EstimateLocationAndCalendarItemHolder
import com.obveno.obveno_v2.data.model.LeaveItem
import com.obveno.obveno_v2.data.model.ScheduledBreak
import com.obveno.obveno_v2.databinding.ViewholderCalendarItemBinding
import com.obveno.obveno_v2.ui.view.CalendarEventView
import com.obveno.obveno_v2.ui.view.CalendarNoticeView
import com.obveno.obveno_v2.ui.view.CalendarScheduledBreakView
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.parseToDate

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * leaves, regulars and emergencyWorkSchedules are matched to calendarItem.date by plain string
 * equality, so they must use the same date string format as the calendar items.
 */
class CalendarListViewHolder(
  private val calendarItemBinding: ViewholderCalendarItemBinding,
  private val context: Context,
  private var leaves: List<LeaveItem>,
  private val regulars: List<String>,
  private val emergencyWorkSchedules: List<String>,
  private val onClickListener: CalendarListAdapter.OnCalendarItemClickListener,
  private val cachedEstimateLocationAndCalendarItemHolder: List<EstimateLocationAndCalendarItemHolder>?,
) : RecyclerView.ViewHolder(calendarItemBinding.root) {

  /**
   * currentUserNotStaff both flags the child views and picks between NO_BOOKING and
   * NO_BOOKING_CLIENT on empty days; currentUserPatient is only passed on to event views.
   */
  fun bind(
    calendarItem: CalendarItem,
    currentUserNotStaff: Boolean,
    currentUserPatient: Boolean = false,
  ) {
    // Holds mixed types (CalendarItemEvent and LeaveItem), which is why it is typed Any and why
    // the sort and render steps branch with type checks.
    val items = ArrayList<Any>()
    calendarItemBinding.txtDate.text = calendarItem.display_date

    // SET CALENDAR ITEM COUNT
    val count = calendarItem.events?.size ?: 0
    // Only events are counted, not leave. INVISIBLE keeps the badge's layout space, and the text
    // is cleared so a reused holder does not show the previous day's count.
    if (count > 0) {
      calendarItemBinding.cvCount.visibility = View.VISIBLE
      calendarItemBinding.txtCount.text = count.toString()
    } else {
      calendarItemBinding.cvCount.visibility = View.INVISIBLE
      calendarItemBinding.txtCount.text = ""
    }

    // BIND CALENDAR ITEMS
    val calendarEventItemListener: CalendarEventView.Listener = object : CalendarEventView.Listener {
      override fun onClick(calendarItemEvent: CalendarItemEvent) {
        onClickListener.onCalendarItemClicked(calendarItemEvent, null)
      }

      override fun onCTAClick(
        calendarEventCTATypes: CalendarEventCTATypes?,
        calendarItemEvent: CalendarItemEvent?,
      ) {
        onClickListener.onCalendarItemCTAClicked(calendarEventCTATypes, calendarItemEvent)
      }

      override fun onAcceptClick(calendarItemEvent: CalendarItemEvent?) {
        onClickListener.onCalendarItemAcceptClicked(calendarItemEvent)
      }

      override fun onRejectClick(calendarItemEvent: CalendarItemEvent?) {
        onClickListener.onCalendarItemRejectClicked(calendarItemEvent)
      }

      override fun getUser(id: Long): Connection? {
        return onClickListener.getConnection(id)
      }

      override fun getAssignByUser(id: Long): ActiveCareOrganizationUser? {
        return onClickListener.getActiveCareOrgUser(id)
      }
    }

    val calendarNoticeItemListener = object : CalendarNoticeView.Listener {
      override fun onClick(calendarNoticeTypes: CalendarNoticeTypes) {
        onClickListener.onCalendarItemClicked(null, calendarNoticeTypes)
      }

      override fun onCTAClick(
        calendarEventCTATypes: CalendarEventCTATypes?,
        date: Date?,
        calendarNoticeTypes: CalendarNoticeTypes?,
        noticeId: Long,
      ) {
        onClickListener.onCalendarNoticeCTAClicked(
          calendarEventCTATypes,
          date,
          calendarNoticeTypes,
          noticeId,
        )
      }
    }
    // Rows are reused by RecyclerView, so without clearing, the previous day's child views would
    // stay and new ones would stack below them.
    calendarItemBinding.contCalendarItems.removeAllViews()

    calendarItem.events?.forEach {
      items.add(it)
    }

    // Only the first leave whose stringDate equals this day's date is added, so a day shows at
    // most one leave notice.
    if (this.leaves.isNotEmpty()) {
      val leave = this.leaves
        .firstOrNull {
          it.stringDate == calendarItem.date
        }

      if (leave != null) {
        items.add(leave)
      }
    }

    if (items.isNotEmpty()) {
      // Sort chronologically; items without a resolvable date are treated as "now"
      items.sortWith { t, t2 ->
        var d1: Date? = null
        var d2: Date? = null

        // Key for t: for a booking shift that is not the start shift, calendarEndForSorting is
        // used; for other events, the first schedule's date and start_time are joined with "T"
        // (date D and time S give "DTS") before parsing. Tasks use due_date, falling back to
        // created, and leave uses startDate.
        if (t is CalendarItemEvent) {
          if (t.event != null) {
            d1 = if (t.isBookingShift && !t.isStartShift) {
              if (!t.event?.schedules.isNullOrEmpty()) {
                t.calendarEndForSorting?.parseToDate()
              } else {
                null
              }
            } else {
              if (!t.event?.schedules.isNullOrEmpty()) {
                var dateString = t.event?.schedules?.get(0)?.date
                dateString = String.format("%sT%s", dateString, t.event?.schedules?.get(0)?.start_time)
                dateString.parseToDate()
              } else {
                null
              }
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
        } else if (t is LeaveItem) {
          d1 = t.startDate
        } else if (t is ScheduledBreak) {
          if (!t.calendar_item?.schedules.isNullOrEmpty()) {
            var dateString = t.calendar_item?.schedules?.get(0)?.date
            dateString = String.format("%sT%s", dateString, t.calendar_item?.schedules?.get(0)?.start_time)
            d1 = dateString.parseToDate()
          }
        }

        // Mirrors the key derivation for t so both sides compare on the same basis; any change to
        // one block must be made in the other.
        if (t2 is CalendarItemEvent) {
          if (t2.event != null) {
            d2 = if (t2.isBookingShift && !t2.isStartShift) {
              if (!t2.event?.schedules.isNullOrEmpty()) {
                t2.calendarEndForSorting?.parseToDate()
              } else {
                null
              }
            } else {
              if (!t2.event?.schedules.isNullOrEmpty()) {
                var dateString = t2.event?.schedules?.get(0)?.date
                dateString = String.format("%sT%s", dateString, t2.event?.schedules?.get(0)?.start_time)
                dateString.parseToDate()
              } else {
                null
              }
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
        } else if (t2 is LeaveItem) {
          d2 = t2.startDate
        } else if (t2 is ScheduledBreak) {
          if (!t2.calendar_item?.schedules.isNullOrEmpty()) {
            var dateString = t2.calendar_item?.schedules?.get(0)?.date
            dateString = String.format("%sT%s", dateString, t2.calendar_item?.schedules?.get(0)?.start_time)
            d2 = dateString.parseToDate()
          }
        }

        if (d1 == null) {
          d1 = Calendar.getInstance().time
        }

        if (d2 == null) {
          d2 = Calendar.getInstance().time
        }

        // Ascending comparison, so the earliest item is drawn at the top of the container.
        d1!!.compareTo(d2!!)
      }

      items.forEach { o ->
        if (o is CalendarItemEvent) {
          // Events with calendaritem_category_id 9 are drawn as CalendarScheduledBreakView; no
          // listener is attached to that view here, so those rows send no callbacks to the
          // adapter.
          if (o.event != null && o.event?.calendaritem_category_id == 9L) {
            val calendarScheduledBreakView = CalendarScheduledBreakView(context)
            calendarScheduledBreakView.setScheduledBreak(o.event)
            calendarItemBinding.contCalendarItems.addView(calendarScheduledBreakView)
          } else {
            val calendarEventItem = CalendarEventView(context)
            // Falls back to false when the listener returns no care organization.
            calendarEventItem.requireStaffAcceptance(
              onClickListener.getCareOrganization()?.require_staff_acceptance ?: false,
            )

            if (o.event != null) {
              // An estimate is taken only when its es id equals the event id and the event is
              // category 7, or category 10 and not the start shift; any other event gets a null
              // estimate.
              var e1: EstimateLocationAndCalendarItemHolder? = null

              // The last cached travel estimate matching this event wins
              cachedEstimateLocationAndCalendarItemHolder?.forEach { es ->
                if (es.es != null) {
                  if (es.es!!.id == o.event!!.id) {
                    if (o.event!!.calendaritem_category_id == 7L || (o.event!!.calendaritem_category_id == 10L && !o.isStartShift)) {
                      e1 = es
                    }
                  }
                }
              }

              calendarEventItem.estimateTravel(e1)
            } else {
              calendarEventItem.estimateTravel(null)
            }

            calendarEventItem.isCurrentUserCareOrgUser = currentUserNotStaff
            calendarEventItem.isCurrentUserPatient = currentUserPatient
            calendarEventItem.setListener(calendarEventItemListener)
            calendarEventItem.setEvent(o)
            calendarItemBinding.contCalendarItems.addView(calendarEventItem)
          }
        } else if (o is LeaveItem) {
          val calendarNoticeItem = CalendarNoticeView(context)
          calendarNoticeItem.setListener(calendarNoticeItemListener)
          // The day's date string is split on "-" into year, month and day parts; parts "x", "3",
          // "15" set MONTH to 2, because Calendar months are zero-based, and DAY_OF_MONTH to 15.
          // The time of day stays that of the current instant. Fewer than three parts or
          // non-numeric parts throw while binding.
          val leaveDate = calendarItem.date
          val calendar = Calendar.getInstance().clone() as Calendar
          val leaveItem = o
          val dates = leaveDate?.split("-")
          if (!dates.isNullOrEmpty()) {
            calendar.set(Calendar.YEAR, dates[0].toInt())
            calendar.set(Calendar.MONTH, dates[1].toInt() - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dates[2].toInt())
            calendarNoticeItem.setDate(calendar.time)
          }
          calendarNoticeItem.setNoticeId(leaveItem.id)
          // The label uses the leave's own startDate and endDate, not the row's day, so a leave
          // spanning several days shows the same full range on each of them.
          val fromDate = DateUtil.DATE_FORMAT_YYYY_MM_DD_HH_MM_AA.format(leaveItem.startDate)
          val dateLbl = "FROM: $fromDate\n"
            .plus("To: ${DateUtil.DATE_FORMAT_YYYY_MM_DD_HH_MM_AA.format(leaveItem.endDate)}")

          calendarNoticeItem.setLabel(dateLbl)

          calendarNoticeItem.setCalendarNotice(CalendarNoticeTypes.LEAVE)
          calendarItemBinding.contCalendarItems.addView(calendarNoticeItem)
        }
      }
    } else {
      // Empty day: regulars take precedence and give WAITING, then emergencyWorkSchedules give
      // EMERGENCY, otherwise a no-booking notice is shown.
      val calendarNoticeItem = CalendarNoticeView(context)
      calendarNoticeItem.setListener(calendarNoticeItemListener)

      if (regulars.contains(calendarItem.date)) {
        calendarNoticeItem.setCalendarNotice(CalendarNoticeTypes.WAITING)
      } else if (emergencyWorkSchedules.contains(calendarItem.date)) {
        calendarItem.date?.let {
          // The date is set only when the string parses; otherwise the notice keeps no date.
          if (it.parseToDate() != null) {
            calendarNoticeItem.setDate(it.parseToDate()!!)
          }
        }

        calendarNoticeItem.setCalendarNotice(CalendarNoticeTypes.EMERGENCY)
      } else {
        calendarNoticeItem.isCurrentUserCareOrgUser = currentUserNotStaff
        calendarItem.date?.let {
          if (it.parseToDate() != null) {
            calendarNoticeItem.setDate(it.parseToDate()!!)
          }
        }

        // Users flagged as not staff get NO_BOOKING; everyone else gets the client variant.
        if (currentUserNotStaff) {
          calendarNoticeItem.setCalendarNotice(CalendarNoticeTypes.NO_BOOKING)
        } else {
          calendarNoticeItem.setCalendarNotice(CalendarNoticeTypes.NO_BOOKING_CLIENT)
        }
      }

      calendarItemBinding.contCalendarItems.addView(calendarNoticeItem)
    }
  }
}
