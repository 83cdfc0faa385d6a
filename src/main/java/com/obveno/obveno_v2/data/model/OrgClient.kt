/*
 * Holds one organisation client record (identity, contact details, status and status-change data,
 * allocated staff ids, upcoming event, regions, departments, time zone and care plan flag) and
 * lets Android pass it between components as a Parcelable. writeToParcel flattens the fields in a
 * fixed order and CREATOR.createFromParcel reads them back in that same order, so the two must
 * always change together. Nullable Long and Boolean values get an int presence flag first, strings
 * rely on Parcel's own null handling, and each list is written as a count followed by its
 * elements.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.remote.responses.Department

/**
 * createFromParcel builds this by position, so reordering or inserting constructor parameters
 * silently shifts which parcel value lands in which field; the "" defaults only apply to direct
 * construction, since the parcel path passes readString results, which may be null.
 */
data class OrgClient(

    //Globals
    val id: Long?,
    val name: String?,
    var first_name: String? = "",
    var last_name: String? = "",
    var mobile: String? = "",
    val suburb: String? = "",
    val category: String? = "",
    val care_type: String? = "",
    val landline: String? = "",
    val circle_name: String? = "",
    val circle_passkey: String? = "",

    //Org Client Status
    val organisation_reference: String?,

    val status: String?,
    val new_status: String?,
    val old_status: String?,
    val effectivity_date: String?,
    val commencement_date: String?,

    //status_update
    val reason_for_change: String?,
    val comment: String?,
    val status_changed_by: Long?,

    val allocated_care_manager_user_id: Long?,
    val allocated_rostering_consultant: Long?,
    val allocated_scheduling_consultant: Long?,

    //Upcoming event
    val upcoming_event: String?,
    val upcoming_event_date: String?,

    //Regions
    val regions: List<Region>,
    val departments: List<Department>,
    val tz_name: String?,

    //Client check
    val has_active_careplan: Boolean?,

    ) : Parcelable {
    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<OrgClient> {
        /**
         * Each argument consumes exactly what the matching write produced. For example,
         * has_active_careplan = false is written as 1 then 0, so the flag read gives 1 (not null)
         * and 0 != 0 yields false.
         */
        override fun createFromParcel(parcel: Parcel): OrgClient {
            // Nullable values are preceded by an int flag: 0 = null, 1 = present
            return OrgClient(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                List(parcel.readInt()) { Region.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { Department.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0

            )
        }

        /**
         * Gives Parcel an all-null array of the requested size to fill when unparcelling arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<OrgClient?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag for a nullable Long: id 42 writes 1 then 42, while null writes only 0 and
        // the reader then skips readLong.
        if (this.id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.id)
        }
        dest.writeString(this.name)
        dest.writeString(this.first_name)
        dest.writeString(this.last_name)
        dest.writeString(this.mobile)
        dest.writeString(this.suburb)
        dest.writeString(this.category)
        dest.writeString(this.care_type)
        dest.writeString(this.landline)
        dest.writeString(this.circle_name)
        dest.writeString(this.circle_passkey)
        dest.writeString(this.organisation_reference)
        dest.writeString(this.status)
        dest.writeString(this.new_status)
        dest.writeString(this.old_status)
        dest.writeString(this.effectivity_date)
        dest.writeString(this.commencement_date)
        dest.writeString(this.reason_for_change)
        dest.writeString(this.comment)
        if (this.status_changed_by == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.status_changed_by)
        }
        if (this.allocated_care_manager_user_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.allocated_care_manager_user_id)
        }
        if (this.allocated_rostering_consultant == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.allocated_rostering_consultant)
        }
        if (this.allocated_scheduling_consultant == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.allocated_scheduling_consultant)
        }
        dest.writeString(this.upcoming_event)
        dest.writeString(this.upcoming_event_date)
        // The size goes first so the reader's List(size) knows how many Region entries to read
        // back; each Region writes itself inline, receiving the same flags.
        dest.writeInt(this.regions.size)
        for (region in this.regions) {
            region.writeToParcel(dest, flags)
        }
        // Departments follow regions with the same count-then-items layout, and this order is the
        // one the reader expects.
        dest.writeInt(this.departments.size)
        for (department in this.departments) {
            department.writeToParcel(dest, flags)
        }
        dest.writeString(this.tz_name)
        // The Boolean is stored as a presence flag followed by 1 for true or 0 for false.
        if (this.has_active_careplan == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.has_active_careplan) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
