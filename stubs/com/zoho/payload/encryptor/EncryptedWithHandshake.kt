// Stand-in for the Zoho payload encryptor's result holders (not served by any registry), shaped like EncryptedByteDataWithHandshake.
package com.zoho.payload.encryptor

import com.zoho.payload.encryptor.model.HandshakeResponse
import okhttp3.RequestBody

data class EncryptedDataWithHandshake(val encryptedData: EncryptedData?, var handshake: HandshakeResponse)

data class EncryptedDataMapWithHandshake(val encryptedData: EncryptedDataMap?, var handshake: HandshakeResponse)

data class EncryptedRequestBodyWithParams(val body: RequestBody, val queryParams: String?, val header: String)

data class EncryptedRequestBodyWithParamsAndHandshake(val encryptedData: EncryptedRequestBodyWithParams?, var handshake: HandshakeResponse)
