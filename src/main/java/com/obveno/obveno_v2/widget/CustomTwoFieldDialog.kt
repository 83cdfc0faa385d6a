/*
 * Shows a dialog with an icon, a title, two text fields and one button, and reports what the user
 * typed to a Listener. The caller must call setListener and updateFields before the dialog starts,
 * because onStart and onResume read those lateinit fields and throw if they are unset.
 * onCreateView inflates and tints the layout. onStart sizes the window and wires the clicks.
 * onResume copies the stored values into the views and opens the keyboard. The action button
 * passes both texts to the listener only when the first field is non-empty, and the close button
 * hands the decision to dismiss to the listener.
 */
package com.obveno.obveno_v2.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.DialogCustomTwoFieldBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.hideKeyboard
import com.obveno.obveno_v2.util.showKeyboard
import com.obveno.obveno_v2.util.toast

class CustomTwoFieldDialog : DialogFragment() {

    /**
     * The activity property supplies the host activity that the dialog uses to show and hide the
     * soft keyboard.
     */
    interface Listener {
        fun onButtonClick(dialog: CustomTwoFieldDialog, firstValue: String, secondValue: String)

        fun onClose(dialog: CustomTwoFieldDialog)
        val activity: AppCompatActivity
    }

    private lateinit var listener: Listener
    private lateinit var binding: DialogCustomTwoFieldBinding
    private lateinit var drawable: Drawable
    private lateinit var buttonText: String
    private lateinit var title : String
    private lateinit var titleHint : String
    private lateinit var descriptionHint : String
    private var titleInput : String? = null
    private var descriptionInput : String? = null
    /**
     * Marks whether the current view has already received titleInput and descriptionInput.
     */
    private var fieldsFilled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogCustomTwoFieldBinding.inflate(inflater, container, false)
        // Reset for each new view, so that a recreated view is filled again in the next onResume.
        fieldsFilled = false
        setupColors()
        return binding.root
    }

    private fun setupColors(){

        //header background
        var bg = binding.contDialogHeader.background as GradientDrawable
        bg.setColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.contDialogHeader.background = bg

        //CTA btn
        bg = binding.btnField.background as GradientDrawable
        bg.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnField.background = bg

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses activity!!, so the fragment must be attached when the dialog is built.
        val d = Dialog(activity!!, R.style.DialogInterstitialTheme)
        if (d.window != null) {
            d.window!!.setWindowAnimations(R.style.DialogThemeAnimation)
        }
        return d
    }

    override fun onStart() {
        super.onStart()
        // The window takes the full width and wraps its height to the content.
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initializeViews()
    }

    override fun onResume() {
        super.onResume()
        // These views are refreshed on every resume, so a later updateFields call shows up after
        // the next pause and resume.
        binding.imgIcon.setImageDrawable(drawable)
        binding.txtTitle.text = title
        binding.tilFirstField.hint = titleHint
        binding.tilSecondField.hint = descriptionHint
        // The fields are filled once per view, so text typed before a return from the background
        // stays. A null input clears the field, so text from an earlier showing is not left behind.
        if (!fieldsFilled) {
            fieldsFilled = true
            if (titleInput != null) {
                binding.etFirstField.setText(titleInput)
            } else {
                binding.etFirstField.setText("")
            }
            if (descriptionInput != null) {
                binding.etSecondField.setText(descriptionInput)
            } else {
                binding.etSecondField.setText("")
            }
        }
        binding.btnField.text = buttonText
        // Every resume focuses the first field and asks the listener's activity to show the
        // keyboard.
        binding.etFirstField.requestFocus()
        listener.activity.showKeyboard()
    }

    private fun initializeViews(){
        binding.btnField.setOnClickListener {
            // Clicks are ignored while the button label is empty.
            if (binding.btnField.text.isNotEmpty()) {
                listener.activity.hideKeyboard(this)
                // Only the first field is required. For example, first "Trip" and second "" calls
                // onButtonClick with "Trip" and "".
                if (binding.etFirstField.text.isNullOrEmpty()){
                    "Title is required".toast(activity)
                } else {
                    listener.onButtonClick(this, binding.etFirstField.text.toString(), binding.etSecondField.text.toString())
                }
            }
        }

        binding.btnClose.setOnClickListener { view: View ->
            listener.activity.hideKeyboard(this)
            listener.onClose(this)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun updateFields(drawable: Drawable?, title: String, titleHint: String, descriptionHint : String, titleInput : String?, descriptionInput : String?, buttonText: String) {
        // A null drawable throws a NullPointerException here, despite the nullable parameter.
        this.drawable = drawable!!
        this.title = title
        this.titleHint = titleHint
        this.descriptionHint = descriptionHint
        this.titleInput = titleInput
        this.descriptionInput = descriptionInput
        this.buttonText = buttonText
    }
}
