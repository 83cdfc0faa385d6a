/*
 * Orders downloaded files by file name alone, using the supplied string comparator; files with
 * equal names compare as equal.
 */
package com.obveno.obveno_v2.ui.qualification

import com.obveno.obveno_v2.data.model.DownloadedFile

class FileNameComparator(private val comparator: Comparator<in String>) : Comparator<DownloadedFile> {
    override fun compare(file1: DownloadedFile, file2: DownloadedFile): Int {
        return comparator.compare(file1.fileName, file2.fileName)
    }
}
