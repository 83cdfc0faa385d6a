/*
 * Pairs a TimeSheet with a code that defaults to 0 and a nullable message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.TimeSheet

data class TimeSheetRemoteResponse(
    val data: TimeSheet,
    val code: Long = 0,
    val message: String?)
