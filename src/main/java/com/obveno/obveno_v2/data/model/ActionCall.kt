/*
 * Immutable Parcelable value bundling an action's method, url, label text, icon and payload.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so ResponseImage and ActionCallData must be parcelable too.
 */
@Parcelize
data class ActionCall (val method: String?,
                       val url: String?,
                       val text: String?,
                       val icon: ResponseImage?,
                       val data: ActionCallData?): Parcelable
