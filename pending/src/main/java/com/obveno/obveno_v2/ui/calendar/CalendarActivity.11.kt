package com.obveno.obveno_v2.ui.calendar

import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.ui.adapter.CalendarListAdapter
import com.obveno.obveno_v2.util.LocationService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarActivity : AppCompatActivity(), CalendarListAdapter.OnCalendarItemClickListener {

    internal var currentUser: User? = null
    private lateinit var gpsTrackerService: LocationService

    private var offlineGroupByCount = 0
    private var offlineItemCount = 0
    private var listOfOfflineDatasGroupByCalendarScheduleId: ArrayList<List<LocalApiCall>> = ArrayList()
    private var lastOfflineGroupItem: Boolean? = null
    private var cachedActiveCarerVisits: List<ActiveCarerVisit> = ArrayList()

    /**
     * Syncs the item at offlineItemCount in group i. An index past the last group ends the walk
     * with no call.
     */
    private fun syncItemsInGroupDatas(i:Int){
        if(i<listOfOfflineDatasGroupByCalendarScheduleId.size){
            var data = listOfOfflineDatasGroupByCalendarScheduleId[i]
            data.sortedWith(compareBy { it.id })
            if(offlineItemCount< data.count()){
                var item = data[offlineItemCount]
                when{
                    // The order of these branches matters. A group holding a single check-in is
                    // handled here as a check-in, not by the last-item branch below.
                    offlineItemCount==0 && item.type.equals("CheckIn", ignoreCase = true)-> {
                        if(cachedActiveCarerVisits.count() > 0){
                            // Only the first active visit is compared with this item's schedule.
                            val acv = cachedActiveCarerVisits[0]
                            val calendarscheduleId = acv.calendarschedule_id
                            // The visit already open is this item's schedule, so the check-in is
                            // marked synced without posting it again.
                            if(item.object_id!=null && calendarscheduleId == item.object_id){
                                //already checked in to this schedule, mark the check-in as synced
                                updateItemDoneSync()
                                offlineItemCount+=1
                                syncItemsInGroupDatas(offlineGroupByCount)
                            }else{
                                //Check out of activeBooking first.
                                openShowActiveBookingCarerVisitDialog(cachedActiveCarerVisits.toMutableList())
                            }
                        }else{
                            //not got activeBooking, can do checkIn
                            viewModel.postSyncCheckIn(currentUser!!.token,item.payload ?: "",item.endpoint ?: "")
                        }
                    }
                    // A check-out is posted only when it is the group's last item.
                    offlineItemCount==data.count() -1 && item.type.equals("CheckOut", ignoreCase = true)->{
                        viewModel.postSyncCheckOut(currentUser!!.token,item.payload ?: "",item.endpoint ?: "")
                    }
                    // A last item that is not a check-out sets lastOfflineGroupItem and posts
                    // nothing.
                    offlineItemCount==data.count() -1->{
                        lastOfflineGroupItem = true
                    }
                    item.type.equals("report", ignoreCase = true)->{
                        viewModel.postSyncReport(currentUser!!.token,item.payload ?: "",item.endpoint ?: "")
                    }
                    item.type.equals("trip", ignoreCase = true)->{
                        viewModel.postSyncTrip(currentUser!!.token,item.payload ?: "",item.endpoint ?: "")
                    }
                    else->{
                        updateItemDoneSync()
                        offlineGroupByCount+=1
                        syncItemsInGroupDatas(offlineGroupByCount)
                    }
                }
            }else{
                // Every item in this group has been handled, so the walk moves on to the next
                // group.
                offlineGroupByCount+=1
                syncGroupDatas()
            }
        }
    }
    private fun openShowActiveBookingCarerVisitDialog(dataSet: MutableList<ActiveCarerVisit>){
        // With an empty list no dialog is shown.
        if (dataSet.count()!=0) {
            val acv = dataSet[0]
            val mBuilder = android.app.AlertDialog.Builder(this@CalendarActivity)
            mBuilder.setTitle("Currently Check-in")//title is hard coded
            mBuilder.setMessage(
                "You are still check in to ${acv.name ?: ""} service booking. You need to check out first to this booking in order to check out into the shift. Do you want to check out now?"
            )

            mBuilder.setPositiveButton("Yes") { dialog, which ->
                viewModel.checkOutActiveBooking(
                    currentUser!!.token,
                    acv.patient_user_id,
                    acv.calendarschedule_id,
                    gpsTrackerService.getLatitude(),
                    gpsTrackerService.getLongitude()
                )
            }

            // Declining leaves the pending check-in unsent and hides the loading indicator.
            mBuilder.setNegativeButton("No") { dialog, which ->
                dialog.dismiss()
                showLoading(false)
            }
            mBuilder.show()
        }
    }
    /**
     * Returns the item the two cursors point at, or null once either cursor is past its end.
     */
    private fun getCurrentLocalItem():LocalApiCall?{
        if(offlineGroupByCount < listOfOfflineDatasGroupByCalendarScheduleId.size) {
            var data =listOfOfflineDatasGroupByCalendarScheduleId[offlineGroupByCount]
            data.sortedWith(compareBy { it.id })
            if(offlineItemCount<data.count())
                return data[offlineItemCount]
            else
                return null
        }else{
            return null
        }

    }
    private fun updateItemDoneSync(){
        val item = getCurrentLocalItem()
        if(item!=null){
            // Passing 1 marks this local call as synced.
            viewModel.updateLocalApiItemDoneSyncing(item.id,1)
        }
    }
    companion object {
        val CALENDAR_DETAIL_RESULT = 0x11122
        val TASK_DETAIL_RESULT = 0x11122
    }
}
