package com.obveno.obveno_v2.ui.quote

import androidx.core.view.children
import com.obveno.obveno_v2.data.model.QuoteCalendarItemBCHolder
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.databinding.ActivityQuoteRecurringServiceDetailBinding
import com.obveno.obveno_v2.ui.view.quote.QuoteRecurringServiceScheduleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuoteRecurringServiceDetailActivity : Hilt_QuoteRecurringServiceDetailActivity() {

    private var selectedService: Service? = null
    private lateinit var binding: ActivityQuoteRecurringServiceDetailBinding

    /**
     * All four lists must be assigned before checkScheduleBCStatus runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var bcForVDList: ArrayList<QuoteCalendarItemBCHolder>
    internal lateinit var bcForDTWCList: ArrayList<QuoteCalendarItemBCHolder>
    internal lateinit var bcForCDList: ArrayList<QuoteCalendarItemBCHolder>
    internal lateinit var bcForSOList: ArrayList<QuoteCalendarItemBCHolder>

    /**
     * The same four lists decide the error state of every schedule view.
     */
    fun checkScheduleBCStatus() {
        for (v in binding.llSchedules.children) {
            // Every child of llSchedules must be a QuoteRecurringServiceScheduleView, or this cast
            // throws ClassCastException.
            val scheduleView = v as QuoteRecurringServiceScheduleView
            scheduleView.checkIfItHasSelectedNotAvailableBCinCD()
            scheduleView.checkIfItHasSelectedNotAvailableBCinDTWC()
            scheduleView.checkIfItHasSelectedNotAvailableBCinSO()
            scheduleView.checkIfItHasSelectedNotAvailableBCinVD()

            // An empty list shows the error; otherwise it shows only when no item is available.
            if (bcForVDList.size == 0) {
                scheduleView.showNoAvailableErrorVD(true)
            } else {
                var hasNoAvailable = true
                for (bc in bcForVDList) {
                    // A null isAvailable counts as not available, because only an explicit true
                    // clears the error.
                    if (bc.isAvailable == true) hasNoAvailable = false
                }
                scheduleView.showNoAvailableErrorVD(hasNoAvailable)
            }

            if (bcForDTWCList.size == 0) {
                scheduleView.showNoAvailableErrorDTWC(true)
            } else {
                var hasNoAvailable = true
                for (bc in bcForDTWCList) {
                    if (bc.isAvailable == true) hasNoAvailable = false
                }
                scheduleView.showNoAvailableErrorDTWC(hasNoAvailable)
            }

            if (bcForCDList.size == 0) {
                scheduleView.showNoAvailableErrorCD(true)
            } else {
                var hasNoAvailable = true
                for (bc in bcForCDList) {
                    if (bc.isAvailable == true) hasNoAvailable = false
                }
                scheduleView.showNoAvailableErrorCD(hasNoAvailable)
            }

            if (bcForSOList.size == 0) {
                scheduleView.showNoAvailableErrorSO(true)
            } else {
                var hasNoAvailable = true
                for (bc in bcForSOList) {
                    if (bc.isAvailable == true) hasNoAvailable = false
                }
                scheduleView.showNoAvailableErrorSO(hasNoAvailable)
            }
        }
    }

    fun populateServiceLineItems() {
        for (v in binding.llSchedules.children) {
            val scheduleView = v as QuoteRecurringServiceScheduleView
            addLineItemsInView(scheduleView)
        }
    }

    fun addLineItemsInView(v: QuoteRecurringServiceScheduleView) {
        // Clearing first keeps repeated calls from adding the same line items twice.
        v.clearLineItems()
        // Dispatch each line item by its billing category type id
        selectedService?.lineitems?.forEach {
            // Type ids with no branch here, such as 4, are skipped without error.
            when (it.billingcategory_type_id) {
                0L -> {
                    v.addManualLineItem(it)
                }
                1L -> {
                    v.addVisitDuration(it)
                }
                2L -> {
                    v.addDistanceTravel(it)
                }
                3L -> {
                    v.addCalloutDistance(it)
                }
                5L -> {
                    v.addSleepover(it)
                }
            }
        }
    }
}
