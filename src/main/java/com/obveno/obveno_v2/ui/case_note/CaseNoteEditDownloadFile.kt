/*
 * Starts the download of one attachment in the note editor. Images go through the download view
 * model, while other files use the activity's non-image path with the current user's token. For a
 * non-image file with a missing URL, a toast is shown instead.
 */
package com.obveno.obveno_v2.ui.case_note

import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.util.toast
import java.io.File
import com.obveno.obveno_v2.ui.qualification.File as QualificationFile

internal suspend fun CaseNoteEditActivity.downloadFileTask(
    folder: File?,
    file: QualificationFile,
    position: Int,
    url: String?,
    fileName: String?
) {
    // A null folder skips the whole download without any message.
    folder?.let {
        // The file must be a DownloadFile, because any other kind fails this cast.
        val downloadedFile = (file as QualificationFile.DownloadFile).downloadFile

        if (downloadedFile.fileType == FileTypes.IMAGE) {
            downloadViewModel.downloadFile(
                filePosition = position,
                url = url,
                directory = folder,
                filename = fileName
            )
        } else {
            // currentUser must be non-null here, or the assertion throws.
            if (!url.isNullOrEmpty()) {
                downloadNonImageFile(
                    token = currentUser!!.token,
                    position = position,
                    url = url,
                    folder = folder,
                    fileName = fileName,
                    status = downloadedFile.status
                )

            } else {
                "Downloadable URL is missing".toast(this@downloadFileTask)
            }
        }
    }
}
