/*
 * Edits a single once-off quote item and hands it back to the calling screen as an activity
 * result. onCreate reads the item, patient, index and lookup lists from the intent. Once the
 * current user arrives, it either adds an empty schedule view or fills the form and one schedule
 * view per stored schedule. The service choice drives four billing category lookup lists, which
 * the multi-select spinners and the schedule views share by position. On save, every schedule view
 * is read back into either a newly built event or the existing holder, which is mutated in place.
 */
package com.obveno.obveno_v2.ui.quote

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.activity.viewModels
import androidx.core.view.children
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.AdHocBooking
import com.obveno.obveno_v2.data.model.BillingCategory
import com.obveno.obveno_v2.data.model.BookingDetail
import com.obveno.obveno_v2.data.model.BookingDetailItem
import com.obveno.obveno_v2.data.model.BookingDetailServiceBillingCategories
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.Location
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.QuoteCalendarItemBCHolder
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.data.model.QuoteOnceOffItemHolder
import com.obveno.obveno_v2.data.model.QuoteScheduleHolder
import com.obveno.obveno_v2.data.model.Schedule
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityQuoteOnceOffDetailBinding
import com.obveno.obveno_v2.ui.view.quote.QuoteRecurringServiceScheduleView
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableMultiSpinner
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class QuoteOnceOffDetailActivity : Hilt_QuoteOnceOffDetailActivity() {

    companion object {
        /**
         * Created once when the class loads and shared by every instance. Its time is reset to
         * the current time each time a screen is created. The time picker uses it for the initial hour and
         * minute, the date picker for the initial date, and the service billing category expiry
         * checks in addScheduleViewFromItem use it as the reference time.
         */
        val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        /**
         * DATE_FORMAT is used both to show the date field and to write the schedule date on save.
         * TIME_FORMAT is only used to show a stored start time in the 12-hour form.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        private val TIME_FORMAT = SimpleDateFormat("hh:mm aaa", Locale.UK)

        /**
         * Converts the parsed time field into the 24-hour value written to schedules; a time
         * picked as 2:05 in the afternoon is saved as "14:05:00".
         */
        private val TIME_API_FORMAT = SimpleDateFormat("HH:mm:ss", Locale.UK)
    }

    /**
     * Activity-scoped view model that supplies the current user, the loading flag and error
     * messages; the current user emission is what starts filling the form.
     */
    private val viewModel by viewModels<QuoteOnceOffDetailViewModel>()

    private lateinit var binding: ActivityQuoteOnceOffDetailBinding

    private var currentUser: User? = null
    private var color: String? = null
    /**
     * Read from the intent. Its personal details supply the address fields and timezone of a new
     * event, and its user_id must be non-null when a new item is created.
     */
    private var patientDetail: PatientDetail? = null

    /**
     * Both spinners are created in initializeViews and reused for every pick, so each open call
     * replaces the previous select listener before showing the list.
     */
    private lateinit var searchableSpinner: SearchableSpinner
    private lateinit var multiSearchableSpinner: SearchableMultiSpinner


    /**
     * Null means a new once-off item is being created; otherwise it is the holder being edited,
     * and the save path changes it in place.
     */
    var item: QuoteOnceOffItemHolder? = null
    /**
     * Set from QuoteGlobal.services when editing, or from availableServices when the user picks a
     * service; save is refused while it is null.
     */
    private var selectedService: Service? = null
    /**
     * Position of the item in the caller's list, echoed back in the result for the update and
     * delete paths; it is -1 when the intent has no index.
     */
    var index: Int? = null

    /**
     * Set by setupItem for expired or cancelled quotes before any schedule view is built, so that
     * addScheduleViewFromItem can disable each new view.
     */
    var isQuoteExpired: Boolean = false

    /**
     * Each extra is optional. When a list extra is absent, the matching field keeps its empty
     * default list, and the spinners and lookups built from it are then empty.
     */
    private fun getExtras() {
        if (intent.hasExtra("INTENT_QUOTE_ONCE_OFF")) {
            this.item = intent.getParcelableExtra("INTENT_QUOTE_ONCE_OFF")!!

        }
        if (intent.hasExtra("INTENT_PATIENT_DETAIL")) {
            this.patientDetail = intent.getParcelableExtra("INTENT_PATIENT_DETAIL")!!

        }

        // getIntExtra falls back to -1 when the caller sends no index.
        index = intent.getIntExtra("INTENT_INDEX", -1)
        if (intent.hasExtra("INTENT_QUOTE_AVAILABLE_FUNDING_TYPE")) {
            availableFundingTypes = intent.getParcelableArrayListExtra("INTENT_QUOTE_AVAILABLE_FUNDING_TYPE")!!
        }

        if (intent.hasExtra("INTENT_QUOTE_AVAILABLE_SERVICE")) {
            availableServices = intent.getParcelableArrayListExtra("INTENT_QUOTE_AVAILABLE_SERVICE")!!
        }

        if (intent.hasExtra("INTENT_QUOTE_AVAILABLE_BILLING_CATEGORY")) {
            availableBillingCategories = intent.getParcelableArrayListExtra("INTENT_QUOTE_AVAILABLE_BILLING_CATEGORY")!!
        }
    }

    /**
     * Order matters: the shared calendar is reset and the extras are read before the observers
     * run, because the first user emission reads item, patientDetail and the lookup lists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuoteOnceOffDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Resets the shared calendar so that expiry checks and the pickers' initial values use the
        // moment this screen opened.
        calendar.time = Date()
        getExtras()
        setupColors()
        initBindingVars()
        setupActivityProp()
        setupObservers()
        // Listeners and spinners are created in a runnable queued on the decor view, so taps that
        // come before it runs have no handlers.
        window.decorView.post(this::initializeViews)
    }

    /**
     * Header colour is parsed from ColorUtil.PRIMARY_COLOR with Color.parseColor, so that value
     * must be a colour string the platform accepts.
     */
    fun setupColors() {
        binding!!.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        // Reads the colour resource through getString, which yields its text form rather than an
        // int colour.
        color = resources.getString(R.color.colorButton)
    }

    /**
     * Clears the layout's three file-related binding flags before any data arrives.
     */
    private fun initBindingVars() {
        binding!!.hasAttachedFile = false
        binding!!.toShowFileItemCont = false
        binding!!.hasDownloadableFile = false
    }

    /**
     * Delegates the full-screen and resize behaviour of the root view to ActivityUtil.
     */
    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding!!.root)
    }

    /**
     * Listeners are attached before the spinners exist, but both run inside this same posted
     * runnable, so no click can reach a spinner before it is created.
     */
    private fun initializeViews() {
        setupListeners()
        searchableSpinner = SearchableSpinner(this)
        multiSearchableSpinner = SearchableMultiSpinner(this)
    }

    private fun setupListeners() {
        binding!!.btnBack.setOnClickListener {
            onBackPressed()
        }
        // A disabled service field (set in setupItem for saved items) stops this listener from
        // firing.
        binding!!.txtService.setOnClickListener {
            openServiceSpinner()
        }
        binding!!.txtDate.setOnClickListener {
            // The picker opens on the shared calendar's time, which is the moment the screen
            // opened, not the date already shown in the field.
            showDatePicker(calendar!!.time, it as TextView)
        }
        binding!!.txtTime.setOnClickListener {
            showTimePicker(it as TextView)
        }
        binding!!.btnSaveCTA.setOnClickListener {
            prepareForOnceOffItem()
        }
        // Delete returns only a type marker and the index; the caller is expected to remove its
        // entry at that position.
        binding!!.btnRemoveCTA.setOnClickListener {
            val intent = Intent()
            intent.putExtra("INTENT_UPDATE_QUOTE_TYPE", "INTENT_DELETE_QUOTE_RONCE_OFF")
            intent.putExtra("INTENT_UPDATE_INDEX", index)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Every emission of the current user rebuilds the form: with no item it adds one blank
     * schedule view and hides the remove button, otherwise setupItem runs.
     */
    private fun setupObservers() {
        viewModel.getCurrentUser().observe(this) { user: User? ->
            currentUser = user
            if (item == null) {
                addScheduleView()
                binding!!.btnRemoveCTA.gone()
            } else {
                setupItem()
            }
        }
        // Observed with an empty block, which keeps the profile LiveData active while this screen
        // is started.
        viewModel.getCurrentUserProfile().observe(this) { }
        // Empty or null messages are ignored, so only real error text is shown as a toast.
        viewModel.errorMsg.observe(this) { msg ->
            if (!msg.isNullOrEmpty()) {
                msg.toast(this)
            }
        }
        viewModel.isLoading.observe(this) { loading: Boolean ->
            binding!!.isLoading = loading
        }
    }

    /**
     * Fills the form from the item being edited. The saved-booking branch reads
     * event.adhoc_bookings.booking_details and event.schedules, while the else branch reads
     * itemQoute.booking_details and calendar_item.schedules.
     */
    private fun setupItem() {

        // Only items that did not come from this screen in the current session (isNewData false)
        // lock the service field. Expired or cancelled status also locks date, time and duration
        // and hides the save and remove buttons.
        if (item?.isNewData == false) {
            binding!!.txtService.isEnabled = false; //Disable the Spinner
            val isExpired = item?.quoteStatus
                ?.equals("expired", ignoreCase = true)
                ?: false;
            // A status compare is case-insensitive, so "Cancelled" and "CANCELLED" both lock the
            // form; a null status counts as neither.
            val isCancelled = item?.quoteStatus
                ?.equals("cancelled", ignoreCase = true)
                ?: false;
            if (isExpired || isCancelled) {
                binding!!.ctaBtn.gone();// Hide the CTA
                binding!!.txtDate.isEnabled = false
                binding!!.txtTime.isEnabled = false
                binding!!.etDuration.isEnabled = false
                // Must be set before the schedule loop below, because addScheduleViewFromItem
                // reads it for each view it builds.
                isQuoteExpired = true
            }
        }

        // The saved-booking shape is preferred; the else branch is taken whenever itemActual is
        // null.
        if (item?.itemActual != null) {
            val serviceId = item
                ?.itemActual
                ?.event
                ?.adhoc_bookings
                ?.booking_details
                ?.service_id

            // The service is matched by id against QuoteGlobal.services, not availableServices, so
            // that global list must already hold the item's service.
            selectedService = QuoteGlobal.services.first { it.id == serviceId }
            binding!!.txtService.setText(this.selectedService?.name)

            //1. Setup BC Lookup
            setupBCLookup()
            // Only the first schedule fills the date, time and duration fields; the other
            // schedules only get their own views below.
            val schedules = item?.itemActual?.event?.schedules
            if (!schedules.isNullOrEmpty()) {
                // Set the data for 1st Schedule
                val sched = schedules[0]
                val startDate = sched.date?.parseToDate()
                if (startDate != null) {
                    binding!!.txtDate.setText(DATE_FORMAT.format(startDate))
                }
                // The stored start time goes through parseToDate and is shown as TIME_FORMAT; a
                // stored 09:30 start is shown as "09:30" with the morning marker. A value that
                // does not parse leaves the field untouched.
                val time = sched.start_time?.parseToDate()
                if (time != null) {
                    binding!!.txtTime.setText(TIME_FORMAT.format(time))
                }
                // A null duration sets the field to null text, leaving it empty.
                binding!!.etDuration.setText(sched.duration_minutes?.toString())
            }


            //2. Wrap the Schedules
            val schedulesHolder = ArrayList<QuoteScheduleHolder>()
            // Each raw schedule is wrapped in a QuoteScheduleHolder, preserving order.
            item
                ?.itemActual
                ?.event
                ?.schedules
                ?.forEach {
                    val qsi = QuoteScheduleHolder(it)
                    schedulesHolder.add(qsi)
                }


            //3. Add Schedule
            schedulesHolder.forEach {
                // Called once per schedule, after setupBCLookup has filled the lookup lists that
                // each view's selections are matched against.
                addScheduleViewFromItem(it)
            }

        } else {

            // Same steps as the branch above, reading the quote shape instead.
            val serviceId = item
                ?.itemQoute
                ?.booking_details
                ?.service_id

            selectedService = QuoteGlobal.services.first { it.id == serviceId }
            binding!!.txtService.setText(this.selectedService?.name)

            //1. Setup BC Lookup
            setupBCLookup()

            // The quote shape keeps its schedules under calendar_item.
            val schedules = item?.itemQoute?.calendar_item?.schedules
            if (!schedules.isNullOrEmpty()) {
                // Set the data for 1st Schedule
                val sched = schedules[0]
                val startDate = sched.date?.parseToDate()
                if (startDate != null) {
                    binding!!.txtDate.setText(DATE_FORMAT.format(startDate))
                }
                val time = sched.start_time?.parseToDate()
                if (time != null) {
                    binding!!.txtTime.setText(TIME_FORMAT.format(time))
                }
                binding!!.etDuration.setText(sched.duration_minutes?.toString())
            }

            //2. Wrap the Schedules
            val schedulesHolder = ArrayList<QuoteScheduleHolder>()
            item
                ?.itemQoute
                ?.calendar_item
                ?.schedules
                ?.forEach {
                    val qsi = QuoteScheduleHolder(it)
                    schedulesHolder.add(qsi)
                }

            //3. Add Schedule
            schedulesHolder.forEach {
                addScheduleViewFromItem(it)
            }
        }
    }

    /**
     * Lookup lists from the intent. setupBCLookup only keeps a service billing category whose
     * billingcategory_id is found here.
     */
    private var availableBillingCategories = ArrayList<BillingCategory>()
    /**
     * Spinner positions index straight into this list, so its order must match the labels built in
     * openServiceSpinner.
     */
    private var availableServices = ArrayList<Service>()

    /**
     * Per-type billing category holders for the selected service. The multi-spinners map positions
     * back into these lists, and addScheduleViewFromItem appends unavailable holders to them.
     */
    var bcForVDList = ArrayList<QuoteCalendarItemBCHolder>()
    var bcForDTWCList = ArrayList<QuoteCalendarItemBCHolder>()
    var bcForCDList = ArrayList<QuoteCalendarItemBCHolder>()
    var bcForSOList = ArrayList<QuoteCalendarItemBCHolder>()



    /**
     * Appends available holders to the four lists without clearing them first; openServiceSpinner
     * clears them before calling again.
     */
    fun setupBCLookup() {
        val serBCS = selectedService?.billingcategories
        // With no billing categories on the service, all four lists stay as they are.
        if (serBCS == null) {
            return; // Error Case: No BC available
        }

        // Every available billing category is checked against every service billing category, so
        // the cost grows with the product of the two sizes.
        for (bcHolder: BillingCategory in availableBillingCategories) {
            for (serBC: BillingCategory in serBCS) {

                // A service billing category counts while effective_to is null, later than, or
                // equal to the time of QuoteRecurringServiceDetailActivity's shared calendar; one
                // whose effective_to is a day before that time is skipped.
                if (
                    serBC.effective_to == null
                    ||
                    serBC.effective_to!!.after(QuoteRecurringServiceDetailActivity.calendar!!.time)
                    ||
                    serBC.effective_to!! == QuoteRecurringServiceDetailActivity.calendar!!.time
                ) {
                    // Service BC is Still Valid (Not Expired)

                    if(bcHolder.id == serBC.billingcategory_id) {
                        // Type ids 1, 2, 3 and 5 choose the list; any other type id adds nothing.
                        when (bcHolder.billingcategory_type_id) {
                            1L -> {
                                // Holders are deduplicated by billing category id, so a category
                                // linked by two service billing categories keeps only the first
                                // service billing category id.
                                val checker = bcForVDList.firstOrNull { it.bc?.id == bcHolder.id }
                                if (checker == null) {
                                    val bcItem = QuoteCalendarItemBCHolder(
                                        bcHolder,
                                        true,
                                        serBC.id
                                    )
                                    bcForVDList.add(bcItem)
                                }
                            }

                            2L -> {
                                val checker = bcForDTWCList.firstOrNull { it.bc?.id == bcHolder.id }
                                if (checker == null) {
                                    val bcItem = QuoteCalendarItemBCHolder(
                                        bcHolder,
                                        true,
                                        serBC.id
                                    )
                                    bcForDTWCList.add(bcItem)
                                }
                            }

                            3L -> {
                                val checker = bcForCDList.firstOrNull { it.bc?.id == bcHolder.id }
                                if (checker == null) {
                                    val bcItem = QuoteCalendarItemBCHolder(
                                        bcHolder,
                                        true,
                                        serBC.id
                                    )
                                    bcForCDList.add(bcItem)
                                }
                            }

                            5L -> {
                                val checker = bcForSOList.firstOrNull { it.bc?.id == bcHolder.id }
                                if (checker == null) {
                                    val bcItem = QuoteCalendarItemBCHolder(
                                        bcHolder,
                                        true,
                                        serBC.id
                                    )
                                    bcForSOList.add(bcItem)
                                }
                            }

                        }
                    }

                }

            }
        }

    }

    /**
     * Shows the service names. Picking one replaces selectedService, rebuilds the lookup lists,
     * re-checks every schedule view and reloads their line items.
     */
    private fun openServiceSpinner() {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_service))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(
                position: Int,
                selectedString: String
            ) {
                binding!!.txtService.setText(selectedString)
                // The chosen position indexes availableServices directly, which holds because the
                // label list is built in the same order.
                selectedService = availableServices[position]

                // Lists are cleared before setupBCLookup, since it only appends. Holders already
                // selected in schedule views keep their old objects.
                bcForVDList.clear()
                bcForDTWCList.clear()
                bcForCDList.clear()
                bcForSOList.clear()
                setupBCLookup()
                // Update the Billing Categories Statuses (in RecurringScheduleViews)
                checkScheduleBCStatus()
                // Runs after the status check, so each schedule view ends up with the new
                // service's line items in place of its old ones.
                populateServiceLineItems()
                //Update the Line Items (in RecurringScheduleViews)

            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
            }
        })
        // A service with a null name shows an empty label but keeps its position.
        val list = ArrayList<String>()
        availableServices.forEachIndexed { i , service ->
            list.add(i, service.name ?: "")
        }


        searchableSpinner.setSpinnerListItems(list)
        searchableSpinner.show()
    }

    /**
     * The local calendar shadows the shared one, so picking a date never changes the shared
     * calendar's time.
     */
    private fun showDatePicker(date: Date, textView: TextView) {
        val calendar = Calendar.getInstance().clone() as Calendar
        calendar.time = date
        val rawYear = calendar[Calendar.YEAR]
        val rawMonth = calendar[Calendar.MONTH]
        val rawDay = calendar[Calendar.DAY_OF_MONTH]
        // DatePicker and Calendar both count months from zero, so the month is copied without an
        // offset; the result is written as DateUtil.DATE_FORMAT_YYYY_MM_DD text.
        val listener = DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            textView.text = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(calendar.time)
        }
        DatePickerDialog(this, listener, rawYear, rawMonth, rawDay).show()
    }

    /**
     * Opens in 12-hour mode with the shared calendar's hour and minute, and writes the picked time
     * into the given field.
     */
    private fun showTimePicker(textView: TextView) {
        var timePickerDialog: TimePickerDialog? = null
        // The callback reads timePickerDialog, which is why it is declared as a nullable var
        // before being assigned.
        timePickerDialog = TimePickerDialog(this, { timePicker: TimePicker?, hourOfDay: Int, minute: Int ->
            val datetime = Calendar.getInstance()
            datetime[Calendar.HOUR_OF_DAY] = hourOfDay
            datetime[Calendar.MINUTE] = minute
            datetime[Calendar.SECOND] = 0

            val time = datetime.time
            textView.text = time.formatTo(DateUtil.DATE_FORMAT_HH_MM_AAA)

            // Dismisses the dialog explicitly after writing the value.
            if (timePickerDialog != null) {
                timePickerDialog!!.dismiss()
            }
        }, calendar!![Calendar.HOUR_OF_DAY], calendar!![Calendar.MINUTE], false)
        if (timePickerDialog != null) {
            timePickerDialog!!.show()
        }
    }

    /**
     * Routes taps from each schedule view to the pickers and spinners here; the view passed in as
     * v receives the selection.
     */
    private val scheduleListener: QuoteRecurringServiceScheduleView.QuoteRecurringServiceScheduleListener = object : QuoteRecurringServiceScheduleView.QuoteRecurringServiceScheduleListener {
        // Removing a view also removes its schedule from the next save, since save reads only the
        // remaining children.
        override fun onDelete(view: QuoteRecurringServiceScheduleView) {
            binding!!.llSchedules.removeView(view)
        }

        override fun onSleepoverStartTime(view: TextView) {
            showTimePicker(view)
        }

        // The day, occurrence and month handlers do nothing on this screen.
        override fun onDayOfWeek(view: TextView) {

        }

        override fun onFNOccursOn(view: TextView) {

        }

        override fun onMDBOccurrenceDate(view: TextView) {

        }

        override fun onMWBDayOfMonth(view: TextView) {

        }

        override fun onMWBDayOfWeek(view: TextView) {

        }

        override fun onYearlyMonth(view: TextView) {

        }

        // Opens the date picker at the time of QuoteRecurringServiceDetailActivity's shared
        // calendar.
        override fun onPolyFirstOccurrenceDate(view: TextView) {
            val time = QuoteRecurringServiceDetailActivity.calendar!!.time
            showDatePicker(time, view)
        }

        override fun onStartTime(view: TextView) {
            showTimePicker(view)
        }

        override fun onFundingSource(view: TextView, v: QuoteRecurringServiceScheduleView) {
            openFundingSourceSpinner(view, v)
        }

        override fun onVisitDurationBillingCategory(view: TextView, v: QuoteRecurringServiceScheduleView) {
            openVCBCSelectionSpinner(view, v)
        }

        override fun onDTWCBillingCategory(view: TextView, v: QuoteRecurringServiceScheduleView) {
            openDWTCBCSelectionSpinner(view, v)
        }

        override fun onCOBillingCategory(view: TextView, v: QuoteRecurringServiceScheduleView) {
            openCDBCSelectionSpinner(view, v)
        }

        override fun onSOBillingCategory(view: TextView, v: QuoteRecurringServiceScheduleView) {
            openSOBCSelectionSpinner(view, v)
        }
    }

    /**
     * Builds the single blank schedule view shown when creating a new item; it has no funding
     * source, selections or line items yet.
     */
    private fun addScheduleView() {
        val view = QuoteRecurringServiceScheduleView(this);
        view.updateView("Schedule")
        view.setupOnceOffSchedule()
        view.setListener(scheduleListener)
        binding!!.llSchedules.addView(view)
    }

    /**
     * Funding source holders from the intent; spinner positions map into this list by index.
     */
    var availableFundingTypes = ArrayList<QuoteFundingsouceItemHolder>()

    /**
     * Each entry is labelled from the saved-booking shape when itemActual is present, otherwise
     * from itemQoute.data; a null reference code gives an empty label.
     */
    private fun openFundingSourceSpinner(view: TextView, v: QuoteRecurringServiceScheduleView) {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_client_funding_source))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                view.text = selectedString
                // Only the view's selected funding source changes here; it is read back in
                // prepareForOnceOffItem.
                v.selectedFundingSource = availableFundingTypes[position]
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
            }
        })

        val list = ArrayList<String>()
        availableFundingTypes.forEachIndexed { i, item ->
            val itemActual = item.itemActual;
            if(itemActual != null) {
                list.add(i, itemActual.reference_code ?: "")
            } else {
                list.add(i, item.itemQoute?.data?.reference_code ?: "")
            }

        }
        searchableSpinner.setSpinnerListItems(list)
        searchableSpinner.show()
    }

    /**
     * Multi-select over bcForVDList. Confirming replaces the view's VD selection with the holders
     * at the chosen positions and re-checks availability.
     */
    private fun openVCBCSelectionSpinner(view: TextView, v: QuoteRecurringServiceScheduleView) {
        multiSearchableSpinner.setWindowTitle(getString(R.string.str_choose_billing_categories))
        multiSearchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
                // Clearing first makes the new positions the full selection rather than adding to
                // the old one.
                v.selectedBCinVD.clear()
                positions.forEach { v.selectedBCinVD.add(bcForVDList[it]) }
                view.text = selectedStrings.joinToString(", ")
                v.checkIfItHasSelectedNotAvailableBCinVD()
            }
        })
        val list = ArrayList<String>()
        // Labels keep list positions. Unavailable holders get the marker prefix, so "Travel"
        // becomes the marker, a space, and "Travel".
        bcForVDList.forEachIndexed { i , it ->
            val name = it.bc?.name ?: "";
            if (it.isAvailable == true) {
                list.add(i, name)
            } else {
                list.add(i, "\u24D8" + " " + name)
            }
        }

        // Preselection matches by label text, so the marker rule here must stay identical to the
        // one above, or unavailable selections would not show as checked.
        val preselectedItems = ArrayList<String>()
        v.selectedBCinVD
            .forEach {
                val name = it.bc?.name ?: "";
                if (it.isAvailable == true) {
                    preselectedItems.add(name)
                } else {
                    preselectedItems.add("\u24D8" + " " + name)
                }
            }

        multiSearchableSpinner.setSpinnerListItems(list, preselectedItems)
        multiSearchableSpinner.show()
    }


    /**
     * Same flow as openVCBCSelectionSpinner, over bcForDTWCList and the view's DTWC selection.
     */
    private fun openDWTCBCSelectionSpinner(view: TextView, v: QuoteRecurringServiceScheduleView) {
        multiSearchableSpinner.setWindowTitle(getString(R.string.str_choose_billing_categories))
        multiSearchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
                v.selectedBCinDTWC.clear()
                positions.forEach { v.selectedBCinDTWC.add(bcForDTWCList[it]) }
                view.text = selectedStrings.joinToString(", ")
                v.checkIfItHasSelectedNotAvailableBCinDTWC()
            }
        })
        val list = ArrayList<String>()
        bcForDTWCList
            .forEachIndexed { i, it ->
                val name = it.bc?.name ?: "";
                if (it.isAvailable == true) {
                    list.add(i, name)
                } else {
                    list.add(i, "\u24D8" + " " + name)
                }

            }


        val preselectedItems = ArrayList<String>()
        v.selectedBCinDTWC
            .forEach {
                val name = it.bc?.name ?: "";
                if (it.isAvailable == true) {
                    preselectedItems.add(name)
                } else {
                    preselectedItems.add("\u24D8" + " " + name)
                }
            }

        multiSearchableSpinner.setSpinnerListItems(list, preselectedItems)
        multiSearchableSpinner.show()
    }

    /**
     * Same flow as openVCBCSelectionSpinner, over bcForCDList and the view's CD selection.
     */
    private fun openCDBCSelectionSpinner(view: TextView, v: QuoteRecurringServiceScheduleView) {
        multiSearchableSpinner.setWindowTitle(getString(R.string.str_choose_billing_categories))
        multiSearchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
                v.selectedBCinCD.clear()
                positions.forEach { v.selectedBCinCD.add(bcForCDList[it]) }
                view.text = selectedStrings.joinToString(", ")
                v.checkIfItHasSelectedNotAvailableBCinCD()
            }
        })
        val list = ArrayList<String>()
        bcForCDList
            .forEachIndexed { i, bcHolder ->

                val name = bcHolder.bc?.name ?: "";
                if (bcHolder.isAvailable == true) {
                    list.add(i, name)
                } else {
                    list.add(i, "\u24D8" + " " + name)
                }

            }

        val preselectedItems = ArrayList<String>()
        v.selectedBCinCD
            .forEach {
                val name = it.bc?.name ?: "";
                if (it.isAvailable == true) {
                    preselectedItems.add(name)
                } else {
                    preselectedItems.add("\u24D8" + " " + name)
                }
            }

        multiSearchableSpinner.setSpinnerListItems(list, preselectedItems)
        multiSearchableSpinner.show()
    }


    /**
     * Same flow as openVCBCSelectionSpinner, over bcForSOList and the view's SO selection.
     */
    private fun openSOBCSelectionSpinner(view: TextView, v: QuoteRecurringServiceScheduleView) {
        multiSearchableSpinner.setWindowTitle(getString(R.string.str_choose_billing_categories))
        multiSearchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
                v.selectedBCinSO.clear()
                positions.forEach { v.selectedBCinSO.add(bcForSOList[it]) }
                view.text = selectedStrings.joinToString(", ")
                v.checkIfItHasSelectedNotAvailableBCinSO()
            }
        })
        val list = ArrayList<String>()
        bcForSOList
            .forEachIndexed { i, bcHolder ->

                val name = bcHolder.bc?.name ?: "";
                if (bcHolder.isAvailable == true) {
                    list.add(i, name)
                } else {
                    list.add(i, "\u24D8" + " " + name)
                }

            }

        val preselectedItems = ArrayList<String>()
        v.selectedBCinSO
            .forEach {
                val name = it.bc?.name ?: "";
                if (it.isAvailable == true) {
                    preselectedItems.add(name)
                } else {
                    preselectedItems.add("\u24D8" + " " + name)
                }
            }

        multiSearchableSpinner.setSpinnerListItems(list, preselectedItems)
        multiSearchableSpinner.show()
    }


    /**
     * Re-runs the availability checks on every schedule view and shows each type's error when its
     * lookup list has no available holder.
     */
    fun checkScheduleBCStatus() {
        for (child in binding!!.llSchedules.children) {
            // Every child of llSchedules must be a QuoteRecurringServiceScheduleView, or this cast
            // throws.
            val view = child as QuoteRecurringServiceScheduleView

            // Mark as Not Available if your selected BC is not on the list of available options
            view.checkIfItHasSelectedNotAvailableBCinCD();
            view.checkIfItHasSelectedNotAvailableBCinDTWC();
            view.checkIfItHasSelectedNotAvailableBCinSO();
            view.checkIfItHasSelectedNotAvailableBCinVD();

            // Show the error message
            view.showNoAvailableErrorVD(
                bcForVDList.none { it.isAvailable == true }
            )
            view.showNoAvailableErrorDTWC(
                bcForDTWCList.none { it.isAvailable == true }
            )
            view.showNoAvailableErrorCD(
                bcForCDList.none { it.isAvailable == true }
            )
            view.showNoAvailableErrorSO(
                bcForSOList.none { it.isAvailable == true }
            )
        }
    }


    /**
     * Reloads the selected service's line items into every schedule view; used after the service
     * changes.
     */
    fun populateServiceLineItems() {
        for (child in binding!!.llSchedules.children) {
            val view = child as QuoteRecurringServiceScheduleView
            addLineItemsInView(view)
        }
    }


    /**
     * Clears the view's line items, then adds the service's line items by type.
     */
    fun addLineItemsInView(v: QuoteRecurringServiceScheduleView) {
        v.clearLineItems();

        selectedService?.lineitems
            ?.forEach {
                // Type 0 is manual; types 1, 2, 3 and 5 go to their own sections; other type ids
                // are skipped here, unlike addScheduleViewFromItem, which treats them as manual.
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


    /**
     * Builds one schedule view from the item being edited. It restores the funding source, the
     * billing category selections and the line items, then writes the selection text and adds the
     * view.
     */
    private fun addScheduleViewFromItem(schedule: QuoteScheduleHolder) {
        val view = QuoteRecurringServiceScheduleView(this);
        view.updateView("Schedule")
        view.setupOnceOffSchedule()
        view.setListener(scheduleListener)
        // Both setup calls run before any selection is added, with the whole item passed to the
        // view.
        view.setupPopulateOtherFields()
        view.setupOnceOffItemRelatedItems(item)

        // isQuoteExpired is already set by setupItem, so every view of a locked quote is disabled
        // as it is built.
        if (isQuoteExpired) {
            view.disableAllItems()
        }

        // The saved-booking and quote blocks are separate ifs, so a holder carrying both shapes
        // would run both.
        if (item?.itemActual != null) {
            // Register selected Funding Source
            val fundingSourceId = item
                ?.itemActual
                ?.event
                ?.adhoc_bookings
                ?.booking_details
                ?.funding_source_id
            if (fundingSourceId != null) {
                // A funding source matches on itemActual.id when present, otherwise on
                // itemQoute.data.id; if several match, the last one in the list stays selected.
                for (fs in availableFundingTypes) {
                    if(fs.itemActual != null){
                        if (fs.itemActual?.id == fundingSourceId) {
                            view.selectedFundingSource = fs
                            view.setFundingSourceValue(fs.itemActual?.reference_code)
                        }
                    } else {
                        if (fs.itemQoute?.data?.id == fundingSourceId) {
                            view.selectedFundingSource = fs
                            view.setFundingSourceValue(fs.itemQoute?.data?.reference_code)
                        }
                    }

                }
            }


            // Register each Service Billing Categories (that are Available)
            var alreadyAddedBCIds = ArrayList<Long>()
            // Service billing category links stored on the booking; each holds a
            // service_billing_category_id matched against the selected service.
            val bcsList = item
                ?.itemActual
                ?.event
                ?.adhoc_bookings
                ?.booking_details
                ?.booking_details_version_service_billing_categories

            if (bcsList != null) {
                for (bcs in bcsList) {

                    // A zero service billing category id is skipped.
                    if (bcs.service_billing_category_id != 0L) {
                        var isAlreadyAdded = false
                        // Only service billing categories still valid at the shared calendar's
                        // time can restore a selection, so expired links are dropped from the
                        // view.
                        selectedService?.billingcategories
                            ?.forEach { serBC ->
                                if (
                                    serBC.effective_to == null
                                    ||
                                    serBC.effective_to!!.after(calendar!!.time)
                                    ||
                                    serBC.effective_to!! == calendar!!.time
                                ) {
                                    // Service BC is Still Valid (Not Expired)

                                    if (bcs.service_billing_category_id == serBC.id) {
                                        // Null means the linked billing category is no longer
                                        // offered in availableBillingCategories.
                                        val checkBC = availableBillingCategories
                                            .firstOrNull { it.id == serBC.billingcategory_id }

                                        // alreadyAddedBCIds is local to this call, so duplicates
                                        // are only tracked within one schedule view.
                                        for (bcId in alreadyAddedBCIds) {
                                            if (bcId == serBC.billingcategory_id) {
                                                isAlreadyAdded = true
                                            }
                                        }

                                        // Offered categories are not added twice. A missing or
                                        // repeated category is recreated from
                                        // QuoteGlobal.orgBillingCategories as an unavailable
                                        // holder and added to both the lookup list and the view's
                                        // selection.
                                        if (checkBC == null || isAlreadyAdded) {
                                            // The billing category must exist in
                                            // QuoteGlobal.orgBillingCategories for this lookup to
                                            // succeed.
                                            val actualBC = QuoteGlobal.orgBillingCategories.first { it.id == serBC.billingcategory_id }
                                            val bcHolder = QuoteCalendarItemBCHolder(
                                                actualBC,
                                                false,
                                                serBC.id
                                            )

                                            // The service billing category's own type id picks the
                                            // list; other type ids add nothing and are not
                                            // recorded as added.
                                            when (serBC.billingcategory_type_id) {
                                                1L -> {
                                                    alreadyAddedBCIds.add(serBC.billingcategory_id);
                                                    bcForVDList.add(bcHolder)
                                                    view.selectedBCinVD.add(bcHolder)
                                                }
                                                2L -> {
                                                    alreadyAddedBCIds.add(serBC.billingcategory_id);
                                                    bcForDTWCList.add(bcHolder)
                                                    view.selectedBCinDTWC.add(bcHolder)
                                                }
                                                3L -> {
                                                    alreadyAddedBCIds.add(serBC.billingcategory_id);
                                                    bcForCDList.add(bcHolder)
                                                    view.selectedBCinCD.add(bcHolder)
                                                }
                                                5L -> {
                                                    alreadyAddedBCIds.add(serBC.billingcategory_id);
                                                    bcForSOList.add(bcHolder)
                                                    view.selectedBCinSO.add(bcHolder)
                                                }
                                            }


                                        } else {

                                            // An offered category reuses the existing available
                                            // holder built by setupBCLookup, so the selection and
                                            // the spinner list share the same object.
                                            when (checkBC.billingcategory_type_id) {
                                                1L -> {
                                                    val bcHolder = bcForVDList.firstOrNull { it.bc?.id == checkBC.id }
                                                    if (bcHolder != null) {
                                                        // The id recorded is the holder's billing category
                                                        // id, with 0 used when it has none.
                                                        alreadyAddedBCIds.add(bcHolder.bc?.id ?: 0);
                                                        view.selectedBCinVD.add(bcHolder)
                                                    }
                                                }
                                                2L -> {
                                                    val bcHolder = bcForDTWCList.firstOrNull { it.bc?.id == checkBC.id }
                                                    if (bcHolder != null) {
                                                        alreadyAddedBCIds.add(bcHolder.bc?.id ?: 0);
                                                        view.selectedBCinDTWC.add(bcHolder)
                                                    }
                                                }
                                                3L -> {
                                                    val bcHolder = bcForCDList.firstOrNull { it.bc?.id == checkBC.id }
                                                    if (bcHolder != null) {
                                                        alreadyAddedBCIds.add(bcHolder.bc?.id ?: 0);
                                                        view.selectedBCinCD.add(bcHolder)
                                                    }
                                                }
                                                5L -> {
                                                    val bcHolder = bcForSOList.firstOrNull { it.bc?.id == checkBC.id }
                                                    if (bcHolder != null) {
                                                        alreadyAddedBCIds.add(bcHolder.bc?.id ?: 0);
                                                        view.selectedBCinSO.add(bcHolder)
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


            // Stored line items are restored by type; any type id other than 0, 1, 2, 3 or 5 is
            // added as a manual line item.
            val itemsActual = item
                ?.itemActual
                ?.event
                ?.adhoc_bookings
                ?.booking_details
                ?.items
            if (itemsActual != null) {
                for (bdi in itemsActual) {
                    when (bdi.billingcategory_type_id) {
                        0L -> view.addManualLineItem(bdi)
                        1L -> view.addVisitDuration(bdi)
                        2L -> view.addDistanceTravel(bdi)
                        3L -> view.addCalloutDistance(bdi)
                        5L -> view.addSleepover(bdi)
                        else -> view.addManualLineItem(bdi)
                    }
                }

            }
        }


        // Quote-shaped items store plain service billing category ids rather than objects, but
        // follow the same steps.
        if (item?.itemQoute != null) {

            val fundingSourceId = item
                ?.itemQoute
                ?.booking_details
                ?.funding_source_id
            if (fundingSourceId != null) {
                for (fs in availableFundingTypes) {
                    if(fs.itemActual != null){
                        if (fs.itemActual?.id == fundingSourceId) {
                            view.selectedFundingSource = fs
                            view.setFundingSourceValue(fs.itemActual?.reference_code)
                        }
                    } else {
                        if (fs.itemQoute?.data?.id == fundingSourceId) {
                            view.selectedFundingSource = fs
                            view.setFundingSourceValue(fs.itemQoute?.data?.reference_code)
                        }
                    }

                }
            }

            // Register each Service Billing Categories (that are Available)
            var alreadyAddedBCIds = ArrayList<Long>()
            // Each entry here is compared directly with serBC.id.
            val bcsIds = item
                ?.itemQoute
                ?.booking_details
                ?.booking_details_version_service_billing_categories
            if (bcsIds != null) {
                for (bcsId in bcsIds) {
                    // isAlreadyAdded is reset once per stored id, not once per service billing
                    // category.
                    var isAlreadyAdded = false
                    selectedService?.billingcategories
                        ?.forEach { serBC ->
                            if (
                                serBC.effective_to == null
                                ||
                                serBC.effective_to!!.after(calendar!!.time)
                                ||
                                serBC.effective_to!! == calendar!!.time
                            ) {
                                // Service BC is Still Valid (Not Expired)

                                if (bcsId == serBC.id) {
                                    val checkBC =
                                        availableBillingCategories.firstOrNull { it.id == serBC.billingcategory_id }

                                    for (bcId in alreadyAddedBCIds) {
                                        if (bcId == serBC.billingcategory_id) {
                                            isAlreadyAdded = true
                                        }
                                    }

                                    // Same rule as the saved-booking path: a missing or repeated
                                    // category becomes an unavailable holder added to both lists.
                                    if (checkBC == null || isAlreadyAdded) {

                                        val actualBC = QuoteGlobal.orgBillingCategories.first { it.id == serBC.billingcategory_id }
                                        val bcHolder = QuoteCalendarItemBCHolder(
                                            actualBC,
                                            false,
                                            serBC.id
                                        )

                                        when (serBC.billingcategory_type_id) {
                                            1L -> {
                                                alreadyAddedBCIds.add(serBC.billingcategory_id);
                                                bcForVDList.add(bcHolder)
                                                view.selectedBCinVD.add(bcHolder)
                                            }
                                            2L -> {
                                                alreadyAddedBCIds.add(serBC.billingcategory_id);
                                                bcForDTWCList.add(bcHolder)
                                                view.selectedBCinDTWC.add(bcHolder)
                                            }
                                            3L -> {
                                                alreadyAddedBCIds.add(serBC.billingcategory_id);
                                                bcForCDList.add(bcHolder)
                                                view.selectedBCinCD.add(bcHolder)
                                            }
                                            5L -> {
                                                alreadyAddedBCIds.add(serBC.billingcategory_id);
                                                bcForSOList.add(bcHolder)
                                                view.selectedBCinSO.add(bcHolder)
                                            }
                                        }

                                    } else {
                                        // An offered category is selected through the existing
                                        // holder from setupBCLookup.
                                        when (checkBC.billingcategory_type_id) {
                                            1L -> {
                                                val bcHolder = bcForVDList
                                                    .firstOrNull { it.bc?.id == checkBC.id }
                                                if (bcHolder != null) {
                                                    alreadyAddedBCIds.add(bcHolder.bc?.id ?: 0);
                                                    view.selectedBCinVD.add(bcHolder)
                                                }
                                            }
                                            2L -> {
                                                val bcHolder = bcForDTWCList
                                                    .firstOrNull { it.bc?.id == checkBC.id }
                                                if (bcHolder != null) {
                                                    alreadyAddedBCIds.add(bcHolder.bc?.id ?: 0);
                                                    view.selectedBCinDTWC.add(bcHolder)
                                                }
                                            }
                                            3L -> {
                                                val bcHolder = bcForCDList
                                                    .firstOrNull { it.bc?.id == checkBC.id }
                                                if (bcHolder != null) {
                                                    alreadyAddedBCIds.add(bcHolder.bc?.id ?: 0);
                                                    view.selectedBCinCD.add(bcHolder)
                                                }
                                            }
                                            5L -> {
                                                val bcHolder = bcForSOList
                                                    .firstOrNull { it.bc?.id == checkBC.id }
                                                if (bcHolder != null) {
                                                    alreadyAddedBCIds.add(bcHolder.bc?.id ?: 0);
                                                    view.selectedBCinSO.add(bcHolder)
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                }
            }


            // Same type mapping as the saved-booking line items, with unknown types added as
            // manual.
            val itemsQoute = item
                ?.itemQoute
                ?.booking_details
                ?.items
            if (itemsQoute != null) {
                for (bdi in itemsQoute) {
                    when (bdi.billingcategory_type_id) {
                        0L -> view.addManualLineItem(bdi)
                        1L -> view.addVisitDuration(bdi)
                        2L -> view.addDistanceTravel(bdi)
                        3L -> view.addCalloutDistance(bdi)
                        5L -> view.addSleepover(bdi)
                        else -> view.addManualLineItem(bdi)
                    }
                }

            }
        }



        // Builds each type's display text from the view's selection, marking unavailable holders;
        // selecting A (available) and then B (unavailable) gives "A, " then the marker, a space
        // and "B".
        val VDString = StringBuilder();
        view.selectedBCinVD
            .forEachIndexed { index, bcHolder ->
                if (bcHolder.isAvailable == true) {
                    VDString.append(bcHolder.bc?.name);
                } else {
                    VDString.append("\u24D8" + " " + bcHolder.bc?.name);
                }

                // A separator is only written between entries, so a single selection has no
                // trailing comma.
                if (index < view.selectedBCinVD.size - 1) {
                    VDString.append(", ");
                }
            }
        view.setVDBCValue(VDString.toString())

        val DTWCString = StringBuilder();
        view.selectedBCinDTWC
            .forEachIndexed { index, bcHolder ->
                if (bcHolder.isAvailable == true) {
                    DTWCString.append(bcHolder.bc?.name);
                } else {
                    DTWCString.append("\u24D8" + " " + bcHolder.bc?.name);
                }

                if (index < view.selectedBCinDTWC.size - 1) {
                    DTWCString.append(", ");
                }
            }
        view.setDTWCBCValue(DTWCString.toString())

        val CDString = StringBuilder();
        view.selectedBCinCD
            .forEachIndexed { index, bcHolder ->
                if (bcHolder.isAvailable == true) {
                    CDString.append(bcHolder.bc?.name);
                } else {
                    CDString.append("\u24D8" + " " + bcHolder.bc?.name);
                }
                if (index < view.selectedBCinCD.size - 1) {
                    CDString.append(", ");
                }
            }
        view.setCDBCValue(CDString.toString())

        val SOString = StringBuilder();
        view.selectedBCinSO
            .forEachIndexed { index, bcHolder ->
                if (bcHolder.isAvailable == true) {
                    SOString.append(bcHolder.bc?.name);
                } else {
                    SOString.append("\u24D8" + " " + bcHolder.bc?.name);
                }

                if (index < view.selectedBCinSO.size - 1) {
                    SOString.append(", ");
                }
            }
        view.setSOBCValue(SOString.toString())

        // Mark as Not Available if your selected BC is not on the list of available options
        view.checkIfItHasSelectedNotAvailableBCinCD();
        view.checkIfItHasSelectedNotAvailableBCinDTWC();
        view.checkIfItHasSelectedNotAvailableBCinSO();
        view.checkIfItHasSelectedNotAvailableBCinVD();
        // The view is added only after its selections and text are set, so the
        // checkScheduleBCStatus pass that follows sees it complete.
        binding!!.llSchedules.addView(view)

        // Re-checks every schedule view already in the layout, not only the one just added.
        checkScheduleBCStatus();
    }




    /**
     * Checks service, date, time and duration in that order, stops at the first missing one with a
     * toast, then builds or updates the item and finishes with RESULT_OK.
     */
    fun prepareForOnceOffItem() {
        if (selectedService == null) {
            "Service is Required.".toast(this)
            return;

        }

        // The date field must parse through parseToDate; text it cannot parse counts as missing.
        val date = binding!!.txtDate.text.toString().parseToDate()
        if (date == null) {
            "Date is Required.".toast(this)
            return;
        }

        val time = binding!!.txtTime.text.toString().parseToDate()
        if (time == null) {
            "Time is Required.".toast(this)
            return;
        }

        // Only emptiness is checked; the text is converted to a number when each schedule is
        // built.
        var sequence = binding!!.etDuration.text.toString()
        if (sequence.isEmpty()) {
            "Duration is Required.".toast(this)
            return;
        }

        // Prepare the Schedule item based on Form field values
        val dateStr: String = DATE_FORMAT.format(date)
        // The date is written back as yyyy-MM-dd and the time as 24-hour HH:mm:ss, whatever form
        // the fields display.
        val timeStr: String = TIME_API_FORMAT.format(time)

        // 4. This will hold the local Schedule Items
        val esScheduleList = ArrayList<Schedule>()

        // These values are overwritten on each pass of the loop below, so with several schedule
        // views the last one decides the booking details.
        var bdvSBC: List<BookingDetailServiceBillingCategories> = ArrayList()
        var bdvSBCIds: List<Long> = ArrayList()
        var bdI: List<BookingDetailItem> = ArrayList()
        var isUDFS: Boolean? = false
        var isSO: Boolean? = false
        var soTime: String? = null
        var soDuration: Number? = null
        var fundingSourceId : Long? = null

        // Each schedule view adds one schedule, but the billing categories, line items, sleepover
        // values and default-funding flag are taken per view and kept only from the last.
        for (child in binding!!.llSchedules.children) {
            val view = child as QuoteRecurringServiceScheduleView

            bdvSBC = view.createServiceBillingCategoryData();
            bdvSBCIds = view.createServiceBillingCategoryIDData();
            bdI = view.createLineItemData(selectedService?.id);
            isUDFS = view.getIsUDFS()
            isSO = view.getIsSO()
            soTime = view.getSOStartTime()
            soDuration = view.getSODuration()
            val selectedFundingSource = view.selectedFundingSource;
            // The quote shape is read first and the saved-booking shape second, so a holder
            // carrying both ends up with itemActual.id. A view with no funding source keeps the
            // value from an earlier view.
            if(selectedFundingSource != null) {
                val fs = selectedFundingSource.itemQoute
                if(fs != null) {
                    fundingSourceId = fs.data?.id;
                }
            }

            val selectedFundingSource1 = view.selectedFundingSource;
            if(selectedFundingSource1 != null) {
                val fs = selectedFundingSource1.itemActual
                if(fs != null) {
                    fundingSourceId = fs.id;
                }
            }


            // 4. Update the Schedule Item
            if(view.item == null) {
                // It Means this is a newly created item (or newly selected)
                val esi = Schedule(
                    0,
                    timeStr,
                    null,
                    binding!!.etDuration.text.toString().toLong(),
                    dateStr,
                    null, null, null, null, null, null,
                    null, null, null, null, null
                )
                // A view without an existing schedule gets a new Schedule with id 0, using the
                // form's start time, duration and date.
                esScheduleList.add(esi)
            } else {
                // Existing schedules are updated in place with the form values; a view whose item
                // has no eventScheduleItem adds no schedule.
                val sched = view.item?.eventScheduleItem;
                if(sched != null) {
                    sched.date = dateStr
                    sched.start_time = timeStr
                    // toLongOrNull stores null for a duration that is not a whole number, rather
                    // than throwing.
                    sched.duration_minutes = binding!!.etDuration.text.toString().toLongOrNull()
                    esScheduleList.add(sched)
                }
            }

        }

        // The sleepover duration goes through Int before Long, so a fractional value is truncated:
        // 90.7 becomes 90.
        val soDurationLong : Long? = soDuration?.toInt()?.toLong();

        // With no item, a new event is built from scratch; otherwise the existing holder is
        // changed in place.
        if (item == null) {
            // Create a new Object for this item
            val location = Location(
                0,
                "Client Home Address",
                "",
                patientDetail
                    ?.personal_details
                    ?.country
                    ?.id,

                patientDetail
                    ?.personal_details
                    ?.unit_number,

                patientDetail
                    ?.personal_details
                    ?.street_number,

                patientDetail
                    ?.personal_details
                    ?.street_name,

                patientDetail
                    ?.personal_details
                    ?.suburb,

                patientDetail
                    ?.personal_details
                    ?.state,

                patientDetail
                    ?.personal_details
                    ?.postal_code,

                patientDetail
                    ?.personal_details
                    ?.longitude,

                patientDetail
                    ?.personal_details
                    ?.latitude,

                false,
                null, null, null, null
            )

            // The new booking details carry the service, funding source, sleepover values, service
            // billing category objects, line items and default-funding flag from the last schedule
            // view.
            val bookingDetails = BookingDetail(
                0, null, null, null,
                selectedService?.id,
                fundingSourceId,
                isSO,
                soTime,
                soDurationLong,
                null, null, null, null, null, null, null, null, null, null,
                bdvSBC,
                null,
                bdI,
                0, false, false,
                null, null, null, null, null, null, null, null,
                isUDFS,
                null, null, null
            )

            // The patient's user_id is unwrapped with !!, so creating an item needs a patient
            // detail that has one.
            val adhocBookings = AdHocBooking(
                0,
                patientDetail
                    ?.personal_details
                    ?.user_id!!,
                0,
                0,
                bookingDetails
            )

            // The event takes the patient's user id and timezone, the service name and
            // description, the client home location, the schedule list, and the ad hoc booking,
            // with "adhoc_bookings" as its kind string.
            val es = Event(
                0, 0, null,
                patientDetail
                    ?.personal_details
                    ?.user_id!!,
                null, null, 0, null,
                patientDetail
                    ?.personal_details
                    ?.timezone_name,
                null, null, null, 0, null, null, null,
                selectedService?.name,
                null, null,
                location,
                null,
                selectedService?.description,
                "adhoc_bookings",
                null, null, null, null,
                esScheduleList,
                null, null, null, null, null, null, null, null, null, null, null, null,
                adhocBookings,
                null, null, null, null, null, null, null, null, null
            )


            // The new item is marked isNewData, so reopening it in this screen does not lock the
            // service field.
            val esItem = CalendarItemEvent(es)
            val item = QuoteOnceOffItemHolder(
                itemActual = esItem,
                isNewData = true
            )

            // A new item is returned without an index.
            val intent = Intent()
            intent.putExtra("INTENT_UPDATE_QUOTE_TYPE", "INTENT_UPDATE_QUOTE_ONCE_OFF")
            intent.putExtra("INTENT_QUOTE_ONCE_OFF_UPDATED_ITEM", item)
            setResult(RESULT_OK, intent)
            finish()

        } else {

            // booking_details is updated in place, and the event takes the rebuilt schedule list.
            if (item?.itemActual != null) {
                // The existing booking details are mutated and reassigned, and the event gets the
                // newly built schedule list.
                val es = item
                    ?.itemActual
                    ?.event

                val ab = es
                    ?.adhoc_bookings

                val bd = ab
                    ?.booking_details

                bd?.funding_source_id = fundingSourceId
                bd?.service_id = selectedService?.id
                bd?.is_sleepover = isSO
                bd?.sleepperiod_starttime = soTime
                bd?.sleepperiod_duration = soDurationLong
                bd?.items = bdI
                bd?.booking_details_version_service_billing_categories = bdvSBC
                bd?.use_default_funding_source = isUDFS

                ab?.booking_details = bd
                es?.adhoc_bookings = ab
                es?.schedules = esScheduleList

                // The event is rewrapped in a new CalendarItemEvent before being stored back on
                // the holder.
                item?.itemActual = CalendarItemEvent(es)

            }

            // The quote shape gets the same fields, except that its service billing categories are
            // stored as ids.
            if (item?.itemQoute != null) {
                val qof = item
                    ?.itemQoute

                val ci = qof
                    ?.calendar_item

                val bd = qof
                    ?.booking_details

                ci?.schedules = esScheduleList

                bd?.funding_source_id = fundingSourceId
                bd?.service_id = selectedService?.id
                bd?.is_sleepover = isSO
                bd?.sleepperiod_starttime = soTime
                bd?.sleepperiod_duration = soDurationLong
                bd?.items = bdI
                bd?.booking_details_version_service_billing_categories = bdvSBCIds
                bd?.use_default_funding_source = isUDFS

                qof?.booking_details = bd
                qof?.calendar_item = ci

                item?.itemQoute = qof
            }


            // Edits return the same type marker as creation, plus the original index so the caller
            // can replace its entry.
            val intent = Intent()
            intent.putExtra("INTENT_UPDATE_QUOTE_TYPE", "INTENT_UPDATE_QUOTE_ONCE_OFF")
            intent.putExtra("INTENT_QUOTE_ONCE_OFF_UPDATED_ITEM", item)
            intent.putExtra("INTENT_UPDATE_INDEX", index)
            setResult(RESULT_OK, intent)
            finish()


        }

    }

}
