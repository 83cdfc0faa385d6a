/*
 * Flattens a quote payload into an Android Parcel and rebuilds it from one. The payload is an
 * optional total amount, four optional lists of quote holders and an optional balance-funding
 * object. writeToParcel emits the fields in a fixed order, each behind a presence flag.
 * CREATOR.createFromParcel reads them back in exactly that order and hands each list element and
 * the funding object to that type's own parcel code. The two sides share nothing but the parcel
 * layout, so that layout is the contract between them.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.model.BalanceFunding
import com.obveno.obveno_v2.data.model.QuoteFeeItemHolder
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.data.model.QuoteOnceOffItemHolder
import com.obveno.obveno_v2.data.model.QuoteRecurringServiceHolder
import kotlinx.parcelize.parcelableCreator

/**
 * All six properties are nullable and mutable. A null list and an empty list stay distinct after a
 * round trip: null writes only the flag 0, while an empty list writes flag 1 and then size 0.
 */
data class PostQuoteDataBody(
    var total_amount: Double?,
    var fundingSourceList: ArrayList<QuoteFundingsouceItemHolder>?,
    var feeItemList: ArrayList<QuoteFeeItemHolder>?,
    var recurringServiceList: ArrayList<QuoteRecurringServiceHolder>?,
    var onceOffItemList: ArrayList<QuoteOnceOffItemHolder>?,
    var balanceFunding: BalanceFunding?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is prefixed with a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val amount = total_amount
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(amount)
        }
        val fundingSources = fundingSourceList
        if (fundingSources == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, a list of two funding holders writes 1, then 2, then each holder's own
            // fields in list order. The reader uses the size to know how many holder records
            // follow.
            dest.writeInt(fundingSources.size)
            for (holder in fundingSources) {
                // Each holder writes straight into the same parcel with no length prefix. Its
                // writer and its creator must therefore agree exactly, or every field after it is
                // read from the wrong position.
                holder.writeToParcel(dest, flags)
            }
        }
        val feeItems = feeItemList
        if (feeItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(feeItems.size)
            for (holder in feeItems) {
                holder.writeToParcel(dest, flags)
            }
        }
        val recurringServices = recurringServiceList
        if (recurringServices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recurringServices.size)
            for (holder in recurringServices) {
                holder.writeToParcel(dest, flags)
            }
        }
        val onceOffItems = onceOffItemList
        if (onceOffItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(onceOffItems.size)
            for (holder in onceOffItems) {
                holder.writeToParcel(dest, flags)
            }
        }
        val funding = balanceFunding
        if (funding == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            funding.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PostQuoteDataBody> {
        override fun createFromParcel(parcel: Parcel): PostQuoteDataBody {
            // Reads mirror writeToParcel step for step: amount, funding sources, fee items,
            // recurring services, once-off items, then funding.
            val amount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val fundingSources = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The stored size presizes the list and drives repeat, so a size of 0 gives an
                // empty, non-null list.
                val list = ArrayList<QuoteFundingsouceItemHolder>(size)
                repeat(size) {
                    // parcelableCreator looks up the holder type's Parcelable creator, which then
                    // reads one holder record from the current position.
                    list.add(parcelableCreator<QuoteFundingsouceItemHolder>().createFromParcel(parcel))
                }
                list
            }
            val feeItems = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<QuoteFeeItemHolder>(size)
                repeat(size) {
                    list.add(QuoteFeeItemHolder.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val recurringServices = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<QuoteRecurringServiceHolder>(size)
                repeat(size) {
                    list.add(parcelableCreator<QuoteRecurringServiceHolder>().createFromParcel(parcel))
                }
                list
            }
            val onceOffItems = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<QuoteOnceOffItemHolder>(size)
                repeat(size) {
                    list.add(parcelableCreator<QuoteOnceOffItemHolder>().createFromParcel(parcel))
                }
                list
            }
            // Unlike the list checks, any nonzero flag means present here. writeToParcel writes
            // only 0 or 1, so both tests agree.
            val funding = if (parcel.readInt() != 0) BalanceFunding.CREATOR.createFromParcel(parcel) else null
            return PostQuoteDataBody(
                amount,
                fundingSources,
                feeItems,
                recurringServices,
                onceOffItems,
                funding
            )
        }

        override fun newArray(size: Int): Array<PostQuoteDataBody?> {
            return arrayOfNulls(size)
        }
    }

}
