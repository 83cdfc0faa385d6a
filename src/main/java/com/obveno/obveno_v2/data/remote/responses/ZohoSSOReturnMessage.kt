/*
 * Inner layer whose only field, data, holds one ZohoSSO value and has no default.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.ZohoSSO

data class ZohoSSOReturnMessage(
    val data : ZohoSSO
)
