/*
 * Carries a booking's detail fields, nested related tasks, line items and attached files as a
 * request body that can also cross Android component boundaries as a Parcelable. writeToParcel
 * emits the fields in one fixed order, and the private Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two must always be edited
 * together. Nullable numbers, booleans and lists carry an int presence flag, strings rely on the
 * parcel's own null handling, and the non-null attachedFiles list is written as a bare size plus
 * entries. Nested objects are written without type tags, so each is read back through its own
 * concrete creator.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.model.AttachedFile
import kotlinx.parcelize.parcelableCreator

/**
 * All properties are var and all but attachedFiles default to null, so callers can set only the
 * fields they need, while attachedFiles must always be supplied.
 */
data class PostBookingDetailsBody(
    var related_tasks: List<PostRelatedTaskBody>? = null,
    var bill_if_cancelled: Boolean? = null,
    var external_contact_phone: String? = null,
    var service_id: Long? = null,
    var external_invoice_received: String? = null,
    var external_contact_name: String? = null,
    var items: List<PostLineItemBody>? = null,
    var pay_if_cancelled: Boolean? = null,
    var sleepperiod_starttime: String? = null,
    var is_external: Boolean? = null,
    var reportformats: List<Long>? = null,
    var version_notes: String? = null,
    var required_break_duration: Int? = null,
    var booking_details_version_service_billing_categories: List<Long>? = null,
    var required_break_type: String? = null,
    var sleepperiod_duration: Int? = null,
    var external_invoice_date: String? = null,
    var notes: String? = null,
    var goals: List<Long>? = null,
    var is_sleepover: Boolean? = null,
    var approved: Int? = null,
    var use_default_funding_source: Boolean? = null,
    var external_contact_email: String? = null,
    var external_invoice_number: String? = null,
    var attachedFiles: List<AttachedFile>,
    var funding_source_id: Long? = null,
    var shift_booking_details_id: Long? = null
): Parcelable
{
    // Each nullable value is preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else arrayListOf<PostRelatedTaskBody>().apply {
            // This count is the size written after the presence flag, so a stream of 1, 2 yields
            // two PostRelatedTaskBody entries, each consuming exactly what its own writeToParcel
            // produced.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(PostRelatedTaskBody.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<PostLineItemBody>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // parcelableCreator looks up the Parcelable creator of PostLineItemBody through
                // kotlinx.parcelize, matching the bare writeToParcel call used for items on the
                // write side.
                add(parcelableCreator<PostLineItemBody>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() == 0) null else arrayListOf<Long>().apply {
            // Long lists such as reportformats are rebuilt from raw longs, so [5, 9] arrives as
            // flag 1, size 2, then 5 and 9.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readLong())
            }
        },
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() == 0) null else arrayListOf<Long>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readLong())
            }
        },
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<Long>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readLong())
            }
        },
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        arrayListOf<AttachedFile>().apply {
            // attachedFiles has no presence flag, so the first int read here is the size itself,
            // and an empty list reads as a single 0.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(AttachedFile.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null
    )

    // Writes in the constructor's read order, so adding, removing or reordering a field here
    // without mirroring it in the constructor shifts every later read and corrupts the rebuilt
    // object.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (related_tasks == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(related_tasks!!.size)
            // Each task writes its own fields inline with no class name, which is why the
            // constructor must read them with PostRelatedTaskBody.CREATOR rather than a generic
            // readParcelable.
            related_tasks!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (bill_if_cancelled == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // A present boolean takes two ints: true is 1 then 1, false is 1 then 0, and null is a
            // single 0, so all three states survive the round trip.
            parcel.writeInt(if (bill_if_cancelled!!) 1 else 0)
        }
        // Strings go through writeString, which records null itself, so no separate flag is
        // written and the constructor reads them with a plain readString.
        parcel.writeString(external_contact_phone)
        if (service_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(service_id!!)
        }
        parcel.writeString(external_invoice_received)
        parcel.writeString(external_contact_name)
        if (items == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            items!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (pay_if_cancelled == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (pay_if_cancelled!!) 1 else 0)
        }
        parcel.writeString(sleepperiod_starttime)
        if (is_external == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_external!!) 1 else 0)
        }
        if (reportformats == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(reportformats!!.size)
            reportformats!!.forEach { parcel.writeLong(it) }
        }
        parcel.writeString(version_notes)
        // A present int is written as flag then value, so a required_break_duration of 30 becomes
        // 1, 30.
        if (required_break_duration == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(required_break_duration!!)
        }
        if (booking_details_version_service_billing_categories == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(booking_details_version_service_billing_categories!!.size)
            booking_details_version_service_billing_categories!!.forEach { parcel.writeLong(it) }
        }
        parcel.writeString(required_break_type)
        if (sleepperiod_duration == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(sleepperiod_duration!!)
        }
        parcel.writeString(external_invoice_date)
        parcel.writeString(notes)
        if (goals == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(goals!!.size)
            goals!!.forEach { parcel.writeLong(it) }
        }
        if (is_sleepover == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_sleepover!!) 1 else 0)
        }
        if (approved == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(approved!!)
        }
        if (use_default_funding_source == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (use_default_funding_source!!) 1 else 0)
        }
        parcel.writeString(external_contact_email)
        parcel.writeString(external_invoice_number)
        // No flag is written here because the property is non-null, which keeps this in step with
        // the flagless read of attachedFiles in the constructor.
        parcel.writeInt(attachedFiles.size)
        attachedFiles.forEach { it.writeToParcel(parcel, flags) }
        if (funding_source_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(funding_source_id!!)
        }
        // This is the last field in the stream, and the constructor reads shift_booking_details_id
        // last as well.
        if (shift_booking_details_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(shift_booking_details_id!!)
        }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit the static CREATOR field that the Parcelable
    // framework looks up when unmarshalling this class.
    companion object CREATOR : Parcelable.Creator<PostBookingDetailsBody> {
        override fun createFromParcel(parcel: Parcel): PostBookingDetailsBody {
            return PostBookingDetailsBody(parcel)
        }

        /**
         * Supplies null-filled arrays for the framework's typed-array reads.
         */
        override fun newArray(size: Int): Array<PostBookingDetailsBody?> {
            return arrayOfNulls(size)
        }
    }
}
