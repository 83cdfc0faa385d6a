/*
 * BookingDetail holds one booking's detail record, covering service, funding, sleepover, external
 * provider, billing categories, items, approval state and goal IDs, and copies itself through an
 * Android Parcel. writeToParcel writes every field in one fixed sequence, and the Parcel
 * constructor reads them back in exactly that sequence, so the two must change together. Nullable
 * scalars carry a leading int flag, and nullable lists carry a flag, a size, then their elements.
 * Nested billing categories and items are written by their own writeToParcel and rebuilt through
 * their own CREATOR. Android rebuilds instances through CREATOR.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class BookingDetail(

    val id: Long = 0,

    val booking_id: String?,

    val planned_careplan_item_id: Long?,

    val version_id: Long?,

    var service_id: Long?,

    var funding_source_id: Long?,

    var is_sleepover: Boolean? = false,

    var sleepperiod_starttime: String? = null,

    var sleepperiod_duration: Long?,

    val is_external: Boolean? = false,

    val bill_if_cancelled: Boolean? = false,

    val pay_if_cancelled: Boolean? = false,

    val external_business_name: String?,

    val external_contact_name: String?,

    val external_contact_phone: String?,

    val external_contact_email: String?,

    val external_invoice_number: String?,

    val external_invoice_date: String?,

    val external_invoice_received: String?,

    var booking_details_version_service_billing_categories: List<BookingDetailServiceBillingCategories>? = null,
    val reportformat_id: Long?,
    var items: List<BookingDetailItem>? = null,
    val approved: Int = 0,
    var accepted: Boolean = false,
    var rejected: Boolean = false,
    var current_approved_version_id: Long?,
    var archived_by: Long?,
    var archived: String?,
    var created: String? = "",
    var createdby_user_id: Long? = 0,
    var version_notes: String?,
    var notes: String?,
    var is_priority: Int? = 0,
    var use_default_funding_source: Boolean?,
    var required_break_duration: Int?,
    var required_break_type: String?,
    var shift_booking_details_id: Long?,

    //GoalsIDs
    val goals: List<Long>? = null

    ) : Parcelable {

    // Each `if (source.readInt() == 0) null else ...` first consumes the presence flag written by
    // writeToParcel, then reads the value only when the flag is nonzero. For example, a null
    // planned_careplan_item_id is stored as the int 0, while 42 is stored as the int 1 followed by
    // the long 42. Arguments are positional, so their order must match both the primary
    // constructor's parameter order and the write order.
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),

        if (source.readInt() == 0) null else {
            // The element count follows the presence flag and is used to presize the list.
            val num = source.readInt()
            val list = ArrayList<BookingDetailServiceBillingCategories>(num)

            repeat(num) {
                // Each element reads its own fields from the same parcel and advances its
                // position, so the reads that follow start right after the last element.
                val `object` = BookingDetailServiceBillingCategories.CREATOR.createFromParcel(source)
                list.add(`object`)
            }
            list
        },

        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else {
            val num = source.readInt()
            val list = ArrayList<BookingDetailItem>(num)

            repeat(num) {
                val `object` = BookingDetailItem.CREATOR.createFromParcel(source)
                list.add(`object`)
            }
            list
        },
        source.readInt(),
        source.readInt() != 0,
        source.readInt() != 0,
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readLong(),

        if (source.readInt() == 0) null else {
            // Goal IDs were written as bare longs with no per-element flag, which matches the
            // non-null element type List<Long>.
            val num = source.readInt()
            val list = ArrayList<Long>(num)

            repeat(num) {
                list.add(source.readLong())
            }
            list
        }
    )



    // Returns 0 because no field holds a file descriptor.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(id)
            writeString(booking_id)
            // The write pattern for nullable numbers is a flag of 0 when null, or 1 followed by
            // the value.
            planned_careplan_item_id.let { if (it == null) writeInt(0) else {writeInt(1); writeLong(it)} }
            version_id.let { if (it == null) writeInt(0) else {writeInt(1); writeLong(it)} }
            service_id.let { if (it == null) writeInt(0) else {writeInt(1); writeLong(it)} }
            funding_source_id.let { if (it == null) writeInt(0) else {writeInt(1); writeLong(it)} }
            // A nullable Boolean becomes two ints when present: false is written as 1, 0 and true
            // as 1, 1. A null value is the single int 0.
            is_sleepover.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(if (it) 1 else 0)} }
            writeString(sleepperiod_starttime)
            sleepperiod_duration.let { if (it == null) writeInt(0) else {writeInt(1); writeLong(it)} }
            is_external.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(if (it) 1 else 0)} }
            bill_if_cancelled.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(if (it) 1 else 0)} }
            pay_if_cancelled.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(if (it) 1 else 0)} }
            writeString(external_business_name)
            writeString(external_contact_name)
            writeString(external_contact_phone)
            writeString(external_contact_email)
            writeString(external_invoice_number)
            writeString(external_invoice_date)
            writeString(external_invoice_received)
            // The list is written as a flag, then its size, then each category serialized into the
            // same dest with the same flags.
            booking_details_version_service_billing_categories.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(it.size); it.forEach { it.writeToParcel(dest, flags) }} }
            reportformat_id.let { if (it == null) writeInt(0) else {writeInt(1); writeLong(it)} }
            // Items use the same flag, size and elements layout as the billing categories above.
            items.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(it.size); it.forEach { it.writeToParcel(dest, flags) }} }
            // approved, accepted and rejected are non-null, so they are written without a flag and
            // read back with plain readInt. Adding a flag on only one side would shift every later
            // read.
            writeInt(approved)
            writeInt((if (accepted) 1 else 0))
            writeInt((if (rejected) 1 else 0))
            current_approved_version_id.let { if (it == null) writeInt(0) else {writeInt(1); writeLong(it)} }
            archived_by.let { if (it == null) writeInt(0) else {writeInt(1); writeLong(it)} }
            writeString(archived)
            // created defaults to an empty string but may be null, and writeString carries either
            // case.
            writeString(created)
            createdby_user_id.let { if (it == null) writeInt(0) else {writeInt(1); writeLong(it)} }
            writeString(version_notes)
            writeString(notes)
            // is_priority is a nullable Int, written as a flag followed by the int itself.
            is_priority.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(it)} }
            use_default_funding_source.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(if (it) 1 else 0)} }
            required_break_duration.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(it)} }
            writeString(required_break_type)
            shift_booking_details_id.let { if (it == null) writeInt(0) else {writeInt(1); writeLong(it)} }
            // goals is written last and read last, so its elements must stay bare longs to match
            // the reading loop.
            goals.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(it.size); it.forEach { writeLong(it) }} }
        }
    }

    class Creator : Parcelable.Creator<BookingDetail> {
        /**
         * Delegates to the Parcel constructor, which performs all the reads.
         */
        override fun createFromParcel(source: Parcel): BookingDetail = BookingDetail(source)
        /**
         * Returns an array of nulls sized for the caller to fill.
         */
        override fun newArray(size: Int): Array<BookingDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingDetail> = Creator()
    }
}
