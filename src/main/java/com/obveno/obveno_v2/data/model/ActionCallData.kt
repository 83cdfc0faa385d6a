/*
 * Parcelable payload of ids, a type and a message.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defaults are 0 and empty, yet strings still accept explicit null.
 */
@Parcelize
data class ActionCallData(val createdby_user_id: Long = 0L, val type: String? = "", val object_id: Long = 0L, val message: String? = ""): Parcelable
