package com.obveno.obveno_v2.widget.drawpad

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.databinding.SignaturePadBinding
import java.io.File
import java.io.FileOutputStream

/**
 * A dialog with a signature pad. OK saves the drawing as a JPEG in the cache folder and hands the
 * picture and the file's uri to the listener.
 */
class SignatureDialogFragment(private val listener: OnSignedCaptureListener? = null) : DialogFragment() {

    private var initialBitmap: Bitmap? = null

    fun setInitialBitmap(bitmap: Bitmap?) {
        initialBitmap = bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the fragment manager re-creates, after a turn or a restart, comes from the
        // no-argument constructor without the caller's listener and picture, so it closes instead
        // of showing.
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SignaturePadBinding.inflate(inflater, container, false)
        binding.signatureView.setBitmap(initialBitmap)
        binding.buttonClear.setOnClickListener { binding.signatureView.clear() }
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonOk.setOnClickListener {
            val bitmap = binding.signatureView.getSignatureBitmap()
            val file = File(requireContext().cacheDir, "signature_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            listener?.onSignatureCaptured(bitmap, Uri.fromFile(file).toString())
            dismiss()
        }
        return binding.root
    }
}
