/*
 * Shows a full-width, dimmed modal with accept and reject buttons and reports the user's choice
 * through a Listener set by the caller. The fragment builds its own themed Dialog, inflates the
 * layout into it and tints both buttons with one call-to-action colour. In onStart it sizes the
 * window and wires the button clicks. setListener must be called before the dialog can be clicked
 * or cancelled, because both paths use the lateinit listener.
 */
package com.obveno.obveno_v2.ui.calendar

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.DialogCustomTextPermissionsBinding
import com.obveno.obveno_v2.util.ColorUtil

class CustomTextPermissionDialog : DialogFragment() {

    /**
     * Each callback receives this dialog so the host can dismiss it; onClose is reached only
     * through onCancel, never from either button.
     */
    interface Listener {

        fun onAllowClick(dialog : CustomTextPermissionDialog)

        fun onDeclineClick(dialog : CustomTextPermissionDialog)

        fun onClose(dialog : CustomTextPermissionDialog)

    }

    private lateinit var binding : DialogCustomTextPermissionsBinding

    private lateinit var listener: Listener
    private var km : Double = 0.0
    private var minutes : Double = 0.0
    private var color: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateDialog has already run by this point, so dialog is non-null here.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogCustomTextPermissionsBinding.inflate(inflater, container, false)
        setupColors()
        setupLabel()
        return binding.root
    }

    private fun setupLabel() {
    }

    private fun setupListeners() {
        binding.btnAccept.setOnClickListener {
            listener.onAllowClick(this)
        }
        binding.btnReject.setOnClickListener {
            listener.onDeclineClick(this)
        }
    }
    private fun setupColors() {
        // Both buttons need a GradientDrawable background in the layout, or the cast throws
        // ClassCastException; each drawable is recoloured in place and assigned back.
        var btnFieldDrawable: GradientDrawable = binding.btnAccept.background as GradientDrawable

        btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnAccept.background = btnFieldDrawable

        btnFieldDrawable = binding.btnReject.background as GradientDrawable
        btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnReject.background = btnFieldDrawable
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.DialogInterstitialTheme)
        dialog.window?.setWindowAnimations(R.style.DialogThemeAnimation)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let{window->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0.7f)
        }
        // Clicks are wired only once the dialog starts, and each start sets them again; listener
        // must already be set.
        setupListeners()
    }

    fun setListener(listener: Listener){
        this.listener = listener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onClose(this)
    }

}
