/*
 * Outer wrapper whose return_message holds the list of booking attachments.
 */
package com.obveno.obveno_v2.data.remote.responses

data class BookingUploadAttachmentsResponse(
    val return_message: BookingUploadAttachmentsReturnMessage
)
