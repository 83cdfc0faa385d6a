/*
 * Routes an attachment download into the given folder by file type; a null folder means nothing
 * happens and no message is shown.
 */
package com.obveno.obveno_v2.ui.form

import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.util.toast
import java.io.File

suspend fun ReportFormatActivity.downloadAttachment(folder: File?, fileType: FileTypes, position: Int, url: String?, fileName: String?, status: String?) {
    folder?.let {
        when (fileType) {
            FileTypes.IMAGE -> {
                downloadViewModel.downloadFile(position, url, folder, fileName)
            }
            else -> {
                // Only non-image types check the URL; an image download receives it as given, even
                // null.
                if (url.isNullOrEmpty()) {
                    "Downloadable URL is missing".toast(this)
                } else {
                    downloadNonImageFile(currentUser!!.token, position, url, folder, fileName, status)
                }
            }
        }
    }

}
