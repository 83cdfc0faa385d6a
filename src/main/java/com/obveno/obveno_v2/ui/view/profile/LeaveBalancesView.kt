/*
 * Shows one leave balance row from a LeaveRule. setLeaveBalance stores the rule and immediately
 * copies its fields into the row's text views.
 */
package com.obveno.obveno_v2.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obveno.obveno_v2.data.model.LeaveRule
import com.obveno.obveno_v2.databinding.ViewLeaveBalancesRowBinding

class LeaveBalancesView : ConstraintLayout {
    private lateinit var binding: ViewLeaveBalancesRowBinding

    constructor (context: Context) : super (context) {
        // Inflation attaches the layout. removeAllViews followed by addView leaves binding.root as
        // the single child.
        binding = ViewLeaveBalancesRowBinding.inflate (LayoutInflater.from (context), this, true)
        removeAllViews()
        addView (binding.root)
    }

    constructor (context: Context, attrs: AttributeSet?) : super (context, attrs) {
        binding = ViewLeaveBalancesRowBinding.inflate (LayoutInflater.from (context), this, true)
        removeAllViews()
        addView (binding.root)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super (context, attrs, defStyleAttr) {
        binding = ViewLeaveBalancesRowBinding.inflate (LayoutInflater.from (context), this, true)
        removeAllViews()
        addView (binding.root)
    }

    private var leaveRule: LeaveRule? = null

    fun setLeaveBalance (leaveRule: LeaveRule) {
        this.leaveRule = leaveRule
        updateView()
    }

    private fun updateView() {
        binding.txtLeaveRule.text = leaveRule?.leaveRule
        // Formats to two decimals in the default locale, so 7.5 shows as 7.50. A null value is
        // printed as null by the formatter.
        binding.txtProrata.text = String.format ("%.2f", leaveRule?.prorata)
        binding.txtEntitlement.text = String.format ("%.2f", leaveRule?.entitlement)
        binding.txtUnit.text = leaveRule?.unit
        // The as-at date is shown exactly as stored, with no parsing.
        binding.txtAsAtDate.text = leaveRule?.dateLastEntitlement
    }
}
