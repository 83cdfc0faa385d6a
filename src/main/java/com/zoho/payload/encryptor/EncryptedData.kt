/*
 * Pairs an optional encrypted body string with a required header string.
 */
package com.zoho.payload.encryptor

data class EncryptedData(
    val body: String? = null,
    val header: String
)
