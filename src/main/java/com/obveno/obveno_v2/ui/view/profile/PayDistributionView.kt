/*
 * Shows one pay distribution entry with its pay method, type, sequence and bank details, plus an
 * edit icon. setPayDistribution stores the entry and refreshes every field. setListener makes the
 * edit icon hand the stored entry back to the listener.
 */
package com.obveno.obveno_v2.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obveno.obveno_v2.data.model.PayDistribution
import com.obveno.obveno_v2.databinding.ViewPayDistributionBinding

class PayDistributionView : ConstraintLayout {
    private var payDistribution: PayDistribution? = null
    /**
     * Not lateinit, because each constructor assigns it, as Kotlin requires of a non-null var with
     * no initializer.
     */
    private var binding: ViewPayDistributionBinding

    constructor (context: Context) : super (context) {
        // Inflation attaches the layout. removeAllViews followed by addView leaves binding.root as
        // the single child.
        binding = ViewPayDistributionBinding.inflate (LayoutInflater.from (context), this, true)
        removeAllViews()
        addView (binding.root)
    }

    constructor (context: Context, attrs: AttributeSet?) : super (context, attrs) {
        binding = ViewPayDistributionBinding.inflate (LayoutInflater.from (context), this, true)
        removeAllViews()
        addView (binding.root)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super (context, attrs, defStyleAttr) {
        binding = ViewPayDistributionBinding.inflate (LayoutInflater.from (context), this, true)
        removeAllViews()
        addView (binding.root)
    }

    fun setPayDistribution (payDistribution: PayDistribution) {
        this.payDistribution = payDistribution
        updateView()
    }

    interface Listener {
        fun onEdit (payDistribution: PayDistribution)
    }

    private lateinit var listener: Listener

    fun setListener (listener: Listener) {
        this.listener = listener
        updateListeners()
    }

    /**
     * Called only after the listener is assigned, so a tap never meets an uninitialised listener.
     * With no entry set, the tap is ignored.
     */
    private fun updateListeners() {
        binding.iconEdit.setOnClickListener {
            payDistribution?.let { listener.onEdit(it) }
        }
    }

    private fun updateView() {
        binding.txtPayMethod.text = payDistribution?.payMethod
        binding.txtDistributionType.text = payDistribution?.payDistributionType
        // toString on the nullable result gives the text null when no entry is set or sequenceNo
        // is null.
        binding.txtSequence.text = payDistribution?.sequenceNo.toString()
        binding.txtBSB.text = payDistribution?.bsbCode
        binding.txtAccountNumber.text = payDistribution?.accountNumber
        binding.txtAccountName.text = payDistribution?.accountName
        binding.txtReference.text = payDistribution?.referenceNo
    }
}
