/*
 * Builds one schedule card for a quote's recurring service and reads its values back. The card
 * holds frequency-specific date fields, a start time and duration, sleepover and funding flags,
 * and five expandable groups of line-item rows. A host creates the card, calls setListener and
 * updateView, then fills it from saved data with setupPopulateOtherFields,
 * setupOnceOffItemRelatedItems, the set…Value methods and the add… methods. Picker taps go to the
 * listener, which writes the chosen text back through the setters, and billing-category choices
 * live in four public lists the host fills. On save the host calls isAllItemsValid, then the
 * getters, createLineItemData and the billing-category builders, which turn on-screen labels into
 * lowercase payload codes.
 */
package com.obveno.obveno_v2.ui.view.quote

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.obveno.obveno_v2.data.model.BookingDetailItem
import com.obveno.obveno_v2.data.model.BookingDetailItemData
import com.obveno.obveno_v2.data.model.BookingDetailServiceBillingCategories
import com.obveno.obveno_v2.data.model.QuoteCalendarItemBCHolder
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.data.model.QuoteOnceOffItemHolder
import com.obveno.obveno_v2.data.model.QuoteScheduleHolder
import com.obveno.obveno_v2.databinding.ViewQuoteRecurringServiceScheduleBinding
import com.obveno.obveno_v2.ui.view.adhoc.AdhocAddCalloutDistanceView
import com.obveno.obveno_v2.ui.view.adhoc.AdhocAddDistanceTravelView
import com.obveno.obveno_v2.ui.view.adhoc.AdhocAddManualLineItemView
import com.obveno.obveno_v2.ui.view.adhoc.AdhocAddSleepoverView
import com.obveno.obveno_v2.ui.view.adhoc.AdhocAddVisitDurationView
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A LinearLayout whose only direct child is the inflated card; every input is reached through
 * binding, and line-item rows are added as children of the five ll… containers.
 */
class QuoteRecurringServiceScheduleView :LinearLayout{

    companion object{
        val calendar = Calendar.getInstance().clone() as Calendar
        /**
         * The formatters sit in the companion, so every card shares the same instances.
         * TIME_FORMAT gives 12-hour display text with an am/pm marker, while TIME_PAYLOAD_FORMAT
         * and DATE_FORMAT give 24-hour times and yyyy-MM-dd dates for payloads; a time of 2:30 pm
         * shows as "02:30 pm" and is sent as "14:30:00".
         */
        private val TIME_FORMAT = SimpleDateFormat("hh:mm aaa", Locale.UK)
        private val TIME_PAYLOAD_FORMAT = SimpleDateFormat("HH:mm:ss", Locale.UK)
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
    }

    /**
     * Each constructor assigns this before setupListener runs, so every later method can use
     * binding.
     */
    private lateinit var binding:ViewQuoteRecurringServiceScheduleBinding
    /**
     * Saved schedule data; setupPopulateOtherFields reads its eventScheduleItem first and falls
     * back to quoteSchedule.
     */
    var item:QuoteScheduleHolder?=null
    /**
     * Must be set through setListener before the user taps a picker, the remove button or a
     * billing-category field, because those handlers call it directly and reading an unset
     * lateinit property throws.
     */
    private lateinit var listener: QuoteRecurringServiceScheduleListener
    /**
     * The last value passed to updateFrequencyScheduleView, kept in its original case;
     * isAllItemsValid lowercases it to choose the frequency-specific checks, and null skips them.
     */
    var frequency:String?=null
    var selectedFundingSource:QuoteFundingsouceItemHolder ?=null
    /**
     * The four selectedBC lists are filled by the host for the visit-duration, distance-travel,
     * callout and sleepover groups. The checkIfItHasSelectedNotAvailable… methods and both
     * billing-category builders read them, and clearLineItems leaves them untouched.
     */
    var selectedBCinVD:ArrayList<QuoteCalendarItemBCHolder> = arrayListOf()
    var selectedBCinDTWC:ArrayList<QuoteCalendarItemBCHolder> = arrayListOf()
    var selectedBCinCD:ArrayList<QuoteCalendarItemBCHolder> = arrayListOf()
    var selectedBCinSO:ArrayList<QuoteCalendarItemBCHolder> = arrayListOf()

    /**
     * inflate with attachToParent set to true already adds the root here; removeAllViews followed
     * by addView leaves that root as the single child before the listeners are wired.
     */
    constructor(context: Context) : super(context) {
        binding = ViewQuoteRecurringServiceScheduleBinding.inflate(LayoutInflater.from(getContext()), this, true)
        this.removeAllViews()
        this.addView(binding.root)
        setupListener()
    }

    /**
     * Same setup as the one-argument constructor, used when the card is inflated from XML with
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewQuoteRecurringServiceScheduleBinding.inflate(LayoutInflater.from(getContext()), this, true)
        this.removeAllViews()
        this.addView(binding.root)
        setupListener()
    }

    /**
     * Same setup again, with a default style attribute passed to the superclass.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewQuoteRecurringServiceScheduleBinding.inflate(LayoutInflater.from(getContext()), this, true)
        this.removeAllViews()
        this.addView(binding.root)
        setupListener()
    }

    /**
     * Resets the card to its opened state: every group expanded, the sleepover panel hidden and
     * the title set. The title is also spliced into every validation message, so a title of
     * "Schedule 1" yields "Start Time in Schedule 1 is Required.".
     */
    fun updateView(title:String){
        binding.elLineItems.expand()
        binding.elVisitDuration.expand()
        binding.elCO.expand()
        binding.elDTWC.expand()
        binding.elMLI.expand()
        binding.elSO.expand()
        binding.viewScheduleSO.gone()
        binding.txtTitle.text = title
        // An empty frequency matches no branch, so all frequency panels stay hidden until the host
        // passes a real one.
        updateFrequencyScheduleView("")
    }

    /**
     * Must run before any tap reaches the card; calling it again replaces the previous listener.
     */
    fun setListener(listener: QuoteRecurringServiceScheduleListener){
        this.listener = listener
    }

