/*
 * Orders downloaded files by their file name alone, so the supplied string comparator decides the
 * case and locale rules.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.DownloadedFile

class DownloadedFileNameComparator<T>(private val comparator: Comparator<String>)
    : Comparator<DownloadedFile> {
    override fun compare(a: DownloadedFile, b: DownloadedFile): Int {
        return comparator.compare(a.fileName, b.fileName)
    }
}
