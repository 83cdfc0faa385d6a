/*
 * Gives a care plan, its daily supplements and its items, with each item's tasks, skills, calendar
 * item and category, a hand-written Android Parcelable form so the whole tree can pass through a
 * Parcel. Every class pairs a secondary constructor that reads from a Parcel with a writeToParcel
 * that writes the same fields in the same order. Its CREATOR companion sends createFromParcel to
 * that constructor. Parents write each child's full block inline, so a Careplan parcel holds every
 * item, which holds its calendar item, and so on down. No state is shared between classes; the one
 * contract is that each reader and writer stay field-for-field in lockstep.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.remote.responses.BookingAttachment
import kotlinx.parcelize.parcelableCreator

/**
 * All properties are nullable, so a Careplan can be built with any subset present. The Parcel
 * constructor and writeToParcel further down in the class decide the wire layout. Nullable Long,
 * Double and Int values carry a presence flag, Strings go through writeString/readString, which
 * carry null themselves, and lists are written as a flag, a size and then each element. As a data
 * class, equals, hashCode and copy cover all primary-constructor properties, including the nested
 * item list.
 */
data class Careplan(
    val id: Long?,
    val careplan_id: Long?,
    val version: String?,
    val created: String?,
    val createdby_user_id: Long?,
    val allocated_care_manager_user_id: Long?,
    val allocated_rostering_consultant: Long?,
    val allocated_scheduling_consultant: Long?,
    val overall_comments: String?,
    val important_notes: String?,
    val frequency_of_reviews: String?,
    val next_review_date: String?,
    val careplan_reason_id: Long?,
    val careplan_reason_startdate: String?,
    val careplan_reason_enddate: String?,
    val date_overwritten: String?,
    val overwrittenby_user_id: Long?,
    val daily_supplements: List<DailySupplement>?,
    val daily_average_planned_services: Double?,
    val daily_total_income: Double?,
    val daily_total_expenses: Double?,
    val daily_balance: Double?,
    val published: String?,
    val archived: String?,
    val patient_user_id: Long?,
    val careorganization_id: Long?,
    val type: String?,
    val socialgroup_id: Long?,
    val careorganization_location_id: Long?,
    val department_id: Long?,
    val total_budgeted: Double?,
    val status: String?,
    val previous_versions: List<Long>?,
    val items: List<CareplanItem>?
):Parcelable {
    /**
     * Holds two strings and nothing else, so its parcel block is just two writeString entries with
     * no presence flags. Parcel's string methods already encode null.
     */
    data class DailySupplement(
        val name: String?,
        val elementId: String?
    ):Parcelable {
        /**
         * Reads name first, then elementId, matching the order of writeToParcel below. Swapping
         * either side would silently swap the two values on the receiving end, because both are
         * strings.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
        }

        /**
         * Called by Careplan.writeToParcel once per list element, right after the list size, so
         * the reader can rebuild each element in place.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(elementId)
        }

        /**
         * Returning 0 declares that no file descriptors are carried, which holds because only
         * strings are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds a Parcelable's creator through a static field named CREATOR. A Kotlin
         * companion object named CREATOR is compiled to exactly such a static field on the
         * enclosing class.
         */
        companion object CREATOR : Parcelable.Creator<DailySupplement> {
            override fun createFromParcel(parcel: Parcel): DailySupplement {
                return DailySupplement(parcel)
            }

            /**
             * Gives Parcel a correctly typed array when it reads a typed array of these objects.
             * The slots start null and are filled by createFromParcel.
             */
            override fun newArray(size: Int): Array<DailySupplement?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One entry of a care plan, with its tasks, skills, calendar item and service nested inside.
     * service_id, name, description, calendar_item and service are var, so they can be reassigned
     * after parsing. Because it is a data class, reassigning them also changes equals and
     * hashCode, so an item should not be mutated while it sits in a hash-based collection.
     */
    data class CareplanItem(
        val id: Long?,
        val careplan_version_id: Long?,
        val careplan_item_id: Long?,
        var service_id: Long?,
        var name: String?,
        var description: String?,
        val careplan_schedule_type: String?,
        val calendar_item_id: Long?,
        val reportformat_id: Long?,
        val notes: String?,
        val cost: Double?,
        val quantity: Double?,
        val total_cost: Double?,
        val government_budget_allocation: Double?,
        val individual_contribution: Double?,
        val other_budget: Double?,
        val allocateto_preferredstaff_only: Int?,
        val careplan_reportformats: List<Long>?,
        val careplan_tasks: List<CareplanTask>?,
        val careplan_skills: List<CareplanSkill>?,
        var calendar_item: CareplanCalendarItem?,
        var service: Service?
    ):Parcelable {
        /**
         * Each of the three Long ids is written as an int flag (0 for null, 1 for present),
         * followed by the long only when present.
         */
        data class CareplanTask(
            val id: Long?,
            val careplan_version_item_id: Long?,
            val careorganization_servicetask_id: Long?
        ):Parcelable {
            /**
             * Each `readInt() == 0` check consumes the flag, and the long is read only when the
             * flag is nonzero. A null id therefore uses 4 bytes of the stream and a present one
             * uses 12, and the following read stays aligned either way.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()) {
            }

            /**
             * Field order here is id, careplan_version_id, careorganization_servicetask_id. The
             * constructor above must consume them in that same order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(id)
                }
                if (careplan_version_item_id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(careplan_version_item_id)
                }
                if (careorganization_servicetask_id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(careorganization_servicetask_id)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CareplanTask> {
                override fun createFromParcel(parcel: Parcel): CareplanTask {
                    return CareplanTask(parcel)
                }

                override fun newArray(size: Int): Array<CareplanTask?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Same wire layout as CareplanTask, three flagged Longs, except that the third id is
         * skill_id. The two classes are read with different CREATORs, so their blocks are not
         * interchangeable even though the bytes look alike.
         */
        data class CareplanSkill(
            val id: Long?,
            val careplan_version_item_id: Long?,
            val skill_id: Long?
        ):Parcelable {
            /**
             * Reads id, careplan_version_item_id, then skill_id. Each flag is consumed before its
             * optional long, mirroring writeToParcel below.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(id)
                }
                if (careplan_version_item_id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(careplan_version_item_id)
                }
                if (skill_id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(skill_id)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CareplanSkill> {
                override fun createFromParcel(parcel: Parcel): CareplanSkill {
                    return CareplanSkill(parcel)
                }

                override fun newArray(size: Int): Array<CareplanSkill?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Defaults here (0 or "" for most scalars, null for several later fields) apply only when
         * a caller omits an argument. The Parcel constructor passes every argument explicitly, so
         * a null string written to the parcel comes back as null rather than "". category,
         * start_location, end_location, option_response, schedules, servicetasks, attendees,
         * invites, socialgroup, careorganization_joboffer, internal_notes and careplan_notes have
         * no default, so direct callers must supply them.
         */
        data class CareplanCalendarItem(
            val id: Long?,
            val createdby_user_id: Long? = 0,
            val created: String? = "",
            val patient_user_id: Long? = 0,
            val socialgroups_id: String? = "",
            val careorganization_id: String? = "",
            val is_timecategory: Int? = 0,
            val type: String? = "",
            val tz_name: String? = "",
            val frequency: String? = "",
            var valid_from: String? = "",
            var valid_to: String? = "",
            val calendaritem_category_id: Long? = 0,
            val category: CareplanCalendarItemCategory?,
            val categoryIcons: String? = "",
            val mobile_categoryIcon: String? = "",
            var name: String? = "",
            val start_location_id:String? = "",
            val end_location_id: String? = "",
            var start_location: Location?,
            val end_location: Location?,
            var details:String? = "",
            val object_type: String? = "",
            val object_id: String? = "",
            val object_occurrence: String? = "",
            val bookingitemstatus: String? = "",
            val option_response: List<OptionResponse>?,
            var schedules: List<Schedule>?,
            var servicetasks: List<ServiceTask>?,
            var attendees: List<Long>?,
            var invites: List<Long>?,
            val calendar_link: String? = "",
            val socialgroup_event_manager: String? = "",
            val modified: String? = "",
            val modifiedby_user_id: String? = "",
            val socialgroup: SocialGroup?,
            var careorganization_joboffer: List<JobOffer>?,
            val internal_notes: List<Note>?,
            val careplan_notes: List<Note>?,
            val attachments: List<BookingAttachment>? = null,
            val adhoc_bookings: AdHocBooking? = null,
            val booking_details:BookingDetail? = null,
            val reportformats: List<Int>? = null,
            val important_notes:String? = null,
            val carervisitlogs:CarerVisitLog? = null,
            val carervisitlog_sleepperiods:List<SleepOver>? = null,
            val carervisitlog_sleepinterruptions:List<SleepInterruption>? = null,
            val travel_tracked:List<TravelTracked>? = null,
            val scheduled_break: ScheduledBreak? = null,
            val shift:Shift? = null
        ):Parcelable{
             // Reads the 51 constructor arguments in declaration order. Each argument's encoding
             // must match the branch writeToParcel uses for the same field. Nested objects are
             // read by calling the child type's creator directly after a presence flag of 1, so
             // the child consumes exactly its own block before the next field is read.
             constructor(parcel: Parcel) : this(
                 if (parcel.readInt() == 0) null else parcel.readLong(),
                 if (parcel.readInt() == 0) null else parcel.readLong(),
                 parcel.readString(),
                 if (parcel.readInt() == 0) null else parcel.readLong(),
                 parcel.readString(),
                 parcel.readString(),
                 if (parcel.readInt() == 0) null else parcel.readInt(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 if (parcel.readInt() == 0) null else parcel.readLong(),
                 if (parcel.readInt() == 0) null else CareplanCalendarItemCategory.CREATOR.createFromParcel(parcel),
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
                 if (parcel.readInt() == 0) null else {
                     // A list block is a flag, then a count, then count elements. For example, two
                     // option responses arrive as 1, 2, response, response. An empty list arrives
                     // as 1, 0 and comes back as an empty ArrayList rather than null. A negative
                     // count, which only a misaligned stream could produce, makes the ArrayList
                     // constructor throw IllegalArgumentException.
                     val count = parcel.readInt()
                     ArrayList<OptionResponse>(count).apply {
                         for (i in 0 until count) add(OptionResponse.CREATOR.createFromParcel(parcel))
                     }
                 },
                 if (parcel.readInt() == 0) null else {
                     val count = parcel.readInt()
                     ArrayList<Schedule>(count).apply {
                         for (i in 0 until count) add(Schedule.CREATOR.createFromParcel(parcel))
                     }
                 },
                 if (parcel.readInt() == 0) null else {
                     val count = parcel.readInt()
                     ArrayList<ServiceTask>(count).apply {
                         for (i in 0 until count) add(ServiceTask.CREATOR.createFromParcel(parcel))
                     }
                 },
                 if (parcel.readInt() == 0) null else {
                     // attendees, and invites below, hold raw Long ids, so each element is read
                     // with readLong rather than through a creator.
                     val count = parcel.readInt()
                     ArrayList<Long>(count).apply {
                         for (i in 0 until count) add(parcel.readLong())
                     }
                 },
                 if (parcel.readInt() == 0) null else {
                     val count = parcel.readInt()
                     ArrayList<Long>(count).apply {
                         for (i in 0 until count) add(parcel.readLong())
                     }
                 },
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 if (parcel.readInt() == 0) null else parcelableCreator<SocialGroup>().createFromParcel(parcel),
                 if (parcel.readInt() == 0) null else {
                     val count = parcel.readInt()
                     ArrayList<JobOffer>(count).apply {
                         for (i in 0 until count) add(JobOffer.CREATOR.createFromParcel(parcel))
                     }
                 },
                 if (parcel.readInt() == 0) null else {
                     val count = parcel.readInt()
                     ArrayList<Note>(count).apply {
                         for (i in 0 until count) add(Note.CREATOR.createFromParcel(parcel))
                     }
                 },
                 if (parcel.readInt() == 0) null else {
                     val count = parcel.readInt()
                     ArrayList<Note>(count).apply {
                         for (i in 0 until count) add(Note.CREATOR.createFromParcel(parcel))
                     }
                 },
                 if (parcel.readInt() == 0) null else {
                     val count = parcel.readInt()
                     ArrayList<BookingAttachment>(count).apply {
                         for (i in 0 until count) add(BookingAttachment.CREATOR.createFromParcel(parcel))
                     }
                 },
                 if (parcel.readInt() == 0) null else AdHocBooking.CREATOR.createFromParcel(parcel),
                 if (parcel.readInt() == 0) null else BookingDetail.CREATOR.createFromParcel(parcel),
                 if (parcel.readInt() == 0) null else {
                     // reportformats is a List<Int> here and is read with readInt.
                     // CareplanItem.careplan_reportformats is a List<Long>, so the two lists do
                     // not share an element width.
                     val count = parcel.readInt()
                     ArrayList<Int>(count).apply {
                         for (i in 0 until count) add(parcel.readInt())
                     }
                 },
                 parcel.readString(),
                 if (parcel.readInt() == 0) null else CarerVisitLog.CREATOR.createFromParcel(parcel),
                 if (parcel.readInt() == 0) null else {
                     val count = parcel.readInt()
                     ArrayList<SleepOver>(count).apply {
                         for (i in 0 until count) add(SleepOver.CREATOR.createFromParcel(parcel))
                     }
                 },
                 if (parcel.readInt() == 0) null else {
                     val count = parcel.readInt()
                     ArrayList<SleepInterruption>(count).apply {
                         for (i in 0 until count) add(SleepInterruption.CREATOR.createFromParcel(parcel))
                     }
                 },
                 if (parcel.readInt() == 0) null else {
                     val count = parcel.readInt()
                     ArrayList<TravelTracked>(count).apply {
                         for (i in 0 until count) add(TravelTracked.CREATOR.createFromParcel(parcel))
                     }
                 },
                 if (parcel.readInt() == 0) null else ScheduledBreak.CREATOR.createFromParcel(parcel),
                 if (parcel.readInt() == 0) null else Shift.CREATOR.createFromParcel(parcel)) {
             }

            // Writes fields in exactly the order the Parcel constructor reads them. Adding,
            // removing or reordering a field on one side alone shifts every later read. That
            // yields wrong values or an exception inside a nested creator, so any change must
            // touch both sides together.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(id)
                }
                if (createdby_user_id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(createdby_user_id)
                }
                parcel.writeString(created)
                if (patient_user_id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(patient_user_id)
                }
                parcel.writeString(socialgroups_id)
                parcel.writeString(careorganization_id)
                // is_timecategory is an Int?, so it follows the same flag scheme as the Long
                // fields but is written with writeInt.
                if (is_timecategory == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(is_timecategory)
                }
                parcel.writeString(type)
                parcel.writeString(tz_name)
                parcel.writeString(frequency)
                parcel.writeString(valid_from)
                parcel.writeString(valid_to)
                if (calendaritem_category_id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(calendaritem_category_id)
                }
                // The category block is written inline by
                // CareplanCalendarItemCategory.writeToParcel and read back through its CREATOR,
                // after the flag tells the reader that the block is present.
                if (category == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    category.writeToParcel(parcel, flags)
                }
                parcel.writeString(categoryIcons)
                parcel.writeString(mobile_categoryIcon)
                parcel.writeString(name)
                parcel.writeString(start_location_id)
                parcel.writeString(end_location_id)
                // start_location is a var, and Kotlin cannot smart-cast a mutable property after a
                // null check, so it is copied into a local val first. The same pattern is used
                // below for schedules, servicetasks, attendees, invites and
                // careorganization_joboffer.
                val start_location = this.start_location
                if (start_location == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    start_location.writeToParcel(parcel, flags)
                }
                if (end_location == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    end_location.writeToParcel(parcel, flags)
                }
                parcel.writeString(details)
                parcel.writeString(object_type)
                parcel.writeString(object_id)
                parcel.writeString(object_occurrence)
                parcel.writeString(bookingitemstatus)
                // option_response is a val declared in this class, so it smart-casts directly
                // after the null check and needs no local copy.
                if (option_response == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(option_response.size)
                    for (response in option_response) {
                        response.writeToParcel(parcel, flags)
                    }
                }
                // The snapshot also means the size and the elements written below come from the
                // same list reference, even if another thread reassigns the property meanwhile.
                val schedules = this.schedules
                if (schedules == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(schedules.size)
                    for (schedule in schedules) {
                        schedule.writeToParcel(parcel, flags)
                    }
                }
                val servicetasks = this.servicetasks
                if (servicetasks == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(servicetasks.size)
                    for (task in servicetasks) {
                        task.writeToParcel(parcel, flags)
                    }
                }
                val attendees = this.attendees
                if (attendees == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(attendees.size)
                    // Writes each attendee id as a long with no per-element flag. The list type is
                    // List<Long>, so its elements cannot be null.
                    for (number in attendees) {
                        parcel.writeLong(number)
                    }
                }
                val invites = this.invites
                if (invites == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(invites.size)
                    for (number in invites) {
                        parcel.writeLong(number)
                    }
                }
                parcel.writeString(calendar_link)
                parcel.writeString(socialgroup_event_manager)
                parcel.writeString(modified)
                parcel.writeString(modifiedby_user_id)
                if (socialgroup == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The reader rebuilds this block with kotlinx.parcelize's
                    // parcelableCreator<SocialGroup>() rather than a CREATOR reference. Both paths
                    // must still agree on SocialGroup's own layout.
                    socialgroup.writeToParcel(parcel, flags)
                }
                val careorganization_joboffer = this.careorganization_joboffer
                if (careorganization_joboffer == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(careorganization_joboffer.size)
                    for (offer in careorganization_joboffer) {
                        offer.writeToParcel(parcel, flags)
                    }
                }
                if (internal_notes == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(internal_notes.size)
                    for (note in internal_notes) {
                        note.writeToParcel(parcel, flags)
                    }
                }
                if (careplan_notes == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(careplan_notes.size)
                    for (note in careplan_notes) {
                        note.writeToParcel(parcel, flags)
                    }
                }
                if (attachments == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(attachments.size)
                    for (attachment in attachments) {
                        attachment.writeToParcel(parcel, flags)
                    }
                }
                if (adhoc_bookings == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    adhoc_bookings.writeToParcel(parcel, flags)
                }
                if (booking_details == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    booking_details.writeToParcel(parcel, flags)
                }
                // Writes ints to match the readInt loop in the constructor. Writing longs here
                // would double each element's width and misalign every later field.
                if (reportformats == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(reportformats.size)
                    for (number in reportformats) {
                        parcel.writeInt(number)
                    }
                }
                // important_notes is a plain nullable string, so it takes no flag. The writeString
                // call carries its own null marker.
                parcel.writeString(important_notes)
                if (carervisitlogs == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    carervisitlogs.writeToParcel(parcel, flags)
                }
                if (carervisitlog_sleepperiods == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(carervisitlog_sleepperiods.size)
                    for (sleepOver in carervisitlog_sleepperiods) {
                        sleepOver.writeToParcel(parcel, flags)
                    }
                }
                if (carervisitlog_sleepinterruptions == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(carervisitlog_sleepinterruptions.size)
                    for (interruption in carervisitlog_sleepinterruptions) {
                        interruption.writeToParcel(parcel, flags)
                    }
                }
                if (travel_tracked == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(travel_tracked.size)
                    for (tracked in travel_tracked) {
                        tracked.writeToParcel(parcel, flags)
                    }
                }
                if (scheduled_break == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    scheduled_break.writeToParcel(parcel, flags)
                }
                // shift is the last value written and the last argument read, so nothing after it
                // depends on its length.
                if (shift == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    shift.writeToParcel(parcel, flags)
                }
            }

            // 0 means this object declares no file descriptors among its contents.
            override fun describeContents(): Int {
                return 0
            }

            // Routes Parcel's static CREATOR lookup to the Parcel constructor above. CareplanItem
            // reads its calendar_item block through this same companion.
            companion object CREATOR : Parcelable.Creator<CareplanCalendarItem> {
                override fun createFromParcel(parcel: Parcel): CareplanCalendarItem {
                    return CareplanCalendarItem(parcel)
                }

                override fun newArray(size: Int): Array<CareplanCalendarItem?> {
                    return arrayOfNulls(size)
                }
            }

        // Nested inside CareplanCalendarItem, and written only as that item's category block. One
        // flagged Long is followed by three plain strings.
        data class CareplanCalendarItemCategory(
                val id: Long?,
                val type: String?,
                val icon: String?,
                val mobileicon:String?
            ):Parcelable{
                /**
                 * Consumes the id flag, and the long only if the flag is 1, then type, icon and
                 * mobileicon in that order.
                 */
                constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()) {
                }

                /**
                 * Must stay in the same order as the constructor above. An item with a null id and
                 * a type of "x" writes the int 0, then "x", then the two remaining strings.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (id == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeLong(id)
                    }
                    parcel.writeString(type)
                    parcel.writeString(icon)
                    parcel.writeString(mobileicon)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<CareplanCalendarItemCategory> {
                    override fun createFromParcel(parcel: Parcel): CareplanCalendarItemCategory {
                        return CareplanCalendarItemCategory(parcel)
                    }

                    override fun newArray(size: Int): Array<CareplanCalendarItemCategory?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
        /**
         * Reads 22 values in declaration order. There are four flagged Longs (id through
         * service_id), three strings, two flagged Longs, notes, six flagged Doubles and a flagged
         * Int. Then come three lists and two nested objects, calendar_item and service, each
         * behind its own presence flag.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // careplan_reportformats is a list of raw longs: flag, count, then count readLong
                // calls.
                val count = parcel.readInt()
                ArrayList<Long>(count).apply {
                    for (i in 0 until count) add(parcel.readLong())
                }
            },
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<CareplanTask>(count).apply {
                    for (i in 0 until count) add(CareplanTask.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<CareplanSkill>(count).apply {
                    for (i in 0 until count) add(CareplanSkill.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else CareplanCalendarItem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Service.CREATOR.createFromParcel(parcel)
        ) {
        }

        /**
         * Mirrors the Parcel constructor field for field. The calendar_item block written near the
         * end can be large, because it includes every nested list of the calendar item.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(id)
            }
            if (careplan_version_id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(careplan_version_id)
            }
            if (careplan_item_id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(careplan_item_id)
            }
            // service_id is a var, so it is copied into a local val to allow the smart cast to
            // Long that writeLong requires.
            val service_id = this.service_id
            if (service_id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(service_id)
            }
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeString(careplan_schedule_type)
            if (calendar_item_id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(calendar_item_id)
            }
            if (reportformat_id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(reportformat_id)
            }
            parcel.writeString(notes)
            // The six monetary and quantity fields are Double?. Each is a flag followed by
            // writeDouble when present, so a cost of 12.5 adds int 1 and then double 12.5.
            if (cost == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(cost)
            }
            if (quantity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(quantity)
            }
            if (total_cost == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(total_cost)
            }
            if (government_budget_allocation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(government_budget_allocation)
            }
            if (individual_contribution == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(individual_contribution)
            }
            if (other_budget == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(other_budget)
            }
            // allocateto_preferredstaff_only is an Int? and uses writeInt after its flag, matching
            // the constructor's readInt branch.
            if (allocateto_preferredstaff_only == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(allocateto_preferredstaff_only)
            }
            // Writes longs to match the reader's readLong loop. A list [3, 8] becomes 1, 2, 3L,
            // 8L.
            if (careplan_reportformats == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(careplan_reportformats.size)
                for (number in careplan_reportformats) {
                    parcel.writeLong(number)
                }
            }
            // Each task writes its own three flagged Longs right after the count, so the reader
            // can call CareplanTask.CREATOR once per element.
            if (careplan_tasks == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(careplan_tasks.size)
                for (task in careplan_tasks) {
                    task.writeToParcel(parcel, flags)
                }
            }
            if (careplan_skills == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(careplan_skills.size)
                for (skill in careplan_skills) {
                    skill.writeToParcel(parcel, flags)
                }
            }
            // calendar_item and service are vars, so both are copied into locals before the null
            // check to allow the smart cast.
            val calendar_item = this.calendar_item
            if (calendar_item == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                calendar_item.writeToParcel(parcel, flags)
            }
            val service = this.service
            if (service == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                service.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Used by Careplan's constructor to rebuild every element of the items list.
         */
        companion object CREATOR : Parcelable.Creator<CareplanItem> {
            override fun createFromParcel(parcel: Parcel): CareplanItem {
                return CareplanItem(parcel)
            }

            override fun newArray(size: Int): Array<CareplanItem?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Reads 36 values in the order Careplan.writeToParcel writes them. A presence flag of 0 yields
     * null without consuming a payload, so an absent field takes only the 4-byte flag. For
     * example, a parcel holding id 42 and a null careplan_id starts with 1, 42L, 0, and then the
     * version string.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else {
            // daily_supplements arrives as flag, count, then count two-string DailySupplement
            // blocks.
            val count = parcel.readInt()
            ArrayList<DailySupplement>(count).apply {
                for (i in 0 until count) add(DailySupplement.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // previous_versions is a list of raw Long ids, read one readLong per element after the
            // count.
            val count = parcel.readInt()
            ArrayList<Long>(count).apply {
                for (i in 0 until count) add(parcel.readLong())
            }
        },
        if (parcel.readInt() == 0) null else {
            // Each item is rebuilt by CareplanItem.CREATOR, which in turn reads that item's tasks,
            // skills, calendar item and service before the loop moves on to the next item.
            val count = parcel.readInt()
            ArrayList<CareplanItem>(count).apply {
                for (i in 0 until count) add(CareplanItem.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    /**
     * No file descriptors are written anywhere in the tree, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag: 0 = null, 1 = value follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every flagged field below follows the same pattern. For example, id = 42 writes 1 and
        // then 42L, while id = null writes a lone 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (careplan_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(careplan_id)
        }
        // version and created are Strings and go straight to writeString, which records null on
        // its own, so no flag precedes them.
        parcel.writeString(version)
        parcel.writeString(created)
        if (createdby_user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdby_user_id)
        }
        if (allocated_care_manager_user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(allocated_care_manager_user_id)
        }
        if (allocated_rostering_consultant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(allocated_rostering_consultant)
        }
        if (allocated_scheduling_consultant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(allocated_scheduling_consultant)
        }
        parcel.writeString(overall_comments)
        parcel.writeString(important_notes)
        parcel.writeString(frequency_of_reviews)
        parcel.writeString(next_review_date)
        if (careplan_reason_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(careplan_reason_id)
        }
        parcel.writeString(careplan_reason_startdate)
        parcel.writeString(careplan_reason_enddate)
        parcel.writeString(date_overwritten)
        if (overwrittenby_user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(overwrittenby_user_id)
        }
        // Delegates each element to DailySupplement.writeToParcel after writing the count. A list
        // of three supplements writes 1, 3 and then six strings.
        if (daily_supplements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daily_supplements.size)
            for (supplement in daily_supplements) {
                supplement.writeToParcel(parcel, flags)
            }
        }
        // The four daily figures are written as flagged Doubles in the same order the constructor
        // reads them: average planned services, total income, total expenses, then balance.
        if (daily_average_planned_services == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(daily_average_planned_services)
        }
        if (daily_total_income == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(daily_total_income)
        }
        if (daily_total_expenses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(daily_total_expenses)
        }
        if (daily_balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(daily_balance)
        }
        parcel.writeString(published)
        parcel.writeString(archived)
        if (patient_user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(patient_user_id)
        }
        if (careorganization_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(careorganization_id)
        }
        parcel.writeString(type)
        if (socialgroup_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(socialgroup_id)
        }
        if (careorganization_location_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(careorganization_location_id)
        }
        if (department_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(department_id)
        }
        if (total_budgeted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total_budgeted)
        }
        // status is the last plain string, and the two lists that follow close out the block.
        parcel.writeString(status)
        if (previous_versions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(previous_versions.size)
            for (number in previous_versions) {
                parcel.writeLong(number)
            }
        }
        // items is written last, so a Careplan's parcel ends with every item's full nested block
        // in list order.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Exposes the Parcel constructor through the static CREATOR field that Android requires when
     * it reads a Careplan back from a Parcel or Intent extras.
     */
    companion object CREATOR : Parcelable.Creator<Careplan> {
        override fun createFromParcel(parcel: Parcel): Careplan {
            return Careplan(parcel)
        }

        /**
         * Returns a null-filled Array<Careplan?> of the requested size for Parcel's typed-array
         * reads.
         */
        override fun newArray(size: Int): Array<Careplan?> {
            return arrayOfNulls(size)
        }
    }
}
