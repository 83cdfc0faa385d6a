/*
 * Middle layer of the download response, holding the Download in data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class DownloadReturn(
    val data: Download
)
