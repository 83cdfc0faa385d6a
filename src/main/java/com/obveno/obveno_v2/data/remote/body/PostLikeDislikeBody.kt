/*
 * Pairs a free-text description with its preference type, parcelable for Android bundles.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostLikeDislikeBody(

    val description: String,

    val preferenceType: String
) : Parcelable
