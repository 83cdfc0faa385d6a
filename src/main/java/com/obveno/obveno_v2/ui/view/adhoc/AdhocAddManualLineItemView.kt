/*
 * A form row for one manual line item, with an expected and an actual side, each holding a
 * quantity, rate, unit and tax choice, plus a description and a delete button. Each constructor
 * inflates the layout and builds the spinner listeners and text watchers, but nothing is attached
 * until updateView fills the three spinners and then wires the listeners. Every tax or template
 * selection and every edit to a quantity or rate field runs updateTotal, which reads the fields
 * again and shows or hides the two subtotal labels. A row can be prefilled from a template through
 * its spinner or from an existing booking item through populateLineItem. Callers read the entered
 * values back as raw strings through the getters.
 */
package com.obveno.obveno_v2.ui.view.adhoc

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obveno.obveno_v2.data.model.BookingDetailItem
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.LineItemTemplate
import com.obveno.obveno_v2.databinding.ViewAdhocAddManualLineItemBinding
import com.obveno.obveno_v2.ui.adapter.CommonSpinnerAdapter
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.widget.CustomOnItemSelectedListener

class AdhocAddManualLineItemView : LinearLayout {

    protected lateinit var expectedTaxAdapter: CommonSpinnerAdapter
    protected lateinit var actualTaxAdapter: CommonSpinnerAdapter
    protected lateinit var lineItemAdapter: CommonSpinnerAdapter
    private lateinit var binding: ViewAdhocAddManualLineItemBinding

    /**
     * Holds the tax keys in spinner row order (free, inclusive, exclusive). It stays null until
     * populateTaxes runs from setupAdapters, so a tax selection callback that fires before
     * updateView would fail on the non-null assertion.
     */
    protected var taxesValue: MutableList<String>? = null
    /**
     * Every constructor starts this at "inclusive", which matches the default spinner row 2 set in
     * setupAdapters. Only the exact value "exclusive" changes the total in updateTotal.
     */
    lateinit var selectedExpectedTax: String
    lateinit var selectedActualTax: String

    /**
     * Must be assigned before updateView, because updateLineItemAdapter builds the template rows
     * from it once and never rebuilds them on its own.
     */
    var lineItemTemplates: List<LineItemTemplate>? = null
    var bdi:BookingDetailItem? = null

    /**
     * Only populateLineItem sets this, so it stays null for a row the user added by hand.
     */
    var lineItemId: Long? = null

    /**
     * Must be set through setListener before the delete button is tapped, or the lateinit read in
     * the click handler throws.
     */
    private lateinit var listener: ManualLineItemListener

    private lateinit var onExpectedTaxListener: CustomOnItemSelectedListener
    private lateinit var onActualTaxListener: CustomOnItemSelectedListener
    private lateinit var onLineItemTemplateListener: CustomOnItemSelectedListener

    private lateinit var textWatcher : TextWatcher
    private lateinit var textWatcherForWarning : TextWatcher

