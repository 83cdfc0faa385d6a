/*
 * Provides hybrid payload encryption: a per-instance random AES-256-GCM key and 12-byte IV encrypt
 * outgoing data, and that key and IV are wrapped with the server's RSA public key into a Base64
 * header. performHandshake must run first, since it creates the client key pair and stores the
 * server public key that getEncryptedHeader later loads. Incoming data takes the reverse path: the
 * header is unwrapped with the client's keystore private key, split into key and IV, and used to
 * open the AES-GCM body.
 */
package com.zoho.payload.encryptor

import android.content.Context
import com.zoho.payload.encryptor.ZIAMCryptLib.decodeBase64
import com.zoho.payload.encryptor.ZIAMCryptLib.encodeBase64
import com.zoho.payload.encryptor.model.HandshakeResponse
import com.zoho.payload.encryptor.model.ZCryptConfig
import com.zoho.payload.encryptor.network.ApiService
import com.zoho.payload.encryptor.util.PrefHelper
import java.nio.ByteBuffer
import java.security.Key
import java.security.KeyFactory
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking

class CryptLib(var zCryptConfig: ZCryptConfig) {
    var apiClient = ApiService.create()

    /**
     * Ensures a client key pair exists through KeyStoreHelper and saves the returned public key
     * under clientPublicKeyTag; any failure, including a null key, is rethrown as
     * KEY_GENERATION_ERROR.
     */
    private fun initialize(context: Context, zCryptConfig: ZCryptConfig): String{
        val returnPublicKey: String
        try{
            val publicKey =  KeyStoreHelper.checkAndGenerateKeyPair(context, zCryptConfig)!!
            PrefHelper.storeKey(context, zCryptConfig.clientPublicKeyTag, publicKey)
            returnPublicKey = publicKey
        }catch (exception: Exception){
            exception.printStackTrace()
            throw ZIAMCryptException(ZIAMCryptCause.KEY_GENERATION_ERROR, exception)
        }
        return returnPublicKey
    }


    /**
     * Blocks the calling thread in runBlocking until the handshake request returns, sends the
     * stored client public key with the configured scope, and returns the result whether or not it
     * succeeded.
     */
    fun performHandshake(context: Context, baseURL: String, customParams: Map<String, String?>?): HandshakeResponse {
        initialize(context, zCryptConfig)
        return runBlocking {
            val cPubKey = EncryptedSharedPref().loadSecureData(context, zCryptConfig.clientPublicKeyTag)!!
            val result =
                apiClient.performHandshake(baseURL, zCryptConfig.scope, cPubKey, customParams)
            val serverPublicKey: String? = result.response?.optString(IAMConstants.IAM_SERVER_PUBLIC_KEY)
            // Server key and client expiry are saved only for a response with no error and a
            // non-empty server key; otherwise previously stored values are left as they were.
            if (result.error == null && serverPublicKey != null && serverPublicKey.isNotEmpty()) {
                val clientExpiry: String? = result.response?.optString(IAMConstants.client_expiry)
                PrefHelper.storeKey(
                    context, IAMConstants.client_expiry,
                    clientExpiry!!
                )
                PrefHelper.storeKey(context, zCryptConfig.serverPublicKeyTag, serverPublicKey)
            }
            ZIAMCryptLib.semaphore.release()
            result
        }
    }


    /**
     * Created once per instance, so every payload this object encrypts, and every header it
     * builds, uses the same key and IV.
     */
    private val encryptionKeys = generateSymmetricKey()
    var lock = ReentrantLock()

    /**
     * Returns a 32-byte AES-256 key and a 12-byte GCM nonce, both drawn from SecureRandom.
     */
    private fun generateSymmetricKey(): Pair<ByteArray, ByteArray> {
        val secureRandom = SecureRandom()
        val key = ByteArray(32)
        secureRandom.nextBytes(key)
        val iv = ByteArray(12)
        secureRandom.nextBytes(iv)
        return Pair(key, iv)
    }

