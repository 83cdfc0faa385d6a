/*
 * Lets the user create a new quote fee or edit an existing one, then returns the result to the
 * caller through setResult. onCreate reads the intent extras first: an optional
 * QuoteFeeItemHolder, its list index and the funding types to offer. Form setup waits for the view
 * model's current user, then builds the active billing categories and either gives a new fee its
 * defaults or fills the form from the holder's quote entry and actual fee item. Each spinner
 * writes both the visible text and a selected* field, and prepareForFeeItem reads those fields
 * together with the text inputs. Saving validates the form, builds or rebuilds the fee data and
 * finishes with an update or delete result tagged by INTENT_UPDATE_QUOTE_TYPE.
 */
package com.obveno.obveno_v2.ui.quote

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.DatePicker
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.BillingCategory
import com.obveno.obveno_v2.data.model.FeeItem
import com.obveno.obveno_v2.data.model.FeeType
import com.obveno.obveno_v2.data.model.FundingType
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.data.model.QuoteFeeItemHolder
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityQuoteFeeDetailBinding
import com.obveno.obveno_v2.ui.view.quote.QuoteFeeReferenceView
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.toInt
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableMultiSpinner
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Marked as a Hilt entry point so that dependencies, including those behind the viewModels()
 * delegate, can be supplied to this activity.
 */
@AndroidEntryPoint
class QuoteFeeDetailActivity : Hilt_QuoteFeeDetailActivity() {

    companion object {
        /**
         * Cloned once when the class loads and shared by every instance. Its time is the load
         * moment, not when this screen opens, so the date pickers and the template start date
         * read the current time instead.
         */
        val calendar = Calendar.getInstance().clone() as Calendar
        /**
         * Formats dates as a four-digit year, then two-digit month and day, separated by dashes.
         * Used for the template's start and end dates and for every date written into the saved
         * fee.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
    }

    /**
     * Inflated at the start of onCreate, before any other step reads it.
     */
    private lateinit var binding: ActivityQuoteFeeDetailBinding
    /**
     * Created in initializeViews together with the click listeners. A click can only run after
     * that method returns, so both spinners exist by the time any listener opens one.
     */
    private lateinit var searchableSpinner: SearchableSpinner
    private lateinit var multiSearchableSpinner: SearchableMultiSpinner
    /**
     * Filled by setupColors with the colorButton resource read as a string.
     */
    private lateinit var color: String

    /**
     * Supplies the currentUser, errorMsg and isLoading LiveData that setupObservers observes.
     */
    private val viewModel: QuoteFundingsourceDetailViewModel by viewModels()

    private var currentUser: User? = null

    /**
     * Holder passed in through INTENT_QUOTE_FEE. Null means a new fee is being created. When it is
     * set, this same object is changed on save and sent back.
     */
    private var item: QuoteFeeItemHolder? = null
    /**
     * Defaults to -1 when the caller sent no INTENT_INDEX. It is echoed back unchanged in
     * INTENT_UPDATE_INDEX on both update and delete.
     */
    private var index: Int? = null

    /**
     * The selected* fields are set by spinner callbacks, setupItem or populateFeeTemplate, and
     * prepareForFeeItem reads them. Only the template and category selections are required to pass
     * validation.
     */
    private var selectedFeeTemplate: FeeItem? = null
    private var selectedBillingCategory: BillingCategory? = null
    private var selectedFeeType: FeeType? = null
    private var selectedFrequency: String? = null
    private var selectedFundingType: FundingType? = null

    /**
     * Rebuilt by setupBillingCategoryLookup. The category spinner lists these in the same order,
     * so a spinner position indexes straight into this list.
     */
    private val activeBillingCategories: ArrayList<BillingCategory> = ArrayList()

    /**
     * Stays empty when the extra is absent. The funding type spinner then has no entries, and
     * funding_type_id stays null on save.
     */
    private var availableFundingTypes: ArrayList<FundingType> = ArrayList()

    /**
     * Display strings used as stored values. setupItem matches a saved renewal_period against them
     * ignoring case, so "monthly" selects "Monthly".
     */
    private val frequencyList: ArrayList<String> = arrayListOf(
        "Daily",
        "Weekly",
        "Fortnightly",
        "Monthly",
        "Quarterly",
        "Annually",
        "Once Off"
    )

    /**
     * Passed to addRefView for references loaded in setupItem. Set to false only for existing
     * items whose quote status is expired or cancelled.
     */
    private var referenceIsEditable: Boolean? = true

    /**
     * Must run before setupObservers, because the current-user observer branches on whether item
     * is null.
     */
    private fun getExtras() {
        if (intent.hasExtra("INTENT_QUOTE_FEE")) {
            item = intent.getParcelableExtra("INTENT_QUOTE_FEE")!!
        }
        index = intent.getIntExtra("INTENT_INDEX", -1)
        if (intent.hasExtra("INTENT_QUOTE_AVAILABLE_FUNDING_TYPE")) {
            availableFundingTypes = intent.getParcelableArrayListExtra("INTENT_QUOTE_AVAILABLE_FUNDING_TYPE")!!
        }

    }

    /**
     * The order of steps matters. The binding exists before setupColors and initBindingVars touch
     * it, and the extras are read before the observers can call setupItem.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuoteFeeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getExtras()
        setupColors()
        initBindingVars()
        setupActivityProp()
        setupObservers()
        // Posted to the decor view, so the listeners and spinners are created after onCreate
        // returns rather than inside it.
        window.decorView.post { initializeViews() }
    }

    /**
     * Color.parseColor throws IllegalArgumentException if ColorUtil.PRIMARY_COLOR is not a colour
     * string it recognises.
     */
    fun setupColors() {
        binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        color = resources.getString(R.color.colorButton)
    }

    /**
     * Sets three layout binding flags to false before any data arrives.
     */
    private fun initBindingVars() {
        binding.hasAttachedFile = false
        binding.toShowFileItemCont = false
        binding.hasDownloadableFile = false
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.getRoot())
    }

