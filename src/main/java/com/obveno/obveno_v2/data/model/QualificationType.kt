/*
 * Holds a qualification type's settings and carries them between Android components as a
 * Parcelable, using hand-written parcel code. writeToParcel writes every field in constructor
 * order, and Creator.createFromParcel reads the values back in the same order straight into the
 * primary constructor. Both sides must therefore keep the same order and the same value widths.
 * The nullable month and the two lists are preceded by an int presence flag, and each list also
 * writes its size. Nested inclusions write themselves inline and are read back through
 * QualificationInclusion's parcelize creator.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class QualificationType(
    var id: Long = 0,
    var name: String? = null,
    var description: String? = null,
    var has_certification: Int = 0,
    var certification_periodtype: String? = null,
    var certification_period_month: Int? = null,
    var certification_period_until: String? = null,
    var certification_reminder_start: String? = null,
    var certification_reminder_frequency: String? = null,
    var requires_approval: Int = 0,

    var require_ahpra_date: Boolean = false,
    var require_ahpra_number: Boolean = false,
    var require_ahpra_expiry_date: Boolean = false,
    var require_passport_country: Boolean = false,
    var require_passport_number: Boolean = false,
    var require_passport_type: Boolean = false,
    var require_visa_status: Boolean = false,
    var require_visa_sub_class: Boolean = false,
    var require_visa_number: Boolean = false,
    var require_visa_granted_date: Boolean = false,
    var require_visa_expiry_date: Boolean = false,
    var require_visa_entry_date: Boolean = false,
    var require_additional_notes: Boolean = false,

    var careorganization_id: Long = 0,
    var createdby_user_id: Long = 0,
    var created: String? = null,
    var level: Int = 0,
    var deleted: Int = 0,
    var number_of_people_with_this_qualification: Int = 0,
    var skill_id: List<Long>? = ArrayList(),

    var inclusions: List<QualificationInclusion>? = ArrayList()
) : Parcelable {

    /**
     * The parcel has no field names, only position. A new field needs its write here at the same
     * position as its read in createFromParcel, or every later value is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(has_certification)
        parcel.writeString(certification_periodtype)
        // The flag tells null apart from a real 0. Null writes only 0, so the reader takes one
        // int. A value of 6 writes 1 then 6.
        if (certification_period_month == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(certification_period_month!!)
        }
        parcel.writeString(certification_period_until)
        parcel.writeString(certification_reminder_start)
        parcel.writeString(certification_reminder_frequency)
        parcel.writeInt(requires_approval)

        // Each boolean goes out as 1 or 0 and is restored with "!= 0".
        parcel.writeInt(if (require_ahpra_date) 1 else 0)
        parcel.writeInt(if (require_ahpra_number) 1 else 0)
        parcel.writeInt(if (require_ahpra_expiry_date) 1 else 0)
        parcel.writeInt(if (require_passport_country) 1 else 0)
        parcel.writeInt(if (require_passport_number) 1 else 0)
        parcel.writeInt(if (require_passport_type) 1 else 0)
        parcel.writeInt(if (require_visa_status) 1 else 0)
        parcel.writeInt(if (require_visa_sub_class) 1 else 0)
        parcel.writeInt(if (require_visa_number) 1 else 0)
        parcel.writeInt(if (require_visa_granted_date) 1 else 0)
        parcel.writeInt(if (require_visa_expiry_date) 1 else 0)
        parcel.writeInt(if (require_visa_entry_date) 1 else 0)
        parcel.writeInt(if (require_additional_notes) 1 else 0)

        parcel.writeLong(careorganization_id)
        parcel.writeLong(createdby_user_id)
        parcel.writeString(created)
        parcel.writeInt(level)
        parcel.writeInt(deleted)
        parcel.writeInt(number_of_people_with_this_qualification)
        // A list [3, 7] writes 1, 2, 3L, 7L, while null writes only 0. An empty list writes 1, 0
        // and reads back as an empty list rather than null.
        if (skill_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skill_id!!.size)
            skill_id!!.forEach { parcel.writeLong(it) }
        }
        if (inclusions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inclusions!!.size)
            // Each inclusion appends its own fields with the same flags. The reader below must
            // consume exactly what these calls write, or the parcel position drifts.
            inclusions!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<QualificationType> {
        /**
         * Kotlin evaluates arguments left to right and binds them by position, so this sequence of
         * reads is the wire format.
         */
        override fun createFromParcel(parcel: Parcel): QualificationType = QualificationType(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            // presence flag followed by the value
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),

            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,

            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.let {
                // Reads the presence flag first. When it is set, reads the size and sizes the list
                // before reading that many longs.
                if (it.readInt() == 0) {
                    null
                } else {
                    val size = it.readInt()
                    val list = ArrayList<Long>(size)
                    for (i in 0 until size) {
                        list.add(it.readLong())
                    }
                    list
                }
            },
            parcel.let {
                if (it.readInt() == 0) {
                    null
                } else {
                    val size = it.readInt()
                    val list = ArrayList<QualificationInclusion>(size)
                    for (i in 0 until size) {
                        // parcelableCreator looks up QualificationInclusion's CREATOR, which reads
                        // one inclusion from the current position.
                        list.add(parcelableCreator<QualificationInclusion>().createFromParcel(it))
                    }
                    list
                }
            }
        )

        /**
         * Used by the framework when it unparcels arrays of this type. The slots start as null.
         */
        override fun newArray(size: Int): Array<QualificationType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QualificationType> = Creator()
    }
}
