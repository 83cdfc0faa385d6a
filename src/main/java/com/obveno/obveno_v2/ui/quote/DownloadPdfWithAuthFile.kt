/*
 * Downloads a PDF through an authenticated request and relays each download event to the view
 * model. It asks the view model's remote for the file using headers built from the token. It turns
 * the response into a flow of Download events and maps each event onto updateDownloadingFiles,
 * always with file position 0.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.ui.base.Download
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

class DownloadPdfWithAuthFile(
    private val url: String?,
    private val viewModel: QuoteViewModel,
    private val token : String,
    private val directory : File,
    private val filename : String
) {
    suspend fun run() {
        // A null url ends the call at once, without touching the loading flag or the download
        // state.
        if (url == null) { return }

        try {
            with(viewModel) {
                remote.getDownloadFileWithAuth(url, getHeaderMap(token)).downloadToFileWithProgress(
                    0,
                    directory,
                    filename,
                    url
                )
            }.collect {
                when (it) {
                    is Download.Started -> {
                        viewModel.updateDownloadingFiles(Download.Started(0))
                    }
                    is Download.Progress -> {
                        viewModel.updateDownloadingFiles(
                            Download.Progress(
                                it.percent,
                                0
                            )
                        )
                    }
                    is Download.Finished -> {
                        // The loading flag is cleared when the flow reports Finished or
                        // Error, or when building or collecting it throws.
                        viewModel.isLoading.value = false
                        viewModel.updateDownloadingFiles(Download.Finished(it.file, 0))
                    }
                    is Download.Error -> {
                        viewModel.isLoading.value = false
                        // The error text is prefixed with "Download Failed." and no space, so a
                        // message "timeout" shows as "Download Failed.timeout".
                        viewModel.updateDownloadingFiles(Download.Error("Download Failed." + it.errorMsg, 0))
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation propagates instead of being
            // reported as a failed download.
            throw e
        } catch (e: Exception) {
            viewModel.isLoading.value = false
            viewModel.updateDownloadingFiles(Download.Error("Download Failed." + viewModel.getNetworkErrorMessage(e), 0))
        }
    }
}
