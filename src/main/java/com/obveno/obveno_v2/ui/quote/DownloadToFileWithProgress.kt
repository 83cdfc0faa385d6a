/*
 * Streams a response body into a PDF in the public Downloads directory and reports the outcome to
 * a flow collector. It emits Started, then copies the body in 4096-byte chunks until read returns
 * -1. It then flushes and emits Finished with the file. An IOException emits Error instead. Both
 * streams are closed in finally, whichever way the copy ends.
 */
package com.obveno.obveno_v2.ui.quote

import android.os.Environment
import android.util.Log
import com.obveno.obveno_v2.ui.base.Download
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class DownloadToFileWithProgress(
    private val filePosition : Int,
    private val filename: String,
    private val body: ResponseBody
) {
    suspend fun run(collector: FlowCollector<in Download>) {
        collector.emit(Download.Started(filePosition))

        val tmpRootDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            ""
        )

        if (!tmpRootDir.exists()) {
            tmpRootDir.mkdir()
            if (!tmpRootDir.mkdirs() && !tmpRootDir.isDirectory) {
                Log.e("ProfileImage", "Oops! Failed create ProfileImage directory")
            }
        }
        // The name gets a .pdf suffix, so filename "q12" writes Downloads/q12.pdf, replacing any
        // file already there.
        val pdfFile = File(tmpRootDir.path + File.separator + "${filename}.pdf")

        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            val fileReader = ByteArray(4096)
            val fileSize = body.contentLength()
            var fileSizeDownloaded: Long = 0

            inputStream = body.byteStream()
            outputStream = FileOutputStream(pdfFile)

            while (true) {
                val read = inputStream.read(fileReader)

                if (read == -1) {
                    break
                }

                outputStream.write(fileReader, 0, read)

                fileSizeDownloaded += read.toLong()
                // contentLength is -1 when the size is unknown, so the logged line can read "8192
                // of -1".
                Log.d("Quinn", "file download: $fileSizeDownloaded of $fileSize")
            }

            outputStream.flush()

            collector.emit(Download.Finished(pdfFile, filePosition))
        }
        catch (e: IOException) {
            collector.emit(Download.Error(errorMsg = e.message, filePosition))
        }
        finally {
            inputStream?.close()

            outputStream?.close()
        }
    }
}
