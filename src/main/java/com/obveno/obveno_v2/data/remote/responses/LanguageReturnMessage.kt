/*
 * Carries the Language list that LanguageResponse holds in return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Language

data class LanguageReturnMessage(
    val data: List<Language>
)
