/*
 * Wraps the list of attachments carried in the data field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class BookingAttachmentsDataReturnResponse(
    val data: List<BookingAttachment>
)
