/*
 * Builds one editable visit-duration line item: three spinners choose how a visit is billed, paid
 * and claimed, with optional custom start and end times, a description and a rate override. The
 * values come in through populateLineItem and go out through the selected* fields and the text
 * getters. Call updateView before populateLineItem, because it creates the adapters that the
 * setSelection indices refer to. Each spinner's selection listener writes the chosen label into
 * its selected* field. It also shows or hides that row's custom-time block. The delete button
 * hands this view to the VisitDurationListener, so setListener must have been called first.
 */
package com.obveno.obveno_v2.ui.view.adhoc

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import com.obveno.obveno_v2.data.model.BookingDetailItem
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.databinding.ViewAdhocAddVisitDurationBinding
import com.obveno.obveno_v2.ui.adapter.CommonSpinnerAdapter
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.widget.CustomOnItemSelectedListener
import java.util.Calendar

class AdhocAddVisitDurationView : LinearLayout {

    /**
     * Id of the line item loaded by populateLineItem; stays null for an entry that was never
     * populated.
     */
    var lineItemId: Long? = null
    var bdi: BookingDetailItem? = null

    private lateinit var binding: ViewAdhocAddVisitDurationBinding
    /**
     * Holds the display label (such as "Custom Time"), not the lowercase code read in
     * populateLineItem.
     */
    lateinit var selectedBillUsing: String
    lateinit var selectedPayUsing: String
    lateinit var selectedClaimType: String

    /**
     * Created in setupAdapters; calling the update*ForAdapter methods earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var billUsingAdapter: CommonSpinnerAdapter
    protected lateinit var payUsingAdapter: CommonSpinnerAdapter
    protected lateinit var claimTypeAdapter: CommonSpinnerAdapter

    /**
     * Plain label lists that the selection listeners index by `position`; each has no leading
     * empty entry, unlike the adapter lists.
     */
    protected var payUsingValues: List<String>? = null
    protected var billUsingValues: List<String>? = null
    protected var claimTypeValues: List<String>? = null

    /**
     * Set only through setListener; a delete click before that throws because the property is
     * still uninitialized.
     */
    private lateinit var listener: VisitDurationListener

    interface VisitDurationListener {
        fun onDelete(view: AdhocAddVisitDurationView)
    }

    /**
     * These listeners are built in every constructor but attached to the spinners only in
     * setupListeners.
     */
    private lateinit var onBillUsingListener: CustomOnItemSelectedListener
    private lateinit var onPayUsingListener: CustomOnItemSelectedListener
    private lateinit var onClaimTypeListener: CustomOnItemSelectedListener