    /**
     * Turns the card into a once-off layout by hiding the frequency panels, the remove button and
     * the public-holiday, client-on-leave and start-time/duration containers.
     * updateFrequencyScheduleView can show a frequency panel again, but no method in this class
     * shows the remove button or those three containers again.
     */
    fun setupOnceOffSchedule(){
        hideAllFrequency()
        binding.btnRemoveSchedule.gone()
        binding.contDOPF.gone()
        binding.contCOL.gone()
        binding.contStartTimeDuration.gone()
    }

    /**
     * Copies saved values into the inputs, taking the event schedule when present and otherwise
     * the quote schedule. Each field is written only when its value is non-null, so a missing
     * value leaves whatever the input already held. The remove button is hidden either way.
     */
    fun setupPopulateOtherFields(){
        binding.btnRemoveSchedule.gone()
        var eventSchedule = item?.eventScheduleItem
        if(eventSchedule!=null){
            // Each flag is copied only when present, so a missing flag keeps the checkbox's
            // current state.
            eventSchedule.deliver_on_public_holiday?.let { binding.isDOPFCB.isChecked = it }
            eventSchedule.continue_service_when_client_on_leave?.let { binding.isCOLCB.isChecked = it }
            eventSchedule.booking_details?.use_default_funding_source?.let { binding.isUDFSCB.isChecked = it }
            // Checking isSOCB fires the change listener from setupListener, which shows or hides
            // the sleepover panel, so the panel follows the saved flag. The sleepover duration and
            // start time are copied only when the flag is true.
            eventSchedule.booking_details?.is_sleepover?.let { f->
                binding.isSOCB.isChecked = f
                if(f){
                    eventSchedule.booking_details?.sleepperiod_duration?.let { binding.etSODuration.setText(it.toString()) }
                    eventSchedule.booking_details?.sleepperiod_starttime?.parseToDate()?.let { binding.txtSOStartTime.setText(TIME_FORMAT.format(it)) }
                }
            }

            // The saved start time is parsed to a Date and shown with TIME_FORMAT; a value that
            // does not parse leaves the field unchanged.
            eventSchedule.start_time?.parseToDate()?.let { binding.txtStartTime.setText(TIME_FORMAT.format(it)) }
            eventSchedule.duration_minutes?.let { binding.etDuration.setText(it.toString()) }
        }
        else {
            // Fallback path, used when the item has no event schedule or when item itself is null;
            // in the null case every safe call yields null and nothing is written.
            var quoteSchedule = item?.quoteSchedule
            quoteSchedule?.deliver_on_public_holiday?.let { binding.isDOPFCB.isChecked = it }
            quoteSchedule?.continue_service_when_client_on_leave?.let { binding.isCOLCB.isChecked = it }
            quoteSchedule?.booking_details?.use_default_funding_source?.let { binding.isUDFSCB.isChecked = it }
            quoteSchedule?.booking_details?.is_sleepover?.let { f ->
                binding.isSOCB.isChecked = f
                if (f) {
                    quoteSchedule?.booking_details?.sleepperiod_duration?.let { binding.etSODuration.setText(it.toString()) }
                    quoteSchedule?.booking_details?.sleepperiod_starttime?.parseToDate()?.let { binding.txtSOStartTime.setText(TIME_FORMAT.format(it)) }
                }
            }
            quoteSchedule?.start_time?.parseToDate()?.let { binding.txtStartTime.setText(TIME_FORMAT.format(it)) }
            quoteSchedule?.duration_minutes?.let { binding.etDuration.setText(it) }
        }
    }


    /**
     * The set…Value methods write text chosen by the host's pickers, and the getters and
     * isAllItemsValid later read the same text back.
     */
    fun setDayOfWeekValue(string:String){
        binding.txtDayOfWeeek.setText(string)
    }
    fun setFortnightlyValue(string:String){
        binding.txtFNOccursOn.setText(string)
    }
    fun setMDBValue(string:String){
        binding.txtMDBOccurrenceDate.setText(string)
    }
    fun setMWBValue(month:String, week:String){
        binding.txtMWBDayOfMonth.setText(month)
        binding.txtMWBDayOfWeek.setText(week)
    }
    /**
     * The month goes to a picker label and the day of month to an editable field, which matches
     * how isAllItemsValid checks each of them.
     */
    fun setYearlyValue(dayOfMonth:String, month:String){
        binding.txtYearlyMonth.setText(month)
        binding.etYearlyDayOfMonth.setText(dayOfMonth)
    }
    fun setPolyWeeklyValue(date:String, numOfWeeks:String){
        binding.txtPolyFirstOccurrenceDate.setText(date)
        binding.etPolyNumberOfWeeks.setText(numOfWeeks)
    }

    /**
     * The nullable parameters let the host clear a funding or billing-category field by passing
     * null, which a TextView shows as empty text.
     */
    fun setFundingSourceValue(string:String?){
        binding.txtFundingSource.setText(string)
    }
    fun setVDBCValue(string: String?){
        binding.txtVisitDurationBillingCategory.setText(string)
    }
    fun setDTWCBCValue(string: String?){
        binding.txtDTWCBillingCategory.setText(string)
    }
    fun setCDBCValue(string: String?){
        binding.txtCOBillingCategory.setText(string)
    }
    fun setSOBCValue(string: String?){
        binding.txtSOBillingCategory.setText(string)
    }

    /**
     * Shows the warning when at least one selected category has isAvailable exactly false. A null
     * isAvailable counts as available, and an empty list hides the warning. The other three check
     * methods apply the same rule to their own list and label.
     */
    fun checkIfItHasSelectedNotAvailableBCinVD(){
        var presentWarning = false
        this.selectedBCinVD.forEach { f->
            if(f.isAvailable==false) presentWarning = true
        }
        if(presentWarning)binding.txtVisitDurationHasNotAvailableBC.show()
        else binding.txtVisitDurationHasNotAvailableBC.gone()
    }
    fun checkIfItHasSelectedNotAvailableBCinDTWC(){
        var presentWarning = false
        this.selectedBCinDTWC.forEach { f->
            if(f.isAvailable==false) presentWarning = true
        }
        if(presentWarning)binding.txtDTWCHasNotAvailableBC.show()
        else binding.txtDTWCHasNotAvailableBC.gone()
    }
    fun checkIfItHasSelectedNotAvailableBCinCD(){
        var presentWarning = false
        this.selectedBCinCD.forEach { f->
            if(f.isAvailable==false) presentWarning = true
        }
        if(presentWarning)binding.txtCOHasNotAvailableBC.show()
        else binding.txtCOHasNotAvailableBC.gone()
    }
    fun checkIfItHasSelectedNotAvailableBCinSO(){
        var presentWarning = false
        this.selectedBCinSO.forEach { f->
            if(f.isAvailable==false) presentWarning = true
        }
        if(presentWarning)binding.txtSOHasNotAvailableBC.show()
        else binding.txtSOHasNotAvailableBC.gone()
    }