    /**
     * Output is the ciphertext followed by a 16-byte authentication tag, so a 100-byte input
     * yields 116 bytes.
     */
    fun internalEncryptPayload(
        dataToBeEncrypted: ByteArray
    ): ByteArray {
        val secretKey = SecretKeySpec(encryptionKeys.first, "AES")
        val gcmParamSpec = GCMParameterSpec(128, encryptionKeys.second)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmParamSpec)
        return cipher.doFinal(dataToBeEncrypted)
    }


    /**
     * Decrypts a body with the key and IV carried in its header; header failures keep their own
     * cause, while other failures such as a too-short header or a tag mismatch become
     * DECRYPTION_ERROR.
     */
    fun internalDecryptPayload(
        context: Context,
        cipherArray: ByteArray,
        encryptedHeader: String
    ):ByteArray{
        try {
            val encryptedKey = getSymmetricKeys(context, zCryptConfig,encryptedHeader)
            val secretKeySpec = encryptedKey.first
            val iv = encryptedKey.second


            // create a Cipher by specifying the algorithm to use

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")

            // Tag length must match the 128 bits used by internalEncryptPayload, or doFinal
            // rejects the data.
            val gcmParamSpec = GCMParameterSpec(128, iv )

            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, gcmParamSpec)
            return cipher.doFinal(cipherArray)
        } catch (zException: ZIAMCryptException) {
            throw zException
        } catch (exception: Exception) {
            exception.printStackTrace()
            throw ZIAMCryptException(
                ZIAMCryptCause.DECRYPTION_ERROR, exception
            )
        }
    }

    /**
     * Wraps this instance's key and IV with the server public key stored by performHandshake; it
     * throws if no server key was saved.
     */
    fun getEncryptedHeader(context: Context):String{
        val cipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")

        val oaepParams = OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA256,
            PSource.PSpecified.DEFAULT
        )

        val serverPub = EncryptedSharedPref().loadSecureData(context, zCryptConfig.serverPublicKeyTag)!!
        val serverPubKey = getPublicKey(serverPub)
        cipher.init(Cipher.ENCRYPT_MODE, serverPubKey,
            oaepParams)

        // Header plaintext is key then IV, 32 + 12 = 44 bytes, the layout getSymmetricKeys reads
        // back; with a 2048-bit server key the 256-byte RSA output becomes 344 Base64 characters.
        val headerData = concatCipherText(encryptionKeys.first, encryptionKeys.second)

        val encryptedBytes = cipher.doFinal(headerData)

        return encryptedBytes.encodeBase64()

    }

    /**
     * Joins the two arrays in argument order into one new array.
     */
    private fun concatCipherText(iv: ByteArray, cipherText: ByteArray): ByteArray {
        val byteBuffer = ByteBuffer.allocate(
            iv.size + cipherText.size
        )
        byteBuffer.put(iv)
        byteBuffer.put(cipherText)
        return byteBuffer.array()
    }


    /**
     * Reads the first 32 decrypted bytes as the AES key and the next 12 as the IV; fewer than 44
     * bytes raises a buffer underflow, and any extra bytes are ignored.
     */
    private fun getSymmetricKeys(
        context: Context, zCryptConfig: ZCryptConfig,
        cipherText: String
    ): Pair<SecretKey, ByteArray> {
        val symmetricKey =
            decryptHeaderData(context, zCryptConfig, cipherText)
        val bb = ByteBuffer.wrap(symmetricKey)


        val secretKey = ByteArray(32)
        bb[secretKey, 0, 32]
        val aesKey: SecretKey = SecretKeySpec(secretKey, "AES")
        val iv = ByteArray(12)
        bb[iv, 0, 12]
        return Pair(aesKey, iv)
    }


    /**
     * Undoes getEncryptedHeader's wrapping: Base64-decodes the header and RSA-OAEP-decrypts it
     * with SHA-256 for both digest and MGF1, the same parameters used for encryption.
     */
    private fun decryptHeaderData(
        context: Context, zCryptConfig: ZCryptConfig,
        header: String
    ): ByteArray {
        try {
            val cipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")

            val oaepParams = OAEPParameterSpec(
                "SHA-256",
                "MGF1",
                MGF1ParameterSpec.SHA256,
                PSource.PSpecified.DEFAULT
            )

            // Private key is looked up through KeyStoreHelper by keystoreTag.
            val p = KeyStoreHelper.getPrivateKey(context, zCryptConfig.keystoreTag)

            cipher.init(Cipher.DECRYPT_MODE, p, oaepParams)
            return cipher.doFinal(header.decodeBase64())
        } catch (exception: Exception) {
            exception.printStackTrace()
            throw ZIAMCryptException(
                ZIAMCryptCause.HEADER_DECRYPTION_ERROR,
                exception
            )
        }
    }

    /**
     * Parses a Base64 PKCS#8 DER string into an RSA private key; malformed input throws from
     * KeyFactory.
     */
    fun getPrivateKey(privateKey: String): Key {
        val privateKeyByte = privateKey.decodeBase64()

        val keySpec = PKCS8EncodedKeySpec(privateKeyByte)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePrivate(keySpec)
    }

    /**
     * Parses a Base64 X.509 SubjectPublicKeyInfo string into an RSA public key, the form expected
     * for the stored server key.
     */
    fun getPublicKey(publicKey: String): PublicKey {
        val pubByte = publicKey.decodeBase64()

        val keySpec = X509EncodedKeySpec(pubByte)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(keySpec)
    }
}
