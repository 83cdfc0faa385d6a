package com.obveno.obveno_v2.ui.adapter

import com.obveno.obveno_v2.data.model.Media

/**
 * True when a media item is set, or when no carer choice is set either.
 */
fun Media.containsMediaItem(): Boolean =
    (this.mediaItem != null || this.carerChoice == null)
