package com.obveno.obveno_v2.ui.calendar

/**
 * Leading space lets these follow a preceding word in messages.
 */
private const val POST_EMERGENCY_WORK_SUCCESS: String =
    " successfully added to your emergency work schedule"

private const val DELETE_EMERGENCY_WORK_SUCCESS: String =
    " successfully removed from your emergency work schedule"
