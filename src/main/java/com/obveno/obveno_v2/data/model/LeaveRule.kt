/*
 * Holds a leave rule decoded by Gson, whose SerializedName annotations bind each property to a
 * capitalized JSON key such as Prorata or Entitlement.
 */
package com.obveno.obveno_v2.data.model

import com.google.gson.annotations.SerializedName

data class LeaveRule(
    @SerializedName("Prorata") val prorata: Double = 0.0,
    @SerializedName("Entitlement") val entitlement: Double = 0.0,
    @SerializedName("DateLastEntitlement") val dateLastEntitlement: String? = null,
    @SerializedName("LeaveRule") val leaveRule: String? = null,
    @SerializedName("Unit") val unit: String? = null
)
