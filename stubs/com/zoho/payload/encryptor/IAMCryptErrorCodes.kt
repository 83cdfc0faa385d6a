// Stand-in for the Zoho payload encryptor's error codes (not served by any registry).
package com.zoho.payload.encryptor

enum class IAMCryptErrorCodes { valid_client_public_key, handshake_failrue }
