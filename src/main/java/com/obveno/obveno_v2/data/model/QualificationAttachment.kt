/*
 * Carries one attachment record of a staff qualification, along with the user who created it, so
 * it can be passed between Android components as a Parcelable. writeToParcel emits the fields in a
 * fixed sequence, and the Parcel constructor reads them back in exactly that sequence, so the two
 * must be edited together. The nested CreatedBy is written inline in the same parcel, and each
 * CREATOR companion rebuilds instances from a Parcel.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class QualificationAttachment(
    val id: Long,
        val careorganization_staffqualification_id: Long,
        val title: String?,
        val description: String?,
        val resource_id: Long,
        val mime_type: String?,
        val height: Int?,
        val width: Int?,
        val created_at: String,
        val created_by: CreatedBy,
        val status: String?,
        val url: String?
) : Parcelable {
        /**
         * Reads the fields in the order writeToParcel wrote them. Each nullable Int is preceded by
         * a presence flag, so a 0 flag means no value int follows. The !! on created_at throws a
         * NullPointerException if a null string was written there.
         */
        constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                CreatedBy.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * Reordering any write here shifts every later read in the Parcel constructor and garbles
         * the rest of the record.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeLong(careorganization_staffqualification_id)
                parcel.writeString(title)
                parcel.writeString(description)
                parcel.writeLong(resource_id)
                parcel.writeString(mime_type)
                // The presence flag comes before the value. A height of 480 writes 1 and then 480,
                // while null writes only 0, which the reader maps back to null without reading a
                // second int.
                if (height != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(height!!)
                } else {
                        parcel.writeInt(0)
                }
                if (width != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(width!!)
                } else {
                        parcel.writeInt(0)
                }
                parcel.writeString(created_at)
                // No class name header is written, so the reader must call CreatedBy.CREATOR
                // directly at this same position.
                created_by.writeToParcel(parcel, flags)
                parcel.writeString(status)
                parcel.writeString(url)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android looks up this object by the name CREATOR to rebuild instances. newArray returns
         * an array of nulls of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<QualificationAttachment> {
                override fun createFromParcel(parcel: Parcel): QualificationAttachment {
                        return QualificationAttachment(parcel)
                }

                override fun newArray(size: Int): Array<QualificationAttachment?> {
                        return arrayOfNulls(size)
                }
        }

        /**
         * Parcelled as one long followed by three strings. On read, first_name and last_name must
         * be non-null, while middle_name may be null.
         */
        data class CreatedBy(
                val user_id: Long,
                val first_name: String,
                val middle_name: String?,
                val last_name: String
        ): Parcelable {
                constructor(parcel: Parcel) : this(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeLong(user_id)
                        parcel.writeString(first_name)
                        parcel.writeString(middle_name)
                        parcel.writeString(last_name)
                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object CREATOR : Parcelable.Creator<CreatedBy> {
                        override fun createFromParcel(parcel: Parcel): CreatedBy {
                                return CreatedBy(parcel)
                        }

                        override fun newArray(size: Int): Array<CreatedBy?> {
                                return arrayOfNulls(size)
                        }
                }

        }
}
