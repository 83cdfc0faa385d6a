/*
 * Holds one optional string_content value, which is null by default.
 */
package com.obveno.obveno_v2.data.model

data class ReportFormatData(
    var string_content: String? = null
)
