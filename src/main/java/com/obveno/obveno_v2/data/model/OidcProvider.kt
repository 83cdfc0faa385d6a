/*
 * OidcProvider is a Parcelable with a name, a label and an authorization link. Its constructor and
 * writeToParcel share a single field order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class OidcProvider(
    var name: String = "",
    var label: String?,
    var authorization_link: String?
): Parcelable {
    /**
     * The non-null assertion on name holds for parcels written by writeToParcel, because name is a
     * non-nullable String and is never written as null. A parcel written any other way could throw
     * here.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(label)
        parcel.writeString(authorization_link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OidcProvider> {
        override fun createFromParcel(parcel: Parcel): OidcProvider {
            return OidcProvider(parcel)
        }

        override fun newArray(size: Int): Array<OidcProvider?> {
            return arrayOfNulls(size)
        }
    }
}
