package com.obveno.obveno_v2.ui.quote

import android.widget.TextView
import androidx.core.view.children
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.QuoteCalendarItemBCHolder
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.data.model.QuoteRecurringServiceHolder
import com.obveno.obveno_v2.databinding.ActivityQuoteRecurringServiceDetailBinding
import com.obveno.obveno_v2.ui.view.quote.QuoteRecurringServiceScheduleView
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableMultiSpinner
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuoteRecurringServiceDetailActivity : Hilt_QuoteRecurringServiceDetailActivity() {

    private lateinit var binding: ActivityQuoteRecurringServiceDetailBinding

    /**
     * Frequency
     */
    private var selectedFrequency : String? = null

    private var item: QuoteRecurringServiceHolder? = null
    private lateinit var searchableSpinner: SearchableSpinner
    private lateinit var multiSearchableSpinner: SearchableMultiSpinner

    /**
     * These lists supply the picker rows, so their order must not change while a picker is open.
     */
    var availableFundingTypes = ArrayList<QuoteFundingsouceItemHolder>()
    var bcForVDList = ArrayList<QuoteCalendarItemBCHolder>()
    var bcForDTWCList = ArrayList<QuoteCalendarItemBCHolder>()
    var bcForCDList = ArrayList<QuoteCalendarItemBCHolder>()
    var bcForSOList = ArrayList<QuoteCalendarItemBCHolder>()

    // Opens the pickers requested by the schedule views
    private val scheduleListener = object :
        QuoteRecurringServiceScheduleView.QuoteRecurringServiceScheduleListener {
        override fun onFundingSourceClick(tv: TextView, v: QuoteRecurringServiceScheduleView) {
            openFundingSourceSpinner(tv, v)
        }

        override fun onVDBillingCategoriesClick(tv: TextView, v: QuoteRecurringServiceScheduleView) {
            openVCBCSelectionSpinner(tv, v)
        }

        override fun onDTWCBillingCategoriesClick(tv: TextView, v: QuoteRecurringServiceScheduleView) {
            openDWTCBCSelectionSpinner(tv, v)
        }

        override fun onCDBillingCategoriesClick(tv: TextView, v: QuoteRecurringServiceScheduleView) {
            openCDBCSelectionSpinner(tv, v)
        }

        override fun onSOBillingCategoriesClick(tv: TextView, v: QuoteRecurringServiceScheduleView) {
            openSOBCSelectionSpinner(tv, v)
        }
    }


    private fun openFundingSourceSpinner(tv: TextView, v: QuoteRecurringServiceScheduleView) {

        searchableSpinner.setWindowTitle(getString(R.string.str_choose_client_funding_source))

        // The one spinner is shared by every schedule view. Its listener is replaced on each open,
        // so the callback writes to the TextView of the view that opened it.
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun onClearClick() {

            }

            override fun onItemSelected(position: Int, text: String?) {
                // A position of -1 means nothing was picked, so the stored id and the label both
                // stay unchanged.
                if (position != -1) {
                    var client_funding_source_id = ""
                    val indexItem = position
                    // The entry's actual funding source id takes precedence. The quoted one is
                    // used only when no actual item exists, and then itemQoute must be non-null.
                    if (availableFundingTypes[indexItem].itemActual != null) {
                        client_funding_source_id =
                            availableFundingTypes[indexItem].itemActual!!.item.ref_client_funding_source_id.toString()
                        // When item is null, no id is stored, but the label below is still
                        // updated.
                        item?.fundingsource_id = client_funding_source_id
                    } else {
                        client_funding_source_id =
                            availableFundingTypes[indexItem].itemQoute!!.data.client_funding_source_id.toString()
                        item?.fundingsource_id = client_funding_source_id
                    }

                    tv.setText(text)
                }
            }
        })
        // Entries are added in the same order as availableFundingTypes, so a picked position
        // indexes straight back into that list. An entry without a reference code still gets a
        // blank row, which keeps positions aligned.
        val spinnItems = ArrayList<String>()
        availableFundingTypes.forEachIndexed { i, item ->
            var srt = ""
            if (item.itemActual != null) {
                srt = item.itemActual?.reference_code ?: ""
                spinnItems.add(i, srt)
            } else {
                srt = item.itemQoute?.data?.reference_code ?: ""
                spinnItems.add(
                    i,
                    srt
                )
            }
        }

        searchableSpinner.setSpinnerListItems(spinnItems)
        searchableSpinner.show()
    }

    private fun openVCBCSelectionSpinner(tv: TextView, v: QuoteRecurringServiceScheduleView) {
        multiSearchableSpinner.setWindowTitle(getString(R.string.str_choose_billing_categories))
        multiSearchableSpinner.setOnItemSelectListener(object :
            OnItemSelectListener {
            override fun onSelectAllClick() {

            }
            override fun onDeSelectAllClick() {
            }
            override fun onClearClick() {
            }

            override fun onItemSelected(positions: IntArray, texts: ArrayList<String>) {

                // Picked positions index into bcForVDList, which is the list the rows below are
                // built from. A new list is passed to the view on every selection.
                val selectedBC = ArrayList<QuoteCalendarItemBCHolder>()
                //Setting selected BC in VD
                positions.forEachIndexed { i, selectedBCinVD ->
                    selectedBC.add(i, bcForVDList[selectedBCinVD])
                }
                v.setSelectedBCinVD(selectedBC)


                // The label shows the spinner's row texts, so unavailable categories keep their
                // "ⓘ" prefix here.
                tv.setText(texts.joinToString(", "))

            }
        })
        // Unavailable billing categories are marked with "ⓘ"
        val spinnItems = ArrayList<String>()
        // Unavailable categories are still listed, so row positions keep matching indices in
        // bcForVDList.
        bcForVDList.forEachIndexed { i, item ->
            var srt = ""
            if (item.isAvailable == true) {
                srt = item.bc?.name ?: ""
                spinnItems.add(i, srt)
            } else {
                srt = item.bc?.name ?: ""
                spinnItems.add(
                    i,
                    "ⓘ $srt"
                )
            }
        }

        // Prefilled labels follow the same prefix rule as the rows, so each one reads exactly like
        // its row in the list.
        val prefilledItems = ArrayList<String>()
        v.selectedBCinVD.forEach {
            val srt = it.bc?.name ?: ""
            if (it.isAvailable == true) {
                prefilledItems.add(srt)
            } else {
                prefilledItems.add("ⓘ $srt")
            }
        }

        multiSearchableSpinner.setSpinnerListItems(spinnItems, prefilledItems)
        multiSearchableSpinner.show()
    }

    private fun openDWTCBCSelectionSpinner(tv: TextView, v: QuoteRecurringServiceScheduleView) {
        multiSearchableSpinner.setWindowTitle(getString(R.string.str_choose_billing_categories))
        multiSearchableSpinner.setOnItemSelectListener(object :
            OnItemSelectListener {
            override fun onSelectAllClick() {

            }

            override fun onDeSelectAllClick() {
            }

            override fun onClearClick() {
            }

            override fun onItemSelected(positions: IntArray, texts: ArrayList<String>) {
                // Positions index into bcForDTWCList, in the same order used to build the rows
                // below.
                val selectedBC = ArrayList<QuoteCalendarItemBCHolder>()
                // Setting selected BC in DTWC
                positions.forEachIndexed { i, selectedBCforDTWC ->
                    selectedBC.add(i, bcForDTWCList[selectedBCforDTWC])
                }
                v.setSelectedBCinDTWC(selectedBC)

                tv.setText(texts.joinToString(", "))
            }
        })
        val spinnItems = ArrayList<String>()
        // Every category gets a row, available or not, so positions stay aligned with
        // bcForDTWCList.
        bcForDTWCList.forEachIndexed { i, item ->
            var srt = ""
            if (item.isAvailable == true) {
                srt = item.bc?.name ?: ""
                spinnItems.add(i, srt)
            } else {
                srt = item.bc?.name ?: ""
                spinnItems.add(
                    i,
                    "ⓘ $srt"
                )
            }
        }

        // Prefilled labels use the same "ⓘ" rule as the rows, so each matches its row text.
        val prefilledItems = ArrayList<String>()
        v.selectedBCinDTWC.forEach {
            val srt = it.bc?.name ?: ""
            if (it.isAvailable == true) {
                prefilledItems.add(srt)
            } else {
                prefilledItems.add("ⓘ $srt")
            }
        }

        multiSearchableSpinner.setSpinnerListItems(spinnItems, prefilledItems)
        multiSearchableSpinner.show()
    }

    private fun openCDBCSelectionSpinner(tv: TextView, v: QuoteRecurringServiceScheduleView) {
        multiSearchableSpinner.setWindowTitle(getString(R.string.str_choose_billing_categories))
        multiSearchableSpinner.setOnItemSelectListener(object :
            OnItemSelectListener {
            override fun onSelectAllClick() {

            }

            override fun onDeSelectAllClick() {
            }

            override fun onClearClick() {
            }

            override fun onItemSelected(
                positions: IntArray,
                texts: ArrayList<String>
            ) {
                // Positions index into bcForCDList, in the same order used to build the rows
                // below.
                val selectedBC = ArrayList<QuoteCalendarItemBCHolder>()
                //Setting selected BC in CD
                positions.forEachIndexed { i, selectedBCinCD ->
                    selectedBC.add(i, bcForCDList[selectedBCinCD])
                }
                v.setSelectedBCinCD(selectedBC)

                tv.setText(texts.joinToString(", "))
            }
        })

        val spinnItems = ArrayList<String>()
        // Every category gets a row, available or not, so positions stay aligned with bcForCDList.
        bcForCDList.forEachIndexed { i, item ->
            var srt = ""
            if (item.isAvailable == true) {
                srt = item.bc?.name ?: ""
                spinnItems.add(i, srt)
            } else {
                srt = item.bc?.name ?: ""
                spinnItems.add(
                    i,
                    "ⓘ $srt"
                )
            }
        }

        val prefilledItems = ArrayList<String>()
        v.selectedBCinCD.forEach {
            val srt = it.bc?.name ?: ""
            if (it.isAvailable == true) {
                prefilledItems.add(srt)
            } else {
                prefilledItems.add("ⓘ $srt")
            }
        }

        multiSearchableSpinner.setSpinnerListItems(spinnItems, prefilledItems)
        multiSearchableSpinner.show()
    }

    private fun openSOBCSelectionSpinner(tv: TextView, v: QuoteRecurringServiceScheduleView) {
        multiSearchableSpinner.setWindowTitle(getString(R.string.str_choose_billing_categories))
        multiSearchableSpinner.setOnItemSelectListener(object :
            OnItemSelectListener {
            override fun onSelectAllClick() {

            }

            override fun onDeSelectAllClick() {
            }

            override fun onClearClick() {
            }

            override fun onItemSelected(positions: IntArray, texts: ArrayList<String>) {
                // Positions index into bcForSOList, in the same order used to build the rows
                // below.
                val selectedBC = ArrayList<QuoteCalendarItemBCHolder>()
                // Setting selected BC in SO
                positions.forEachIndexed { i, selectedBCinSO ->
                    selectedBC.add(i, bcForSOList[selectedBCinSO])
                }
                v.setSelectedBCinSO(selectedBC)

                tv.setText(texts.joinToString(", "))
            }
        })

        val spinnItems = ArrayList<String>()
        // Every category gets a row, available or not, so positions stay aligned with bcForSOList.
        bcForSOList.forEachIndexed { i, item ->
            var srt = ""
            if (item.isAvailable == true) {
                srt = item.bc?.name ?: ""
                spinnItems.add(i, srt)
            } else {
                srt = item.bc?.name ?: ""
                spinnItems.add(
                    i,
                    "ⓘ $srt"
                )
            }
        }

        val prefilledItems = ArrayList<String>()
        v.selectedBCinSO.forEach {
            val srt = it.bc?.name ?: ""
            if (it.isAvailable == true) {
                prefilledItems.add(srt)
            } else {
                prefilledItems.add("ⓘ $srt")
            }
        }

        multiSearchableSpinner.setSpinnerListItems(spinnItems, prefilledItems)
        multiSearchableSpinner.show()
    }

    /**
     * Every child of llSchedules is cast to a schedule view, so adding any other view there would
     * throw. With no frequency selected, views receive an empty string.
     */
    internal fun refreshFrequency() {
        binding.llSchedules.children.forEach {
            val v = it as QuoteRecurringServiceScheduleView
            v.updateFrequencyScheduleView(selectedFrequency ?: "")
        }
    }

    private fun addScheduleView() {
        val v = QuoteRecurringServiceScheduleView(this)
        // The number is taken before the view is added and counts from 1. With two schedules
        // present, the new one is titled "Schedule #3".
        val index = binding.llSchedules.childCount + 1
        v.updateView("Schedule #$index")
        // New views start with the current frequency, the same one refreshFrequency pushes to
        // existing views.
        v.updateFrequencyScheduleView(selectedFrequency ?: "")

        // All schedule views share one listener, and each passes itself back so the pickers know
        // which view to update.
        v.setListener(scheduleListener)

        binding.llSchedules.addView(v)
    }

}
