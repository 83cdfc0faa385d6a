/*
 * Callback through which a view holder hands over its now-playing ExoPlayer.
 */
package com.obveno.obveno_v2.ui.adapter

import com.google.android.exoplayer2.ExoPlayer

interface OnCurrentlyPlayingListener {
    fun onCurrentlyPlaying(exoPlayer: ExoPlayer)
}
