/*
 * Flattens a report property, with its image, lookup entries, data type, format cache and nested
 * child property types, into an Android Parcel and rebuilds it from one. writeToParcel writes the
 * fields in declaration order, and the Parcel constructor reads them back in exactly that order,
 * so the two must always change together. Nested objects are written by their own writeToParcel
 * and read back through each type's CREATOR, so those formats must stay in step too.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReportPropertyTypeValue(
    val id: Long = 0,
    val name: String? = "",
    val description: String? = "",
    val careorganization_id: Long = 0,
    val reportdata_type_id: Long = 0,
    val units: String? = "",
    val healthgoalentry_reportformat_id: String? = "",
    val is_deleted: Int = 0,
    val report_image: ResponseImage? = null,
    val required: Int = 0,
    val is_internal: Int = 0,
    val order: Long = 0,
    val report_lookup: List<ReportLookup>? = null,
    val reportdata_type: ReportDataType? = null,
    var cache: ReportFormatCache = ReportFormatCache(),
    var child_reportproperty_type: ArrayList<ReportPropertyType>? = ArrayList()
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag, lists additionally by their size
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ResponseImage.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else {
            // A flag of 1 is followed by a size Int and then that many ReportLookup records. For
            // example, two lookups read as 1, 2, lookup, lookup.
            val size = parcel.readInt()
            ArrayList<ReportLookup>(size).apply {
                repeat(size) { add(ReportLookup.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else ReportDataType.CREATOR.createFromParcel(parcel),
        ReportFormatCache.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ReportPropertyType>(size).apply {
                repeat(size) { add(ReportPropertyType.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeLong(careorganization_id)
        parcel.writeLong(reportdata_type_id)
        parcel.writeString(units)
        parcel.writeString(healthgoalentry_reportformat_id)
        parcel.writeInt(is_deleted)
        // The reader checks this flag to decide whether to call ResponseImage's creator at all.
        if (report_image == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            report_image.writeToParcel(parcel, flags)
        }
        parcel.writeInt(required)
        parcel.writeInt(is_internal)
        parcel.writeLong(order)
        if (report_lookup == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(report_lookup.size)
            report_lookup.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (reportdata_type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            reportdata_type.writeToParcel(parcel, flags)
        }
        // cache is non-null, so it is written with no presence flag and read back unconditionally.
        cache.writeToParcel(parcel, flags)
        // The property is a var, so it is copied to a local to let the non-null smart cast hold
        // for the size and the loop.
        val childTypes = child_reportproperty_type
        if (childTypes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(childTypes.size)
            childTypes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportPropertyTypeValue> {
        override fun createFromParcel(parcel: Parcel): ReportPropertyTypeValue {
            return ReportPropertyTypeValue(parcel)
        }

        override fun newArray(size: Int): Array<ReportPropertyTypeValue?> {
            return arrayOfNulls(size)
        }
    }
}
