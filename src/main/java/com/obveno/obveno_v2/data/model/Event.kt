/*
 * Defines a calendar event record and hand-written Android Parcelable support for it, so that an
 * Event and its nested objects can be passed through a Parcel and rebuilt field by field.
 * writeToParcel writes every property in a fixed order, and the Parcel constructor reads them back
 * in that same order through the CREATOR companion. Nullable objects, nullable lists and the
 * nullable note_id each get an Int presence flag of 0 or 1, and lists also get a size before their
 * elements. The nested CaseNoteEventDetail follows the same flag scheme for its two nullable
 * fields.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.remote.responses.BookingAttachment
import kotlinx.parcelize.parcelableCreator

/**
 * Mutable data class whose properties are all var, so any holder can change them after creation.
 * The properties without defaults (start_location, end_location, option_response, schedules,
 * servicetasks, attendees, invites, socialgroup, careorganization_joboffer, internal_notes,
 * careplan_notes) must be passed explicitly by every caller, even if only as null. The "" defaults
 * apply only to direct construction: after a parcel round trip each string holds whatever was
 * written, including null.
 */
data class Event(

    var id: Long = 0,
    var createdby_user_id: Long = 0,
    var created: String? = "",
    var patient_user_id: Long = 0,
    var socialgroups_id: String? = "",
    var careorganization_id: String? = "",
    var is_timecategory: Int = 0,
    var type: String? = "",
    var tz_name: String? = "",
    var frequency: String? = "",
    var valid_from: String? = "",
    var valid_to: String? = "",
    var calendaritem_category_id: Long = 0,
    var category: String? = "",
    var categoryIcons: String? = "",
    var mobile_categoryIcon: String? = "",
    var name: String? = "",
    var start_location_id: String? = "",
    var end_location_id: String? = "",
    var start_location: Location?,
    var end_location: Location?,
    var details: String? = "",
    var object_type: String? = "",
    var object_id: String? = "",
    var object_occurrence: String? = "",
    var bookingitemstatus: String? = "",
    var option_response: List<OptionResponse>?,
    var schedules: List<Schedule>?,
    var servicetasks: List<ServiceTask>?,
    var attendees: List<Long>?,
    var invites: List<Long>?,
    var calendar_link: String? = "",
    var socialgroup_event_manager: String? = "",
    var modified: String? = "",
    var modifiedby_user_id: String? = "",
    var socialgroup: SocialGroup?,
    var careorganization_joboffer: List<JobOffer>?,
    var internal_notes: List<Note>?,
    var careplan_notes: List<Note>?,
    var attachments: List<BookingAttachment>? = null,
    var adhoc_bookings: AdHocBooking? = null,
    var booking_details: BookingDetail? = null,
    var reportformats: List<Int>? = null,
    var important_notes: String? = null,
    var carervisitlogs: CarerVisitLog? = null,
    var carervisitlog_sleepperiods: List<SleepOver>? = null,
    var carervisitlog_sleepinterruptions: List<SleepInterruption>? = null,
    var travel_tracked: List<TravelTracked>? = null,
    var scheduled_break: ScheduledBreak? = null,
    var shift: Shift? = null,
    var note_id: Long? = null,
    var notes: CaseNoteEventDetail? = null,
    var shift_schedule_clients: List<Long>? = null

) : Parcelable {
    // Rebuilds an Event by reading the Parcel strictly in the order writeToParcel writes it. Each
    // argument consumes a fixed number of values, so inserting, removing or reordering a field on
    // only one side shifts every later read onto the wrong data. Nullable objects and lists first
    // read an Int flag, and 0 means null with nothing more consumed. Restored lists are always
    // ArrayList instances.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<OptionResponse>().apply {
            // The element count comes right after the presence flag. A flag of 1 with a count of 0
            // yields an empty list, not null, so empty and null lists survive the round trip as
            // distinct values.
            repeat(parcel.readInt()) {
                add(OptionResponse.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Schedule>().apply {
            repeat(parcel.readInt()) {
                add(Schedule.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<ServiceTask>().apply {
            repeat(parcel.readInt()) {
                add(ServiceTask.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Long>().apply {
            // attendees is stored as raw longs rather than Parcelables. For example, the written
            // sequence 1, 2, 5L, 9L is read back as the list [5, 9].
            repeat(parcel.readInt()) {
                add(parcel.readLong())
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Long>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readLong())
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<SocialGroup>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<JobOffer>().apply {
            repeat(parcel.readInt()) {
                add(JobOffer.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Note>().apply {
            repeat(parcel.readInt()) {
                add(Note.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Note>().apply {
            repeat(parcel.readInt()) {
                add(Note.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<BookingAttachment>().apply {
            repeat(parcel.readInt()) {
                add(BookingAttachment.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else AdHocBooking.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BookingDetail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else CarerVisitLog.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<SleepOver>().apply {
            repeat(parcel.readInt()) {
                add(SleepOver.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<SleepInterruption>().apply {
            repeat(parcel.readInt()) {
                add(SleepInterruption.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<TravelTracked>().apply {
            repeat(parcel.readInt()) {
                add(TravelTracked.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ScheduledBreak.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Shift.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else CaseNoteEventDetail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<Long>().apply {
            // shift_schedule_clients is the last value in the parcel, so a new field should be
            // appended after it on both the read and the write side.
            repeat(parcel.readInt()) {
                add(parcel.readLong())
            }
        }
    ) {
    }


    // Standard Parcelable.Creator that the framework uses to restore Event instances; it simply
    // delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill
         * when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0, so this class reports no special contents such as file descriptors in its parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Serializes every property in declaration order, which the Parcel constructor relies on.
    // Strings are written directly, because Parcel.writeString accepts null. Long and Int
    // primitives are written as is. Every nullable object or list first gets a flag of 0 when
    // null, or 1 followed by its data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(createdby_user_id)
        parcel.writeString(created)
        parcel.writeLong(patient_user_id)
        parcel.writeString(socialgroups_id)
        parcel.writeString(careorganization_id)
        parcel.writeInt(is_timecategory)
        parcel.writeString(type)
        parcel.writeString(tz_name)
        parcel.writeString(frequency)
        parcel.writeString(valid_from)
        parcel.writeString(valid_to)
        parcel.writeLong(calendaritem_category_id)
        parcel.writeString(category)
        parcel.writeString(categoryIcons)
        parcel.writeString(mobile_categoryIcon)
        parcel.writeString(name)
        parcel.writeString(start_location_id)
        parcel.writeString(end_location_id)
        // Presence flag pattern: 0 alone marks null, and 1 is followed by the nested object's own
        // writeToParcel output. This matches the read side, which checks the flag before calling
        // Location.CREATOR.createFromParcel.
        if (start_location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            start_location!!.writeToParcel(parcel, flags)
        }
        if (end_location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            end_location!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(details)
        parcel.writeString(object_type)
        parcel.writeString(object_id)
        parcel.writeString(object_occurrence)
        parcel.writeString(bookingitemstatus)

        // List layout is flag, size, then each element in order. A null list writes only 0. An
        // empty list writes 1 and 0. A list of two responses writes 1, 2, and then both responses'
        // fields one after the other.
        if (option_response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(option_response!!.size)
            option_response?.forEachIndexed { _, value ->
                value.writeToParcel(parcel, flags)
            }
        }

        if (schedules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(schedules!!.size)
            schedules?.forEachIndexed { _, value ->
                value.writeToParcel(parcel, flags)
            }
        }
        if (servicetasks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(servicetasks!!.size)
            servicetasks?.forEachIndexed { _, value ->
                value.writeToParcel(parcel, flags)
            }
        }
        // Long lists write each value with writeLong, with no per-element flag, so their elements
        // cannot be null.
        if (attendees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attendees!!.size)
            attendees?.forEachIndexed { _, value ->
                parcel.writeLong(value)
            }
        }

        if (invites == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(invites!!.size)
            invites?.forEachIndexed { _, value ->
                parcel.writeLong(value)
            }
        }
        parcel.writeString(calendar_link)
        parcel.writeString(socialgroup_event_manager)
        parcel.writeString(modified)
        parcel.writeString(modifiedby_user_id)
        // The read side restores socialgroup through kotlinx.parcelize's parcelableCreator instead
        // of a hand-written CREATOR. The data written here must therefore be what that creator
        // expects to read back.
        if (socialgroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            socialgroup!!.writeToParcel(parcel, flags)
        }

        if (careorganization_joboffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(careorganization_joboffer!!.size)
            careorganization_joboffer?.forEachIndexed { _, value ->
                value.writeToParcel(parcel, flags)
            }
        }

        if (internal_notes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(internal_notes!!.size)
            internal_notes?.forEachIndexed { _, value ->
                value.writeToParcel(parcel, flags)
            }
        }

        if (careplan_notes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(careplan_notes!!.size)
            careplan_notes?.forEachIndexed { _, value ->
                value.writeToParcel(parcel, flags)
            }
        }

        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachments!!.size)
            attachments?.forEachIndexed { _, value ->
                value.writeToParcel(parcel, flags)
            }
        }

        if (adhoc_bookings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adhoc_bookings!!.writeToParcel(parcel, flags)
        }

        if (booking_details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            booking_details!!.writeToParcel(parcel, flags)
        }
        // reportformats holds Ints, each written with writeInt after the size. For example, [3, 7]
        // writes 1, 2, 3, 7.
        if (reportformats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reportformats!!.size)
            reportformats?.forEachIndexed { _, value ->
                parcel.writeInt(value)
            }
        }
        parcel.writeString(important_notes)
        if (carervisitlogs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            carervisitlogs!!.writeToParcel(parcel, flags)
        }
        if (carervisitlog_sleepperiods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carervisitlog_sleepperiods!!.size)
            carervisitlog_sleepperiods?.forEachIndexed { _, value ->
                value.writeToParcel(parcel, flags)
            }
        }

        if (carervisitlog_sleepinterruptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carervisitlog_sleepinterruptions!!.size)
            carervisitlog_sleepinterruptions?.forEachIndexed { _, value ->
                value.writeToParcel(parcel, flags)
            }
        }

        if (travel_tracked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(travel_tracked!!.size)
            travel_tracked?.forEachIndexed { _, value ->
                value.writeToParcel(parcel, flags)
            }
        }

        if (scheduled_break == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            scheduled_break!!.writeToParcel(parcel, flags)
        }

        if (shift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shift!!.writeToParcel(parcel, flags)
        }

        // note_id is a nullable Long, which writeLong cannot represent as null, so it uses the
        // same flag-then-value layout as the objects. For example, 42 writes 1 then 42L, and null
        // writes just 0.
        if (note_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(note_id!!)
        }
        if (notes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notes!!.writeToParcel(parcel, flags)
        }

        // The last block written; its layout must stay in step with the final argument of the
        // Parcel constructor.
        if (shift_schedule_clients == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shift_schedule_clients!!.size)
            shift_schedule_clients?.forEachIndexed { _, value ->
                parcel.writeLong(value)
            }
        }
    }

    // Small nested Parcelable carrying an optional id and an optional billable flag. Each of its
    // two fields is encoded with a presence flag, so the parcel can tell null apart from 0 or
    // false.
    data class CaseNoteEventDetail(
        var id: Long?,
        var is_billable: Boolean?,
    ) : Parcelable {
        /**
         * Reads the fields in the same order writeToParcel writes them, id first and then
         * is_billable. For is_billable, any stored Int other than 0 is read back as true.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        ) {
        }

        /**
         * For each field, writes 0 when it is null, or 1 followed by the value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(id!!)
            }
            if (is_billable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Booleans are stored as the Int 1 or 0 after the presence flag. So true writes 1,
                // 1; false writes 1, 0; and null writes only 0.
                parcel.writeInt(if (is_billable!!) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Creator used by the outer Event constructor and by writeToParcel's counterpart, notes,
         * to rebuild this detail from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<CaseNoteEventDetail> {
            override fun createFromParcel(parcel: Parcel): CaseNoteEventDetail {
                return CaseNoteEventDetail(parcel)
            }

            override fun newArray(size: Int): Array<CaseNoteEventDetail?> {
                return arrayOfNulls(size)
            }
        }


    }


}
