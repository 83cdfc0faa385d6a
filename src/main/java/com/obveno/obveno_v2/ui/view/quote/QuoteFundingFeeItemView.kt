package com.obveno.obveno_v2.ui.view.quote

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.FeeItem
import com.obveno.obveno_v2.data.model.FeeParameter
import com.obveno.obveno_v2.data.model.FundingFeeItemHolder
import com.obveno.obveno_v2.databinding.ViewFundingFeeItemBinding
import com.obveno.obveno_v2.util.parseToDate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class QuoteFundingFeeItemView : RelativeLayout {
    interface QuoteFundingFeeItemViewListener {
        fun onDelete(view: QuoteFundingFeeItemView);
        fun onFundingFeeItem(view: QuoteFundingFeeItemView);
        fun onStartDate(view: TextView);
        fun onEndDate(view: TextView);
    }

    /**
     * Set only through putListener; a click on any field before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: QuoteFundingFeeItemViewListener

    constructor(context: Context) : super(context) {
        binding = ViewFundingFeeItemBinding.inflate(LayoutInflater.from(getContext()), this, true)
        // Keep the inflated root as the only child
        removeAllViews()
        addView(binding.root)
        setupListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        binding = ViewFundingFeeItemBinding.inflate(LayoutInflater.from(getContext()), this, true)
        // Keep the inflated root as the only child
        removeAllViews()
        addView(binding.root)
        setupListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewFundingFeeItemBinding.inflate(LayoutInflater.from(getContext()), this, true)
        // Keep the inflated root as the only child
        removeAllViews()
        addView(binding.root)
        setupListener()
    }

    /**
     * Assigned in every constructor before setupListener runs, so the click handlers never see it
     * uninitialised.
     */
    private lateinit var binding: ViewFundingFeeItemBinding

    var selectedFundingFeeItem: FundingFeeItemHolder? = null
    var feeItem: FeeItem? = null

    fun setupListener() {
        binding.iconDelete.setOnClickListener {
            listener.onDelete(this@QuoteFundingFeeItemView);
        };
        binding.txtFundingFeeItem.setOnClickListener {
            listener.onFundingFeeItem(this@QuoteFundingFeeItemView)
        }
        binding.txtStartDate.setOnClickListener {
            // The listener receives the date field itself, and fetchStartDate reads this field's
            // text back, so whatever is written here is what gets collected.
            listener.onStartDate(it as TextView);
        }
        binding.txtEndDate.setOnClickListener {
            listener.onEndDate(it as TextView);
        }
    }

    /**
     * A null item clears selectedFundingFeeItem but leaves the previously shown texts in place.
     */
    fun setupItem(item: FundingFeeItemHolder?) {
        this.selectedFundingFeeItem = item;
        if (selectedFundingFeeItem != null) {
            binding.txtFundingFeeItem.setText(getFeeItemLabel())
            binding.txtRatePerFrequency.setText(getRatePerFrequency())
            binding.txtStartDate.setText(getStartDate())
            binding.txtEndDate.setText(getEndDate())
            // The rate override is written as "$ 12.50"; fetchRateOverride strips the "$ " again
            // when reading it back.
            if (getRateOverrideValue() != null)
                binding.etRateOverride.setText(String.format(Locale.US, "$ %.2f", getRateOverrideValue()));
            else
                binding.etRateOverride.setText("");
            // A missing daily rate or subtotal is shown as "$ 0.00" rather than left blank.
            binding.txtDailyRate.setText(String.format("$ %.2f", getDailyRate() ?: 0.0));
            binding.txtSubTotal.setText(String.format("$ %.2f", getSubTotal() ?: 0.0));
        }
    }

    fun putListener(listener: QuoteFundingFeeItemViewListener) {
        this.listener = listener;
    }


    // Enable or disable the editable fields of this item
    fun isEditEnable(isEditable: Boolean) {
        binding.txtFundingFeeItem.isEnabled = isEditable;
        binding.txtStartDate.isEnabled = isEditable;
        binding.txtEndDate.isEnabled = isEditable;
        binding.iconDelete.isEnabled = isEditable;
    }

    fun getFeeItemId(): Long? {
        // When a template is present its fee_id is returned even if null; the source's fee_item_id
        // is used only when there is no template. getSelectedFeeItem instead falls back whenever
        // fee_id is null.
        return selectedFundingFeeItem?.itemFundingTemplate?.let { template ->
            return@getFeeItemId template.fee_id
        } ?: return selectedFundingFeeItem?.itemFundingSource?.fee_item_id
    }

    fun getStartDate(): String? {
        selectedFundingFeeItem?.let {
            if (selectedFundingFeeItem?.itemFundingTemplate != null) {
                // Template items always show the shared calendar's date and never a stored
                // start_date.
                return DATE_FORMAT.format(calendar.time)
            } else {
                // Stored dates are re-parsed and shown as yyyy-MM-dd; an unparsable string yields
                // null.
                it.itemFundingSource?.start_date?.let { startDateStr ->
                    startDateStr.parseToDate()?.let { date ->
                        return DATE_FORMAT.format(date)
                    }
                }
                return null
            }
        }
        return null
    }

    fun getEndDate(): String? {
        selectedFundingFeeItem?.let {
            if (selectedFundingFeeItem?.itemFundingTemplate != null) {
                // The clone keeps the shared calendar unchanged; adding the year to it directly
                // would move every later start and end date forward by a year on each call.
                return DATE_FORMAT.format(calendar.clone().let { calendar ->
                    val cal = calendar as Calendar; cal.add(Calendar.YEAR, 1); cal.time
                })
            } else {
                it.itemFundingSource?.end_date?.let { endDateStr ->
                    endDateStr.parseToDate()?.let { date ->
                        return DATE_FORMAT.format(date)
                    }
                }
                return null
            }
        }
        return null
    }

    /// Get the ``FeeItem`` associated with the current ``selectedFundingFeeItem``.
    ///
    /// Retrieves the fee item details from ``QuoteGlobal.orgFeeItems``
    /// using ``fee_id`` or ``fee_item_id`` if available.
    ///
    /// - Returns: A ``FeeItem`` instance or `null` if not found.
    fun getSelectedFeeItem(): FeeItem? {
        // Get from itemFundingTemplate if available
        selectedFundingFeeItem?.itemFundingTemplate?.fee_id?.let { feeId ->
            return QuoteGlobal.orgFeeItems.firstOrNull { it.id == feeId }
        }

        // Fallback to itemFundingSource
        selectedFundingFeeItem?.itemFundingSource?.fee_item_id?.let { feeItemId ->
            return QuoteGlobal.orgFeeItems.firstOrNull { it.id == feeItemId }
        }

        return null
    }

    /// Get the fee item label for display purposes.
    ///
    /// Generates a formatted string containing the fee item's name and subsidy type,
    /// separated by a newline character.
    ///
    /// - Returns: A formatted string, or `null` if the fee item data is unavailable.
    fun getFeeItemLabel(): String? {
        // Returns null only when no fee item matches; a missing name or subsidy type becomes an
        // empty part, so "Care\n" is possible.
        return getSelectedFeeItem()?.let { feeItem ->
            val name = feeItem.name ?: ""
            val subsidyType = feeItem.subsidy_type?.capFirst() ?: ""
            "$name\n$subsidyType"
        }
    }

    /// Get the name of the fee item.
    ///
    /// - Returns: The name string from `FeeItem`, or `null` if unavailable.
    fun getFeeItemName(): String? {
        return getSelectedFeeItem()?.name
    }

    /// Get the subsidy type of the fee item.
    ///
    /// - Returns: The subsidy type string from `FeeItem`, or `null` if unavailable.
    fun getFeeItemSubsidyType(): String? {
        return getSelectedFeeItem()?.subsidy_type
    }

    /// Get the funding source rate override value.
    ///
    /// - Returns: The rate override value as a `Double`, or `null` if not present.
    fun getRateOverrideValue(): Double? {
        return selectedFundingFeeItem?.itemFundingSource?.rate_override
    }

    /// Determine the renewal period.
    ///
    /// If an itemFundingTemplate exists, extract the renewal period from the fee item's rate sets.
    /// Otherwise, fallback to the renewal period or frequency in `itemFundingSource`.
    ///
    /// - Returns: A string representing the renewal period, or `null` if unavailable.
    fun getRenewalPeriod(): String? {
        // Check if itemFundingTemplate exists
        if (selectedFundingFeeItem?.itemFundingTemplate != null) {
            // If the template's fee item is not found in orgFeeItems, this block is skipped and
            // the source fallbacks below apply. If it is found but has no rate string, the method
            // returns null without falling back.
            getSelectedFeeItem()?.let { feeItem ->
                val rateSetStr: String = feeItem.ratesets?.rate ?: return null

                // Decode the rate set string as a list of FeeParameter objects and extract the renewal period of the first element.
                try {
                    val gson = Gson()
                    val listType = object : TypeToken<List<FeeParameter>>() {}.type
                    // The rate string is a JSON array of FeeParameter; only its first element is
                    // read. Any decoding error is printed and the method returns null.
                    val paramsList: List<FeeParameter> = gson.fromJson(rateSetStr, listType)
                    return paramsList.firstOrNull()?.renewal_period
                } catch (e: Exception) {
                    val errorMessage = "Decoding failed: ${e.localizedMessage}"
                    println(errorMessage)
                }
                return null
            }
        }

        // Fallback to renewal_period
        selectedFundingFeeItem?.itemFundingSource?.renewal_period?.let { renewalPeriod ->
            return renewalPeriod
        }

        // Fallback to frequency
        selectedFundingFeeItem?.itemFundingSource?.frequency?.let { frequency ->
            return frequency
        }

        // If no available value, return null
        return null
    }

    /// Get the display frequency string.
    ///
    /// If an itemFundingTemplate exists, map the renewal period to a user-friendly string.
    /// Otherwise, return the stored frequency display from `itemFundingSource`.
    ///
    /// - Returns: A user-friendly string for the frequency display, or `null` if unavailable.
    fun getFrequencyDisplay(): String? {
        if (selectedFundingFeeItem?.itemFundingTemplate != null) {
            // Same lookup rules as getRenewalPeriod: an unknown fee item falls through to
            // frequency_display, but a missing rate string returns null.
            getSelectedFeeItem()?.let { feeItem ->
                val rateSetStr: String = feeItem.ratesets?.rate ?: return null
                try {
                    val gson = Gson()
                    val listType = object : TypeToken<List<FeeParameter>>() {}.type
                    val paramsList: List<FeeParameter> = gson.fromJson(rateSetStr, listType)
                    val renewalPeriod = paramsList.firstOrNull()?.renewal_period

                    // Map renewal period to a user-friendly string.
                    return when (renewalPeriod?.lowercase()) {
                        "weekly" -> "/ week"
                        "monthly" -> "/ month"
                        "quarterly" -> "/ quarter"
                        "annually" -> "/ year"
                        "daily" -> "/ day"
                        "fortnightly" -> "/ fortnight"
                        "once-off" -> ""
                        else -> null
                    }
                } catch (e: Exception) {
                    val errorMessage = "Decoding failed: ${e.localizedMessage}"
                    println(errorMessage)
                }
                return null
            }
        }

        // Fallback to the stored frequency_display value.
        return selectedFundingFeeItem?.itemFundingSource?.frequency_display
    }

    /// Get the fee rate as a numeric value.
    ///
    /// If an itemFundingTemplate exists, decode the fee rate from the first parameter of the rate sets.
    /// Otherwise, fallback to the rate stored in `itemFundingSource`.
    ///
    /// - Returns: A `Double` representing the rate, or `null` if unavailable.
    fun getRate(): Double? {
        if (selectedFundingFeeItem?.itemFundingTemplate != null) {
            // Only the first parameter's value is used; when the template's fee item is not found,
            // the stored source rate is returned instead.
            getSelectedFeeItem()?.let { feeItem ->
                val rateSetStr: String = feeItem.ratesets?.rate ?: return null
                // Decode the rate set and return the rate value
                try {
                    val gson = Gson()
                    val listType = object : TypeToken<List<FeeParameter>>() {}.type
                    val paramsList: List<FeeParameter> = gson.fromJson(rateSetStr, listType)
                    return paramsList.firstOrNull()?.value
                } catch (e: Exception) {
                    val errorMessage = "Decoding failed: ${e.localizedMessage}"
                    println(errorMessage)
                }
                return null
            }
        }
        return selectedFundingFeeItem?.itemFundingSource?.rate
    }

    /// Get the fee rate per frequency formatted as a currency string.
    ///
    /// If an itemFundingTemplate exists,
    /// extract the fee rate from the decoded rate sets and format it along with a frequency indicator based on the renewal period.
    /// Otherwise, combine the stored rate and frequency display from `itemFundingSource`.
    ///
    /// - Returns: A formatted string, or `null` if unavailable.
    fun getRatePerFrequency(): String? {
        if (selectedFundingFeeItem?.itemFundingTemplate != null) {
            getSelectedFeeItem()?.let { feeItem ->
                val rateSetStr: String = feeItem.ratesets?.rate ?: return null
                try {
                    val gson = Gson()
                    val listType = object : TypeToken<List<FeeParameter>>() {}.type
                    val paramsList: List<FeeParameter> = gson.fromJson(rateSetStr, listType)
                    // An empty array gives null, but a first element with no value is shown as "$
                    // 0.00". For example, [{"value":12.5,"renewal_period":"Weekly"}] gives "$
                    // 12.50/week"; the period match ignores case.
                    val firstParam = paramsList.firstOrNull() ?: return null
                    val rate = firstParam.value ?: 0.0
                    val renewalPeriod = firstParam.renewal_period
                    return when (renewalPeriod?.lowercase(Locale.getDefault())) {
                        "fortnightly" -> String.format(Locale.US, "$ %.2f/fortnight", rate)
                        "monthly" -> String.format(Locale.US, "$ %.2f/month", rate)
                        "quarterly" -> String.format(Locale.US, "$ %.2f/quarter", rate)
                        "annually" -> String.format(Locale.US, "$ %.2f/year", rate)
                        "weekly" -> String.format(Locale.US, "$ %.2f/week", rate)
                        "daily" -> String.format(Locale.US, "$ %.2f/day", rate)
                        "once-off" -> String.format(Locale.US, "$ %.2f", rate)
                        else -> null
                    }
                } catch (e: Exception) {
                    val errorMessage = "Decoding failed: ${e.localizedMessage}"
                    println(errorMessage)
                }
                return null
            }
        }
        selectedFundingFeeItem?.itemFundingSource?.let { source ->
            val formattedRate = String.format(Locale.US, "$ %.2f", source.rate ?: 0.0)
            val freqDisplay = source.frequency_display ?: ""
            return formattedRate + freqDisplay
        }
        return null
    }

    /// Get the daily rate from itemFundingSource
    ///
    /// - Returns: A `Double` representing the daily rate, or `null` if unavailable.
    fun getDailyRate(): Double? {
        return selectedFundingFeeItem?.itemFundingSource?.daily_rate
    }

    /// Get the subtotal.
    ///
    /// - Returns: A `Double` representing the subTotal, or `null` if unavailable.
    fun getSubTotal(): Double? {
        return selectedFundingFeeItem?.itemFundingSource?.subtotal
    }

    /// Get the billing category ID.
    ///
    /// - Returns: The billing category ID as a `Long`, or `null` if unavailable.
    fun getBillingCategoryId(): Long? {
        // Unlike getFeeItemId, a null template value here still falls back to the source value.
        return selectedFundingFeeItem?.itemFundingTemplate?.billing_category_id
            ?: selectedFundingFeeItem?.itemFundingSource?.billing_category_id
    }


    /// Get the fee type.
    ///
    /// - Returns: A `String` representing the fee type, or `null` if unavailable.
    fun getFeeType(): String? {
        return selectedFundingFeeItem?.itemFundingTemplate?.type
            ?: selectedFundingFeeItem?.itemFundingSource?.fee_type
    }


    fun fetchRateOverride(): Double? {
        // A null text becomes the string "null", which the filter below reduces to empty, so the
        // method returns null.
        var value = binding.etRateOverride.text?.trim().toString()
        // Remove all non-numeric characters except decimal point
        value = value.replace("[^0-9.]".toRegex(), "")
        // Stripping drops the sign and any thousands separators: "$ -1,250.5" becomes "1250.5".
        // Text with two dots, such as "1.2.3", gives null.
        return if (value.isEmpty()) null else value.toDoubleOrNull()
    }

    fun fetchStartDate(): String {
        return "${binding.txtStartDate.text}";
    }

    fun fetchEndDate(): String {
        return "${binding.txtEndDate.text}"
    }


    /// Capitalize the first character of a string.
    fun String.capFirst(): String {
        // Only a lowercase first character changes, so "subsidised" becomes "Subsidised". This is
        // a member extension and is usable only inside this class.
        return replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
    }

    companion object {
        /**
         * Created once when the class loads and shared by every instance, so all template items
         * show the same start date: the moment of first use, not the time of each call.
         */
        val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        /**
         * Shared by all instances. SimpleDateFormat keeps mutable state, so calls belong on one
         * thread. Locale.UK keeps the output digits independent of the device locale.
         */
        private val DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
    }
}
