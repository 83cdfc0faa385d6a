/*
 * Outer content-category response: return_message holds the layer whose data field holds one
 * ContentCategory.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ContentCategoryResponse(val return_message: ContentCategoriesReturnMessage)