    /**
     * Direct visibility switches for the "no available category" labels, kept apart from the
     * per-selection warnings above and driven only by the host.
     */
    fun showNoAvailableErrorVD(show:Boolean){
        if(show) binding.txtVisitDurationHasNoAvailableBC.show()
        else binding.txtVisitDurationHasNoAvailableBC.gone()
    }
    fun showNoAvailableErrorDTWC(show:Boolean){
        if(show) binding.txtDTWCHasNoAvailableBC.show()
        else binding.txtDTWCHasNoAvailableBC.gone()
    }
    fun showNoAvailableErrorCD(show:Boolean){
        if(show) binding.txtCOHasNoAvailableBC.show()
        else binding.txtCOHasNoAvailableBC.gone()
    }
    fun showNoAvailableErrorSO(show:Boolean){
        if(show) binding.txtSOHasNoAvailableBC.show()
        else binding.txtSOHasNoAvailableBC.gone()
    }

    /**
     * Wires every control once, from the constructors. Header taps toggle their group and flip the
     * arrow between 0 and 180 degrees as two separate steps. Picker taps pass the tapped TextView
     * to the listener, and the billing-category and funding callbacks also pass this card so the
     * host can update its selectedBC lists.
     */
    fun setupListener(){
        // Keeps the sleepover panel in step with the checkbox, whether the user taps it or a
        // populate method sets it.
        binding.isSOCB.setOnCheckedChangeListener { compoundButton, b ->
            if(b) binding.viewScheduleSO.show()
            else binding.viewScheduleSO.gone()
        }
        // The add buttons create an empty row; null means the row has no saved item, so its id and
        // related fields come out null in createLineItemData.
        binding.btnAddVisitDuration.setOnClickListener { addVisitDuration(null) }
        binding.btnAddCO.setOnClickListener { addCalloutDistance(null) }
        binding.btnAddDTWC.setOnClickListener { addDistanceTravel(null) }
        binding.btnAddMLI.setOnClickListener { addManualLineItem(null) }
        binding.btnAddSO.setOnClickListener { addSleepover(null) }
        // Removal is handed to the host: the card does not detach itself, the host's onDelete
        // does.
        binding.btnRemoveSchedule.setOnClickListener {
            listener.onDelete(this)
        }

        binding.contSchedule.setOnClickListener {
            if(binding.elLineItems.isExpanded) binding.elLineItems.collapse()
            else binding.elLineItems.expand()
            // Arrow state is tracked only by rotation, so any rotation other than 0 turns back to
            // 0 on the next tap.
            if(binding.imgArrowSchedule.rotation==0f) binding.imgArrowSchedule.rotation = 180f
            else binding.imgArrowSchedule.rotation = 0f
        }
        binding.contVisitDuration.setOnClickListener {
            if(binding.elVisitDuration.isExpanded) binding.elVisitDuration.collapse()
            else binding.elVisitDuration.expand()
            if(binding.imgArrowVisitDuration.rotation==0f) binding.imgArrowVisitDuration.rotation = 180f
            else binding.imgArrowVisitDuration.rotation = 0f
        }
        binding.contDTWC.setOnClickListener {
            if(binding.elDTWC.isExpanded) binding.elDTWC.collapse()
            else binding.elDTWC.expand()
            if(binding.imgArrowDTWC.rotation==0f) binding.imgArrowDTWC.rotation = 180f
            else binding.imgArrowDTWC.rotation = 0f
        }
        binding.contCO.setOnClickListener {
            if(binding.elCO.isExpanded) binding.elCO.collapse()
            else binding.elCO.expand()
            if(binding.imgArrowCO.rotation==0f) binding.imgArrowCO.rotation = 180f
            else binding.imgArrowCO.rotation = 0f
        }
        binding.contSO.setOnClickListener {
            if(binding.elSO.isExpanded) binding.elSO.collapse()
            else binding.elSO.expand()
            if(binding.imgArrowSO.rotation==0f) binding.imgArrowSO.rotation = 180f
            else binding.imgArrowSO.rotation = 0f
        }
        binding.contMLI.setOnClickListener {
            if(binding.elMLI.isExpanded) binding.elMLI.collapse()
            else binding.elMLI.expand()
            if(binding.imgArrowMLI.rotation==0f) binding.imgArrowMLI.rotation = 180f
            else binding.imgArrowMLI.rotation = 0f
        }

        // Picker fields pass the TextView itself to the host, which writes the chosen value back
        // into it.
        binding.txtSOStartTime.setOnClickListener {
            listener.onSleepoverStartTime(it as TextView)
        }
        binding.txtDayOfWeeek.setOnClickListener { listener.onDayOfWeek(it as TextView) }
        binding.txtFNOccursOn.setOnClickListener { listener.onFNOccursOn(it as TextView) }
        binding.txtMDBOccurrenceDate.setOnClickListener { listener.onMDBOccurrenceDate(it as TextView) }
        binding.txtMWBDayOfMonth.setOnClickListener { listener.onMWBDayOfMonth(it as TextView) }
        binding.txtMWBDayOfWeek.setOnClickListener { listener.onMWBDayOfWeek(it as TextView) }
        binding.txtYearlyMonth.setOnClickListener { listener.onYearlyMonth(it as TextView) }
        binding.txtPolyFirstOccurrenceDate.setOnClickListener { listener.onPolyFirstOccurrenceDate(it as TextView) }
        binding.txtStartTime.setOnClickListener { listener.onStartTime(it as TextView) }

        binding.txtFundingSource.setOnClickListener { listener.onFundingSource(it as TextView, this) }
        binding.txtVisitDurationBillingCategory.setOnClickListener { listener.onVisitDurationBillingCategory(it as TextView, this) }
        binding.txtDTWCBillingCategory.setOnClickListener { listener.onDTWCBillingCategory(it as TextView, this) }
        binding.txtCOBillingCategory.setOnClickListener { listener.onCOBillingCategory(it as TextView, this) }
        binding.txtSOBillingCategory.setOnClickListener { listener.onSOBillingCategory(it as TextView, this) }
    }

