/*
 * Top-level attachments reply; the list sits in return_message.data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class BookingAttachmentsResponse(
    val return_message: BookingAttachmentsDataReturnResponse,
)
