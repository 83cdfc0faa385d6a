/*
 * Wraps a handshake-gated encryption layer for request payloads and decryption of responses,
 * exposed as one singleton. Every encrypting entry point first refuses to run on the main thread,
 * then calls checkAndPerformHandshake, which asks KeyStoreHelper whether the stored key has
 * expired and performs a handshake through CryptLib only when it has. If the handshake result does
 * not pass isValidHandshakeResponse, the caller gets a null payload plus that result; otherwise a
 * fresh CryptLib encrypts the data and builds an encrypted header. Decryption takes the payload
 * and header back through CryptLib, and Base64 text uses NO_WRAP, so it has no line breaks.
 */
package com.zoho.payload.encryptor

import android.content.Context
import android.os.Looper
import android.util.Base64
import com.zoho.payload.encryptor.model.ErrorData
import com.zoho.payload.encryptor.model.HandshakeResponse
import com.zoho.payload.encryptor.model.ZCryptConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.Semaphore
import java.util.zip.GZIPInputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer

object ZIAMCryptLib {

    /**
     * A single permit, so at most one thread at a time can pass the expiry re-check and start a
     * handshake.
     */
    val semaphore = Semaphore(1)

    var canShowLogs = false

    /**
     * Returns the handshake result when a handshake ran; when the key is still valid it returns an
     * error carrying valid_client_public_key, which isValidHandshakeResponse treats as success.
     */
    fun checkAndPerformHandshake(context: Context, zCryptConfig: ZCryptConfig): HandshakeResponse {
        if (isMainThread()) throw ZIAMCryptException(ZIAMCryptCause.NETWORK_ON_MAIN_THREAD, null)
        if (KeyStoreHelper.checkIfExpired(context, zCryptConfig)) {
            // The permit is released here only on the no-handshake path; on the handshake path
            // this method returns without releasing it.
            semaphore.acquire()
            // Check again once the permit is held, another thread may have completed the handshake meanwhile
            if (KeyStoreHelper.checkIfExpired(context, zCryptConfig)) {
                return CryptLib(zCryptConfig).performHandshake(
                    context,
                    zCryptConfig.baseURL,
                    zCryptConfig.customParams
                )
            } else {
                semaphore.release()
                return HandshakeResponse(ErrorData(IAMCryptErrorCodes.valid_client_public_key), null)
            }

        } else {
            return HandshakeResponse(ErrorData(IAMCryptErrorCodes.valid_client_public_key), null)
        }
    }

    fun encryptPayload(
        context: Context,
        zCryptConfig: ZCryptConfig,
        jsonData: String?
    ): EncryptedDataWithHandshake {
        if (isMainThread()) throw ZIAMCryptException(ZIAMCryptCause.NETWORK_ON_MAIN_THREAD, null)
        val handshakeResponse = checkAndPerformHandshake(context, zCryptConfig)
        // A failed handshake is not thrown; it is returned with a null encrypted body so the
        // caller can inspect the error.
        if (!isValidHandshakeResponse(handshakeResponse)) {
            return EncryptedDataWithHandshake(null, handshakeResponse)
        }
        val cryptLib = CryptLib(zCryptConfig)
        // A null jsonData yields an empty body string, but the encrypted header is still produced.
        val body = if (jsonData == null) {
            ""
        } else cryptLib.internalEncryptPayload(
            jsonData.toByteArray(Charsets.UTF_8)
        ).encodeBase64()
        return EncryptedDataWithHandshake(
            EncryptedData(
                body,
                cryptLib.getEncryptedHeader(context)
            ), handshakeResponse
        )
    }

