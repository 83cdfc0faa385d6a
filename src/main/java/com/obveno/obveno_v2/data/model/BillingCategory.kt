/*
 * Carries a billing category and its nested type and rate sets between Android components by
 * flattening them into a Parcel and rebuilding them in the same order. writeToParcel writes the
 * plain fields in order, then each nullable nested value behind an int presence flag. CREATOR
 * reads that same sequence back. Rateset follows the same scheme for its own nullable numeric
 * fields, so the write order and the read order must change together.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BillingCategory(
    val id: Long = 0L,
    val name: String? = "",
    val description: String? = "",
    val billingcategory_type_id: Long = 0,
    val organisation_reference: String? = "",
    val effective_from: Date?,
    val effective_to: Date?,
    val is_active_by_default : Int = 0 ,
    val status: String? = "",
    val billingcategory_id: Long = 0,
    val billingcategory_type: BillingCategoryType?,
    val archive_date: String?,
    val ratesets: List<Rateset>?
) : Parcelable {

    /**
     * Each write lines up with one constructor argument in createFromParcel, so adding or
     * reordering a field needs the same change on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeLong(billingcategory_type_id)
        parcel.writeString(organisation_reference)
        // Dates go through Java serialization and are cast back to Date? when read.
        parcel.writeSerializable(effective_from)
        parcel.writeSerializable(effective_to)
        parcel.writeInt(is_active_by_default)
        parcel.writeString(status)
        parcel.writeLong(billingcategory_id)
        // Writes 1 and then the type's own fields inline, or a single 0 when it is null; the
        // reader checks this flag before calling BillingCategoryType.createFromParcel.
        billingcategory_type?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(archive_date)
        // A list of two rate sets is written as 1, 2 and then two Rateset blocks; a null list is a
        // lone 0, and an empty list is 1, 0.
        ratesets?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (rateset in it) {
                rateset.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable machinery can locate it on the class.
     */
    companion object CREATOR : Parcelable.Creator<BillingCategory> {
        override fun createFromParcel(parcel: Parcel): BillingCategory {
            return BillingCategory(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() != 0) BillingCategoryType.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // Only reached when the presence flag was nonzero; the count sizes the list
                    // and sets how many Rateset blocks are consumed.
                    val size = parcel.readInt()
                    val list = ArrayList<Rateset>(size)
                    for (i in 0 until size) {
                        list.add(Rateset.createFromParcel(parcel))
                    }
                    list
                } else null
            )
        }

        override fun newArray(size: Int): Array<BillingCategory?> {
            return arrayOfNulls(size)
        }
    }

    data class Rateset(
        val id: Long?,
        val careorganization_id: Long?,
        val billingcategory_id: Long?,
        val unit: String?,
        val effective_from: String?,
        val published_at: String?,
        val deleted_at: String?,
        val is_draft: Int?,
        val is_deleted: Int?,
        val status: String?
    ) : Parcelable {

        /**
         * A nullable number is written as 0 alone when null, or as 1 followed by its value; for
         * example, id = 5 writes 1 then 5L. Strings need no flag because writeString carries null
         * itself.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            id?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            careorganization_id?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            billingcategory_id?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(unit)
            parcel.writeString(effective_from)
            parcel.writeString(published_at)
            parcel.writeString(deleted_at)
            is_draft?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            is_deleted?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Rateset> {
            /**
             * Arguments are evaluated left to right, so each flag read comes right before the
             * value it guards, mirroring writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): Rateset {
                return Rateset(
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Rateset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
