/*
 * Wraps either a downloaded or an attached file in one sealed Parcelable type, so both can travel
 * in a Bundle and be matched exhaustively.
 */
package com.obveno.obveno_v2.ui.quote

import android.os.Parcelable
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.DownloadedFile
import kotlinx.parcelize.Parcelize

sealed class File(): Parcelable {
    @Parcelize
    data class DownloadFile(val downloadFile: DownloadedFile) : File(), Parcelable
    @Parcelize
    data class UploadFile(val uploadFile: AttachedFile): File(), Parcelable
}
