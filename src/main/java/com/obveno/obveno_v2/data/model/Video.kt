/*
 * Holds one uploaded video record and its uploader's user id; Parcelize generates the parcel code.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Video(
    val id: Long = 0,
    val video_id: String?= "",
    val path: String?= "",
    val extension: String?= "",
    val uploader_user_id: Long = 0,
    val status: String?= "",
    val created: String?= "",
): Parcelable
