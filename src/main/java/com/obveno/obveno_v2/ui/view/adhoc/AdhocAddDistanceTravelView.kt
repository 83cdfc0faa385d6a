/*
 * Builds one editable row for an ad hoc distance-travel line item, holding a description, a rate
 * override and two dropdowns that choose how the trip is billed and how it is paid. The owner
 * calls updateView first, which fills the spinner adapters and attaches the listeners, then
 * optionally populateLineItem to load a saved BookingDetailItem. The spinner listeners keep
 * selectedBillUsing and selectedPayUsing in step with the dropdowns and enable only the kilometre
 * or minute field that matches a custom choice. The owner reads the entered values back through
 * the string getters at the bottom, and the delete button hands the row back through
 * DistanceTravelListener.
 */
package com.obveno.obveno_v2.ui.view.adhoc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obveno.obveno_v2.data.model.BookingDetailItem
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.databinding.ViewAdhocAddDistanceTravelBinding
import com.obveno.obveno_v2.ui.adapter.CommonSpinnerAdapter
import com.obveno.obveno_v2.widget.CustomOnItemSelectedListener
import java.util.Locale

/**
 * A LinearLayout whose only child is the inflated layout root, so it can be added to a parent
 * container like any other view.
 */
class AdhocAddDistanceTravelView : LinearLayout {
    /**
     * Implemented by the owner so that it can remove this row from its container when the row's
     * delete button is pressed.
     */
    interface DistanceTravelListener {
        fun onDelete(view: AdhocAddDistanceTravelView?)
    }

    private val binding: ViewAdhocAddDistanceTravelBinding
    /**
     * Set through setListener; if the delete button is pressed before that call, reading this
     * lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: DistanceTravelListener
    /**
     * Both listener objects are created in every constructor but are attached to the spinners only
     * in setupListeners.
     */
    private val onBillUsingListener: CustomOnItemSelectedListener
    private val onPayUsingListener: CustomOnItemSelectedListener

    protected lateinit var billUsingAdapter: CommonSpinnerAdapter
    protected lateinit var payUsingAdapter: CommonSpinnerAdapter

    /**
     * Plain label lists indexed by the spinner listeners; they stay null until updateView runs
     * populateBillUsingList and populatePayUsingList, so the listeners' non-null assertions depend
     * on that call.
     */
    protected var billUsingValues: List<String>? = null
    protected var payUsingValues: List<String>? = null

    /**
     * Copied from the loaded line item in populateLineItem; it stays null for a row that was never
     * populated.
     */
    var lineItemId: Long? = null

    /**
     * Nullable holder for a BookingDetailItem; populateLineItem copies values out of its argument
     * and does not set this property.
     */
    var bdi: BookingDetailItem? = null

    /**
     * Hold the label text of the current choice, not an index; both start as "Staff Reported /
     * Adjusted Distance", matching the spinner selection that setupAdapters applies.
     */
    var selectedBillUsing: String
    var selectedPayUsing: String

