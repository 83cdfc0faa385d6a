/*
 * Moves a fee record and its nested rate-set data between Android components by writing them into
 * a Parcel and rebuilding them from it. Each class pairs a writeToParcel method with a Parcel
 * constructor that reads the same fields in the same order. Its companion CREATOR passes the
 * Parcel to that constructor. Nullable numbers, booleans and nested objects are preceded by an int
 * marker, 0 for null and 1 for present, while strings go through writeString and readString, which
 * carry null themselves. Nested objects and list elements are written inline by their own
 * writeToParcel, so each outer read has to consume them fully before it reads the next field.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Any property may be null, including the nested billing category, rate set and reference list,
 * and a null written by writeToParcel comes back as null through the Parcel constructor.
 */
data class FeeItem(val id: Long?, val name: String?, val billing_category_id: String?, val description: String?,
                   val created_at: String?, val fee_type: String?, val waived_payment: Boolean?, val modified_at: String?,
                   val deleted_at: String?, val billingcategories: BillingCategory?, val ratesets: FeeItemRateset?,
                   val value: Double?, val renewal_period: String?, val funding_type_id: String?, val start_date: String?,
                   val end_date: String?, val unit: String?, val reference_code: ArrayList<Quote.QuoteData.QuoteFeeAndCharge.QuoteFeeAndChargeData.Reference>?,
                   val rate_override: String?, val subsidy_type: String?): Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, which is what makes the reads follow
     * writeToParcel's order. A marker int is read first for every field that writeToParcel guards
     * with a null check. Adding, removing or reordering a field on only one side shifts every
     * later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()!=0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BillingCategory.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FeeItemRateset.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Elements are written one after another without per-element null markers
            val count = parcel.readInt()
            // The count is the list size from writeToParcel, so an empty list is written as 1 then
            // 0 and comes back as an empty ArrayList rather than null. The capacity only presizes
            // the list.
            val list = ArrayList<Quote.QuoteData.QuoteFeeAndCharge.QuoteFeeAndChargeData.Reference>(count)
            repeat(count) {
                // Each element is rebuilt by the creator that parcelableCreator resolves for
                // Reference, so it has to read what Reference.writeToParcel writes in the loop
                // near the end of writeToParcel.
                list.add(parcelableCreator<Quote.QuoteData.QuoteFeeAndCharge.QuoteFeeAndChargeData.Reference>().createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them and passes flags unchanged
     * to the nested writers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(billing_category_id)
        parcel.writeString(description)
        parcel.writeString(created_at)
        parcel.writeString(fee_type)
        // A null flag writes only 0, false writes 1 then 0, and true writes 1 then 1. The
        // constructor reads the marker first and then turns any nonzero second int into true.
        if (waived_payment == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (waived_payment) 1 else 0)
        }
        parcel.writeString(modified_at)
        parcel.writeString(deleted_at)
        // The billing category writes itself inline after its marker. Its writer and
        // BillingCategory.createFromParcel must agree on the layout, because the rateset marker is
        // read directly after whatever that call consumes.
        if (billingcategories == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            billingcategories.writeToParcel(parcel, flags)
        }
        if (ratesets == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            ratesets.writeToParcel(parcel, flags)
        }
        if (value == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
        // These five strings sit between the value and the reference list, and the constructor
        // reads them there with five readString calls.
        parcel.writeString(renewal_period)
        parcel.writeString(funding_type_id)
        parcel.writeString(start_date)
        parcel.writeString(end_date)
        parcel.writeString(unit)
        // A two-element list writes 1, then 2, then both elements back to back, while null writes
        // only 0.
        if (reference_code == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(reference_code.size)
            reference_code.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // These two strings follow the whole reference list, and the constructor reads them with
        // its last two readString calls.
        parcel.writeString(rate_override)
        parcel.writeString(subsidy_type)
    }

    /**
     * Returning 0 declares that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android Parcelable contract requires the name CREATOR, which lets the framework find it
     * when unparceling a FeeItem.
     */
    companion object CREATOR : Parcelable.Creator<FeeItem> {
        override fun createFromParcel(parcel: Parcel): FeeItem {
            return FeeItem(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for unparceling arrays of FeeItem.
         */
        override fun newArray(size: Int): Array<FeeItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Rate-set record stored in FeeItem.ratesets. Its Long and Int fields carry markers and its
     * strings do not.
     */
    data class FeeItemRateset(val id: Long?, val careorganization_id: Long?, val billingcategory_id: Long?, val unit: String?,
                         val rate: String?, val effective_from: String?, val published_at: String?, val deleted_at: String?,
                         val is_draft: Int?, val is_deleted: Int?, val status: String?): Parcelable {
        /**
         * Reads three marker-and-long pairs, five strings, two marker-and-int pairs and the status
         * string, in writeToParcel's order. is_draft and is_deleted stay Ints and are not turned
         * into booleans.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        /**
         * FeeItem.writeToParcel has already written the presence marker for this object before
         * calling here, so this method writes only the fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeLong(id)
            }
            if (careorganization_id == null) {
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeLong(careorganization_id)
            }
            if (billingcategory_id == null) {
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeLong(billingcategory_id)
            }
            parcel.writeString(unit)
            parcel.writeString(rate)
            parcel.writeString(effective_from)
            parcel.writeString(published_at)
            parcel.writeString(deleted_at)
            // An is_draft of 0 writes 1 then 0 and reads back as 0, which keeps it distinct from
            // null, which writes only 0.
            if (is_draft == null) {
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(is_draft)
            }
            if (is_deleted == null) {
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(is_deleted)
            }
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The 0.0 default applies only to instances built in code. The Parcel constructor passes
         * null explicitly when the marker is 0, so a null value survives a round trip and does not
         * become 0.0.
         */
        data class FeeItemRatesetRate(val unit: String?, val renewal_period: String?, val value: Double? = 0.0, val parameters: FeeItemRateSetRateReferences?): Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else FeeItemRateSetRateReferences.createFromParcel(parcel)
            ) {
            }

            /**
             * Writes the two strings first, then the guarded value and parameters, in the order
             * the constructor reads them.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(unit)
                parcel.writeString(renewal_period)
                if (value == null) {
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    parcel.writeDouble(value)
                }
                // The parameters object then writes its own list marker, so a non-null holder
                // whose list is null writes 1 followed by 0.
                if (parameters == null) {
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    parameters.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Companion named CREATOR as the Parcelable contract requires. It hands each Parcel to
             * the secondary constructor.
             */
            companion object CREATOR : Parcelable.Creator<FeeItemRatesetRate> {
                override fun createFromParcel(parcel: Parcel): FeeItemRatesetRate {
                    return FeeItemRatesetRate(parcel)
                }

                override fun newArray(size: Int): Array<FeeItemRatesetRate?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Holds the parameter list. Null and empty lists stay distinct across a Parcel,
             * because null writes 0 and an empty list writes 1 then 0.
             */
            data class FeeItemRateSetRateReferences(val references: List<FeeItemRateSetRateParameter>?): Parcelable{
                constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else {
                        // The count is the size from writeToParcel, and the elements follow with
                        // no per-element null markers.
                        val count = parcel.readInt()
                        val list = ArrayList<FeeItemRateSetRateParameter>(count)
                        repeat(count) {
                            list.add(FeeItemRateSetRateParameter.createFromParcel(parcel))
                        }
                        list
                    }
                )

                /**
                 * A list [p1, p2] writes 1, then 2, then p1 and p2, each as its id marker, its id
                 * if present, and its value string.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (references == null){
                        parcel.writeInt(0)
                    }else{
                        parcel.writeInt(1)
                        parcel.writeInt(references.size)
                        references.forEach {
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<FeeItemRateSetRateReferences> {
                    override fun createFromParcel(parcel: Parcel): FeeItemRateSetRateReferences {
                        return FeeItemRateSetRateReferences(parcel)
                    }

                    override fun newArray(size: Int): Array<FeeItemRateSetRateReferences?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Innermost record of the nesting. The id carries a marker and the value is a
                 * plain string.
                 */
                data class FeeItemRateSetRateParameter(val id: Long?, val value: String?): Parcelable{
                    constructor(parcel: Parcel) : this(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString()
                    )

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (id == null) {
                            parcel.writeInt(0)
                        }else{
                            parcel.writeInt(1)
                            parcel.writeLong(id)
                        }
                        parcel.writeString(value)
                    }

                    /**
                     * FeeItemRateSetRateReferences calls createFromParcel here directly to read
                     * each list element.
                     */
                    companion object CREATOR: Parcelable.Creator<FeeItemRateSetRateParameter>{
                        override fun createFromParcel(parcel: Parcel): FeeItemRateSetRateParameter {
                            return FeeItemRateSetRateParameter(parcel)
                        }

                        override fun newArray(size: Int): Array<FeeItemRateSetRateParameter?> {
                            return arrayOfNulls(size)
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }
                }
            }
        }

        /**
         * FeeItem's Parcel constructor reaches this companion through
         * FeeItemRateset.createFromParcel once it has read a presence marker of 1.
         */
        companion object CREATOR : Parcelable.Creator<FeeItemRateset> {
            override fun createFromParcel(parcel: Parcel): FeeItemRateset {
                return FeeItemRateset(parcel)
            }

            override fun newArray(size: Int): Array<FeeItemRateset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
