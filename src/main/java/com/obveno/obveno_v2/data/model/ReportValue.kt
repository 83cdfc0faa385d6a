/*
 * Holds one recorded value of a report property and converts it to and from an Android Parcel.
 * That value includes its raw string fields, an optional property type, one image, and lists of
 * images and attachments. A Parcel carries no field names, so writeToParcel and the Parcel
 * constructor must visit the fields in the same order. Nested objects are handed to their own
 * writeToParcel and CREATOR. The companion CREATOR is how Android rebuilds instances, and its
 * private helpers read the length-prefixed image and attachment lists.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class  ReportValue (
val   id:Long = 0L,
val   reportformat_property_id:Long = 0L,
val   string_value:String? = null,
val   integer_value:String? = null,
val   float_value:String? = null,
val   date_value:String? = null,
val   recorded_from:String? = null,
val   created:String? = null,

val   reportproperty_type:ReportPropertyTypeValue? = null,

val   images:  List<ResponseImage>? = null,

var   image:  ResponseImage? = null,
val   attachments:  List<ResponseAttachment>? = null


) : Parcelable {
        // Nullable values are preceded by an int flag: 0 for null, 1 for present
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ReportPropertyTypeValue.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else readImages(parcel),

            if (parcel.readInt() == 0) null else ResponseImage.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else readAttachments(parcel)

        )

        /**
         * The write order here must match the read order of the Parcel constructor; adding or
         * moving a field means changing both, or every later field is read from the wrong
         * position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeLong(reportformat_property_id)
            parcel.writeString(string_value)
            parcel.writeString(integer_value)
            parcel.writeString(float_value)
            parcel.writeString(date_value)
            parcel.writeString(recorded_from)
            parcel.writeString(created)
            val reportproperty_type = this.reportproperty_type
            if (reportproperty_type == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                reportproperty_type.writeToParcel(parcel, flags)
            }
            // An empty list still writes flag 1 and size 0, so it comes back as an empty list
            // rather than null; a list of two writes 1, then 2, then two image records.
            val images = this.images
            if (images == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(images.size)
                for (image in images) {
                    image.writeToParcel(parcel, flags)
                }
            }
            // image is a var, so it is copied to a local before the null check; only the local can
            // be smart cast to non-null.
            val image = this.image
            if (image == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                image.writeToParcel(parcel, flags)
            }
            // Same layout as images: flag, then size, then each attachment record, which
            // readAttachments consumes in that order.
            val attachments = this.attachments
            if (attachments == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(attachments.size)
                for (attachment in attachments) {
                    attachment.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * Returning 0 declares no special contents such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up to unparcel a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<ReportValue> {
            override fun createFromParcel(parcel: Parcel): ReportValue {
                return ReportValue(parcel)
            }

            override fun newArray(size: Int): Array<ReportValue?> {
                return arrayOfNulls(size)
            }

            // Reads a size followed by that many images
            private fun readImages(parcel: Parcel): List<ResponseImage> {
                // The size doubles as the initial capacity; a negative size makes the ArrayList
                // constructor throw.
                val size = parcel.readInt()
                val list = ArrayList<ResponseImage>(size)
                for (i in 0 until size) {
                    list.add(ResponseImage.CREATOR.createFromParcel(parcel))
                }
                return list
            }

            // Reads a size followed by that many attachments
            private fun readAttachments(parcel: Parcel): List<ResponseAttachment> {
                val size = parcel.readInt()
                val list = ArrayList<ResponseAttachment>(size)
                for (i in 0 until size) {
                    list.add(ResponseAttachment.CREATOR.createFromParcel(parcel))
                }
                return list
            }
        }
    }
