/*
 * Defines a newsfeed event record that can be passed between Android components through a Parcel.
 * writeToParcel flattens every property in a fixed order, and the nested Creator reads the same
 * sequence back and rebuilds the object through the positional constructor. Primitive values are
 * written directly and strings go through writeString, which keeps null apart from the
 * empty-string defaults. Nested objects and lists are preceded by an int presence flag, and lists
 * also carry their size, so both methods must stay in exact step. Any field added, removed or
 * reordered in one method but not the other shifts every later read.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.remote.responses.BookingAttachment
import kotlinx.parcelize.parcelableCreator

/**
 * Only some nullable properties have defaults, so callers must pass start_location, end_location,
 * the list properties, carervisitlogs, socialgroup and careorganization_joboffer explicitly, even
 * if they pass null. The nested model types must each write and read their own fields
 * symmetrically, because their bytes sit inline in this event's parcel.
 */
data class NewsfeedEvent(
    val id: Long = 0,
    val createdby_user_id: Long = 0,
    val created: String? = "",
    val patient_user_id: Long = 0,
    val socialgroups_id: String? = "",
    val careorganization_id: String? = "",
    val is_timecategory: Int = 0,
    val type: String? = "",
    val tz_name: String? = "",
    val frequency: String? = "",
    val valid_from:String? = "",
    val valid_to: String? = "",
    val calendaritem_category_id: Long = 0,
    val category: String? = "",
    val categoryIcons: String? = "",
    val mobile_categoryIcon: String? = "",
    val name: String? = "",
    val start_location_id: String? = "",
    val end_location_id: String? = "",
    val start_location: Location?,
    val end_location: Location?,
    val details: String? = "",
    val object_type: String? = "",
    val object_id: String? = "",
    val object_occurrence: String? = "",
    val bookingitemstatus: String? = "",
    val option_response: List<OptionResponse>?,
    val schedules: List<Schedule>?,
    val servicetasks: List<ServiceTask>?,
    val attendees: List<Long>?,
    val invites: List<Long>?,
    val carervisitlogs: CarerVisitLog?,
    val calendar_link: String? = "",
    val socialgroup_event_manager: String? = "",
    val modified: String? = "",
    val modifiedby_user_id: String? = "",
    val socialgroup: SocialGroup?,
    var careorganization_joboffer: JobOffer?,
    val internal_notes: List<Note>?,
    val careplan_notes: List<Note>?,
    val attachments: List<BookingAttachment>? = null,
    val adhoc_bookings: AdHocBooking? = null,
    val booking_details: BookingDetail? = null,
    val reportformats: List<Int>? = null,
) : Parcelable {

    // Longs and ints are written unconditionally, so a missing id still travels as 0. Each later
    // block depends on the reader having consumed exactly the bytes written before it.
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
        // Nullable single objects use one int flag, 0 for null and 1 for present, followed by the
        // object's own fields when the flag is 1.
        if(start_location == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            start_location!!.writeToParcel(parcel, flags)
        }
        if(end_location == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            end_location!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(details)
        parcel.writeString(object_type)
        parcel.writeString(object_id)
        parcel.writeString(object_occurrence)
        parcel.writeString(bookingitemstatus)
        // Nullable lists write the flag, then the size, then each element. An empty list writes 1
        // and 0, so it reads back as an empty list rather than null.
        if(option_response == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(option_response.size)
            for(opt in option_response){
                opt.writeToParcel(parcel, flags)
            }
        }
        if(schedules == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(schedules.size)
            for(sched in schedules){
                sched.writeToParcel(parcel, flags)
            }
        }
        if(servicetasks == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(servicetasks.size)
            for(task in servicetasks){
                task.writeToParcel(parcel, flags)
            }
        }
        // For example, attendees [7, 9] is written as ints 1 and 2 followed by longs 7 and 9,
        // while a null attendees list is written as a single int 0.
        if(attendees == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(attendees.size)
            for(name in attendees){
                parcel.writeLong(name)
            }
        }
        if(invites == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(invites.size)
            for(name in invites){
                parcel.writeLong(name)
            }
        }
        if(carervisitlogs == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            carervisitlogs!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(calendar_link)
        parcel.writeString(socialgroup_event_manager)
        parcel.writeString(modified)
        parcel.writeString(modifiedby_user_id)
        if(socialgroup == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            socialgroup!!.writeToParcel(parcel, flags)
        }
        // careorganization_joboffer is a var, so the compiler cannot smart-cast it after the null
        // check, and the !! is what lets writeToParcel be called on it.
        if(careorganization_joboffer == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            careorganization_joboffer!!.writeToParcel(parcel, flags)
        }

        if(internal_notes == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(internal_notes.size)
            for(note in internal_notes){
                note.writeToParcel(parcel, flags)
            }
        }

        if(careplan_notes == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(careplan_notes.size)
            for(note in careplan_notes){
                note.writeToParcel(parcel, flags)
            }
        }

        if(attachments == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(attachments.size)
            for(attachment in attachments){
                attachment.writeToParcel(parcel, flags)
            }
        }

        if(adhoc_bookings == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            adhoc_bookings!!.writeToParcel(parcel, flags)
        }

        if(booking_details == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            booking_details!!.writeToParcel(parcel, flags)
        }

        // reportformats comes last, so the Creator reads it last before building the object.
        if(reportformats == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(reportformats.size)
            for(obj in reportformats){
                parcel.writeInt(obj)
            }
        }

    }

    // Returning 0 reports no special contents such as file descriptors, and nothing from the
    // nested objects is combined into this value.
    override fun describeContents(): Int {
        return 0
    }

    // The Creator rebuilds an event from a parcel produced by writeToParcel and has no other way
    // to get a field's value. It reads into locals in write order because Parcel reads are
    // sequential and cannot be done by name.
    class Creator : Parcelable.Creator<NewsfeedEvent> {
        // Mirrors writeToParcel: nullable values are preceded by a 0/1 presence flag, lists also by their size
        override fun createFromParcel(parcel: Parcel): NewsfeedEvent {
            val id = parcel.readLong()
            val createdby_user_id = parcel.readLong()
            val created = parcel.readString()
            val patient_user_id = parcel.readLong()
            val socialgroups_id = parcel.readString()
            val careorganization_id = parcel.readString()
            val is_timecategory = parcel.readInt()
            val type = parcel.readString()
            val tz_name = parcel.readString()
            val frequency = parcel.readString()
            val valid_from = parcel.readString()
            val valid_to = parcel.readString()
            val calendaritem_category_id = parcel.readLong()
            val category = parcel.readString()
            val categoryIcons = parcel.readString()
            val mobile_categoryIcon = parcel.readString()
            val name = parcel.readString()
            val start_location_id = parcel.readString()
            val end_location_id = parcel.readString()
            // A 0 flag yields null without reading further, so the next read starts at
            // end_location's flag. Any nonzero flag is treated as present.
            val start_location = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel)
            val end_location = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel)
            val details = parcel.readString()
            val object_type = parcel.readString()
            val object_id = parcel.readString()
            val object_occurrence = parcel.readString()
            val bookingitemstatus = parcel.readString()
            // The size is read before allocating, so the ArrayList gets its exact capacity, and
            // repeat(size) consumes exactly that many elements. A size of 0 produces an empty
            // list.
            val option_response = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<OptionResponse>(size).apply {
                    repeat(size) { add(OptionResponse.CREATOR.createFromParcel(parcel)) }
                }
            }
            val schedules = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Schedule>(size).apply {
                    repeat(size) { add(Schedule.CREATOR.createFromParcel(parcel)) }
                }
            }
            val servicetasks = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<ServiceTask>(size).apply {
                    repeat(size) { add(ServiceTask.CREATOR.createFromParcel(parcel)) }
                }
            }
            // Long lists are read element by element with readLong, matching the writeLong loop in
            // writeToParcel, and each value is boxed into the list.
            val attendees = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Long>(size).apply {
                    repeat(size) { add(parcel.readLong()) }
                }
            }
            val invites = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Long>(size).apply {
                    repeat(size) { add(parcel.readLong()) }
                }
            }
            val carervisitlogs = if (parcel.readInt() == 0) null else CarerVisitLog.CREATOR.createFromParcel(parcel)
            val calendar_link = parcel.readString()
            val socialgroup_event_manager = parcel.readString()
            val modified = parcel.readString()
            val modifiedby_user_id = parcel.readString()
            // SocialGroup's creator is obtained through kotlinx.parcelize's parcelableCreator
            // instead of a CREATOR field. Whatever SocialGroup.writeToParcel emits must still be
            // what that creator expects.
            val socialgroup = if (parcel.readInt() == 0) null else parcelableCreator<SocialGroup>().createFromParcel(parcel)
            val careorganization_joboffer = if (parcel.readInt() == 0) null else JobOffer.CREATOR.createFromParcel(parcel)
            val internal_notes = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Note>(size).apply {
                    repeat(size) { add(Note.CREATOR.createFromParcel(parcel)) }
                }
            }
            val careplan_notes = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Note>(size).apply {
                    repeat(size) { add(Note.CREATOR.createFromParcel(parcel)) }
                }
            }
            val attachments = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<BookingAttachment>(size).apply {
                    repeat(size) { add(BookingAttachment.CREATOR.createFromParcel(parcel)) }
                }
            }
            val adhoc_bookings = if (parcel.readInt() == 0) null else AdHocBooking.CREATOR.createFromParcel(parcel)
            val booking_details = if (parcel.readInt() == 0) null else BookingDetail.CREATOR.createFromParcel(parcel)
            val reportformats = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Int>(size).apply {
                    repeat(size) { add(parcel.readInt()) }
                }
            }
            // Arguments are matched to the constructor by position, and many neighbouring
            // parameters share the type String? or Long. Swapping two of them would still compile
            // but would silently put values into the wrong properties.
            return NewsfeedEvent(
                id,
                createdby_user_id,
                created,
                patient_user_id,
                socialgroups_id,
                careorganization_id,
                is_timecategory,
                type,
                tz_name,
                frequency,
                valid_from,
                valid_to,
                calendaritem_category_id,
                category,
                categoryIcons,
                mobile_categoryIcon,
                name,
                start_location_id,
                end_location_id,
                start_location,
                end_location,
                details,
                object_type,
                object_id,
                object_occurrence,
                bookingitemstatus,
                option_response,
                schedules,
                servicetasks,
                attendees,
                invites,
                carervisitlogs,
                calendar_link,
                socialgroup_event_manager,
                modified,
                modifiedby_user_id,
                socialgroup,
                careorganization_joboffer,
                internal_notes,
                careplan_notes,
                attachments,
                adhoc_bookings,
                booking_details,
                reportformats
            )
        }

        /**
         * Parcel calls this when it reads a typed array of events; the slots start as null and are
         * filled afterwards.
         */
        override fun newArray(size: Int): Array<NewsfeedEvent?> {
            return arrayOfNulls(size)
        }
    }

    // Android's Parcelable mechanism looks up a static field named CREATOR on the class. @JvmField
    // exposes this property as that static field instead of as a getter on the companion object.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsfeedEvent> = Creator()
    }
}
