/*
 * Lets a user build one manually entered line item (description, expected and actual quantity,
 * unit, rate and GST mode) for an event and post it through the view model, then return it to the
 * caller. Once the current user arrives, templates are fetched for the selected or own
 * organisation, sorted by name and sometimes merged with parent-organisation templates before
 * filling the template spinner. Picking a template pre-fills the form. Tax choices and
 * quantity/rate edits recompute both totals. On a successful post the built item goes back as a
 * result extra.
 */
package com.obveno.obveno_v2.ui.calendar

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.BookingDetailItem
import com.obveno.obveno_v2.data.model.BookingDetailItemData
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.LineItemTemplate
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityAddManualLineItemBinding
import com.obveno.obveno_v2.ui.adapter.CommonSpinnerAdapter
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.CustomOnItemSelectedListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registers observers before adapters exist; LiveData only delivers once the activity is started,
 * so the adapters are created by the time any template list arrives.
 */
@AndroidEntryPoint
class AddManualLineItemActivity : Hilt_AddManualLineItemActivity() {

    private lateinit var binding: ActivityAddManualLineItemBinding

    private var event : Event? = null

    private var currentUser : User? = null

    private val viewModel: AddManualLineItemViewModel by viewModels()

    /**
     * Each adapter is created in setupAdapters and must not be touched before it runs.
     */
    protected lateinit var lineItemAdapter : CommonSpinnerAdapter
    protected lateinit var expectedTaxAdapter : CommonSpinnerAdapter
    protected lateinit var actualTaxAdapter : CommonSpinnerAdapter

    /**
     * Tax keys in the order free, inclusive, exclusive; listeners index into this list by spinner
     * position.
     */
    protected var taxesValue : List<String>? = null

    private var color = ColorUtil.PRIMARY_COLOR

    /**
     * Both defaults are "inclusive", matching setSelection(2) in setupAdapters, which lands on
     * "GST Inclusive" after the blank first entry.
     */
    protected var selectedExpectedTax : String = "inclusive"
    protected var selectedActualTax : String = "inclusive"

    /**
     * Holds own-organisation templates, plus any parent-organisation templates appended later,
     * kept sorted by name for the template spinner.
     */
    private val lineItemTemplates = ArrayList<LineItemTemplate>()

