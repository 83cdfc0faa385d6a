/*
 * Lets the user edit one client funding source inside a quote and returns the result to the
 * caller. The item, its list position and a quote summary come from the intent. The form is filled
 * once the ViewModel reports the current user, with fee and allocation rows added as child views.
 * Dates are shown in DATE_FORMAT_DD_MM_YYYY and converted to yyyy-MM-dd on save. Saving rebuilds
 * the item from the form and returns it with the position. Removing returns a delete marker and
 * the position. One SearchableSpinner serves both the funding-source and allocation pickers.
 */
package com.obveno.obveno_v2.ui.quote

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.AllocationItemHolder
import com.obveno.obveno_v2.data.model.ClientFundingSource
import com.obveno.obveno_v2.data.model.FundingFeeItemHolder
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityQuoteFundingSourceDetailBinding
import com.obveno.obveno_v2.ui.view.quote.QuoteFundingAllocationItemView
import com.obveno.obveno_v2.ui.view.quote.QuoteFundingFeeItemView
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class QuoteFundingsourceDetailActivity : Hilt_QuoteFundingsourceDetailActivity() {

    companion object {
        /**
         * A getter, so each read returns a new Calendar set to the current time, not one fixed at
         * class load.
         */
        val calendar: Calendar get() = Calendar.getInstance()
        /**
         * The format apiDate writes into the saved item's start and end dates.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
    }

    private lateinit var binding: ActivityQuoteFundingSourceDetailBinding
    private lateinit var searchableSpinner: SearchableSpinner

    private val viewModel: QuoteFundingsourceDetailViewModel by viewModels()

    private var currentUser: User? = null

    /**
     * Null until the intent supplies an item or the user picks a funding source. While it is null,
     * the form stays empty and saving is refused.
     */
    private var item: QuoteFundingsouceItemHolder? = null
    /**
     * -1 when the intent has no INTENT_INDEX. It is sent back unchanged in both the save and the
     * remove result.
     */
    private var index: Int? = null
    private var quoteSummary: Quote.QuoteData.QuoteSummary? = null

    /**
     * The two choices offered for an allocation row's budget inclusion in the shared spinner.
     */
    val budgetInclusionLookup = arrayListOf("Included", "Excluded")

    private fun getExtras() {
        if (intent.hasExtra("INTENT_QUOTE_FUNDING_SOURCE")) {
            item = intent.getParcelableExtra("INTENT_QUOTE_FUNDING_SOURCE")
        }
        index = intent.getIntExtra("INTENT_INDEX", -1)
        if (intent.hasExtra("INTENT_QUOTE_SUMMARY")) {
            quoteSummary = intent.getParcelableExtra("INTENT_QUOTE_SUMMARY")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuoteFundingSourceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getExtras()
        setupColors()
        setupActivityProp()
        setupObservers()
        // Deferred to the view's message queue, so the click listeners and the SearchableSpinner
        // exist only after onCreate has returned.
        window.decorView.post { initializeViews() }
    }

    fun setupColors() {
        binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.getRoot())
    }

    private fun initializeViews() {
        setupListeners()
        searchableSpinner = SearchableSpinner(this)
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.txtFundingTemplate.setOnClickListener { openFundingSourceSpinner() }
        binding.txtStartDate.setOnClickListener { showDatePicker(it as TextView) }
        binding.txtEndDate.setOnClickListener { showDatePicker(it as TextView) }
        binding.btnAddFees.setOnClickListener { addFeeItemView(null) }
        binding.btnAddAllocations.setOnClickListener { addAllocationView(null) }
        binding.btnSaveCTA.setOnClickListener { prepareForFundingSource() }
        // Only the delete marker and the index are returned; no item is sent.
        binding.btnRemoveCTA.setOnClickListener {
            val intent = Intent()
            intent.putExtra("INTENT_UPDATE_QUOTE_TYPE", "INTENT_DELETE_QUOTE_FUNDING_SOURCE")
            intent.putExtra("INTENT_UPDATE_INDEX", index)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun setupObservers() {
        // Each emission refills the form from item. With no item, the remove button is hidden
        // because nothing exists to delete yet.
        viewModel.currentUser.observe(this) {
            currentUser = it
            if (item == null) {
                binding.btnRemoveCTA.gone()
            } else {
                setupItem()
            }
        }
        viewModel.errorMsg.observe(this) {
            if (!it.isNullOrEmpty()) {
                it.toast(this)
            }
        }
        viewModel.isLoading.observe(this) {
            binding.isLoading = it
        }
    }

    private fun setupItem() {
        // Clearing both row containers first keeps rows from doubling when setupItem runs again,
        // for example after another user emission or a new funding-source pick.
        binding.fundingFeeItemLL.removeAllViews()
        binding.allocationsLL.removeAllViews()
        val quoteData = item?.itemQoute?.data
        val actual = item?.itemActual
        // The template label prefers the picked source's name. Every other field prefers the
        // quote's saved data and falls back to the picked source.
        binding.txtFundingTemplate.setText(actual?.name ?: quoteData?.funding_type)
        binding.etFundingType.setText(quoteData?.funding_type ?: actual?.funding_type)
        binding.etFundingAmount.setText(quoteData?.funding_amount ?: actual?.funding_amount)
        binding.txtReferenceCode.setText(quoteData?.reference_code ?: actual?.reference_code)
        binding.etReferralCode.setText(quoteData?.referral_code ?: actual?.referral_code)
        binding.etOutletId.setText(quoteData?.outlet_id ?: actual?.outlet_id)
        binding.txtRenewalPeriod.setText(quoteData?.renewal_period ?: actual?.renewal_period)
        // A missing date, or one parseToDate cannot read, shows as an empty field.
        binding.txtStartDate.setText(displayDate(quoteData?.start_date ?: actual?.start_date))
        binding.txtEndDate.setText(displayDate(quoteData?.end_date ?: actual?.end_date))
        (quoteData?.funding_fee_items ?: actual?.funding_fee_items)?.forEach {
            addFeeItemView(FundingFeeItemHolder(itemFundingSource = it))
        }
        (quoteData?.funding_allocations ?: actual?.funding_allocations)?.forEach {
            addAllocationView(AllocationItemHolder(itemFundingSource = it, itemQuote = quoteSummary))
        }
        // Only an item marked explicitly as not new hides the remove button; a null isNewData
        // leaves it visible.
        if (item?.isNewData == false) {
            binding.btnRemoveCTA.gone()
        }
    }

    private fun displayDate(date: String?): String =
        date?.parseToDate()?.let { DateUtil.DATE_FORMAT_DD_MM_YYYY.format(it) } ?: ""

    /**
     * Turns display text back into the saved format. Text that does not parse, including an empty
     * field, gives null instead of throwing.
     */
    private fun apiDate(text: String): String? =
        runCatching { DATE_FORMAT.format(DateUtil.DATE_FORMAT_DD_MM_YYYY.parse(text)!!) }.getOrNull()

    /**
     * Fee rows remove themselves from the container on delete, and their date fields reuse the
     * activity's date picker.
     */
    private val feeItemListener = object : QuoteFundingFeeItemView.QuoteFundingFeeItemViewListener {
        override fun onDelete(view: QuoteFundingFeeItemView) {
            binding.fundingFeeItemLL.removeView(view)
        }

        override fun onFundingFeeItem(view: QuoteFundingFeeItemView) {}

        override fun onStartDate(view: TextView) {
            showDatePicker(view)
        }

        override fun onEndDate(view: TextView) {
            showDatePicker(view)
        }
    }

    private val allocationListener = object : QuoteFundingAllocationItemView.QuoteFundingAllocationItemViewListener {
        override fun onDelete(view: QuoteFundingAllocationItemView) {
            binding.allocationsLL.removeView(view)
        }

        // Replaces the spinner's previous select listener, so the next pick is tied to this row.
        override fun onBudgetInclusion(view: QuoteFundingAllocationItemView) {
            searchableSpinner.setWindowTitle(getString(R.string.app_name))
            searchableSpinner.setOnItemSelectListener(BudgetInclusionSpinnerListener(view, this@QuoteFundingsourceDetailActivity))
            searchableSpinner.setSpinnerListItems(budgetInclusionLookup)
            searchableSpinner.show()
        }

        override fun onAllocation(view: QuoteFundingAllocationItemView) {
            searchableSpinner.setWindowTitle(getString(R.string.app_name))
            searchableSpinner.setOnItemSelectListener(AllocationItemSpinnerListener(view))
            // Labels follow the order of QuoteGlobal.allocations; an allocation without a name
            // shows as an empty entry.
            searchableSpinner.setSpinnerListItems(ArrayList(QuoteGlobal.allocations.map { it.name ?: "" }))
            searchableSpinner.show()
        }
    }

    /**
     * A null holder gives an empty row, which is what the add buttons request.
     */
    private fun addFeeItemView(holder: FundingFeeItemHolder?) {
        val view = QuoteFundingFeeItemView(this)
        view.putListener(feeItemListener)
        view.setupItem(holder)
        binding.fundingFeeItemLL.addView(view)
    }

    private fun addAllocationView(holder: AllocationItemHolder?) {
        val view = QuoteFundingAllocationItemView(this)
        view.putListener(allocationListener)
        view.setupItem(holder)
        binding.allocationsLL.addView(view)
    }

    private fun openFundingSourceSpinner() {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_client_funding_source))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                // The position indexes fundingSources directly because the labels below are mapped
                // from that list in the same order. The pick replaces any current item, is marked
                // new and refills the form.
                item = QuoteFundingsouceItemHolder(itemActual = QuoteGlobal.fundingSources[position], isNewData = true)
                setupItem()
            }

            override fun setOnMultipleItemsSelectedListener(positions: ArrayList<Int>, selectedStrings: ArrayList<String>) {}
        })
        searchableSpinner.setSpinnerListItems(ArrayList(QuoteGlobal.fundingSources.map { it.name ?: it.funding_type ?: "" }))
        searchableSpinner.show()
    }

    private fun showDatePicker(textView: TextView) {
        // Starts the dialog at the date already in the field; empty or unreadable text falls back
        // to the current time.
        val date: Date = DateUtil.DATE_FORMAT_DD_MM_YYYY.runCatching { parse(textView.text.toString()) }.getOrNull() ?: calendar.time
        val c = Calendar.getInstance()
        c.time = date
        DatePickerDialog(this, { _, year, monthOfYear, dayOfMonth ->
            c.set(year, monthOfYear, dayOfMonth)
            textView.text = DateUtil.DATE_FORMAT_DD_MM_YYYY.format(c.time)
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun prepareForFundingSource() {
        val current = item
        // Without a chosen source, the user is prompted to pick one and the activity stays open.
        if (current == null) {
            getString(R.string.str_choose_client_funding_source).toast(this)
            return
        }
        // Every child can be cast to the row type because addFeeItemView is the only code that
        // adds to this container. toList reads the lazy sequence right away.
        val feeItems = binding.fundingFeeItemLL.children.map { v ->
            val f = v as QuoteFundingFeeItemView
            ClientFundingSource.FundingFeeItem(
                fee_item_id = f.getFeeItemId(), name = f.getFeeItemName(), start_date = f.getStartDate(),
                end_date = f.getEndDate(), rate = f.getRate(), daily_rate = f.getDailyRate(),
                subtotal = f.getSubTotal(), subsidy_type = f.getFeeItemSubsidyType(), rate_override = f.fetchRateOverride()
            )
        }.toList()
        // Same rule for allocations: only addAllocationView adds to allocationsLL.
        val allocations = binding.allocationsLL.children.map { v ->
            val a = v as QuoteFundingAllocationItemView
            ClientFundingSource.FundingAllocation(
                allocation_category_id = a.getAllocationCategoryId(), allocation_category_name = a.getAllocationName(),
                is_locked = a.fetchIsLock(), allocated_budget_percent = a.fetchPercentAllocation(),
                allocated_co_contribution_percent = a.fetchPercentCoContri(), budget_inclusions = a.fetchBudgetInclusion(),
                allocated_budget_amount = a.getAllocatedBudgetAmount()
            )
        }.toList()
        val quoteFs = current.itemQoute
        // An item that carries quote data is rebuilt through nested copy calls. Otherwise the
        // picked source is copied and only the copy's fields are overwritten, so the object stored
        // in item keeps its values.
        val updated = if (quoteFs?.data != null) {
            current.copy(itemQoute = quoteFs.copy(data = quoteFs.data.copy(
                funding_amount = binding.etFundingAmount.text.toString(),
                reference_code = binding.txtReferenceCode.text.toString(),
                referral_code = binding.etReferralCode.text.toString(),
                outlet_id = binding.etOutletId.text.toString(),
                start_date = apiDate(binding.txtStartDate.text.toString()),
                end_date = apiDate(binding.txtEndDate.text.toString()),
                funding_fee_items = feeItems,
                funding_allocations = allocations
            )))
        } else {
            // If itemActual is null, the updated item also has a null itemActual.
            val actualCopy = current.itemActual?.copy()?.also {
                it.funding_amount = binding.etFundingAmount.text.toString()
                it.reference_code = binding.txtReferenceCode.text.toString()
                it.referral_code = binding.etReferralCode.text.toString()
                it.outlet_id = binding.etOutletId.text.toString()
                it.start_date = apiDate(binding.txtStartDate.text.toString())
                it.end_date = apiDate(binding.txtEndDate.text.toString())
                it.funding_fee_items = feeItems
                it.funding_allocations = allocations
            }
            current.copy(itemActual = actualCopy)
        }
        val intent = Intent()
        // The type extra separates this update result from the delete result that the remove
        // button sends.
        intent.putExtra("INTENT_UPDATE_QUOTE_TYPE", "INTENT_UPDATE_QUOTE_FUNDING_SOURCE")
        intent.putExtra("INTENT_QUOTE_FUNDING_SOURCE_UPDATED_ITEM", updated)
        intent.putExtra("INTENT_UPDATE_INDEX", index)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
