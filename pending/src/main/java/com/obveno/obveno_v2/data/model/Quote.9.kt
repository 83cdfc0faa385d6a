/*
 * Converts quote records and their nested recurring-service and once-off-item records to and from
 * Android Parcels. Each writeToParcel writes fields in a fixed order, and the matching
 * CREATOR.createFromParcel reads them back in exactly that order, so both sides must always be
 * changed together. Nullable numbers and lists get an int flag first (0 for null, 1 for a value),
 * and lists then add an element count. Nested objects either go through writeParcelable, which
 * records their class and is read back with a class loader, or are written inline by their own
 * writeToParcel and rebuilt with that concrete type's createFromParcel. The outer Quote carries no
 * data.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Quote has no fields, so its parcel form is empty and writing or reading it leaves the parcel
 * position unchanged.
 */
class Quote() : Parcelable {

    /**
     * Reads nothing, matching writeToParcel below, which writes nothing; a field added here needs
     * a write and a read in the same position.
     */
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Returns 0 because none of these types write file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * record_id is the only non-nullable field and is the only number written without a flag; the
     * String fields rely on writeString and readString to carry null themselves.
     */
    data class QuoteData(
         val quote_index: Int?,
         val page: Int?,
         val items_per_page: Int?,
         val registration_number: String?,
         val record_id: Long,
         val client:Client?,
         val quotetype: Int?,
         val careplan_quote_version_number: Long?,
         val careplan_version_number:Long?,
         val notes: String?,
         val quotedatetime: String?,
         var included_careplan: Careplan?,
         val quote_document_data: QuoteDocument?,
         var effectivefromdatetime: String?,
         val careplan_quote_added_on: String?,
         val creationdatetime: String?,
         val quote_items: List<QuoteItem>?,
         val quote_expires_on: String?,
         val quote_circle_members: List<Long>?,
         val the_preferred_sps_of_these_carecircle_member_ids: List<Long>?
    ) : Parcelable {
        /**
         * other_budget has a default of null, so it can be left out when constructing, and it is
         * the last field in the parcel.
         */
        data class QuoteRecurringService(
             val allocateto_preferredstaff_only: Int?,
             val record_id: Long?,
             val skills: List<Long>?,
             var service: Service?,
             val reportformats: List<Long>?,
             val notes: String?,
             val allowed_view_service_careorganization_ids: List<Long>?,
             val government_budget_allocation: Double?,
             val individual_contribution: Double?,
             val adhoc_booking_id: Long?,
             var calendar_item: QuoteRecurringServiceCalendarItem?,
            val other_budget : Double?=null
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Field order here is the wire format: createFromParcel below reads the same twelve
             * entries in the same sequence, and one entry out of place shifts every later read.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A single int 0 stands for null; 1 means the value follows, and the reader checks
                // readInt() == 0 before reading the value.
                if (allocateto_preferredstaff_only == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(allocateto_preferredstaff_only)
                }
                if (record_id == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeLong(record_id)
                }
                // A list becomes flag, count, then the longs: skills [5, 9] writes 1, 2, 5, 9,
                // while an empty list writes 1, 0 and comes back as an empty list rather than
                // null.
                if (skills == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(skills.size)
                    skills.forEach {
                        parcel.writeLong(it)
                    }
                }
                // writeParcelable records the class name, or a null marker, along with the
                // content, so service needs no separate flag and is read back with readParcelable.
                parcel.writeParcelable(service, flags)
                if (reportformats == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(reportformats.size)
                    reportformats.forEach {
                        parcel.writeLong(it)
                    }
                }
                // writeString carries null by itself, so notes needs no flag.
                parcel.writeString(notes)
                if (allowed_view_service_careorganization_ids == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(allowed_view_service_careorganization_ids.size)
                    allowed_view_service_careorganization_ids.forEach {
                        parcel.writeLong(it)
                    }
                }
                // The elvis branch runs only when the field is null, because the let block ends
                // with writeDouble, which returns Unit and never null.
                government_budget_allocation?.let {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                } ?: run {
                    parcel.writeInt(0)
                }
                individual_contribution?.let {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                } ?: run {
                    parcel.writeInt(0)
                }
                adhoc_booking_id?.let {
                    parcel.writeInt(1)
                    parcel.writeLong(it)
                } ?: run {
                    parcel.writeInt(0)
                }
                // The calendar item is written inline with no class name, so the reader must call
                // QuoteRecurringServiceCalendarItem.createFromParcel, and that method has to
                // consume exactly what this call writes.
                calendar_item?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: run {
                    parcel.writeInt(0)
                }
                other_budget?.let {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                } ?: run {
                    parcel.writeInt(0)
                }
            }

            /**
             * The companion named CREATOR is exposed as the static CREATOR field that the Android
             * Parcel machinery looks up to rebuild instances.
             */
            companion object CREATOR : Parcelable.Creator<QuoteRecurringService> {
                override fun createFromParcel(parcel: Parcel): QuoteRecurringService {
                    // Every readInt() before a value consumes the 0/1 flag written for that field,
                    // so it has to happen even when the field turns out to be null.
                    val allocateto_preferredstaff_only = if (parcel.readInt() == 0) null else
                        parcel.readInt()

                    val recordId = if (parcel.readInt() == 0) null else
                        parcel.readLong()

                    val skills = if (parcel.readInt() == 0) null else {
                        // The list is presized from the written count; a count of 0 gives an empty
                        // list and skips the loop.
                        val size = parcel.readInt()
                        val ar = ArrayList<Long>(size)
                        repeat(size) {
                            ar.add(parcel.readLong())
                        }
                        ar
                    }

                    // The class loader is used to resolve the Service class name that
                    // writeParcelable recorded.
                    val service =
                        parcel.readParcelable<Service>(QuoteRecurringService::class.java.classLoader)

                    val reportformats = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val ar = ArrayList<Long>(size)
                        repeat(size) {
                            ar.add(parcel.readLong())
                        }
                        ar
                    }

                    val notes = parcel.readString()

                    val allowed_ids = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val ar = ArrayList<Long>(size)
                        repeat(size) {
                            ar.add(parcel.readLong())
                        }
                        ar
                    }

                    val government_budget_allocation = if (parcel.readInt() == 0) null else
                        parcel.readDouble()
                    val individual_contribution = if (parcel.readInt() == 0) null else
                        parcel.readDouble()
                    val booking_id = if (parcel.readInt() == 0) null else
                        parcel.readLong()
                    // Delegates to the calendar item's own reader, which continues from the
                    // current parcel position.
                    val calendar_item = if (parcel.readInt() == 0) null else
                        QuoteRecurringServiceCalendarItem.createFromParcel(parcel)
                    val other_budget = if (parcel.readInt() == 0) null else
                        parcel.readDouble()

                    // Arguments are positional and follow the constructor's declaration order,
                    // which differs from the local names recordId, allowed_ids and booking_id.
                    return QuoteRecurringService(
                        allocateto_preferredstaff_only,
                        recordId,
                        skills,
                        service,
                        reportformats,
                        notes,
                        allowed_ids,
                        government_budget_allocation,
                        individual_contribution,
                        booking_id,
                        calendar_item,
                        other_budget
                    )
                }

