/*
 * Shows a dialog with an icon, title, body text, an action button and a close button, and passes
 * taps to a Listener. updateFields and setListener must be called before the dialog is shown, as
 * onResume binds the stored values and the handlers use the listener. toggleLoadingState and
 * toggleCancelable go through the binding, so they work only after onCreateView has run.
 */
package com.obveno.obveno_v2.widget

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.DialogCustomTextBinding
import com.obveno.obveno_v2.util.ColorUtil

class CustomTextDialog : DialogFragment() {

    interface Listener {
        fun onButtonClick(dialog: CustomTextDialog)
        fun onClose(dialog: CustomTextDialog)
    }

    private lateinit var binding: DialogCustomTextBinding
    private lateinit var listener: Listener

    private lateinit var drawable: Drawable
    private lateinit var title: String
    private lateinit var text: String
    private lateinit var buttonText: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! throws if onCreateDialog produced no Dialog.
        val dialog = this.dialog!!
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogCustomTextBinding.inflate(inflater, container, false)
        setupColors()
        return binding.root
    }

    private fun setupColors() {

        // Set primary color for the header
        val contDialogHeaderDrawable = binding.contDialogHeader.background as GradientDrawable
        contDialogHeaderDrawable.setColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.contDialogHeader.background = contDialogHeaderDrawable

        // set cta color for button
        val btnFieldDrawable = binding.btnField.background as GradientDrawable
        btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnField.background = btnFieldDrawable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached when the dialog is built.
        val dialog = Dialog(activity!!, R.style.DialogInterstitialTheme)
        dialog.window?.setWindowAnimations(R.style.DialogThemeAnimation)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog!!
        // Applied after the dialog is shown, so the window spans the full width and wraps its
        // height.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initializeViews()
    }

    override fun onResume() {
        super.onResume()
        // A lateinit field that updateFields never set throws UninitializedPropertyAccessException
        // here.
        binding.imgIcon.setImageDrawable(drawable)
        binding.txtTitle.text = title
        binding.txtField.text = text
        binding.btnField.text = buttonText
    }

    private fun initializeViews() {
        // Runs on every onStart, replacing the earlier handlers rather than adding more.
        binding.btnField.setOnClickListener { listener.onButtonClick(this) }
        binding.btnClose.setOnClickListener { listener.onClose(this) }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun updateFields(drawable: Drawable?, title: String, fieldText: String, buttonText: String) {
        // Throws NullPointerException when drawable is null, although the parameter type allows
        // null.
        this.drawable = drawable!!
        this.title = title
        this.text = fieldText
        this.buttonText = buttonText
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling by back press or outside touch reports through onClose, the same callback as
        // the close button.
        listener.onClose(this)
    }

    /**
     * Hides the button while loading and shows it again otherwise
     */
    fun toggleLoadingState(isLoading: Boolean) {
        binding.btnField.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Enables or disables back navigation of the dialog by toggling the cancelable property
     * and the visibility of the close button
     */
    fun toggleCancelable(isCancelable: Boolean) {
        // With false, back press and outside touch stop cancelling the dialog, so onCancel is not
        // reached; hiding the close button removes the other way to reach onClose.
        this.isCancelable = isCancelable
        binding.btnClose.visibility = if (isCancelable) View.VISIBLE else View.GONE
    }
}
