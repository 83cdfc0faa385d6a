/*
 * Turns an OkHttp MultipartBody into one byte array. createMultipart clears the shared partList
 * and stores the body's boundary. processEntry then appends each part's delimiter, headers and
 * content as strings or byte arrays, and createMultipart adds the closing delimiter before
 * formUint8ArrayPayload joins everything. processEntry and formUint8ArrayPayload rely on boundary
 * and partList having been set by createMultipart, which holds the object's lock for the whole
 * pass.
 */
package com.zoho.payload.encryptor.util

import java.nio.ByteBuffer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer

internal object ZMultipartRequest {

    var boundary: String=""

    var partList : MutableList<Any> = mutableListOf()

    @Synchronized
    fun createMultipart(multipartBody: MultipartBody): ByteArray {
        partList.clear()
        boundary = multipartBody.boundary
        multipartBody.parts.forEach {
            processEntry(it)
        }
        // The boundary followed by two dashes marks the end of the payload.
        partList.add("\r\n--" + boundary + "--")
        return formUint8ArrayPayload()
    }

    fun processEntry(part: MultipartBody.Part) {
        // Only parts whose content type equals image/jpeg keep their raw bytes and get a
        // Content-Type header; every other part is read as UTF-8 text and gets only
        // Content-Disposition.
        if (part.body.contentType() == "image/jpeg".toMediaTypeOrNull()) {
            partList.add("\n--" + boundary + "\r\n")
            partList.add("Content-Disposition:" + part.headers!!.get("Content-Disposition") + "\r\n")
            partList.add("Content-Type: " + part.body.contentType() + "\r\n" + "\r\n")
            val buffer = Buffer()
            part.body.writeTo(buffer)
            val input = buffer.readByteArray()
            // raw image bytes are kept as a ByteArray so they are written unchanged
            partList.add(input)
            partList.add("\r\n")
        } else {
            partList.add("--" + boundary + "\r\n")
            partList.add("Content-Disposition:" + part.headers!!.get("Content-Disposition") + "\r\n" + "\r\n")
            partList.add(bodyToString(part.body) + "\r\n")
        }
    }

    private fun bodyToString(body: RequestBody): String {
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }

    // Joins all collected parts (strings as UTF-8, byte arrays as is) into one payload
    fun formUint8ArrayPayload() : ByteArray{
        val bytelist = arrayListOf<ByteArray>()
        var size = 0
        partList.forEach { each ->
            when(each){
                is String -> {
                    // Kotlin's toByteArray encodes as UTF-8 by default.
                    val arr = each.toByteArray()
                    bytelist.add(arr)
                    size += arr.size
                }

                is ByteArray -> {
                    bytelist.add(each)
                    size += each.size
                }

                else -> {
                    throw IllegalArgumentException("Unsupported type: $each")
                }
            }
        }


        // Capacity is the exact sum of all pieces, so the buffer fills completely and array()
        // returns no unused bytes; for example, pieces of 5, 40 and 7 bytes give a 52-byte array.
        val byteBuffer = ByteBuffer.allocate(size)
        bytelist.forEach {
            byteBuffer.put(it)
        }
        return byteBuffer.array()
    }
}
