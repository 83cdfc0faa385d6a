/*
 * Outcome of an attachment upload: the uploaded attachments, or a possibly null error message.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.BookingUploadAttachment

sealed class UploadResult(){

    data class Success(val uploadedAttachment : List<BookingUploadAttachment>) : UploadResult()
    data class Error(val errorMsg : String?) : UploadResult()

}
