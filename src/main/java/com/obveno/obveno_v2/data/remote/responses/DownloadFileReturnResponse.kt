/*
 * Top-level download response; return_message holds DownloadReturn, whose data holds Download.
 */
package com.obveno.obveno_v2.data.remote.responses

data class DownloadFileReturnResponse(
    val return_message: DownloadReturn
)
