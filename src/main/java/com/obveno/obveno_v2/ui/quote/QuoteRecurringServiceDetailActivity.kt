/*
 * Lets the user create or edit one recurring service of a quote: a service, a frequency, start and
 * end dates, and a list of schedule rows, then returns the result to the calling screen through
 * setResult. Intent extras supply the item being edited, the client details and the available
 * services, funding sources and billing categories. When the view model publishes the current
 * user, the screen either adds one blank schedule row or rebuilds its rows from the existing item.
 * Four billing category lookup lists, filled by setupBCLookup, are shared by row prefill, the
 * multi-select spinners and checkScheduleBCStatus, so the lookup has to run before any row is
 * prefilled.
 */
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
import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.QuoteScheduleHolder
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.toast
import android.annotation.SuppressLint
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import androidx.core.view.children
import android.app.Activity
import com.obveno.obveno_v2.data.model.BookingDetail
import com.obveno.obveno_v2.data.model.Careplan
import com.obveno.obveno_v2.data.model.Location
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.data.model.Schedule

/**
 * Hilt entry point; the viewModels() delegate below gets QuoteRecurringServiceDetailViewModel
 * through this annotation, and removing it would break that lookup.
 */
@AndroidEntryPoint
class QuoteRecurringServiceDetailActivity : Hilt_QuoteRecurringServiceDetailActivity() {
    companion object {
        /**
         * A new Calendar on each access. The schedule-row date pickers open at today's date.
         */
        val calendar: Calendar get() = Calendar.getInstance()
        /**
         * Same pattern for the start and end text fields and for the valid_from and valid_to
         * strings in the result, so those values round-trip: setupItem writes them with this
         * format, and prepareForRecurringService reads them back with parseToDate and formats them
         * again.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
    }


    /**
     * Assigned first in onCreate. Every other method reaches the layout through it, so none of
     * them may run before onCreate has inflated it.
     */
    private lateinit var binding: ActivityQuoteRecurringServiceDetailBinding
    private lateinit var color: String
    /**
     * Null when the INTENT_PATIENT_DETAIL extra is absent. The safe calls in
     * prepareForRecurringService then leave every Location and calendar-item field that comes from
     * it null instead of failing.
     */
    private var patientDetail: PatientDetail? = null
    /**
     * Null means a new recurring service is being created. Non-null means an existing one is being
     * edited, which decides whether the observer adds a blank row or calls setupItem, and which
     * result branch prepareForRecurringService takes.
     */
    var item: QuoteRecurringServiceHolder? = null
    /**
     * Must be set before saving, since prepareForRecurringService stops with a toast while it is
     * null. It is set by the service spinner, or matched by id against QuoteGlobal.services in
     * setupItem. It also drives setupBCLookup and the line items of every row.
     */
    private var selectedService: Service? = null
    /**
     * Holds one of the display labels in frequencyList, or null until one is chosen. Each row
     * renders its frequency-specific fields from it, and prepareForRecurringService maps it to the
     * value sent back.
     */
    private var selectedFrequency: String? = null
    /**
     * Gets -1 from getIntExtra when INTENT_INDEX is missing. It is echoed back as
     * INTENT_UPDATE_INDEX on remove and on update, so the caller can find the row it handed over.
     */
    var index: Int? = null
    /**
     * Both spinners are created in initializeViews and reused by every picker. Each open call
     * replaces the title, the listener and the items, so only the most recently opened picker's
     * callback is live.
     */
    private lateinit var searchableSpinner: SearchableSpinner
    private lateinit var multiSearchableSpinner: SearchableMultiSpinner
    private var currentUser: User? = null
    /**
     * Set by setupItem before any saved row is added. addScheduleFromItemsView reads it to disable
     * every rebuilt row of an expired or cancelled quote.
     */
    var isQuoteExpired: Boolean = false
    private val viewModel: QuoteRecurringServiceDetailViewModel by viewModels()

    /**
     * Copies the intent extras into fields. Each key is read only when hasExtra reports it, so a
     * missing key leaves the field default: a null item or patient detail, and empty funding,
     * service and billing category lists.
     */
    private fun getExtras() {
        if (this.intent.hasExtra("INTENT_QUOTE_RECURRING_SERVICE")) {
            this.item = this.intent.getParcelableExtra<Parcelable>("INTENT_QUOTE_RECURRING_SERVICE")!! as QuoteRecurringServiceHolder
        }

        if (this.intent.hasExtra("INTENT_PATIENT_DETAIL")) {
            this.patientDetail =
                this.intent.getParcelableExtra<Parcelable>("INTENT_PATIENT_DETAIL")!! as PatientDetail
        }

        // Read unconditionally. For a new item the caller does not send it, so it stays -1.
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

    /**
     * The order matters. The binding must exist before setContentView and before any setup that
     * touches views. getExtras must run before setupObservers, because the currentUser callback
     * branches on item. setupBCLookup, called later, reads the lists that getExtras fills.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityQuoteRecurringServiceDetailBinding.inflate(this.layoutInflater)
        this.setContentView(this.binding.root)
        this.getExtras()
        this.setupColors()
        this.initBindingVars()
        this.setupActivityProp()
        this.setupObservers()
        // initializeViews runs on a later main-thread message. Click listeners and both spinner
        // instances therefore exist only after onCreate has returned.
        this.window.decorView.post(Runnable { this.initializeViews() })
    }

    /**
     * The currentUser observer is what starts the screen's content. A null item gets a single
     * blank schedule row and no remove button. Otherwise setupItem rebuilds the service,
     * frequency, dates and rows from the item. errorMsg and isLoading only feed the UI.
     */
    private fun setupObservers() {
        viewModel.currentUser.observe(this) {
            currentUser = it
            if (item == null) {
                addScheduleView()
                // A new item has nothing to delete, so the remove action is hidden.
                binding.btnRemoveCTA.gone()
            } else {
                setupItem()
            }
        }
        viewModel.currentUserProfile.observe(this) { }
        viewModel.errorMsg.observe(this) {
            // Null or empty messages are ignored, so clearing the error value shows no toast.
            if (!it.isNullOrEmpty()) {
                it.toast(this)
            }
        }
        viewModel.isLoading.observe(this) {
            // The loading flag is passed to the layout binding, which decides how loading is
            // shown.
            binding.setIsLoading(it)
        }
    }

    fun setupColors() {
        // Color.parseColor throws IllegalArgumentException if ColorUtil.PRIMARY_COLOR is not a
        // colour string it can parse.
        this.binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        this.color = this.resources.getString(R.color.colorButton)
    }

    /**
     * Sets the file-attachment layout variables to false so those parts of the layout start in
     * their hidden or empty state.
     */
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

    /**
     * Listeners are attached before the spinners are built. This works because the spinners are
     * used only from click handlers, which cannot fire until this method has finished.
     */
    private fun initializeViews() {
        this.setupListeners()
        this.searchableSpinner = SearchableSpinner(this)
        this.multiSearchableSpinner = SearchableMultiSpinner(this)
    }

    private fun setupListeners() {
        this.binding.btnBack.setOnClickListener { v: View? -> this.onBackPressed() }
        this.binding.txtService.setOnClickListener { v: View? -> this.openServiceSpinner() }
        this.binding.txtFrequency.setOnClickListener { v: View? -> this.openFrequencySpinner() }
        // Both date fields open the picker at today's date rather than at the date already shown,
        // because the companion calendar is a fresh instance on every access.
        this.binding.txtStartDate.setOnClickListener { v: View ->
            showDatePicker(calendar.time, (v as TextView))
        }
        this.binding.txtEndDate.setOnClickListener { v: View ->
            showDatePicker(calendar.time, (v as TextView))
        }

        this.binding.btnAddSchedule.setOnClickListener { v: View -> this.addScheduleView() }
        this.binding.btnSaveCTA.setOnClickListener { v: View -> this.prepareForRecurringService() }
        // Removal needs no validation. The result carries only the delete type and the index, and
        // the screen closes at once.
        this.binding.btnRemoveCTA.setOnClickListener { v: View? ->
            val output = Intent()
            output.putExtra(
                "INTENT_UPDATE_QUOTE_TYPE",
                "INTENT_DELETE_QUOTE_RECURRING_SERVICE"
            )
            output.putExtra("INTENT_UPDATE_INDEX", this.index)
            // The caller tells removal apart by the update type extra and finds the row by
            // INTENT_UPDATE_INDEX.
            this@QuoteRecurringServiceDetailActivity.setResult(Activity.RESULT_OK, output)
            this@QuoteRecurringServiceDetailActivity.finish()
        }
    }

    /**
     * The spinner's labels are built in the same order as availableServices, so the position it
     * returns indexes straight back into that list.
     */
    private fun openServiceSpinner() {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_services))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            @SuppressLint("SetTextI18n")
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.txtService.setText(selectedString)
                // A new service invalidates the lookup lists. The four lists are cleared before
                // setupBCLookup rebuilds them, so categories of the previous service do not
                // linger. checkScheduleBCStatus then refreshes each row's error flags, and
                // populateServiceLineItems replaces every row's line items with the new service's.
                selectedService = availableServices[position]
                bcForVDList.clear()
                bcForDTWCList.clear()
                bcForCDList.clear()
                bcForSOList.clear()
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
        // Inserting at index i while i counts up from 0 is the same as appending, so label i
        // belongs to availableServices[i]. A service with a null name shows as an empty label.
        availableServices.forEachIndexed { i, item -> list.add(i, item.name ?: "") }

        searchableSpinner.setSpinnerListItems(list)
        searchableSpinner.show()
    }

