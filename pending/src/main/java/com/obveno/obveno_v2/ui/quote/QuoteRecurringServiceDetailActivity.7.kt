package com.obveno.obveno_v2.ui.quote

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.data.model.BookingDetail
import com.obveno.obveno_v2.data.model.Careplan
import com.obveno.obveno_v2.data.model.Location
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.data.model.QuoteRecurringServiceHolder
import com.obveno.obveno_v2.data.model.Schedule
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.databinding.ActivityQuoteRecurringServiceDetailBinding
import com.obveno.obveno_v2.ui.view.quote.QuoteRecurringServiceScheduleView
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class QuoteRecurringServiceDetailActivity : AppCompatActivity() {

    companion object{
        val calendar = Calendar.getInstance()
        /**
         * The no-argument constructor uses the default pattern of the device locale, so the
         * formatted text depends on that locale.
         */
        @SuppressLint("SimpleDateFormat")
        private val DATE_FORMAT = SimpleDateFormat()
    }

    private lateinit var binding: ActivityQuoteRecurringServiceDetailBinding
    private var selectedService: Service? = null
    private var selectedFrequency: String? = null
    /**
     * This is the position of the entry being edited in the caller's list. It is sent back so the
     * caller can replace that entry.
     */
    private var index: Int? = null

    private var item: QuoteRecurringServiceHolder? = null

    /**
     * The lists below are lookup tables, and a value's 1-based position in its list is what gets
     * stored.
     */
    private var daysOfWeeks: ArrayList<String> = ArrayList()
    private var monthlyDaysNumbered: ArrayList<String> = ArrayList()
    private var months: ArrayList<String> = ArrayList()

    private var patientDetail: PatientDetail? = null

    /**
     * Checks the service, the frequency and every schedule row, then builds the schedules and
     * returns them to the caller. Any failed check shows a toast and returns without setting a
     * result.
     */
    fun prepareForRecurringService(){
        if(selectedService == null){
            toast("Service is Required.", this)
            return
        }

        if(selectedFrequency == null){
            toast("Frequency is Required.", this)
            return
        }

        val llSchedules = binding.llSchedules

        // All rows are checked before any schedule is built, so one invalid row stops the save
        // with nothing half-built.
        for(i in 0 until llSchedules.childCount){

            // Every child of llSchedules is assumed to be a QuoteRecurringServiceScheduleView. Any
            // other child type throws ClassCastException.
            val v =  llSchedules.getChildAt(i) as QuoteRecurringServiceScheduleView

            // isAllItemsValid returns null when the row is valid, or a message to show when it is
            // not.
            if(v.isAllItemsValid() != null){
                toast(v.isAllItemsValid()!!, this)
                return
            }

        }


        // If parsing yields null, the matching date string stays null and is sent as null.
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

            var date: String? = null
            var day: Int? = null
            var dayOfMonth: Int? = null
            var month: Int? = null
            var numberOfWeeks: Int? = null
            // This starts at 0, so every non-daily schedule sends 0 rather than null. Only the
            // daily case sets it to 1.
            var _daily: Int? = 0



            val startTime = v.getStartTime()
            val duration = v.getDuration()
            val frequency = v.getFrequency()


            // The row's own frequency is compared in lowercase. An unmatched value leaves all
            // recurrence fields null.
            when (frequency?.lowercase()){
                "weekly" -> {
                    // day is the 1-based position of the match in daysOfWeeks, so the third entry
                    // gives 3. With no match it stays null, and with duplicates the last match
                    // wins.
                    daysOfWeeks.forEachIndexed{
                           i, value ->
                        if(value == v.getDayOfWeek()){
                            day = i + 1
                        }
                    }
                }

                "fortnightly" -> {
                    date = v.getFNDate()
                    // Fortnightly is sent as a two-week recurrence anchored on a date, the same
                    // shape as poly-weekly.
                    numberOfWeeks = 2
                }

                "monthly (week based)" -> {
                    daysOfWeeks.forEachIndexed{
                           i, value ->
                        if(value == v.getMWBDayOfWeek()){
                            day = i + 1
                        }
                    }



                    // Positive values count weeks from the start of the month and negative values
                    // count from the end. For example, "Second Last" gives -2. An unknown label
                    // leaves it null.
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
                    numberOfWeeks =  v.getPolyNumberOfWeek()
                }

                "monthly (date based)" -> {
                    // The day of the month is the 1-based position in monthlyDaysNumbered, so the
                    // 15th entry gives 15.
                    monthlyDaysNumbered.forEachIndexed{
                           i, value ->
                        if(value == v.getMDBOccuranceDate()){
                            dayOfMonth = i + 1
                        }
                    }
                }

                "yearly" -> {
                    // Text that is not a number leaves dayOfMonth null.
                    v.getYearlyDayOfMonth().toIntOrNull()?.let{
                        dayOfMonth = it
                    }

                    months.forEachIndexed{
                           i, value ->
                        if(value == v.getYearlyMonth()){
                            month = i + 1
                        }
                    }
                }

                "daily" -> {
                    _daily = 1
                }

            }


            // Two forms are built because event schedules and quote schedules expect different
            // billing category data.
            val bD_Service_Billing_Categories = v.createServiceBillingCategoryData()
            val bD_Service_Billing_CategoriesIDs = v.createServiceBillingCategoryIDData()
            val bD_Items = v.createLineItemData(selectedService?.id)

            var strFundingSource : Long? = null



            // itemActual is read after itemQoute, so if both are present, the itemActual id wins.
            v.getSelectedFundingSource()?.itemQoute?.let {
                strFundingSource = it.data?.id
            }

            v.getSelectedFundingSource()?.itemActual?.let {
                strFundingSource = it.id
            }


            // A row with no existing item becomes a new Schedule with id 0 and a new
            // BookingDetail.
            if(v.getItem() == null){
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

                // The existing event schedule is changed in place rather than copied. A row can
                // hold both an event and a quote schedule, and then it feeds both lists.
                if(v.getItem()?.eventScheduleItem != null){
                    val eventSchedule = v.getItem()?.eventScheduleItem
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

                if(v.getItem()?.quoteSchedule != null){
                    val quoteSchedule = v.getItem()?.quoteSchedule
                    val bD = quoteSchedule?.booking_details
                    bD?.service_id = selectedService?.id
                    bD?.funding_source_id = strFundingSource
                    bD?.is_sleepover = v.getIsSO()
                    bD?.sleepperiod_starttime = v.getSOStartTime()
                    bD?.sleepperiod_duration = v.getSODuration()?.toLong()
                    bD?.items = bD_Items
                    // The quote variant takes billing category IDs, while event schedules take the
                    // full category objects.
                    bD?.booking_details_version_service_billing_categories = bD_Service_Billing_CategoriesIDs
                    bD?.use_default_funding_source = v.getIsUDFS()

                    quoteSchedule?.start_time = startTime
                    // Quote schedule fields are strings, so the numbers are converted here. A null
                    // value becomes the text "null".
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

            // This is matched case-sensitively against the activity-level selectedFrequency, not
            // the row's own frequency. Fortnightly and Poly-Weekly both map to "polyweekly". An
            // unknown label gives an empty string.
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



            // No existing item means a new service is being added, so a full careplan item is
            // built. Its location is the client's home address taken from the patient details.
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



                // numberOfWeeks here is the value computed for the current row.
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


                val item = QuoteRecurringServiceHolder(
                    itemActual = careplanItem,
                    isNew = true
                )



                // A new item is returned without an index.
                val resultIntent = Intent().apply {
                    putExtra("INTENT_UPDATE_QUOTE_TYPE", "INTENT_UPDATE_QUOTE_RECURRING_SERVICE")
                    putExtra("INTENT_QUOTE_RECURRING_SERVICE_UPDATED_ITEM", item)

                }
                setResult(Activity.RESULT_OK, resultIntent)


                finish()


            }else{


                // When editing, whichever of itemActual and itemQoute is present gets updated, and
                // both are updated if both exist.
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

                // The quote item gets only quoteSchedules, which are filled only from rows that
                // already held a quote schedule.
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

}
