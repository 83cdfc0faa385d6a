package com.obveno.obveno_v2.ui.quote

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.TextView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.BillingCategory
import com.obveno.obveno_v2.data.model.QuoteCalendarItemBCHolder
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.databinding.ActivityQuoteRecurringServiceDetailBinding
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class QuoteRecurringServiceDetailActivity : Hilt_QuoteRecurringServiceDetailActivity() {

    private lateinit var binding: ActivityQuoteRecurringServiceDetailBinding
    private lateinit var searchableSpinner: SearchableSpinner
    private lateinit var selectedFrequency: String
    private var selectedService: Service? = null
    private var frequencyList: ArrayList<String> = ArrayList()
    private var daysOfWeeks: ArrayList<String> = ArrayList()
    private var mdayOfMonths: ArrayList<String> = ArrayList()
    private var monthlyDaysNumbered: ArrayList<String> = ArrayList()
    private var months: ArrayList<String> = ArrayList()
    private var availableBillingCategories: ArrayList<BillingCategory> = ArrayList()
    private var availableServices: ArrayList<Service> = ArrayList()

    private var bcForVDList: ArrayList<QuoteCalendarItemBCHolder> = ArrayList()
    private var bcForDTWCList: ArrayList<QuoteCalendarItemBCHolder> = ArrayList()
    private var bcForCDList: ArrayList<QuoteCalendarItemBCHolder> = ArrayList()
    private var bcForSOList: ArrayList<QuoteCalendarItemBCHolder> = ArrayList()

    /**
     * Sorts the selected service's billing categories into one list per billingcategory_type_id
     * (1, 2, 3 and 5); other type ids are skipped. Does nothing while no service is selected. The
     * lists are never cleared here, so entries added for an earlier service stay when another is
     * picked.
     */
    fun setupBCLookup() {
        selectedService?.billingcategories?.let { serBCS ->
            availableBillingCategories.forEach { bcHolder ->
                serBCS.forEach {
                    // Only billing categories still in effect and matching this holder
                    if ((it.effective_to == null || it.effective_to.after(calendar.time) || it.effective_to == calendar.time) && bcHolder.id == it.billingcategory_id) {

                        // A match counts as in effect when effective_to is null, after the shared
                        // calendar time, or equal to it.
                        when (bcHolder.billingcategory_type_id) {
                            1L -> {
                                // Duplicate check by bc id, so running this again on each service
                                // selection adds nothing twice. Only whether a match exists
                                // matters, not which one.
                                var checker: QuoteCalendarItemBCHolder? = null
                                bcForVDList.forEach { holder ->
                                    holder.bc?.let {
                                        // Inside this let, it is holder.bc; in the add below, it
                                        // is the service's billing category entry again, so its id
                                        // is the one stored.
                                        if (it.id == bcHolder.id) {
                                            checker = holder
                                        }
                                    }
                                }
                                checker?.let {
                                    // So we have in the bcForVDList this bc
                                    // No need to add
                                } ?: run { // Not found
                                    bcForVDList.add(
                                        QuoteCalendarItemBCHolder(
                                            bcHolder,
                                            true,
                                            it.id
                                        )
                                    )
                                }
                            }
                            2L -> {
                                var checker: QuoteCalendarItemBCHolder? = null
                                bcForDTWCList.forEach { holder ->
                                    holder.bc?.let {
                                        if (it.id == bcHolder.id) {
                                            checker = holder
                                        }
                                    }
                                }
                                checker?.let {
                                    // So we have in the bcForDTWCList this bc
                                    // No need to add
                                } ?: run { // Not found
                                    bcForDTWCList.add(
                                        QuoteCalendarItemBCHolder(
                                            bcHolder,
                                            true,
                                            it.id
                                        )
                                    )
                                }
                            }
                            3L -> {
                                var checker: QuoteCalendarItemBCHolder? = null
                                bcForCDList.forEach { holder ->
                                    holder.bc?.let {
                                        if (it.id == bcHolder.id) {
                                            checker = holder
                                        }
                                    }
                                }
                                checker?.let {
                                    // So we have in the bcForCDList this bc
                                    // No need to add
                                } ?: run { // Not found
                                    bcForCDList.add(
                                        QuoteCalendarItemBCHolder(
                                            bcHolder,
                                            true,
                                            it.id
                                        )
                                    )
                                }
                            }
                            5L -> {
                                var checker: QuoteCalendarItemBCHolder? = null
                                bcForSOList.forEach { holder ->
                                    holder.bc?.let {
                                        if (it.id == bcHolder.id) {
                                            checker = holder
                                        }
                                    }
                                }
                                checker?.let {
                                    // So we have in the bcForSOList this bc
                                    // No need to add
                                } ?: run { // Not found
                                    bcForSOList.add(
                                        QuoteCalendarItemBCHolder(
                                            bcHolder,
                                            true,
                                            it.id
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun openServiceSpinner() {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_services))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            @SuppressLint("SetTextI18n")
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.txtService.text = selectedString
                // The position indexes availableServices directly, which holds because the spinner
                // list below is built from it in the same order.
                selectedService = availableServices[position]
                // Fills the billing category lists before the two following calls run.
                setupBCLookup()
                checkScheduleBCStatus()
                populateServiceLineItems()
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
            }
        })

        val list: ArrayList<String> = arrayListOf()
        // A service with no name still takes a row, shown as an empty string, so positions stay
        // aligned with availableServices.
        availableServices.forEachIndexed { i, item -> list.add(i, item.name ?: "") }

        // The spinner is shared, so each open replaces the listener and the items; both must be
        // set before show.
        searchableSpinner.setSpinnerListItems(list)
        searchableSpinner.show()
    }

    private fun openFrequencySpinner() {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_frequency))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            @SuppressLint("SetTextI18n")
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.txtFrequency.text = selectedString
                // Only set here, so reading selectedFrequency before a frequency is picked throws
                // UninitializedPropertyAccessException.
                selectedFrequency = selectedString
                refreshFrequency()
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
            }
        })
        searchableSpinner.setSpinnerListItems(frequencyList)
        searchableSpinner.show()
    }

    private fun showDatePicker(date: Date, textView: TextView) {
        // A separate Calendar, so picking a date never touches the shared one; the time of day
        // from date is kept.
        val calendarLocal = Calendar.getInstance().clone() as Calendar
        calendarLocal.time = date
        val year = calendarLocal.get(Calendar.YEAR)
        val month = calendarLocal.get(Calendar.MONTH)
        val day = calendarLocal.get(Calendar.DAY_OF_MONTH)
        // DatePickerDialog months are zero-based like Calendar.MONTH, so the values pass through
        // unchanged, e.g. March is 2 both ways.
        val datePickerDialog =
            DatePickerDialog(
                this,
                { view, year, month, dayOfMonth ->
                    calendarLocal.apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                        set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        textView.text = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(this.time)
                    }
                },
                year,
                month,
                day
            )

        datePickerDialog.show()
    }

    private fun showTimePicker(textView: TextView) {
        // Declared ahead of the listener so the listener can dismiss the dialog it belongs to.
        var timePickerDialog: TimePickerDialog? = null
        val timeSetListener = TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
            val datetime = Calendar.getInstance()
            datetime.set(Calendar.HOUR_OF_DAY, hour)
            datetime.set(Calendar.MINUTE, minute)
            datetime.set(Calendar.SECOND, 0)
            val time = datetime.time
            textView.text = time.formatTo(DateUtil.DATE_FORMAT_HH_MM_AAA)
            timePickerDialog?.dismiss()
        }

        timePickerDialog = TimePickerDialog(
            this,
            timeSetListener,
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            false
        )
        timePickerDialog?.show()
    }

    private fun openDayOfWeekSpinner(view: TextView) {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_day_of_week))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                // Only the chosen text is kept; the position is discarded, so the TextView's text
                // is the sole record of the choice.
                view.text = selectedString
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
            }
        })
        searchableSpinner.setSpinnerListItems(daysOfWeeks)
        searchableSpinner.show()
    }

    private fun openMWBDayOfMonthSpinner(view: TextView) {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_day_of_month))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                view.text = selectedString
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
            }
        })
        searchableSpinner.setSpinnerListItems(mdayOfMonths)
        searchableSpinner.show()
    }

    private fun openYearlyMonthSpinner(view: TextView) {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_month))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                view.text = selectedString
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
            }
        })
        searchableSpinner.setSpinnerListItems(months)
        searchableSpinner.show()
    }

    private fun openMDBOccurrenceDateSpinner(view: TextView) {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_occurrence_date))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                view.text = selectedString
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
            }
        })
        searchableSpinner.setSpinnerListItems(monthlyDaysNumbered)
        searchableSpinner.show()
    }

    companion object {
        /**
         * Created once when the class is first loaded and shared by every instance of this
         * activity; nothing here advances it, so the effective-date check in setupBCLookup and the
         * time picker's starting hour and minute both use that load-time moment, not the current
         * time.
         */
        private val calendar = Calendar.getInstance()
    }
}
