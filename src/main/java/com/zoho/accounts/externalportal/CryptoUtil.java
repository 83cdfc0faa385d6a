/*
 * Encrypts text with AES in CBC mode with PKCS5 padding and returns the result as URL-safe Base64.
 * The key comes from a native library method, and the IV comes from the client ID held by
 * IAMClientSDK. setCipherKey stores an override key, and getCipherKey prefers that override, but
 * encryptWithAES always reads the native key directly.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class CryptoUtil {
    private static final String AES_MODE = "AES/CBC/PKCS5Padding";
    private static String cipherKey = null;

    static {
        // The library must load before getkey is first called, because getkey is native and has no
        // Java body.
        System.loadLibrary("native-clientportalframework-lib");
    }

    public static String encryptWithAES(String plainText, Context context) {
        try {
            final SecretKeySpec key = new SecretKeySpec(getkey().getBytes(), "AES");
            // The IV is the bytes of the first 16 characters of the client ID, and substring
            // throws for a shorter ID.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(
                    IAMClientSDK.getInstance(context).getClientID().substring(0, 16).getBytes());
            final Cipher cipher = Cipher.getInstance(AES_MODE);

            // initialize the cipher for encrypt mode
            cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);
            final byte[] plainTextBytes = plainText.getBytes(StandardCharsets.UTF_8);
            final byte[] cipherText = cipher.doFinal(plainTextBytes);

            // URL_SAFE swaps + and / for - and _, and NO_WRAP keeps the output on one line.
            return Base64.encodeToString(cipherText, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as a short client ID or a cipher error, gives null instead of an
            // exception.
            return null;
        }
    }

    static void setCipherKey(String key) {
        cipherKey = key;
    }

    static String getCipherKey() {
        return cipherKey != null ? cipherKey : getkey();
    }

    private static native String getkey();
}
