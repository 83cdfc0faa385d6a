/*
 * Routes an attachment download by file type: images go to the download view model, and anything
 * else needs a non-empty URL and goes to downloadNonImageFile with the user's token.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.util.toast
import java.io.File

suspend fun CalendarDetailActivity.downloadFileItem(position: Int, url: String?, folder : File?, fileName: String, downloadFile: DownloadedFile) {
    if (folder == null) {
        return
    }
    if (downloadFile.fileType == FileTypes.IMAGE) {
        downloadViewModel.downloadFile(position, url, folder, fileName)
    } else {
        // Only non-image files check the URL here, so an image with a null URL is still passed on.
        if (url.isNullOrEmpty()) {
            "Downloadable URL is missing".toast(this)
            return
        }
        downloadNonImageFile(this.currentUser!!.token, position, url, folder, fileName, downloadFile.status)
    }
}