    /**
     * The three constructors run the same body. Inflating with attach set to true already adds the
     * root, so removeAllViews followed by addView leaves binding.root as the single child.
     */
    constructor(context: Context) : super(context) {
        binding = ViewAdhocAddManualLineItemBinding.inflate(LayoutInflater.from(context), this, true)
        selectedExpectedTax = "inclusive"
        selectedActualTax = "inclusive"
        removeAllViews()
        addView(binding.root)
        onExpectedTaxListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                // The callback position indexes taxesValue directly and rawPosition is ignored.
                // That makes the order free, inclusive, exclusive in populateTaxes a contract with
                // the adapter rows built in the update*TaxForAdapter methods.
                selectedExpectedTax = taxesValue!![position]
                updateTotal()
            }
        }
        onActualTaxListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedActualTax = taxesValue!![position]
                updateTotal()
            }
        }
        onLineItemTemplateListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                // The position indexes lineItemTemplates directly, in the same order
                // updateLineItemAdapter added the template rows. The template's values are copied
                // into the fields before the totals are recomputed.
                val lineItem = lineItemTemplates!![position]
                populateLineItemTemplate(lineItem)
                updateTotal()
            }
        }

        // Attached only to the actual quantity and rate fields, so edits there recompute the
        // totals but never touch the warning.
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateTotal()
            }
            override fun afterTextChanged(s: Editable?) {}
        }

        // Attached to the three expected fields, so each edit first updates the warning's
        // visibility and then the totals. The expected unit field has this watcher even though the
        // unit plays no part in the total.
        textWatcherForWarning= object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                controlWarning()
                updateTotal()
            }
            override fun afterTextChanged(s: Editable?) {}
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewAdhocAddManualLineItemBinding.inflate(LayoutInflater.from(context), this, true)
        selectedExpectedTax = "inclusive"
        selectedActualTax = "inclusive"
        removeAllViews()
        addView(binding.root)
        onExpectedTaxListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedExpectedTax = taxesValue!![position]
                updateTotal()
            }
        }
        onActualTaxListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedActualTax = taxesValue!![position]
                updateTotal()
            }
        }
        onLineItemTemplateListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                val lineItem = lineItemTemplates!![position]
                populateLineItemTemplate(lineItem)
                updateTotal()
            }
        }

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateTotal()
            }
            override fun afterTextChanged(s: Editable?) {}
        }

        textWatcherForWarning= object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                controlWarning()
                updateTotal()
            }
            override fun afterTextChanged(s: Editable?) {}
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewAdhocAddManualLineItemBinding.inflate(LayoutInflater.from(context), this, true)
        selectedExpectedTax = "inclusive"
        selectedActualTax = "inclusive"
        removeAllViews()
        addView(binding.root)
        onExpectedTaxListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedExpectedTax = taxesValue!![position]
                updateTotal()
            }
        }
        onActualTaxListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedActualTax = taxesValue!![position]
                updateTotal()
            }
        }
        onLineItemTemplateListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                val lineItem = lineItemTemplates!![position]
                populateLineItemTemplate(lineItem)
                updateTotal()
            }
        }

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateTotal()
            }
            override fun afterTextChanged(s: Editable?) {}
        }

        textWatcherForWarning= object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                controlWarning()
                updateTotal()
            }
            override fun afterTextChanged(s: Editable?) {}
        }
    }

    /**
     * Fills the spinners before attaching listeners. Both steps create new objects each time they
     * run, and a second call would add every text watcher again, so the totals would then be
     * computed more than once per keystroke.
     */
    fun updateView() {
        setupAdapters()
        setupListeners()
    }

    private fun setupAdapters() {

        populateTaxes()

        // Fresh adapters are created on each call, so any items set earlier are replaced along
        // with the adapter.
        expectedTaxAdapter = CommonSpinnerAdapter(context)
        binding.etExpectedTax.adapter = expectedTaxAdapter

        actualTaxAdapter = CommonSpinnerAdapter(context)
        binding.etActualTax.adapter = actualTaxAdapter

        lineItemAdapter = CommonSpinnerAdapter(context)
        binding.etLineItemTemplate.adapter = lineItemAdapter

        updateExpectedTaxForAdapter()
        updateActualTaxForAdapter()
        updateLineItemAdapter()

        // Row 0 is the blank placeholder, so rows 1, 2 and 3 are free, inclusive and exclusive.
        // Selecting 2 makes inclusive the visible default, matching the initial
        // selectedExpectedTax and selectedActualTax.
        binding.etExpectedTax.setSelection(2)
        binding.etActualTax.setSelection(2)
    }

    fun populateTaxes() {
        val taxesList = mutableListOf<String>()
        // This order must stay aligned with the order of rows after the placeholder in both tax
        // adapters, since the spinner callbacks index this list by position.
        taxesList.add("free")
        taxesList.add("inclusive")
        taxesList.add("exclusive")

        taxesValue = taxesList
    }

    fun updateExpectedTaxForAdapter() {
        val itemList = mutableListOf<CommonItem>()
        // The placeholder at index 0 shifts every real option down by one, which is why the
        // setSelection calls use 1, 2 and 3 for free, inclusive and exclusive.
        itemList.add(0, CommonItem(0, ""))

        itemList.add(CommonItem(-1L, "GST Free", "free"))
        itemList.add(CommonItem(-1L, "GST Inclusive", "inclusive"))
        itemList.add(CommonItem(-1L, "GST Exclusive", "exclusive"))

        expectedTaxAdapter.setItems(itemList)
    }

    /**
     * Builds the same rows as the expected adapter. The two tax spinners have separate adapters
     * but share one layout of rows.
     */
    fun updateActualTaxForAdapter() {
        val itemList = mutableListOf<CommonItem>()
        itemList.add(0, CommonItem(0, ""))

        itemList.add(CommonItem(-1L, "GST Free", "free"))
        itemList.add(CommonItem(-1L, "GST Inclusive", "inclusive"))
        itemList.add(CommonItem(-1L, "GST Exclusive", "exclusive"))

        actualTaxAdapter.setItems(itemList)
    }

    fun updateLineItemAdapter() {
        val itemList = mutableListOf<CommonItem>()
        itemList.add(0, CommonItem(0, ""))

        // A null template list leaves only the placeholder. A template with a null name gets an
        // empty string as its second value but still passes the null name as the first.
        lineItemTemplates?.forEach {
            itemList.add(CommonItem(-1L, it.name, it.name ?: ""))
        }

        lineItemAdapter.setItems(itemList)
    }

    /**
     * The warning disappears only when the expected quantity, unit and rate are all empty. Any
     * single character in any of them shows it again.
     */
    private fun controlWarning() {

        if(binding.etManualLineItemExpectedQuantity.text.toString().isEmpty() &&
            binding.etManualLineItemExpectedUnit.text.toString().isEmpty() &&
            binding.etManualLineItemExpectedRate.text.toString().isEmpty()
        ) {
           binding.llmanualLineItemWarning.gone()
        } else {
            binding.llmanualLineItemWarning.show()
        }
    }

    private fun updateTotal() {
        // Empty or unparsable input counts as 0.0, so typing only "." or "-" yields a zero total
        // and hides the label rather than throwing.
        var eQuantity = 0.0
        if(!binding.etManualLineItemExpectedQuantity.text.toString().isEmpty()) {
            eQuantity = binding.etManualLineItemExpectedQuantity.text.toString().toDoubleOrNull() ?: 0.0
        }

        var eRate = 0.0
        if(!binding.etManualLineItemExpectedRate.text.toString().isEmpty()) {
            eRate = binding.etManualLineItemExpectedRate.text.toString().toDoubleOrNull() ?: 0.0
        }

        var eTotal = 0.0
        if(selectedExpectedTax == "exclusive") {
            // Only "exclusive" adds 10% on top. Free and inclusive use the plain product. For
            // example, qty 2 and rate 50 give 100.0 when inclusive and 110.0 when exclusive.
            eTotal = (eQuantity * eRate) * 11 / 10
        }else {
            // Free and inclusive fall through to this branch unchanged, so choosing "free" does
            // not zero the amount.
            eTotal = (eQuantity * eRate) * 1
        }

        // The label appears only for a positive total. A zero or negative product hides it, for
        // example qty 3 with rate -5 gives -15.0.
        if(eTotal > 0) {
            binding.txtEsimatedSubTotalExpected.show()
            // The Double is concatenated with its default string form, so qty 2 and rate 50 when
            // inclusive shows "Estimated subtotal $100.0", with no rounding to cents.
            binding.txtEsimatedSubTotalExpected.text = "Estimated subtotal $"+eTotal
        }else {
            binding.txtEsimatedSubTotalExpected.gone()
        }

        // The actual side repeats the expected calculation using its own fields and
        // selectedActualTax, with the same 11/10 factor for exclusive.
        var aQuantity = 0.0
        if(!binding.etManualLineItemActualQuantity.text.toString().isEmpty()) {
            aQuantity = binding.etManualLineItemActualQuantity.text.toString().toDoubleOrNull() ?: 0.0
        }

        var aRate = 0.0
        if(!binding.etManualLineItemActualRate.text.toString().isEmpty()) {
            aRate = binding.etManualLineItemActualRate.text.toString().toDoubleOrNull() ?: 0.0
        }

        var aTotal = 0.0
        if(selectedActualTax == "exclusive") {
            aTotal = (aQuantity * aRate) * 11 / 10
        }else {
            aTotal = (aQuantity * aRate) * 1
        }

        if(aTotal > 0) {
            binding.txtEsimatedSubTotalActual.show()
            binding.txtEsimatedSubTotalActual.text = "Estimated subtotal $"+aTotal
        }else {
            binding.txtEsimatedSubTotalActual.gone()
        }
    }

    /**
     * Copies a template's description, tax choices, quantities, rates and units into the fields. A
     * null data block leaves every value field as it was.
     */
    private fun populateLineItemTemplate(lineItem: LineItemTemplate) {
        binding.etManualLineItemDescription.setText(lineItem.description)

        // Tax names are matched case-insensitively, with or without the "gst " prefix
        val expectedTax = lineItem.data?.expectedTax
        when {
            // The field is assigned along with the spinner row, so the updateTotal call that
            // follows in the template listener already sees the new tax. A null or unrecognised
            // tax name matches no branch and leaves the current choice in place.
            expectedTax.equals("inclusive", true) || expectedTax.equals("gst inclusive", true) -> {
                selectedExpectedTax = "inclusive"
                binding.etExpectedTax.setSelection(2)
            }
            expectedTax.equals("free", true) || expectedTax.equals("gst free", true) -> {
                selectedExpectedTax = "free"
                binding.etExpectedTax.setSelection(1)
            }
            expectedTax.equals("exclusive", true) || expectedTax.equals("gst exclusive", true) -> {
                selectedExpectedTax = "exclusive"
                binding.etExpectedTax.setSelection(3)
            }
        }

        lineItem.data?.expectedQuantity?.let {
            // Each setText here fires any text watcher already attached, so if setupListeners has
            // run the warning and totals refresh field by field while the template is applied.
            binding.etManualLineItemExpectedQuantity.setText(it.toString())
        }

        lineItem.data?.expectedRate?.let{
            binding.etManualLineItemExpectedRate.setText(it)
        }

        lineItem.data?.expectedUnit?.let {
            binding.etManualLineItemExpectedUnit.setText(it.toString())
        }

        val actualTax = lineItem.data?.actualTax
        // Matched with the same rules as the expected tax above. Branches are tried in order and
        // the first match wins.
        when {
            actualTax.equals("inclusive", true) || actualTax.equals("gst inclusive", true) -> {
                selectedActualTax = "inclusive"
                binding.etActualTax.setSelection(2)
            }
            actualTax.equals("free", true) || actualTax.equals("gst free", true) -> {
                selectedActualTax = "free"
                binding.etActualTax.setSelection(1)
            }
            actualTax.equals("exclusive", true) || actualTax.equals("gst exclusive", true) -> {
                selectedActualTax = "exclusive"
                binding.etActualTax.setSelection(3)
            }
        }

        lineItem.data?.actualQuantity?.let{
            binding.etManualLineItemActualQuantity.setText(it.toString())
        }

        lineItem.data?.actualRate?.let{
            binding.etManualLineItemActualRate.setText(it)
        }

        lineItem.data?.actualUnit?.let{
            binding.etManualLineItemActualUnit.setText(it.toString())
        }
    }

    /**
     * Call only after setupAdapters, since a spinner may report its current selection once a
     * listener is attached, and the tax callbacks then index taxesValue.
     */
    fun setupListeners() {
        binding.etExpectedTax.onItemSelectedListener = onExpectedTaxListener
        binding.etActualTax.onItemSelectedListener = onActualTaxListener
        binding.etLineItemTemplate.onItemSelectedListener = onLineItemTemplateListener
        binding.etManualLineItemActualQuantity.addTextChangedListener(textWatcher)
        binding.etManualLineItemActualRate.addTextChangedListener(textWatcher)
        binding.etManualLineItemExpectedQuantity.addTextChangedListener(textWatcherForWarning)
        binding.etManualLineItemExpectedRate.addTextChangedListener(textWatcherForWarning)
        binding.etManualLineItemExpectedUnit.addTextChangedListener(textWatcherForWarning)
        // The row passes itself so the owner can tell which row to remove. The view does not
        // remove itself.
        binding.btnManualLineItemDelete.setOnClickListener {
            listener.onDelete(this)
        }
    }

    fun setListener(listener: ManualLineItemListener) {
        this.listener = listener
    }

    /**
     * Prefills the row from a saved booking item and locks the expected tax, rate, quantity and
     * unit against editing, leaving the actual side and the description editable.
     */
    fun populateLineItem(lineItem: BookingDetailItem) {
        // Keeping the item's id marks the row as an existing item, while rows built from templates
        // keep a null id.
        lineItemId = lineItem.id
        binding.etExpectedTax.isEnabled  = false
        binding.etManualLineItemExpectedRate.isEnabled = false
        binding.etManualLineItemExpectedQuantity.isEnabled = false
        binding.etManualLineItemExpectedUnit.isEnabled = false

        binding.etManualLineItemDescription.setText(lineItem.description)

        val expectedTax = lineItem.data?.expectedTax
        when {
            expectedTax.equals("inclusive", true) || expectedTax.equals("gst inclusive", true) -> {
                selectedExpectedTax = "inclusive"
                binding.etExpectedTax.setSelection(2)
            }
            expectedTax.equals("free", true) || expectedTax.equals("gst free", true) -> {
                selectedExpectedTax = "free"
                binding.etExpectedTax.setSelection(1)
            }
            expectedTax.equals("exclusive", true) || expectedTax.equals("gst exclusive", true) -> {
                selectedExpectedTax = "exclusive"
                binding.etExpectedTax.setSelection(3)
            }
        }

        lineItem.data?.expectedQuantity?.let {
            binding.etManualLineItemExpectedQuantity.setText(it.toString())
        }

        lineItem.data?.expectedRate?.let {
            binding.etManualLineItemExpectedRate.setText(it)
        }

        lineItem.data?.expectedUnit?.let {
            binding.etManualLineItemExpectedUnit.setText(it.toString())
        }

        // Ticked for a saved item. The warning's own visibility is still driven only by
        // controlWarning.
        binding.cbWarning.isChecked = true

        // Uses the same matching rules as the expected tax. An unmatched value keeps the default
        // "inclusive" choice and spinner row 2.
        val actualTax = lineItem.data?.actualTax
        when {
            actualTax.equals("inclusive", true) || actualTax.equals("gst inclusive", true) -> {
                selectedActualTax = "inclusive"
                binding.etActualTax.setSelection(2)
            }
            actualTax.equals("free", true) || actualTax.equals("gst free", true) -> {
                selectedActualTax = "free"
                binding.etActualTax.setSelection(1)
            }
            actualTax.equals("exclusive", true) || actualTax.equals("gst exclusive", true) -> {
                selectedActualTax = "exclusive"
                binding.etActualTax.setSelection(3)
            }
        }

        lineItem.data?.actualQuantity?.let {
            binding.etManualLineItemActualQuantity.setText(it.toString())
        }

        lineItem.data?.actualRate?.let {
            binding.etManualLineItemActualRate.setText(it)
        }

        lineItem.data?.actualUnit?.let {
            binding.etManualLineItemActualUnit.setText(it.toString())
        }
    }

    /**
     * The getters return the field text as typed, without trimming or parsing, so an empty field
     * comes back as an empty string and the caller has to check numbers itself.
     */
    fun getDescription() : String {
        return binding.etManualLineItemDescription.text.toString()
    }

    fun getExpectedQty() : String {
        return binding.etManualLineItemExpectedQuantity.text.toString()
    }

    fun getExpectedRate() : String {
        return binding.etManualLineItemExpectedRate.text.toString()
    }

    fun getExpectedUnit() : String {
        return binding.etManualLineItemExpectedUnit.text.toString()
    }

    fun getActualQty() : String {
        return binding.etManualLineItemActualQuantity.text.toString()
    }

    fun getActualRate() : String {
        return binding.etManualLineItemActualRate.text.toString()
    }

    fun getActualUnit() : String {
        return binding.etManualLineItemActualUnit.text.toString()
    }

    /**
     * Implemented by the owner of the rows and registered through setListener. onDelete runs when
     * this row's delete button is tapped.
     */
    interface ManualLineItemListener {
        fun onDelete(view: AdhocAddManualLineItemView)
    }
}
