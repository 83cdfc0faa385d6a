/*
 * Callback receiving a gallery tile's adapter position and its ChatImage.
 */
package com.obveno.obveno_v2.ui.messaging.chat

import com.obveno.obveno_v2.data.model.ChatImage

interface OnGalleryImageClickListener {
    fun onGalleryImageClick(pos: Int, image: ChatImage)
}
