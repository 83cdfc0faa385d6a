/*
 * Shows a full-width modal with one generated button per string in buttonList, tinted with a
 * caller-supplied color, and reports taps and closes to a Listener. updateFields and setListener
 * must be called before the view is created, because onCreateView reads the lateinit buttonList
 * and color, and any tap or cancel uses listener. The tapped button's text is what identifies the
 * choice.
 */
package com.obveno.obveno_v2.widget.calendar_detail

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.DialogCustomModalButtonBinding
import com.obveno.obveno_v2.util.PixelUtil

class CustomModalButtonDialog : DialogFragment() {

    private lateinit var listener: Listener
    /**
     * Must be a string Color.parseColor accepts, such as "#1E88E5", or view creation throws
     * IllegalArgumentException.
     */
    private lateinit var color: String
    private lateinit var buttonList: ArrayList<String>

    private lateinit var binding: DialogCustomModalButtonBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogCustomModalButtonBinding.inflate(inflater, container, false)
        // Buttons are added first so setupColors finds them among contButtons' children; in the
        // reverse order they would get no tinted background.
        updateView()
        setupColors()
        return binding.root
    }

    private fun setupListeners() {
        binding.contCancel.setOnClickListener {
            if (isCancelable) {
                // dismiss does not go through onCancel, so onClose fires once here, not twice.
                listener.onClose(this@CustomModalButtonDialog)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setupColors() {
        binding.iconArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.txtCancel.setTextColor(Color.parseColor(color))
        val gdDefault = GradientDrawable()
        gdDefault.setColor(Color.parseColor(color))
        gdDefault.cornerRadius = with(PixelUtil) { 3.toPx() }.toFloat()
        binding.contButtons.children.forEach {
            it.background = gdDefault
        }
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
        // Runs on each start; setOnClickListener replaces the earlier handler, so handlers do not
        // stack.
        setupListeners()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun updateFields(color: String, buttonList: ArrayList<String>) {
        this.color = color
        this.buttonList = buttonList
    }

    fun updateView() {
        // Appends without clearing contButtons, so a second call duplicates the buttons. An empty
        // list adds none, and repeated strings give buttons that the listener cannot tell apart.
        buttonList.forEach { buttonText ->
            val button = AppCompatButton(requireContext()).apply {
                setOnClickListener {
                    // Tapping does not dismiss; the listener receives this instance and decides
                    // whether to close it.
                    listener.onButtonClick(buttonText, this@CustomModalButtonDialog)
                }
                text = buttonText
                setTextColor(Color.WHITE)
            }
            val lp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                // LinearLayout margins do not merge, so neighbouring buttons sit 20 + 20 = 40
                // converted units apart.
                topMargin = with(PixelUtil) { 20.toPx() }
                leftMargin = with(PixelUtil) { 16.toPx() }
                rightMargin = with(PixelUtil) { 16.toPx() }
                bottomMargin = with(PixelUtil) { 20.toPx() }
            }
            binding.contButtons.addView(button, lp)
        }
    }

    fun toggleCancelable(isCancelable: Boolean) {
        // Sets DialogFragment.isCancelable, which controls back presses and outside touches as
        // well as the contCancel handler.
        this.isCancelable = isCancelable
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onClose(this@CustomModalButtonDialog)
    }

    interface Listener {
        fun onButtonClick(button: String, dialog: CustomModalButtonDialog)
        fun onClose(dialog: CustomModalButtonDialog)
    }

}