    /**
     * Stores the frequency and, after hiding every panel, shows only the one that matches.
     * Matching is on the full label and ignores case, so "Monthly (Week Based)" shows
     * contMonthlyWeekBased, while an unknown label leaves every panel hidden.
     */
    fun updateFrequencyScheduleView(frequency: String){
        this.frequency = frequency
        hideAllFrequency()
        // Kotlin's lowercase() does not depend on locale, so matching does not change with the
        // device language.
        when(frequency.lowercase()){
            "daily"->{
                binding.contDaily.show()
            }
            "weekly"->{
                binding.contWeekly.show()
            }
            "fortnightly"-> {
                // Fortnightly is the only frequency with two containers, one for its field and one
                // for its label.
                binding.contFortnightly.show()
                binding.contFortnightlyLbl.show()
            }
            "monthly (date based)"->{
                binding.contMonthlyDateBased.show()
            }
            "monthly (week based)"->{
                binding.contMonthlyWeekBased.show()
            }
            "yearly"->{
                binding.contYearly.show()
            }
            "poly-weekly"->{
                binding.contPoly.show()
            }
        }
    }
    /**
     * Must list every frequency container; a panel left out here would stay visible after the
     * frequency changes.
     */
    fun hideAllFrequency(){
        binding.contDaily.gone()
        binding.contWeekly.gone()
        binding.contFortnightly.gone()
        binding.contFortnightlyLbl.gone()
        binding.contMonthlyDateBased.gone()
        binding.contMonthlyWeekBased.gone()
        binding.contYearly.gone()
        binding.contPoly.gone()
    }

    /**
     * Each add… method builds one row and stores the saved item on it as bdi, so ids survive a
     * round trip through createLineItemData. It also wires the row's delete callback to remove the
     * row from its own container. A row is populated only when an item is given, and it is
     * appended last, so rows keep insertion order.
     */
    fun addManualLineItem(lineItem: BookingDetailItem?){
        val view = AdhocAddManualLineItemView(context)
        view.updateView()
        view.bdi = lineItem
        view.setListener(object :AdhocAddManualLineItemView.ManualLineItemListener{
            override fun onDelete(view: AdhocAddManualLineItemView) {
                // The row is removed from the same container that add… put it in; no other state
                // is updated.
                binding.llMLI.removeView(view)
            }
        })
        // populateLineItem runs after bdi and the listener are set and before the row is attached.
        lineItem?.let { view.populateLineItem(it) }
        binding.llMLI.addView(view)
    }

    /**
     * Visit-duration rows go to llVisitDuration and are sent with the numeric tag 1 in
     * createLineItemData.
     */
    fun addVisitDuration(lineItem: BookingDetailItem?){
        val view = AdhocAddVisitDurationView(context)
        view.updateView()
        view.bdi = lineItem
        view.setListener(object :AdhocAddVisitDurationView.VisitDurationListener{
            override fun onDelete(view: AdhocAddVisitDurationView) {
                binding.llVisitDuration.removeView(view)
            }
        })
        lineItem?.let { view.populateLineItem(it) }
        binding.llVisitDuration.addView(view)
    }

    /**
     * Distance-travel rows go to llDTWC and are sent with tag 2.
     */
    fun addDistanceTravel(lineItem: BookingDetailItem?){
        val view = AdhocAddDistanceTravelView(context)
        view.updateView()
        view.bdi = lineItem
        view.setListener(object :AdhocAddDistanceTravelView.DistanceTravelListener{
            override fun onDelete(view: AdhocAddDistanceTravelView?) {
                binding.llDTWC.removeView(view)
            }
        })
        lineItem?.let { view.populateLineItem(it) }
        binding.llDTWC.addView(view)
    }

    /**
     * Callout rows go to llCO and are sent with tag 3.
     */
    fun addCalloutDistance(lineItem: BookingDetailItem?){
        val view = AdhocAddCalloutDistanceView(context)
        view.updateView()
        view.bdi = lineItem
        view.setListener(object :AdhocAddCalloutDistanceView.CalloutDistanceListener{
            override fun onDelete(view: AdhocAddCalloutDistanceView) {
                binding.llCO.removeView(view)
            }
        })
        lineItem?.let { view.populateLineItem(it) }
        binding.llCO.addView(view)
    }

    /**
     * Sleepover rows go to llSO and are sent with tag 5.
     */
    fun addSleepover(lineItem: BookingDetailItem?){
        val view = AdhocAddSleepoverView(context)
        view.updateView()
        view.bdi = lineItem
        view.setListener(object :AdhocAddSleepoverView.SleepoverListener{
            override fun onDelete(view: AdhocAddSleepoverView) {
                binding.llSO.removeView(view)
            }
        })
        lineItem?.let { view.populateLineItem(it) }
        binding.llSO.addView(view)
    }

