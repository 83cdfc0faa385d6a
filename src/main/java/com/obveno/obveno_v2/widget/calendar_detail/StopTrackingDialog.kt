/*
 * Shows a stop-tracking prompt with the distance and minutes passed in through updateFields, and
 * lets the user submit at once or slide to an adjust panel to enter kilometres, duration and
 * notes. The caller must call updateFields and setListener before the dialog is shown, because
 * color and listener are lateinit and are read in onCreateView, onStart and onCancel. Colors and
 * the label are applied when the view is created, and click handlers are attached in onStart. The
 * cancel handler dismisses the dialog itself, while the submit buttons only report to the
 * Listener.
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
import android.view.animation.Animation
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.DialogStopTrackingBinding
import com.obveno.obveno_v2.util.AnimationUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show

class StopTrackingDialog : DialogFragment() {
    /**
     * onSubmitAdjustClicked receives the raw text of the three input fields, unparsed and possibly
     * empty.
     */
    interface Listener {
        fun onClose(dialog: StopTrackingDialog)
        fun onSubmitClicked(dialog: StopTrackingDialog)
        fun onSubmitAdjustClicked(dialog: StopTrackingDialog, estimatedKM: String, estimatedDuration: String, notes: String)
    }

    lateinit var binding: DialogStopTrackingBinding
    private lateinit var listener : Listener
    private lateinit var color: String
    private var km: Double = 0.0
    private var minutes: Double = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)

        binding = DialogStopTrackingBinding.inflate(inflater, container, false)

        setupColors()
        setupLabel()

        return binding.root
    }

    private fun setupLabel() {
        // km and minutes keep their 0.0 defaults if updateFields was not called, so the notice
        // then shows zeros.
        binding.txtStopTracking.text = getString(R.string.str_stop_tracking_notice_format, km, minutes)
    }

    private fun setupListeners() {
        binding.contCancel.setOnClickListener {
            // The cancel container does nothing while the dialog is not cancelable, so
            // toggleCancelable(false) blocks it as well as back presses.
            if (this.isCancelable) {
                listener.onClose(this@StopTrackingDialog)
                this.dismissAllowingStateLoss()
            }
        }

        binding.btnAdjust.setOnClickListener {
            // Both panels are made visible first so one can slide out left while the other slides
            // in from the right over the same 500 ms. The old panel is only set gone when its
            // animation ends.
            binding.contStopTracking.show()
            binding.contAdjustTracking.show()

            val outAnim = AnimationUtil.outToLeftAnimation(500)
            outAnim.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    binding.contStopTracking.gone()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            binding.contStopTracking.startAnimation(outAnim)


            val inAnim = AnimationUtil.inFromRightAnimation(500)
            binding.contAdjustTracking.startAnimation(inAnim)
        }

        binding.btnSubmit.setOnClickListener {
            // Nothing in this class restores the button or hides the progress bar, so the screen
            // stays in its loading state until the listener acts.
            it.gone()
            binding.pbSubmitLoading.show()
            listener.onSubmitClicked(this@StopTrackingDialog)
        }

        binding.btnSubmitAdjust.setOnClickListener {
            it.gone()
            binding.pbSubmitAdjustLoading.show()
            listener.onSubmitAdjustClicked(this@StopTrackingDialog, binding.etKM.text.toString(), binding.etDuration.text.toString(), binding.etDescription.text.toString())
        }
    }

    private fun setupColors() {
        binding.iconArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.txtCancel.setTextColor(Color.parseColor(color))

        binding.btnSubmit.apply {
            // The cast assumes each button's background is a GradientDrawable and throws if the
            // layout gives it another drawable type.
            val bg = background as GradientDrawable
            bg.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
            background = bg
        }

        binding.btnAdjust.apply {
            val bg = background as GradientDrawable
            bg.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
            background = bg
        }

        binding.btnSubmitAdjust.apply {
            val bg = background as GradientDrawable
            bg.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
            background = bg
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!,R.style.DialogInterstitialTheme)
        if (dialog.window != null) {
            dialog.window!!.setWindowAnimations(R.style.DialogThemeAnimation)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()

        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Handlers are set here rather than in onCreateView, so they are set again each time the
        // dialog starts, after binding already exists.
        setupListeners()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun updateFields(
        color: String,
        km: Double,
        minutes: Double
    ) {
        this.color = color
        this.km = km
        this.minutes = minutes
    }

    fun toggleCancelable(isCancelable: Boolean) {
        setCancelable(isCancelable)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Back presses and outside touches reach onClose through this path, matching what the
        // cancel container does.
        listener.onClose(this)
    }
}
