/*
 * Links a social group to one resource and wraps a nullable ResponseImage, with @Parcelize
 * generating its parcel code.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialGroupAttachment(
        val id: Long = 0,val carerschoice_news_id:Long = 0,val socialgroup_id: Long = 0,
        val resources_id: Long = 0,val asset_type: String? = "",  val created:String? = "" ,
        val resources: ResponseImage?
    ) : Parcelable
