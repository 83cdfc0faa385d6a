/*
 * Keeps an RSA key pair whose private key sits in a keystore file in the app's private storage,
 * named by the config's keystoreTag, and hands the public key back as Base64 text.
 * checkAndGenerateKeyPair reuses the file only while it exists, is not expired and holds the
 * private key entry; otherwise it builds a new pair, writes the file and returns the new public
 * key. getPrivateKey reads the entry back from that file, and deleteKeyPair removes the file so
 * the next check regenerates. The private alias-based methods do similar work against the
 * AndroidKeyStore provider instead of a file.
 */
package com.zoho.payload.encryptor

import android.content.Context
import android.content.pm.PackageManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import com.zoho.payload.encryptor.model.ZCryptConfig
import com.zoho.payload.encryptor.util.PrefHelper
import io.ktor.util.encodeBase64
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.spec.RSAKeyGenParameterSpec
import java.util.concurrent.TimeUnit

internal object KeyStoreHelper {
    /**
     * Scans the names of files in the app's private files directory; an empty list gives false.
     */
    private fun isFileExists(context: Context, fileName: String): Boolean {
        for (name in context.fileList()) {
            if (name == fileName) return true
        }
        return false
    }

    var futureTime: Long = 0

    /**
     * The public key comes back from the check-or-generate path and is stored under
     * clientPublicKeyTag through PrefHelper.
     */
    private fun checkAndGenerate(context: Context, zCryptConfig: ZCryptConfig) {
        PrefHelper.storeKey(context, zCryptConfig.clientPublicKeyTag, checkAndGenerateKeyPair(context, zCryptConfig))
    }

    fun checkAndGenerateKeyPair(context: Context, zCryptConfig: ZCryptConfig): String {
        var publickey = ""
        val ks: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        Log.e("INITIALIZE", "IS_FILE_EXIST" + isFileExists(context, zCryptConfig.keystoreTag))
        // checkIfExpired also returns true when the file is missing or no expiry value is stored,
        // so either case falls to regeneration.
        if ((isFileExists(context, zCryptConfig.keystoreTag) && !checkIfExpired(context, zCryptConfig))) {
            val fi: FileInputStream = context.openFileInput(zCryptConfig.keystoreTag)
            fi.use { ks.load(it, null) }

            Log.e("INITIALIZE", "FILE_LOADING" + ks)
            // A loaded file without an entry under PRIVATE_KEY_NAME is regenerated into the same
            // loaded store, so other entries in it are written back.
            if ((ks.getKey(IAMConstants.PRIVATE_KEY_NAME, null) == null)) {
                Log.e("INITIALIZE", "ks null" + ks)
                publickey = generateKeyPair(context, zCryptConfig.keystoreTag, ks)

            } else {
                Log.e("INITIALIZE", "ks valid" + ks)
                // Reuse depends on the public key string saved earlier; the !! throws if
                // EncryptedSharedPref returns null.
                publickey = getPublicKey(context, zCryptConfig.clientPublicKeyTag)!!
            }
        } else {
            Log.e("INITIALIZE", "IS_FILE_EXIST false")
            // A KeyStore must be loaded before use; load(null) creates an empty one to hold the
            // new entry.
            ks.load(null)
            publickey = generateKeyPair(context, zCryptConfig.keystoreTag, ks)
        }
        return publickey
    }

    private fun generateKeyPair(context: Context, tag: String, ks: KeyStore): String {
        var publickey = ""
        Log.e("INITIALIZE", "key pair generating")
        val keyGen = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA)
        // The pair is generated in software, so the private key is kept only by the keystore file
        // written below.
        keyGen.initialize(2048)
        val key = keyGen.generateKeyPair()

        // A private key entry needs a certificate chain; the app's signing certificate is used for
        // it.
        val certificateChain = getCertificateChain(context)
        ks.setKeyEntry(IAMConstants.PRIVATE_KEY_NAME, key.private, null, certificateChain)

        Log.e("INITIALIZE", "private key stored")

        // Base64.DEFAULT breaks lines every 76 characters, so newlines are removed to give a
        // single-line string.
        publickey = Base64.encode(key.public.encoded, Base64.DEFAULT).toString(Charsets.UTF_8).replace("\n", "")
        publickey = publickey.replace(" ", "+")
        val fileOutputStream: FileOutputStream = context.openFileOutput(tag, Context.MODE_PRIVATE)
        // Writing the whole store replaces the previous file contents, and its creation date
        // becomes the start of the expiry window.
        fileOutputStream.use { ks.store(it, null) }

