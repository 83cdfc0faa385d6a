/*
 * Holds a non-null list of School values directly under data, with no return_message layer.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.School

data class SchoolResponse(
    val data:List<School>
)
