/*
 * States posted while a line item is submitted: a loading flag, or a success or error message.
 */
package com.obveno.obveno_v2.ui.calendar

sealed class BulkCalendarResult {
    data class Loading(val isLoading: Boolean) : BulkCalendarResult()
    data class Success(val successMsg: String) : BulkCalendarResult()
    data class Error(val errorMsg: String) : BulkCalendarResult()
}
