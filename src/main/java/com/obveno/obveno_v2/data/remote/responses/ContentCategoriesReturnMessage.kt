/*
 * Middle layer that carries one ContentCategory in its data field; ContentCategoryResponse nests
 * this under return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.ContentCategory

data class ContentCategoriesReturnMessage(val data: ContentCategory)
