/*
 * Shows a dialog where the user picks one string from a spinner and confirms it with a button, or
 * closes it; both actions are reported through Listener. Callers must call updateFields and
 * setListener before showing it, because the lateinit fields feed the views. onCreate falls back
 * to the primary color, onCreateView tints the header and the button, onStart rebuilds the spinner
 * adapter and click handlers, and onResume fills in the texts and moves the selection to the given
 * value when it can. The user's current choice is carried across restarts in value and
 * preselectedPosition.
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
import com.obveno.obveno_v2.databinding.DialogCustomSpinnerBinding
import com.obveno.obveno_v2.util.ColorUtil

class CustomSpinnerDialog : DialogFragment() {

    /**
     * Applied at the end of initializeViews; set by preselect and replaced with the live selection
     * on each later start.
     */
    private var preselectedPosition: Int = 0
    private lateinit var title: String
    private lateinit var spinnerLabel: String
    private lateinit var value: String
    private lateinit var color: String
    private lateinit var buttonText: String
    private lateinit var drawable: Drawable
    private lateinit var items: ArrayList<String>
    private lateinit var listener: Listener


    private lateinit var binding: DialogCustomSpinnerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after any updateFields call made before showing, so PRIMARY_COLOR is used here
        // only when no color was set.
        if (!this::color.isInitialized)
            color = ColorUtil.PRIMARY_COLOR
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogCustomSpinnerBinding.inflate(inflater, container, false)
        setupColors()
        return binding.root
    }

    private fun setupColors() {
        // The casts assume the layout backgrounds are GradientDrawables, and parseColor throws
        // IllegalArgumentException for a color string it cannot parse.
        val contDialogHeaderDrawable = binding.contDialogHeader.background as GradientDrawable
        contDialogHeaderDrawable.setColor(Color.parseColor(this.color))
        binding.contDialogHeader.background = contDialogHeaderDrawable
        val btnFieldDrawable = binding.btnField.background as GradientDrawable
        btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnField.background = btnFieldDrawable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.DialogInterstitialTheme)
        if (dialog.window != null)
            dialog.window!!.setWindowAnimations(R.style.DialogThemeAnimation)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Runs on every start, so the adapter and click handlers are rebuilt each time the dialog
        // comes back to the foreground.
        initializeViews()
    }

    override fun onResume() {
        super.onResume()
        binding.imgIcon.setImageDrawable(drawable)
        binding.txtTitle.text = title
        binding.btnField.text = buttonText
        binding.txtSpinnerLabel.text = spinnerLabel
        val itemList = ArrayList<String>()
        itemList.addAll(items)
        // indexOf gives -1 when value is absent, so only a match after the first item moves the
        // selection: with items [A, B, C], value C selects 2, while A or a missing value keeps the
        // position set in initializeViews.
        if(itemList.indexOf(value) > 0)
            binding.spField.setSelection(itemList.indexOf(value))
    }

    private fun initializeViews() {
        (binding.spField.selectedItem as? String)?.let { value = it; preselectedPosition = binding.spField.selectedItemPosition }
        val adapter = ArrayAdapter(context!!, R.layout.spinner_item, items)
        adapter.setDropDownViewResource(R.layout.spinner_item_drop_down)
        binding.spField.adapter = adapter
        binding.btnField.setOnClickListener {
            // Confirms only when the button shows text and a String item is selected, and passes
            // that item to the listener.
            if (binding.btnField.text.isNotEmpty()) {
                if(binding.spField.selectedItem is String) {
                    listener.onButtonClick(this, binding.spField.selectedItem.toString())
                }
            }
        }
        binding.btnClose.setOnClickListener {
            listener.onClose(this)
        }
        // Restores the saved or preselected position on the new adapter; onResume may move it
        // again afterwards.
        binding.spField.setSelection(preselectedPosition)
    }


    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * drawable must be non-null or the assertion throws; items is kept by reference and becomes
     * the adapter's backing list.
     */
    fun updateFields(drawable: Drawable?, title: String, spinnerLabel: String, value: String, buttonText: String, color: String, items: java.util.ArrayList<String>) {
        this.drawable = drawable!!
        this.title = title
        this.spinnerLabel = spinnerLabel
        this.value = value
        this.color = color
        this.buttonText = buttonText
        this.items = items
    }


    private fun String.isEmailValid(): Boolean {
        return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }

    /**
     * Takes effect at the next initializeViews, which runs on the next onStart.
     */
    fun preselect(position: Int) {
        this.preselectedPosition = position
    }

    interface Listener {
        fun onClose(dialog: CustomSpinnerDialog)
        fun onButtonClick(dialog: CustomSpinnerDialog, value: String)
    }
}
