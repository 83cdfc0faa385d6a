/*
 * Orders downloaded files by handing their file names, which may be null, to the supplied string
 * comparator.
 */
package com.obveno.obveno_v2.ui.case_note

import com.obveno.obveno_v2.data.model.DownloadedFile

private class CaseNoteEditActivityCompareBy<T>(private val comparator: Comparator<in String?>) :
    Comparator<DownloadedFile> {
    override fun compare(a: DownloadedFile, b: DownloadedFile): Int =
        comparator.compare(a.fileName, b.fileName)
}
