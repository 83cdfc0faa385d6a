/*
 * Downloads a file in two steps and reports each item's progress, keyed by its list position, as
 * Download values on downloadLiveData. downloadNonImageFile first asks the server for a download
 * link through an RxJava Single on the IO scheduler. On success it launches downloadFile in
 * viewModelScope, which streams the body at that link into a file with downloadToFileWithProgress.
 * That flow's states are reposted through updateDownloadingFiles. Link requests are held in a
 * CompositeDisposable that onCleared clears.
 */
package com.obveno.obveno_v2.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.DownloadFileReturnResponse
import com.obveno.obveno_v2.data.remote.service.DownloadService
import com.obveno.obveno_v2.data.repository.DownloadFileRepository
import com.obveno.obveno_v2.util.getExtension
import com.obveno.obveno_v2.util.tokenToHeaderMap
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

open class DownloadFileBaseViewModel @Inject constructor(
    val remote: DownloadService,
    val repo: DownloadFileRepository
): BaseViewModel() {

    /**
     * One LiveData serves all items, so it holds only the latest state of whichever item changed
     * last; observers tell items apart by the position inside each Download.
     */
    var downloadLiveData : MutableLiveData<Download> = MutableLiveData()
    var downloadUrlLiveData : MutableLiveData<String> = MutableLiveData()

    private val downloadLinkDisposables = CompositeDisposable()

    val currentUser: LiveData<User>
        get() = repo.getCurrentUser()

    fun downloadNonImageFile(token: String, filePosition: Int, url: String?, directory: File?, filename: String?){
        // This sets value directly, so the method must be called on the main thread.
        downloadLiveData.value = Download.Started(filePosition)
        downloadLinkDisposables.add(remote.getNonImageFileDownload(
            url = url,
            headers = token.tokenToHeaderMap(),).subscribeOn(Schedulers.io())
            .subscribeWith(object : DisposableSingleObserver<Response<DownloadFileReturnResponse>>(){
            // No observeOn is used, so this runs on an IO thread, and every state change goes
            // through updateDownloadingFiles rather than setting value here.
            override fun onSuccess(response: Response<DownloadFileReturnResponse>) {
                // A missing body, return_message or data posts an Error, so the item leaves
                // Started.
                if (response.body()?.return_message?.data == null) {
                    updateDownloadingFiles(Download.Error("Download Failed.", filePosition))
                }
                response.body()?.let { downloadResponse ->
                    if (downloadResponse.return_message != null) {
                        if (downloadResponse.return_message.data != null) {
                            // downloadFile suspends and sets value directly at its start, so it is
                            // launched in viewModelScope, which runs on the main dispatcher.
                            viewModelScope.launch {
                                downloadFile(filePosition, downloadResponse.return_message.data.download_url, directory, filename)
                            }
                        }
                    }
                }
            }
            override fun onError(e: Throwable) {
                // The same network message is shown to the user and appended to the item's Error.
                showErrorMsg(getNetworkErrorMessage(e))
                updateDownloadingFiles(Download.Error("Download Failed." + getNetworkErrorMessage(e), filePosition))
            }
        }))
    }

    override fun onCleared() {
        // Clearing disposes pending link requests, so their callbacks do not post after the
        // ViewModel is gone.
        downloadLinkDisposables.clear()
        super.onCleared()
    }

    suspend fun downloadFile(filePosition: Int, url: String?, directory: File?, filename: String?){
        downloadLiveData.value = Download.Started(filePosition)
        coroutineScope {
            // A null url posts nothing more, so the item stays at Started.
            if (url != null) {
                try {
                    // The flow turns its own read and write failures into Error values, so this
                    // catch only sees exceptions thrown outside it, such as from the
                    // getDownloadFile request.
                    remote.getDownloadFile(url).downloadToFileWithProgress(filePosition, directory, filename, url).collect{ download ->
                        when (download) {
                            is Download.Started ->{
                                updateDownloadingFiles(Download.Started(filePosition))
                            }
                            is Download.Progress -> {
                                updateDownloadingFiles(Download.Progress(download.percent, filePosition))
                            }
                            is Download.Finished -> {
                                updateDownloadingFiles(Download.Finished(download.file, filePosition))
                            }
                            is Download.Error -> {
                                updateDownloadingFiles(
                                    Download.Error(
                                        "Download Failed." + download.errorMsg,
                                        filePosition
                                    )
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    updateDownloadingFiles(Download.Error("Download Failed." + getNetworkErrorMessage(e), filePosition))
                }
            }
        }
    }

    /**
     * Launching on viewModelScope moves the update to the main thread, so this is safe to call
     * from the IO callbacks above.
     */
    private fun updateDownloadingFiles(download: Download){
        viewModelScope.launch{
            downloadLiveData.value = download
        }
    }

    private fun updateDownloadUrl(downloadUrl: String){
        viewModelScope.launch {
            downloadUrlLiveData.value = downloadUrl
        }
    }

    /**
     * flowOn runs the reading and writing on Dispatchers.IO while collection stays on the caller's
     * dispatcher, and distinctUntilChanged drops a value that equals the one before it.
     */
    private fun ResponseBody.downloadToFileWithProgress(filePosition: Int, directory: File?, filename: String?, url: String?): Flow<Download> =
        flow {
            emit(Download.Started(filePosition))
            // the partial file is removed unless the whole body was written
            var deleteFile = true
            // The name is filename, a dot, and whatever getExtension returns for the url.
            val file = File(directory, "$filename.${url?.getExtension()}")

            try {
                byteStream().use { inputStream -> //read from
                    FileOutputStream(file).use { outputStream -> //write to
                        val totalBytes = contentLength()
                        val data = ByteArray(8_192)
                        var progressBytes = 0L

                        while (true) {
                            val bytes = inputStream.read(data)
                            if (bytes == -1) break
                            outputStream.channel
                            outputStream.write(data, 0, bytes)
                            progressBytes += bytes
                            // With an unknown length no Progress is sent. Otherwise, for example,
                            // 4096 of 16384 bytes gives 100*4096/16384 = 25 percent.
                            if (totalBytes > 0) {
                                emit(Download.Progress(percent = ((100 * progressBytes) / totalBytes).toInt(), itemPosition = filePosition))
                            }
                        }

                        // A short body throws, so the catch posts Error and finally deletes the
                        // file. With length -1 this check never fails.
                        if (progressBytes < totalBytes) {
                            throw Exception("missing bytes")
                        }
                        // This is cleared only after every byte is written, so any earlier failure
                        // leaves the partial file to be deleted.
                        deleteFile = false
                    }
                }
                // Finished is sent only after both streams are closed by use.
                emit(Download.Finished(file, filePosition))
            } catch (e: Exception) {
                // A failure becomes an Error value instead of ending the flow with an exception.
                emit(Download.Error(e.message, filePosition))
            } finally {
                if (deleteFile) {
                    file.delete()
                }
            }
        }.flowOn(Dispatchers.IO).distinctUntilChanged()



}
