package com.obveno.obveno_v2.data.model

/**
 * Not Parcelable, unlike the other leave models; every field has a default.
 */
data class LeaveRule(
    val Prorata: Double = 0.0,
    val Entitlement: Double = 0.0,
    val DateLastEntitlement: String? = null,
    val LeaveRule: String? = null,
    val Unit: String? = null
)
