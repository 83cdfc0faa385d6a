/*
 * Describes a configurable module: its identity, position, column size, colours, icon, labels, a
 * required flag and type fields. All of these are copied to and from a Parcel in constructor
 * order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Module(
    var id: Long = 0,
    var name: String = "",
    var position: Int = 0,
    var column_size: Int = 0,
    var colour: String? = null,
    var icon: String? = null,
    var label: String? = null,
    var short_label: String? = null,
    var is_required: Boolean = false,
    var module_type: String? = null,
    var module_type_specific: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(position)
        parcel.writeInt(column_size)
        parcel.writeString(colour)
        parcel.writeString(icon)
        parcel.writeString(label)
        parcel.writeString(short_label)
        // is_required is a non-null Boolean, so it is sent as 1 or 0. createFromParcel maps any
        // nonzero Int back to true.
        parcel.writeInt(if (is_required) 1 else 0)
        parcel.writeString(module_type)
        parcel.writeString(module_type_specific)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Module> {
        override fun createFromParcel(parcel: Parcel): Module {
            return Module(
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Module?> {
            return arrayOfNulls(size)
        }
    }
}
