/*
 * Pairs a quoted fee or charge with an optional actual fee item, a new-data flag and a quote
 * status so that all four can be parcelled together. The nullable objects and the flag each get a
 * leading int marker, 0 for null and 1 for present.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class QuoteFeeItemHolder(
    var itemQoute: Quote.QuoteData.QuoteFeeAndCharge? = null,
    var itemActual: FeeItem? = null,
    val isNewData: Boolean? = false,
    val quoteStatus: String? = "") : Parcelable {
    /**
     * parcelableCreator finds the CREATOR generated for the quote entry class. Nested objects are
     * read inline with no length, so their read and write must span the same bytes.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else parcelableCreator<Quote.QuoteData.QuoteFeeAndCharge>().createFromParcel(parcel),
        if (parcel.readInt()==0) null else FeeItem.createFromParcel(parcel),
        if (parcel.readInt()==0) null else parcel.readInt()!=0,
        parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(itemQoute==null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            itemQoute?.writeToParcel(parcel, flags)
        }
        if(itemActual==null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            itemActual?.writeToParcel(parcel, flags)
        }

        if(isNewData==null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(isNewData==true) 1 else 0)
        }
        // This field has no marker because Parcel stores a null string itself. readString returns
        // it as null, so a null quoteStatus stays null instead of taking the empty-string default.
        parcel.writeString(quoteStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuoteFeeItemHolder> {
        override fun createFromParcel(parcel: Parcel): QuoteFeeItemHolder {
            return QuoteFeeItemHolder(parcel)
        }

        override fun newArray(size: Int): Array<QuoteFeeItemHolder?> {
            return arrayOfNulls(size)
        }
    }

}
