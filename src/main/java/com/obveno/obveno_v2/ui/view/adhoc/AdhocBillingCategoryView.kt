/*
 * Shows one billing category as a row holding its name, reference code and effective dates, plus a
 * checkbox that marks whether the category is applied. Each constructor inflates the layout and
 * hooks the checkbox to isChecked. updateView then fills the row from a BillingCategory and sets
 * whether the checkbox may be changed. Callers read the choice from isChecked.
 */
package com.obveno.obveno_v2.ui.view.adhoc

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obveno.obveno_v2.data.model.BillingCategory
import com.obveno.obveno_v2.databinding.ViewAdhocBillingCategoryBinding
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.formatTo

class AdhocBillingCategoryView: LinearLayout {
    private lateinit var binding: ViewAdhocBillingCategoryBinding
    var billingCategory: BillingCategory? = null

    constructor(context: Context) : super(context) {
        // Inflating with attach set to true already adds the root, so the following removeAllViews
        // and addView leave a single copy.
        binding = ViewAdhocBillingCategoryBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()

        addView(binding.root)
        addListiner()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewAdhocBillingCategoryBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()

        addView(binding.root)
        addListiner()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = ViewAdhocBillingCategoryBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)

        addListiner()
    }

    /**
     * Mirrors the checkbox; it is set both by the change listener and directly in updateView.
     */
    var isChecked = false

    fun addListiner() {
        binding.cbStatus.setOnCheckedChangeListener { compoundButton, isCheck ->
            isChecked = isCheck
        }
    }

    fun updateView(bc: BillingCategory, canEdit: Boolean) {
        billingCategory = bc
        binding.etBillingCategoryName.setText(bc.name)
        binding.etBillingCategoryReferenceCode.setText(bc.organisation_reference)

        // A missing date is shown as a single space.
        binding.etBillingCategoryEffectiveFrom.setText(bc.effective_from?.formatTo(DateUtil.DATE_FORMAT_DD_MM_YYYY) ?: " ")
        binding.etBillingCategoryEffectiveTo.setText(bc.effective_to?.formatTo(DateUtil.DATE_FORMAT_DD_MM_YYYY) ?: " ")

        // Only a value of 1 counts as applied; the status text is set only here, so later taps on
        // the checkbox change isChecked but not the label.
        if (bc.is_active_by_default == 1) {
            binding.cbStatus.isChecked = true
            isChecked = true
            binding.txtStatusBillingCategory.setText("Applied")
        } else {
            binding.cbStatus.isChecked = false
            isChecked = false
            binding.txtStatusBillingCategory.setText("Not Applied")
        }

        // Without edit rights the checkbox is disabled and the status text is greyed.
        if (!canEdit) {
            binding.cbStatus.isEnabled = false
            binding.txtStatusBillingCategory.setTextColor(Color.LTGRAY)
        } else {
            binding.cbStatus.isEnabled = true
            binding.txtStatusBillingCategory.setTextColor(Color.BLACK)
        }
    }
}
