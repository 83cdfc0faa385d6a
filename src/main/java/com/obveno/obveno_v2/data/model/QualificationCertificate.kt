/*
 * Holds a qualification certificate's metadata plus two optional lists, one of
 * QualificationAttachment records and one of File items, and makes the whole object Parcelable.
 * writeToParcel emits seven strings, then each list as a presence flag, a size and its elements,
 * then obtained_date. The Parcel constructor reads that same sequence back. The two lists are
 * encoded differently: attachments are written inline, while attachmentsBody goes through
 * writeParcelable.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

import com.obveno.obveno_v2.ui.qualification.File

data class QualificationCertificate(
    val url: String? = null,
    val photo: String? = null,
    val mime_type: String? = null,
    val certificate_validity: String? = null,
    val certificate_number: String? = null,
    val certificate_id: String? = null,
    val status: String?,

    //Receiving  body
    val attachments: MutableList<QualificationAttachment>? = null,
    //Sending body
    val attachmentsBody: List<File>? = null,

    val obtained_date: String? = null
) : Parcelable {
    /**
     * An empty list stays distinct from null. An empty list writes flag 1 and size 0 and comes
     * back as an empty ArrayList, while null writes only flag 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<QualificationAttachment>(size)
                repeat(size) {
                    list.add(QualificationAttachment.CREATOR.createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<File>(size)
                repeat(size) {
                    // readParcelable expects the class header that writeParcelable stored and uses
                    // this class's loader to resolve File. The !! throws if a null element comes
                    // back.
                    list.add(parcel.readParcelable<File>(QualificationCertificate::class.java.classLoader)!!)
                }
                list
            },
            parcel.readString()) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(photo)
        parcel.writeString(mime_type)
        parcel.writeString(certificate_validity)
        parcel.writeString(certificate_number)
        parcel.writeString(certificate_id)
        parcel.writeString(status)

        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two attachments produce 1, then 2, then the two records back to back, each in
            // QualificationAttachment's own field order.
            parcel.writeInt(attachments.size)
            attachments.forEach() {
                it.writeToParcel(parcel, flags)
            }
        }

        if (attachmentsBody == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachmentsBody.size)
            attachmentsBody.forEach() {
                // Unlike attachments, each element here carries its class name, which is why the
                // reader uses readParcelable instead of a CREATOR.
                parcel.writeParcelable(it, flags)
            }
        }

        // The constructor reads this value last, so this write must stay after both lists.
        parcel.writeString(obtained_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualificationCertificate> {
        override fun createFromParcel(parcel: Parcel): QualificationCertificate {
            return QualificationCertificate(parcel)
        }

        override fun newArray(size: Int): Array<QualificationCertificate?> {
            return arrayOfNulls(size)
        }
    }

}
