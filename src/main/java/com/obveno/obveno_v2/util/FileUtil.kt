/*
 * Helpers for files, images and permissions. Bitmaps and files become Base64 text, and extensions
 * and MIME types map to FileTypes or extension strings. The storage permission checks count
 * Android 13 and later as granted. Both pickers start activities for result under the same
 * IMAGE_CHOOSE code, viewFile opens a file through a FileProvider URI, and a formatter prints byte
 * counts in SI units.
 */
package com.obveno.obveno_v2.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.util.Base64OutputStream
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.obveno.obveno_v2.data.enums.FileTypes
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

const val PERMISSION_WRITE_STORAGE = 201
const val MEMORY_EXCEPTION = "MEMORY_EXCEPTION"

fun Bitmap.toBase64String(): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // Quality 100 is the highest JPEG setting, and Base64.DEFAULT wraps the encoded text into
    // lines.
    compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
}

/**
 * This function converts [String] extension value into [FileTypes] object.
 */
fun String?.toFileType(): FileTypes = this?.run {
    // An empty string and null both give OTHER. Matching is case-sensitive, so "PNG" also gives
    // OTHER.
    if (isEmpty()) {
        return FileTypes.OTHER
    }
    when (this) {
        "jpeg", "png" -> FileTypes.IMAGE
        "jpg" -> FileTypes.IMAGE
        "docx" -> FileTypes.DOC
        "doc" -> FileTypes.DOC
        "pdf" -> FileTypes.PDF
        "csv" -> FileTypes.CSV
        else -> FileTypes.OTHER
    }
} ?: FileTypes.OTHER

/**
 * On API 33 and above this returns true without asking the system.
 */
fun Context.isWriteStoragePermissionGranted(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

fun Context.isCameraPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

fun Context.isReadStoragePermissionGranted(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED


fun Activity.chooseAllFileTypes() {
    val fileChooserIntent = Intent(Intent.ACTION_PICK).apply {
        type = "*/*"
        // This replaces the ACTION_PICK set in the constructor, so the intent is sent as
        // ACTION_GET_CONTENT.
        action = Intent.ACTION_GET_CONTENT
    }
    startActivityForResult(fileChooserIntent, IMAGE_CHOOSE)
}

fun Context.getPhotoFile(): File {
    val storageDirectory =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // createTempFile puts a unique part between prefix and suffix, so each call creates a new
    // file.
    return File.createTempFile("attachment_", ".jpg", storageDirectory)
}

fun Activity.choosePhotoInGallery() {
    val fileChooserIntent = Intent(Intent.ACTION_PICK).apply {
        type = "image/*"
        action = Intent.ACTION_GET_CONTENT
    }
    startActivityForResult(fileChooserIntent, IMAGE_CHOOSE)
}


fun Context.viewFile(file: File) {
    val fileUri = FileProvider.getUriForFile(
            this,
            "com.obveno.obveno_v2.provider",
            file)
    val intent = Intent(Intent.ACTION_VIEW, fileUri).apply {
        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val chooserIntent = Intent.createChooser(intent, "Open with")
    // This is a substring match on the whole path, so "scan.jpg.pdf" takes the image branch, and
    // that branch starts the activity without the resolveActivity check.
    when {
        file.toString().contains(".jpg")
                || file.toString().contains(".jpeg")
                || file.toString().contains(".png") -> {
            intent.setDataAndType(fileUri, "image/*")
            startActivity(intent)
        }
        intent.resolveActivity(packageManager) != null -> {
            startActivity(chooserIntent)
        }
        else -> {
            "No suitable application to open file".toast(this)
        }
    }
}

fun String.getExtension(): String = MimeTypeMap.getFileExtensionFromUrl(this)

/**
 * When MimeTypeMap knows no extension, the text after the last slash is used. For example,
 * "text/x-comma-separated-values" gives "csv" and "application/x-foo" gives "x-foo".
 */
fun String.toExtension(): String? =
        MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(this).run {
                    this
                            ?: this@toExtension.substringAfterLast("/")
                                    .lowercase(Locale.ROOT).run {
                                        if (this == "x-comma-separated-values") "csv"
                                        else this
                                    }
                }

fun File.convertToBase64(): String =
        ByteArrayOutputStream().use { output ->
            Base64OutputStream(output, Base64.DEFAULT).use { it -> inputStream().use { input -> input.copyTo(it) } }
            output.toString()
        }

/**
 * A byte count in SI units, one decimal: 999 gives "999 B", 1500 gives "1.5 kB", 2500000 gives
 * "2.5 MB".
 */
fun humanReadableByteCountSI(bytes: Long): String {
    if (-1000 < bytes && bytes < 1000) return "$bytes B"
    var value = bytes.toDouble()
    val units = "kMGTPE"
    var i = -1
    // With the 999_950 bound, 999950 bytes step up once and print "1.0 MB" rather than "1000.0
    // kB". i stops at 4, so the largest unit is E.
    while ((value <= -999_950 || value >= 999_950) && i < units.length - 2) {
        value /= 1000
        i++
    }
    return String.format("%.1f %cB", value / 1000, units[i + 1])
}
