/*
 * A confirmation dialog that shows an icon, a title, body text and yes/no buttons, and reports
 * each button press or cancel to a Listener. The caller must call setListener and updateFields
 * before the dialog starts, because onStart and onResume read those lateinit fields. onCreateView
 * inflates the layout and tints its backgrounds. onStart wires the click handlers. onResume copies
 * the stored content into the views, so content stored later only appears on the next resume.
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
import com.obveno.obveno_v2.databinding.DialogCustomTextOptionsBinding
import com.obveno.obveno_v2.util.ColorUtil

class CustomTextWithOptionDialog : DialogFragment() {

    private lateinit var binding: DialogCustomTextOptionsBinding
    private lateinit var listener: Listener

    /* dynamic content */
    private lateinit var drawable: Drawable
    private lateinit var title: String
    private lateinit var text: String
    private lateinit var txtYes: String
    private lateinit var txtNo: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // By the time onCreateView runs, DialogFragment has already called onCreateDialog, so
        // dialog is non-null here.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)

        binding = DialogCustomTextOptionsBinding.inflate(inflater, container, false)

        setupColors()

        return binding.root
    }

    private fun setupColors() {
        // The cast throws if the layout gives this view a background that is not a
        // GradientDrawable; setColor then recolors it in place.
        val contDialogHeaderDrawable =
            binding.contDialogHeader.background as GradientDrawable
        contDialogHeaderDrawable.setColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.contDialogHeader.background = contDialogHeaderDrawable

        val btnYesDrawable =
            binding.btnYes.background as GradientDrawable
        btnYesDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnYes.background = btnYesDrawable

        val btnNoDrawable =
            binding.btnNo.background as GradientDrawable
        btnNoDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnNo.background = btnNoDrawable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Window animations are set only when the dialog has a window.
        val dialog: Dialog = Dialog(requireActivity(), R.style.DialogInterstitialTheme)
        if (dialog.window != null) {
            dialog.window!!.setWindowAnimations(R.style.DialogThemeAnimation)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()

        // This is applied in onStart rather than at creation so the width fills the screen and the
        // height wraps the content.
        dialog!!.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        initializeViews()
    }

    override fun onResume() {
        super.onResume()

        // If updateFields was never called, reading these fields throws
        // UninitializedPropertyAccessException.
        binding.imgIcon.setImageDrawable(drawable)
        binding.txtTitle.text = title
        binding.txtField.text = text
        binding.btnYes.text = txtYes
        binding.btnNo.text = txtNo
    }

    private fun initializeViews() {
        // The button is hidden before the listener runs, so a second tap cannot fire again. The
        // caller shows it again with toggleYesLoadingState(false).
        binding.btnYes.setOnClickListener {
            toggleYesLoadingState(true)
            listener.onYesButtonClick(this)
        }

        binding.btnNo.setOnClickListener {
            toggleNoLoadingState(true)
            listener.onNoButtonClick(this)
        }

        // Closing does not dismiss the dialog itself; the listener decides what happens.
        binding.btnClose.setOnClickListener {
            listener.onClose(this)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun updateFields(
        drawable: Drawable?,
        title: String,
        fieldText: String,
        txtYes: String,
        txtNo: String
    ) {
        this.drawable = drawable!!
        // These values are only stored here; the views pick them up in onResume.
        this.title = title
        this.text = fieldText
        this.txtYes = txtYes
        this.txtNo = txtNo
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel by back press or outside touch reaches the same onClose as the close button.
        listener.onClose(this)
    }

    /* the button is hidden while its action is in progress */
    fun toggleYesLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.btnYes.visibility = View.GONE
        } else {
            binding.btnYes.visibility = View.VISIBLE
        }
    }

    fun toggleNoLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.btnNo.visibility = View.GONE
        } else {
            binding.btnNo.visibility = View.VISIBLE
        }
    }

    fun toggleCancelable(isCancelable: Boolean) {
        // This touches the binding, so it must be called after onCreateView has run.
        setCancelable(isCancelable)
        if (isCancelable) {
            binding.btnClose.visibility = View.VISIBLE
        } else {
            binding.btnClose.visibility = View.GONE
        }
    }

    /**
     * Each callback receives the dialog, so the caller can dismiss it or restore its buttons.
     */
    interface Listener {
        fun onClose(dialog: CustomTextWithOptionDialog)
        fun onYesButtonClick(dialog: CustomTextWithOptionDialog)
        fun onNoButtonClick(dialog: CustomTextWithOptionDialog)
    }

}