    private fun initializeViews() {
        setupListeners()
        searchableSpinner = SearchableSpinner(this)
        multiSearchableSpinner = SearchableMultiSpinner(this)
    }

    private fun setupListeners() {

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.txtFeeTemplate.setOnClickListener {
            openFeeTemplateSpinner()
        }

        binding.txtBillingCategory.setOnClickListener {
            openBillingCategorySpinner()
        }

        binding.txtType.setOnClickListener {
            openFeeTypeSpinner()
        }

        binding.txtFrequency.setOnClickListener {
            openFrequencySpinner()
        }

        binding.txtFundingType.setOnClickListener {
            openFundingTypeSpinner()
        }

        // Both date pickers always open on today's date, whatever the field currently shows.
        binding.txtStartDate.setOnClickListener {
            showDatePicker(Calendar.getInstance().time, it as TextView)
        }

        binding.txtEndDate.setOnClickListener {
            showDatePicker(Calendar.getInstance().time, it as TextView)
        }

        // Adding a row always makes the remove button visible, because there are then at least two
        // rows.
        binding.btnAddReference.setOnClickListener {
            binding.btnRemoveReference.show()
            addRefView()
        }

        // Removes only the last row and never the first. For example, three rows become two and
        // the button stays; removing again leaves one row and hides the button.
        binding.btnRemoveReference.setOnClickListener {
            if (binding.llReferences.childCount > 1) {
                binding.llReferences.removeViewAt(binding.llReferences.childCount-1)
                if (binding.llReferences.childCount == 1) {
                    binding.btnRemoveReference.gone()
                }
            }
        }

        binding.btnSaveCTA.setOnClickListener {
            prepareForFeeItem()
        }

        // The delete result carries only the type tag and the index; no item is sent back.
        binding.btnRemoveCTA.setOnClickListener {
            val intent = Intent()
            intent.putExtra("INTENT_UPDATE_QUOTE_TYPE", "INTENT_DELETE_QUOTE_FEE")
            intent.putExtra("INTENT_UPDATE_INDEX", index)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    private fun setupObservers() {

        // Everything that needs billing categories waits for this emission. Each emission clears
        // and rebuilds the category list before the form is filled.
        viewModel.currentUser.observe(this) {
            currentUser = it
            setupBillingCategoryLookup()
            // For a new fee, the fee type whose name is "funds_out" is preselected, one empty
            // reference row is added, and delete is hidden because nothing exists to remove.
            if (item == null) {
                for (ft in QuoteGlobal.feeTypes) {
                    if (ft.name == "funds_out") {
                        selectedFeeType = ft
                        binding.txtType.setText(ft.description)
                    }
                }
                addRefView()
                binding.btnRemoveCTA.gone()
            } else {
                setupItem()
            }
        }

        // Observed with an empty body; nothing on this screen reads the profile.
        viewModel.currentUserProfile.observe(this) { }

        // Empty or null messages are ignored, so clearing the error shows no toast.
        viewModel.errorMsg.observe(this) {
            if (!it.isNullOrEmpty()) {
                it.toast(this)
            }
        }

        viewModel.isLoading.observe(this) {
            binding.isLoading = it
        }

    }

    /**
     * Fills the form from the holder's quote entry and then from its actual fee item. When both
     * exist, the actual item's values overwrite the quote entry's values in the shared fields.
     */
    private fun setupItem() {
        binding.txtFeeTemplate.setText("")
        // Reference rows here come only from the stored data, so the add and remove buttons are
        // hidden.
        binding.btnAddReference.gone()
        binding.btnRemoveReference.gone()

        // Existing items lock most fields. The end date and references stay editable unless the
        // status, compared ignoring case, is expired or cancelled.
        if (item?.isNewData == false) {
            binding.txtFeeTemplate.isEnabled = false
            binding.txtBillingCategory.isEnabled = false
            binding.etName.isEnabled = false
            binding.txtType.isEnabled = false
            binding.txtFrequency.isEnabled = false
            binding.etRate.isEnabled = false
            binding.etRateOverride.isEnabled = false
            binding.txtStartDate.isEnabled = false
            binding.txtFundingType.isEnabled = false
            // Tracing the branch: "Cancelled" is not expired, so the inner check runs, matches
            // cancelled and disables the end date. "Active" matches neither and keeps the end date
            // editable.
            if (!item?.quoteStatus.equals("expired", true)) {
                if (item?.quoteStatus.equals("cancelled", true)) {
                    binding.txtEndDate.isEnabled = false
                    referenceIsEditable = false
                }
            } else {
                binding.txtEndDate.isEnabled = false
                referenceIsEditable = false
            }
            binding.btnRemoveCTA.gone()
        }

        val quoteFee = item?.itemQoute
        if (quoteFee != null) {
            val data = quoteFee.data
            // Only the first id in data.billingcategories is matched. Each category's
            // billingcategory_id is used when it is non-zero, otherwise its id. For example, a
            // category with billingcategory_id 0 and id 12 matches bcId 12.
            if (data?.billingcategories.isNullOrEmpty().not()) {
                val bcId = data?.billingcategories?.get(0)
                for (bc in activeBillingCategories) {
                    if (bc.billingcategory_id != 0L) {
                        if (bc.billingcategory_id == bcId) {
                            selectedBillingCategory = bc
                            binding.txtBillingCategory.setText(bc.name)
                        }
                    } else {
                        if (bc.id == bcId) {
                            selectedBillingCategory = bc
                            binding.txtBillingCategory.setText(bc.name)
                        }
                    }
                }
            }
            binding.etName.setText(data?.name)
            // The fee type is matched by name ignoring case. The waive-payment container is shown
            // only for "funds_in_deduct" and hidden for every other matched type.
            if (data?.fee_type != null) {
                for (ft in QuoteGlobal.feeTypes) {
                    if (ft.name.equals(data.fee_type, true)) {
                        selectedFeeType = ft
                        binding.txtType.setText(ft.description)
                        if (ft.name == "funds_in_deduct") {
                            binding.contWaivePayment.show()
                        } else {
                            binding.contWaivePayment.gone()
                        }
                    }
                }
            }
            // A renewal_period that matches no entry in frequencyList leaves selectedFrequency
            // null, so saving fails until a frequency is chosen.
            val renewalPeriod = data?.renewal_period
            for (rp in frequencyList) {
                if (rp.equals(renewalPeriod, true)) {
                    selectedFrequency = rp
                    binding.txtFrequency.setText(selectedFrequency)
                }
            }

            binding.etRate.setText(data?.value.toString())
            binding.etRateOverride.setText(data?.rate_override)
            // The start and end dates are parsed with parseToDate and reformatted with
            // DateUtil.DATE_FORMAT_YYYY_MM_DD. Text that cannot be parsed leaves the field
            // untouched.
            val startDateStr = data?.start_date
            if (startDateStr != null) {
                val sd = startDateStr.parseToDate()
                if (sd != null) {
                    binding.txtStartDate.setText(DateUtil.DATE_FORMAT_YYYY_MM_DD.format(sd))
                }
            }
            val endDateStr = data?.end_date
            if (endDateStr != null) {
                val ed = endDateStr.parseToDate()
                if (ed != null) {
                    binding.txtEndDate.setText(DateUtil.DATE_FORMAT_YYYY_MM_DD.format(ed))
                }
            }
            // The stored id is converted with toLong() before it is compared with each offered
            // funding type's id.
            if (data?.funding_type_id != null) {
                for (ft in availableFundingTypes) {
                    if (ft.id == data.funding_type_id?.toLong()) {
                        selectedFundingType = ft
                        binding.txtFundingType.setText(ft.name)
                    }
                }
            }

            // The quote entry stores waived_payment as an integer, where 1 means waived. The
            // actual item stores it as a Boolean.
            if (data?.waived_payment == 1) {
                binding.isWaivePayment.isChecked = true
            }

            // Each stored reference becomes one row numbered in order and keeps its id, so the row
            // can be written back under the same id.
            data?.references?.forEach {
                addRefView(it.value, it.id, referenceIsEditable)
            }
        }

        // The actual item goes through the same steps as the quote entry. Its billing_category_id
        // is converted to Long before the category comparison.
        val actual = item?.itemActual
        if (actual != null) {
            if (actual.billing_category_id != null) {
                val bcId = actual.billing_category_id
                for (bc in activeBillingCategories) {
                    if (bc.billingcategory_id != 0L) {
                        if (bc.billingcategory_id == bcId!!.toLong()) {
                            selectedBillingCategory = bc
                            binding.txtBillingCategory.setText(bc.name)
                        }
                    } else {
                        if (bc.id == bcId!!.toLong()) {
                            selectedBillingCategory = bc
                            binding.txtBillingCategory.setText(bc.name)
                        }
                    }
                }
            }
            binding.etName.setText(actual.name)
            if (actual.fee_type != null) {
                for (ft in QuoteGlobal.feeTypes) {
                    if (ft.name.equals(actual.fee_type, true)) {
                        selectedFeeType = ft
                        binding.txtType.setText(ft.description)
                        if (ft.name == "funds_in_deduct") {
                            binding.contWaivePayment.show()
                        } else {
                            binding.contWaivePayment.gone()
                        }
                    }
                }
            }
            val renewalPeriod = actual.renewal_period
            for (rp in frequencyList) {
                if (rp.equals(renewalPeriod, true)) {
                    selectedFrequency = rp
                    binding.txtFrequency.setText(selectedFrequency)
                }
            }
            binding.etRate.setText(actual.value.toString())
            binding.etRateOverride.setText(actual.rate_override)
            if (actual.start_date != null) {
                val sd = actual.start_date!!.parseToDate()
                if (sd != null) {
                    binding.txtStartDate.setText(DateUtil.DATE_FORMAT_YYYY_MM_DD.format(sd))
                }
            }
            if (actual.end_date != null) {
                val ed = actual.end_date!!.parseToDate()
                if (ed != null) {
                    binding.txtEndDate.setText(DateUtil.DATE_FORMAT_YYYY_MM_DD.format(ed))
                }
            }
            if (actual.funding_type_id != null) {
                for (ft in availableFundingTypes) {
                    if (ft.id == actual.funding_type_id?.toLong()) {
                        selectedFundingType = ft
                        binding.txtFundingType.setText(ft.name)
                    }
                }
            }

            if (actual.waived_payment == true) {
                binding.isWaivePayment.isChecked = true
            }

            actual.reference_code?.forEach {
                addRefView(it.value, it.id, referenceIsEditable)
            }
        }

        // A matched category, from either source, locks the frequency and rate, even for items
        // still marked as new data.
        if (selectedBillingCategory != null) {
            binding.txtFrequency.isEnabled = false
            binding.etRate.isEnabled = false
        }

    }

    /**
     * Choosing a template locks category, name, rate and frequency. The start date is today, and
     * the end date is one year from now, for example start on the 5th and end
     * on the 5th of the same month next year.
     */
    private fun populateFeeTemplate() {
        // These four fields are locked whenever a template is picked, before its values are
        // applied.
        binding.txtBillingCategory.isEnabled = false
        binding.etName.isEnabled = false
        binding.etRate.isEnabled = false
        binding.txtFrequency.isEnabled = false
        // The template carries a whole BillingCategory object, which becomes the selection
        // directly without a lookup in activeBillingCategories.
        if (selectedFeeTemplate?.billingcategories != null) {
            selectedBillingCategory = selectedFeeTemplate?.billingcategories!!
            binding.txtBillingCategory.setText(selectedBillingCategory?.name)
        }
        binding.etName.setText(selectedFeeTemplate?.name)
        if (selectedFeeTemplate?.fee_type != null) {
            for (ft in QuoteGlobal.feeTypes) {
                if (ft.name.equals(selectedFeeTemplate?.fee_type, true)) {
                    selectedFeeType = ft
                    binding.txtType.setText(ft.description)
                }
            }
        }
        binding.txtStartDate.setText(DATE_FORMAT.format(Calendar.getInstance().time))
        val endDateTime = Calendar.getInstance()
        endDateTime.add(Calendar.YEAR, 1)
        binding.txtEndDate.setText(DATE_FORMAT.format(endDateTime.time))
        // The rateset's rate is a JSON array string parsed by Gson. Only the first element
        // supplies the frequency, the value and the references.
        if (selectedFeeTemplate?.ratesets != null) {
            val rt = selectedFeeTemplate?.ratesets!!.rate
            if (rt != null) {
                try {
                    val gson = Gson()
                    val rtr: Array<FeeItem.FeeItemRateset.FeeItemRatesetRate> = gson.fromJson(
                        rt,
                        Array<FeeItem.FeeItemRateset.FeeItemRatesetRate>::class.java
                    )
                    if (rtr.isNotEmpty()) {
                        val rsr = rtr[0]
                        if (rsr.renewal_period != null) {
                            binding.txtFrequency.setText(rsr.renewal_period)
                            selectedFrequency = rsr.renewal_period
                        }
                        binding.etRate.setText(rsr.value.toString())
                        val refs = rsr.parameters?.references
                        if (refs != null) {
                            // Existing reference rows are replaced by the template's rows, all
                            // locked. An empty list still leaves one blank locked row, and the add
                            // button is hidden so no rows can be added.
                            binding.llReferences.removeAllViews()
                            for (ref in refs) {
                                addRefView(value = ref.value, id = ref.id, isEditable = false)
                            }
                            if (refs.isEmpty()) {
                                addRefView(isEditable = false)
                            }
                            binding.btnAddReference.gone()
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from parsing is logged at debug level, and the fields already
                    // set above keep their values.
                    Log.d("Quinn", e.localizedMessage)
                }
            }
        }
    }

    /**
     * Keeps a category only if its status is active, it has at least one active rateset and its
     * billingcategory_type_id is 4. For example, an active type-4 category with one inactive and
     * one active rateset is kept. With all ratesets inactive, or with null ratesets, the count is
     * 0 and the category is dropped. The list is cleared first so repeated calls do not add
     * duplicates.
     */
    private fun setupBillingCategoryLookup() {
        activeBillingCategories.clear()
        for (billingCategory in QuoteGlobal.orgBillingCategories) {
            if (billingCategory.status.equals("active", true)) {
                val size = billingCategory.ratesets?.filter { rs ->
                    rs.status.equals("active", true)
                }?.size ?: 0
                if (size > 0) {
                    if (billingCategory.billingcategory_type_id == 4L) {
                        activeBillingCategories.add(billingCategory)
                    }
                }
            }
        }
    }

    /**
     * The row title counts from the current number of rows, so with two rows the next is "Ref 3".
     * Rows are removed only from the end, which keeps the numbers consecutive. The id is null for
     * new rows and is read back in prepareForFeeItem.
     */
    private fun addRefView(value: String? = null, id: Long? = null, isEditable: Boolean? = true) {
        val refNo = binding.llReferences.childCount + 1
        val title = "Ref $refNo"
        val view = QuoteFeeReferenceView(this)
        view.updateView(title, value ?: "", isEditable)
        view.id = id
        binding.llReferences.addView(view)
    }

    /**
     * One spinner is shared by every field. Each open replaces its listener and items, so a
     * selection is always read against the list built in the same call.
     */
    private fun openFeeTemplateSpinner() {
        searchableSpinner.windowTitle = getString(R.string.str_choose_fee_template)
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {

            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.txtFeeTemplate.setText(selectedString)
                // The position is used as an index into QuoteGlobal.orgFeeItems, the same list the
                // names were taken from. Templates with no name appear as empty entries.
                selectedFeeTemplate = QuoteGlobal.orgFeeItems[position]
                populateFeeTemplate()
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
                // Single selection only
            }
        })
        val list: ArrayList<String> = ArrayList()
        for ((i, feeItem) in QuoteGlobal.orgFeeItems.withIndex()) {
            list.add(i, feeItem.name ?: "")
        }
        searchableSpinner.setSpinnerListItems(list)
        searchableSpinner.show()
    }

    private fun openBillingCategorySpinner() {
        searchableSpinner.windowTitle = getString(R.string.str_choose_billing_category)
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {

            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.txtBillingCategory.setText(selectedString)
                // Indexes activeBillingCategories, the same list the spinner items were built from
                // in this call.
                selectedBillingCategory = activeBillingCategories[position]
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
                // Single selection only
            }
        })
        val list: ArrayList<String> = ArrayList()
        for ((i, billingCategory) in activeBillingCategories.withIndex()) {
            list.add(i, billingCategory.name ?: "")
        }
        searchableSpinner.setSpinnerListItems(list)
        searchableSpinner.show()
    }