    /**
     * Locks the card for read-only display by disabling the inputs and hiding the add buttons. The
     * remove button, the group headers and the rows already added are left as they are, so groups
     * still expand and collapse.
     */
    fun disableAllItems(){
        binding.isDOPFCB.isEnabled = false
        binding.isSOCB.isEnabled = false
        binding.isUDFSCB.isEnabled = false
        binding.isCOLCB.isEnabled = false
        binding.txtSOStartTime.isEnabled = false
        binding.etSODuration.isEnabled = false
        binding.txtStartTime.isEnabled = false
        binding.etDuration.isEnabled = false
        binding.txtDayOfWeeek.isEnabled = false
        binding.txtFNOccursOn.isEnabled = false
        binding.txtMDBOccurrenceDate.isEnabled = false
        binding.txtMWBDayOfMonth.isEnabled = false
        binding.txtMWBDayOfWeek.isEnabled = false
        binding.txtYearlyMonth.isEnabled = false
        binding.etYearlyDayOfMonth.isEnabled = false
        binding.txtPolyFirstOccurrenceDate.isEnabled = false
        binding.etPolyNumberOfWeeks.isEnabled = false
        binding.txtFundingSource.isEnabled = false
        binding.txtVisitDurationBillingCategory.isEnabled = false
        binding.btnAddVisitDuration.gone()
        binding.txtDTWCBillingCategory.isEnabled = false
        binding.btnAddDTWC.gone()
        binding.txtCOBillingCategory.isEnabled = false
        binding.btnAddCO.gone()
        binding.txtSOBillingCategory.isEnabled = false
        binding.btnAddSO.gone()
        binding.btnAddMLI.gone()
    }

    /**
     * Removes every line-item row from all five groups; billing-category selections and the other
     * inputs are kept.
     */
    fun clearLineItems(){
        binding.llVisitDuration.removeAllViews()
        binding.llDTWC.removeAllViews()
        binding.llCO.removeAllViews()
        binding.llSO.removeAllViews()
        binding.llMLI.removeAllViews()
    }

    /**
     * Returns the first failing rule as a user-facing message, or null when the card is valid. The
     * start time must parse and the duration must be non-empty, and then only the current
     * frequency's fields are checked. Daily, an empty frequency and an unknown one add no further
     * checks.
     */
    fun isAllItemsValid():String?{
        // An empty or unparseable start time returns "Start Time in <title> is Required." before
        // any other check runs.
        if (binding.txtStartTime.text.toString().parseToDate() == null) return "Start Time in " + binding.txtTitle.text + " is Required."
        if (binding.etDuration.text.isNullOrEmpty()) return "Duration in " + binding.txtTitle.text + " is Required."
        // selections equal to these numeric texts count as not chosen
        when(this.frequency?.lowercase()){
            "fortnightly"->{
                var occursOn = binding.txtFNOccursOn.text.toString().parseToDate()
                // The fortnightly date must parse, unlike the monthly date-based field below,
                // which only needs text.
                if (occursOn == null) return "Occurs on in " + binding.txtTitle.text + " is Required."
            }
            "weekly"-> {
                var dayofweek = binding.txtDayOfWeeek.text.toString()
                // The weekly check and the monthly week-based day-of-week check compare against
                // the same numeric text, ignoring case.
                if (dayofweek.equals("2131952882",true) || dayofweek.isEmpty()) return "Day of Week in " + binding.txtTitle.text + " is Required."
            }
            "poly-weekly"->{
                var firstoccurancedate = binding.txtPolyFirstOccurrenceDate.text.toString().parseToDate()
                if (firstoccurancedate == null) return "First occurrence date in " + binding.txtTitle.text + " is Required."
                // The number of weeks only needs to be non-empty here; getPolyNumberOfWeek later
                // yields null if the text is not an integer.
                if (binding.etPolyNumberOfWeeks.text.isNullOrEmpty()) return "Number of Weeks in " + binding.txtTitle.text + " is Required."
            }
            "yearly"->{
                var txtyearlymonth = binding.txtYearlyMonth.text.toString()
                if (txtyearlymonth.equals("2131952900", true) || txtyearlymonth.isEmpty()) return "Month in " + binding.txtTitle.text + " is Required."
                if (binding.etYearlyDayOfMonth.text.isNullOrEmpty()) return "Day of Month in " + binding.txtTitle.text + " is Required."
            }
            "monthly (week based)"->{
                var dayofmonth = binding.txtMWBDayOfMonth.text.toString()
                if (dayofmonth.equals("2131952881",true) || dayofmonth.isEmpty()) return "Day of Month in " + binding.txtTitle.text + " is Required."
                var dayofweek = binding.txtMWBDayOfWeek.text.toString()
                if (dayofweek.equals("2131952882",true) || dayofweek.isEmpty()) return "Day of week in " + binding.txtTitle.text + " is Required."
            }
            "monthly (date based)"->{
                var occurancedate = binding.txtMDBOccurrenceDate.text.toString()
                // The monthly date-based field is checked as text only, so any non-empty label
                // other than the numeric text passes, and getMDBOccuranceDate returns it unparsed.
                if (occurancedate.equals("2131952904",true) || occurancedate.isEmpty()) return "First occurrence date in " + binding.txtTitle.text + " is Required."
            }
        }
        return null
    }
    /**
     * Builds one payload entry per selected category by concatenating the four lists in the order
     * visit duration, distance travel, callout, sleepover. Duplicates across lists are kept, and a
     * null serBCId is passed through.
     */
    fun createServiceBillingCategoryData():ArrayList<BookingDetailServiceBillingCategories>{
        var bdvSBC = arrayListOf<BookingDetailServiceBillingCategories>()
        selectedBCinVD.forEach {
            bdvSBC.add(BookingDetailServiceBillingCategories(null, null, it.serBCId))
        }
        selectedBCinDTWC.forEach {
            bdvSBC.add(BookingDetailServiceBillingCategories(null, null, it.serBCId))
        }
        selectedBCinCD.forEach {
            bdvSBC.add(BookingDetailServiceBillingCategories(null, null, it.serBCId))
        }
        selectedBCinSO.forEach {
            bdvSBC.add(BookingDetailServiceBillingCategories(null, null, it.serBCId))
        }
        return bdvSBC
    }

    /**
     * Uses the same order as createServiceBillingCategoryData but skips entries whose serBCId is
     * null, so the two results can differ in length.
     */
    fun createServiceBillingCategoryIDData():ArrayList<Long>{
        var bdvSBC = arrayListOf<Long>()
        selectedBCinVD.forEach {
            it.serBCId?.let { it1 -> bdvSBC.add(it1) }
        }
        selectedBCinDTWC.forEach {
            it.serBCId?.let { it1 -> bdvSBC.add(it1) }
        }
        selectedBCinCD.forEach {
            it.serBCId?.let { it1 -> bdvSBC.add(it1) }
        }
        selectedBCinSO.forEach {
            it.serBCId?.let { it1 -> bdvSBC.add(it1) }
        }
        return bdvSBC
    }

