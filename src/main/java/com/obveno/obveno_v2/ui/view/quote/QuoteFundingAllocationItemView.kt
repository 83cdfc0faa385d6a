/*
 * A RelativeLayout row that shows and edits one funding allocation of a quote. setupItem copies
 * values from an AllocationItemHolder into the bound widgets, taking each shared field from the
 * template item when one is present and otherwise from the funding source item, while the two
 * budget amounts prefer the matching entry in the quote's funding source summary. Taps on delete,
 * budget inclusion and allocation category go to a listener set through putListener. The fetch
 * methods read user edits back, turning percentage text into fractions and display labels into
 * inclusion codes.
 */
package com.obveno.obveno_v2.ui.view.quote

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.obveno.obveno_v2.data.model.Allocation
import com.obveno.obveno_v2.data.model.AllocationItemHolder
import com.obveno.obveno_v2.databinding.ViewFundingAllocationItemBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class QuoteFundingAllocationItemView : RelativeLayout {
    var selectedAllocation: Allocation? = null


    companion object {
        val calendar = Calendar.getInstance().clone() as Calendar
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
    }


    /**
     * Source for every get method below; stays null until setupItem is called, and while null all
     * of them return null.
     */
    var selectedAllocationItem : AllocationItemHolder?  = null
    private lateinit var binding: ViewFundingAllocationItemBinding
    private lateinit var listener: QuoteFundingAllocationItemViewListener

    //Inflate Layout
    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToParent true already adds the layout root to this view;
        // removeAllViews then addView leaves that root as the only child.
        binding = ViewFundingAllocationItemBinding.inflate(inflater, this, true)
        this.removeAllViews()
        this.addView(binding.root)

        // Only registers click handlers; the listener itself is read when a click fires, not here.
        setupListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = ViewFundingAllocationItemBinding.inflate(inflater, this, true)
        this.removeAllViews()
        this.addView(binding.root)
        setupListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = ViewFundingAllocationItemBinding.inflate(inflater, this, true)
        this.removeAllViews()
        this.addView(binding.root)
        setupListener()
    }

    /**
     * Must be called before the user can tap the row, because the click handlers read the lateinit
     * listener and Kotlin throws UninitializedPropertyAccessException if it was never assigned.
     */
    fun putListener(listener: QuoteFundingAllocationItemViewListener) {
        this.listener = listener
    }

    //==============================================================================================
    // Setup Listener
    //==============================================================================================
    private fun setupListener()
    {
        // Each callback passes this row, so one listener can serve many rows and tell them apart.
        binding.iconDelete.setOnClickListener { listener.onDelete(this) }
        binding.txtBudgetInclusion.setOnClickListener { listener.onBudgetInclusion(this) }
        binding.txtAllocationCategory.setOnClickListener { listener.onAllocation(this) }
        binding.iconDelete.setOnClickListener() { listener.onDelete(this) }
    }

    //==============================================================================================
    // Set Fields
    //============================================-==================================================
    fun setAllocation(name: String?){
        binding.txtAllocationCategory.setText(name)
    }

    fun setBudgetInclusion(name: String){
        binding.txtBudgetInclusion.setText(name)
    }

    //==============================================================================================
    // Setup Item
    //==============================================================================================
    fun setupItem(item: AllocationItemHolder?)
    {
        selectedAllocationItem = item
        // A null item leaves every widget showing whatever it held before.
        if(selectedAllocationItem!=null){
            binding.txtAllocationCategory.setText(getAllocationName())
            if(getAllocationPercentage() != null)
            {
                // Stored as a fraction and shown as a percent with two decimals, e.g. 0.125
                // becomes "12.50"; Locale.US keeps a dot separator, since fetchPercentAllocation
                // strips any other character and would read "12,50" as 1250.
                binding.etPercentAllocation.setText(String.format(Locale.US, "%.2f",getAllocationPercentage()!!*100))
            }else{
                binding.etPercentAllocation.setText("")
            }

            // A missing lock flag shows as unchecked.
            binding.isLocked.isChecked = getIsLocked() ?: false
            if(getCoContributionPercentage()!=null)
            {
                binding.etPercentCoContribution.setText("${String.format(Locale.US, "%.2f",getCoContributionPercentage()!!*100)}")
            }else{
                binding.etPercentCoContribution.setText("")
            }

            // Turns the stored inclusion code into the label that fetchBudgetInclusion maps back,
            // so both lists must match exactly; a code not listed here leaves the previous label
            // in place.
            when(getBudgetInclusion()){
                "primary_subsidy" -> {
                    binding.txtBudgetInclusion.setText("Primary Subsidy Only")
                }
                "supplement" -> {
                    binding.txtBudgetInclusion.setText("Supplements Only")
                }
                "primary_subsidy,supplement" -> {
                    binding.txtBudgetInclusion.setText("Both Primary Subsidy and Supplements")
                }
                "primary_subsidy,supplement,others" -> {
                    binding.txtBudgetInclusion.setText("All")
                }
                "others" -> {
                    binding.txtBudgetInclusion.setText("Others")
                }
            }
            // Missing amounts show as "$ 0.00"; these calls use the default locale, unlike the
            // editable percentage fields.
            binding.txtAmountAllocation.setText("$ ${String.format("%.2f",getAllocatedBudgetAmount() ?: 0.0)}")
            binding.txtAmountCoContribution.setText("$ ${String.format("%.2f",getAllocatedCoContributionAmount() ?: 0.0)}")
            binding.txtActualAmountCoContribution.setText("$ ${String.format("%.2f",getActualCoContributionAmount() ?: 0.0)}")

            // A missing service percent shows "0.00", whereas the editable percentage fields go
            // blank.
            if(getServiceAllocatedBudgetPercent() != null)
            {
                binding.txtPercentBudgetForService.setText("${String.format("%.2f",getServiceAllocatedBudgetPercent()!!*100)}")
            }else{
                binding.txtPercentBudgetForService.setText("0.00")
            }
            binding.txtAmountBudgetPerService.setText("$ ${String.format("%.2f",getServiceAllocatedBudgetAmount() ?: 0.0)}")
            binding.txtAmountCoContributionForService.setText("$ ${String.format("%.2f",getServiceAllocatedCoContributionAmount() ?: 0.0)}")
        }
    }

    fun isAllocationEditable(isEditable: Boolean)
    {
        binding.txtAllocationCategory.isEnabled = isEditable
    }
    fun isLockedEditable(isEditable: Boolean)
    {
        // Reads the lock state from the held item, not the checkbox, so only rows loaded as locked
        // have their fields toggled; the delete icon is toggled for every row.
        if(getIsLocked()==true){
            binding.txtAllocationCategory.isEnabled = isEditable
            binding.isLocked.isEnabled = isEditable
            binding.txtBudgetInclusion.isEnabled = isEditable
            binding.etPercentAllocation.isEnabled = isEditable
            binding.etPercentCoContribution.isEnabled = isEditable
        }
        binding.iconDelete.isEnabled = isEditable
    }

    /**
     * The template item wins whenever it is present, even when its field is null; e.g. a template
     * with a null category id returns null without looking at the funding source.
     */
    fun getAllocationCategoryId(): Long? {
        selectedAllocationItem?.itemFundingTemplate?.let {
            return it.allocation_category_id
        }
        selectedAllocationItem?.itemFundingSource?.let {
            return it.allocation_category_id
        }
        return null
    }

    fun getAllocationName(): String? {
        selectedAllocationItem?.itemFundingTemplate?.let {
            return it.allocation_category_name
        }
        selectedAllocationItem?.itemFundingSource?.let {
            return it.allocation_category_name
        }
        return null
    }

    fun getAllocationPercentage(): Double? {
        selectedAllocationItem?.itemFundingTemplate?.let {
            return it.allocated_budget_percent
        }
        selectedAllocationItem?.itemFundingSource?.let {
            return it.allocated_budget_percent
        }
        return null
    }

    fun getIsLocked(): Boolean? {
        selectedAllocationItem?.itemFundingTemplate?.let {
            return it.is_locked
        }
        selectedAllocationItem?.itemFundingSource?.let {
            return it.is_locked
        }
        return null
    }

    fun getBudgetInclusion(): String? {
        selectedAllocationItem?.itemFundingTemplate?.let {
            return it.budget_inclusions
        }
        selectedAllocationItem?.itemFundingSource?.let {
            return it.budget_inclusions
        }
        return null
    }

    /**
     * Read only from the funding source, so a row backed by a template alone shows a blank
     * co-contribution.
     */
    fun getCoContributionPercentage(): Double? {
        selectedAllocationItem?.itemFundingSource?.let {
            return it.allocated_co_contribution_percent
        }
        return null
    }

    fun getAllocatedBudgetAmount(): Double? {

        // Finds the quote's funding source summary whose id equals this item's funding_id, then
        // the allocation in it with the same category id.
        val summaryForFs = selectedAllocationItem?.itemQuote?.funding_sources?.funding_sources?.firstOrNull { it.id ==selectedAllocationItem?.itemFundingSource?.funding_id }
        val serviceBudgetStack = summaryForFs?.data?.funding_allocations?.firstOrNull { it.allocation_category_id == selectedAllocationItem?.itemFundingSource?.allocation_category_id }

        // Falls back to the funding source's own amount when either lookup finds nothing or the
        // summary amount is null.
        return if(serviceBudgetStack?.allocated_budget_amount !=null){ serviceBudgetStack.allocated_budget_amount}else{ selectedAllocationItem?.itemFundingSource?.allocated_budget_amount}
    }

    fun getAllocatedCoContributionAmount(): Double? {
        selectedAllocationItem?.itemFundingSource?.let {
            return it.allocated_co_contribution_amount
        }
        return null
    }

    fun getActualCoContributionAmount(): Double? {
        selectedAllocationItem?.itemFundingSource?.let {
            return it.actual_co_contribution_amount
        }
        return null
    }

    fun getServiceAllocatedBudgetPercent(): Double? {
        selectedAllocationItem?.itemFundingSource?.let {
            return it.service_allocated_budget_percent
        }
        return null
    }

    fun getServiceAllocatedBudgetAmount(): Double? {
        // Same two-step lookup as getAllocatedBudgetAmount, taking the per-service amount instead.
        val summaryForFs = selectedAllocationItem?.itemQuote?.funding_sources?.funding_sources?.firstOrNull { it.id ==selectedAllocationItem?.itemFundingSource?.funding_id }
        val serviceBudgetStack = summaryForFs?.data?.funding_allocations?.firstOrNull { it.allocation_category_id == selectedAllocationItem?.itemFundingSource?.allocation_category_id }

        // Summary value first, then the funding source's own per-service amount.
        return if(serviceBudgetStack?.service_allocated_budget_amount !=null){ serviceBudgetStack.service_allocated_budget_amount}else{ selectedAllocationItem?.itemFundingSource?.service_allocated_budget_amount}
    }

    fun getServiceAllocatedCoContributionAmount(): Double? {
        selectedAllocationItem?.itemFundingSource?.let {
            return it.service_allocated_co_contribution_amount
        }
        return null
    }

    fun fetchPercentAllocation():Double?
    {
        binding.etPercentAllocation.text?.let {
            var floatStr = it.toString().trim()
            // Keeps only digits and dots, so a sign, percent mark or spaces are dropped: "-12.5 %"
            // becomes "12.5".
            floatStr = floatStr.replace(Regex("[^0-9.]"), "")
            if(floatStr.isEmpty()){
                return null
            }else{
                // Text that is still not a number after stripping, such as "1.2.3", gives null.
                val floatValue = floatStr?.toDoubleOrNull() ?: return null
                // Converts the shown percent back to the fraction setupItem displayed, e.g.
                // "12.50" becomes 0.125.
                return floatValue/100
            }
        }
        return null
    }

    fun fetchPercentCoContri():Double?
    {
        binding.etPercentCoContribution.text?.let {
            var floatStr = it.toString().trim()
            // Same cleaning as fetchPercentAllocation: only digits and dots are kept before
            // parsing.
            floatStr = floatStr.replace(Regex("[^0-9.]"), "")
            return if(floatStr.isEmpty()){
                null
            }else{
                val floatValue = floatStr?.toDoubleOrNull() ?: return null
                // Returns a fraction, e.g. "40" becomes 0.4.
                floatValue/100
            }
        }
        return null
    }
    fun fetchBudgetInclusion():String?
    {
        // Matches the displayed label exactly; any other text, including an empty label, gives
        // null.
        return when(binding.txtBudgetInclusion.text.toString()){
            "Primary Subsidy Only" -> {
                "primary_subsidy"
            }
            "Supplements Only" -> {
                "supplement"
            }
            "Both Primary Subsidy and Supplements" -> {
                "primary_subsidy,supplement"
            }
            "All" -> {
                "primary_subsidy,supplement,others"
            }
            "Others" -> {
                "others"
            }
            else -> {
                null
            }
        }
    }

    fun fetchIsLock():Boolean{
        // Reads the checkbox as the user left it, which can differ from the lock flag of the held
        // item.
        return binding.isLocked.isChecked
    }


    /**
     * Callbacks for taps on the row; each receives the row so the caller can read or change it.
     */
    interface QuoteFundingAllocationItemViewListener {
        fun onDelete(view: QuoteFundingAllocationItemView)
        fun onBudgetInclusion(view: QuoteFundingAllocationItemView)
        fun onAllocation(view: QuoteFundingAllocationItemView)
    }
}
