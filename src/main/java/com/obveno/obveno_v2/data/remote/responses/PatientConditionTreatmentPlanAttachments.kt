/*
 * Carries a treatment-plan attachment record and its optional file details through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. A
 * 0/1 flag between them tells the reader whether a nested Attachment follows. Attachment writes
 * its five strings in declared order, and its own CREATOR reads them back in that order. Any field
 * added to either class has to be written and read at the same position on both sides, or every
 * later read is misaligned.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcel
import android.os.Parcelable

data class PatientConditionTreatmentPlanAttachments(
    val id: Long,
    val patient_conditiontreatmentplan_id: Long,
    val resource_id: Long,
    val createdby_user_id: Long,
    val created: String,
    val is_deleted: Int,
    val attachment: Attachment?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(patient_conditiontreatmentplan_id)
        parcel.writeLong(resource_id)
        parcel.writeLong(createdby_user_id)
        // The reader applies !! to this string, matching the non-null created type.
        parcel.writeString(created)
        parcel.writeInt(is_deleted)
        // Presence flag precedes the optional attachment
        if (attachment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attachment.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it is exposed as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<PatientConditionTreatmentPlanAttachments> {
        override fun createFromParcel(parcel: Parcel): PatientConditionTreatmentPlanAttachments {
            return PatientConditionTreatmentPlanAttachments(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Attachment.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PatientConditionTreatmentPlanAttachments?> {
            return arrayOfNulls(size)
        }
    }


    data class Attachment(
        val title: String?,
        val description: String?,
        val mime_type: String,
        val url: String,
        val status: String?
    ) : Parcelable {

        /**
         * Title, description and status may be null, and writeString accepts null for them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(mime_type)
            parcel.writeString(url)
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Attachment> {
            override fun createFromParcel(parcel: Parcel): Attachment {
                return Attachment(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Attachment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
