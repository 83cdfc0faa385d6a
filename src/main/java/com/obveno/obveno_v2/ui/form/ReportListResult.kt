/*
 * Represents a report-list load as a loading flag, a possibly null report list, or an error
 * message.
 */
package com.obveno.obveno_v2.ui.form

import com.obveno.obveno_v2.data.model.Report

sealed class ReportListResult{
    data class Loading(val isLoading: Boolean) : ReportListResult()
    data class Success(val data: List<Report>?) : ReportListResult()
    data class Error(val errorMsg: String) : ReportListResult()
}
