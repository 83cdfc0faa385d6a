/*
 * Inner payload of the attachments reply, listing each BookingUploadAttachment under data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class BookingUploadAttachmentsReturnMessage(
    val data: List<BookingUploadAttachment>
)
