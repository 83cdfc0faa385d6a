/*
 * Plain holder for a photo's name and URL, both defaulting to empty strings.
 */
package com.obveno.obveno_v2.data.model

data class PhotoDetailItem(
    val name: String? = "",
    val photo_url: String? = ""
)