    fun encryptPayload(
        context: Context,
        zCryptConfig: ZCryptConfig,
        map: Map<String,Any>
    ): EncryptedDataMapWithHandshake {
        if (isMainThread()) throw ZIAMCryptException(ZIAMCryptCause.NETWORK_ON_MAIN_THREAD, null)
        val handshakeResponse = checkAndPerformHandshake(context, zCryptConfig)
        if (!isValidHandshakeResponse(handshakeResponse)) {
            return EncryptedDataMapWithHandshake(null, handshakeResponse)
        }
        val cryptLib = CryptLib(zCryptConfig)
        val encryptedMap = mutableMapOf<String, String>()
        // Each value is encrypted separately and keys stay in plain text; ByteArray values are
        // encrypted as-is, anything else through toString() as UTF-8 bytes.
        for(data in map){
            val encryptedData = if(data.value is ByteArray){
                cryptLib.internalEncryptPayload(data.value as ByteArray).encodeBase64()
            }else{
                cryptLib.internalEncryptPayload(
                    data.value.toString().toByteArray(Charsets.UTF_8)
                ).encodeBase64()
            }
            encryptedMap[data.key] = encryptedData
        }
        return EncryptedDataMapWithHandshake(
            EncryptedDataMap(
                encryptedMap,
                cryptLib.getEncryptedHeader(context)
            ), handshakeResponse
        )
    }

    /**
     * Same as encryptMultiPartDataWithParams with no query parameters.
     */
    fun encryptMultiPartData(
        context: Context,
        zCryptConfig: ZCryptConfig,
        multipartBody: MultipartBody
    ): EncryptedRequestBodyWithParamsAndHandshake {
        return encryptMultiPartDataWithParams(context,zCryptConfig,null,multipartBody)
    }

    fun encryptMultiPartDataWithParams(
        context: Context,
        zCryptConfig: ZCryptConfig,
        queryParams: String? = null,
        multipartBody: MultipartBody
    ): EncryptedRequestBodyWithParamsAndHandshake {
        if (isMainThread()) throw ZIAMCryptException(ZIAMCryptCause.NETWORK_ON_MAIN_THREAD, null)
        val handshakeResponse = checkAndPerformHandshake(context, zCryptConfig)
        if (!isValidHandshakeResponse(handshakeResponse)) {
            return EncryptedRequestBodyWithParamsAndHandshake(null, handshakeResponse)
        }
        val cryptLib = CryptLib(zCryptConfig)
        // Keeps the original boundary in the media type, even though the body sent is the Base64
        // text of the encrypted multipart bytes.
        val mediaType = "multipart/form-data; boundary=${multipartBody.boundary}".toMediaType()
        // Serializes the whole multipart body, boundaries and part headers included, into memory
        // before encryption.
        val buffer = bodyToStringBuffer(multipartBody)
        val encryptedData = cryptLib.internalEncryptPayload(bufferToByteArray(buffer))
        // Query parameters are encrypted on their own, and only when they are non-blank; otherwise
        // the field is null.
        val encryptedQueryParams = if (!queryParams.isNullOrBlank()) {
            cryptLib.internalEncryptPayload(queryParams.toByteArray(Charsets.UTF_8)).encodeBase64()
        } else null
        val encryptedHeader = cryptLib.getEncryptedHeader(context)
        return EncryptedRequestBodyWithParamsAndHandshake(
            EncryptedRequestBodyWithParams(
                encryptedData.encodeBase64().toRequestBody(mediaType),
                encryptedQueryParams,
                encryptedHeader
            ), handshakeResponse
        )
    }

    fun encryptData(
        context: Context,
        zCryptConfig: ZCryptConfig,
        byteArray: ByteArray
    ): EncryptedByteDataWithHandshake {
        if (isMainThread()) throw ZIAMCryptException(ZIAMCryptCause.NETWORK_ON_MAIN_THREAD, null)
        val handshakeResponse = checkAndPerformHandshake(context, zCryptConfig)
        if (!isValidHandshakeResponse(handshakeResponse)) {
            return EncryptedByteDataWithHandshake(null, handshakeResponse)
        }
        // Resolves to the private ByteArray overload, so the body stays raw encrypted bytes rather
        // than Base64 text.
        val encryptedDataWithHandshake = encryptPayload(context, zCryptConfig, byteArray)
        return EncryptedByteDataWithHandshake(EncryptedByteData(encryptedDataWithHandshake.body, encryptedDataWithHandshake.header),handshakeResponse)
    }

    fun decryptPayload(
        context: Context,
        zCryptConfig: ZCryptConfig,
        encryptedPayload: String,
        encryptedHeader: String
    ): String {
        // Decodes the Base64 payload, decrypts it with the header, then reads the plain bytes as
        // UTF-8.
        return decryptPayload(context,zCryptConfig,encryptedPayload.decodeBase64(),encryptedHeader)
            .toString(Charsets.UTF_8)

    }

