/*
 * Shows a dialog with an icon, title, text field, spinner of choices and a submit button, and
 * hands the entered email and chosen item to a Listener. The host must call updateFields and
 * setListener before the dialog is shown, because onResume reads the lateinit fields and the click
 * handlers call the listener. Each onStart rebuilds the spinner adapter after saving the current
 * selection into value, and the onResume that follows puts that selection back.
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
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.DialogCustomSpinnerFieldBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show

class CustomSpinnerFieldDialog : DialogFragment() {

    interface Listener {
        fun onButtonClick(dialog: CustomSpinnerFieldDialog?, field: String?, spinner: String?)
        fun onClose(dialog: CustomSpinnerFieldDialog?)
        fun hideKeyboard(dialog: DialogFragment)
    }

    private lateinit var binding: DialogCustomSpinnerFieldBinding
    /**
     * Spinner selection saved by initializeViews; stays null until a start finds an adapter with a
     * selected item.
     */
    private var value: String? = null
    private lateinit var listener: Listener

    private lateinit var drawable: Drawable
    private lateinit var title: String
    private lateinit var hint: String
    private lateinit var buttonText: String
    private lateinit var items: Array<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! throws if onCreateDialog produced no Dialog.
        val dialog = this.dialog!!
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogCustomSpinnerFieldBinding.inflate(inflater, container, false)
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
        // Set once the dialog is shown, so the window spans the full width and wraps its height.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initializeViews()
    }

    override fun onResume() {
        super.onResume()
        binding.imgIcon.setImageDrawable(drawable)
        binding.txtTitle.text = title
        binding.etField.hint = hint
        binding.btnField.text = buttonText

        value?.let {
            var spinnerItems : MutableList<String> = mutableListOf()
            spinnerItems.addAll(items)
            // Index 0 is skipped because the fresh adapter already selects it, and -1 (value not
            // in items) leaves the default; e.g. items ["A","B","C"] with value "C" selects
            // position 2.
            if (spinnerItems.indexOf(it) > 0)
                binding.spField.setSelection(spinnerItems.indexOf(it))
        }
    }

    private fun initializeViews() {
        (binding.spField.selectedItem as? String)?.let { value = it }
        val aa = ArrayAdapter(context!!, R.layout.spinner_item, items)
        aa.setDropDownViewResource(R.layout.spinner_item_drop_down)
        binding.spField.adapter = aa

        binding.btnField.setOnClickListener {
            // Only non-empty text matching Patterns.EMAIL_ADDRESS is submitted; any other input is
            // ignored with no message.
            if (binding.etField.text?.isNotEmpty() == true && isEmailValid((binding.etField.text ?: "").toString())) {
                listener.hideKeyboard(this)
                listener.onButtonClick(this, binding.etField.text.toString(), binding.spField.selectedItem as String)
                // After a valid submit the progress bar takes the button's place, so a second tap
                // cannot send again.
                binding.pbLoading.show()
                binding.btnField.gone()
            }
        }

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
        fieldHint: String,
        buttonText: String,
        items: Array<String>
    ) {
        // Throws NullPointerException when drawable is null, although the parameter type allows
        // null.
        this.drawable = drawable!!
        this.title = title
        this.hint = fieldHint
        this.buttonText = buttonText
        this.items = items
    }

    private fun isEmailValid(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
