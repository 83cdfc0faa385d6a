package com.obveno.obveno_v2.ui.quote

import android.content.Intent
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.BalanceFunding
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Careplan
import com.obveno.obveno_v2.data.model.DownloadOption
import com.obveno.obveno_v2.data.model.FeeItem
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityQuoteDetailBinding
import com.obveno.obveno_v2.ui.base.Download
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.viewFile
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.widget.DownloadUploadFilesRecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.collections.sortedWith
import kotlin.text.toLongOrNull

@AndroidEntryPoint
class QuoteDetailActivity : Hilt_QuoteDetailActivity() {

    companion object {
        /**
         * These formatters are shared by all instances and are only used from LiveData observers
         * on the main thread. Locale.UK fixes the digit and separator output.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        private val DATE_API_FORMAT_SLASH = SimpleDateFormat("dd/MM/yyyy", Locale.UK)
        private val DATE_TIME_SECONDS_GENERATE_QUOTE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("dd-MM-yyyy", Locale.UK)
        val calendar: Calendar = Calendar.getInstance()
    }

    private lateinit var attachmentAdapter: DownloadUploadFilesRecyclerViewAdapter
    private lateinit var binding: ActivityQuoteDetailBinding
    private var currentUser: User? = null
    private var quote: Quote? = null
    private var patientUserId: Long = 0
    private var orgId: Long = 0
    var balanceFunding: BalanceFunding? = null
    private var patientFeeItems: List<FeeItem>? = null
    private var calendarInstanceList: ArrayList<CalendarItemEvent>? = null
    private var careplan: Careplan? = null
    private val cachedCareOrgUserMap = HashMap<Long, ActiveCareOrganizationUser>()
    var quoteStartDate: Date? = null
    var quoteEndDate: Date? = null
    var balanceOf: Date? = null

    private fun setupObservers() {
        viewModel.currentUser.observe(this) {
            currentUser = it
            // Without a selected organization, orgId stays 0 and the requests below use it.
            orgId = BaseData.currentSelectedOrgId ?: 0
            show(binding.loadingBg)
            binding.contLoading.toShow = true
            // Starts the load chain observed on updateCount. Each step there dereferences
            // currentUser, which is set just above.
            viewModel.incrementCount()

            // When no quote is loaded yet, no quote download options are added. A missing quote id
            // is sent as 0.
            quote?.let { q ->
                availableDownloadQuoteOptions.add(
                    DownloadOption(
                        "Option 1",
                        "https://preprod.api.service.example/careorganizations/${orgId}/quote/${q.id ?: 0}?printformat=pdf&template=generic"
                    )
                )

                availableDownloadQuoteOptions.add(
                    DownloadOption(
                        "Option 2",
                        "https://preprod.api.service.example/careorganizations/${orgId}/quote/${q.id ?: 0}?printformat=pdf&template=new_format"
                    )
                )

                availableDownloadQuoteOptions.add(
                    DownloadOption(
                        "Advanced",
                        "https://preprod.api.service.example/careorganizations/${orgId}/quote/${q.id ?: 0}?printformat=pdf&template=quote_advanced"
                    )
                )
            }
        }

        viewModel.currentUserProfile.observe(this) { }

        viewModel.allActiveCareOrganizationUsers.observe(this) { users ->
            if (!users.isNullOrEmpty()) {
                // Users are ordered by display name, ignoring case. An empty or null list leaves
                // both the list and the cache unchanged.
                val allUsers = users.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.display_name })


                setCareOrgUsers(allUsers)

                allUsers.forEach {
                    // Keyed by user_id. A later user with the same id replaces the earlier one.
                    cachedCareOrgUserMap[it.user_id] = it
                }
            }
        }

        viewModel.errorMsg.observe(this) { error ->
            gone(binding.loadingBg)
            binding.contLoading.toShow = false

            if (!error.isNullOrEmpty()) {
                toast(error, this)
            }

        }

        viewModel.isLoading.observe(this) {
            binding.isLoading = it
        }

        // Loads the initial data one step at a time; the last step sets up the screen.
        viewModel.updateCount.observe(this) {
            when (it) {
                0 -> viewModel.getFundingSourceTemplate(currentUser!!.token, orgId)
                1 -> {
                    // Steps 1, 8, 10 and 12 need a numeric parent organization id. When it is
                    // missing or not a number, the step is skipped by moving the count on.
                    currentUser!!.parentcareorganization_id?.toLongOrNull()?.let { parentCareOrgId ->
                        viewModel.getParentFundingSourceTemplate(
                            currentUser!!.token,
                            parentCareOrgId
                        )
                    } ?: run {
                        viewModel.incrementCount()
                    }
                }

                2 -> viewModel.getQuoteTypes(currentUser!!.token, orgId)
                3 -> viewModel.getClientCareplan(currentUser!!.token, patientUserId)
                4 -> viewModel.getPatientContactList(currentUser!!.token, patientUserId)
                5 -> viewModel.getOrgContacts(currentUser!!.token, orgId)
                6 -> viewModel.getOrgClients(currentUser!!.token, orgId)
                7 -> viewModel.getOrgFundingTypes(currentUser!!.token, orgId)
                8 -> {
                    currentUser!!.parentcareorganization_id?.toLongOrNull()?.let { parentCareOrgId ->
                        viewModel.getParentOrgFundingTypes(currentUser!!.token, parentCareOrgId)
                    } ?: run {
                        viewModel.incrementCount()
                    }
                }

                9 -> viewModel.getOrgBillingCategories(currentUser!!.token, orgId)

                10 -> {
                    currentUser!!.parentcareorganization_id?.toLongOrNull()?.let { parentCareOrgId ->
                        viewModel.getParentOrgBillingCategories(
                            currentUser!!.token,
                            parentCareOrgId
                        )
                    } ?: run {
                        viewModel.incrementCount()
                    }
                }

                11 -> viewModel.getOrgFeeItems(currentUser!!.token, orgId)
                12 -> {
                    currentUser!!.parentcareorganization_id?.toLongOrNull()?.let { parentCareOrgId ->
                        viewModel.getParentOrgFeeItems(currentUser!!.token, parentCareOrgId)
                    } ?: run {
                        viewModel.incrementCount()
                    }
                }

                13 -> {
                    val calendar = Calendar.getInstance()
                    val date = DATE_FORMAT.format(calendar.time)
                    viewModel.getFundingsourceDefaults(
                        currentUser!!.token,
                        patientUserId,
                        orgId,
                        date
                    )
                }

                // Steps 13 and 16 ask for data as of today, formatted yyyy-MM-dd.
                14 -> viewModel.getPatientFundingsourceFilterByList(
                    currentUser!!.token,
                    patientUserId,
                    orgId
                )

                15 -> viewModel.getFeeTypes(currentUser!!.token)

                16 -> {
                    val calendar = Calendar.getInstance()
                    val date = DATE_FORMAT.format(calendar.time)
                    viewModel.getBalanceFunding(currentUser!!.token, patientUserId, orgId, date)
                }

                17 -> viewModel.getPatientFeeItems(currentUser!!.token, patientUserId)
                18 -> {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.YEAR, 1)
                    val token = currentUser!!.token
                    // QuoteDetailActivity.calendar is created once with the companion, so this
                    // fallback is the moment the class was first loaded, not the current time. The
                    // end fallback here is today plus one year, with no extra day.
                    val startDateStr = DATE_FORMAT.format(quoteStartDate ?: QuoteDetailActivity.calendar.time)
                    val endDateStr = DATE_FORMAT.format(quoteEndDate ?: calendar.time)
                    // This step runs after step 16, so a new quote's period normally comes from
                    // the balance funding loaded there.
                    viewModel.getLiveCalendarSchedule(token, startDateStr, endDateStr, patientUserId)
                }
                19 -> viewModel.getOrgPrintFormat(currentUser!!.token, orgId, "agreement")
                20 -> viewModel.getLineItemTemplates(currentUser!!.token, orgId)
                21 -> {
                    // The lambda parameter shadows the property, so this.currentUser refers to the
                    // activity field.
                    currentUser?.let { currentUser ->
                        val isValidManager =
                            (currentUser.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id) || (currentUser.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id) || (currentUser.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id) || (currentUser.securityrole_id == SecurityRoles.SUPERADMIN.id) || (currentUser.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id) || (currentUser.securityrole_id == SecurityRoles.MANAGER.id) || (currentUser.securityrole_id == SecurityRoles.CLINICAL.id) || (currentUser.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id) || (currentUser.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id) || (currentUser.securityrole_id == SecurityRoles.CORPORATE.id) || (currentUser.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id) || (currentUser.securityrole_id == SecurityRoles.HS_COORDINATOR.id) || (currentUser.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id) || (currentUser.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id)

                        // A manager of a top-level organization viewing another organization uses the templates of their own one
                        if (isValidManager && BaseData.currentSelectedOrgId != null && this.currentUser != null && this.currentUser!!.parentcareorganization_id == null && BaseData.currentSelectedOrgId != this.currentUser!!.careorganization_id) {
                            viewModel.getParentLineItemTemplates(
                                this.currentUser!!.token,
                                this.currentUser!!.careorganization_id
                            )
                            // Returning here skips the parent-id fallback below, so only one
                            // template request is made for this step.
                            return@observe
                        }
                    }

                    // The parent id is converted with toLong here, unlike the toLongOrNull used in
                    // the earlier steps.
                    this.currentUser?.parentcareorganization_id?.let {
                        viewModel.getParentLineItemTemplates(this.currentUser!!.token, it.toLong())
                    } ?: run {
                        viewModel.incrementCount()
                    }
                }
                22 -> viewModel.getAllocations(currentUser!!.token, orgId)
                23 -> {
                    // Last step: loading is hidden before initData and setupInitialData, which
                    // read everything loaded above.
                    binding.isLoading = false

                    gone(binding.loadingBg)
                    binding.contLoading.toShow = false

                    initData()

                    setupInitialData()
                }
            }
        }

        viewModel.balanceFunding.observe(this) { data ->
            balanceFunding = data
            // A new quote takes its dates from the latest balance funding, or from today when
            // there is none. An existing quote keeps the dates stored on it.
            if (quote == null) {
                val calendarCopy = Calendar.getInstance().clone() as Calendar
                balanceOf = calendarCopy.time
                if (data != null && data.list.isNotEmpty()) {
                    data.list.last().also { funding ->
                        if (funding.balance_date != null) {
                            quoteStartDate = DATE_API_FORMAT_SLASH.parse(funding.balance_date)
                            quoteStartDate?.let {
                                // The default quote period is the last balance date plus one year
                                // plus one day, so a start on the 15th ends on the 16th of the
                                // same month a year later. From 29 February, adding a year clamps
                                // to the 28th, so the end lands on 1 March.
                                val calendar = Calendar.getInstance().clone() as Calendar
                                calendar.time = it
                                calendar.add(Calendar.YEAR, 1)
                                calendar.add(Calendar.DATE, 1)
                                quoteEndDate = calendar.time
                            }
                            binding.txtQuoteStartDate.text =
                                DATE_FORMAT_DISPLAY.format(quoteStartDate ?: calendar.time)
                            binding.txtQuoteEndDate.text =
                                DATE_FORMAT_DISPLAY.format(quoteEndDate ?: calendar.time)
                        }
                    }
                } else {
                    quoteStartDate = calendarCopy.time
                    quoteStartDate?.let {
                        val calendar = Calendar.getInstance().clone() as Calendar
                        calendar.time = it
                        calendar.add(Calendar.YEAR, 1)
                        calendar.add(Calendar.DATE, 1)
                        quoteEndDate = calendar.time
                    }
                    binding.txtQuoteStartDate.text =
                        DATE_FORMAT_DISPLAY.format(quoteStartDate ?: calendar.time)
                    binding.txtQuoteEndDate.text =
                        DATE_FORMAT_DISPLAY.format(quoteEndDate ?: calendar.time)
                }
            } else {
                // balance_as_of and the quote dates carry a time part, while active_at is a plain
                // date. active_at must be present whenever one of them is missing, or the !!
                // throws. A string in the wrong format makes parse throw.
                balanceOf = if (quote?.balance_as_of == null) {
                    DATE_FORMAT.parse(quote?.active_at!!)
                } else {
                    DATE_TIME_SECONDS_GENERATE_QUOTE_FORMAT.parse(quote?.balance_as_of!!)
                }

                quoteStartDate = if (quote?.quote_start_date != null) {
                    DATE_TIME_SECONDS_GENERATE_QUOTE_FORMAT.parse(quote?.quote_start_date!!)
                } else {
                    DATE_FORMAT.parse(quote?.active_at!!)
                }

                quoteEndDate = if (quote?.quote_end_date != null) {
                    DATE_TIME_SECONDS_GENERATE_QUOTE_FORMAT.parse(quote?.quote_end_date!!)
                } else {
                    // A stored quote with no end date gets active_at plus one year plus one day,
                    // the same rule as for new quotes.
                    val activeAt = DATE_FORMAT.parse(quote?.active_at!!)
                    val calendar = Calendar.getInstance().clone() as Calendar
                    activeAt?.let { calendar.time = it }
                    calendar.add(Calendar.YEAR, 1)
                    calendar.add(Calendar.DATE, 1)
                    calendar.time
                }
                binding.txtQuoteStartDate.text =
                    DATE_FORMAT_DISPLAY.format(quoteStartDate ?: calendar.time)
                binding.txtQuoteEndDate.text =
                    DATE_FORMAT_DISPLAY.format(quoteEndDate ?: calendar.time)
            }
        }

        viewModel.updateRefreshCount.observe(this) {
            when (it) {
                0 -> {
                    // balanceOf must already be set by the balanceFunding observer before a
                    // refresh starts, or the !! throws.
                    viewModel.getRefreshBalanceFunding(
                        currentUser!!.token,
                        patientUserId,
                        orgId,
                        DATE_FORMAT.format(balanceOf!!)
                    )
                }
                1 -> {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.YEAR, 1)
                    val token = currentUser!!.token
                    val startDateStr =
                        DATE_FORMAT.format(quoteStartDate ?: QuoteDetailActivity.calendar.time)
                    val endDateStr = DATE_FORMAT.format(quoteEndDate ?: calendar.time)
                    viewModel.getRefreshLiveCalendarSchedule(
                        token,
                        startDateStr,
                        endDateStr,
                        patientUserId
                    )
                }
                2 -> refreshOtherData()
            }
        }

        viewModel.refreshBalanceFunding.observe(this) { data ->
            balanceFunding = data
            // An empty refreshed list keeps the previous period and labels. Only the latest
            // entry's balance_date is used.
            if (data != null && data.list.isNotEmpty()) {
                data.list.last().also { funding ->
                    if (funding.balance_date != null) {
                        quoteStartDate = DATE_API_FORMAT_SLASH.parse(funding.balance_date!!)
                        quoteStartDate?.let {
                            val calendar = Calendar.getInstance()
                            calendar.time = it
                            calendar.add(Calendar.YEAR, 1)
                            calendar.add(Calendar.DATE, 1)
                            quoteEndDate = calendar.time
                        }
                        binding.txtQuoteStartDate.text =
                            DATE_FORMAT_DISPLAY.format(quoteStartDate ?: calendar.time)
                        binding.txtQuoteEndDate.text =
                            DATE_FORMAT_DISPLAY.format(quoteEndDate ?: calendar.time)
                    }
                }
            }
        }

        viewModel.patientFeeItems.observe(this) {
            // A null emission throws here.
            patientFeeItems = it!!
        }

        viewModel.attachedFile.observe(this) {
            showUpdateDialog(
                R.drawable.ic_edit_colored,
                "Add Item",
                null,
                null,
                it,
                null
            )
        }

        downloadViewModel.downloadLiveData.observe(this) { downloadStatus ->
            when (downloadStatus) {
                is Download.Started -> {
                    // Download status is shown per row through itemPosition. A finished or failed
                    // download clears that row's indicator.
                    attachmentAdapter.updateItem(downloadStatus.itemPosition, true)
                }

                is Download.Finished -> {
                    attachmentAdapter.updateItem(downloadStatus.itemPosition, false)

                    viewFile(this, downloadStatus.file)
                    toast("Download complete.", this)
                }

                is Download.Progress -> {
                    attachmentAdapter.updateItem(downloadStatus.itemPosition, downloadStatus.percent)
                }

                is Download.Error -> {
                    attachmentAdapter.updateItem(downloadStatus.itemPosition, false)

                    downloadStatus.errorMsg?.let { toast(it, this) }

                }
            }

        }

        viewModel.careplan.observe(this) {
            setCareplan(it)
        }

        viewModel.services.observe(this) { }

        viewModel.calendarInstanceList.observe(this) {
            // The emitted list must be an ArrayList. Any other List type throws a
            // ClassCastException.
            calendarInstanceList = it as ArrayList<CalendarItemEvent>
        }

        viewModel.calculateQuote.observe(this) {
            gone(binding.loadingBg)
            binding.contLoading.toShow = false
            // The loading overlay is hidden before the summary is drawn, so it clears even when no
            // summary arrives.
            setQuoteSummary(it.data?.quote_summary)
            refreshCalculateQuote(it)
        }

        viewModel.didSave.observe(this) {
            // A false emission is ignored. Only a successful save returns RESULT_OK and closes the
            // screen.
            if (it) {
                setResult(RESULT_OK, Intent().apply {
                    putExtra("requestCode", "INTENT_UPDATE_QUOTE")
                })
                finish()
            }
        }

        viewModel.downloadLiveData.observe(this) {
            when (it) {
                is Download.Started -> {}
                is Download.Progress -> {}
                is Download.Finished -> {
                    gone(binding.loadingBg)
                    binding.contLoading.toShow = false
                    toast(
                        "Download Complete. Please check your device's Downloads folder.",
                        this
                    )
                }
                is Download.Error -> {
                    gone(binding.loadingBg)
                    binding.contLoading.toShow = false
                    it.errorMsg?.let { errorMsg ->
                        toast(errorMsg, this)
                    }
                }
            }
        }

        viewModel.printFormats.observe(this) {
            // Agreement options are rebuilt from each emission. Nothing is added while the quote
            // is null, and missing ids are sent as 0.
            availableDownloadAgreementOptions.clear()
            it.forEach { pF ->
                quote?.let { q ->
                    availableDownloadAgreementOptions.add(
                        DownloadOption(
                            pF.name,
                            "https://preprod.api.service.example/careorganizations/${orgId}/print?clientId=${patientUserId}&format=pdf&print_format_id=${
                                pF.id ?: 0
                            }&quoteId=${q.id ?: 0}&type=${pF.identifier ?: ""}"
                        )
                    )
                }
            }
        }
    }
}
