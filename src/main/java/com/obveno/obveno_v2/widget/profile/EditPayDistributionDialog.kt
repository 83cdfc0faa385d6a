/*
 * Edits one PayDistribution record in a dialog and hands the edited record back through a
 * Listener. Callers must call updateFields and setListener before the view is created:
 * onCreateView reads color and payDistribution to tint controls, fill the text fields and
 * preselect the spinners, and the lateinit listener is used by every button and cancel path.
 * onStart wires the buttons. Confirm writes the form back into the same PayDistribution instance,
 * switches to the loading state and calls onButtonClick, leaving the caller to call
 * updateLoading(false) or dismiss. Each cancel path reports onClose.
 */
package com.obveno.obveno_v2.widget.profile

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.payroll_metrics.DistributionTypes
import com.obveno.obveno_v2.data.enums.payroll_metrics.PayMethods
import com.obveno.obveno_v2.data.model.PayDistribution
import com.obveno.obveno_v2.databinding.DialogEditPayDistributionBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show

class EditPayDistributionDialog : DialogFragment() {

    private lateinit var binding : DialogEditPayDistributionBinding
    private lateinit var listener: Listener
    private var payDistribution: PayDistribution? = null
    /**
     * Must be a string that Color.parseColor accepts, or setupColors throws
     * IllegalArgumentException.
     */
    private lateinit var color : String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)

        binding = DialogEditPayDistributionBinding.inflate(inflater, container, false)

        setupColors()
        setupLabels()
        setupSpinners()

        return binding.root
    }

    private fun setupSpinners(){
        val payMethodList = arrayListOf<String>()

        PayMethods.values().forEach {
            payMethodList.add(it.display)
        }

        val payMethodAdapter = ArrayAdapter(context!!, R.layout.spinner_item, payMethodList)
        payMethodAdapter.setDropDownViewResource(R.layout.spinner_item_drop_down)
        binding.spPaymentMethod.adapter = payMethodAdapter


        // indexOf gives -1 when the stored value is null or not a display string. Index 0 is the
        // spinner's default, so only later matches need setSelection. For example, a payMethod
        // equal to the third PayMethods display string gives index 2, which is then selected.
        if (payMethodList.indexOf(payDistribution?.payMethod) > 0) {
            binding.spPaymentMethod.setSelection(payMethodList.indexOf(payDistribution?.payMethod))
        }


        val distributionTypeList = arrayListOf<String>()

        DistributionTypes.values().forEach {
            distributionTypeList.add(it.display)
        }

        val distributionTypeAdapter =
            ArrayAdapter(context!!, R.layout.spinner_item, distributionTypeList)
        distributionTypeAdapter.setDropDownViewResource(R.layout.spinner_item_drop_down)
        binding.spDistributionType.adapter = distributionTypeAdapter

        // This uses the same matching rule as the payment method spinner, applied to the
        // DistributionTypes display strings.
        if (distributionTypeList.indexOf(payDistribution?.payDistributionType) > 0){
            binding.spDistributionType.setSelection(distributionTypeList.indexOf(payDistribution?.payDistributionType))
        }
    }

    private fun setupLabels(){
        binding.etSequence.setText(payDistribution?.sequenceNo.toString())
        binding.etBSB.setText(payDistribution?.bsbCode)
        binding.etAccountNumber.setText(payDistribution?.accountNumber)
        binding.etAccountName.setText(payDistribution?.accountName)
        binding.etReference.setText(payDistribution?.referenceNo)
    }

    private fun setupListeners(){

        binding.contCancel.setOnClickListener {
            // While toggleCancelable(false) is in effect, tapping cancel does nothing, so the
            // dialog stays open.
            if (isCancelable){
                listener.onClose(this)
                dismissAllowingStateLoss()
            }
        }

        binding.btnCTA.setOnClickListener {
           if (payDistribution != null){
               payDistribution!!.payMethod = binding.spPaymentMethod.selectedItem.toString()
               payDistribution!!.payDistributionType = binding.spDistributionType.selectedItem.toString()
               // Blank or non-numeric input keeps the previous sequence number. For example, "3"
               // stores 3, while "" or "abc" leaves it unchanged.
               payDistribution!!.sequenceNo = binding.etSequence.text.toString().toIntOrNull() ?: payDistribution!!.sequenceNo
               payDistribution!!.bsbCode = binding.etBSB.text.toString()
               payDistribution!!.accountNumber = binding.etAccountNumber.text.toString()
               payDistribution!!.accountName = binding.etAccountName.text.toString()
               payDistribution!!.referenceNo = binding.etReference.text.toString()

               // Hiding the button stops repeat taps until the caller restores it with
               // updateLoading(false).
               updateLoading(true)
               // The listener receives the same object passed to updateFields, now modified in
               // place.
               listener.onButtonClick(this, payDistribution!!)
           }
        }
    }


    fun updateLoading(isLoading: Boolean = false) {
        if (isLoading) {
            binding.pbLoading.show()
            binding.btnCTA.gone()
        } else {
            binding.pbLoading.gone()
            binding.btnCTA.show()
        }
    }

    private fun setupColors(){
        binding.iconArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.txtCancel.setTextColor(Color.parseColor(color))

        // The cast requires the button's background to be a GradientDrawable, otherwise a
        // ClassCastException is thrown.
        val btnFieldDrawable = binding.btnCTA.background as GradientDrawable
        btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnCTA.background = btnFieldDrawable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached when the dialog is built.
        return Dialog(activity!!, R.style.DialogInterstitialTheme).apply {
            if (window != null)
                window!!.setWindowAnimations(R.style.DialogThemeAnimation)
        }
    }

    override fun onStart() {
        super.onStart()

        // The dialog spans the full screen width, and its height follows its content.
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Listeners are wired in onStart, so they are set again each time the dialog starts,
        // replacing the earlier ones.
        setupListeners()
    }

    fun setListener(listener: Listener){
        this.listener = listener
    }

    fun updateFields(color: String, payDistribution: PayDistribution){
        this.color = color
        this.payDistribution = payDistribution
    }

    fun toggleCancelable(isCancelable: Boolean){
        this.isCancelable = isCancelable
    }

    interface Listener{
        fun onButtonClick(dialog: EditPayDistributionDialog, payDistribution: PayDistribution)
        fun onClose(dialog: EditPayDistributionDialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or an outside tap that cancels the dialog reports onClose, just as the cancel
        // button does.
        listener.onClose(this)
    }

}
