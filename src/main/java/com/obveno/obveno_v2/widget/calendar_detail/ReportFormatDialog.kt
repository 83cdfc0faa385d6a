/*
 * Shows a full-screen modal with one call-to-action button and a cancel row, tinted with a
 * caller-supplied colour, and reports save or close to a Listener. setColor and setListener must
 * be called before the view is created and before any interaction. Pressing the button locks the
 * dialog: it turns off cancelling, swaps the button for a progress bar and calls onSave, but the
 * dialog does not dismiss itself. Only toggleCancelable(true) makes the cancel row and back press
 * work again.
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
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.databinding.DialogCustomModalBinding
import com.obveno.obveno_v2.util.PixelUtil

class ReportFormatDialog : DialogFragment() {

    private lateinit var binding: DialogCustomModalBinding
    private lateinit var listener: Listener
    /**
     * Null until setColor runs; setupColors parses it with Color.parseColor, which cannot turn
     * null into a colour.
     */
    private var color: String? = null
    private lateinit var reportFormat: ReportFormat

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding =
            DialogCustomModalBinding.inflate(inflater, container, false)

        setupColors()

        return binding.root
    }

    private fun setupListeners() {

        binding.contCancel.setOnClickListener {
            // The check lets the cancel row do nothing while a save is in progress, matching the
            // blocked back press.
            if(isCancelable) {
                listener.onClose(this)
                dismissAllowingStateLoss()
            }
        }

        binding.btnCTA.setOnClickListener {
            // Turning off cancelling first means a back press or outside touch during the save
            // cannot trigger onCancel and send onClose mid-save.
            toggleCancelable(false)
            it.visibility = View.GONE
            binding.pbLoading.visibility = View.VISIBLE
            listener.onSave(this)
        }
    }

    private fun setupColors() {

        binding.iconArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.txtCancel.setTextColor(Color.parseColor(color))

        // A new GradientDrawable replaces the layout's background, so the button's corner radius
        // comes only from the PixelUtil toPx value for 3.
        val gdDefault = GradientDrawable()
        gdDefault.setColor(Color.parseColor(color))
        gdDefault.cornerRadius = with(PixelUtil) { 3.toPx() }.toFloat()
        binding.btnCTA.background = gdDefault
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = Dialog(activity!!, R.style.DialogInterstitialTheme)
        dialog.window?.setWindowAnimations(R.style.DialogThemeAnimation)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setupListeners()
    }

    fun setColor(color: String) {
        this.color = color
    }

    fun setReportFormat(reportFormat: ReportFormat) {
        this.reportFormat = reportFormat
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
    /**
     * Sets DialogFragment.isCancelable, which also controls whether back press and outside touches
     * cancel the dialog.
     */
    fun toggleCancelable(isCancelable: Boolean) {
        this.isCancelable = isCancelable
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onClose(this)
    }

    interface Listener {
        fun onSave(dialog: ReportFormatDialog)
        fun onClose(dialog: ReportFormatDialog)
    }
}
