/*
 * Starts the download of one list entry into the given folder, picking the download path by the
 * entry's file type; a null folder does nothing.
 */
package com.obveno.obveno_v2.ui.qualification

import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.util.toast

suspend fun QualificationDetailActivity.downloadFileCoroutine(folder: java.io.File?, file: File, position: Int, url: String?, fileName: String) {
    if (folder != null) {
        // Images go through the download view model, other files are fetched directly
        if ((file as File.DownloadFile).downloadFile.fileType == FileTypes.IMAGE) {
            downloadViewModel.downloadFile(position, url, folder, fileName)
        } else if (!url.isNullOrEmpty()){
            // This branch needs a signed-in user, because currentUser!! throws when it is null;
            // the entry's current status is passed along.
            downloadNonImageFile(currentUser!!.token, position, url, folder, fileName, file.downloadFile.status)
        } else {
            "Downloadable URL is missing".toast(this)
        }
    }
}
