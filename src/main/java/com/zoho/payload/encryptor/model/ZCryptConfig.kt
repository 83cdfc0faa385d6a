/*
 * Holds handshake setup: key tags, server base URL, a scope defaulting to IAMConstants.org, and
 * optional custom parameters.
 */
package com.zoho.payload.encryptor.model

import com.zoho.payload.encryptor.IAMConstants

import java.util.HashMap

data class ZCryptConfig(
    var keystoreTag: String,
    var clientPublicKeyTag: String,
    var serverPublicKeyTag: String,
    var baseURL: String,
    var scope: String = IAMConstants.org,
    var customParams: HashMap<String,String>? = null
)
