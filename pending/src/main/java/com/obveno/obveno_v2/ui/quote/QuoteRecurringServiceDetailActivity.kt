package com.obveno.obveno_v2.ui.quote

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.BillingCategory
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.QuoteCalendarItemBCHolder
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.data.model.QuoteRecurringServiceHolder
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityQuoteRecurringServiceDetailBinding
import com.obveno.obveno_v2.ui.view.quote.QuoteRecurringServiceScheduleView
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableMultiSpinner
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class QuoteRecurringServiceDetailActivity : AppCompatActivity() {

    companion object {
        /**
         * Cloned once when the class loads and shared by every instance. The schedule-row date
         * pickers open at that moment's date, not today's.
         */
        val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        /**
         * SimpleDateFormat is not thread-safe. This shared instance is only used from dialog
         * callbacks on the main thread.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
    }

    private lateinit var binding: ActivityQuoteRecurringServiceDetailBinding
    private lateinit var color: String
    private var patientDetail: PatientDetail? = null
    var item: QuoteRecurringServiceHolder? = null
    private var selectedService: Service? = null
    private var selectedFrequency: String? = null
    var index: Int? = null
    private var searchableSpinner: SearchableSpinner? = null
    private var multiSearchableSpinner: SearchableMultiSpinner? = null
    private var currentUser: User? = null
    var isQuoteExpired: Boolean = false
    private val viewModel: QuoteRecurringServiceDetailViewModel by viewModels()

    private fun getExtras() {
        if (this.intent.hasExtra("INTENT_QUOTE_RECURRING_SERVICE")) {
            // hasExtra only proves the key exists. A null value throws at !!, and a value of
            // another type throws at the cast.
            this.item = this.intent.getParcelableExtra<Parcelable>("INTENT_QUOTE_RECURRING_SERVICE")!! as QuoteRecurringServiceHolder
        }

        if (this.intent.hasExtra("INTENT_PATIENT_DETAIL")) {
            this.patientDetail =
                this.intent.getParcelableExtra<Parcelable>("INTENT_PATIENT_DETAIL")!! as PatientDetail
        }

        // Falls back to -1 when the caller passed no index, and that -1 is what the remove result
        // sends back.
        this.index = this.intent.getIntExtra("INTENT_INDEX", -1)

        if (this.intent.hasExtra("INTENT_QUOTE_AVAILABLE_FUNDING_TYPE")) {
            this.availableFundingTypes =
                this.intent.getParcelableArrayListExtra("INTENT_QUOTE_AVAILABLE_FUNDING_TYPE")!!
        }

        if (this.intent.hasExtra("INTENT_QUOTE_AVAILABLE_SERVICE")) {
            this.availableServices =
                this.intent.getParcelableArrayListExtra("INTENT_QUOTE_AVAILABLE_SERVICE")!!
        }

        if (this.intent.hasExtra("INTENT_QUOTE_AVAILABLE_BILLING_CATEGORY")) {
            this.availableBillingCategories =
                this.intent.getParcelableArrayListExtra("INTENT_QUOTE_AVAILABLE_BILLING_CATEGORY")!!
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityQuoteRecurringServiceDetailBinding.inflate(this.layoutInflater)
        this.setContentView(this.binding.root)
        // Extras must be read before any spinner opens, because the available lists start empty
        // and are only replaced here.
        this.getExtras()
        this.setupColors()
        this.initBindingVars()
        this.setupActivityProp()
        this.setupObservers()
        // Listeners and both spinners are created only after the first layout pass runs this
        // posted task. Until then taps do nothing, and every spinner call below is a null-safe
        // no-op.
        this.window.decorView.post(Runnable { this.initializeViews() })
    }

    private fun setupObservers() {

    }

    fun setupColors() {
        // Color.parseColor throws IllegalArgumentException if PRIMARY_COLOR is not a valid colour
        // string, and that would abort onCreate.
        this.binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        this.color = this.resources.getString(R.color.colorButton)
    }

    private fun initBindingVars() {
        this.binding.hasAttachedFile = false
        this.binding.toShowFileItemCont = false
        this.binding.hasDownloadableFile = false
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(
            this@QuoteRecurringServiceDetailActivity,
            this.binding.root
        )
    }

    private fun initializeViews() {
        this.setupListeners()
        this.searchableSpinner = SearchableSpinner(this)
        this.multiSearchableSpinner = SearchableMultiSpinner(this)
    }

    private fun setupListeners() {
        // Going back sets no result, so the caller gets RESULT_CANCELED and keeps the row
        // unchanged.
        this.binding.btnBack.setOnClickListener { v: View? -> this.onBackPressed() }
        this.binding.txtService.setOnClickListener { v: View? -> this.openServiceSpinner() }
        this.binding.txtFrequency.setOnClickListener { v: View? -> this.openFrequencySpinner() }
        this.binding.txtStartDate.setOnClickListener { v: View ->
            showDatePicker(QuoteFeeDetailActivity.calendar.time, (v as TextView))
        }
        this.binding.txtEndDate.setOnClickListener { v: View ->
            showDatePicker(QuoteFeeDetailActivity.calendar.time, (v as TextView))
        }

        this.binding.btnAddSchedule.setOnClickListener { v: View -> this.addScheduleView() }
        this.binding.btnSaveCTA.setOnClickListener { v: View -> this.prepareForRecurringService() }
        this.binding.btnRemoveCTA.setOnClickListener { v: View? ->
            val output = Intent()
            output.putExtra(
                "INTENT_UPDATE_QUOTE_TYPE",
                "INTENT_DELETE_QUOTE_RECURRING_SERVICE"
            )
            output.putExtra("INTENT_UPDATE_INDEX", this.index)
            // -1 is Activity.RESULT_OK. The caller tells removal apart by the update type extra
            // and finds the row by INTENT_UPDATE_INDEX.
            this@QuoteRecurringServiceDetailActivity.setResult(-1, output)
            this@QuoteRecurringServiceDetailActivity.finish()
        }
    }

    private fun openServiceSpinner() {
        // With no services loaded, this tap asks the view model to load them and does not open the
        // spinner.
        if (this.availableServices.isNotEmpty()) {
            searchableSpinner?.setItems(
                this.availableServices.map { it.code + " - " + it.description }.toTypedArray(),
                object : SearchableSpinnerListener {
                    override fun onItemSelected(position: Int, value: String) {
                        // The position indexes availableServices directly, so the labels must stay
                        // built from the same list in the same order.
                        selectedService = availableServices[position]
                        binding.txtService.text = value
                    }

                }
            )
        } else {
            this.viewModel.getAvailableServices()
        }
    }

    /**
     * The chosen label is passed verbatim to each new schedule row, so renaming an entry changes
     * the value the row receives.
     */
    var frequencyList = arrayListOf(
        "Daily",
        "Weekly",
        "Fortnightly",
        "Monthly (Date Based)",
        "Monthly (Week Based)",
        "Yearly",
        "Poly-Weekly"
    )

    private fun openFrequencySpinner() {
        searchableSpinner?.setItems(
            this.frequencyList.toTypedArray(),
            object : SearchableSpinnerListener {
                override fun onItemSelected(position: Int, value: String) {
                    this@QuoteRecurringServiceDetailActivity.selectedFrequency = value
                    this@QuoteRecurringServiceDetailActivity.binding.txtFrequency.text =
                        this@QuoteRecurringServiceDetailActivity.selectedFrequency
                }

            }
        )
    }

    private var scheduleListener: QuoteRecurringServiceScheduleView.QuoteRecurringServiceScheduleListener =
        object : QuoteRecurringServiceScheduleView.QuoteRecurringServiceScheduleListener {
            // Only removes the view. Any data the row held is dropped with it.
            override fun onDelete(view: QuoteRecurringServiceScheduleView) {
                binding.llSchedules.removeView(view)
            }

            override fun onSleepoverStartTime(view: TextView) {
                showTimePicker(view)
            }

            override fun onDayOfWeek(view: TextView) {
                openDayOfWeekSpinner(view)
            }

            override fun onFNOccursOn(view: TextView) {
                showDatePicker(calendar.time, (view))
            }

            override fun onMWBDayOfMonth(view: TextView) {
                openMWBDayOfMonthSpinner(view)
            }

            override fun onMWBDayOfWeek(view: TextView) {
                openDayOfWeekSpinner(view)
            }

            override fun onYearlyMonth(view: TextView) {
                openYearlyMonthSpinner(view)
            }

            override fun onPolyFirstOccurrenceDate(view: TextView) {
                showDatePicker(calendar.time, (view))
            }

            override fun onStartTime(view: TextView) {
                showTimePicker(view)
            }

            override fun onFundingSource(
                view: TextView,
                v: QuoteRecurringServiceScheduleView
            ) {
                openFundingSourceSpinner(view, v)
            }

            override fun onVisitDurationBillingCategory(
                view: TextView,
                v: QuoteRecurringServiceScheduleView
            ) {
                openVCBCSelectionSpinner(view, v)
            }

            override fun onDTWCBillingCategory(
                view: TextView,
                v: QuoteRecurringServiceScheduleView
            ) {
                openDWTCBCSelectionSpinner(view, v)
            }

            override fun onCOBillingCategory(
                view: TextView,
                v: QuoteRecurringServiceScheduleView
            ) {
                openCDBCSelectionSpinner(view, v)
            }

            override fun onSOBillingCategory(
                view: TextView,
                v: QuoteRecurringServiceScheduleView
            ) {
                openSOBCSelectionSpinner(view, v)
            }

            override fun onMDBOccurrenceDate(view: TextView) {
                openMDBOccurrenceDateSpinner(view)
            }
        }


    private fun showDatePicker(date: Date, textView: TextView) {
        // A fresh Calendar per dialog, so picking a date never changes the shared seed calendars.
        val pickerCalendar = Calendar.getInstance()
        pickerCalendar.time = date
        val datePickerDialog = DatePickerDialog(
            this,
            (DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                pickerCalendar.set(year, month, dayOfMonth)
                textView.text = DATE_FORMAT.format(pickerCalendar.time)
            }),
            pickerCalendar.get(Calendar.YEAR),
            pickerCalendar.get(Calendar.MONTH),
            pickerCalendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    private fun showTimePicker(textView: TextView) {
        val timePickerDialog = TimePickerDialog(
            this,
            (TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                textView.text = "${hourOfDay}:${minute}"
            }), 0, 0, true
        )
        timePickerDialog.show()
    }

    /**
     * The row index is the child count before adding, so rows are numbered 0, 1, 2… in creation
     * order. Deleting a row does not renumber the others.
     */
    private fun addScheduleView() {
        binding.llSchedules.addView(
            QuoteRecurringServiceScheduleView(
                this,
                this.binding.llSchedules.childCount,
                this.selectedFrequency!!,
                this.scheduleListener
            )
        )

        (binding.llSchedules.getChildAt(binding.llSchedules.childCount - 1) as QuoteRecurringServiceScheduleView).onStartTime()

        // Runs once per new row. Rows that already exist are not toggled if this flag changes
        // later.
        if (this.isQuoteExpired) {
            (binding.llSchedules.getChildAt(binding.llSchedules.childCount - 1) as QuoteRecurringServiceScheduleView).toggleDeleteBtn()
        }
    }

    private fun openDayOfWeekSpinner(view: TextView) {
        searchableSpinner?.setItems(
            this.daysOfWeeks.toTypedArray(),
            object : SearchableSpinnerListener {
                override fun onItemSelected(position: Int, value: String) {
                    view.text = value
                }

            }
        )
    }

    /**
     * Only the label text is written back to the row, never the position, so the order here
     * carries no meaning downstream.
     */
    private var daysOfWeeks = arrayListOf(
        "Monday",
        "Tuesday",
        "Wednesday",
        "Thursday",
        "Friday",
        "Saturday",
        "Sunday"
    )

    /**
     * Only the label text is written back. The row receives "21st", not 21.
     */
    private var monthlyDaysNumbered = arrayListOf(
        "1st",
        "2nd",
        "3rd",
        "4th",
        "5th",
        "6th",
        "7th",
        "8th",
        "9th",
        "10th",
        "11th",
        "12th",
        "13th",
        "14th",
        "15th",
        "16th",
        "17th",
        "18th",
        "19th",
        "20th",
        "21st",
        "22nd",
        "23rd",
        "24th",
        "25th",
        "26th",
        "27th",
        "28th",
        "29th",
        "30th",
        "31st"
    )

    /**
     * Ten ordinal labels for the monthly date-based occurrence, counted from the start and then
     * from the end of the month. The chosen label is written as text.
     */
    private var mdayOfMonths = arrayListOf(
        "First",
        "Second",
        "Third",
        "Fourth",
        "Fifth",
        "Fifth Last",
        "Fourth Last",
        "Third Last",
        "Second Last",
        "Last"
    )

    private var months = arrayListOf(
        "January",
        "February",
        "March",
        "April",
        "May",
        "June",
        "July",
        "August",
        "September",
        "October",
        "November",
        "December"
    )

    private var availableFundingTypes = arrayListOf<QuoteFundingsouceItemHolder>()

    private fun openFundingSourceSpinner(view: TextView, v: QuoteRecurringServiceScheduleView) {
        searchableSpinner?.setItems(
            this.availableFundingTypes.map { it.name!! }.toTypedArray(),
            object : SearchableSpinnerListener {
                override fun onItemSelected(position: Int, value: String) {
                    view.text = value
                    v.setFundingSourceText(view.text.toString())
                    // The position indexes availableFundingTypes in label order. A null id throws
                    // after the text has already been set.
                    v.setFundingSourceId(availableFundingTypes[position].id!!)
                }

            }
        )
    }

    private var availableBillingCategories = arrayListOf<BillingCategory>()
    private var availableServices = arrayListOf<Service>()

    private fun openVCBCSelectionSpinner(view: TextView, v: QuoteRecurringServiceScheduleView) {
        searchableSpinner?.setItems(
            this.bcForVDList.map { item -> item.billing_category_description!! }.toTypedArray(),
            object : SearchableSpinnerListener {
                override fun onItemSelected(position: Int, value: String) {
                    // The row stores the id and the plain description. The visible text adds a
                    // "Selected: " prefix, so read the description from the row, not from the
                    // TextView.
                    v.setVCBCId(bcForVDList[position].id!!)
                    v.setVCBCDesc(bcForVDList[position].billing_category_description!!)
                    view.text = "Selected: ${value}"
                }

            }
        )
    }

    var bcForVDList = arrayListOf<QuoteCalendarItemBCHolder>()

    private fun openDWTCBCSelectionSpinner(view: TextView, v: QuoteRecurringServiceScheduleView) {
        searchableSpinner?.setItems(
            this.bcForDTWCList.map { item -> item.billing_category_description!! }.toTypedArray()
            ,
            object : SearchableSpinnerListener {
                override fun onItemSelected(position: Int, value: String) {
                    // Same contract as the visit-duration selection: position indexes
                    // bcForDTWCList, and a null id or description throws.
                    v.setDWTCBCId(bcForDTWCList[position].id!!)
                    v.setDWTCBCDesc(bcForDTWCList[position].billing_category_description!!)
                    view.text = "Selected: ${value}"
                }

            }
        )
    }

    var bcForDTWCList = arrayListOf<QuoteCalendarItemBCHolder>()

    private fun openCDBCSelectionSpinner(view: TextView, v: QuoteRecurringServiceScheduleView) {
        searchableSpinner?.setItems(
            this.bcForCDList.map { item -> item.billing_category_description!! }.toTypedArray()
            ,
            object : SearchableSpinnerListener {
                override fun onItemSelected(position: Int, value: String) {
                    // Position indexes bcForCDList, and the stored description carries no
                    // "Selected: " prefix.
                    v.setCOBCId(bcForCDList[position].id!!)
                    v.setCOBCDesc(bcForCDList[position].billing_category_description!!)
                    view.text = "Selected: ${value}"
                }

            }
        )
    }

    var bcForCDList = arrayListOf<QuoteCalendarItemBCHolder>()

    private fun openSOBCSelectionSpinner(view: TextView, v: QuoteRecurringServiceScheduleView) {
        searchableSpinner?.setItems(
            this.bcForSOList.map { item -> item.billing_category_description!! }.toTypedArray()
            ,
            object : SearchableSpinnerListener {
                override fun onItemSelected(position: Int, value: String) {
                    // Position indexes bcForSOList, and the stored description carries no
                    // "Selected: " prefix.
                    v.setSOBCId(bcForSOList[position].id!!)
                    v.setSOBCDesc(bcForSOList[position].billing_category_description!!)
                    view.text = "Selected: ${value}"
                }

            }
        )
    }

    var bcForSOList = arrayListOf<QuoteCalendarItemBCHolder>()

    private fun openYearlyMonthSpinner(view: TextView) {
        searchableSpinner?.setItems(
            this.months.toTypedArray(),
            object : SearchableSpinnerListener {
                override fun onItemSelected(position: Int, value: String) {
                    view.text = value
                }

            }
        )
    }

    private fun openMWBDayOfMonthSpinner(view: TextView) {
        searchableSpinner?.setItems(
            this.monthlyDaysNumbered.toTypedArray(),
            object : SearchableSpinnerListener {
                override fun onItemSelected(position: Int, value: String) {
                    view.text = value
                }

            }
        )
    }

    private fun openMDBOccurrenceDateSpinner(view: TextView) {
        searchableSpinner?.setItems(
            this.mdayOfMonths.toTypedArray(),
            object : SearchableSpinnerListener {
                override fun onItemSelected(position: Int, value: String) {
                    view.text = value
                }

            }
        )
    }

    fun prepareForRecurringService() {

    }
}