    /**
     * Each constructor repeats the same setup, so a change to one must be copied to the other two.
     */
    constructor(context: Context) : super(context) {
        binding = ViewAdhocAddVisitDurationBinding.inflate(LayoutInflater.from(context), this, true)
        selectedBillUsing = "Scheduled Time"
        selectedPayUsing = "Scheduled Time"
        selectedClaimType = "Default"
        // inflate has already attached the layout; clearing and re-adding leaves binding.root as
        // this view's only child.
        removeAllViews()
        addView(binding.root)
        onBillUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                // Reads the label by `position`, not `rawPosition`, so this index must line up
                // with billUsingValues.
                selectedBillUsing = billUsingValues!![position]
                // Only the exact label "Custom Time" reveals the custom start/end block; any other
                // choice hides it again.
                if (selectedBillUsing == "Custom Time") binding.llBillUsingCustomTime.show()
                else binding.llBillUsingCustomTime.gone()
            }
        }
        onPayUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                // Same handling as the bill row, but for the pay row and its own custom-time
                // block.
                selectedPayUsing = payUsingValues!![position]
                if (selectedPayUsing == "Custom Time") binding.llPayUsingCustomTime.show()
                else binding.llPayUsingCustomTime.gone()
            }
        }
        onClaimTypeListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                // Claim type has no extra fields, so only the label is stored.
                selectedClaimType = claimTypeValues!![position]
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewAdhocAddVisitDurationBinding.inflate(LayoutInflater.from(context), this, true)
        selectedBillUsing = "Scheduled Time"
        selectedPayUsing = "Scheduled Time"
        selectedClaimType = "Default"
        removeAllViews()
        addView(binding.root)
        onBillUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedBillUsing = billUsingValues!![position]
                if (selectedBillUsing == "Custom Time") binding.llBillUsingCustomTime.show()
                else binding.llBillUsingCustomTime.gone()
            }
        }
        onPayUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedPayUsing = payUsingValues!![position]
                if (selectedPayUsing == "Custom Time") binding.llPayUsingCustomTime.show()
                else binding.llPayUsingCustomTime.gone()
            }
        }
        onClaimTypeListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedClaimType = claimTypeValues!![position]
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = ViewAdhocAddVisitDurationBinding.inflate(LayoutInflater.from(context), this, true)
        selectedBillUsing = "Scheduled Time"
        selectedPayUsing = "Scheduled Time"
        selectedClaimType = "Default"
        removeAllViews()
        addView(binding.root)
        onBillUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedBillUsing = billUsingValues!![position]
                if (selectedBillUsing == "Custom Time") binding.llBillUsingCustomTime.show()
                else binding.llBillUsingCustomTime.gone()
            }
        }
        onPayUsingListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedPayUsing = payUsingValues!![position]
                if (selectedPayUsing == "Custom Time") binding.llPayUsingCustomTime.show()
                else binding.llPayUsingCustomTime.gone()
            }
        }
        onClaimTypeListener = object : CustomOnItemSelectedListener() {
            override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
                selectedClaimType = claimTypeValues!![position]
            }
        }
    }

    /**
     * Creates the adapters first and attaches listeners second; setupListeners relies on the views
     * and listeners already existing.
     */
    fun updateView() {

        setupAdapters()
        setupListeners()
    }

    private fun setupAdapters() {

        // The value lists are rebuilt on every call, so repeated updateView calls replace them
        // with fresh lists.
        populateBillAndPayUsingList()
        populateClaimTypeList()

        billUsingAdapter = CommonSpinnerAdapter(context)
        binding.etBillUsing.adapter = billUsingAdapter

        payUsingAdapter = CommonSpinnerAdapter(context)
        binding.etPayUsing.adapter = payUsingAdapter

        claimTypeAdapter = CommonSpinnerAdapter(context)
        binding.etClaimType.adapter = claimTypeAdapter

        // Must run after the adapters are assigned above, because it calls setItems on them.
        updateBillAndPayUsingForAdapter()
        updateClaimTypeForAdapter()

        // Position 1 is the first real entry, because position 0 of each adapter list is the blank
        // item. These defaults run before setupListeners attaches the listeners.
        binding.etBillUsing.setSelection(1)
        binding.etPayUsing.setSelection(1)
        binding.etClaimType.setSelection(1)
    }

    fun populateBillAndPayUsingList() {
        billUsingValues = ArrayList<String>().apply {
            add("Scheduled Time")
            add("Checkin/checkout Time")
            add("Custom Time")
            add("Reported By Staff")
        }
        // Bill and pay share the same list instance, so a change to one list also changes the
        // other.
        payUsingValues = billUsingValues
    }

    fun populateClaimTypeList() {
        claimTypeValues = ArrayList<String>().apply {
            add("Default")
            add("Indirect")
            add("Transport")
        }
    }

    /**
     * Builds one list shared by both bill and pay adapters. The blank item sits at index 0, so
     * "Scheduled Time"=1, "Checkin/checkout Time"=2, "Custom Time"=3 and "Reported By Staff"=4.
     * These are the indices that populateLineItem passes to setSelection.
     */
    fun updateBillAndPayUsingForAdapter() {

        val visitDurationTypeList = ArrayList<CommonItem>()
        visitDurationTypeList.add(
            0, CommonItem(
                0,
                ""
            )
        ) // Empty

        visitDurationTypeList.add(
            CommonItem(
                -1,
                "Scheduled Time",
                "Scheduled Time"
            ) // Based on the plan
        )
        visitDurationTypeList.add(
            CommonItem(
                -1,
                "Checkin/checkout Time",
                "Checkin/checkout Time" // According to actual checkin and check out
            )
        )
        visitDurationTypeList.add(
            CommonItem(
                -1,
                "Custom Time",
                "Custom Time" // Custom time
            )
        )
        visitDurationTypeList.add(
            CommonItem(
                -1,
                "Reported By Staff",
                "Reported By Staff"
            )
        )

        // Both adapters receive the same list object.
        billUsingAdapter.setItems(visitDurationTypeList)
        payUsingAdapter.setItems(visitDurationTypeList)
    }

    /**
     * Gives the claim types the same layout: blank at 0, then "Default"=1, "Indirect"=2,
     * "Transport"=3, matching the claim-type selections in populateLineItem.
     */
    fun updateClaimTypeForAdapter() {

        val claimTypeList = ArrayList<CommonItem>()
        claimTypeList.add(
            0, CommonItem(
                0,
                ""
            )
        ) // Empty

        claimTypeList.add(
            CommonItem(
                -1,
                "Default",
                "Default"
            )
        )
        claimTypeList.add(
            CommonItem(
                -1,
                "Indirect",
                "Indirect"
            )
        )
        claimTypeList.add(
            CommonItem(
                -1,
                "Transport",
                "Transport"
            )
        )

        claimTypeAdapter.setItems(claimTypeList)
    }

    /**
     * Wires the spinners, the four time fields and the delete button. Each time field opens a
     * picker that writes back only into that field.
     */
    fun setupListeners() {

        binding.etBillUsing.onItemSelectedListener = onBillUsingListener
        binding.etPayUsing.onItemSelectedListener = onPayUsingListener
        binding.etClaimType.onItemSelectedListener = onClaimTypeListener

        binding.etBillUsingStartTime.setOnClickListener {
            openTimePicker(binding.etBillUsingStartTime)
        }
        binding.etBillUsingEndTime.setOnClickListener {
            openTimePicker(binding.etBillUsingEndTime)
        }
        binding.etPayUsingStartTime.setOnClickListener {
            openTimePicker(binding.etPayUsingStartTime)
        }
        binding.etPayUsingEndTime.setOnClickListener {
            openTimePicker(binding.etPayUsingEndTime)
        }
        binding.btnDelete.setOnClickListener {
            listener.onDelete(this)
        }
    }

    /**
     * Opens a 12-hour picker (is24HourView is false) that starts at the current hour and minute.
     * Only the chosen hour and minute are kept: they go onto today's date with seconds zeroed, and
     * that date is formatted into the field. For example, picking 2:05 PM sets HOUR_OF_DAY=14 and
     * MINUTE=5 before formatting.
     */
    private fun openTimePicker(et: EditText) {
        val calendar = Calendar.getInstance()
        // Declared before assignment so the callback can refer to the dialog that owns it.
        var timePickerDialog: TimePickerDialog? = null
        timePickerDialog =
            TimePickerDialog(
                context, { view, hourOfDay, minute ->
                    val datetime = Calendar.getInstance()
                    datetime[Calendar.HOUR_OF_DAY] = hourOfDay
                    datetime[Calendar.MINUTE] = minute
                    datetime[Calendar.SECOND] = 0
                    val time = datetime.time

                    et.setText(time.formatTo(DateUtil.DATE_FORMAT_HH_MM_AAA))
                    timePickerDialog?.dismiss()
                }, calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE], false
            )
        timePickerDialog.show()
    }

    fun setListener(listener: VisitDurationListener) {
        this.listener = listener
    }

    /**
     * Maps the stored lowercase codes onto display labels and spinner positions. "planned"→1,
     * "actual"→2, "manual"→3 (this also shows and fills the custom times), "reported"→4. A null or
     * unrecognised bill/pay code changes nothing and keeps the current selection. Claim type
     * instead falls back to "Default".
     */
    fun populateLineItem(lineItem: BookingDetailItem) {
        this.lineItemId = lineItem.id
        binding.etDescription.setText(lineItem.description)

        // lowercase() makes the match case-insensitive, so "Manual" and "MANUAL" both take the
        // manual branch.
        lineItem.data?.billUsing?.lowercase()?.let {
            when (it) {
                "planned" -> {
                    this.selectedBillUsing = "Scheduled Time"
                    binding.etBillUsing.setSelection(1)
                }
                "actual" -> {
                    this.selectedBillUsing = "Checkin/Checkout Time"
                    binding.etBillUsing.setSelection(2)
                }
                "manual" -> {
                    this.selectedBillUsing = "Custom Time"
                    binding.etBillUsing.setSelection(3)
                    binding.llBillUsingCustomTime.show()
                    // A start or end time is filled only when present and when parseToDate returns
                    // a value; otherwise that field keeps its current text.
                    lineItem.data?.billManualStart?.parseToDate()?.let { time ->
                        binding.etBillUsingStartTime.setText(time!!.formatTo(DateUtil.DATE_FORMAT_HH_MM_AAA))
                    }
                    lineItem.data?.billManualEnd?.parseToDate()?.let { time ->
                        binding.etBillUsingEndTime.setText(time!!.formatTo(DateUtil.DATE_FORMAT_HH_MM_AAA))
                    }
                }
                "reported" -> {
                    this.selectedBillUsing = "Reported By Staff"
                    binding.etBillUsing.setSelection(4)
                }
            }
        }
        // Mirrors the bill block above but sets the pay spinner, the pay label and the pay custom
        // times.
        lineItem.data?.payUsing?.lowercase()?.let {
            when (it) {
                "planned" -> {
                    this.selectedPayUsing = "Scheduled Time"
                    binding.etPayUsing.setSelection(1)
                }
                "actual" -> {
                    this.selectedPayUsing = "Checkin/Checkout Time"
                    binding.etPayUsing.setSelection(2)
                }
                "manual" -> {
                    this.selectedPayUsing = "Custom Time"
                    binding.etPayUsing.setSelection(3)
                    binding.llPayUsingCustomTime.show()
                    lineItem.data?.payManualStart?.parseToDate()?.let { time ->
                        binding.etPayUsingStartTime.setText(time!!.formatTo(DateUtil.DATE_FORMAT_HH_MM_AAA))
                    }
                    lineItem.data?.payManualEnd?.parseToDate()?.let { time ->
                        binding.etPayUsingEndTime.setText(time!!.formatTo(DateUtil.DATE_FORMAT_HH_MM_AAA))
                    }
                }
                "reported" -> {
                    this.selectedPayUsing = "Reported By Staff"
                    binding.etPayUsing.setSelection(4)
                }
            }
        }
        // Unlike bill and pay, the claim type always sets a selection: a null data, null claimType
        // or unknown value all land on "Default" at position 1.
        when (lineItem.data?.claimType?.lowercase()) {
            "indirect" -> {
                this.selectedClaimType = "Indirect"
                binding.etClaimType.setSelection(2)
            }
            "transport" -> {
                this.selectedClaimType = "Transport"
                binding.etClaimType.setSelection(3)
            }
            else -> {
                this.selectedClaimType = "Default"
                binding.etClaimType.setSelection(1)
            }
        }
        binding.etVisitDurationRateOverride.setText(lineItem.rate_override)
    }

    /**
     * Each getter returns the field's current raw text, so an untouched field yields an empty
     * string.
     */
    val description: String
        get() = binding.etDescription.text.toString()

    val rateOverride: String
        get() = binding.etVisitDurationRateOverride.text.toString()

    /**
     * Read whatever the time fields hold, even when the matching custom-time block is hidden.
     */
    val payManualStartTime: String
        get() = binding.etPayUsingStartTime.text.toString()

    val payManualEndTime: String
        get() = binding.etPayUsingEndTime.text.toString()

    val billManualStartTime: String
        get() = binding.etBillUsingStartTime.text.toString()

    val billManualEndTime: String
        get() = binding.etBillUsingEndTime.text.toString()
}
