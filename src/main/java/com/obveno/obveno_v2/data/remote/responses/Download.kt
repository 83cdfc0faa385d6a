/*
 * Holds the single download URL string from a file-download response.
 */
package com.obveno.obveno_v2.data.remote.responses

data class Download(
    val download_url: String
)
