/*
 * Holds a Goal list directly in data, with no return_message envelope around it.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Goal

data class GoalResponse(

    val data : List<Goal>

)
