// Stand-in for the Zoho payload encryptor's exception and its causes (not served by any registry).
package com.zoho.payload.encryptor

enum class ZIAMCryptCause { KEY_GENERATION_ERROR, DECRYPTION_ERROR, HEADER_DECRYPTION_ERROR, NETWORK_ON_MAIN_THREAD }

class ZIAMCryptException(val reason: ZIAMCryptCause, cause: Exception?) : Exception(reason.name, cause)
