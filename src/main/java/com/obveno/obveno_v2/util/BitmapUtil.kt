/*
 * Extension helpers that resize a Bitmap, encode it as JPEG bytes or Base64 text, and load one
 * from a URL string. Both screen-fit variants read the system display metrics and subtract 40,
 * converted by PixelUtil's toPx, from the target height; the landscape one swaps the two axes.
 * toBase64 reuses toByteArray, so it always encodes JPEG data.
 */
package com.obveno.obveno_v2.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.net.URL

fun Bitmap.scale(width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(this, width, height, true)

fun Bitmap.scaleToFitPortraitScreen(): Bitmap {
    val resources = Resources.getSystem()
    val screenWidth: Int = resources.displayMetrics.widthPixels
    val screenHeight: Int = resources.displayMetrics.heightPixels - with(PixelUtil) { 40.toPx() }

    return Bitmap.createScaledBitmap(this, screenWidth, screenHeight, true)
}

fun Bitmap.scaleToFitLandscapeScreen(): Bitmap {
    val resources = Resources.getSystem()
    val screenWidth: Int = resources.displayMetrics.heightPixels
    val screenHeight: Int = resources.displayMetrics.widthPixels - with(PixelUtil) { 40.toPx() }

    return Bitmap.createScaledBitmap(this, screenWidth, screenHeight, true)
}


fun Bitmap.toByteArray(): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // Quality 100 is the JPEG maximum, and JPEG keeps no alpha channel.
    compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)

    return byteArrayOutputStream.toByteArray()
}

fun Bitmap.toBase64(): String {
    return Base64.encodeToString(toByteArray(),Base64.DEFAULT)
}

/**
 * The call blocks while it downloads; a malformed URL or an I/O error yields null instead of
 * throwing.
 */
fun String.toBitmap(): Bitmap? {
    return try {
        val url = URL(this)
        url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }
}
