/*
 * Starts the download of one attachment into the given folder. Images go through the download view
 * model, and every other type goes through the activity's non-image download with the user token
 * and file status. Nothing happens without a folder.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.util.toast
import java.io.File

suspend fun downloadFileCoroutine(
    folder: File?,
    file: com.obveno.obveno_v2.ui.qualification.File,
    activity: QuoteDetailActivity,
    position: Int,
    url: String?,
    fileName: String?
) {

    if (folder != null) {
        // The file must be a DownloadFile, or this cast throws ClassCastException.
        val df = (file as com.obveno.obveno_v2.ui.qualification.File.DownloadFile).downloadFile.fileType
        when (df) {
            FileTypes.IMAGE -> {
                activity.downloadViewModel.downloadFile(
                    position,
                    url,
                    folder,
                    fileName
                )
            }
            else -> {
                val downloadUrl = url
                // A null or empty URL only shows a toast; a null name or status is passed on as an
                // empty string.
                if (!downloadUrl.isNullOrEmpty()) {
                    activity.downloadNonImageFile(
                        activity.currentUser!!.token,
                        position,
                        downloadUrl,
                        folder,
                        fileName ?: "",
                        file.downloadFile.status ?: ""
                    )

                } else {
                    "Downloadable URL is missing".toast(activity)
                }
            }
        }
    }
}
