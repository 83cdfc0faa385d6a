/*
 * SignatureDialogFragment passes it the drawn bitmap and its saved JPEG's file uri.
 */
package com.obveno.obveno_v2.widget.drawpad

import android.graphics.Bitmap

interface OnSignedCaptureListener {
    fun onSignatureCaptured(bitmap: Bitmap, fileUri: String)
}