        Log.e("INITIALIZE", "public key stored ")
        return publickey
    }

    private fun getCertificateChain(appcontext: Context): Array<Certificate?> {

        // If reading the signature fails, the exception is swallowed and the single slot stays
        // null.
        val c: Array<Certificate?> = arrayOfNulls(1)
        try {
            val certificateFactory = CertificateFactory.getInstance("X509")
            // Only the first signer's certificate is parsed, as X.509, from the package's
            // signatures.
            c[0] = certificateFactory.generateCertificate(ByteArrayInputStream(appcontext.packageManager.getPackageInfo(appcontext.packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray()))


        } catch (e: java.lang.Exception) {
        }

        return c

    }

    /**
     * Opening the file throws if the keystore has not been generated yet; an empty password is
     * passed to both load and getKey.
     */
    fun getPrivateKey(context: Context, keyStoreTag: String): Key {
        val fis: FileInputStream
        fis = context.openFileInput(keyStoreTag)
        Log.e("INITIALIZE", "getPrivateKey" + fis)
        val keystore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        Log.e("INITIALIZE", "getPrivateKeyStore " + keystore)
        fis.use { keystore.load(it, "".toCharArray()) }

        return keystore.getKey(IAMConstants.PRIVATE_KEY_NAME, "".toCharArray())
    }

    /**
     * The public key is read from encrypted preferences, not from the keystore file.
     */
    fun getPublicKey(context: Context, publicKeyTag: String): String? {
        return EncryptedSharedPref().loadSecureData(context, publicKeyTag)
    }


    /**
     * Removing the file makes the next checkAndGenerateKeyPair take the generate branch; clearData
     * is then run on EncryptedSharedPref.
     */
    fun deleteKeyPair(context: Context, zCryptConfig: ZCryptConfig) {
        val file = File(context.filesDir, zCryptConfig.keystoreTag)
        if (file.exists()) {
            file.delete()
        }
        try {
            val pref = EncryptedSharedPref()
            pref.clearData(context)
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true when the key is past its lifetime, measured from the private key entry's
     * creation date plus client_expiry seconds.
     */
    fun checkIfExpired(context: Context, config: ZCryptConfig): Boolean {
        val clientTimeOut = EncryptedSharedPref().loadSecureData(context, IAMConstants.client_expiry)
        Log.e("filechecker", ":" + isFileExists(context, config.keystoreTag) + "--" + !clientTimeOut.isNullOrBlank())
        // If any one is blank/null
        if (!isFileExists(context, config.keystoreTag) || clientTimeOut.isNullOrBlank()) {
            return true
        }

        // Get creation date of key
        val fis: FileInputStream
        fis = context.openFileInput(config.keystoreTag)
        val keystore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())

        fis.use { keystore.load(it, "".toCharArray()) }
        // getCreationDate returns null if the alias is absent, and the time arithmetic below then
        // throws.
        val before = keystore.getCreationDate(IAMConstants.PRIVATE_KEY_NAME)

        // Expiry value in millis
        val expiryMillis = TimeUnit.SECONDS.toMillis(EncryptedSharedPref().loadSecureData(context, IAMConstants.client_expiry)?.toLong()!!)
        // Example: expiry "3600" gives 3,600,000 ms; a key created at time T counts as expired
        // only when now is greater than T plus 3,600,000, so the exact boundary is still valid. A
        // non-numeric expiry throws NumberFormatException on parsing.
        val futureTime = before.getTime().plus(expiryMillis)
        val currentTime = System.currentTimeMillis()
        return currentTime > futureTime
    }

    /**
     * Reuses the alias only if it holds a private key entry; otherwise it generates one. Either
     * way it returns the encoded public key in Base64.
     */
    private fun checkAndGenerate(alias: String): String {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        val entry: KeyStore.Entry? = keyStore.getEntry(alias, null)

        if (entry !is KeyStore.PrivateKeyEntry) {
            return generateKeyPair(alias)
        }
        return keyStore.getCertificate(alias).publicKey.encoded.encodeBase64()

    }

    private fun getPrivateKey(alias: String): PrivateKey {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // getKey returns null for a missing alias, and the cast then throws.
        return keyStore.getKey(alias, null) as PrivateKey
    }

    private fun getPublicKey(alias: String): PublicKey {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        return keyStore.getCertificate(alias).publicKey
    }

    private fun generateKeyPair(alias: String): String {
        val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
        val spec = RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4)

        // The key may encrypt and decrypt with OAEP padding using SHA-256 or SHA-512 digests, with
        // no user authentication required.
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT).apply {
            setKeySize(2048)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
            setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
            setUserAuthenticationRequired(false)
        }.build()
        keyPairGenerator.initialize(keyGenParameterSpec)
        val keyPair = keyPairGenerator.generateKeyPair()
        return keyPair.public.encoded.encodeBase64()
    }

    private fun deleteKeyPair(alias: String) {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        try {
            // A KeyStoreException during deletion is printed and not rethrown.
            keyStore.deleteEntry(alias)
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }
    }

}
