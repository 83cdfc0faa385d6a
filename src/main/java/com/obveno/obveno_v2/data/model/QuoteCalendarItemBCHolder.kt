/*
 * Wraps an optional billing category with an availability flag and an id, and parcels each
 * nullable field behind a leading int marker. writeToParcel and the secondary constructor must
 * walk the fields in the same order: bc, isAvailable, serBCId.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class QuoteCalendarItemBCHolder(
    var bc: BillingCategory?= null,
    val isAvailable: Boolean?= false,
    val serBCId: Long? = null
) : Parcelable {
    /**
     * Each readInt() here consumes the presence marker before the value. With bc and serBCId null
     * and isAvailable true, the parcel holds the ints 0, 1, 1, 0, which rebuild (null, true,
     * null).
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BillingCategory.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()!=0,
        if (parcel.readInt() == 0) null else parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(bc==null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            bc?.writeToParcel(parcel, flags)
        }

        if(isAvailable==null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(isAvailable==true) 1 else 0)
        }
        if(serBCId==null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(serBCId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuoteCalendarItemBCHolder> {
        override fun createFromParcel(parcel: Parcel): QuoteCalendarItemBCHolder {
            return QuoteCalendarItemBCHolder(parcel)
        }

        override fun newArray(size: Int): Array<QuoteCalendarItemBCHolder?> {
            return arrayOfNulls(size)
        }
    }

}
