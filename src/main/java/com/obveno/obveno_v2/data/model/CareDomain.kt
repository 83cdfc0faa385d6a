/*
 * Moves a care domain record through an Android Parcel, encoding each nullable number as an int
 * flag followed by the value when one is present. writeToParcel emits the fields in a fixed order.
 * createFromParcel consumes them in that same order and reads each flag first to decide whether a
 * value follows.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class CareDomain(val id:Long = 0,
                      val organisation_id:Long = 0,
                      val name:String?,
                      val description:String?,
                      val reference:String?,
                      val minimum_data_set:Int?,
                      val createdby_user_id:Long?,
                      val created:String? = "",
                      val modifiedby_user_id:Long?,
                      val modified:String? = ""
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are written after a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(organisation_id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(reference)

        // For example, minimum_data_set = 5 writes 1 then 5, while null writes only 0, so the
        // reader must not consume a value after a 0.
        if(minimum_data_set == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(minimum_data_set!!)
        }

        // The user ids are Longs, so they are written with writeLong and must be read with
        // readLong. Mixing int and long widths would misalign every later field.
        if(createdby_user_id == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(createdby_user_id!!)
        }

        out.writeString(created)

        if(modifiedby_user_id == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(modifiedby_user_id!!)
        }

        out.writeString(modified)
    }

    companion object CREATOR : Parcelable.Creator<CareDomain> {
        override fun createFromParcel(parcel: Parcel): CareDomain {
            // Kotlin evaluates arguments left to right, so each flag is read before its value.
            return CareDomain(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CareDomain?> {
            return arrayOfNulls(size)
        }
    }
}
