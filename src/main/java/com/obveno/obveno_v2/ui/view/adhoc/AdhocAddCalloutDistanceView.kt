/*
 * Builds one editable callout-distance line-item row with a description, a "bill using" spinner, a
 * "pay using" spinner, custom km/minute fields, a rate override and a delete button. Each
 * constructor inflates the layout, sets the default selections and builds the two spinner
 * listeners, but it does not attach them. The host must call updateView next, which fills the
 * value lists and spinner adapters, selects the default rows and then attaches the listeners.
 * After that it may call populateLineItem to load a saved BookingDetailItem. Spinner changes
 * rewrite selectedBillUsing and selectedPayUsing and enable, clear or hide the custom fields. The
 * host reads results back through those strings and the getters, and the delete button reports
 * through the CalloutDistanceListener given to setListener.
 */
package com.obveno.obveno_v2.ui.view.adhoc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obveno.obveno_v2.data.model.BookingDetailItem
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.databinding.ViewAdhocAddCalloutDistanceBinding
import com.obveno.obveno_v2.ui.adapter.CommonSpinnerAdapter
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.widget.CustomOnItemSelectedListener
import java.util.ArrayList

class AdhocAddCalloutDistanceView : LinearLayout {

    var bdi: BookingDetailItem? = null
    /**
     * Holds a display label from billUsingValues ("Planned", "Check-in" or "Custom"), not the
     * stored code; populateLineItem translates codes such as "actual" into these labels.
     */
    lateinit var selectedBillUsing: String
    /**
     * Holds a display label from payUsingValues; the default here matches row 2 of the pay
     * adapter, which setupAdapters selects.
     */
    lateinit var selectedPayUsing: String
    /**
     * Stays null for a newly added row and is set only by populateLineItem, so a null id marks a
     * row that was not loaded from an existing item.
     */
    var lineItemId : Long? = null
    private lateinit var binding: ViewAdhocAddCalloutDistanceBinding
    protected lateinit var billUsingAdapter: CommonSpinnerAdapter
    protected lateinit var payUsingAdapter: CommonSpinnerAdapter
    private lateinit var onBillUsingListener: CustomOnItemSelectedListener
    private lateinit var onPayUsingListener: CustomOnItemSelectedListener
    /**
     * Both value lists stay null until updateView runs; the listeners dereference them with !!, so
     * a spinner selection reported before that would throw.
     */
    protected var payUsingValues: List<String>? = null
    protected var billUsingValues: List<String>? = null
    /**
     * Late-initialised, so a delete click before setListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: CalloutDistanceListener

    constructor(context: Context) : super(context) {
        // Inflating with attachToParent true already adds the root; removeAllViews followed by
        // addView leaves binding.root as the only child.
        binding = ViewAdhocAddCalloutDistanceBinding.inflate(LayoutInflater.from(context), this, true)
        selectedBillUsing = "Planned"
        selectedPayUsing = "Previous Appointment's Scheduled End TO Check in Location";
        removeAllViews()
        addView(binding.root)

        // Shows or hides the custom bill fields; the listener is only stored here and is attached
        // to the spinner in setupListeners.
        onBillUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                // The lookup assumes position lines up with billUsingValues, which holds the
                // adapter's labels without the empty placeholder at adapter row 0.
                selectedBillUsing = billUsingValues!![position]
                // "Custom" keeps whatever the fields already contain, so values loaded by
                // populateLineItem survive when the spinner reports that selection.
                if(selectedBillUsing == "Custom"){
                    binding.etBillUsingKm.isEnabled = true
                    binding.etBillUsingMinutes.isEnabled = true
                    binding.llBillUsingMinutes.show()
                } else {
                    // Any other choice wipes and disables both custom fields, so the bill getters
                    // then return empty strings.
                    binding.etBillUsingKm.setText("")
                    binding.etBillUsingMinutes.setText("")
                    binding.etBillUsingKm.isEnabled = false
                    binding.etBillUsingMinutes.isEnabled = false
                    binding.llBillUsingMinutes.gone()
                }
            }
        }
        // Only one pay custom field is editable at a time, and the field for the other mode is
        // cleared so the getters never return a stale value.
        onPayUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedPayUsing = payUsingValues!![position]
                when(selectedPayUsing){
                    "Custom Distance" -> {
                        binding.etPayUsingMinutes.setText("")
                        binding.etPayUsingKm.isEnabled = true
                        binding.etPayUsingMinutes.isEnabled = false
                    }
                    "Custom Minutes" -> {
                        binding.etPayUsingKm.setText("")
                        binding.etPayUsingKm.isEnabled = false
                        binding.etPayUsingMinutes.isEnabled = true
                    }
                    else -> {
                        binding.etPayUsingKm.setText("")
                        binding.etPayUsingMinutes.setText("")
                        binding.etPayUsingMinutes.isEnabled = false
                        binding.etPayUsingKm.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Same setup as the one-argument constructor, repeated line for line; a change to either
     * listener must be made in all three constructors.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewAdhocAddCalloutDistanceBinding.inflate(LayoutInflater.from(context), this, true)
        selectedBillUsing = "Planned"
        selectedPayUsing = "Previous Appointment's Scheduled End TO Check in Location";
        removeAllViews()
        addView(binding.root)

        onBillUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedBillUsing = billUsingValues!![position]
                if(selectedBillUsing == "Custom"){
                    binding.etBillUsingKm.isEnabled = true
                    binding.etBillUsingMinutes.isEnabled = true
                    binding.llBillUsingMinutes.show()
                } else {
                    binding.etBillUsingKm.setText("")
                    binding.etBillUsingMinutes.setText("")
                    binding.etBillUsingKm.isEnabled = false
                    binding.etBillUsingMinutes.isEnabled = false
                    binding.llBillUsingMinutes.gone()
                }
            }
        }
        onPayUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedPayUsing = payUsingValues!![position]
                when(selectedPayUsing){
                    "Custom Distance" -> {
                        binding.etPayUsingMinutes.setText("")
                        binding.etPayUsingKm.isEnabled = true
                        binding.etPayUsingMinutes.isEnabled = false
                    }
                    "Custom Minutes" -> {
                        binding.etPayUsingKm.setText("")
                        binding.etPayUsingKm.isEnabled = false
                        binding.etPayUsingMinutes.isEnabled = true
                    }
                    else -> {
                        binding.etPayUsingKm.setText("")
                        binding.etPayUsingMinutes.setText("")
                        binding.etPayUsingMinutes.isEnabled = false
                        binding.etPayUsingKm.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Third copy of the same setup, used when a default style attribute is supplied.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewAdhocAddCalloutDistanceBinding.inflate(LayoutInflater.from(context), this, true)
        selectedBillUsing = "Planned"
        selectedPayUsing = "Previous Appointment's Scheduled End TO Check in Location";
        removeAllViews()
        addView(binding.root)

        onBillUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedBillUsing = billUsingValues!![position]
                if(selectedBillUsing == "Custom"){
                    binding.etBillUsingKm.isEnabled = true
                    binding.etBillUsingMinutes.isEnabled = true
                    binding.llBillUsingMinutes.show()
                } else {
                    binding.etBillUsingKm.setText("")
                    binding.etBillUsingMinutes.setText("")
                    binding.etBillUsingKm.isEnabled = false
                    binding.etBillUsingMinutes.isEnabled = false
                    binding.llBillUsingMinutes.gone()
                }
            }
        }
        onPayUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedPayUsing = payUsingValues!![position]
                when(selectedPayUsing){
                    "Custom Distance" -> {
                        binding.etPayUsingMinutes.setText("")
                        binding.etPayUsingKm.isEnabled = true
                        binding.etPayUsingMinutes.isEnabled = false
                    }
                    "Custom Minutes" -> {
                        binding.etPayUsingKm.setText("")
                        binding.etPayUsingKm.isEnabled = false
                        binding.etPayUsingMinutes.isEnabled = true
                    }
                    else -> {
                        binding.etPayUsingKm.setText("")
                        binding.etPayUsingMinutes.setText("")
                        binding.etPayUsingMinutes.isEnabled = false
                        binding.etPayUsingKm.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Adapters and value lists must exist before the listeners are attached, because a reported
     * selection indexes the value lists straight away.
     */
    fun updateView() {
        setupAdapters()
        setupListeners()
    }

