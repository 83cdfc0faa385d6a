/*
 * Pairs an optional encrypted byte body with a required header string.
 */
package com.zoho.payload.encryptor

data class EncryptedByteData(
    val body: ByteArray? = null,
    val header: String
)
