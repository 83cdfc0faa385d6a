// Stand-in for the Zoho desk file chooser's crop rectangle (not served by any registry).
package com.zoho.desk.filechooser.crop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

/** x, y, width and height are measured on the image scaled to desiredWidth by desiredHeight. */
@Parcelize
data class CropArea(val x: Int, val y: Int, val width: Int, val height: Int, val desiredWidth: Int, val desiredHeight: Int) : Parcelable

object BitmapLoader {
    @JvmStatic fun loadBitmap(file: File): Bitmap = BitmapFactory.decodeFile(file.path)
}
