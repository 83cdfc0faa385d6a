/*
 * Pairs an image file path with an integer queue number.
 */
package com.obveno.obveno_v2.data.model

data class ChatImage(
        val filePath: String="",
        var queueNo:Int = 0
)