                /**
                 * Gives Parcel an array of the requested length with every slot null, to be filled
                 * as items are read.
                 */
                override fun newArray(size: Int): Array<QuoteRecurringService?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * calendar_item and booking_details are encoded differently: the first through
         * writeParcelable, the second inline behind a flag.
         */
        data class QuoteOnceOffItem(

            val circle_id: Long?,
            val record_id: Long?,
            val skills: List<Long>?,
            var adhoc_booking_id: Long?,
            var calendar_item: Careplan.CareplanItem.CareplanCalendarItem?,
            var booking_details: QuoteRecurringService.QuoteRecurringServiceCalendarItem.QuoteRecurringServiceCalendarItemSchedule.QuoteCalendarItemBookingDetail?,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The order circle_id, record_id, skills, adhoc_booking_id, calendar_item,
             * booking_details is what createFromParcel below expects.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (circle_id == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeLong(circle_id)
                }
                if (record_id == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeLong(record_id)
                }
                if (skills == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(skills.size)
                    skills.forEach {
                        parcel.writeLong(it)
                    }
                }
                // adhoc_booking_id is a var property, which Kotlin will not smart-cast after the
                // null check, hence the !! on the write.
                if (adhoc_booking_id == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeLong(adhoc_booking_id!!)
                }
                // No flag is written here, since writeParcelable already encodes null.
                parcel.writeParcelable(calendar_item, flags)
                if (booking_details == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    // Written inline by the booking detail's own writeToParcel, so the reader must
                    // use QuoteCalendarItemBookingDetail.createFromParcel.
                    booking_details!!.writeToParcel(parcel, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<QuoteOnceOffItem> {
                override fun createFromParcel(parcel: Parcel): QuoteOnceOffItem {
                    // The flag is held in i and then tested; this has the same effect as the
                    // inline readInt() checks used for the other fields.
                    val i = parcel.readInt()
                    val circleId = if (i == 0) null else
                        parcel.readLong()

                    val recordId = if (parcel.readInt() == 0) null else
                        parcel.readLong()

                    // Declared as MutableList so that the ArrayList built below can be assigned,
                    // and passed as the List parameter.
                    var skills: MutableList<Long>? = null
                    skills = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        var ar = ArrayList<Long>(size)
                        repeat(size) {
                            ar.add(parcel.readLong())
                        }
                        ar

                    }

                    // booking_id is read before calendar_item because adhoc_booking_id is written
                    // before calendar_item.
                    val booking_id = if (parcel.readInt() == 0) null else
                        parcel.readLong()
                    // The class loader resolves the CareplanCalendarItem class name stored by
                    // writeParcelable.
                    val calendar_item =
                        parcel.readParcelable<Careplan.CareplanItem.CareplanCalendarItem>(QuoteOnceOffItem::class.java.classLoader)

                    // A 0 flag leaves the booking details null; otherwise the nested reader
                    // consumes its own fields.
                    val bk =
                        if (parcel.readInt() == 0) null else
                            QuoteRecurringService.QuoteRecurringServiceCalendarItem.QuoteRecurringServiceCalendarItemSchedule.QuoteCalendarItemBookingDetail.createFromParcel(
                                parcel
                            )

                    return QuoteOnceOffItem(
                        circleId,
                        recordId,
                        skills,
                        booking_id,
                        calendar_item,
                        bk
                    )
                }

                override fun newArray(size: Int): Array<QuoteOnceOffItem?> {
                    return arrayOfNulls(size)
                }
            }
        }


        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order of all twenty fields defines the format read back by QuoteData.CREATOR
         * below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (quote_index == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(quote_index)
            }

            if (page == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(page)
            }

            if (items_per_page == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(items_per_page)
            }
            parcel.writeString(registration_number)
            // Written with no flag because record_id is a non-null Long, and it is read back with
            // a bare readLong.
            parcel.writeLong(record_id)
            // The client goes through writeParcelable, so its class is recorded and null is
            // encoded without a separate flag.
            parcel.writeParcelable(client, flags)
            if (quotetype == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(quotetype)
            }
            if (careplan_quote_version_number == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(careplan_quote_version_number)
            }
            if (careplan_version_number == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(careplan_version_number)
            }
            parcel.writeString(notes)
            parcel.writeString(quotedatetime)

            // included_careplan is a var property, which is why the value is written through !!
            // after the null check; it is written inline and read back with
            // Careplan.createFromParcel.
            if (included_careplan == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                included_careplan!!.writeToParcel(parcel, flags)
            }

            // Inline like the care plan, and read back with QuoteDocument.createFromParcel.
            if (quote_document_data == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                quote_document_data!!.writeToParcel(parcel, flags)
            }

            parcel.writeString(effectivefromdatetime)
            parcel.writeString(careplan_quote_added_on)
            parcel.writeString(creationdatetime)

            // Each item's writeToParcel output is placed directly after the previous one with no
            // separator or class name, so every QuoteItem must read back exactly what it wrote, or
            // later items and fields come out misaligned.
            if (quote_items == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(quote_items.size)
                quote_items.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            parcel.writeString(quote_expires_on)

            // Same flag-count-longs layout as the other id lists: members [3] writes 1, 1, 3.
            if (quote_circle_members == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(quote_circle_members.size)
                quote_circle_members.forEach {
                    parcel.writeLong(it)
                }
            }
            if (the_preferred_sps_of_these_carecircle_member_ids == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(the_preferred_sps_of_these_carecircle_member_ids.size)
                the_preferred_sps_of_these_carecircle_member_ids.forEach {
                    parcel.writeLong(it)
                }
            }
        }

        /**
         * The static CREATOR field that Android uses to rebuild QuoteData from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<QuoteData> {
            override fun createFromParcel(parcel: Parcel): QuoteData {
                val quote_index = if (parcel.readInt() == 0) null else parcel.readInt()
                val page = if (parcel.readInt() == 0) null else
                    parcel.readInt()

                val items_per_page = if (parcel.readInt() == 0) null else
                    parcel.readInt()

                val registration_number = parcel.readString()
                // No flag precedes record_id, so it is read directly.
                val recid = parcel.readLong()
                val client = parcel.readParcelable<Client>(QuoteData::class.java.classLoader)
                val quotetype = if (parcel.readInt() == 0) null else
                    parcel.readInt()

                val careplan_quote_version_number =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val careplanVersionNumber =
                    if (parcel.readInt() == 0) null else parcel.readLong()

                val notes = parcel.readString()
                val quotedatetime = parcel.readString()

                // Reads the flag, then lets Careplan's reader continue from the current position.
                val careplan =
                    if (parcel.readInt() == 0) null else Careplan.createFromParcel(parcel)


                val quotedoctemp =
                    if (parcel.readInt() == 0) null else QuoteDocument.createFromParcel(
                        parcel
                    )


                val effectivefromdatetime = parcel.readString()
                val careplan_quote_added_on = parcel.readString()
                val creationdatetime = parcel.readString()
                var quote_items: MutableList<QuoteItem>? = null


                // Builds the list by calling QuoteItem.createFromParcel once for each counted
                // item, in the order the items were written.
                quote_items = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    var ar = mutableListOf<QuoteItem>()
                    repeat(size) {
                        ar.add(QuoteItem.createFromParcel(parcel))
                    }
                    ar

                }

                val quote_expires_on = parcel.readString()
                var quote_circle_members: MutableList<Long>? = null

                // The id lists are rebuilt as mutable lists with one readLong per counted element.
                quote_circle_members = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    var ar = mutableListOf<Long>()
                    repeat(size) {
                        ar.add(parcel.readLong())
                    }
                    ar
                }
                var the_preferred_sps_of_these_carecircle_member_ids: MutableList<Long>? = null

                the_preferred_sps_of_these_carecircle_member_ids =
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        var ar = mutableListOf<Long>()
                        repeat(size) {
                            ar.add(parcel.readLong())
                        }
                        ar
                    }


                // Arguments must follow the constructor's declaration order; for example, careplan
                // fills included_careplan and quotedoctemp fills quote_document_data.
                return QuoteData(
                    quote_index,
                    page,
                    items_per_page,
                    registration_number,
                    recid,
                    client,
                    quotetype,
                    careplan_quote_version_number,
                    careplanVersionNumber,
                    notes,
                    quotedatetime,
                    careplan,
                    quotedoctemp,
                    effectivefromdatetime,
                    careplan_quote_added_on,
                    creationdatetime,
                    quote_items,
                    quote_expires_on,
                    quote_circle_members,
                    the_preferred_sps_of_these_carecircle_member_ids
                )
            }

            /**
             * Returns a nulls-only array of the requested size for Parcel's array reads.
             */
            override fun newArray(size: Int): Array<QuoteData?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Quote> {
        /**
         * Goes through the parcel constructor, which reads nothing, matching the empty
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Quote {
            return Quote(parcel)
        }

        override fun newArray(size: Int): Array<Quote?> {
            return arrayOfNulls(size)
        }
    }
}
