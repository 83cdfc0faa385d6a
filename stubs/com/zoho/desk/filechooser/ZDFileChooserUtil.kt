// Stand-in for the Zoho desk file chooser's helpers (not served by any registry).
package com.zoho.desk.filechooser

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

object ZDFileChooserUtil {
    @JvmStatic fun openIntentChooser(context: Context, file: File) {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type)
        context.startActivity(Intent.createChooser(intent, file.name))
    }
}
