/*
 * Reports a download's list position, progress, completion flag, resulting file and any error
 * message.
 */
package com.obveno.obveno_v2.data.model

import java.io.File

data class DownloadingFile(
        val fileItemPosition: Int,
        val progress: Int,
        val isDone: Boolean,
        val file: File?,
        val errorMsg: String?
)
