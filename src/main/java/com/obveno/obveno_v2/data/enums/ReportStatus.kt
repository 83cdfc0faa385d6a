package com.obveno.obveno_v2.data.enums

/**
 * Report Status Type.
 */
enum class ReportStatus {
    /**
     * No raw value; the constant names themselves are the case-sensitive text.
     */
    Open,
    Draft,
    Closed
}
