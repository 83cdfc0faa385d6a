/*
 * Callback fired when the gallery is asked for, with no arguments.
 */
package com.obveno.obveno_v2.ui.messaging.chat

interface OnGalleryClickListener {
    fun onGalleryClickListener()
}
