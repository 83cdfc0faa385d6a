/*
 * Starts the download of one attachment row in AddGoalActivity. Image rows go straight to the
 * download view model. Other rows go to the activity's downloadNonImageFile, together with the
 * current user's token, the row position and the row's stored status.
 */
package com.obveno.obveno_v2.ui.goal

import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.util.toast
import java.io.File

suspend fun AddGoalActivity.downloadFileTask(
    folder: File?,
    file: com.obveno.obveno_v2.ui.qualification.File,
    position: Int,
    url: String?,
    fileName: String
) {
    // With no target folder, the call returns without doing anything or showing a message.
    if (folder != null) {
        // The cast throws ClassCastException when the entry is not a DownloadFile.
        val downloadFile = file as com.obveno.obveno_v2.ui.qualification.File.DownloadFile
        when (downloadFile.downloadFile.fileType) {
            FileTypes.IMAGE -> {
                downloadViewModel.downloadFile(position, url, folder, fileName)
            }

            else -> {
                // A null or empty URL shows a toast and starts no download. currentUser!! throws
                // if no user has been set yet.
                if (!url.isNullOrEmpty()) {
                    downloadNonImageFile(
                        currentUser!!.token,
                        position,
                        url,
                        folder,
                        fileName,
                        downloadFile.downloadFile.status
                    )
                } else {
                    "Downloadable URL is missing".toast(this)
                }
            }
        }
    }
}
