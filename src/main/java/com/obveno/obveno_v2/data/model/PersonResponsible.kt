/*
 * Makes a typed responsible-person record Parcelable by hand. It carries optional care
 * organization user, care organization and patient contact objects. writeToParcel and
 * Creator.createFromParcel must keep the same field order, and CREATOR exposes Creator to Android.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class PersonResponsible(
    val id: Long = 0,
    val type: String? = null,
    val careorganization_user: Goal.UserInfoData? = null,
    val careorganization: PersonResponsibleCareOrg?,
    val patient_contact: PersonResponsibleContact?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeString(type)
            // writeParcelable records null as well as each nested object, so any of the three may
            // be absent; each nested type must itself be Parcelable.
            writeParcelable(careorganization_user, flags)
            writeParcelable(careorganization, flags)
            writeParcelable(patient_contact, flags)
        }
    }

    class Creator: Parcelable.Creator<PersonResponsible> {
        override fun createFromParcel(source: Parcel): PersonResponsible {
            return source.run {
                // Fields are read positionally in the exact order writeToParcel wrote them: id,
                // type, user, care organization, contact.
                PersonResponsible(
                    readLong(),
                    readString(),
                    readParcelable(PersonResponsible::class.java.classLoader),
                    readParcelable(PersonResponsible::class.java.classLoader),
                    readParcelable(PersonResponsible::class.java.classLoader)
                )
            }
        }

        override fun newArray(size: Int): Array<PersonResponsible?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonResponsible> = Creator()
    }
}