    /**
     * Expects GZIP data and reads the whole decompressed stream as UTF-8 text.
     */
    fun decompress(byteArray: ByteArray): String = GZIPInputStream(byteArray.inputStream()).bufferedReader(Charsets.UTF_8).use { it.readText() }

    fun decryptAndDecompress(
        context: Context,
        zCryptConfig: ZCryptConfig,
        encryptedData: String,
        key: String?): String{
        // A null key fails with NullPointerException at key!! before any decryption takes place.
        return decompress(decryptPayload(context,zCryptConfig,encryptedData.decodeBase64(),key!!))
    }

    fun decryptData(
        context: Context,
        zCryptConfig: ZCryptConfig,
        byteArray: ByteArray,
        key: String?
    ): ByteArray {
        return decryptPayload(
            context, zCryptConfig, byteArray, key!!
        )
    }

    fun deleteKeyPair(context: Context, zCryptConfig: ZCryptConfig) {
        KeyStoreHelper.deleteKeyPair(context, zCryptConfig)
    }

    /**
     * Skips the thread check and handshake, so callers must have done both first; a null input
     * gives a null body with a header.
     */
    private fun encryptPayload(
        context: Context,
        zCryptConfig: ZCryptConfig,
        jsonData: ByteArray?
    ): EncryptedByteData {
        val cryptLib = CryptLib(zCryptConfig)
        val body = if (jsonData == null) {
            null
        } else cryptLib.internalEncryptPayload(
            jsonData
        )
        return EncryptedByteData(
            body,
            cryptLib.getEncryptedHeader(context)
        )
    }

    @Throws(ZIAMCryptException::class)
    private fun decryptPayload(
        context: Context,
        zCryptConfig: ZCryptConfig,
        encryptedPayload: ByteArray,
        encryptedHeader: String
    ): ByteArray {
        // ZIAMCryptException passes through unchanged, while any other exception is printed and
        // wrapped as DECRYPTION_ERROR, so callers see one exception type.
        val cryptLib = CryptLib(zCryptConfig)
        try {
            return cryptLib.internalDecryptPayload(context, encryptedPayload, encryptedHeader)
        } catch (e: ZIAMCryptException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            throw ZIAMCryptException(ZIAMCryptCause.DECRYPTION_ERROR, e)
        }
    }

    fun ByteArray.encodeBase64(): String {
        return Base64.encodeToString(this, Base64.NO_WRAP)
    }

    fun String.decodeBase64(): ByteArray {
        return Base64.decode(this, Base64.NO_WRAP)
    }

    @Throws(IOException::class)
    fun fileToBytes(inputFile: File): ByteArray {
        FileInputStream(inputFile).use { fis ->
            val inputBytes = ByteArray(inputFile.length().toInt())
            fis.read(inputBytes)
            return inputBytes
        }
    }

    private fun bufferToByteArray(buffer: Buffer): ByteArray {
        val result = ByteArrayOutputStream()
        // If reading the buffer throws, the error is printed and an empty array is returned.
        try {
            result.write(buffer.readByteArray())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return result.toByteArray()
    }

    private fun bodyToStringBuffer(body: RequestBody): Buffer {
        val buffer = Buffer()
        // Writing drains the RequestBody into an okio Buffer, which bufferToByteArray then reads
        // out.
        body.writeTo(buffer)
        return buffer
    }

    /**
     * True only when the calling thread owns the main Looper.
     */
    fun isMainThread() = Looper.getMainLooper().isCurrentThread

    private fun isValidHandshakeResponse(handshakeResponse: HandshakeResponse): Boolean {
        // With a response present, valid means a non-empty value under IAM_SERVER_PUBLIC_KEY;
        // without one, valid means the error code is valid_client_public_key, the code
        // checkAndPerformHandshake returns when the key has not expired.
        return if (handshakeResponse.response != null) handshakeResponse.response?.optString(
            IAMConstants.IAM_SERVER_PUBLIC_KEY
        )
            ?.length?.let { it > 0 } ?: false else (IAMCryptErrorCodes.valid_client_public_key == handshakeResponse.error?.error)
    }
}
