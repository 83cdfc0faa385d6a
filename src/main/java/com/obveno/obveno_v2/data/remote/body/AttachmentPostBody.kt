/*
 * Request body holding a file string, its file type and a title.
 */
package com.obveno.obveno_v2.data.remote.body

class AttachmentPostBody(
    val file: String,
    val file_type: String,
    val title: String
)
