/*
 * Carries up to three optional allocation entries (a template allocation, a client funding
 * allocation and a quote summary) across Android Parcels. writeToParcel emits each field in turn
 * as an int presence flag, 0 for null and 1 for present. When the flag is 1, that object's own
 * parcel data follows. createFromParcel reads the flags and objects back in the same order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AllocationItemHolder(
    var itemFundingTemplate: FundingSourceTemplate.FundingsourceTemplatesFundingAllocation? = null,
    var itemFundingSource: ClientFundingSource.FundingAllocation? = null,
    var itemQuote: Quote.QuoteData.QuoteSummary? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllocationItemHolder> = object : Parcelable.Creator<AllocationItemHolder> {
            override fun createFromParcel(parcel: Parcel): AllocationItemHolder {
                // Constructor arguments are evaluated left to right, so these reads mirror
                // writeToParcel exactly; with only itemQuote set, the parcel holds 0, 0, 1 and
                // then the quote's data.
                return AllocationItemHolder(
                    if (parcel.readInt() == 0) null else FundingSourceTemplate.FundingsourceTemplatesFundingAllocation.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ClientFundingSource.FundingAllocation.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Quote.QuoteData.QuoteSummary>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AllocationItemHolder?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (itemFundingTemplate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because a mutable var property cannot be smart-cast after its null
            // check.
            itemFundingTemplate!!.writeToParcel(dest, flags)
        }

        if (itemFundingSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemFundingSource!!.writeToParcel(dest, flags)
        }

        if (itemQuote == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemQuote!!.writeToParcel(dest, flags)
        }
    }
}
