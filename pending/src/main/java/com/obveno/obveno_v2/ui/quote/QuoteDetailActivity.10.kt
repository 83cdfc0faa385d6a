package com.obveno.obveno_v2.ui.quote

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.obveno.obveno_v2.data.model.BalanceFunding
import com.obveno.obveno_v2.data.model.BillingCategory
import com.obveno.obveno_v2.data.model.FundingType
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.data.model.QuoteFeeItemHolder
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.data.model.QuoteOnceOffItemHolder
import com.obveno.obveno_v2.data.model.QuoteRecurringServiceHolder
import com.obveno.obveno_v2.data.model.QuoteType
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.body.PostQuoteBody
import com.obveno.obveno_v2.data.remote.body.PostQuoteDataBody
import com.obveno.obveno_v2.databinding.ActivityQuoteDetailBinding
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class QuoteDetailActivity : Hilt_QuoteDetailActivity() {
    private lateinit var binding: ActivityQuoteDetailBinding
    private lateinit var startActivityForResult: ActivityResultLauncher<Intent>

    var currentUser: User? = null

    private lateinit var onceOffRecyclerViewAdapter: QuoteDetailOnceOffRecyclerViewAdapter
    private lateinit var recurringServiceRecyclerViewAdapter: QuoteDetailRecurringServiceRecyclerViewAdapter

    var quote: Quote? = null
    var patientDetail: PatientDetail? = null
    private var patientUserId: Long = 0
    private var orgId: Long = 0
    private var quoteStartDate: Date? = null
    private var quoteEndDate: Date? = null
    private var balanceOf: Date? = null
    private var selectedQuoteType: QuoteType? = null
    private var selectedStatus: String? = null

    private var balanceFunding: BalanceFunding? = null

    private var quoteSummary: Quote.QuoteData.QuoteSummary? = null

    var files: List<File> = ArrayList()

    private var fundingSourceList: ArrayList<QuoteFundingsouceItemHolder>? = ArrayList()
    private var feeItemList: ArrayList<QuoteFeeItemHolder>? = ArrayList()
    private var recurringServiceList: ArrayList<QuoteRecurringServiceHolder>? = ArrayList()
    private var onceOffItemList: ArrayList<QuoteOnceOffItemHolder>? = ArrayList()
    private var availableServices: ArrayList<Service>? = null
    private var availableFundingTypes: ArrayList<FundingType>? = null
    private var availableBillingCategories: ArrayList<BillingCategory>? = null


    private fun showBalanceDatePicker(balanceOf: Date, txtOf: TextView) {
        // The refresh count is held at -1 while the picker is open and is set back to 0 only
        // inside the date-set callback.
        viewModel.updateRefreshCount.value = -1
        // cal is a private instance, so setting fields in the callback does not touch the shared
        // companion calendar.
        val cal = (Calendar.getInstance().clone()) as Calendar
        cal.time = balanceOf
        val year: Int = cal.get(Calendar.YEAR)
        val month: Int = cal.get(Calendar.MONTH)
        val day: Int = cal.get(Calendar.DAY_OF_MONTH)


        DatePickerDialog(
            this@QuoteDetailActivity,
            DatePickerDialog.OnDateSetListener { view, y, m, d ->
                cal.set(Calendar.YEAR, y)
                cal.set(Calendar.MONTH, m)
                cal.set(Calendar.DAY_OF_MONTH, d)
                this.balanceOf = cal.time
                quoteStartDate = cal.time
                // The end date is the chosen start plus one year plus one day, so a start on day
                // 10 ends on day 11 of the same month a year later. A leap-day start first clamps
                // to the 28th and then rolls to the 1st.
                var endDate = cal.clone() as Calendar
                endDate.add(Calendar.YEAR, 1)
                endDate.add(Calendar.DAY_OF_MONTH, 1)
                quoteEndDate = endDate.time
                binding.txtQuoteStartDate.text = DATE_FORMAT_DISPLAY.format(
                    quoteStartDate
                        ?: calendar.time
                )
                binding.txtQuoteEndDate.text = DATE_FORMAT_DISPLAY.format(
                    quoteEndDate
                        ?: calendar.time
                )

                txtOf.text = "as of ${DATE_FORMAT_DISPLAY.format(cal.time)}"
                viewModel.updateRefreshCount.value = 0
            },
            year,
            month,
            day
        ).show()
    }

    private fun openQuoteFundingsourceDetail(
        item: QuoteFundingsouceItemHolder?,
        index: Int?,
    ) {
        val intent = Intent(this, QuoteFundingsourceDetailActivity::class.java)
        val extras = Bundle()

        if (item != null) {
            extras.putParcelable("INTENT_QUOTE_FUNDING_SOURCE", item)
        }
        if (index != null) {
            extras.putInt("INTENT_INDEX", index)
        }
        // A locally held summary takes precedence over the one on the loaded quote. If neither
        // exists, the extra is left out entirely.
        if (quoteSummary != null) {
            extras.putParcelable("INTENT_QUOTE_SUMMARY", quoteSummary!!)
        } else if (quote?.data?.quote_summary != null) {
            extras.putParcelable("INTENT_QUOTE_SUMMARY", quote?.data?.quote_summary!!)
        }


        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openQuoteFeeDetail(item: QuoteFeeItemHolder?, index: Int?) {
        val intent = Intent(this, QuoteFeeDetailActivity::class.java)
        val extras = Bundle()

        if (item != null) {
            extras.putParcelable("INTENT_QUOTE_FEE", item)
        }
        if (index != null) {
            extras.putInt("INTENT_INDEX", index)
        }
        // availableFundingTypes may still be null here, and a null list is stored as-is.
        extras.putParcelableArrayList(
            "INTENT_QUOTE_AVAILABLE_FUNDING_TYPE",
            availableFundingTypes
        )
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openRecurringServiceDetail(item: QuoteRecurringServiceHolder?, index: Int?) {
        val intent = Intent(this, QuoteRecurringServiceDetailActivity::class.java)
        val extras = Bundle()

        if (item != null) {
            extras.putParcelable(
                "INTENT_QUOTE_RECURRING_SERVICE",
                item
            )
        }
        if (index != null) {
            extras.putInt("INTENT_INDEX", index)
        }
        extras.putParcelable(
            "INTENT_PATIENT_DETAIL",
            patientDetail
        )

        // The recurring-service and once-off screens receive the quote's funding sources under
        // this key, while the fee screen receives availableFundingTypes under the same key.
        extras.putParcelableArrayList(
            "INTENT_QUOTE_AVAILABLE_FUNDING_TYPE",
            fundingSourceList
        )
        extras.putParcelableArrayList(
            "INTENT_QUOTE_AVAILABLE_SERVICE",
            availableServices
        )
        extras.putParcelableArrayList(
            "INTENT_QUOTE_AVAILABLE_BILLING_CATEGORY",
            availableBillingCategories
        )
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openOnceOffDetail(item: QuoteOnceOffItemHolder?, index: Int?) {
        val intent = Intent(this, QuoteOnceOffDetailActivity::class.java)
        val extras = Bundle()

        if (item != null) {
            extras.putParcelable("INTENT_QUOTE_ONCE_OFF", item)
        }
        if (index != null) {
            extras.putInt("INTENT_INDEX", index)
        }

        extras.putParcelable(
            "INTENT_PATIENT_DETAIL",
            patientDetail
        )

        extras.putParcelableArrayList(
            "INTENT_QUOTE_AVAILABLE_FUNDING_TYPE",
            fundingSourceList
        )
        extras.putParcelableArrayList(
            "INTENT_QUOTE_AVAILABLE_SERVICE",
            availableServices
        )
        extras.putParcelableArrayList(
            "INTENT_QUOTE_AVAILABLE_BILLING_CATEGORY",
            availableBillingCategories
        )
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private var deletedFiles: ArrayList<File> = ArrayList()
    private fun populatePostBody(): PostQuoteBody {
        // The created-on and valid-until label texts fill the status string and status description
        // positions of the body.
        val statusStr = binding.txtCreatedOn.text.toString()
        val statusDesc = binding.txtValidUntil.text.toString()
        // The default expiry is one calendar month from now, so a request made on the 31st clamps
        // to the last day of the next month.
        val expDate = Calendar.getInstance()
        expDate.add(Calendar.MONTH, 1)
        val defaultExpiresAt = DATE_API_FORMAT.format(expDate.time)
        val body = PostQuoteDataBody(
            0.0,
            fundingSourceList,
            feeItemList,
            recurringServiceList,
            onceOffItemList,
            if (quote != null) quote?.data?.balance_funds else balanceFunding,
        )

        // This cast requires files to be an ArrayList at runtime. Empty lists are sent as null
        // rather than as empty arrays.
        val filesBody = if (files.isNotEmpty()) files as ArrayList<File> else null
        val deletedFilesBody =  if (deletedFiles.isNotEmpty()) deletedFiles else null

        var startDateStr: String? = null
        var endDateStr: String? = null
        var balanceOfStr: String? = null
        // Start and end dates go out as yyyy-MM-dd, but balanceOf and the default expiry go out as
        // dd-MM-yyyy.
        quoteStartDate?.let {
            startDateStr = DATE_FORMAT.format(it)
        }
        quoteEndDate?.let {
            endDateStr = DATE_FORMAT.format(it)
        }
        balanceOf?.let {
            balanceOfStr = DATE_API_FORMAT.format(it)
        }
        return PostQuoteBody(
            selectedStatus,
            BaseData.currentSelectedOrgId ?: 0L,
            selectedQuoteType?.id,
            statusStr,
            statusDesc,
            defaultExpiresAt,
            patientUserId,
            quote?.reference_id,
            binding.etComment.text.toString(),
            body,
            filesBody,
            deletedFilesBody,
            startDateStr,
            endDateStr,
            balanceOfStr,
        )
    }

    /**
     * Only totals that parse as numbers update their labels. For example, "1234.5" shows as "AUD$
     * 1234.50", and an unparsable value leaves the previous text in place. The %.2f format uses
     * the device's default locale for the decimal separator.
     */
    private fun refreshCalculateQuote(quote: Quote) {
        val binding = this.binding
        quote.data?.quote_summary?.let {
            it.funding_sources?.total?.toDoubleOrNull()?.let { total ->
                binding.totalFundingSourceSectionTv.text =
                    "AUD$ %.2f".format(total)
            }
            it.fees_and_charges?.total?.toDoubleOrNull()?.let { total ->
                binding.perYearFeesTv.text =
                    "AUD$ %.2f".format(total)
            }
            it.recurring_services?.total?.toDoubleOrNull()?.let { total ->
                binding.perYearRecurringServiceTv.text =
                    "AUD$ %.2f".format(total)
            }
            it.once_off_items?.total?.toDoubleOrNull()?.let { total ->
                binding.perYearOnceOffTv.text =
                    "AUD$ %.2f".format(total)
            }
        }
    }

    /**
     * Validation runs before the loading overlay is shown, so a rejected save never displays the
     * spinner. currentUser must be non-null by this point, or the !! throws.
     */
    fun saveClick() {
        if (selectedQuoteType == null) {
            toast("Quote Type is Required.", this)
            return
        }
        if (recurringServiceRecyclerViewAdapter.hasBcThatIsNotIncludedInService) {
            toast(
                "Please review all of the billing categories on the services.",
                this
            )
            return
        }
        if (onceOffRecyclerViewAdapter.hasBcThatIsNotIncludedInService) {
            toast(
                "Please review all of the billing categories on the services.",
                this
            )
            return
        }

        binding.loadingBg.show()
        binding.contLoading.setToShow(true)
        // With no loaded quote a new one is posted; otherwise the loaded quote is updated by its
        // id.
        if (quote == null) {
            viewModel.postQuote(
                currentUser!!.token,
                patientUserId,
                orgId,
                populatePostBody()
            )
        } else {
            quote?.id?.let {
                viewModel.putQuote(
                    currentUser!!.token,
                    it,
                    patientUserId,
                    orgId,
                    populatePostBody()
                )
            }
        }
    }

    companion object {
        /**
         * These SimpleDateFormat instances are shared across the class and are not thread-safe, so
         * they must only be used from one thread at a time.
         */
        private val DATE_FORMAT = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.UK)
        private val DATE_API_FORMAT =
            java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.UK)
        private val DATE_FORMAT_DISPLAY = java.text.SimpleDateFormat(
            "dd-MM-yyyy",
            java.util.Locale.UK
        )
        val calendar: Calendar = Calendar.getInstance()
    }
}
