package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.BalanceFunding
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Careplan
import com.obveno.obveno_v2.data.model.ClientFundingSource
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.FeeItem
import com.obveno.obveno_v2.data.model.Location
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.data.model.QuoteFeeItemHolder
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.data.model.QuoteOnceOffItemHolder
import com.obveno.obveno_v2.data.model.QuoteRecurringServiceHolder
import com.obveno.obveno_v2.data.model.QuoteType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityQuoteDetailBinding
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.widget.DownloadUploadFilesRecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class QuoteDetailActivity : BaseActivity() {

    companion object {
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("dd-MM-yyyy", Locale.UK)
        /**
         * Created once with the companion, so calendar.time stays the instant of first use and is
         * not refreshed between calls.
         */
        private val calendar    : Calendar = Calendar.getInstance()
    }

                var currentUser         : User?                         = null
                var files               : List<File>                    = listOf()
    lateinit    var attachmentAdapter   : DownloadUploadFilesRecyclerViewAdapter
                var quote               : Quote?                        = null
                var patientDetail       : PatientDetail?                = null
    private     var quoteStartDate      : Date?                         = null
    private     var quoteEndDate        : Date?                         = null
    private     var careplan            : Careplan?                     = null
    private     var balanceFunding      : BalanceFunding?               = null

    private     var selectedQuoteType   : QuoteType?                    = null
    private     var selectedStatus      : String?                       = null
    private     var patientUserId       : Long                          = 0L
    private lateinit var binding        : ActivityQuoteDetailBinding
    private     var downloadedFiles     : List<DownloadedFile>          = listOf()
    private     var patientFeeItems     : List<FeeItem>                 = listOf()


    /**
     * These lists are only appended to here, so a second call adds every entry again.
     */
    private     var fundingSourceList      : ArrayList<QuoteFundingsouceItemHolder>  = arrayListOf()
    private     var feeItemList            : ArrayList<QuoteFeeItemHolder>           = arrayListOf()
    private     var recurringServiceList   : ArrayList<QuoteRecurringServiceHolder>  = arrayListOf()
    private     var onceOffItemList        : ArrayList<QuoteOnceOffItemHolder>       = arrayListOf()
    private     var calendarInstanceList   : ArrayList<CalendarItemEvent>            = arrayListOf()

    private val cachedCareOrgUserMap = hashMapOf<Long, ActiveCareOrganizationUser>()

    // Fills the header fields and the funding source, fee, recurring service, once-off and
    // attachment lists, either for a new quote or from the existing one.
    private fun setupInitialData(){
        if(quote == null){
            // Once actual funds are recorded (non-null and not 0.0), the period can no longer be
            // changed.
            if(balanceFunding?.total_actual_funds != null && balanceFunding?.total_actual_funds != 0.0){
                binding.txtQuoteStartDate.isEnabled = false
                binding.txtQuoteEndDate.isEnabled   = false
            }
            selectedStatus = "Draft"
            binding.txtStatus.setText(selectedStatus)
            // A new quote requires currentUser, and it records that user as creator.
            binding.txtCreatedBy.setText("${currentUser!!.first_name} ${currentUser!!.last_name}")
            binding.txtCreatedOn.setText(DATE_FORMAT_DISPLAY.format(calendar.time))
            binding.generateLayout.gone()
            binding.tvCancel.gone()

            val validUntilCal = Calendar.getInstance()
            // Calendar.add clamps to the last day of the target month, so the 31st followed by a
            // 30-day month gives the 30th.
            validUntilCal.add(Calendar.MONTH, 1)
            binding.txtValidUntil.setText(DATE_FORMAT_DISPLAY.format(validUntilCal.time))

            //Filter funding source
            val filteredFs = arrayListOf<ClientFundingSource>()
            for(fundingSource in QuoteGlobal.fundingSources){
                val fsStartDate = if (fundingSource.start_date != null) parseToDate(fundingSource.start_date!!) else null
                val fsEndDate = if (fundingSource.end_date != null) parseToDate(fundingSource.end_date!!) else null

                // The overlap test is inclusive at both ends: the source must start on or before
                // the quote end, and end on or after the quote start or have no end. Sources with
                // no parseable start date are skipped. Both quote dates must be set before this
                // runs for a new quote, or the !! throws.
                if (
                    fsStartDate != null && (fsStartDate.before(quoteEndDate!!) || fsStartDate == quoteEndDate) &&
                    ( fsEndDate == null || (fsEndDate.after(quoteStartDate!!) || fsEndDate == quoteStartDate) )
                ) {
                    filteredFs.add(fundingSource)
                }
            }

            // This second pass drops sources without an id. An end_date that is set but fails to
            // parse passed the first filter as open-ended, but is excluded here.
            for (fs in filteredFs){
                fs.id?.let {
                    if(fs.end_date == null){
                        fundingSourceList.add(QuoteFundingsouceItemHolder(clientFundingSource = fs))
                    }else{
                        val endDate = fs.end_date?.let { e -> parseToDate(e) }
                        if(endDate != null && (endDate.after(quoteStartDate!!) || endDate == quoteStartDate))
                        {
                            fundingSourceList.add(QuoteFundingsouceItemHolder(clientFundingSource = fs))
                        }
                    }
                }
            }

            // Filter Fee Item
            for (fi in patientFeeItems) {
                val fsStartDate = if (fi.start_date != null) parseToDate(fi.start_date!!) else null
                val fsEndDate = if (fi.end_date != null) parseToDate(fi.end_date!!) else null

                // This uses the same inclusive overlap as the funding sources, but fee items are
                // not filtered on id.
                if (
                    fsStartDate != null &&
                    (fsStartDate.before(quoteEndDate!!) || fsStartDate == quoteEndDate) &&
                    (  fsEndDate == null || fsEndDate.after(quoteStartDate!!) || fsEndDate == quoteStartDate)
                ) {
                    feeItemList.add(QuoteFeeItemHolder(feeItem = fi))
                }
            }

            careplan?.let { cp ->
                //Filter Recurring Service
                val location = Location(
                    id                  = 0,
                    location_name       = "Client Home Address",
                    location_type       = "",
                    country_id          = patientDetail?.personal_details?.country?.id,
                    unit_number         = patientDetail?.personal_details?.unit_number,
                    street_number       = patientDetail?.personal_details?.street_number,
                    street_name         = patientDetail?.personal_details?.street_name,
                    suburb              = patientDetail?.personal_details?.suburb,
                    state               = patientDetail?.personal_details?.state,
                    postal_code         = patientDetail?.personal_details?.postal_code,
                    longitude           = patientDetail?.personal_details?.longitude,
                    latitude            = patientDetail?.personal_details?.latitude,
                    is_preferred        = false,
                    organization_id     = null,
                    contact_number      = null,
                    contact_email       = null,
                    contact_name        = null
                )

                cp.items?.let { items ->
                    for (cpItem in items) {

                        if (cpItem.calendar_item?.valid_to == null) {
                            // Every kept item's calendar_item is given the client home address,
                            // overwriting its start_location in place.
                            cpItem.calendar_item?.start_location = location
                            recurringServiceList.add(
                                QuoteRecurringServiceHolder(
                                    item = cpItem
                                )
                            )
                        } else {
                            // This branch only runs when calendar_item and valid_to are both
                            // non-null, so the !! cannot throw.
                            val endDate = parseToDate(cpItem.calendar_item?.valid_to!!)
                            // valid_to is compared with the stored calendar instant, not with the
                            // quote dates. An item ending exactly at that instant is kept.
                            if (endDate != null && (endDate.after(calendar.time) || endDate == calendar.time)) {
                                cpItem.calendar_item?.start_location = location
                                recurringServiceList.add(QuoteRecurringServiceHolder(item = cpItem))
                            }
                        }
                    }
                }
            }

            // Only calendar entries with ad hoc bookings become once-off items.
            calendarInstanceList?.let { items->
                for(cal in items){
                    if(cal.event?.adhoc_bookings != null){
                        onceOffItemList.add(QuoteOnceOffItemHolder(calendarItem = cal))
                    }
                }
            }


        }else{


            // Dates stay editable only for draft or open status, matched case-insensitively, and
            // only while no actual funds are recorded. Null funds count as none.
            if((quote?.status.equals("draft", true) || quote?.status.equals("open", true) ) &&  ( balanceFunding?.total_actual_funds == null || balanceFunding?.total_actual_funds == 0.0 ) ){
                binding.txtQuoteStartDate.isEnabled = true
                binding.txtQuoteEndDate.isEnabled   = true
            }else{
                binding.txtQuoteStartDate.isEnabled = false
                binding.txtQuoteEndDate.isEnabled   = false
            }

            // A set archive_at makes the quote read-only whatever its status.
            if (
                quote?.status.equals("expired", true)   ||
                quote?.status.equals("cancelled", true) ||
                quote?.archive_at != null
            ){
                binding.btnAddRecurringServices.gone()
                binding.btnAddFundingSource.gone()
                binding.btnAddFees.gone()
                binding.btnAddFees.gone()
                binding.btnAddAttachments.gone()
                binding.txtType.isEnabled = false
                binding.txtStatus.isEnabled = false
                binding.txtCreatedOn.isEnabled = false
                binding.txtValidUntil.isEnabled = false
                binding.etComment.isEnabled = false
                binding.icRefreshSummary.isEnabled = false
                binding.icRefreshSummary1.isEnabled = false
                binding.icRefreshSummary2.isEnabled = false
                binding.icRefreshSummary3.isEnabled = false
                binding.ctaLayout.gone()
            }

            selectedStatus = quote?.status
            binding.txtStatus.setText(selectedStatus)
            val createdOn = quote?.active_at?.let { parseToDate(it) }
            if(createdOn != null){
                binding.txtCreatedOn.setText(DATE_FORMAT_DISPLAY.format(createdOn))
            }

            val validUntil = quote?.expires_at?.let { parseToDate(it) }
            if(validUntil != null){
                binding.txtValidUntil.setText(DATE_FORMAT_DISPLAY.format(validUntil))
            }
            binding.etComment.setText(quote?.comments)

            // The name is shown only when the creator is already in cachedCareOrgUserMap.
            // Otherwise the field keeps its previous text.
            quote?.createdby_user_id?.let { ownerId->
                cachedCareOrgUserMap[ownerId]?.let { owner->
                    val name = String.format("%s %s", owner.staff_information?.users?.first_name, owner.staff_information?.users?.last_name)
                    binding.txtCreatedBy.setText(name)
                }
            }

            binding.txtQuoteRef.setText(quote?.reference_id)

            quote?.careorganization_quote_type_id?.let {quoteTypeId->
                QuoteGlobal.quoteTypes.forEach {
                    // If several quote types share the id, the last one wins.
                    if (quoteTypeId ==  it.id){

                        selectedQuoteType = it
                        binding.txtType.setText(it.name)
                    }
                }
            }


            quote?.data?.funding_sources?.let {
                fundingSources->
                fundingSources.forEach {
                    // A null is_default_sf is treated as not default.
                    fundingSourceList.add( QuoteFundingsouceItemHolder(fundingSource = it, status = quote?.status , isDefault = it.is_default_sf ?: false) )
                }
            }

            quote?.data?.fees_and_charges?.let {
                with(it){
                    forEach{
                        feeItemList.add( QuoteFeeItemHolder(feeAndCharge = it, status = quote?.status))
                    }
                }
            }

            quote?.data?.recurring_services?.let {
                with(it){
                    forEach{
                        recurringServiceList.add( QuoteRecurringServiceHolder(recurringService = it, status = quote?.status ) )
                    }
                }
            }

            quote?.data?.once_off_items?.let {
                with(it){
                    forEach{
                        onceOffItemList.add(
                            QuoteOnceOffItemHolder(
                                onceOffItem = it,
                                status = quote?.status
                            )
                        )
                    }
                }
            }

            // Pending ad hoc bookings are added on top of the saved once-off items, but only while
            // the quote is draft or open.
            if(quote?.status.equals("draft", true) || quote?.status.equals("open", true) ){
                for(cal in calendarInstanceList){
                    if(cal.event?.adhoc_bookings != null){
                        onceOffItemList.add(QuoteOnceOffItemHolder(calendarItem = cal))
                    }
                }
            }

            quote?.let {
                val selectedCareOrgId = BaseData.currentSelectedOrgId
                // The organisation id falls back to 0 when none is selected. currentUser must be
                // set, or the !! throws.
                viewModel.postCalculateQuote(currentUser!!.token, patientUserId, selectedCareOrgId ?: 0, populatePostBody())
            }

            //Attachment
            quote?.attachments?.let { patientnote_attachments->
                downloadedFiles = populateDownloadedFiles(patientnote_attachments)
                // Sorting is by name, ignoring case, so "b.pdf" sorts after "A.pdf".
                val sortedFile = downloadedFiles.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
                val tempFiles = arrayListOf<File>()
                sortedFile.forEach {
                    tempFiles.add(File.DownloadFile(it))
                }
                downloadedFiles = sortedFile
                files           = tempFiles

                // Only expired and cancelled block editing attachments. archive_at is not checked
                // here.
                if(!(quote?.status.equals("expired", true) || quote?.status.equals("cancelled", true))){
                    attachmentAdapter.setEditable(true)
                }
                attachmentAdapter.setFileList(files.toMutableList())
            }

        }

        // These run after all lists are filled so the views show the final contents.
        setupOtherLookups()
        refreshFundingsource()
        refreshFee()
        refreshRecurringService()
        refreshOnceOff()

    }
}
