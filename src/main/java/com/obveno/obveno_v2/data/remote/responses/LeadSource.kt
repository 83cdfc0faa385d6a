/*
 * Models a lead source with its media and moves both through an Android Parcel. writeToParcel
 * writes the fields in one fixed order, and CREATOR.createFromParcel reads them back in that same
 * order. Adding, removing or reordering a field must therefore change both sides together. Media
 * are nested: the parent writes a count and then lets each Medium write itself, and the reader
 * calls Medium.createFromParcel that many times.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcel
import android.os.Parcelable

data class LeadSource (
    val id: Long,
    val careorganization_id: Long,
    val hubspot_leadsource_id: String?,
    val name: String,
    val status: String?,
    val created_at: String,
    val createdby_user_id: Long,
    val modified_at: String?,
    val modifiedby_user_id: Long?,
    val medium:List<Medium>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(careorganization_id)
        parcel.writeString(hubspot_leadsource_id)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(created_at)
        parcel.writeLong(createdby_user_id)
        parcel.writeString(modified_at)
        // A nullable Long has no direct Parcel write, so an int flag comes first: 1 followed by
        // the value, or 0 alone for null; the reader checks that flag before reading a Long.
        modifiedby_user_id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?:parcel.writeInt(0)
        // Media are written as a count followed by each entry, without per-item null markers
        parcel.writeInt(medium.size)
        for (item in medium) {
            // Each Medium writes straight into the same parcel with no size marker, so its read
            // must consume exactly what it wrote or every later item shifts.
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeadSource> {
        override fun createFromParcel(parcel: Parcel): LeadSource {
            // Arguments follow the write order exactly; name and created_at are forced non-null
            // with !!, so a null string in those slots throws on read.
            return LeadSource(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                List(parcel.readInt()) { Medium.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<LeadSource?> {
            return arrayOfNulls(size)
        }
    }

    data class Medium(
         val id: Long,
         val careorganization_leadsource_id: Long,
         val hubspot_medium_id: String?,
         val medium: String,
         val status: String,
         val created_at: String,
         val createdby_user_id: Long,
         val modified_at: String?,
         val modifiedby_user_id: Long?
    ):Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeLong(careorganization_leadsource_id)
            parcel.writeString(hubspot_medium_id)
            parcel.writeString(medium)
            parcel.writeString(status)
            parcel.writeString(created_at)
            parcel.writeLong(createdby_user_id)
            parcel.writeString(modified_at)
            // Same flag scheme as the parent: 0 means null, and 1 is followed by the id.
            modifiedby_user_id?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }?:parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Medium> {
            override fun createFromParcel(parcel: Parcel): Medium {
                // medium, status and created_at are read with !! to match their non-null types;
                // unlike in LeadSource, status is required here.
                return Medium(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Medium?> {
                return arrayOfNulls(size)
            }
        }

    }
}
