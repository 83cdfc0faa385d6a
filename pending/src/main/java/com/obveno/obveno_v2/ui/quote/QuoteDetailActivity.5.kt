package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.BillingCategory
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Careplan
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.FundingType
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.data.model.QuoteOnceOffItemHolder
import com.obveno.obveno_v2.data.model.QuoteRecurringServiceHolder
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.util.parseToDate
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Receives callbacks from the service, funding source, fee control, recurring and once-off dialogs
 * and fragments, including their non-HCP variants.
 */
@AndroidEntryPoint
class QuoteDetailActivity : BaseActivity(), AddServicesDialogFragment.CallbackInterface, FundingSourceManageDialogFragment.CallbackInterface, QuoteFeeControlFragment.CallbackInterface, QuoteRecurringServiceFragment.CallbackInterface, QuoteOnceOffFragment.CallbackInterface,
        NonHCPQuoteRecurringServiceFragment.CallbackInterface, NonHCPQuoteOnceOffFragment.CallbackInterface {



    val viewModel: QuoteCompletionViewModel by viewModels()
    lateinit var binding:ActivityQuoteDetailBinding
    lateinit var dialog: KProgressHUD
    lateinit var c:  ObveNoApiClient
    var quote: Quote? = null


    lateinit var client: Client
    private var fundingSourceList: ArrayList<QuoteFundingsouceItemHolder> = ArrayList()
    private var fundingSourceRecyclerViewAdapter: QuoteDetailFundingSourceRecyclerViewAdapter? = null

    private var recurringServiceList: ArrayList<QuoteRecurringServiceHolder> = ArrayList()
    private lateinit var recurringServiceRecyclerViewAdapter: QuoteDetailRecurringServiceRecyclerViewAdapter

    private var onceOffItemList: ArrayList<QuoteOnceOffItemHolder> = ArrayList()
    private lateinit var onceOffRecyclerViewAdapter: QuoteDetailOnceOffRecyclerViewAdapter

    private var availableServices: ArrayList<Service> = ArrayList()
    private var availableFundingTypes: ArrayList<FundingType> = ArrayList()
    private var availableBillingCategories: ArrayList<BillingCategory> = ArrayList()

    private var calendarInstanceList:ArrayList<CalendarItemEvent> = ArrayList()

    private var careplan: Careplan? = null

    private var expirationDatePickerDialog: DatePickerDialog? = null


    var feeControlType:String = ""
    /**
     * Starts at 0L until a quote id is assigned.
     */
    var newlyAddedQuoteId: Long = 0L

    var totalWeeklyScheduledHours = 0.0

    /**
     * Starts false.
     */
    var approvedFundingExists = false




    /**
     * Sets up the funding source, fee, recurring service and once-off adapters in that order.
     */
    fun initData(){


        this.setupFundingSourceRecyclerviewAdapter()
        this.setupFeeRecyclerviewAdapter()
        this.setupRecurringServiceRecyclerviewAdapter()
        this.setupOnceOffRecyclerviewAdapter()

    }



    private fun setupOtherLookups(){
        // All three lists are cleared first, so calling this again rebuilds them instead of
        // appending duplicates.
        availableServices.clear()
        availableFundingTypes.clear()
        availableBillingCategories.clear()

        if(quote == null){

            //For non-existing quotes -> Funding types, services and billing categories are derived from QuoteGlobal.fundingSources

            for(fs in QuoteGlobal.fundingSources){
                // A null end_date marks an open-ended funding source, so its funding types,
                // services and billing categories are always considered.
                if(fs.end_date == null){//Check if String is null

                    //Get Linked Funding Types
                    if(fs.reference_code != null){

                        for(fundType in QuoteGlobal.orgFundingTypes){

                            // A funding source links to a funding type by matching reference_code
                            // to the type's name, ignoring case.
                            if(fs.reference_code.equals(fundType.name, true)){
                                // Several funding sources can share a reference_code, so types are
                                // deduplicated by id.
                                val fundingTypeCheck = availableFundingTypes.find{it.id == fundType.id}
                                if(fundingTypeCheck == null) {
                                    availableFundingTypes.add(fundType)
                                }
                            }

                        }

                    }
                    //Get Linked Services
                    fs.services?.forEach {
                        val service = it

                        //Get Actual Service From Organisation's Services
                        val actualServiceData = QuoteGlobal.services.find {
                            it.id == service.id
                        }

                        if(actualServiceData != null){

                            //Check if service is already added in availableServices list
                            if(checkIfServiceIsAlreadyAddedInArray(service.id) == null) {
                                availableServices.add(actualServiceData)
                            }
                        }
                    }


                    //Get Linked Billing Categories
                    fs.billing_categories?.forEach {
                        val billingCategory = it

                        // A billing category stays available when it has no end, or ends at or
                        // after the calendar instant. Date equality is exact to the millisecond,
                        // so an effective_to one millisecond before that instant drops the
                        // category.
                        if(it.effective_to == null || it.effective_to!!.after(calendar.time) || it.effective_to == calendar.time){
                            //Get Actual Billing Category From Organisation's Billing Categories
                            val actualBillingCategoryData = QuoteGlobal.orgBillingCategories.find {
                                it.id == billingCategory.id
                            }

                            if(actualBillingCategoryData != null){

                                //Check if billing category is already added in availableBillingCategories list
                                if(checkIfBCIsAlreadyAddedInArray(actualBillingCategoryData.id) == null) {
                                    availableBillingCategories.add(actualBillingCategoryData)
                                }
                            }
                        }

                    }
                }else{

                    var endDate:Date? = null
                    if(fs.end_date != null){
                        // parseToDate yields a nullable Date. A source whose end_date cannot be
                        // parsed leaves endDate null and is skipped entirely.
                        endDate = fs.end_date!!.parseToDate()
                    }

                    if(endDate != null) {

                        // A dated source counts only if it ends on or after the calendar instant.
                        // An end date equal to it is still included.
                        if(endDate!!.after(calendar.time) || endDate == calendar.time) {

                            //Get Linked Funding Types
                            if (fs.reference_code != null) {

                                for (fundType in QuoteGlobal.orgFundingTypes) {

                                    if (fs.reference_code.equals(fundType.name, true)) {
                                        val fundingTypeCheck = availableFundingTypes.find { it.id == fundType.id }
                                        if (fundingTypeCheck == null) {
                                            availableFundingTypes.add(fundType)
                                        }
                                    }

                                }

                            }
                            //Get Linked Services
                            fs.services?.forEach {
                                val service = it

                                //Get Actual Service From Organisation's Services
                                val actualServiceData = QuoteGlobal.services.find {
                                    it.id == service.id
                                }

                                if (actualServiceData != null) {

                                    //Check if service is already added in availableServices list
                                    if (checkIfServiceIsAlreadyAddedInArray(service.id) == null) {
                                        availableServices.add(actualServiceData)
                                    }
                                }
                            }


                            //Get Linked Billing Categories
                            fs.billing_categories?.forEach {
                                val billingCategory = it

                                if (it.effective_to == null || it.effective_to!!.after(calendar.time) || it.effective_to == calendar.time) {
                                    //Get Actual Billing Category From Organisation's Billing Categories
                                    val actualBillingCategoryData = QuoteGlobal.orgBillingCategories.find {
                                        it.id == billingCategory.id
                                    }

                                    if (actualBillingCategoryData != null) {

                                        //Check if billing category is already added in availableBillingCategories list
                                        if (checkIfBCIsAlreadyAddedInArray(actualBillingCategoryData.id) == null) {
                                            availableBillingCategories.add(actualBillingCategoryData)
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }

            //For non-existing quotes, the merge of the services should include the ones available in the careplan

            val cp = careplan

            //Get Services in the Careplan
            if(cp != null){

                // Careplan services are added after the funding-source services, so services
                // already present keep their earlier position.
                cp.items?.forEach {
                    val cpitem = it

                    //Get Actual Service From Organisation's Services
                    val actualServiceData = QuoteGlobal.services.find {
                        it.id == cpitem.service?.id
                    }

                    if(actualServiceData != null){

                        //Check if service is already added in availableServices list
                        if(checkIfServiceIsAlreadyAddedInArray(cpitem.service?.id) == null) {
                            availableServices.add(actualServiceData)
                        }
                    }
                }


            }

            //For non-existing quotes, the merge of the services should include the ones booked in the calendar

        //ToDo: Make sure to double-check this calendar bookings logic

            calendarInstanceList.forEach {

                val es: Event? = it.event

                // Events without an adhoc booking contribute no service.
                if (es != null) {

                    //Check Services of Event
                    if (es.adhoc_bookings != null) {

                        val actualServiceData = QuoteGlobal.services.find {
                            it.id == es.adhoc_bookings?.booking_details?.service_id
                        }

                        if (actualServiceData != null) {

                            //Check if service is already added in availableServices list
                            if (checkIfServiceIsAlreadyAddedInArray(es.adhoc_bookings?.booking_details?.service_id) == null) {
                                availableServices.add(actualServiceData)
                            }
                        }
                    }

                }
            }

            //Also make sure to include the current funding sources from the quote's current funding source list

            fundingSourceList.forEach {
                val qfhs = it
                // For a quote not yet saved, only funding sources flagged as new are merged. A
                // null isNewData counts as not new.
                if(qfhs.isNewData == true){
                    mapQuoteFundingSourceData(it)
                }

            }

        }else{
            //For existing quotes, merge the ones in quote_funding_source_list

            fundingSourceList.forEach {
                // For an existing quote, every funding source in the list is merged, whatever its
                // isNewData flag.
                mapQuoteFundingSourceData(it)
            }

            //Include the services of the recurring services, from itemQoute or else from itemActual
            recurringServiceList.forEach {

                val qfhs = it

                // The quoted item's service takes precedence. The actual item's service is used
                // only when there is no quoted item.
                if(it.itemQoute != null){

                    val actualServiceDataQuote = QuoteGlobal.services.find {
                        it.id == qfhs.itemQoute?.service?.id
                    }
                    if (actualServiceDataQuote != null) {

                        //Check if service is already added in availableServices list
                        if (checkIfServiceIsAlreadyAddedInArray(it.itemQoute?.service?.id) == null) {
                            availableServices.add(actualServiceDataQuote)
                        }
                    }

                }else if (it.itemActual != null){

                    val actualServiceDataQuote = QuoteGlobal.services.find {
                        it.id == qfhs.itemActual?.service?.id
                    }
                    if (actualServiceDataQuote != null) {

                        //Check if service is already added in availableServices list
                        if (checkIfServiceIsAlreadyAddedInArray(it.itemActual?.service?.id) == null) {
                            availableServices.add(actualServiceDataQuote)
                        }
                    }

                }

            }

            onceOffItemList.forEach {

                val ooi = it

                // Once-off items follow the same precedence. The quoted booking's service_id comes
                // first, then the service_id of the actual event's adhoc booking.
                if(it.itemQoute != null){
                    val actualServiceDataQuote = QuoteGlobal.services.find {
                        it.id == ooi.itemQoute?.booking_details?.service_id
                    }

                    if (actualServiceDataQuote != null) {

                        //Check if service is already added in availableServices list
                        if (checkIfServiceIsAlreadyAddedInArray(it.itemQoute?.booking_details?.service_id) == null) {
                            availableServices.add(actualServiceDataQuote)
                        }
                    }
                }else if (it.itemActual != null){

                    val actualServiceDataQuote = QuoteGlobal.services.find {
                        it.id == ooi.itemActual?.event?.adhoc_bookings?.booking_details?.service_id
                    }

                    if (actualServiceDataQuote != null) {

                        //Check if service is already added in availableServices list
                        if (checkIfServiceIsAlreadyAddedInArray(it.itemActual?.event?.adhoc_bookings?.booking_details?.service_id) == null) {
                            availableServices.add(actualServiceDataQuote)
                        }
                    }

                }

            }

        }

        // Both adapters are lateinit and must already be assigned before this runs, otherwise
        // Kotlin throws UninitializedPropertyAccessException. They receive the same list instance,
        // which was cleared and refilled above.
        this.recurringServiceRecyclerViewAdapter.setAvailableBillingCategories(availableBillingCategories)
        this.onceOffRecyclerViewAdapter.setAvailableBillingCategories(availableBillingCategories)

    }

    /**
     * Returns the already-added service with this id, or null if none. A null id never matches, so
     * the result is null.
     */
    private fun checkIfServiceIsAlreadyAddedInArray(serId: Long?):Service?{
        return availableServices.find {
            serId?.let { it1 ->
                it.id.equals(it1)
            } ?: false
        }
    }

    /**
     * Same lookup as for services but over availableBillingCategories. A null id matches nothing
     * and returns null.
     */
    private fun checkIfBCIsAlreadyAddedInArray(bcId: Long?):BillingCategory?{
        return availableBillingCategories.find {
            bcId?.let { it1 ->
                it.id.equals(it1)
            } ?: false
        }
    }





    /**
     * A new Calendar is created on each access. Every calendar.time comparison in this class uses
     * the moment of the call.
     */
    companion object{
        private val calendar: Calendar get() = Calendar.getInstance()
    }


}
