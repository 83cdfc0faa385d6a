/*
 * Defines a report format record, with its flags held as ints and its nested category, property
 * types, lookups and security-role associations, that can be passed between Android components
 * through a Parcel. writeToParcel writes every field in a fixed order, and the Parcel constructor
 * reads them back in exactly that order, so the two must always be changed together. Nested
 * objects are handled by calling their own writeToParcel and CREATOR.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * reportformat_category, report_id and status have no default values, so every caller must pass
 * them explicitly.
 */
data class ReportFormat(
    var id: Long = 0,
    var name: String? = "",
    var associated_calendarcategory_id: String? = "",
    var careorganization_id: Long = 0,
    var for_client: Int = 0,
    var for_connection: Int = 0,
    var for_head_office_use_only: Int = 0,
    var for_organisation_user: Int = 0,
    var is_clockon_questionnaire: Int = 0,
    var is_deleted: Int = 0,
    var reportformatcategory_id: Long = 0,
    var reportformat_category: ReportFormatCategory?,
    var visible_to_all_patients: Int = 0,
    var visible_to_all_staff: Int = 0,
    var workflow: String? = "",
    var reportproperty_type: List<ReportPropertyType>? = null,
    var report_lookup: List<ReportLookup>? = null,
    var is_completed: Boolean = false,
    var associatedto_securityroles: List<ReportFormatAssociation>? = null,
    var for_late_checkin: Boolean = false,
    var report_id: Long?,
    var status: String?,
    var is_overridden: Boolean? = false,
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; lists also carry their size.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else ReportFormatCategory.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The size is read only after a presence flag of 1. A null list is stored as a single
            // 0, and an empty list as 1 then 0, so it comes back as an empty list rather than
            // null. Two property types are stored as 1, 2 and then the two nested records.
            val size = parcel.readInt()
            val list = ArrayList<ReportPropertyType>(size)
            for (i in 0 until size) {
                list.add(ReportPropertyType.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<ReportLookup>(size)
            for (i in 0 until size) {
                list.add(ReportLookup.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<ReportFormatAssociation>(size)
            for (i in 0 until size) {
                list.add(ReportFormatAssociation.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    ) {
    }

    /**
     * Each write here matches one read in the Parcel constructor at the same position. Inserting a
     * field on only one side makes every later read consume the wrong values. Nullable strings
     * need no presence flag because writeString and readString carry null themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(associated_calendarcategory_id)
        parcel.writeLong(careorganization_id)
        parcel.writeInt(for_client)
        parcel.writeInt(for_connection)
        parcel.writeInt(for_head_office_use_only)
        parcel.writeInt(for_organisation_user)
        parcel.writeInt(is_clockon_questionnaire)
        parcel.writeInt(is_deleted)
        parcel.writeLong(reportformatcategory_id)
        val category = reportformat_category
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flags are passed unchanged to the nested write, so the nested record uses the
            // same settings as this record.
            category.writeToParcel(parcel, flags)
        }
        parcel.writeInt(visible_to_all_patients)
        parcel.writeInt(visible_to_all_staff)
        parcel.writeString(workflow)
        val propertyTypes = reportproperty_type
        if (propertyTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(propertyTypes.size)
            for (type in propertyTypes) {
                type.writeToParcel(parcel, flags)
            }
        }
        val lookups = report_lookup
        if (lookups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lookups.size)
            for (lookup in lookups) {
                lookup.writeToParcel(parcel, flags)
            }
        }
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (is_completed) 1 else 0)
        val associations = associatedto_securityroles
        if (associations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(associations.size)
            for (association in associations) {
                association.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (for_late_checkin) 1 else 0)
        // Copying the property into a local lets Kotlin smart-cast it to a non-null Long. A
        // mutable var property cannot be smart-cast directly.
        val reportId = report_id
        if (reportId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(reportId)
        }
        parcel.writeString(status)
        // A nullable Boolean takes two ints, a presence flag and then the value. So null, false
        // and true are stored as 0, as 1 0, and as 1 1.
        val overridden = is_overridden
        if (overridden == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (overridden) 1 else 0)
        }
    }

    /**
     * Returning 0 reports that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances. newArray returns an array of the requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<ReportFormat> {
        override fun createFromParcel(parcel: Parcel): ReportFormat {
            return ReportFormat(parcel)
        }

        override fun newArray(size: Int): Array<ReportFormat?> {
            return arrayOfNulls(size)
        }
    }
}