    /**
     * Both adapters get a fresh CommonSpinnerAdapter on each call, so calling updateView again
     * resets the selections to the defaults below.
     */
    private fun setupAdapters() {
        val binding = binding
        populateBillUsingList()
        populatePayUsingList()
        billUsingAdapter = CommonSpinnerAdapter(context)
        binding.etBillUsing.adapter = billUsingAdapter
        payUsingAdapter = CommonSpinnerAdapter(context)
        binding.etPayUsing.adapter = payUsingAdapter
        updateBillUsingForAdapter()
        updatePayUsingForAdapter()

        // Position 0 is the empty placeholder item
        binding.etBillUsing.setSelection(1)
        // Row 1 of the bill adapter is "Planned" and row 2 of the pay adapter is "Previous
        // Appointment's Scheduled End TO Check in Location", matching the constructor defaults.
        binding.etPayUsing.setSelection(2)
    }

    /**
     * The order must match rows 1 to 3 of updateBillUsingForAdapter, because listener positions
     * index this list.
     */
    fun populateBillUsingList() {
        val billUsing = ArrayList<String>()
        billUsing.add("Planned")
        billUsing.add("Check-in")
        billUsing.add("Custom")
        billUsingValues = billUsing
    }

    /**
     * The order must match rows 1 to 5 of updatePayUsingForAdapter; populateLineItem also depends
     * on that order through its fixed setSelection indexes.
     */
    fun populatePayUsingList() {
        val payUsing = ArrayList<String>()
        payUsing.add("Previous Checkout Location TO Scheduled Start Location")
        payUsing.add("Previous Appointment's Scheduled End TO Check in Location")
        payUsing.add("Previous Appointment's Scheduled End TO Scheduled Start Location")
        payUsing.add("Custom Minutes")
        payUsing.add("Custom Distance")
        payUsingValues  = payUsing
    }