    constructor(context: Context) : super(context) {
        this.binding = ViewAdhocAddDistanceTravelBinding.inflate(LayoutInflater.from(context), this, true)
        this.selectedBillUsing = "Staff Reported / Adjusted Distance" // Default
        this.selectedPayUsing = "Staff Reported / Adjusted Distance" // Default
        // Inflating with attachToRoot true already adds the root, so the view is cleared and the
        // root is added back, leaving exactly one child.
        removeAllViews()
        addView(binding.root)
        // When a billing option is chosen, its label is stored, the kilometre field is emptied
        // unless the choice is "Custom Distance", and the field is enabled only for that choice.
        this.onBillUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                this@AdhocAddDistanceTravelView.selectedBillUsing = billUsingValues!![position]
                if (this@AdhocAddDistanceTravelView.selectedBillUsing != "Custom Distance") {
                    binding.etBillUsingKm.setText("")
                }
                binding.etBillUsingKm.setEnabled(this@AdhocAddDistanceTravelView.selectedBillUsing == "Custom Distance")
            }
        }

        // Payment offers both distance and time modes: "Custom Distance" enables only the
        // kilometre field, "Custom Time" enables only the minutes field, and every other label
        // disables both.
        this.onPayUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                this@AdhocAddDistanceTravelView.selectedPayUsing = payUsingValues!![position]
                // The two clears are independent, so switching to "Custom Time" empties the
                // kilometre box and keeps any minutes already typed.
                if (this@AdhocAddDistanceTravelView.selectedPayUsing != "Custom Distance") {
                    binding.etPayUsingKm.setText("")
                }
                if (this@AdhocAddDistanceTravelView.selectedPayUsing != "Custom Time") {
                    binding.etPayUsingMinutes.setText("")
                }
                when (selectedPayUsing) {
                    "Custom Distance" -> {
                        binding.etPayUsingKm.setEnabled(true)
                        binding.etPayUsingMinutes.setEnabled(false)
                    }

                    "Custom Time" -> {
                        binding.etPayUsingKm.setEnabled(false)
                        binding.etPayUsingMinutes.setEnabled(true)
                    }

                    else -> {
                        binding.etPayUsingMinutes.setEnabled(false)
                        binding.etPayUsingKm.setEnabled(false)
                    }
                }
            }
        }
    }

    /**
     * Same setup as the single-argument constructor, used when the view is inflated from XML with
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.binding = ViewAdhocAddDistanceTravelBinding.inflate(LayoutInflater.from(context), this, true)
        this.selectedBillUsing = "Staff Reported / Adjusted Distance" // Default
        this.selectedPayUsing = "Staff Reported / Adjusted Distance" // Default
        removeAllViews()
        addView(binding.root)
        this.onBillUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                this@AdhocAddDistanceTravelView.selectedBillUsing = billUsingValues!![position]
                if (this@AdhocAddDistanceTravelView.selectedBillUsing != "Custom Distance") {
                    binding.etBillUsingKm.setText("")
                }
                binding.etBillUsingKm.setEnabled(this@AdhocAddDistanceTravelView.selectedBillUsing == "Custom Distance")
            }
        }

        this.onPayUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                this@AdhocAddDistanceTravelView.selectedPayUsing = payUsingValues!![position]
                if (this@AdhocAddDistanceTravelView.selectedPayUsing != "Custom Distance") {
                    binding.etPayUsingKm.setText("")
                }
                if (this@AdhocAddDistanceTravelView.selectedPayUsing != "Custom Time") {
                    binding.etPayUsingMinutes.setText("")
                }
                when (selectedPayUsing) {
                    "Custom Distance" -> {
                        binding.etPayUsingKm.setEnabled(true)
                        binding.etPayUsingMinutes.setEnabled(false)
                    }

                    "Custom Time" -> {
                        binding.etPayUsingKm.setEnabled(false)
                        binding.etPayUsingMinutes.setEnabled(true)
                    }

                    else -> {
                        binding.etPayUsingMinutes.setEnabled(false)
                        binding.etPayUsingKm.setEnabled(false)
                    }
                }
            }
        }
    }

    /**
     * Same setup again, additionally passing a default style attribute to LinearLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.binding = ViewAdhocAddDistanceTravelBinding.inflate(LayoutInflater.from(context), this, true)
        this.selectedBillUsing = "Staff Reported / Adjusted Distance" // Default
        this.selectedPayUsing = "Staff Reported / Adjusted Distance" // Default
        removeAllViews()
        addView(binding.root)
        this.onBillUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                this@AdhocAddDistanceTravelView.selectedBillUsing = billUsingValues!![position]
                if (this@AdhocAddDistanceTravelView.selectedBillUsing != "Custom Distance") {
                    binding.etBillUsingKm.setText("")
                }
                binding.etBillUsingKm.setEnabled(this@AdhocAddDistanceTravelView.selectedBillUsing == "Custom Distance")
            }
        }

        this.onPayUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                this@AdhocAddDistanceTravelView.selectedPayUsing = payUsingValues!![position]
                if (this@AdhocAddDistanceTravelView.selectedPayUsing != "Custom Distance") {
                    binding.etPayUsingKm.setText("")
                }
                if (this@AdhocAddDistanceTravelView.selectedPayUsing != "Custom Time") {
                    binding.etPayUsingMinutes.setText("")
                }
                when (selectedPayUsing) {
                    "Custom Distance" -> {
                        binding.etPayUsingKm.setEnabled(true)
                        binding.etPayUsingMinutes.setEnabled(false)
                    }

                    "Custom Time" -> {
                        binding.etPayUsingKm.setEnabled(false)
                        binding.etPayUsingMinutes.setEnabled(true)
                    }

                    else -> {
                        binding.etPayUsingMinutes.setEnabled(false)
                        binding.etPayUsingKm.setEnabled(false)
                    }
                }
            }
        }
    }

    /**
     * The order matters: adapters and value lists must exist before the listeners fire, because
     * the listeners index billUsingValues and payUsingValues.
     */
    fun updateView() {
        setupAdapters()
        setupListeners()
    }

    private fun setupAdapters() {
        // The plain value lists are filled first so that they are present before any selection
        // event reaches the listeners.
        populateBillUsingList()

        populatePayUsingList()

        // New adapters are created on each call, so calling updateView again replaces the spinner
        // contents instead of adding to them.
        this.billUsingAdapter = CommonSpinnerAdapter(context)
        binding.etBillUsing.setAdapter(this.billUsingAdapter)

        this.payUsingAdapter = CommonSpinnerAdapter(context)
        binding.etPayUsing.setAdapter(this.payUsingAdapter)

        // setItems is called only after the adapters are assigned; calling it earlier would read
        // an uninitialised lateinit property.
        updateBillUsingForAdapter()
        updatePayUsingForAdapter()
        // Adapter index 2 is "Staff Reported / Adjusted Distance", because index 0 is the blank
        // entry and index 1 is "System Tracked Distance".
        binding.etBillUsing.setSelection(2)
        binding.etPayUsing.setSelection(2)
    }

    /**
     * Builds the three billing labels in the same order as the bill adapter entries that follow
     * its blank first item.
     */
    fun populateBillUsingList() {
        val billUsingList: MutableList<String> = ArrayList()
        billUsingList.add("System Tracked Distance")
        billUsingList.add("Staff Reported / Adjusted Distance")
        billUsingList.add("Custom Distance")
        this.billUsingValues = billUsingList
    }

    /**
     * Builds the six payment labels, three distance options followed by three time options, in the
     * same order as the pay adapter entries after its blank item.
     */
    fun populatePayUsingList() {
        val payUsingList: MutableList<String> = ArrayList()
        payUsingList.add("System Tracked Distance")
        payUsingList.add("Staff Reported / Adjusted Distance")
        payUsingList.add("Custom Distance")
        payUsingList.add("System Tracked Time")
        payUsingList.add("Staff Reported / Adjusted Time")
        payUsingList.add("Custom Time")
        this.payUsingValues = payUsingList
    }

    fun updateBillUsingForAdapter() {
        val distanceTravel: MutableList<CommonItem> = ArrayList()
        // A blank placeholder with id 0 is put at index 0, so each real option sits one position
        // higher in the adapter than in billUsingValues.
        distanceTravel.add(0, CommonItem(0, ""))

        distanceTravel.add(CommonItem(-1, "System Tracked Distance", "System Tracked Distance"))
        distanceTravel.add(
            CommonItem(
                -1,
                "Staff Reported / Adjusted Distance",
                "Staff Reported / Adjusted Distance"
            )
        )

        distanceTravel.add(CommonItem(-1, "Custom Distance", "Custom Distance"))
        this.billUsingAdapter.setItems(distanceTravel)
    }

    /**
     * Gives adapter indices 1 to 6 for the six payment options; populateLineItem relies on these
     * indices, for example 6 for "Custom Time".
     */
    fun updatePayUsingForAdapter() {
        val distanceTravel: MutableList<CommonItem> = ArrayList()
        distanceTravel.add(0, CommonItem(0, ""))

        distanceTravel.add(CommonItem(-1, "System Tracked Distance", "System Tracked Distance"))
        distanceTravel.add(
            CommonItem(
                -1,
                "Staff Reported / Adjusted Distance",
                "Staff Reported / Adjusted Distance"
            )
        )

        distanceTravel.add(CommonItem(-1, "Custom Distance", "Custom Distance"))
        distanceTravel.add(CommonItem(-1, "System Tracked Time", "System Tracked Time"))
        distanceTravel.add(
            CommonItem(
                -1,
                "Staff Reported / Adjusted Time",
                "Staff Reported / Adjusted Time"
            )
        )

        distanceTravel.add(CommonItem(-1, "Custom Time", "Custom Time"))

        this.payUsingAdapter.setItems(distanceTravel)
    }

    /**
     * Attaches the stored spinner listeners and the delete click handler, which passes this row to
     * the owner's listener.
     */
    fun setupListeners() {
        binding.etBillUsing.setOnItemSelectedListener(onBillUsingListener)
        binding.etPayUsing.setOnItemSelectedListener(onPayUsingListener)

        binding.btnDelete.setOnClickListener {
            listener.onDelete(
                this
            )
        }
    }

    fun setListener(listener: DistanceTravelListener) {
        this.listener = listener
    }

    /**
     * Loads a saved item into the row: stored codes such as "reported", "tracked" and "manual" are
     * mapped to labels and adapter indices, and a null billUsing or payUsing leaves the defaults
     * unchanged.
     */
    fun populateLineItem(lineItem: BookingDetailItem) {
        this.lineItemId = lineItem.id
        binding.etDescription.setText(lineItem.description)

        lineItem.data?.billUsing?.let {
            // Billing codes are lowercased with the default locale before matching, so "Tracked"
            // selects index 1; an unknown code changes nothing.
            when (it.lowercase(Locale.getDefault())) {
                "reported" -> {
                    this.selectedBillUsing = "Staff Reported / Adjusted Distance"
                    binding.etBillUsing.setSelection(2)
                }

                "tracked" -> {
                    this.selectedBillUsing = "System Tracked Distance"
                    binding.etBillUsing.setSelection(1)
                }

                "manual" -> {
                    this.selectedBillUsing = "Custom Distance"
                    binding.etBillUsing.setSelection(3)
                    binding.etBillUsingKm.isEnabled = true
                    // The nested lambda parameter it shadows the outer code string and refers here
                    // to the manual kilometre value.
                    lineItem.data?.billManualKMs?.let {
                        // The value is shown as a double, so a stored 12 appears as "12.0".
                        binding.etBillUsingKm.setText("" + it.toDouble())

                    }
                }

                else -> {}
            }
        }

        lineItem.data?.payUsing?.let {
            // Payment codes are matched exactly as stored, without lowercasing, and a code that
            // matches no branch leaves the payment selection unchanged.
            when (it) {
                "reported" -> {
                    this.selectedPayUsing = "Staff Reported / Adjusted Distance"
                    binding.etPayUsing.setSelection(2)
                }

                "tracked" -> {
                    this.selectedPayUsing = "System Tracked Distance"
                    binding.etPayUsing.setSelection(1)
                }

                "manual" -> {
                    this.selectedPayUsing = "Custom Distance"
                    binding.etPayUsing.setSelection(3)
                    binding.etPayUsingKm.isEnabled = true
                    lineItem.data?.payManualKMs?.let {
                        binding.etPayUsingKm.setText("" + it.toDouble())
                    }
                }


                "systemTrackedTime" -> {
                    this.selectedPayUsing = "System Tracked Time"
                    binding.etPayUsing.setSelection(4)
                }

                "manualTime" -> {
                    // The stored code "manualTime" corresponds to the label "Staff Reported /
                    // Adjusted Time" at adapter index 5.
                    this.selectedPayUsing = "Staff Reported / Adjusted Time"
                    binding.etPayUsing.setSelection(5)
                }

                "custom.minutes" -> {
                    this.selectedPayUsing = "Custom Time"
                    binding.etPayUsing.setSelection(6)
                    binding.etPayUsingMinutes.isEnabled = true
                    // The custom duration is written to the minutes field as a double, so 30 is
                    // shown as "30.0".
                    lineItem.data?.payCustomDuration?.let {
                        binding.etPayUsingMinutes.setText("" + it.toDouble())
                    }
                }
            }
        }
        // The rate override is set last and regardless of which billing and payment modes were
        // loaded.
        binding.etRateOverride.setText(lineItem.rate_override)
    }


    /**
     * The getters return raw field text without parsing, so a field that is empty or cleared by a
     * listener reads back as an empty string.
     */
    val description: String
        get() = binding.etDescription.text.toString()

    val rateOverride: String
        get() = binding.etRateOverride.text.toString()

    val billManualKm: String
        get() = binding.etBillUsingKm.text.toString()
    val payManualKm: String
        get() = binding.etPayUsingKm.text.toString()
    val payManualMin: String
        get() = binding.etPayUsingMinutes.text.toString()
}
