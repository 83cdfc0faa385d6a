/*
 * Shows a full-width dialog that collects free text and a choice from a spinner, then hands both
 * to a listener supplied by the caller. The caller must call updateFields and setListener before
 * the dialog starts, because onStart builds the spinner from that list and wires the buttons to
 * that listener. Both are lateinit, so an unset one throws when first read. The hide flag is read
 * only in onStart, so changing it later takes effect on the next start.
 */
package com.obveno.obveno_v2.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.DialogDeleteCaseNoteBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.hideKeyboard
import com.obveno.obveno_v2.util.show

class CaseNoteDeleteDialog : DialogFragment() {

    /**
     * Read only in initializeViews; hideCancellationReason sets the same flag.
     */
    var isCancellationReasonHidden: Boolean = false

    private lateinit var binding: DialogDeleteCaseNoteBinding
    private lateinit var items: ArrayList<String>

    private lateinit var listener: DeleteCaseNoteListener

    interface DeleteCaseNoteListener {
        fun onButtonClick(dialog: CaseNoteDeleteDialog, value: String, cancellationReason: String)
        fun onClose(dialog: CaseNoteDeleteDialog)
        /**
         * Both button handlers use this activity to hide the keyboard before calling back.
         */
        fun getActivity(): AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogDeleteCaseNoteBinding.inflate(inflater, container, false)
        setupColors()
        return binding.root
    }

    private fun setupColors() {
        (binding.contDialogHeader.background as GradientDrawable).apply {
            setColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.contDialogHeader.background = this
        }
        (binding.btnField.background as GradientDrawable).apply {
            setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
            binding.btnField.background = this
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(activity!!, R.style.DialogInterstitialTheme).apply {
            this.window?.setWindowAnimations(R.style.DialogThemeAnimation)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
        val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window?.setLayout(width, height)
        // Runs on every start, so the adapter and click handlers are rebuilt each time the dialog
        // becomes visible again.
        initializeViews()
    }

    private fun initializeViews() {
        if (isCancellationReasonHidden) {
            binding.cancellationReasonLayout.gone()
        } else {
            binding.cancellationReasonLayout.show()
        }

        context!!.let {
            val spAdapter = ArrayAdapter(it, R.layout.spinner_item, items)
            spAdapter.setDropDownViewResource(R.layout.spinner_item_drop_down)
            binding.spField.adapter = spAdapter
        }
        binding.btnField.setOnClickListener {
            if (binding.btnField.text.isNotEmpty()) {
                listener.getActivity().hideKeyboard(this)
                // Sends the typed text as value and the spinner's current item as the reason, even
                // when the reason layout is hidden.
                listener.onButtonClick(this, binding.etField.text.toString(), binding.spField.selectedItem.toString())
            }
        }
        binding.btnClose.setOnClickListener {
            listener.getActivity().hideKeyboard(this)
            listener.onClose(this)
        }
    }

    /**
     * Keeps this list reference as the spinner's data, so it must be set before onStart.
     */
    fun updateFields(items: ArrayList<String>) {
        this.items = items
    }

    fun setListener(listener: DeleteCaseNoteListener) {
        this.listener = listener
    }

    /**
     * Has the same effect as assigning isCancellationReasonHidden directly.
     */
    fun hideCancellationReason(isHidden: Boolean) {
        this.isCancellationReasonHidden = isHidden
    }
}
