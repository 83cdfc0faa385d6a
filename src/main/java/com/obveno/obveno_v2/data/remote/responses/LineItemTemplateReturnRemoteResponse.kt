/*
 * Inner payload holding the list of LineItemTemplate entries under data.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.LineItemTemplate

data class LineItemTemplateReturnRemoteResponse(
    val data: List<LineItemTemplate>
)
