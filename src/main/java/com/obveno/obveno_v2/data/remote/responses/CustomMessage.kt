/*
 * Stores one custom message record that can be parcelled between Android components, with
 * @Parcelize generating the Parcel code.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomMessage(
    val id: Long,
    val message: String,
    val createdby_user_id: Long,
    val created: String,
    val is_deleted: Int,
    val user_id: Long
) : Parcelable
