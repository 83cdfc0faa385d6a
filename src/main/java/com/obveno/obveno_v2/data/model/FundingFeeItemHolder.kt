/*
 * Bundles an optional funding template fee item and an optional client funding source fee item so
 * both travel in one Parcel. Each item is preceded by an int flag: 0 means absent and 1 means
 * present. The parcel constructor reads each flag and then its item in the same order that
 * writeToParcel writes them.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class FundingFeeItemHolder(
    var itemFundingTemplate: FundingSourceTemplate.FundingsourceTemplatesFundingFeeItem ?= null,
    var itemFundingSource: ClientFundingSource.FundingFeeItem ?= null
) : Parcelable {

    /**
     * Each readInt must run before its createFromParcel, because the item's data follows its flag
     * directly; a holder with only a source item reads as 0, then 1 followed by that item.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else FundingSourceTemplate.FundingsourceTemplatesFundingFeeItem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ClientFundingSource.FundingFeeItem.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(itemFundingTemplate == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            itemFundingTemplate?.writeToParcel(parcel,flags)
        }

        if (itemFundingSource == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            itemFundingSource?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundingFeeItemHolder> {
        override fun createFromParcel(parcel: Parcel): FundingFeeItemHolder {
            return FundingFeeItemHolder(parcel)
        }

        override fun newArray(size: Int): Array<FundingFeeItemHolder?> {
            return arrayOfNulls(size)
        }
    }
}
