// Stand-in for the Zoho desk file chooser's crop screen (not served by any registry): with no crop gesture here it returns the whole image.
package com.zoho.desk.filechooser

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zoho.desk.filechooser.crop.CropArea

class ZDImageCropActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(intent.getStringExtra("path"), options)
        if (options.outWidth > 0 && options.outHeight > 0) {
            val area = CropArea(0, 0, options.outWidth, options.outHeight, options.outWidth, options.outHeight)
            setResult(RESULT_OK, Intent().putExtra("croppedRect", area))
        }
        finish()
    }
}