    /**
     * Turns every row into a BookingDetailItem in group order (manual line items, visit duration,
     * distance travel, callout, sleepover) and tags each with serviceId. Each loop casts its
     * children to the row type its add… method inserts, and any other child would throw
     * ClassCastException. Ids, visit logs and object references are copied from the row's bdi, so
     * a new row gets nulls for them.
     */
    fun createLineItemData(serviceId:Long?):ArrayList<BookingDetailItem>{
        var bdis = arrayListOf<BookingDetailItem>()

        // Manual rows carry tax, quantity, unit and rate. Quantities arrive as text and become
        // null when not numeric: "2.5" gives 2.5 and "" gives null.
        for(view in binding.llMLI.children) {
            var view = view as AdhocAddManualLineItemView
            var expectedQty = view.getExpectedQty()
            var actualQty = view.getActualQty()
            var bdid = BookingDetailItemData(
                view.selectedExpectedTax,
                view.selectedActualTax,
                expectedQty?.toDoubleOrNull(),
                view.getExpectedRate(),
                view.getExpectedUnit(),
                actualQty?.toDoubleOrNull(),
                view.getActualUnit(),
                view.getActualRate(),
                null,
                "reported",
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
                null,
                null,
                null
            )
            // Manual rows take their rate override from the saved item rather than the row, and
            // leave the second argument null, while the other groups pass 1, 2, 3 or 5.
            var bdi = BookingDetailItem(
                view.bdi?.id,
                null,
                view.getDescription(),
                view.bdi?.rate_override,
                bdid,
                view.bdi?.carervisitlogs,
                view.bdi?.object_type,
                view.bdi?.object_id,
                serviceId
            )
            bdis.add(bdi)
        }
        // Visit-duration rows send bill and pay codes and manual times; the quantity, unit, rate
        // and tax slots stay null.
        for(view in binding.llVisitDuration.children){
            var view = view as AdhocAddVisitDurationView
            // "Default" in any case becomes an empty claim type, and any other label is
            // lowercased, so "Standard" becomes "standard".
            var claimType = if(view.selectedClaimType.equals("default",true)) "" else view.selectedClaimType.lowercase()
            var pManStart:String?=null
            var pManEnd:String?=null
            var bManStart:String?=null
            var bManEnd:String?=null
            // Manual pay times are sent only when the pay option maps to "manual", which only the
            // "Custom Time" label does; otherwise both stay null. Parsed times are reformatted
            // with DateUtil.TIME_FORMAT_HH_MM_24HR.
            if(getVisitPayBillUsingString(view.selectedPayUsing).equals("manual",true)){
                pManStart = view.payManualStartTime?.parseToDate()?.formatTo(DateUtil.TIME_FORMAT_HH_MM_24HR)
                pManEnd = view.payManualEndTime?.parseToDate()?.formatTo(DateUtil.TIME_FORMAT_HH_MM_24HR)
            }
            if(getVisitPayBillUsingString(view.selectedBillUsing).equals("manual",true)){
                bManStart = view.billManualStartTime?.parseToDate()?.formatTo(DateUtil.TIME_FORMAT_HH_MM_24HR)
                bManEnd = view.billManualEndTime?.parseToDate()?.formatTo(DateUtil.TIME_FORMAT_HH_MM_24HR)
            }
            var bdid = BookingDetailItemData(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                getVisitPayBillUsingString(view.selectedBillUsing),
                getVisitPayBillUsingString(view.selectedPayUsing),
                bManStart,
                bManEnd,
                pManStart,
                pManEnd,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                claimType
            )
            var bdi = BookingDetailItem(
                view.bdi?.id,
                1L,
                view.description,
                view.rateOverride,
                bdid,
                view.bdi?.carervisitlogs,
                view.bdi?.object_type,
                view.bdi?.object_id,
                serviceId
            )
            bdis.add(bdi)
        }
        // Distance-travel rows send codes plus manual kilometres or minutes; all time slots stay
        // null.
        for(view in binding.llDTWC.children) {
            var view = view as AdhocAddDistanceTravelView
            var payManKMs:Double?=null
            var billManKMs:Double?=null
            var payManMins:Double?=null
            // Pay values follow the mapped option: "Custom Distance" fills kilometres and "Custom
            // Time" fills minutes. Only one label can match, so at most one of them is set, and
            // the bill side only takes kilometres.
            if(getDistanceTravelledPayBillUsingString(view.selectedPayUsing).equals("manual",true)){
                payManKMs = view.payManualKm.toDoubleOrNull()
            }
            if(getDistanceTravelledPayBillUsingString(view.selectedPayUsing).equals("custom.minutes",true)){
                payManMins = view.payManualMin.toDoubleOrNull()
            }
            if(getDistanceTravelledPayBillUsingString(view.selectedBillUsing).equals("manual",true)){
                billManKMs = view.billManualKm?.toDoubleOrNull()
            }
            val bdid = BookingDetailItemData(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                getDistanceTravelledPayBillUsingString(view.selectedBillUsing),
                getDistanceTravelledPayBillUsingString(view.selectedPayUsing),
                null,
                null,
                null,
                null,
                billManKMs,
                payManKMs,
                payManMins,
                null,
                null,
                null,
                null,
                null,
                null
            )
            // Distance-travel rows use the row's own description and rateOverride, whereas
            // sleepover rows take the rate override from bdi.
            var bdi = BookingDetailItem(
                view.bdi?.id,
                2L,
                view.description,
                view.rateOverride,
                bdid,
                view.bdi?.carervisitlogs,
                view.bdi?.object_type,
                view.bdi?.object_id,
                serviceId
            )
            bdis.add(bdi)
        }
        for(view in binding.llCO.children) {
            var view = view as AdhocAddCalloutDistanceView
            var payFrom:String? = null
            var payTo:String? = null
            var payManMin:Double? = null
            var payManKms:Double? = null
            var billManKms:Double? = null
            var billManMin:Double? = null
            var payFromAndPayTo:String? = null
            // The pay label sets the from/to pair directly; "Previous Checkout Location TO
            // Scheduled Start Location" gives "checkout", "location" and "checkout.location". The
            // custom options set only the combined code plus a minutes or kilometre value, leaving
            // from/to null. These labels are compared ignoring case, while the mapper below
            // matches exact case.
            if(view.selectedPayUsing.equals("Previous Checkout Location TO Scheduled Start Location",true)){
                payFrom = "checkout"
                payTo = "location"
                payFromAndPayTo = "checkout.location"
            }
            if(view.selectedPayUsing.equals("Previous Appointment's Scheduled End TO Check in Location",true)){
                payFrom = "location"
                payTo = "checkin"
                payFromAndPayTo = "location.checkin"
            }
            if(view.selectedPayUsing.equals("Previous Appointment's Scheduled End TO Scheduled Start Location",true)){
                payFrom = "location"
                payTo = "location"
                payFromAndPayTo = "location.location"
            }
            if(view.selectedPayUsing.equals("Custom Minutes",true)) {
                payManMin = view.getPayManualMin().toDoubleOrNull()
                payFromAndPayTo = "custom.minutes"
            }
            if(view.selectedPayUsing.equals("Custom Distance",true)) {
                payManKms = view.getPayManualKm().toDoubleOrNull()
                payFromAndPayTo = "custom.manual"
            }

            // Bill values are read only when the bill label is exactly "Custom"; kilometres and
            // minutes are then both parsed, and each is null if not numeric.
            if(getCalloutDistancePayBillUsingString(view.selectedBillUsing).equals("manual",true)){
                billManKms = view.getBillManualKm().toDoubleOrNull()
                billManMin = view.getBillManualMin().toDoubleOrNull()
            }
            // Every callout route label and custom option maps to "reported" in the mapper, so the
            // pay code is "reported" for all five of them, and the detail travels in payFrom,
            // payTo and the combined code.
            val bdid = BookingDetailItemData(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                getCalloutDistancePayBillUsingString(view.selectedBillUsing),
                getCalloutDistancePayBillUsingString(view.selectedPayUsing),
                null,
                null,
                null,
                null,
                billManKms,
                payManKms,
                payManMin,
                payFrom,
                payTo,
                payFromAndPayTo,
                billManMin,
                null,
                null
            )
            // Callout rows read their description and rate override through getters on the row.
            var bdi = BookingDetailItem(
                view.bdi?.id,
                3L,
                view.getDescription(),
                view.getRateOverride(),
                bdid,
                view.bdi?.carervisitlogs,
                view.bdi?.object_type,
                view.bdi?.object_id,
                serviceId
            )
            bdis.add(bdi)
        }
        for(view in binding.llSO.children) {
            var view = view as AdhocAddSleepoverView
            var billManStart:String?=null
            var billManDuration:Double?=null

            // The sleepover manual start and duration are sent only when the bill label is
            // "Manual"; the pay code is always "reported".
            if(getSleepoverBillUsingString(view.selectedBillUsing).equals("manual",true)){
                billManStart = view.getBillManualStartTime().parseToDate()?.formatTo(DateUtil.TIME_FORMAT_HH_MM_24HR)
                billManDuration = view.getBillManualDuration().toDoubleOrNull()
            }

            var bdid = BookingDetailItemData(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                getSleepoverBillUsingString(view.selectedBillUsing),
                "reported",
                billManStart,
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
                billManDuration,
                null
            )
            var bdi = BookingDetailItem(
                view.bdi?.id,
                5L,
                view.getDescription(),
                view.bdi?.rate_override,
                bdid,
                view.bdi?.carervisitlogs,
                view.bdi?.object_type,
                view.bdi?.object_id,
                serviceId
            )
            bdis.add(bdi)
        }

        return bdis
    }

