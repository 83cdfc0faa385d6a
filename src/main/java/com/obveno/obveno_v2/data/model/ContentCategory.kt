/*
 * Groups optional lists of videos and articles and parcels them; each list is written as a 0 flag
 * for null, or a 1 flag, its size and then each item, so null and empty lists stay distinct after
 * a round trip.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ContentCategory(val videos: List<MediaItem>? = null, val articles: List<CarerChoice>? = null) : Parcelable {
    /**
     * Reads videos before articles, the same order writeToParcel uses; swapping them would hand
     * article bytes to the MediaItem creator.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) { val s = parcel.readInt(); val l = ArrayList<MediaItem>(s); repeat(s) { l.add(MediaItem.CREATOR.createFromParcel(parcel)) }; l } else null,
        if (parcel.readInt() != 0) { val s = parcel.readInt(); val l = ArrayList<CarerChoice>(s); repeat(s) { l.add(CarerChoice.CREATOR.createFromParcel(parcel)) }; l } else null
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (videos == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(videos.size); videos.forEach { it.writeToParcel(parcel, flags) } }
        if (articles == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(articles.size); articles.forEach { it.writeToParcel(parcel, flags) } }
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<ContentCategory> { override fun createFromParcel(parcel: Parcel) = ContentCategory(parcel); override fun newArray(size: Int) = arrayOfNulls<ContentCategory>(size) }
}
