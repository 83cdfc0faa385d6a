/*
 * A DialogFragment that shows a title, message and optional accent colour stored by updateFields,
 * so updateFields has to run before the view is created for them to appear. The view is built from
 * those fields. Later scans arrive through onBarcodeScanned, which also writes the value into the
 * layout once the view exists. Both the cancel row and a system cancel only report onClose to the
 * listener.
 */
package com.obveno.obveno_v2.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.DialogBarcodeScanBinding

/**
 * QR check-in dialog. The camera preview belongs to the device; a scanned value is handed to
 * onBarcodeScanned, which passes it on to the listener.
 */
class BarcodeScanDialog : DialogFragment() {

    private var listener: Listener? = null
    private var drawable: Drawable? = null
    private var title: String? = null
    private var message: String? = null
    private var cta: String? = null
    private var color: String? = null

    private lateinit var binding: DialogBarcodeScanBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog!! relies on onCreateDialog having run first, which DialogFragment does when it is
        // shown as a dialog. The transparent window background leaves only the layout's own
        // background visible.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogBarcodeScanBinding.inflate(inflater, container, false)
        binding.title = title
        binding.message = message
        binding.txtTitle.text = title
        binding.txtMessage.text = message
        if (color != null) {
            // Color.parseColor takes strings such as "#FF0000" and throws IllegalArgumentException
            // on others; SRC_IN tints only the arrow's drawn pixels.
            binding.iconArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
            binding.txtCancel.setTextColor(Color.parseColor(color))
        }
        binding.contCancel.setOnClickListener { listener?.onClose(this@BarcodeScanDialog) }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity as Context, R.style.DialogInterstitialTheme)
        dialog.window?.setWindowAnimations(R.style.DialogThemeAnimation)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The width fills the screen while the height follows the content; this runs in onStart,
        // once the dialog and its window exist.
        dialog!!.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun updateFields(drawable: Drawable?, title: String?, message: String?, cta: String?, color: String?) {
        this.drawable = drawable
        this.title = title
        this.message = message
        this.cta = cta
        this.color = color
    }

    fun onBarcodeScanned(barcode: String?) {
        // A scan that arrives before the view is created still reaches the listener but is not
        // shown in the layout.
        if (this::binding.isInitialized) binding.barcode = barcode
        listener?.onBarcodeDetected(this, barcode)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onClose(this@BarcodeScanDialog)
    }

    interface Listener {
        fun onClose(dialog: BarcodeScanDialog)
        fun onBarcodeDetected(dialog: BarcodeScanDialog, barcode: String?)
    }
}