    /**
     * Set when Add is pressed so the Success branch can return the posted item to the caller.
     */
    private var itemToBeAdded : BookingDetailItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_add_manual_line_item)

        setupObservers()
        getExtras()
        initBindingVars()
        setupColors(ColorUtil.PRIMARY_COLOR, ColorUtil.SECONDARY_COLOR, ColorUtil.HEADER_FONT_COLOR)
        setupAdapters()
        setupListeners()
    }

    override fun initialize() {
        super.initialize()
        onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(getString(R.string.str_add_line_item)))
    }

    private fun initBindingVars(){
        binding.colorUtil = ColorUtil
    }

    private fun getExtras(){
        // The event stays null without the extra, and then Add posts nothing; an extra that is
        // present but null throws here.
        if (intent.hasExtra("INTENT_EVENT")) {
            event = intent.getParcelableExtra<Event>("INTENT_EVENT")!!
        }
    }

    private fun setupObservers(){
        // A non-null user triggers the template fetch, preferring the globally selected
        // organisation over the user's own.
        viewModel.currentUser.observe(this, Observer {
            if(it != null){
                currentUser = it
                viewModel.getLineItemTemplates(it.token, BaseData.currentSelectedOrgId ?: it.careorganization_id)
            }

        })

        viewModel.postBulkCalendarLiveData.observe(this, Observer {
            when(it){
                is BulkCalendarResult.Loading ->{
                    binding.isLoading = true

                }

                is BulkCalendarResult.Success ->{
                    binding.isLoading = false
                    it.successMsg.toast(this)
                    val intent = Intent()
                    intent.putExtra("ADDED_MANUAL_LINE_ITEM", itemToBeAdded)
                    // Callers must match result code 103 and read the item under
                    // "ADDED_MANUAL_LINE_ITEM".
                    setResult(103, intent)
                    finish()
                }

                is BulkCalendarResult.Error ->{
                    binding.isLoading = false
                    it.errorMsg.toast(this)
                }
            }
        })

        // Replaces rather than appends, so a repeated delivery does not duplicate entries.
        viewModel.lineItemTemplates.observe(this, Observer { templates ->
            lineItemTemplates.clear()

            // Names are compared case-insensitively, with a null name sorting as a single space,
            // so unnamed templates come first.
            lineItemTemplates.addAll(templates.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
                    it.name ?: " "
                })
            )


            // True only when the user's role id equals one of the listed role ids; a null user
            // gives false.
            val isInfiniteAdmin = currentUser?.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id || currentUser?.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id ||
                    currentUser?.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id || currentUser?.securityrole_id == SecurityRoles.SUPERADMIN.id ||
                    currentUser?.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id || currentUser?.securityrole_id == SecurityRoles.MANAGER.id ||
                    currentUser?.securityrole_id == SecurityRoles.CLINICAL.id || currentUser?.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id ||
                    currentUser?.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id || currentUser?.securityrole_id == SecurityRoles.CORPORATE.id ||
                    currentUser?.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id || currentUser?.securityrole_id == SecurityRoles.HS_COORDINATOR.id ||
                    currentUser?.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id || currentUser?.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id

            val isSARAdmin = isInfiniteAdmin && BaseData.currentSelectedOrgId != null && currentUser != null

            // For these roles, a user with no parent organisation who is viewing another
            // organisation also gets the templates of their own organisation, fetched through the
            // parent-template call. Those are merged and the adapter refresh is left to the parent
            // observer.
            if(isSARAdmin){
                if(currentUser?.parentcareorganization_id == null){
                    if (BaseData.currentSelectedOrgId != currentUser?.careorganization_id) {
                        viewModel.getParentLineItemTemplates(currentUser!!.token, currentUser!!.careorganization_id)
                        return@Observer
                    }
                }

                // With a parent organisation, its templates are fetched and merged; otherwise the
                // list is already complete and the spinner can be filled now.
                if (currentUser?.parentcareorganization_id != null) {
                    viewModel.getParentLineItemTemplates(currentUser!!.token, currentUser!!.parentcareorganization_id!!.toLong())
                }else{
                    updateLineItemAdapter()
                }
            }else if (currentUser?.parentcareorganization_id != null) {
                viewModel.getParentLineItemTemplates(currentUser!!.token, currentUser!!.parentcareorganization_id!!.toLong())
            }else {
                updateLineItemAdapter()
            }
        })

        // Appends to the already sorted own-organisation list, then re-sorts the combined list
        // with the same name key so both sources interleave alphabetically.
        viewModel.parentLineItemTemplates.observe(this, Observer { templates ->
            lineItemTemplates.addAll(templates)
            val sortedLineItems = lineItemTemplates.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
                it.name ?: " "
            })
            // Sorting into a copy before clearing is needed, because clearing first would leave
            // nothing to sort.
            lineItemTemplates.clear()
            lineItemTemplates.addAll(sortedLineItems)
            updateLineItemAdapter()
        })
    }

    private fun setupAdapters(){
        populateTaxes()

        expectedTaxAdapter = CommonSpinnerAdapter(this)
        binding.contLineItemExpectedTax.spinner.adapter = expectedTaxAdapter

        actualTaxAdapter = CommonSpinnerAdapter(this)
        binding.contLineItemActualTax.spinner.adapter = actualTaxAdapter

        lineItemAdapter = CommonSpinnerAdapter(this)
        binding.contLineItemTemplate.spinner.adapter = lineItemAdapter

        // Selection is set after the items are loaded; index 2 is "GST Inclusive", since index 0
        // is the blank entry.
        updateExpectedTaxForAdapter()
        updateActualTaxForAdapter()
        binding.contLineItemExpectedTax.spinner.setSelection(2)
        binding.contLineItemActualTax.spinner.setSelection(2)
    }

    fun populateTaxes(){
        val taxesList = ArrayList<String>()
        taxesList.add("free")
        taxesList.add("inclusive")
        taxesList.add("exclusive")
        taxesValue = taxesList
    }

    fun updateExpectedTaxForAdapter(){
        val spinnertaxes = ArrayList<CommonItem>()
        // The blank entry at index 0 shifts the three tax options to spinner positions 1 to 3.
        spinnertaxes.add(0, CommonItem(0, ""))
        spinnertaxes.add(CommonItem(-1, "GST Free", "free"))
        spinnertaxes.add(CommonItem(-1, "GST Inclusive", "inclusive"))
        spinnertaxes.add(CommonItem(-1, "GST Exclusive", "exclusive"))
        expectedTaxAdapter.setItems(spinnertaxes)
    }

    fun updateActualTaxForAdapter(){
        val spinnertaxes = ArrayList<CommonItem>()
        spinnertaxes.add(0, CommonItem(0, ""))
        spinnertaxes.add(CommonItem(-1, "GST Free", "free"))
        spinnertaxes.add(CommonItem(-1, "GST Inclusive", "inclusive"))
        spinnertaxes.add(CommonItem(-1, "GST Exclusive", "exclusive"))
        actualTaxAdapter.setItems(spinnertaxes)
    }

    fun updateLineItemAdapter(){
        // Index 0 is a blank entry; each template follows in list order, shown by name, with a
        // null name stored as an empty value.
        val spinnertaxes = ArrayList<CommonItem>()
        spinnertaxes.add(0, CommonItem(0, ""))
        for(lineItem in lineItemTemplates){
            spinnertaxes.add(CommonItem(-1, lineItem.name, lineItem.name ?: ""))
        }
        lineItemAdapter.setItems(spinnertaxes)
    }

    /**
     * Unparseable or empty fields count as 0.0. Only "exclusive" adds 10%: quantity 2 at rate 50
     * gives 110.0, while "free" or "inclusive" gives 100.0. The total fields are not watched, so
     * writing them does not re-enter this method.
     */
    private fun updateTotal(){
        var expectedQuantity = binding.contLineItemExpectedQty.etName.text.toString().toDoubleOrNull() ?: 0.0
        val ExpectedRate = binding.contLineItemExpectedRate.etName.text.toString().toDoubleOrNull() ?:0.0
        var total = if(selectedExpectedTax == "exclusive") {
            (expectedQuantity * ExpectedRate * 11 / 10)
       }else{
            (expectedQuantity * ExpectedRate * 1)
       }
        binding.contLineItemExpectedTotal.etName.setText(total.toString())

        // Reuses the quantity variable for the actual quantity; the two computations are otherwise
        // independent.
        expectedQuantity = binding.contLineItemActualQty.etName.text.toString().toDoubleOrNull() ?: 0.0
        val actualRate = binding.contLineItemActualRate.etName.text.toString().toDoubleOrNull() ?:0.0
        total = if(selectedActualTax == "exclusive") {
            (expectedQuantity * actualRate * 11 / 10)
        }else{
            (1 * expectedQuantity * actualRate)
        }
        binding.contLineItemActualTotal.etName.setText(total.toString())

    }


    override fun setupListeners(){
        super.setupListeners()

        binding.contLineItemExpectedTax.spinner.onItemSelectedListener = onExpectedTaxListener
        binding.contLineItemActualTax.spinner.onItemSelectedListener = onActualTaxListener
        binding.contLineItemTemplate.spinner.onItemSelectedListener = onLineItemTemplateListener
        // Only quantity and rate fields are watched, since they are the only inputs to
        // updateTotal.
        binding.contLineItemExpectedQty.etName.addTextChangedListener(textWatcher)
        binding.contLineItemExpectedRate.etName.addTextChangedListener(textWatcher)
        binding.contLineItemActualQty.etName.addTextChangedListener(textWatcher)
        binding.contLineItemActualRate.etName.addTextChangedListener(textWatcher)
        binding.contButton.btnCommon.setOnClickListener(onAddClickListener)
    }

    private val onExpectedTaxListener =  object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            // Maps the listener's position into taxesValue, whose three keys carry no blank entry.
            selectedExpectedTax = taxesValue!![position]
            updateTotal()
        }
    }

    private val onActualTaxListener =  object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            selectedActualTax = taxesValue!![position]
            updateTotal()
        }
    }

    private val onLineItemTemplateListener =  object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            // Indexes the template list directly with the listener's position, then pre-fills the
            // form, which itself changes tax selections and text fields.
            val selectedLineItem = lineItemTemplates[position]
            populateLineItemTemplate(selectedLineItem)
            updateTotal()
        }
    }

    private val textWatcher : TextWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //Unused
        }

        // Recomputes on every keystroke in any watched field, reading all four inputs rather than
        // only the changed one.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateTotal()
        }

        override fun afterTextChanged(s: Editable?) {
            //Unused
        }

    }

    private val onAddClickListener = View.OnClickListener {
        // Nothing happens without a loaded user or when validation fails; validation shows its own
        // message.
        if(currentUser != null && isValid()) {
            // Quantities are parsed to Double and become null if unparseable, while rates and
            // units are passed as raw text.
            val lineItemData = BookingDetailItemData(
                    selectedExpectedTax,
                    selectedActualTax,
                    binding.contLineItemExpectedQty.etName.text.toString().toDoubleOrNull(),
                    binding.contLineItemExpectedRate.etName.text.toString(),
                    binding.contLineItemExpectedUnit.etName.text.toString(),
                    binding.contLineItemActualQty.etName.text.toString().toDoubleOrNull(),
                    binding.contLineItemActualUnit.etName.text.toString(),
                    binding.contLineItemActualRate.etName.text.toString(),
                    "",
                    "reported",
                    null, null, null, null, null, null, null, null, null, null, null, null, null
            )

            // A null event skips the post, so no loading state or result follows.
            val lineItem = BookingDetailItem(-1,
                                             -1,
                                             binding.contLineItemDesc.etName.text.toString(),
                                             null,
                                             lineItemData,
                                             null,
                                             null,
                                             null)
            itemToBeAdded = lineItem
            event?.let {
                viewModel.postBulkCalendar(currentUser!!.token, it, lineItem)
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing only that message. Actual
     * quantity, unit and rate are not required. The confirmation checkbox must be ticked.
     */
    protected fun isValid():Boolean{
        if(binding.contLineItemDesc.etName.text.toString().isEmpty()){
            getString(R.string.str_description_empty).toast(this)
            return false
        }else if(binding.contLineItemExpectedQty.etName.text.toString().isEmpty()){
            getString(R.string.str_expected_qty_empty).toast(this)
            return false
        }else if(binding.contLineItemExpectedUnit.etName.text.toString().isEmpty()){
            getString(R.string.str_expected_unit_empty).toast(this)
            return false
        }else if(binding.contLineItemExpectedRate.etName.text.toString().isEmpty()){
            getString(R.string.str_expected_rate_empty).toast(this)
            return false
        }else if(!binding.cbItem.isChecked){
            getString(R.string.str_manual_line_item_check_box).toast(this)
            return false
        }

        return true
    }

    /**
     * Each setText fires the text watcher and recomputes totals. Null template fields leave the
     * current input unchanged.
     */
    private fun populateLineItemTemplate(lineItem: LineItemTemplate){
        binding.contLineItemDesc.etName.setText(lineItem.description)
        val expectedTax = lineItem.data?.expectedTax
        // Tax text matches either the bare key or its "gst"-prefixed label, ignoring case. Spinner
        // indices 1 to 3 follow the adapter order. A null or unrecognised value keeps the previous
        // selection.
        if(expectedTax.equals("inclusive",true) || expectedTax.equals("gst inclusive",true)){
            selectedExpectedTax = "inclusive"
            binding.contLineItemExpectedTax.spinner.setSelection(2)
        }else if(expectedTax.equals("free",true) || expectedTax.equals("gst free",true)){
            selectedExpectedTax = "free"
            binding.contLineItemExpectedTax.spinner.setSelection(1)
        }else if(expectedTax.equals("exclusive",true) || expectedTax.equals("gst exclusive", true)){
            selectedExpectedTax = "exclusive"
            binding.contLineItemExpectedTax.spinner.setSelection(3)
        }
        lineItem.data?.expectedQuantity?.let { binding.contLineItemExpectedQty.etName.setText(it.toString()) }
        lineItem.data?.expectedRate?.let { binding.contLineItemExpectedRate.etName.setText(it) }
        lineItem.data?.expectedUnit?.let { binding.contLineItemExpectedUnit.etName.setText(it) }

        // Same matching as the expected tax, applied to the actual-tax spinner and selection.
        val actualTax = lineItem.data?.actualTax
        if(actualTax.equals("inclusive",true) || actualTax.equals("gst inclusive",true)){
            selectedActualTax = "inclusive"
            binding.contLineItemActualTax.spinner.setSelection(2)
        }else if(actualTax.equals("free",true) || actualTax.equals("gst free",true)){
            selectedActualTax = "free"
            binding.contLineItemActualTax.spinner.setSelection(1)
        }else if(actualTax.equals("exclusive",true) || actualTax.equals("gst exclusive", true)){
            selectedActualTax = "exclusive"
            binding.contLineItemActualTax.spinner.setSelection(3)
        }
        lineItem.data?.actualQuantity?.let { binding.contLineItemActualQty.etName.setText(it.toString()) }
        lineItem.data?.actualRate?.let { binding.contLineItemActualRate.etName.setText(it) }
        lineItem.data?.actualUnit?.let { binding.contLineItemActualUnit.etName.setText(it) }

    }

}
