/*
 * Callback receiving the tapped ImageView and the URL of its image.
 */
package com.obveno.obveno_v2.ui.messaging.chat

import android.widget.ImageView

interface OnImageClickListener {
    fun onImageClick(view: ImageView, imageUrl: String)
}