    /**
     * Converts the shown start time to HH:mm:ss for the payload, so a parsed 2:30 pm becomes
     * "14:30:00"; text that does not parse gives null.
     */
    fun getStartTime():String?{
        return binding.txtStartTime.text.toString().parseToDate()?.let { TIME_PAYLOAD_FORMAT.format(it) }
    }
    /**
     * "45" gives 45, while empty text or a decimal such as "4.5" gives null.
     */
    fun getDuration():Int?{
        return binding.etDuration.text.toString().toIntOrNull()
    }
    /**
     * These text getters return the label exactly as shown, with no parsing, so the caller
     * receives whatever the picker wrote.
     */
    fun getDayOfWeek():String{
        return binding.txtDayOfWeeek.text.toString()
    }
    /**
     * Dates are sent as yyyy-MM-dd, or null when the text does not parse.
     */
    fun getFNDate():String?{
        return binding.txtFNOccursOn.text.toString().parseToDate()?.let { DATE_FORMAT.format(it) }
    }
    fun getMDBOccuranceDate():String{
        return binding.txtMDBOccurrenceDate.text.toString()
    }
    fun getMWBDayOfWeek():String{
        return binding.txtMWBDayOfWeek.text.toString()
    }
    fun getMWBDayOfMonth():String{
        return binding.txtMWBDayOfMonth.text.toString()
    }
    fun getYearlyDayOfMonth():String{
        return binding.etYearlyDayOfMonth.text.toString()
    }
    fun getYearlyMonth():String{
        return binding.txtYearlyMonth.text.toString()
    }
    /**
     * Same conversion as getFNDate, applied to the poly-weekly first date.
     */
    fun getPolyFirstOccurrenceDate():String?{
        return binding.txtPolyFirstOccurrenceDate.text.toString().parseToDate()?.let { DATE_FORMAT.format(it) }
    }
    fun getPolyNumberOfWeek():Int?{
        return binding.etPolyNumberOfWeeks.text.toString().toIntOrNull()
    }
    fun getIsSO():Boolean{
        return binding.isSOCB.isChecked
    }
    /**
     * Same 24-hour conversion as getStartTime, applied to the sleepover start.
     */
    fun getSOStartTime():String?{
        return binding.txtSOStartTime.text.toString().parseToDate()?.let { TIME_PAYLOAD_FORMAT.format(it) }
    }
    fun getSODuration():Int?{
        return binding.etSODuration.text.toString().toIntOrNull()
    }
    /**
     * The checkbox getters report the current checked state, including any state set by the
     * populate methods.
     */
    fun getIsUDFS():Boolean{
        return binding.isUDFSCB.isChecked
    }
    fun getIsCOL():Boolean{
        return binding.isCOLCB.isChecked
    }
    fun getIsDOPF():Boolean{
        return binding.isDOPFCB.isChecked
    }
    /**
     * The four mappers turn a shown option label into a payload code. Matching is exact and
     * case-sensitive, and any unlisted label returns an empty string, which then fails every
     * "manual" comparison in createLineItemData.
     */
    private fun getVisitPayBillUsingString(str:String):String{
        return when(str){
            "Scheduled Time"->{
                return "planned"
            }
            "Custom Time"->{
                return "manual"
            }
            "Checkin/checkout Time"->{
                return "actual"
            }
            "Reported By Staff"->{
                return "reported"
            }
            else->{
                return ""
            }
        }
    }

