/*
 * Shows one ad hoc sleepover line item as a form with a description field, a bill-using spinner
 * with a blank first row and three choices, a manual start time and duration row, and a delete
 * button. After construction a host calls updateView to build the spinner adapter and wire
 * listeners, and calls setListener before the delete button can be tapped. populateLineItem is
 * called after updateView and fills the form from a stored item. The getters read the fields back
 * as text, and selectedBillUsing holds the label of the current choice.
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
import com.obveno.obveno_v2.databinding.ViewAdhocAddSleepoverBinding
import com.obveno.obveno_v2.ui.adapter.CommonSpinnerAdapter
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.widget.CustomOnItemSelectedListener
import java.util.Calendar

class AdhocAddSleepoverView: LinearLayout {

    private lateinit var binding: ViewAdhocAddSleepoverBinding
    var bdi: BookingDetailItem? = null
    /**
     * Id of the item loaded by populateLineItem; it stays null when the form was not filled from
     * an existing item.
     */
    var lineItemId: Long? = null

    /**
     * Display label of the chosen billing mode, such as Manual; it stays empty until a choice is
     * made or loaded.
     */
    var selectedBillUsing = ""

    //region ADAPTERS
    protected var billUsingValues: MutableList<String>? = null
    protected lateinit var billUsingAdapter: CommonSpinnerAdapter
    //endregion

    private lateinit var listener: SleepoverListener

    constructor(context: Context) : super(context) {
        // Inflating with attach set to true already adds the root, so removeAllViews and addView
        // below leave it as the single child; the other constructors repeat these steps.
        binding = ViewAdhocAddSleepoverBinding.inflate(LayoutInflater.from(context), this, true)

        selectedBillUsing = ""

        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewAdhocAddSleepoverBinding.inflate(LayoutInflater.from(context), this, true)

        selectedBillUsing = ""

        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = ViewAdhocAddSleepoverBinding.inflate(LayoutInflater.from(context), this, true)

        selectedBillUsing = ""

        removeAllViews()
        addView(binding.root)
    }

    fun updateView() {
        // Adapters must be set up first, because populateLineItem selects spinner positions and
        // the selection listener reads billUsingValues.
        setupAdapters()
        setupListeners()
    }

    private fun setupAdapters() {
        populateBillUsingList()
        billUsingAdapter = CommonSpinnerAdapter(this.context)
        binding.etBillUsing.setAdapter(billUsingAdapter)
        updateBillUsingForAdapter()
    }

    fun populateBillUsingList() {
        billUsingValues = mutableListOf(
            "Scheduled Time",
            "Actual",
            "Manual",
        )
    }

    /**
     * The adapter order is placeholder, Scheduled Time, Actual, Manual, and the positions 1 to 3
     * used in populateLineItem depend on it.
     */
    fun updateBillUsingForAdapter() {
        val items = mutableListOf<CommonItem>()
        // Empty placeholder entry at the top of the spinner
        items.add(0, CommonItem(0, ""))
        items.add(CommonItem(-1, "Scheduled Time", "Scheduled Time"))
        items.add(CommonItem(-1, "Actual", "Actual"))
        items.add(CommonItem(-1, "Manual", "Manual"))

        billUsingAdapter.setItems(items)
    }

    private val onBillUsingListener = object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            // Looks up the label in the three-entry list filled during setupAdapters, which is
            // null before updateView runs; choosing Manual reveals the custom time row and any
            // other choice hides it.
            selectedBillUsing = billUsingValues!![position]

            if (selectedBillUsing == "Manual") {
                binding.llBillUsingCustomTime.show()
            } else {
                binding.llBillUsingCustomTime.gone()
            }
        }
    }

    fun setupListeners() {
        binding.etBillUsing.onItemSelectedListener = onBillUsingListener
        binding.etBillUsingManualStartTime.setOnClickListener { openTimePicker(binding.etBillUsingManualStartTime) }
        // listener is lateinit, so setListener must be called before delete is tapped.
        binding.btnDelete.setOnClickListener { listener.onDelete(this) }
    }

    private fun openTimePicker(et: EditText) {
        // The dialog opens at the current hour and minute in 12-hour mode; the picked time is
        // placed on today's date with seconds zeroed and written in
        // DateUtil.DATE_FORMAT_HH_MM_AAA.
        val mCurrentTime: Calendar = Calendar.getInstance()
        // Declared as nullable before assignment so that the callback can refer to its own dialog.
        var mTimePicker: TimePickerDialog? = null
        mTimePicker = TimePickerDialog(context, { timePicker, selectedHour, selectedMinute ->
            val datetime = Calendar.getInstance()
            datetime[Calendar.HOUR_OF_DAY] = selectedHour
            datetime[Calendar.MINUTE] = selectedMinute
            datetime[Calendar.SECOND] = 0
            et.setText(datetime.time.formatTo(DateUtil.DATE_FORMAT_HH_MM_AAA))
            mTimePicker?.dismiss()
        }, mCurrentTime[Calendar.HOUR_OF_DAY], mCurrentTime[Calendar.MINUTE], false)
        mTimePicker.show()
    }

    fun setListener(listener: SleepoverListener) {
        this.listener = listener
    }

    fun populateLineItem(lineItem: BookingDetailItem) {
        lineItemId = lineItem.id

        binding.etDescription.setText(lineItem.description)

        // Stored values are matched case-insensitively: planned maps to Scheduled Time at position
        // 1, actual to position 2 and manual to position 3; any other value, or null data, leaves
        // the spinner and selectedBillUsing unchanged.
        when (lineItem.data?.let { it.billUsing?.lowercase() }) {
            "planned" -> {
                selectedBillUsing = "Scheduled Time"
                binding.etBillUsing.setSelection(1)
            }

            "actual" -> {
                selectedBillUsing = "Actual"
                binding.etBillUsing.setSelection(2)
            }

            "manual" -> {
                selectedBillUsing = "Manual"
                binding.etBillUsing.setSelection(3)
                // The custom time row is shown here directly rather than through the spinner
                // callback.
                binding.llBillUsingCustomTime.show()

                lineItem.data?.let {
                    // If the start is absent or parseToDate gives null, the start field is left as
                    // it was.
                    it.billManualStart?.parseToDate()?.let {
                        binding.etBillUsingManualStartTime.setText(it.formatTo(DateUtil.DATE_FORMAT_HH_MM_AAA))
                    }

                    it.billManualDuration?.let {
                        // Written as a double, so a stored duration of 2 appears as 2.0.
                        binding.etBillUsingManualDuration.setText("${it.toDouble()}")
                    }
                }
            }
        }
    }

    /**
     * These getters return the field text as typed, which may be empty, with no checking.
     */
    fun getDescription(): String {
        return "${binding.etDescription.text}"
    }

    //region GETTER

    fun getBillManualStartTime(): String {
        return "${binding.etBillUsingManualStartTime.text}"
    }

    fun getBillManualDuration(): String {
        return "${binding.etBillUsingManualDuration.text}"
    }
    //endregion

    interface SleepoverListener {
        /**
         * Called with this view when its delete button is tapped.
         */
        fun onDelete(view: AdhocAddSleepoverView)
    }
}
