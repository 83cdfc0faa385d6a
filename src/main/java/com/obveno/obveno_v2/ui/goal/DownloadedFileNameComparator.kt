/*
 * Orders downloaded files by fileName, passing each name unchanged to the injected comparator,
 * which is typed to accept null.
 */
package com.obveno.obveno_v2.ui.goal

import com.obveno.obveno_v2.data.model.DownloadedFile

class DownloadedFileNameComparator(private val comparator: Comparator<in String?>):Comparator<DownloadedFile> {
    override fun compare(a: DownloadedFile, b: DownloadedFile): Int {
        return comparator.compare(a.fileName, b.fileName)
    }
}
