/*
 * Drives the calendar RecyclerView with one row per CalendarItem in schedules, and draws the first
 * and last positions as loading rows. setCalendarItemList replaces all the data at once.
 * setEmergencyWorkSchedule swaps only the emergency work dates and refreshes the one row whose
 * date matches. Each CalendarListViewHolder gets the adapter's own leave, regular, emergency and
 * estimate lists by reference, so refilling those lists in place changes what existing holders
 * read on their next bind. Taps and lookups go back to the caller through
 * OnCalendarItemClickListener.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.enums.CalendarNoticeTypes
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CalendarItem
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.EstimateLocationAndCalendarItemHolder
import com.obveno.obveno_v2.data.model.LeaveItem
import com.obveno.obveno_v2.databinding.ViewholderCalendarItemBinding
import com.obveno.obveno_v2.databinding.ViewholderLoadingBinding
import java.util.Date

class CalendarListAdapter(
    private val context: Context,
    private val onClickListener: OnCalendarItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val LOADING = 0
        const val DISPLAY = 1
    }

    private var currentUserNotStaff: Boolean = false
    private var currentUserPatient: Boolean = false

    private val schedules = ArrayList<CalendarItem>()
    /**
     * These lists are only cleared and refilled, never reassigned, because the view holders keep
     * references to these same instances.
     */
    private val leaves = ArrayList<LeaveItem>()

    private val regulars = ArrayList<String>()

    private val emergencyWorkSchedules = ArrayList<String>()
    private val cachedEstimateLocationAndCalendarItemHolder = ArrayList<EstimateLocationAndCalendarItemHolder>()

    fun setCalendarItemList(
        calendarItemList: List<CalendarItem>,
        leaves: List<LeaveItem>,
        regulars: List<String>,
        emergencyWorkSchedules: List<String>,
        currentUserNotStaff: Boolean,
        currentUserPatient: Boolean = false,
        estimateLocationAndCalendarItemHolder: List<EstimateLocationAndCalendarItemHolder>? = null
    ) {
        this.leaves.clear()
        this.leaves.addAll(leaves)

        this.regulars.clear()
        this.regulars.addAll(regulars)

        this.emergencyWorkSchedules.clear()
        this.emergencyWorkSchedules.addAll(emergencyWorkSchedules)

        schedules.clear()
        schedules.addAll(calendarItemList)
        this.currentUserNotStaff = currentUserNotStaff
        this.currentUserPatient = currentUserPatient


        // A null estimate list keeps the estimates cached earlier, while an empty list clears
        // them.
        estimateLocationAndCalendarItemHolder?.run {
            cachedEstimateLocationAndCalendarItemHolder.clear()
            cachedEstimateLocationAndCalendarItemHolder.addAll(this)
        }

        // Every row is rebound, since any of the lists or flags may have changed.
        notifyDataSetChanged()
    }

    fun setEmergencyWorkSchedule(modifiedEmergencyWorkDate: String, emergencyWorkSchedules: List<String>) {
        this.emergencyWorkSchedules.clear()
        this.emergencyWorkSchedules.addAll(emergencyWorkSchedules)

        // Only the matching row is rebound; holders already see the new dates through the shared
        // list.
        notifyItemChanged(getModifiedEmergencyWorkSchedPosition(modifiedEmergencyWorkDate))
    }

    // Position of the schedule whose date string matches, or -1
    private fun getModifiedEmergencyWorkSchedPosition(stringDate: String): Int {
        schedules.forEachIndexed { index, calendarItem ->
            if (calendarItem.date == stringDate) return index
        }
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when(viewType) {
            LOADING -> {
                val binding = ViewholderLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = LoadingViewHolder(binding)
            }

            DISPLAY -> {
                val binding = ViewholderCalendarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = CalendarListViewHolder(binding, context, leaves, regulars, emergencyWorkSchedules, onClickListener, cachedEstimateLocationAndCalendarItemHolder)
            }
        }
        
        // getItemViewType returns only LOADING or DISPLAY, so one branch above has always set
        // viewHolder before this point.
        return viewHolder!!
    }

    override fun getItemCount(): Int {
        return schedules.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            LOADING -> {

            }
            // The two user flags are read at bind time, so a change to them shows only once rows
            // are rebound, as the full refresh in setCalendarItemList does.
            DISPLAY -> {
                (holder as CalendarListViewHolder).bind(schedules[position], currentUserNotStaff, currentUserPatient)
            }
        }
    }

    // The first and the last positions are shown as loading items
    override fun getItemViewType(position: Int): Int {
        // Example with 5 schedules: positions 0 and 4 are loading rows and positions 1 to 3 show
        // items. With a single schedule, position 0 is both first and last and is a loading row.
        return if(position == schedules.size - 1 || position == 0) LOADING else DISPLAY
    }

    /**
     * Besides the tap callbacks, this gives the holders a way to look up the care organization, a
     * connection by ID and an active care organization user by ID.
     */
    interface OnCalendarItemClickListener {
        fun onCalendarItemClicked(CalendarItemEvent: CalendarItemEvent?, calendarNoticeTypes: CalendarNoticeTypes?)
        fun onCalendarItemCTAClicked(calendarEventCTATypes: CalendarEventCTATypes?, CalendarItemEvent: CalendarItemEvent?)
        fun onCalendarItemAcceptClicked(CalendarItemEvent: CalendarItemEvent?)
        fun onCalendarItemRejectClicked(CalendarItemEvent: CalendarItemEvent?)
        fun getCareOrganization(): CareOrganization?
        fun getConnection(connectionId: Long): Connection?
        fun getActiveCareOrgUser(careUserId: Long): ActiveCareOrganizationUser?
        fun onCalendarNoticeCTAClicked(calendarEventCTATypes: CalendarEventCTATypes?, date: Date?, noticeType: CalendarNoticeTypes?, noticeId: Long)
    }
}
