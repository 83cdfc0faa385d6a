/*
 * Carries one report record, with its ids, status and names, an optional nested ReportFormat and
 * an optional list of ReportValue entries, so it can be filled by Gson and passed between Android
 * components as a Parcelable. The secondary constructor and writeToParcel must handle the fields
 * in exactly the same order, because a Parcel has no field names. Nullable numbers and objects are
 * written behind an int flag. CREATOR rebuilds instances through that constructor.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to these property names, except uri, which is read from the "URI" key.
 * The defaults let a report be built with no arguments.
 */
data class Report(
        var id : Long = 0L ,
        var patient_user_id : Long? = 0L,
        var reportformat_id : Long? = 0L,
        var organisation_user_id : Long? = 0L,
        var connection_user_id : Long? = 0L,
        var createdby_user_id : Long? = 0L,
        var created : String? = "",
        var status : String? = "",
        var calendarschedule_id : Long? = 0L,
        var calendar_occurrence_date : String? = "",
        var deleted : Int? = 0,
        var deletedby_user_id : Long? = 0L,
        var reportformat : ReportFormat? = null,
        var createdby : String? = "",
        var patient_name : String? = "",
        var connectionuser_name : String? = "",
        var organisationuser_name : String? = "",
        @SerializedName("URI")
        var uri : String? = "",
        var reportproperty_values : List<ReportValue>? = null

): Parcelable {

        /**
         * Reads fields in the same order writeToParcel writes them. Before each nullable number or
         * object comes an int flag, where 0 means null and the value is skipped. For example, a
         * null patient_user_id is written as a single 0, so this reads that 0, yields null, and
         * does not read a long. Nullable strings need no flag because readString returns what
         * writeString stored.
         */
        constructor(parcel: Parcel) : this(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else ReportFormat.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { ReportValue.CREATOR.createFromParcel(parcel) }
        ) {
        }

        /**
         * Any new field must be added at the same position here and in the Parcel constructor, or
         * every later read picks up the wrong bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                if (patient_user_id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(patient_user_id!!) }
                if (reportformat_id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(reportformat_id!!) }
                if (organisation_user_id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(organisation_user_id!!) }
                if (connection_user_id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(connection_user_id!!) }
                if (createdby_user_id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(createdby_user_id!!) }
                parcel.writeString(created)
                parcel.writeString(status)
                if (calendarschedule_id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(calendarschedule_id!!) }
                parcel.writeString(calendar_occurrence_date)
                if (deleted == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(deleted!!) }
                if (deletedby_user_id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(deletedby_user_id!!) }
                // The nested ReportFormat writes its fields inline in the same parcel, so the
                // reader passes the same parcel on to ReportFormat.CREATOR.
                if (reportformat == null) parcel.writeInt(0) else { parcel.writeInt(1); reportformat?.writeToParcel(parcel, flags) }
                parcel.writeString(createdby)
                parcel.writeString(patient_name)
                parcel.writeString(connectionuser_name)
                parcel.writeString(organisationuser_name)
                parcel.writeString(uri)
                // The list is written as a flag, then its size, then each element in turn. Two
                // values give 1, 2 and then two element records. An empty list gives 1, 0 and
                // reads back as an empty list, not null.
                if (reportproperty_values == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(reportproperty_values!!.size);reportproperty_values!!.forEach { value -> value.writeToParcel(parcel, flags) }}
        }

        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Android looks up a Parcelable's creator by the name CREATOR. newArray gives an array of
         * the requested size filled with nulls.
         */
        companion object CREATOR : Parcelable.Creator<Report> {
                override fun createFromParcel(parcel: Parcel): Report = Report(parcel)

                override fun newArray(size: Int): Array<Report?> = arrayOfNulls(size)
        }
}
