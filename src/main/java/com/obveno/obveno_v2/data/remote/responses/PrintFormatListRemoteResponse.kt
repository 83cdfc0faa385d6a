/*
 * Holds a list of PrintFormat items in its data property.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.PrintFormat

data class PrintFormatListRemoteResponse(
    val data: List<PrintFormat>
)
