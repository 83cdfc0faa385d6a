package com.obveno.obveno_v2.ui.messaging.chat

/**
 * Gallery view-type ids. The two values must stay different.
 */
private const val GALLERY_CAMERA_VIEW = 0
private const val GALLERY_ITEM_VIEW = 1
