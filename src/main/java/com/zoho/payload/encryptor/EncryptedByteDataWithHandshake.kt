/*
 * Bundles optional encrypted byte data with a handshake response result.
 */
package com.zoho.payload.encryptor

import com.zoho.payload.encryptor.model.HandshakeResponse

data class EncryptedByteDataWithHandshake(
    val encryptedData: EncryptedByteData?,
    var handshake: HandshakeResponse
)
