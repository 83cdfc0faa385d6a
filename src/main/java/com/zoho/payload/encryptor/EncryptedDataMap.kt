/*
 * Holds an optional map of encrypted string values and an optional header.
 */
package com.zoho.payload.encryptor

data class EncryptedDataMap(
    val encryptedMap: Map<String, String>? = null,
    val header: String? = null
)
