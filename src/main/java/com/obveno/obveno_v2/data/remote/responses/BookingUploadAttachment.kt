/*
 * Models one attachment record tied to a booking detail, with its file resource nested inside;
 * @Parcelize generates the Parcel code for both classes.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingUploadAttachment(
    val bookingdetail_id: Long,
    val resource_id: Long,
    val title: String?,
    val description: String?,
    val createdby_user_id: Long,
    val created: String,
    val is_deleted: Int,
    val modified: String?,
    val id: Long,
    val resource: Resource
):Parcelable{

    /**
     * Carries the file's MIME type and URL; status may be null.
     */
    @Parcelize
    data class Resource(
        val mime_type: String,
        val url: String,
        val status: String?
    ):Parcelable
}