    /**
     * Row 0 is the empty placeholder, so real labels sit at rows 1 to 3, one above their index in
     * billUsingValues.
     */
    fun updateBillUsingForAdapter() {
        val billUsing = ArrayList<CommonItem>()
        billUsing.add(0, CommonItem(0, ""))
        billUsing.add(CommonItem(-1L, "Planned", "Planned"))
        billUsing.add(CommonItem(-1L, "Check-in", "Check-in"))
        billUsing.add(CommonItem(-1L, "Custom", "Custom"))
        billUsingAdapter.setItems(billUsing)
    }

    /**
     * Placeholder at row 0, then the five pay labels at rows 1 to 5 in the same order as
     * payUsingValues.
     */
    fun updatePayUsingForAdapter() {
        val payUsing = ArrayList<CommonItem>()
        payUsing.add(0, CommonItem(0, ""))
        payUsing.add(CommonItem(-1L, "Previous Checkout Location TO Scheduled Start Location", "Previous Checkout Location TO Scheduled Start Location"))
        payUsing.add(CommonItem(-1L, "Previous Appointment's Scheduled End TO Check in Location", "Previous Appointment's Scheduled End TO Check in Location"))
        payUsing.add(CommonItem(-1L, "Previous Appointment's Scheduled End TO Scheduled Start Location", "Previous Appointment's Scheduled End TO Scheduled Start Location"))
        payUsing.add(CommonItem(-1L, "Custom Minutes", "Custom Minutes"))
        payUsing.add(CommonItem(-1L, "Custom Distance", "Custom Distance"))
        payUsingAdapter.setItems(payUsing)
    }

    fun setupListeners(){
        val binding = binding
        binding.etBillUsing.onItemSelectedListener = onBillUsingListener
        binding.etPayUsing.onItemSelectedListener = onPayUsingListener
        // Passes this row to the host, which decides whether to remove it.
        binding.btnDelete.setOnClickListener{ this@AdhocAddCalloutDistanceView.listener.onDelete(this)}
    }

