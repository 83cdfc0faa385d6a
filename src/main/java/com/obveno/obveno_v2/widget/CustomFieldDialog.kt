/*
 * Shows a full-width dialog with an icon, a title, one text field and a button, and passes the
 * typed text or a close request to a Listener. The caller must call setListener and updateFields
 * before the dialog starts, because onStart and onResume read those lateinit fields. onCreateView
 * inflates the binding and tints the header and button. onStart sizes the window and wires the
 * clicks. onResume copies the stored values into the views, focuses the field and shows the
 * keyboard through the listener's activity.
 */
package com.obveno.obveno_v2.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.DialogCustomFieldBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.hideKeyboard
import com.obveno.obveno_v2.util.showKeyboard

class CustomFieldDialog : DialogFragment() {

    /**
     * Created in onCreateView; every later callback reads views through it.
     */
    private lateinit var binding: DialogCustomFieldBinding

    private lateinit var drawable: Drawable
    private lateinit var title: String
    private lateinit var hint: String
    private var input: String? = null
    private var inputPending = false
    private lateinit var buttonText: String

    private lateinit var listener: Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // DialogFragment calls onCreateDialog before this, so requireDialog returns the dialog
        // built there.
        requireDialog().window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogCustomFieldBinding.inflate(inflater, container, false)
        setupColors()
        return binding.root
    }

    /**
     * Both casts throw ClassCastException unless the layout backgrounds are GradientDrawables, and
     * parseColor throws on a malformed color string.
     */
    private fun setupColors() {
        (binding.contDialogHeader.background as GradientDrawable).setColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        (binding.btnField.background as GradientDrawable).setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.DialogInterstitialTheme)
        if (dialog.window != null) {
            dialog.window!!.setWindowAnimations(R.style.DialogThemeAnimation)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The width fills the screen and the height follows the content.
        requireDialog().window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // This runs on every start, and setting a click listener replaces the old one, so handlers
        // never stack up.
        initializeViews()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the field is set only once per input passed to
        // updateFields. A null input clears it.
        binding.imgIcon.setImageDrawable(drawable)
        binding.txtTitle.text = title
        binding.tilField.hint = hint
        if (inputPending) {
            if (input != null) {
                binding.etField.setText(input)
            } else {
                binding.etField.setText("")
            }
            inputPending = false
        }
        binding.btnField.text = buttonText
        binding.etField.requestFocus()
        listener.activity.showKeyboard()
    }

    private fun initializeViews() {
        binding.btnField.setOnClickListener {
            // An empty field makes the click do nothing, but text made only of spaces still
            // reaches onButtonClick.
            if (!binding.etField.text.isNullOrEmpty()) {
                listener.activity.hideKeyboard(this)
                listener.onButtonClick(this, binding.etField.text.toString())
            }
        }

        binding.btnClose.setOnClickListener {
            listener.activity.hideKeyboard(this)
            listener.onClose(this)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * A null drawable throws NullPointerException at the !! below. A null fieldInput is allowed
     * and empties the field on the next resume.
     */
    fun updateFields(drawable: Drawable?, title: String, fieldHint: String, fieldInput: String?, buttonText: String) {
        this.drawable = drawable!!
        this.title = title
        this.hint = fieldHint
        this.input = fieldInput
        this.inputPending = true
        this.buttonText = buttonText
    }

    private fun isEmailValid(value: String?): Boolean {
        return !TextUtils.isEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value).matches()
    }

    /**
     * The activity property supplies the context that the dialog uses to show and hide the
     * keyboard.
     */
    interface Listener {
        fun onButtonClick(dialog: CustomFieldDialog, value: String)
        fun onClose(dialog: CustomFieldDialog)
        val activity: AppCompatActivity
    }
}