    /**
     * These exact labels are matched case-sensitively in the orderOfDelivery mapping and in
     * setupItem's renewPeriod lookup. They are matched lowercased in each row's frequency switch
     * and in addScheduleFromItemsView. Renaming one label means changing every one of those
     * places.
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

    /**
     * Choosing a frequency stores the label and calls refreshFrequency, so rows that already exist
     * switch to that frequency's fields as well as rows added later.
     */
    private fun openFrequencySpinner() {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_frequency))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            @SuppressLint("SetTextI18n")
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.txtFrequency.setText(selectedString)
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

    /**
     * A single listener is shared by every schedule row. Each callback receives the tapped
     * TextView, and for billing category and funding pickers also the row, so the picker writes
     * its result straight into that row.
     */
    private var scheduleListener: QuoteRecurringServiceScheduleView.QuoteRecurringServiceScheduleListener =
        object : QuoteRecurringServiceScheduleView.QuoteRecurringServiceScheduleListener {
            override fun onDelete(view: QuoteRecurringServiceScheduleView) {
                // Removing the view is the only effect. Because validation and saving walk
                // llSchedules' children, a removed row drops out of both.
                binding.llSchedules.removeView(view)
            }

            override fun onSleepoverStartTime(view: TextView) {
                showTimePicker(view)
            }

            override fun onDayOfWeek(view: TextView) {
                openDayOfWeekSpinner(view)
            }

            override fun onFNOccursOn(view: TextView) {
                // Fortnightly and poly-weekly first-occurrence dates use the same date picker as
                // the main date fields, also opened at today.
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

    /**
     * Seeds the dialog with the year, month and day of date. Calendar.MONTH is zero-based and
     * DatePickerDialog uses the same convention, so no offset is applied. For example, picking the
     * fifth of March arrives as month 2 and is stored back as Calendar.MONTH 2. The chosen day is
     * written into textView with DateUtil.DATE_FORMAT_YYYY_MM_DD, and prepareForRecurringService
     * or the row later reads that text back.
     */
    private fun showDatePicker(date: Date, textView: TextView) {
        val calendarLocal = Calendar.getInstance().clone() as Calendar
        calendarLocal.time = date
        val year = calendarLocal.get(Calendar.YEAR)
        val month = calendarLocal.get(Calendar.MONTH)
        val day = calendarLocal.get(Calendar.DAY_OF_MONTH)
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
        var timePickerDialog: TimePickerDialog? = null
        // Builds a time on today's date with the chosen hour and minute and seconds set to zero.
        // For example, 14 and 5 give 2:05 PM in the 12-hour pattern DATE_FORMAT_HH_MM_AAA implies.
        // Only the formatted text is kept in textView.
        val timeSetListener = TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
            val datetime = Calendar.getInstance()
            datetime.set(Calendar.HOUR_OF_DAY, hour)
            datetime.set(Calendar.MINUTE, minute)
            datetime.set(Calendar.SECOND, 0)
            val time = datetime.time
            textView.text = time.formatTo(DateUtil.DATE_FORMAT_HH_MM_AAA)
            timePickerDialog?.dismiss()
        }

        // The dialog opens at the current hour and minute, with the 24-hour view turned off by the
        // false argument.
        timePickerDialog = TimePickerDialog(
            this,
            timeSetListener,
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            false
        )
        timePickerDialog?.show()
    }

    /**
     * Numbers a new row from the current child count, so with two rows present the new one is
     * titled "Schedule #3". With no frequency chosen yet, the row is rendered for an empty
     * frequency until refreshFrequency runs.
     */
    private fun addScheduleView() {
        val v = QuoteRecurringServiceScheduleView(this)
        val index = binding.llSchedules.childCount + 1
        v.updateView("Schedule #$index")
        v.updateFrequencyScheduleView(selectedFrequency ?: "")

        v.setListener(scheduleListener)

        binding.llSchedules.addView(v)
    }

    /**
     * Serves both the weekly day picker and the week-based monthly day picker. Only the label is
     * written here; prepareForRecurringService turns it back into a 1-based day number using
     * daysOfWeeks.
     */
    private fun openDayOfWeekSpinner(view: TextView) {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_day_of_week))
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
        searchableSpinner.setSpinnerListItems(daysOfWeeks)
        searchableSpinner.show()
    }

    /**
     * List order defines the stored day number: index + 1 when saving and day - 1 when loading.
     * Monday is 1 and Sunday is 7, so reordering this list would shift every saved and reloaded
     * weekday.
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
     * Position + 1 is the stored day of month. For example, "21st" sits at index 20 and is saved
     * as 21, and a loaded day_of_month of 21 shows as "21st".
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
     * Only the display order of the week-of-month labels. Their numeric values come from the
     * explicit mappings in prepareForRecurringService and addScheduleFromItemsView: First to Fifth
     * are 1 to 5, and Last to Fifth Last are -1 to -5.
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

    /**
     * Index + 1 is the stored month number, for example "March" is 3. addScheduleFromItemsView
     * uses month - 1 to get the label back.
     */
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

    /**
     * Filled from INTENT_QUOTE_AVAILABLE_FUNDING_TYPE. Each entry carries either an itemActual or
     * an itemQoute form, and every reader checks itemActual first.
     */
    var availableFundingTypes = ArrayList<QuoteFundingsouceItemHolder>()


    /**
     * Labels come from reference_code of whichever form the entry has, and an absent code gives an
     * empty label. Labels are inserted in list order, so a selected position indexes back into
     * availableFundingTypes. FundingSourceSpinnerListener is given the text view, the row and this
     * activity to handle the pick.
     */
    private fun openFundingSourceSpinner(tv: TextView, v: QuoteRecurringServiceScheduleView) {

        searchableSpinner.setWindowTitle(getString(R.string.str_choose_client_funding_source))

        searchableSpinner.setOnItemSelectListener(FundingSourceSpinnerListener(tv, v, this))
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

    private var availableBillingCategories = arrayListOf<BillingCategory>()
    private var availableServices = arrayListOf<Service>()

    /**
     * All four billing category pickers share one pattern. Spinner labels are built from the
     * lookup list in list order, with unavailable entries prefixed "ⓘ ". The returned positions
     * therefore index into the same lookup list. A pick replaces the row's whole selection for
     * that section and writes the labels joined with ", " into tv.
     */
    private fun openVCBCSelectionSpinner(tv: TextView, v: QuoteRecurringServiceScheduleView) {
        multiSearchableSpinner.setWindowTitle(getString(R.string.str_choose_billing_categories))
        multiSearchableSpinner.setOnItemSelectListener(object :
            OnItemSelectListener {
            fun onSelectAllClick() {

            }
            fun onDeSelectAllClick() {
            }
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
            }

            override fun setOnMultipleItemsSelectedListener(positions: ArrayList<Int>, texts: ArrayList<String>) {

                val selectedBC = ArrayList<QuoteCalendarItemBCHolder>()
                //Setting selected BC in VD
                positions.forEachIndexed { i, selectedBCinVD ->
                    selectedBC.add(i, bcForVDList[selectedBCinVD])
                }
                v.selectedBCinVD = selectedBC


                tv.setText(texts.joinToString(", "))

            }
        })
        // Unavailable billing categories are marked with "ⓘ"
        val spinnItems = ArrayList<String>()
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

        // Prefill labels are built with the same prefix rule as the spinner labels, so the row's
        // current picks can match their spinner entries by text.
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

    /**
     * Lookup list for billing category type 1. setupBCLookup adds available holders to it, and
     * addScheduleFromItemsView appends unavailable holders still referenced by saved schedules.
     * The service spinner clears it whenever a different service is chosen.
     */
    var bcForVDList = arrayListOf<QuoteCalendarItemBCHolder>()

    /**
     * Same selection flow as openVCBCSelectionSpinner, but over bcForDTWCList, and the result
     * replaces the row's selectedBCinDTWC.
     */
    private fun openDWTCBCSelectionSpinner(tv: TextView, v: QuoteRecurringServiceScheduleView) {
        multiSearchableSpinner.setWindowTitle(getString(R.string.str_choose_billing_categories))
        multiSearchableSpinner.setOnItemSelectListener(object :
            OnItemSelectListener {
            fun onSelectAllClick() {

            }

            fun onDeSelectAllClick() {
            }

            override fun setOnItemSelectListener(position: Int, selectedString: String) {
            }

            override fun setOnMultipleItemsSelectedListener(positions: ArrayList<Int>, texts: ArrayList<String>) {
                val selectedBC = ArrayList<QuoteCalendarItemBCHolder>()
                // Setting selected BC in DTWC
                positions.forEachIndexed { i, selectedBCforDTWC ->
                    selectedBC.add(i, bcForDTWCList[selectedBCforDTWC])
                }
                v.selectedBCinDTWC = selectedBC

                tv.setText(texts.joinToString(", "))
            }
        })
        val spinnItems = ArrayList<String>()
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

    /**
     * Lookup list for billing category type 2, filled and cleared the same way as bcForVDList.
     */
    var bcForDTWCList = arrayListOf<QuoteCalendarItemBCHolder>()

    /**
     * Same selection flow as openVCBCSelectionSpinner, over bcForCDList, replacing the row's
     * selectedBCinCD.
     */
    private fun openCDBCSelectionSpinner(tv: TextView, v: QuoteRecurringServiceScheduleView) {
        multiSearchableSpinner.setWindowTitle(getString(R.string.str_choose_billing_categories))
        multiSearchableSpinner.setOnItemSelectListener(object :
            OnItemSelectListener {
            fun onSelectAllClick() {

            }

            fun onDeSelectAllClick() {
            }

            override fun setOnItemSelectListener(position: Int, selectedString: String) {
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                texts: ArrayList<String>
            ) {
                val selectedBC = ArrayList<QuoteCalendarItemBCHolder>()
                //Setting selected BC in CD
                positions.forEachIndexed { i, selectedBCinCD ->
                    selectedBC.add(i, bcForCDList[selectedBCinCD])
                }
                v.selectedBCinCD = selectedBC

                tv.setText(texts.joinToString(", "))
            }
        })

        val spinnItems = ArrayList<String>()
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

    /**
     * Lookup list for billing category type 3, filled and cleared the same way as bcForVDList.
     */
    var bcForCDList = arrayListOf<QuoteCalendarItemBCHolder>()

    /**
     * Same selection flow as openVCBCSelectionSpinner, over bcForSOList, replacing the row's
     * selectedBCinSO.
     */
    private fun openSOBCSelectionSpinner(tv: TextView, v: QuoteRecurringServiceScheduleView) {
        multiSearchableSpinner.setWindowTitle(getString(R.string.str_choose_billing_categories))
        multiSearchableSpinner.setOnItemSelectListener(object :
            OnItemSelectListener {
            fun onSelectAllClick() {

            }

            fun onDeSelectAllClick() {
            }

            override fun setOnItemSelectListener(position: Int, selectedString: String) {
            }

            override fun setOnMultipleItemsSelectedListener(positions: ArrayList<Int>, texts: ArrayList<String>) {
                val selectedBC = ArrayList<QuoteCalendarItemBCHolder>()
                // Setting selected BC in SO
                positions.forEachIndexed { i, selectedBCinSO ->
                    selectedBC.add(i, bcForSOList[selectedBCinSO])
                }
                v.selectedBCinSO = selectedBC

                tv.setText(texts.joinToString(", "))
            }
        })

        val spinnItems = ArrayList<String>()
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
     * Lookup list for billing category type 5, filled and cleared the same way as bcForVDList.
     */
    var bcForSOList = arrayListOf<QuoteCalendarItemBCHolder>()

    /**
     * Writes the month label into the row. prepareForRecurringService maps it back to 1 to 12
     * through the months list.
     */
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

    /**
     * Writes a week-of-month label such as "Second Last" into the row. On save it becomes -2
     * through the mapping in prepareForRecurringService.
     */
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

    /**
     * Writes an ordinal day label such as "3rd" into the row. On save it becomes day_of_month 3
     * through its position in monthlyDaysNumbered.
     */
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

    /**
     * Checks run in order: service, then frequency, then each row's isAllItemsValid. The first
     * failure shows its message and stops without a result. It then turns each row into schedule
     * data, either a new Schedule or edits to the row's existing event or quote schedule, and
     * sends the item back with setResult before finishing.
     */
    fun prepareForRecurringService(){
        if(selectedService == null){
            "Service is Required.".toast(this)
            return
        }

        if(selectedFrequency == null){
            "Frequency is Required.".toast(this)
            return
        }

        val llSchedules = binding.llSchedules

        for(i in 0 until llSchedules.childCount){

            val v =  llSchedules.getChildAt(i) as QuoteRecurringServiceScheduleView

            // isAllItemsValid returns a message for the first problem in the row, or null when the
            // row is complete. Rows are checked top to bottom, so only the first failing row's
            // message is shown.
            if(v.isAllItemsValid() != null){
                (v.isAllItemsValid()!!).toast(this)
                return
            }

        }


        // The date fields are parsed back from their text. When parseToDate yields null, for
        // example for an empty field, the matching valid_from or valid_to stays null.
        val startDate = binding.txtStartDate.text.toString().parseToDate()
        val endDate = binding.txtEndDate.text.toString().parseToDate()

        var strStartDate: String? = null
        var strEndDate: String? = null

        if(startDate != null){
            strStartDate = DATE_FORMAT.format(startDate)
        }


        if(endDate != null){
            strEndDate = DATE_FORMAT.format(endDate)
        }



        val schedules = ArrayList<Schedule>()
        val quoteSchedules = ArrayList<Quote.QuoteData.QuoteRecurringService.QuoteRecurringServiceCalendarItem.QuoteRecurringServiceCalendarItemSchedule>()

        val llSchedules1 = binding.llSchedules

        for(j in 0 until llSchedules1.childCount){

            val v = llSchedules1.getChildAt(j) as QuoteRecurringServiceScheduleView

            // Only the fields that the row's frequency uses are filled below, and the rest stay
            // null. _daily starts at 0 and becomes 1 only for daily rows.
            var date: String? = null
            var day: Int? = null
            var dayOfMonth: Int? = null
            var month: Int? = null
            var numberOfWeeks: Int? = null
            var _daily: Int? = 0



            val startTime = v.getStartTime()
            val duration = v.getDuration()
            val frequency = v.frequency


            // The switch uses the row's own frequency, lowercased, so it matches the frequencyList
            // labels regardless of case. A frequency not listed leaves every value null and _daily
            // at 0.
            when (frequency?.lowercase()){
                "weekly" -> {
                    daysOfWeeks.forEachIndexed{
                           i, value ->
                        if(value == v.getDayOfWeek()){
                            // The weekday label becomes its 1-based position, for example
                            // "Wednesday" gives 3. A blank or unknown label leaves day null.
                            day = i + 1
                        }
                    }
                }

                "fortnightly" -> {
                    date = v.getFNDate()
                    // Fortnightly always stores number_of_weeks 2. setupItem relies on this value
                    // to show a polyweekly plan as Fortnightly again.
                    numberOfWeeks = 2
                }

                "monthly (week based)" -> {
                    daysOfWeeks.forEachIndexed{
                           i, value ->
                        if(value == v.getMWBDayOfWeek()){
                            day = i + 1
                        }
                    }



                    // For example, "Fifth" gives 5 and "Second Last" gives -2. An empty or unknown
                    // label gives null.
                    dayOfMonth = when(v.getMWBDayOfMonth()){
                        "First" ->{
                            1
                        }
                        "Second"->{
                            2
                        }
                        "Third" ->{
                            3
                        }
                        "Fourth" ->{
                            4
                        }
                        "Fifth" ->{
                            5
                        }
                        "Last" ->{
                            -1
                        }
                        "Second Last" ->{
                            -2
                        }
                        "Third Last" ->{
                            -3
                        }
                        "Fourth Last" ->{
                            -4
                        }
                        "Fifth Last" ->{
                            -5
                        }
                        else ->{
                            null
                        }
                    }
                }

                "poly-weekly" -> {

                    date = v.getPolyFirstOccurrenceDate()
                    // Poly-weekly takes both its first occurrence date and its week interval from
                    // the row.
                    numberOfWeeks =  v.getPolyNumberOfWeek()
                }

                "monthly (date based)" -> {
                    monthlyDaysNumbered.forEachIndexed{
                           i, value ->
                        if(value == v.getMDBOccuranceDate()){
                            // For example, "3rd" gives 3. An unmatched label leaves dayOfMonth
                            // null.
                            dayOfMonth = i + 1
                        }
                    }
                }

                "yearly" -> {
                    // The yearly day is typed text. Text that is not a number, such as an empty
                    // field, leaves dayOfMonth null instead of failing.
                    v.getYearlyDayOfMonth().toIntOrNull()?.let{
                        dayOfMonth = it
                    }

                    months.forEachIndexed{
                           i, value ->
                        if(value == v.getYearlyMonth()){
                            // For example, "March" gives month 3.
                            month = i + 1
                        }
                    }
                }

                "daily" -> {
                    _daily = 1
                }

            }


            // The row builds two forms of its billing category data. The full form goes into new
            // and event-schedule booking details, and the id form into quote-schedule booking
            // details. Line items are built against the selected service's id.
            val bD_Service_Billing_Categories = v.createServiceBillingCategoryData()
            val bD_Service_Billing_CategoriesIDs = v.createServiceBillingCategoryIDData()
            val bD_Items = v.createLineItemData(selectedService?.id)

            var strFundingSource : Long? = null



            // When both forms are present, the itemActual id wins because it is assigned second.
            v.selectedFundingSource?.itemQoute?.let {
                strFundingSource = it.data?.id
            }

            v.selectedFundingSource?.itemActual?.let {
                strFundingSource = it.id
            }


            // A row with no item is new. It gets a fresh BookingDetail and Schedule with id 0.
            // Their arguments are positional, so a change to either constructor's parameter order
            // would silently move these values.
            if(v.item == null){
                val bookingDetails = BookingDetail(
                    0,
                    null,
                    null,
                    null,
                    selectedService?.id,
                    strFundingSource,
                    v.getIsSO(),
                    v.getSOStartTime(),
                    v.getSODuration()?.toLong(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    bD_Service_Billing_Categories,
                    null,
                    bD_Items,
                    0,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    v.getIsUDFS(),
                    null,
                    null,
                    null
                )
                val schedule = Schedule(
                    0,
                    startTime,
                    null,
                    duration?.toLong(),
                    date,
                    null,
                    null,
                    null,
                    day,
                    dayOfMonth,
                    month,
                    numberOfWeeks,
                    _daily,
                    bookingDetails,
                    v.getIsCOL(),
                    v.getIsDOPF()
                )

                schedules.add(schedule)
            }else{

                // A row loaded from an event schedule is edited in place. The objects inside the
                // row's item are mutated and then added to schedules.
                if(v.item?.eventScheduleItem != null){
                    val eventSchedule = v.item?.eventScheduleItem
                    val bD = eventSchedule?.booking_details
                    bD?.service_id = selectedService?.id
                    bD?.funding_source_id = strFundingSource
                    bD?.is_sleepover = v.getIsSO()
                    bD?.sleepperiod_starttime = v.getSOStartTime()
                    bD?.sleepperiod_duration = v.getSODuration()?.toLong()
                    bD?.items = bD_Items
                    bD?.booking_details_version_service_billing_categories = bD_Service_Billing_Categories
                    bD?.use_default_funding_source = v.getIsUDFS()

                    eventSchedule?.start_time = startTime
                    eventSchedule?.duration_minutes = duration?.toLong()
                    eventSchedule?.date = date
                    eventSchedule?.day = day
                    eventSchedule?.day_of_month = dayOfMonth
                    eventSchedule?.month = month
                    eventSchedule?.number_of_weeks = numberOfWeeks
                    eventSchedule?.is_daily = _daily
                    eventSchedule?.booking_details = bD
                    eventSchedule?.continue_service_when_client_on_leave = v.getIsCOL()
                    eventSchedule?.deliver_on_public_holiday = v.getIsDOPF()

                    schedules.add(eventSchedule!!)
                }

                // A row loaded from a quote schedule is edited in place as well. Its numeric
                // fields are stored as text and its billing categories as the id form, and it goes
                // to quoteSchedules.
                if(v.item?.quoteSchedule != null){
                    val quoteSchedule = v.item?.quoteSchedule
                    val bD = quoteSchedule?.booking_details
                    bD?.service_id = selectedService?.id
                    bD?.funding_source_id = strFundingSource
                    bD?.is_sleepover = v.getIsSO()
                    bD?.sleepperiod_starttime = v.getSOStartTime()
                    bD?.sleepperiod_duration = v.getSODuration()?.toLong()
                    bD?.items = bD_Items
                    bD?.booking_details_version_service_billing_categories = bD_Service_Billing_CategoriesIDs
                    bD?.use_default_funding_source = v.getIsUDFS()

                    quoteSchedule?.start_time = startTime
                    quoteSchedule?.duration_minutes = duration?.toString()
                    quoteSchedule?.date = date.toString()
                    quoteSchedule?.day = day.toString()
                    quoteSchedule?.day_of_month = dayOfMonth.toString()
                    quoteSchedule?.month = month.toString()
                    quoteSchedule?.number_of_weeks = numberOfWeeks.toString()
                    quoteSchedule?.is_daily = _daily
                    quoteSchedule?.booking_details = bD
                    quoteSchedule?.continue_service_when_client_on_leave = v.getIsCOL()
                    quoteSchedule?.deliver_on_public_holiday = v.getIsDOPF()

                    quoteSchedules.add(quoteSchedule!!)
                }


            }

            // Maps the display label to the value stored as the calendar item frequency.
            // Fortnightly and Poly-Weekly both become "polyweekly", and on reload setupItem tells
            // them apart by number_of_weeks 2. An unmatched label gives an empty string.
            val orderOfDelivery = when(selectedFrequency){
                "Weekly" ->{
                    "weekly"
                }
                "Fortnightly" ->{
                    "polyweekly"
                }
                "Poly-Weekly" ->{
                    "polyweekly"
                }
                "Monthly (Date Based)" ->{
                    "monthly"
                }

                "Monthly (Week Based)" ->{
                    "weekday-monthly"
                }

                "Yearly" ->{
                    "annual"
                }

                "Daily" ->{
                    "daily"
                }

                else ->{
                    ""
                }

            }



            // For a new item the result is a fresh care plan item. A Location is built from the
            // client's personal details, the calendar item is typed "event" and carries the
            // schedules, the plan item is marked "fixed", and both are wrapped with isNewData
            // true. No index is sent because the caller has no row for it yet.
            if(item == null){
                val location = Location(
                    0,
                    "Client Home Address",
                    "",
                    patientDetail?.personal_details?.country?.id,
                    patientDetail?.personal_details?.unit_number,
                    patientDetail?.personal_details?.street_number,
                    patientDetail?.personal_details?.street_name,
                    patientDetail?.personal_details?.suburb,
                    patientDetail?.personal_details?.state,
                    patientDetail?.personal_details?.postal_code,
                    patientDetail?.personal_details?.longitude,
                    patientDetail?.personal_details?.latitude,
                    false,
                    null,
                    null,
                    null,
                    null
                )

                // All arguments are positional, so they rely on the parameter order of
                // CareplanCalendarItem. orderOfDelivery fills the frequency slot, and the two date
                // strings fill the validity range.
                val careplanCalendarItem = Careplan.CareplanItem.CareplanCalendarItem(
                    null,
                    null,
                    null,
                    patientDetail?.personal_details?.user_id,
                    null,
                    patientDetail?.personal_details?.careorganisation_id?.toString(),
                    null,
                    "event",
                    patientDetail?.personal_details?.timezone_name,
                    orderOfDelivery,
                    strStartDate,
                    strEndDate,
                    null,
                    null,
                    null,
                    null,
                    selectedService?.name,
                    null,
                    null,
                    location,
                    null,
                    selectedService?.description,
                    "careplan_version_items",
                    null,
                    null,
                    null,
                    null,
                    schedules,
                    null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null
                )



                val careplanItem = Careplan.CareplanItem(
                    null,
                    null,
                    null,
                    selectedService?.id,
                    selectedService?.name,
                    selectedService?.description,
                    "fixed",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    numberOfWeeks,
                    null,
                    null,
                    null,
                    careplanCalendarItem,
                    selectedService
                )


                // This local item shadows the activity's item field, which is still null in this
                // branch.
                val item = QuoteRecurringServiceHolder(
                    itemActual = careplanItem,
                    isNewData = true
                )



                val resultIntent = Intent().apply {
                    putExtra("INTENT_UPDATE_QUOTE_TYPE", "INTENT_UPDATE_QUOTE_RECURRING_SERVICE")
                    putExtra("INTENT_QUOTE_RECURRING_SERVICE_UPDATED_ITEM", item)

                }
                setResult(Activity.RESULT_OK, resultIntent)


                finish()


            }else{


                // For an edited item, whichever form it holds is updated in place. The itemActual
                // form gets the service name, description and Schedule list, and the itemQoute
                // form gets the quote schedule list. The caller receives the same holder together
                // with the index it sent.
                if(item?.itemActual != null){
                    val careplanItem = item?.itemActual
                    val calendarItem = careplanItem?.calendar_item

                    calendarItem?.name = selectedService?.name
                    calendarItem?.details = selectedService?.description
                    calendarItem?.valid_from = strStartDate
                    calendarItem?.valid_to = strEndDate
                    calendarItem?.schedules = schedules

                    careplanItem?.name = selectedService?.name
                    careplanItem?.description = selectedService?.description
                    careplanItem?.calendar_item = calendarItem
                    careplanItem?.service = selectedService
                    careplanItem?.service_id = selectedService?.id

                    item?.itemActual = careplanItem

                }

                if(item?.itemQoute != null){
                    val quoteRecurringService = item?.itemQoute
                    val calendarItem = quoteRecurringService?.calendar_item

                    calendarItem?.valid_from = strStartDate
                    calendarItem?.valid_to = strEndDate
                    calendarItem?.schedules = quoteSchedules

                    quoteRecurringService?.service = selectedService

                    quoteRecurringService?.calendar_item = calendarItem

                    item?.itemQoute = quoteRecurringService

                }


                val resultIntent = Intent().apply {
                    putExtra("INTENT_UPDATE_QUOTE_TYPE", "INTENT_UPDATE_QUOTE_RECURRING_SERVICE")
                    putExtra("INTENT_QUOTE_RECURRING_SERVICE_UPDATED_ITEM", item)
                    putExtra("INTENT_UPDATE_INDEX", index)

                }
                setResult(Activity.RESULT_OK, resultIntent)


                finish()
            }
        }




    }

    /**
     * Items that are not new keep their service, frequency and start date locked, and no rows can
     * be added. An expired or cancelled quote also locks the end date, hides the save and remove
     * actions, and sets isQuoteExpired before any row is rebuilt. The rest restores the screen
     * from whichever form the item holds. setupBCLookup runs before the rows are added, so
     * prefilling can find lookup entries.
     */
    private fun setupItem() {
        if (item?.isNewData == false) {
            binding.txtService.isEnabled = false
            binding.txtFrequency.isEnabled = false
            binding.txtStartDate.isEnabled = false

            if (item?.quoteStatus.equals("expired", true) || item?.quoteStatus.equals("cancelled", true)) {
                binding.txtEndDate.isEnabled = false
                isQuoteExpired = true
                binding.contCTA.gone()
            }
            binding.btnAddSchedule.gone()
        }

        if (item?.itemActual != null) {
            item?.itemActual?.service?.let {
                // first throws NoSuchElementException when no entry in QuoteGlobal.services has
                // this service's id.
                this.selectedService = QuoteGlobal.services.first { service -> service.id == it.id }
                binding.txtService.setText(selectedService?.name)
                setupBCLookup()
            }

            // A poly-weekly plan whose last schedule repeats every 2 weeks is shown as fortnightly
            var polyWeeklyNext = false
            // For example, schedules with number_of_weeks [3, 2] show as Fortnightly, while [2, 3]
            // show as Poly-Weekly.
            if (item?.itemActual?.calendar_item?.frequency.equals("polyweekly", true)) {
                item?.itemActual?.calendar_item?.schedules?.let {
                    for (i in it) {
                        polyWeeklyNext = (i.number_of_weeks == 2)
                    }
                }
            }

            // Reverses the orderOfDelivery mapping. An unknown frequency gives an empty string,
            // which matches no label, so selectedFrequency stays null and saving asks for a
            // frequency.
            val renewPeriod = when (item?.itemActual?.calendar_item?.frequency?.lowercase()) {
                "weekly" -> "Weekly"
                "fortnightly" -> "Fortnightly"
                "polyweekly" -> if (polyWeeklyNext) {"Fortnightly"} else {"Poly-Weekly"}
                "monthly" -> "Monthly (Date Based)"
                "weekday-monthly" -> "Monthly (Week Based)"
                "annual" -> "Yearly"
                "daily" -> "Daily"
                else -> ""
            }
            // Compares ignoring case, so the label stored is the frequencyList entry itself, which
            // is what the case-sensitive orderOfDelivery mapping expects.
            frequencyList.let {
                it.forEach { renewalFrequency ->
                    if (renewalFrequency.equals(renewPeriod, true)) {
                        selectedFrequency = renewalFrequency
                        binding.txtFrequency.setText(renewalFrequency)
                    }
                }
            }

            // The let is not null-safe, so the block always runs and the inner null check skips
            // dates that are missing or fail to parse.
            item?.itemActual?.calendar_item?.valid_from?.parseToDate().let {
                if (it != null) {
                    binding.txtStartDate.setText(DATE_FORMAT.format(it))
                }
            }

            item?.itemActual?.calendar_item?.valid_to?.parseToDate().let {
                if (it != null) {
                    binding.txtEndDate.setText(DATE_FORMAT.format(it))
                }
            }

            // Event schedules are wrapped as the first holder argument, and quote schedules
            // further down as the second. addScheduleFromItemsView picks its source by which of
            // the two is set.
            val calendarItem = ArrayList<QuoteScheduleHolder>()

            item?.itemActual?.calendar_item?.schedules?.forEach {
                calendarItem.add(QuoteScheduleHolder(it))
            }
            calendarItem.forEach{
                addScheduleFromItemsView(it)
            }
        }
        else {
            item?.itemQoute?.service?.let {
                this.selectedService = QuoteGlobal.services.first { service -> service.id == it.id }
                binding.txtService.setText(selectedService?.name)
                setupBCLookup()
            }

            // A poly-weekly plan whose last schedule repeats every 2 weeks is shown as fortnightly
            var polyWeeklyNext = false
            if (item?.itemQoute?.calendar_item?.frequency.equals("polyweekly", true)) {
                item?.itemQoute?.calendar_item?.schedules?.let {
                    for (i in it) {
                        // In the quote form number_of_weeks is text, so it is converted first.
                        // Text that is not a number counts as not 2.
                        polyWeeklyNext = (i.number_of_weeks?.toIntOrNull() == 2)
                    }
                }
            }

            val renewPeriod = when (item?.itemQoute?.calendar_item?.frequency?.lowercase()) {
                "weekly" -> "Weekly"
                "fortnightly" -> "Fortnightly"
                "polyweekly" -> if (polyWeeklyNext) {"Fortnightly"} else {"Poly-Weekly"}
                "monthly" -> "Monthly (Date Based)"
                "weekday-monthly" -> "Monthly (Week Based)"
                "annual" -> "Yearly"
                "daily" -> "Daily"
                else -> ""
            }
            frequencyList.let {
                it.forEach { renewalFrequency ->
                    if (renewalFrequency.equals(renewPeriod, true)) {
                        selectedFrequency = renewalFrequency
                        binding.txtFrequency.setText(renewalFrequency)
                    }
                }
            }

            item?.itemQoute?.calendar_item?.valid_from?.parseToDate().let {
                if (it != null) {
                    binding.txtStartDate.setText(DATE_FORMAT.format(it))
                }
            }

            item?.itemQoute?.calendar_item?.valid_to?.parseToDate().let {
                if (it != null) {
                    binding.txtEndDate.setText(DATE_FORMAT.format(it))
                }
            }

            val calendarItem = ArrayList<QuoteScheduleHolder>()

            item?.itemQoute?.calendar_item?.schedules?.forEach {
                calendarItem.add(QuoteScheduleHolder(null, it))
            }
            calendarItem.forEach{
                addScheduleFromItemsView(it)
            }
        }

    }

    /**
     * Sorts the selected service's billing categories into one list per billingcategory_type_id
     * (1, 2, 3 and 5); other type ids are skipped. Does nothing while no service is selected. The
     * lists are not cleared here; the service spinner clears them before another service's lookup.
     */
    fun setupBCLookup() {
        // Does nothing when the selected service has no billing categories. Each available billing
        // category is matched against each of the service's categories by billingcategory_id. A
        // service category whose effective_to lies before the current time is skipped.
        selectedService?.billingcategories?.let { serBCS ->
            availableBillingCategories.forEach { bcHolder ->
                serBCS.forEach {
                    // Only billing categories still in effect and matching this holder
                    if ((it.effective_to == null || it.effective_to.after(calendar.time) || it.effective_to == calendar.time) && bcHolder.id == it.billingcategory_id) {

                        // Each holder keeps the matched billing category, a true availability
                        // flag, and the service's own category id, which is the id saved schedules
                        // refer to.
                        when (bcHolder.billingcategory_type_id) {
                            1L -> {
                                // The scan looks for a holder with the same billing category id. A
                                // new holder is added only when none exists, so repeated calls do
                                // not create duplicates. The same check is repeated for type ids
                                // 2, 3 and 5 against their lists.
                                var checker: QuoteCalendarItemBCHolder? = null
                                bcForVDList.forEach { holder ->
                                    holder.bc?.let {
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

    /**
     * Called after a frequency pick, so every existing row switches to that frequency's fields. An
     * unset frequency renders as an empty one.
     */
    internal fun refreshFrequency() {
        binding.llSchedules.children.forEach {
            val v = it as QuoteRecurringServiceScheduleView
            v.updateFrequencyScheduleView(selectedFrequency ?: "")
        }
    }
    internal var startDateOfExistingEvent: String? = null
    internal var endDateOfExistingEvent: String? = null
    private var selectedVersionNumber: Int = 0
    internal var fsIdSelectedInEventHM: HashMap<String, Any> = hashMapOf()
    internal var bcIdsSelectedInEventHM: HashMap<String, Any> = hashMapOf()
    private var isEventFrequencyChanged: Boolean = false
    internal var clientServices: ArrayList<Service> = arrayListOf()
    internal var allPackageServices: ArrayList<Service> = arrayListOf()
    internal var selectedTaskChecklistId: Int = 0
    private var taskInstruction: String = ""

    private var scheduleCounter = 1


    private var auditLogsLastId: String? = null

    private var remarks:String = ""




    /**
     * Builds one row from a saved schedule. The row is given the holder and fills its other
     * fields. The frequency-specific fields are then set from the event or quote form, and the row
     * is disabled for expired quotes. The funding source and billing categories are matched
     * against the lookup data, the line items are added, and the section labels and availability
     * checks are refreshed before the row is attached.
     */
    private fun addScheduleFromItemsView(schedule: QuoteScheduleHolder?) {
        val scheduleView = QuoteRecurringServiceScheduleView(this)
        val scheduleNum = binding.llSchedules.childCount + 1
        scheduleView.updateView("Schedule #${scheduleNum}")
        scheduleView.updateFrequencyScheduleView(selectedFrequency ?: "")
        scheduleView.setListener(scheduleListener)
        scheduleView.item = schedule
        scheduleView.setupPopulateOtherFields()

        when (selectedFrequency?.lowercase()) {
            "weekly" -> {
                if (schedule?.eventScheduleItem != null) {
                    schedule.eventScheduleItem?.day?.let {
                        // A stored day of 1 to 7 maps to Monday to Sunday. Values outside that
                        // range throw IndexOutOfBoundsException.
                        val selectedDay = daysOfWeeks[it - 1]
                        scheduleView.setDayOfWeekValue(selectedDay)
                    }
                } else {
                    schedule?.quoteSchedule?.day?.let {
                        val selectedDay = daysOfWeeks[it.toInt() - 1]
                        scheduleView.setDayOfWeekValue(selectedDay)
                    }
                }
            }
            "fortnightly" -> {
                if (schedule?.eventScheduleItem != null) {
                    schedule.eventScheduleItem?.date?.let {
                        val dateCreated = it.parseToDate()
                        dateCreated?.let { dt ->
                            val date = DATE_FORMAT.format(dt)
                            scheduleView.setFortnightlyValue(date)
                        }
                    }
                } else {
                    schedule?.quoteSchedule?.date?.let {
                        val dateCreated = it.parseToDate()
                        dateCreated?.let { dt ->
                            val date = DATE_FORMAT.format(dt)
                            scheduleView.setFortnightlyValue(date)
                        }
                    }
                }
            }
            "poly-weekly" -> {
                var dateValue = ""
                var numberWeeks = ""
                if (schedule?.eventScheduleItem != null) {
                    schedule.eventScheduleItem?.date?.let {
                        val dateCreated = it.parseToDate()
                        dateCreated?.let { dt ->
                            val date = DATE_FORMAT.format(dt)
                            dateValue = date
                        }
                    }
                    schedule.eventScheduleItem?.number_of_weeks?.let { weeks ->
                        numberWeeks = weeks.toString()
                    }
                } else {
                    schedule?.quoteSchedule?.date?.let {
                        val dateCreated = it.parseToDate()
                        dateCreated?.let { dt ->
                            val date = DATE_FORMAT.format(dt)
                            dateValue = date
                        }
                    }
                    schedule?.quoteSchedule?.number_of_weeks?.let { weeks ->
                        numberWeeks = weeks
                    }
                }
                scheduleView.setPolyWeeklyValue(dateValue, numberWeeks)
            }
            "monthly (date based)" -> {
                if (schedule?.eventScheduleItem != null) {
                    schedule.eventScheduleItem?.day_of_month?.let {
                        // For example, a day_of_month of 31 passes the size check, since 31 > 30,
                        // and shows "31st".
                        if (monthlyDaysNumbered.size > it - 1) {
                            val day = monthlyDaysNumbered[it - 1]
                            scheduleView.setMDBValue(day)
                        }
                    }
                } else {
                    schedule?.quoteSchedule?.day_of_month?.let {
                        if (monthlyDaysNumbered.size > it.toInt() - 1) {
                            val day = monthlyDaysNumbered[it.toInt() - 1]
                            scheduleView.setMDBValue(day)
                        }
                    }
                }
            }
            "monthly (week based)" -> {
                var day = ""
                var weekBased = ""

                if (schedule?.eventScheduleItem != null) {
                    schedule.eventScheduleItem?.day?.let {
                        val dayIndex = it.toInt()
                        day = daysOfWeeks[dayIndex - 1]
                    }
                    schedule.eventScheduleItem?.day_of_month?.let {
                        // Reverses the week-of-month mapping. For example, -2 gives "Second Last".
                        // A value without a label leaves the field empty.
                        when (it.toInt()) {
                            1 -> {
                                weekBased = "First"
                            }
                            2 -> {
                                weekBased = "Second"
                            }
                            3 -> {
                                weekBased = "Third"
                            }
                            4 -> {
                                weekBased = "Fourth"
                            }
                            5 -> {
                                weekBased = "Fifth"
                            }
                            -1 -> {
                                weekBased = "Last"
                            }
                            -2 -> {
                                weekBased = "Second Last"
                            }
                            -3 -> {
                                weekBased = "Third Last"
                            }
                            -4 -> {
                                weekBased = "Fourth Last"
                            }
                            -5 -> {
                                weekBased = "Fifth Last"
                            }
                        }
                    }
                } else {
                    schedule?.quoteSchedule?.day?.let {
                        day = daysOfWeeks[it.toInt() - 1]
                    }
                    schedule?.quoteSchedule?.day_of_month?.let {
                        when (it.toInt()) {
                            1 -> {
                                weekBased = "First"
                            }
                            2 -> {
                                weekBased = "Second"
                            }
                            3 -> {
                                weekBased = "Third"
                            }
                            4 -> {
                                weekBased = "Fourth"
                            }
                            5 -> {
                                weekBased = "Fifth"
                            }
                            -1 -> {
                                weekBased = "Last"
                            }
                            -2 -> {
                                weekBased = "Second Last"
                            }
                            -3 -> {
                                weekBased = "Third Last"
                            }
                            -4 -> {
                                weekBased = "Fourth Last"
                            }
                            -5 -> {
                                weekBased = "Fifth Last"
                            }
                        }
                    }
                }
                scheduleView.setMWBValue(weekBased, day)
            }
            "yearly" -> {
                var month = ""
                var day = ""

                if (schedule?.eventScheduleItem != null) {
                    schedule.eventScheduleItem?.day_of_month?.let {
                        // The yearly day is shown as plain number text, matching the typed field
                        // that prepareForRecurringService reads with toIntOrNull.
                        day = it.toString()
                    }
                    schedule.eventScheduleItem?.month?.let {
                        val monthIndex = it.toInt()
                        month = months[monthIndex - 1]
                    }
                } else {
                    schedule?.quoteSchedule?.day_of_month?.let {
                        day = it
                    }
                    schedule?.quoteSchedule?.month?.let {
                        month = months[it.toInt() - 1]
                    }
                }
                scheduleView.setYearlyValue(day, month)
            }
        }

        if (isQuoteExpired) {
            scheduleView.disableAllItems()
        }

        if (schedule?.eventScheduleItem != null) {
            schedule.eventScheduleItem?.booking_details?.let { bd ->
                bd.funding_source_id?.let { fs ->
                    val id = fs.toLong()
                    // Entries are compared by the id of whichever form each one holds. If more
                    // than one entry matches, the last match is the one shown and kept.
                    for (availableFS in availableFundingTypes) {
                        if (availableFS.itemActual != null) {
                            availableFS.itemActual?.let { xfs ->
                                if (xfs.id == id) {
                                    scheduleView.selectedFundingSource = availableFS
                                    scheduleView.setFundingSourceValue(xfs.reference_code)
                                }
                            }
                        } else {
                            availableFS.itemQoute?.data?.let { xfs ->
                                if (xfs.id == id) {
                                    scheduleView.selectedFundingSource = availableFS
                                    scheduleView.setFundingSourceValue(availableFS.itemQoute?.data?.reference_code)
                                }
                            }
                        }
                    }
                }
            }
            // Holds the billing category ids already placed in this row, so a second service
            // category that points to the same billing category is not added twice.
            val alreadyAddedBC: ArrayList<Long> = arrayListOf()
            schedule.eventScheduleItem?.booking_details?.booking_details_version_service_billing_categories?.let { bdsbc ->
                for (bc in bdsbc) {
                    // Event-form category ids of 0 are skipped. The quote form below stores plain
                    // ids and has no such check.
                    if (bc.service_billing_category_id != 0L) {
                        var checkIfBCAlreadyExistsInHolder = false
                        // add selected BC in each section
                        selectedService?.let { ser ->
                            ser.billingcategories?.let { serBC ->
                                for (xbc in serBC) {
                                    // calendar.time is the time of this call. The equality test
                                    // matches only the exact same millisecond.
                                    if (xbc.effective_to == null || xbc.effective_to.after(calendar.time) || xbc.effective_to == calendar.time) {
                                        if (bc.service_billing_category_id == xbc.id) {
                                            val checkBC =
                                                availableBillingCategories.firstOrNull { it.id == xbc.billingcategory_id }

                                            // check if this bc already added
                                            for (bcIdSelected in alreadyAddedBC) {
                                                if (bcIdSelected == xbc.billingcategory_id) {
                                                    checkIfBCAlreadyExistsInHolder = true
                                                }
                                            }

                                            // When the billing category is in the available list
                                            // and not yet placed, the row reuses the lookup holder
                                            // of the matching type, so the row and the spinner
                                            // share the same holder objects.
                                            if (checkBC != null && !checkIfBCAlreadyExistsInHolder) {
                                                // add older data to tabs
                                                checkBC?.let { bcx ->
                                                    when (bcx.billingcategory_type_id) {
                                                        1L -> {
                                                            val bcHolder = bcForVDList.firstOrNull { it.bc?.id == bcx.id }
                                                            bcHolder?.let { bh ->
                                                                alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                                scheduleView.selectedBCinVD.add(bh)
                                                            }
                                                        }
                                                        2L -> {
                                                            val bcHolder = bcForDTWCList.firstOrNull { it.bc?.id == bcx.id }
                                                            bcHolder?.let { bh ->
                                                                alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                                scheduleView.selectedBCinDTWC.add(bh)
                                                            }
                                                        }
                                                        3L -> {
                                                            val bcHolder = bcForCDList.firstOrNull { it.bc?.id == bcx.id }
                                                            bcHolder?.let { bh ->
                                                                alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                                scheduleView.selectedBCinCD.add(bh)
                                                            }
                                                        }
                                                        5L -> {
                                                            val bcHolder = bcForSOList.firstOrNull { it.bc?.id == bcx.id }
                                                            bcHolder?.let { bh ->
                                                                alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                                scheduleView.selectedBCinSO.add(bh)
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Otherwise, a holder with isAvailable false is
                                                // built from QuoteGlobal.orgBillingCategories and
                                                // appended to both the lookup list and the row, so
                                                // the row still shows it with the ⓘ prefix. first
                                                // throws if the organisation list lacks that id.
                                                val bcx = QuoteGlobal.orgBillingCategories.first {
                                                    it.id == xbc.billingcategory_id
                                                }
                                                val bc =
                                                    QuoteCalendarItemBCHolder(bcx, false, xbc.id)

                                                when (xbc.billingcategory_type_id) {
                                                    1L -> {
                                                        xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                        bcForVDList.add(bc)
                                                        scheduleView.selectedBCinVD.add(bc)
                                                    }
                                                    2L -> {
                                                        xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                        bcForDTWCList.add(bc)
                                                        scheduleView.selectedBCinDTWC.add(bc)
                                                    }
                                                    3L -> {
                                                        xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                        bcForCDList.add(bc)
                                                        scheduleView.selectedBCinCD.add(bc)
                                                    }
                                                    5L -> {
                                                        xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                        bcForSOList.add(bc)
                                                        scheduleView.selectedBCinSO.add(bc)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Saved line items go to the section matching their billing category type. Type 0 and
            // any unknown type are added as manual line items.
            schedule.eventScheduleItem?.booking_details?.items?.let { bdis ->
                for (bdi in bdis) {
                    when (bdi.billingcategory_type_id) {
                        0L -> {
                            scheduleView.addManualLineItem(bdi)
                        }
                        1L -> {
                            scheduleView.addVisitDuration(bdi)
                        }
                        2L -> {
                            scheduleView.addDistanceTravel(bdi)
                        }
                        3L -> {
                            scheduleView.addCalloutDistance(bdi)
                        }
                        5L -> {
                            scheduleView.addSleepover(bdi)
                        }
                        else -> {
                            scheduleView.addManualLineItem(bdi)
                        }
                    }
                }
            }
        } else {
            schedule?.quoteSchedule?.booking_details?.let { bd ->
                bd.funding_source_id?.let { fs ->
                    val id = fs.toLong()
                    for (availableFS in availableFundingTypes) {
                        if (availableFS.itemActual != null) {
                            availableFS.itemActual?.let { xfs ->
                                if (xfs.id == id) {
                                    scheduleView.selectedFundingSource = availableFS
                                    scheduleView.setFundingSourceValue(xfs.reference_code)
                                }
                            }
                        } else {
                            availableFS.itemQoute?.data?.let { xfs ->
                                if (xfs.id == id) {
                                    scheduleView.selectedFundingSource = availableFS
                                    scheduleView.setFundingSourceValue(availableFS.itemQoute?.data?.reference_code)
                                }
                            }
                        }
                    }
                }
            }

            val alreadyAddedBC: ArrayList<Long> = arrayListOf()
            schedule?.quoteSchedule?.booking_details?.booking_details_version_service_billing_categories?.let { bdsbc ->
                for (bc in bdsbc) {
                    var checkIfBCAlreadyExistsInHolder = false
                    // add selected BC in each section
                    selectedService?.let { ser ->
                        ser.billingcategories?.let { serBC ->
                            for (xbc in serBC) {
                                if (xbc.effective_to == null || xbc.effective_to.after(calendar.time) || xbc.effective_to == calendar.time) {
                                    if (bc == xbc.id) {
                                        val checkBC =
                                            availableBillingCategories.firstOrNull { it.id == xbc.billingcategory_id }

                                        // check if this bc already added
                                        for (bcIdSelected in alreadyAddedBC) {
                                            if (bcIdSelected == xbc.billingcategory_id) {
                                                checkIfBCAlreadyExistsInHolder = true
                                            }
                                        }

                                        if (checkBC != null && !checkIfBCAlreadyExistsInHolder) {
                                            // add older data to tabs
                                            checkBC?.let { bcx ->
                                                when (bcx.billingcategory_type_id) {
                                                    1L -> {
                                                        val bcHolder = bcForVDList.firstOrNull { it.bc?.id == bcx.id }
                                                        bcHolder?.let { bh ->
                                                            alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                            scheduleView.selectedBCinVD.add(bh)
                                                        }
                                                    }
                                                    2L -> {
                                                        val bcHolder = bcForDTWCList.firstOrNull { it.bc?.id == bcx.id }
                                                        bcHolder?.let { bh ->
                                                            alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                            scheduleView.selectedBCinDTWC.add(bh)
                                                        }
                                                    }
                                                    3L -> {
                                                        val bcHolder = bcForCDList.firstOrNull { it.bc?.id == bcx.id }
                                                        bcHolder?.let { bh ->
                                                            alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                            scheduleView.selectedBCinCD.add(bh)
                                                        }
                                                    }
                                                    5L -> {
                                                        val bcHolder = bcForSOList.firstOrNull { it.bc?.id == bcx.id }
                                                        bcHolder?.let { bh ->
                                                            alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                            scheduleView.selectedBCinSO.add(bh)
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            val bcx = QuoteGlobal.orgBillingCategories.first {
                                                it.id == xbc.billingcategory_id
                                            }
                                            val bc =
                                                QuoteCalendarItemBCHolder(bcx, false, xbc.id)

                                            when (xbc.billingcategory_type_id) {
                                                1L -> {
                                                    xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                    bcForVDList.add(bc)
                                                    scheduleView.selectedBCinVD.add(bc)
                                                }
                                                2L -> {
                                                    xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                    bcForDTWCList.add(bc)
                                                    scheduleView.selectedBCinDTWC.add(bc)
                                                }
                                                3L -> {
                                                    xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                    bcForCDList.add(bc)
                                                    scheduleView.selectedBCinCD.add(bc)
                                                }
                                                5L -> {
                                                    xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                    bcForSOList.add(bc)
                                                    scheduleView.selectedBCinSO.add(bc)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            schedule?.quoteSchedule?.booking_details?.items?.let { bdis ->
                for (bdi in bdis) {
                    when (bdi.billingcategory_type_id) {
                        0L -> {
                            scheduleView.addManualLineItem(bdi)
                        }
                        1L -> {
                            scheduleView.addVisitDuration(bdi)
                        }
                        2L -> {
                            scheduleView.addDistanceTravel(bdi)
                        }
                        3L -> {
                            scheduleView.addCalloutDistance(bdi)
                        }
                        5L -> {
                            scheduleView.addSleepover(bdi)
                        }
                        else -> {
                            scheduleView.addManualLineItem(bdi)
                        }
                    }
                }
            }
        }

        // The section label is built the same way as the spinner labels. For example, [A
        // available, B unavailable] gives "A, ⓘ B", with the separator only between entries.
        val vdString = StringBuilder()
        for ((index, item) in scheduleView.selectedBCinVD.withIndex()) {
            if (item.isAvailable == true) {
                vdString.append("${item.bc?.name}")
            } else {
                vdString.append("ⓘ ${item.bc?.name}")
            }
            if (index < scheduleView.selectedBCinVD.size - 1) {
                vdString.append(", ")
            }
        }
        scheduleView.setVDBCValue(vdString.toString())

        val dtwcString = StringBuilder()
        for ((index, item) in scheduleView.selectedBCinDTWC.withIndex()) {
            if (item.isAvailable == true) {
                dtwcString.append("${item.bc?.name}")
            } else {
                dtwcString.append("ⓘ ${item.bc?.name}")
            }
            if (index < scheduleView.selectedBCinDTWC.size - 1) {
                dtwcString.append(", ")
            }
        }
        scheduleView.setDTWCBCValue(dtwcString.toString())

        val cdString = StringBuilder()
        for ((index, item) in scheduleView.selectedBCinCD.withIndex()) {
            if (item.isAvailable == true) {
                cdString.append("${item.bc?.name}")
            } else {
                cdString.append("ⓘ ${item.bc?.name}")
            }
            if (index < scheduleView.selectedBCinCD.size - 1) {
                cdString.append(", ")
            }
        }
        scheduleView.setCDBCValue(cdString.toString())

        val soString = StringBuilder()
        for ((index, item) in scheduleView.selectedBCinSO.withIndex()) {
            if (item.isAvailable == true) {
                soString.append("${item.bc?.name}")
            } else {
                soString.append("ⓘ ${item.bc?.name}")
            }
            if (index < scheduleView.selectedBCinSO.size - 1) {
                soString.append(", ")
            }
        }
        scheduleView.setSOBCValue(soString.toString())

        scheduleView.checkIfItHasSelectedNotAvailableBCinCD()
        scheduleView.checkIfItHasSelectedNotAvailableBCinDTWC()
        scheduleView.checkIfItHasSelectedNotAvailableBCinSO()
        scheduleView.checkIfItHasSelectedNotAvailableBCinVD()

        binding.llSchedules.addView(scheduleView)

        // Runs over every row, including the one just added, because the lookup lists may have
        // grown with unavailable holders.
        checkScheduleBCStatus()
    }

    /**
     * For each row and section, the error shows when the lookup list is empty or holds no
     * available holder. For example, a list containing only one unavailable holder sets the error
     * to true, while adding one available holder clears it.
     */
    fun checkScheduleBCStatus() {
        for (v in binding.llSchedules.children) {
            val scheduleView = v as QuoteRecurringServiceScheduleView
            scheduleView.checkIfItHasSelectedNotAvailableBCinCD()
            scheduleView.checkIfItHasSelectedNotAvailableBCinDTWC()
            scheduleView.checkIfItHasSelectedNotAvailableBCinSO()
            scheduleView.checkIfItHasSelectedNotAvailableBCinVD()

            if (bcForVDList.size == 0) {
                scheduleView.showNoAvailableErrorVD(true)
            } else {
                var hasNoAvailable = true
                for (bc in bcForVDList) {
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

    /**
     * Replaces each row's line items with the selected service's items. It runs after a service
     * pick, so every row reflects the new service.
     */
    fun populateServiceLineItems() {
        for (v in binding.llSchedules.children) {
            val scheduleView = v as QuoteRecurringServiceScheduleView
            addLineItemsInView(scheduleView)
        }
    }

    /**
     * Clearing first means calling this twice does not duplicate items. Unlike the loading path,
     * line items of an unlisted type id are dropped here instead of being added as manual items.
     */
    fun addLineItemsInView(v: QuoteRecurringServiceScheduleView) {
        v.clearLineItems()
        // Dispatch each line item by its billing category type id
        selectedService?.lineitems?.forEach {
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