    /**
     * "Custom Distance" maps to "manual" and "Custom Time" to "custom.minutes"; createLineItemData
     * relies on these two codes to decide which pay or bill values to read.
     */
    private fun getDistanceTravelledPayBillUsingString(str:String):String{
        return when(str) {
            "Custom Distance" -> {
                return "manual"
            }
            "Staff Reported / Adjusted Distance" -> {
                return "reported"
            }
            "Custom Time" -> {
                return "custom.minutes"
            }
            "Staff Reported / Adjusted Time" -> {
                return "manualTime"
            }
            "System Tracked Distance" -> {
                return "tracked"
            }
            "System Tracked Time" -> {
                return "systemTrackedTime"
            }
            else -> {
                return ""
            }
        }
    }
    /**
     * Several route labels share "reported"; only "Planned", "Check-in" and "Custom" produce other
     * codes.
     */
    private fun getCalloutDistancePayBillUsingString(str:String):String{
        return when(str){
            "Previous Appointment's Scheduled End TO Check in Location"->{
                return "reported"
            }
            "Custom Distance"->{
                return "reported"
            }
            "Custom Minutes"->{
                return "reported"
            }
            "Previous Checkout Location TO Scheduled Start Location"->{
                return "reported"
            }
            "Planned"->{
                return "planned"
            }
            "Check-in"->{
                return "actual"
            }
            "Previous Appointment's Scheduled End TO Scheduled Start Location"->{
                return "reported"
            }
            "Custom"->{
                return "manual"
            }
            else->{
                return ""
            }
        }
    }
    private fun getSleepoverBillUsingString(str:String):String{
        return when(str){
            "Manual"->{
                return "manual"
            }
            "Scheduled Time"->{
                return "planned"
            }
            "Actual"->{
                return "actual"
            }
            else->{
                return ""
            }
        }
    }

    /**
     * Applies booking details from a once-off item, first from the actual event's adhoc booking
     * and then from the quote, so when both hold a value the quote's is written last and wins. As
     * in setupPopulateOtherFields, null values are skipped and sleepover fields are copied only
     * when the flag is true.
     */
    fun setupOnceOffItemRelatedItems(onceOffItem:QuoteOnceOffItemHolder?){
        onceOffItem?.itemActual?.event?.adhoc_bookings?.booking_details?.use_default_funding_source?.let { f->
            binding.isUDFSCB.isChecked = f
        }

        onceOffItem?.itemActual?.event?.adhoc_bookings?.booking_details?.is_sleepover?.let { f->
            binding.isSOCB.isChecked = f
            if(f){
                onceOffItem?.itemActual?.event?.adhoc_bookings?.booking_details?.sleepperiod_duration?.let {
                    binding.etSODuration.setText(it.toString())
                }
                onceOffItem?.itemActual?.event?.adhoc_bookings?.booking_details?.sleepperiod_starttime?.let {
                    it.parseToDate()?.let { binding.txtSOStartTime.setText(TIME_FORMAT.format(it)) }
                }
            }
        }

        onceOffItem?.itemQoute?.booking_details?.use_default_funding_source?.let { f->
            binding.isUDFSCB.isChecked = f
        }

        // Runs after the actual-event block, so a quote value overrides it. A false flag from the
        // quote unchecks sleepover and hides the panel, but leaves any duration and start text
        // written earlier.
        onceOffItem?.itemQoute?.booking_details?.is_sleepover?.let { f->
            binding.isSOCB.isChecked = f
            if(f){
                onceOffItem?.itemQoute?.booking_details?.sleepperiod_duration?.let {
                    binding.etSODuration.setText(it.toString())
                }
                onceOffItem?.itemQoute?.booking_details?.sleepperiod_starttime?.let {
                    it.parseToDate()?.let { binding.txtSOStartTime.setText(TIME_FORMAT.format(it)) }
                }
            }
        }
    }

    /**
     * Host callbacks. Picker callbacks receive the tapped TextView so the host can write the
     * chosen value into it, onDelete receives this card, and the funding and billing-category
     * callbacks receive both.
     */
    interface QuoteRecurringServiceScheduleListener{
        fun onSleepoverStartTime(view:TextView)
        fun onDayOfWeek(view:TextView)
        fun onFNOccursOn(view: TextView)
        fun onMDBOccurrenceDate(view: TextView)
        fun onMWBDayOfMonth(view: TextView)
        fun onMWBDayOfWeek(view: TextView)
        fun onYearlyMonth(view: TextView)
        fun onPolyFirstOccurrenceDate(view: TextView)
        fun onStartTime(view: TextView)
        fun onDelete(view:QuoteRecurringServiceScheduleView)
        fun onFundingSource(view: TextView, v:QuoteRecurringServiceScheduleView)
        fun onVisitDurationBillingCategory(view: TextView, v: QuoteRecurringServiceScheduleView)
        fun onDTWCBillingCategory(view: TextView, v: QuoteRecurringServiceScheduleView)
        fun onCOBillingCategory(view: TextView, v: QuoteRecurringServiceScheduleView)
        fun onSOBillingCategory(view: TextView, v: QuoteRecurringServiceScheduleView)
    }
}
