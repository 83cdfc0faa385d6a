/*
 * Lets a treatment reminder record travel between Android components by flattening it into a
 * Parcel and rebuilding it. writeToParcel writes the fields in declaration order. The Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order, so
 * the two must always change together. Nullable numbers, nested objects and lists each get an int
 * flag first, 0 for null and 1 for present, and lists then carry their size. Nullable strings rely
 * on Parcel's own null handling and get no flag.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.model.CarerVisitLog
import com.obveno.obveno_v2.data.model.Note
import com.obveno.obveno_v2.data.model.OptionResponse
import com.obveno.obveno_v2.data.model.ServiceTask
import com.obveno.obveno_v2.data.model.SocialGroup
import kotlinx.parcelize.parcelableCreator

/**
 * The parcel constructor passes its values positionally to this primary constructor, so
 * reordering, adding or removing a parameter shifts every later read unless both parcel methods
 * are updated to match. attachments defaults to null when a caller leaves it out.
 */
data class TreatmentReminder(
    val id: Long,
    val createdby_user_id: Long,
    val created: String,
    val patient_user_id: Long,
    val socialgroups_id: Long?,
    val careorganization_id: Long?,
    val is_timecategory: Int,
    val type: String,
    val tz_name: String,
    val frequency: String,
    val valid_from: String? ,
    val valid_to: String? ,
    val calendaritem_category_id: Long,
    val category: String,
    val categoryIcons: String,
    val mobile_categoryIcon: String,
    val name: String?,
    val start_location_id: String?,
    val end_location_id: String?,
    val details: String?,
    val object_type: String?,
    val object_occurrence: String,
    val bookingitemstatus: String,
    val option_response: List<OptionResponse>? ,
    val servicetasks: List<ServiceTask>? ,
    val attendees: List<Long>? ,
    val carervisitlogs: CarerVisitLog?,
    val calendar_link: String,
    val socialgroup_event_manager: Int? ,
    val modified: String? ,
    val modifiedby_user_id: String? ,
    val socialgroup: SocialGroup? ,
    val internal_notes: List<Note>? ,
    val careplan_notes: List<Note>? ,
    val attachments: List<BookingAttachment>? = null
    ) : Parcelable {
    // List elements are written without per-item null markers, so they are read back directly
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<OptionResponse>(size).apply { repeat(size) { add(OptionResponse.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<ServiceTask>(size).apply { repeat(size) { add(ServiceTask.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Long>(size).apply { repeat(size) { add(parcel.readLong()) } } },
        if (parcel.readInt() == 0) null else CarerVisitLog.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<SocialGroup>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Note>(size).apply { repeat(size) { add(Note.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Note>(size).apply { repeat(size) { add(Note.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<BookingAttachment>(size).apply { repeat(size) { add(BookingAttachment.CREATOR.createFromParcel(parcel)) } } }
    ) {
    }

    /**
     * Writes values in the exact order the Parcel constructor reads them. One missing or extra
     * write makes every later read take the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(createdby_user_id)
        parcel.writeString(created)
        parcel.writeLong(patient_user_id)
        // A present id writes 1 and then the long, for example 1, 42L, while null writes only 0.
        // The constructor checks the flag before deciding whether to read a long.
        if (socialgroups_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(socialgroups_id)
        }
        if (careorganization_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(careorganization_id)
        }
        // Plain non-null ints and longs have no flag, so their reads in the constructor are
        // unconditional.
        parcel.writeInt(is_timecategory)
        parcel.writeString(type)
        parcel.writeString(tz_name)
        parcel.writeString(frequency)
        // writeString accepts null here, and the constructor reads these without !!, so a null
        // round-trips as null. Fields read with !! must never be written as null, or rebuilding
        // throws.
        parcel.writeString(valid_from)
        parcel.writeString(valid_to)
        parcel.writeLong(calendaritem_category_id)
        parcel.writeString(category)
        parcel.writeString(categoryIcons)
        parcel.writeString(mobile_categoryIcon)
        parcel.writeString(name)
        parcel.writeString(start_location_id)
        parcel.writeString(end_location_id)
        parcel.writeString(details)
        parcel.writeString(object_type)
        parcel.writeString(object_occurrence)
        parcel.writeString(bookingitemstatus)
        // A list writes its flag, then its size, then each element's own parcel body. For two
        // options that is 1, 2, and then two element bodies. The constructor uses the size to know
        // how many elements to rebuild.
        if (option_response == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(option_response.size)
            option_response.forEach { it.writeToParcel(parcel, flags) }
        }
        if (servicetasks == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(servicetasks.size)
            servicetasks?.forEach { it.writeToParcel(parcel, flags) }
        }
        // Attendee ids are written as raw longs with no element object, so [5, 9] becomes 1, 2,
        // 5L, 9L.
        if (attendees == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(attendees.size)
            attendees.forEach { parcel.writeLong(it) }
        }
        // A single nested object has a flag but no size, and its body comes from its own
        // writeToParcel.
        if (carervisitlogs == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            carervisitlogs.writeToParcel(parcel, flags)
        }
        // calendar_link is non-null and is read back with !!.
        parcel.writeString(calendar_link)
        if (socialgroup_event_manager == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(socialgroup_event_manager)
        }
        parcel.writeString(modified)
        parcel.writeString(modifiedby_user_id)
        // The constructor reads this back through the creator that parcelableCreator supplies for
        // SocialGroup, so that creator must read the layout SocialGroup writes.
        if (socialgroup == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            socialgroup.writeToParcel(parcel, flags)
        }
        if (internal_notes == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(internal_notes.size)
            internal_notes?.forEach { it.writeToParcel(parcel, flags) }
        }
        if (careplan_notes == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(careplan_notes.size)
            careplan_notes?.forEach { it.writeToParcel(parcel, flags) }
        }
        // attachments is the final value in the layout. A new field placed after it must also be
        // read after it in the constructor.
        if (attachments == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(attachments.size)
            attachments.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances. It delegates to the Parcel constructor,
     * which performs all field reads.
     */
    companion object CREATOR : Parcelable.Creator<TreatmentReminder> {
        override fun createFromParcel(parcel: Parcel): TreatmentReminder {
            return TreatmentReminder(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel to fill when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<TreatmentReminder?> {
            return arrayOfNulls(size)
        }
    }
}
