package com.obveno.obveno_v2.ui.adapter

/**
 * Recycler view does not handle autoplay videos well.
 * Videos must be stopped/started when they come into/out of view.
 * Only 1 video should play at a time.
 */

interface OnVideoOffScreenListener {
    /**
     * Implementers stop their video here so only one plays at once.
     */
    fun onVideoOffScreen()
}
