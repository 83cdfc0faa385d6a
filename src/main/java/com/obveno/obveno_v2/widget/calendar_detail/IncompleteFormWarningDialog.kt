/*
 * Shows a full-width warning about an incomplete form with three choices (complete the form, check
 * out anyway, or cancel) and reports the choice to a Listener. The caller must call updateFields
 * and setListener before the dialog is shown: onCreateView tints the view from the stored colour,
 * and every click or cancel calls the listener. onStart picks the message and button set from
 * forceCompleteForm and then attaches the click handlers, so a change passed to updateFields only
 * shows up when the dialog next starts.
 */
package com.obveno.obveno_v2.widget.calendar_detail

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.DialogCalendarFormWarningBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show

class IncompleteFormWarningDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, so setupColors and onStart can only run after inflation.
     */
    private lateinit var binding: DialogCalendarFormWarningBinding
    private lateinit var listener: Listener
    private lateinit var color: String
    /**
     * Nullable, but onStart tests it with == true, so null counts as false and the optional button
     * stays visible.
     */
    private var forceCompleteForm: Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding =
            DialogCalendarFormWarningBinding.inflate(inflater, container, false)
        setupColors()

        return binding.root
    }

    private fun setupListeners() {

        // Each choice notifies the listener before it dismisses the dialog. A plain dismissal does
        // not go through onCancel, so onClose fires only once for the cancel row.
        binding.contCancel.setOnClickListener {
            listener.onClose(this)
            dismissAllowingStateLoss()
        }

        binding.btnCompleteForm.setOnClickListener {
            listener.onCompleteFormClicked(this)
            dismissAllowingStateLoss()
        }

        binding.btnCheckoutAnyway.setOnClickListener {
            listener.onCheckoutAnywayClicked(this)
            dismissAllowingStateLoss()
        }
    }

    private fun setupColors() {

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, for
        // example anything other than a form such as "#RRGGBB". If updateFields has not run,
        // reading the lateinit color throws instead.
        binding.iconArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.txtCancel.setTextColor(Color.parseColor(color))

        // The cast assumes the button's layout background is a GradientDrawable. Any other
        // drawable type throws ClassCastException.
        val btnFieldDrawable = binding.btnCompleteForm.background as GradientDrawable
        btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnCompleteForm.background = btnFieldDrawable

        val btnFieldDrawable1 = binding.btnCheckoutAnyway.background as GradientDrawable
        btnFieldDrawable1.setColor(Color.LTGRAY)
        binding.btnCheckoutAnyway.background = btnFieldDrawable1
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = Dialog(activity!!, R.style.DialogInterstitialTheme)
        dialog.window?.setWindowAnimations(R.style.DialogThemeAnimation)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // When the form is forced, the check-out-anyway path is hidden and the stricter message is
        // shown, which leaves only completing the form or cancelling.
        if (forceCompleteForm == true) {
            binding.btnCheckoutAnyway.gone()
            binding.txtStopTracking.text = getString(R.string.str_incomplete_form_details_force)
        } else {
            binding.btnCheckoutAnyway.show()
            binding.txtStopTracking.text = getString(R.string.str_incomplete_form_details)
        }

        setupListeners()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun updateFields(color: String, forceCompleteForm: Boolean) {
        this.color = color
        this.forceCompleteForm = forceCompleteForm
    }

    /**
     * Runs on back press or an outside touch, not on the button dismissals above, so the listener
     * gets onClose for those cases as well.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onClose(this)
    }

    interface Listener {
        fun onCompleteFormClicked(dialog: IncompleteFormWarningDialog)
        fun onCheckoutAnywayClicked(dialog: IncompleteFormWarningDialog)
        fun onClose(dialog: IncompleteFormWarningDialog)
    }
}
