/*
 * Shows a full-width modal with a title, a message, a call-to-action button and an optional clock
 * label, tinted with a caller-supplied color, and reports the action and closes to a Listener.
 * updateFields stores the content, onCreateView applies the color and the data-binding variables,
 * and onResume writes the texts again. Pressing the action puts the dialog into a loading state
 * that cannot be cancelled.
 */
package com.obveno.obveno_v2.widget.calendar_detail

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.DialogCustomModalBinding
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.invisible
import com.obveno.obveno_v2.util.show

class CustomModalDialog : DialogFragment() {

    private lateinit var listener: Listener
    private var drawable: Drawable? = null
    private var title: String? = null
    private var message: String? = null
    private var cta: String? = null
    private var showClock: Boolean = false
    /**
     * If this is null or unparseable, Color.parseColor fails during onCreateView.
     */
    private var color: String? = null

    private lateinit var binding: DialogCustomModalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogCustomModalBinding.inflate(inflater, container, false)
        setupColors()
        updateView()
        return binding.root
    }

    private fun setupListeners() {
        binding.contCancel.setOnClickListener {
            if (isCancelable) {
                listener.onClose(this@CustomModalDialog)
                // dismiss does not trigger onCancel, so onClose is reported once.
                dismissAllowingStateLoss()
            }
        }
        // Enters a loading state: cancelling is turned off, the button hides and the progress bar
        // shows. The dialog then has no close path until the caller calls toggleCancelable(true)
        // or dismisses it.
        binding.btnCTA.setOnClickListener {
            toggleCancelable(false)
            listener.onButtonClick(this@CustomModalDialog)
            it.visibility = View.GONE
            binding.pbLoading.visibility = View.VISIBLE
        }
    }

    private fun setupColors() {
        binding.iconArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.txtCancel.setTextColor(Color.parseColor(color))
        val gdDefault = GradientDrawable()
        gdDefault.setColor(Color.parseColor(color))
        gdDefault.cornerRadius = with(PixelUtil) { 3.toPx() }.toFloat()
        binding.btnCTA.background = gdDefault
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity as Context, R.style.DialogInterstitialTheme)
        if (dialog.window != null) {
            dialog.window!!.setWindowAnimations(R.style.DialogThemeAnimation)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        // Re-run on every start; it rebinds the handlers but does not restore the CTA button or
        // hide pbLoading.
        setupListeners()
    }


    override fun onResume() {
        super.onResume()
        // Repeats what updateView bound through data binding, writing the stored values straight
        // into the views on each resume.
        binding.txtTitle.text = title
        binding.txtMessage.text = message
        binding.btnCTA.text = cta
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Only stores values. After the view exists, the new title, message and cta appear at the next
     * onResume, while color is applied only when the view is created.
     */
    fun updateFields(
        drawable: Drawable?,
        title: String?,
        message: String?,
        cta: String?,
        color: String?,
        showClock: Boolean = false
    ) {
        this.drawable = drawable
        this.title = title
        this.message = message
        this.cta = cta
        this.color = color
        this.showClock = showClock
    }

    fun updateView() {
        binding.title = title
        binding.message = message
        binding.cta = cta

        // showClock defaults to false in updateFields, so the clock stays invisible unless it is
        // requested.
        if (showClock) {
            binding.txtClock.show()
        } else {
            binding.txtClock.invisible()
        }
    }

    fun toggleCancelable(isCancelable: Boolean) {
        this.isCancelable = isCancelable
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reached on a back press or an outside touch while cancelable, so not after the CTA press
        // unless cancelling is turned back on.
        listener.onClose(this@CustomModalDialog)
    }

    interface Listener {
        fun onButtonClick(dialog: CustomModalDialog)
        fun onClose(dialog: CustomModalDialog)
    }

}