    private fun openFeeTypeSpinner() {
        searchableSpinner.windowTitle = getString(R.string.str_choose_type)
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {

            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.txtType.setText(selectedString)
                // Indexes QuoteGlobal.feeTypes in the order its descriptions were listed.
                selectedFeeType = QuoteGlobal.feeTypes[position]
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
                // Single selection only
            }
        })
        val list: ArrayList<String> = ArrayList()
        for ((i, feeType) in QuoteGlobal.feeTypes.withIndex()) {
            list.add(i, feeType.description ?: "")
        }
        searchableSpinner.setSpinnerListItems(list)
        searchableSpinner.show()
    }

    private fun openFrequencySpinner() {
        searchableSpinner.windowTitle = getString(R.string.str_choose_frequency)
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {

            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.txtFrequency.setText(selectedString)
                // The chosen display string itself is stored and later saved as renewal_period.
                selectedFrequency = selectedString
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
                // Single selection only
            }
        })
        searchableSpinner.setSpinnerListItems(frequencyList)
        searchableSpinner.show()
    }

    private fun openFundingTypeSpinner() {
        searchableSpinner.windowTitle = getString(R.string.str_choose_funding_type)
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {

            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.txtFundingType.setText(selectedString)
                // Indexes availableFundingTypes, the list that supplied the spinner's names.
                selectedFundingType = availableFundingTypes[position]
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
                // Single selection only
            }
        })
        val list: ArrayList<String> = ArrayList()
        for ((i, fundingType) in availableFundingTypes.withIndex()) {
            list.add(i, fundingType.name ?: "")
        }
        searchableSpinner.setSpinnerListItems(list)
        searchableSpinner.show()
    }

    /**
     * The local calendar hides the companion one. Calendar and DatePickerDialog both count months
     * from zero, so the month passes through without adjustment. The chosen date is written with
     * DateUtil.DATE_FORMAT_YYYY_MM_DD and parsed back on save.
     */
    private fun showDatePicker(date: Date, textView: TextView) {
        val calendar = Calendar.getInstance().clone() as Calendar
        calendar.time = date
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val listener = DatePickerDialog.OnDateSetListener { _: DatePicker?, year1: Int, month1: Int, dayOfMonth: Int ->
            calendar[Calendar.YEAR] = year1
            calendar[Calendar.MONTH] = month1
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            textView.text = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(calendar.time)
        }
        val dialog = DatePickerDialog(this, listener, year, month, day)
        dialog.show()
    }

    /**
     * Checks run in this order: category, name, frequency, rate, start date. The first one that
     * fails shows a toast and stops the save. The fee type, funding type, end date and references
     * are not checked.
     */
    private fun prepareForFeeItem() {
        if (selectedBillingCategory == null) {
            "Billing Category is Required.".toast(this)
            return
        }
        if (binding.etName.text.isNullOrEmpty()) {
            "Name is Required.".toast(this)
            return
        }
        if (selectedFrequency == null) {
            "Frequency is Required.".toast(this)
            return
        }
        if (binding.etRate.text.isNullOrEmpty()) {
            "Rate is Required.".toast(this)
            return
        }
        val startDate = binding.txtStartDate.text.toString().parseToDate()
        if (startDate == null) {
            "Start Date is Required.".toast(this)
            return
        }
        // The id is billingcategory_id when it is non-zero, otherwise id. For example,
        // billingcategory_id 0 and id 7 give bcId 7 and bcArray [7]. The array form is used for
        // the quote entry and the single id for the fee item.
        var bcId: Long? = null
        val bcArray: ArrayList<Long> = ArrayList()
        if (selectedBillingCategory?.billingcategory_id != 0L) {
            bcId = selectedBillingCategory?.billingcategory_id
            bcArray.add(selectedBillingCategory?.billingcategory_id!!)
        } else {
            if (selectedBillingCategory?.id != null) {
                bcId = selectedBillingCategory?.id
                bcArray.add(selectedBillingCategory?.id!!)
            }
        }

        var fundingTypeId: String? = null
        if (selectedFundingType != null) {
            fundingTypeId = selectedFundingType?.id.toString()
        }

        // References are collected in row order. Every child of llReferences is added by
        // addRefView, so each cast is to QuoteFeeReferenceView.
        val refs: ArrayList<Quote.QuoteData.QuoteFeeAndCharge.QuoteFeeAndChargeData.Reference> = ArrayList()
        for (view in binding.llReferences.children) {
            val v = view as QuoteFeeReferenceView
            refs.add(
                Quote.QuoteData.QuoteFeeAndCharge.QuoteFeeAndChargeData.Reference(
                    id = v.id,
                    value = v.getValue()
                )
            )
        }

        // The end date is optional. Empty or unparseable text gives null, which is saved as a null
        // end_date.
        val endDate = binding.txtEndDate.text.toString().parseToDate()

        var enDateStr: String? = null
        if (endDate != null) {
            enDateStr = DATE_FORMAT.format(endDate)
        }

        if (item == null) {

            val feeItem = FeeItem(
                id = selectedFeeTemplate?.id,
                name = binding.etName.text.toString(),
                billing_category_id = bcId.toString(),
                description = null,
                created_at = null,
                fee_type = selectedFeeType?.name,
                waived_payment = binding.isWaivePayment.isChecked,
                modified_at = null,
                deleted_at = null,
                billingcategories = selectedBillingCategory,
                ratesets = null,
                value = binding.etRate.text.toString().toDoubleOrNull(),
                renewal_period = selectedFrequency,
                funding_type_id = fundingTypeId,
                start_date = DATE_FORMAT.format(startDate),
                end_date = enDateStr,
                unit = selectedFeeTemplate?.unit,
                reference_code = refs,
                rate_override = binding.etRateOverride.text.toString(),
                subsidy_type = null
            )

            // New entries carry only an actual item and are flagged isNewData, which setupItem
            // reads to leave the fields editable if the entry is reopened.
            val newItem = QuoteFeeItemHolder(
                itemQoute = null,
                itemActual = feeItem,
                isNewData = true
            )

            val intent = Intent()
            intent.putExtra("INTENT_UPDATE_QUOTE_TYPE", "INTENT_UPDATE_QUOTE_FEE")
            intent.putExtra("INTENT_QUOTE_FEE_UPDATED_ITEM", newItem)
            setResult(Activity.RESULT_OK, intent)
            finish()

        } else {
            // Update item
            if (item?.itemQoute != null) {
                // Keeps isTouched, id, fee_item_id, unit, default_end_date, record_id and
                // is_existing from the old quote entry. Every other field comes from the form. The
                // waive checkbox is stored as an integer through toInt.
                val qfi = Quote.QuoteData.QuoteFeeAndCharge(
                    item?.itemQoute!!.isTouched,
                    item?.itemQoute!!.id,
                    item?.itemQoute!!.fee_item_id,
                    Quote.QuoteData.QuoteFeeAndCharge.QuoteFeeAndChargeData(
                        unit = item?.itemQoute!!.data?.unit,
                        start_date = DATE_FORMAT.format(startDate),
                        default_end_date = item?.itemQoute!!.data?.default_end_date,
                        record_id = item?.itemQoute!!.data?.record_id,
                        renewal_period = selectedFrequency,
                        end_date = enDateStr,
                        fee_type = selectedFeeType?.name,
                        waived_payment = (binding.isWaivePayment.isChecked).toInt(),
                        billingcategories = bcArray,
                        rate_override = binding.etRateOverride.text.toString(),
                        value = binding.etRate.text.toString().toDoubleOrNull(),
                        funding_type_id = fundingTypeId,
                        is_existing = item?.itemQoute!!.data?.is_existing,
                        selectedbillingcategory = bcId,
                        references = refs,
                        name = binding.etName.text.toString()
                    )
                )
                item?.itemQoute = qfi
            }
            // The actual item is rebuilt whenever the holder already has one, and also when the
            // holder has no quote entry. So a holder with only a quote entry updates that entry
            // alone.
            if (item?.itemQoute == null || item?.itemActual != null) {
                // Keeps id, description, timestamps, ratesets and subsidy_type from the original.
                // Unit comes from selectedFeeTemplate when a template was picked on this screen,
                // otherwise from the original.
                val feeItem = FeeItem(
                    id = item?.itemActual?.id,
                    name = binding.etName.text.toString(),
                    billing_category_id = bcId.toString(),
                    description = item?.itemActual?.description,
                    created_at = item?.itemActual?.created_at,
                    fee_type = selectedFeeType?.name,
                    waived_payment = binding.isWaivePayment.isChecked,
                    modified_at = item?.itemActual?.modified_at,
                    deleted_at = item?.itemActual?.deleted_at,
                    billingcategories = selectedBillingCategory,
                    ratesets = item?.itemActual?.ratesets,
                    value = binding.etRate.text.toString().toDoubleOrNull(),
                    renewal_period = selectedFrequency,
                    funding_type_id = fundingTypeId,
                    start_date = DATE_FORMAT.format(startDate),
                    end_date = enDateStr,
                    unit = selectedFeeTemplate?.unit ?: item?.itemActual?.unit,
                    reference_code = refs,
                    rate_override = binding.etRateOverride.text.toString(),
                    subsidy_type = item?.itemActual?.subsidy_type
                )
                item?.itemActual = feeItem
            }

            // The changed holder is sent back together with the original index, so the caller can
            // replace the entry at that position.
            val intent = Intent()
            intent.putExtra("INTENT_UPDATE_QUOTE_TYPE", "INTENT_UPDATE_QUOTE_FEE")
            intent.putExtra("INTENT_QUOTE_FEE_UPDATED_ITEM", item)
            intent.putExtra("INTENT_UPDATE_INDEX", index)
            setResult(Activity.RESULT_OK, intent)
            finish()

        }

    }

}
