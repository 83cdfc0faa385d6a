/*
 * Holds a Goal list in data, in the same shape as GoalResponse, with no wrapping envelope shown.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Goal

data class GoalReturnRemoteResponse(val data : List<Goal>)
