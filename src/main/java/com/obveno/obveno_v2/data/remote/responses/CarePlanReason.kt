/*
 * Care plan reason record whose Parcelable code is generated by @Parcelize, so it can be put into
 * Bundles.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarePlanReason(
    val id: Long,
    val type: String,
    val department_code: Long,
    val reason: String,
    val is_deleted: Int
) : Parcelable
