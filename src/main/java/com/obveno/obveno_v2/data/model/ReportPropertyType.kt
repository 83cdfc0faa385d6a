/*
 * Holds one report property type and moves it through Android Parcels field by field.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reads them back
 * in exactly that order. Adding, removing or reordering a field therefore needs the same change on
 * both sides, or every later value is misread. Nested Parcelable models go through their own
 * writeToParcel and CREATOR, and child property types recurse through this same class.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so an instance can be built without arguments; data, cache,
 * child_reportproperty_type and read_only are var and can change after construction.
 */
data class ReportPropertyType(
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
     val icon: ReportPropertyTypeIcon? = null,
     val report_lookup: List<ReportLookup>? = null,
     val reportdata_type: ReportDataType? = null,
     var data: Any? = null,
     var cache: ReportFormatCache = ReportFormatCache(),
     var child_reportproperty_type: ArrayList<ReportPropertyType>? = ArrayList(),
     var read_only: Int = 0,
     val reportformat_property_id: Long? = null,
     val internal_name: String? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag, lists additionally by their size.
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
            if (parcel.readInt() == 0) null else ReportPropertyTypeIcon.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ArrayList<ReportLookup>().apply {
                // The size read here is the one written after the presence flag: a list of two
                // lookups is stored as 1, 2 and two lookup bodies, while an empty list is stored
                // as 1, 0 and comes back as an empty list, not null.
                repeat(parcel.readInt()) { add(ReportLookup.CREATOR.createFromParcel(parcel)) }
            },
            if (parcel.readInt() == 0) null else ReportDataType.CREATOR.createFromParcel(parcel),
            parcel.readValue(ReportPropertyType::class.java.classLoader),
            ReportFormatCache.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ArrayList<ReportPropertyType>().apply {
                // CREATOR is this class's own companion, so each child is read with this same
                // constructor, nested to any depth.
                repeat(parcel.readInt()) { add(CREATOR.createFromParcel(parcel)) }
            },
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()) {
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
        if (report_image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            report_image.writeToParcel(parcel, flags)
        }
        parcel.writeInt(required)
        parcel.writeInt(is_internal)
        parcel.writeLong(order)
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }
        if (report_lookup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(report_lookup.size)
            for (lookup in report_lookup) {
                lookup.writeToParcel(parcel, flags)
            }
        }
        if (reportdata_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reportdata_type.writeToParcel(parcel, flags)
        }
        // writeValue stores a type tag before the value so readValue can rebuild it with the class
        // loader; a value of a type Parcel cannot write makes this call throw.
        parcel.writeValue(data)
        // cache is not nullable, so it is written without a presence flag and the constructor
        // reads it unconditionally.
        cache.writeToParcel(parcel, flags)
        // Copied to a local val because the property is a var, and Kotlin will not smart-cast it
        // to non-null.
        val children = child_reportproperty_type
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            for (child in children) {
                child.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(read_only)
        if (reportformat_property_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(reportformat_property_id)
        }
        parcel.writeString(internal_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportPropertyType> {
        override fun createFromParcel(parcel: Parcel): ReportPropertyType {
            return ReportPropertyType(parcel)
        }

        override fun newArray(size: Int): Array<ReportPropertyType?> {
            return arrayOfNulls(size)
        }
    }
}
