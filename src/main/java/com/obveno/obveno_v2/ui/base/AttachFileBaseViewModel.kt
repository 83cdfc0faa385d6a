/*
 * Loads attachments and gallery image paths off the main thread and publishes them through
 * LiveData. Each public Rx method sets isLoading, then runs a private loader on the io scheduler.
 * On the main thread it posts the result through viewModelScope, and it clears loading on
 * completion or on error, showing the error message if there is one. The loaders read through the
 * injected ContentResolver. One encodes a picked file to Base64 and reads its name and size, one
 * compresses a Bitmap to JPEG, and one lists file paths from MediaStore images.
 */
package com.obveno.obveno_v2.ui.base

import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.ChatImage
import com.obveno.obveno_v2.util.HandledException
import com.obveno.obveno_v2.util.humanReadableByteCountSI
import com.obveno.obveno_v2.util.toBase64String
import com.obveno.obveno_v2.util.toFileType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

open class AttachFileBaseViewModel @Inject constructor(
    private val contentResolver: ContentResolver
) : BaseViewModel() {

    var attachedFile = MutableLiveData<AttachedFile>()
    val imagesLiveData = MutableLiveData<List<ChatImage>>()

    fun getAttachedFileRx(data: Intent) {
        // Loading is set on the calling thread before subscribing. Only onError or onComplete turn
        // it off again.
        isLoading.value = true
        Observable.fromCallable { getAttachedFile(data) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<AttachedFile?> {
                // A null return from getAttachedFile(data) never reaches onNext, because RxJava 2
                // rejects null items from fromCallable and routes them to onError instead.
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    e.message?.let { showErrorMsg(it) }
                }

                override fun onComplete() {
                    updateLoading(false)
                }

                // onNext arrives on the main thread, and viewModelScope dispatches on the main
                // thread immediately. So the file is posted before onComplete clears loading.
                override fun onNext(i: AttachedFile) {
                    updateAttachedFile(i)
                }
            })
    }

    /**
     * fileName must be non-null, because getAttachedFile dereferences it to take the extension.
     */
    fun getAttachedFileRx(bitmap: Bitmap, fileName: String?) {
        isLoading.value = true
        Observable.fromCallable { getAttachedFile(bitmap, fileName) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<AttachedFile> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    e.message?.let { showErrorMsg(it) }
                }

                override fun onComplete() {
                    updateLoading(false)
                }

                override fun onNext(i: AttachedFile) {
                    updateAttachedFile(i)
                }
            })
    }

    fun loadImagesFromGalleryRx() {
        isLoading.value = true
        Observable.fromCallable { loadImagesFromGallery() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<List<ChatImage>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    e.message?.let { showErrorMsg(it) }
                }

                override fun onComplete() {
                    updateLoading(false)
                }

                override fun onNext(i: List<ChatImage>) {
                    updateImages(i)
                }
            })
    }

    private fun updateAttachedFile(attachedFile: AttachedFile) {
        viewModelScope.launch {
            this@AttachFileBaseViewModel.attachedFile.value = attachedFile
        }
    }

    private fun updateImages(list: List<ChatImage>) {
        viewModelScope.launch {
            imagesLiveData.value = list
        }
    }

    private fun getAttachedFile(bitmap: Bitmap, fileName: String?): AttachedFile {
        val stream = ByteArrayOutputStream()
        // The reported size is the byte count of this quality-75 JPEG, not the bitmap's in-memory
        // size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream)
        val ImageInByte = stream.toByteArray()
        val fileSize = ImageInByte.size.toLong()
        // substringAfterLast returns the whole name when there is no dot. For example, "IMG.JPG"
        // gives "jpg", while "photo" gives "photo". The type is always IMAGE whatever the
        // extension.
        val fileExtension = fileName!!.substringAfterLast(".").lowercase(Locale.ROOT)
        return AttachedFile(
            fileName, humanReadableByteCountSI(fileSize), FileTypes.IMAGE, bitmap,
            bitmap.toBase64String(), fileExtension
        )
    }

    /**
     * Returns null when the intent carries no data URI or when the metadata query gives no cursor.
     */
    private fun getAttachedFile(data: Intent): AttachedFile? {
        return data.data?.let { returnUri ->
            //Get Base64 of the file
            var inputStream = contentResolver.openInputStream(returnUri)
            val base64: String
            val decodedByte: Bitmap?
            try {
                // The whole file is read into memory at once, which is why OutOfMemoryError is
                // caught below.
                val bytes = inputStream?.readBytes()
                base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
                // The Base64 text is decoded back into bytes so it can be decoded as a bitmap. For
                // non-image files, BitmapFactory returns null, so the preview bitmap is null.
                val decodedString = Base64.decode(base64, Base64.DEFAULT)
                decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            } catch (ex: OutOfMemoryError) {
                // The error is converted into a HandledException whose message the Rx onError
                // shows to the user.
                throw HandledException("MEMORY_EXCEPTION", "The file size is too large")
            } finally {
                // The stream is closed whether the reading succeeds or fails.
                inputStream?.close()
            }
            contentResolver.query(returnUri, null, null, null, null)
                ?.use { cursor ->
                    // getting file name and size
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    // Only the first row is read, for the single picked URI. Its extension decides
                    // the FileType through toFileType.
                    cursor.moveToFirst()
                    val fileName = cursor.getString(nameIndex)
                    val fileSize = cursor.getLong(sizeIndex)
                    val fileExtension = fileName.substringAfterLast(".").lowercase(Locale.ROOT)
                    AttachedFile(
                        fileName, humanReadableByteCountSI(fileSize), fileExtension.toFileType(), decodedByte,
                        base64, fileExtension
                    )
                }
        }
    }

    private fun loadImagesFromGallery(): List<ChatImage> {
        // Queries every external image with no selection or sort order, so rows come back in the
        // provider's default order.
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val listOfAllImages = ArrayList<ChatImage>()
        var absolutePathOfImage: String?

        val projection = arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )

        val cursor = contentResolver.query(
            uri, projection, null,
            null, null
        )

        cursor?.use {
            val column_index_data: Int = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            // Each row's file path from the DATA column becomes one ChatImage. A null cursor
            // yields an empty list.
            while (cursor.moveToNext()) {
                absolutePathOfImage = cursor.getString(column_index_data)
                listOfAllImages.add(ChatImage(absolutePathOfImage!!))
            }
        }
        return listOfAllImages
    }
}