    fun setListener(listener: CalloutDistanceListener) {
        this.listener = listener
    }

    interface CalloutDistanceListener {
        fun onDelete(view : AdhocAddCalloutDistanceView)
    }

    /**
     * Call this after updateView, since the fixed setSelection indexes below point into the
     * adapter rows built there.
     */
    fun populateLineItem(lineItem : BookingDetailItem){
        lineItemId = lineItem.id
        binding.etDescription.setText(lineItem.description)
        // Comparison is case-insensitive; a null or unrecognised code leaves the current bill
        // selection and fields unchanged.
        when(lineItem.data?.billUsing?.lowercase()){
            "planned" -> {
                selectedBillUsing = "Planned"
                binding.etBillUsing.setSelection(1)
            }
            "actual" -> {
                selectedBillUsing = "Check-in"
                binding.etBillUsing.setSelection(2)
            }
            "manual" -> {
                selectedBillUsing = "Custom"
                binding.etBillUsing.setSelection(3)
                binding.etBillUsingKm.isEnabled = true
                binding.llBillUsingMinutes.show()
                // The value is converted to Double before display, so a stored whole number 12
                // appears as "12.0".
                lineItem.data?.billManualKMs?.let {
                    val d : Double? = lineItem.data!!.billManualKMs!!.toDouble()
                    binding.etBillUsingKm.setText(d.toString())
                }
                lineItem.data?.billManualTime?.let {
                    val d : Double? = lineItem.data!!.billManualTime!!.toDouble()
                    binding.etBillUsingMinutes.setText(d.toString())
                }
            }
        }

        // Unlike billUsing, this match is case-sensitive; any payUsing other than exactly
        // "reported" leaves the pay selection unchanged.
        if (lineItem.data?.payUsing == "reported") {
            // Each payFromAndPayTo code maps to one adapter row: checkout.location to 1,
            // location.checkin to 2, location.location to 3, custom.minutes to 4 and custom.manual
            // to 5.
            when(lineItem.data?.payFromAndPayTo){
                "checkout.location" -> {
                    selectedPayUsing = "Previous Checkout Location TO Scheduled Start Location"
                    binding.etPayUsing.setSelection(1)
                }
                "location.checkin" -> {
                    selectedPayUsing = "Previous Appointment's Scheduled End TO Check in Location";
                    binding.etPayUsing.setSelection(2)
                }
                "location.location" -> {
                    selectedPayUsing = "Previous Appointment's Scheduled End TO Scheduled Start Location";
                    binding.etPayUsing.setSelection(3)
                }
                "custom.minutes" -> {
                    selectedPayUsing = "Custom Minutes";
                    binding.etPayUsing.setSelection(4)
                    binding.etPayUsingMinutes.isEnabled = true
                    lineItem.data?.payCustomDuration?.let {
                        val d : Double? = lineItem.data!!.payCustomDuration!!.toDouble()
                        binding.etPayUsingMinutes.setText(d.toString())
                    }
                }
                "custom.manual" -> {
                    selectedPayUsing = "Custom Distance";
                    binding.etPayUsing.setSelection(5)
                    binding.etPayUsingKm.isEnabled = true
                    lineItem.data?.payManualKMs?.let {
                        val d : Double? = lineItem.data!!.payManualKMs!!.toDouble()
                        binding.etPayUsingKm.setText(d.toString())
                    }
                }
            }
        }
        binding.etRateOverride.setText(lineItem.rate_override)
    }

    /**
     * Each getter returns the raw text unparsed, so an empty, disabled or cleared field yields ""
     * and the caller must handle conversion.
     */
    fun getDescription() : String {
        return binding.etDescription.text.toString()
    }

    fun getRateOverride() : String {
        return binding.etRateOverride.text.toString()
    }

    fun getBillManualKm(): String {
        return binding.etBillUsingKm.text.toString()
    }

    fun getBillManualMin(): String {
        return binding.etBillUsingMinutes.text.toString()
    }

    fun getPayManualKm(): String {
        return binding.etPayUsingKm.text.toString()
    }

    fun getPayManualMin(): String {
        return binding.etPayUsingMinutes.text.toString()
    }
}
