// Stand-in for the Zoho desk file chooser's helpers (not served by any registry).
package com.zoho.desk.filechooser

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.appcompat.app.ActionBar
import java.io.File

object ZDFileChooserUtil {
    @JvmStatic fun openIntentChooser(context: Context, file: File) {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type)
        context.startActivity(Intent.createChooser(intent, file.name))
    }

    /** A MediaStore selection for the accepted types, e.g. "mime_type LIKE 'image/%'"; null for any. */
    @JvmStatic fun buildMimeTypeSelection(mimeTypes: List<String>?): String? =
        mimeTypes?.takeIf { it.isNotEmpty() }?.joinToString(" OR ") {
            "${MediaStore.Files.FileColumns.MIME_TYPE} LIKE '${it.replace("*", "%").replace("'", "")}'"
        }

    @JvmStatic fun setActionBarIcon(icon: Int, actionBar: ActionBar?, title: String?) {
        actionBar?.setHomeAsUpIndicator(icon)
        actionBar?.title = title
    }
}
