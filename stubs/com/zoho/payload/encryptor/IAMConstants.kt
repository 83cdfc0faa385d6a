// Stand-in for the Zoho payload encryptor's constants (not served by any registry); each value is its name.
package com.zoho.payload.encryptor

object IAMConstants {
    const val IAM_SERVER_PUBLIC_KEY = "server_public_key"
    const val client_expiry = "client_expiry"
    const val PRIVATE_KEY_NAME = "private_key"
    const val org = "org"
    const val client_public_key = "client_public_key"
    const val scope = "scope"
    const val algorithm = "algorithm"
    const val RSA = "RSA"
    const val size = "size"
    const val size_val = "2048"
    const val data = "data"
}
