/*
 * Hand-written Parcelable code for a quote: Quote carries only its id, while QuoteData and its
 * nested section types each pair a writeToParcel with a Parcel constructor or CREATOR that must
 * read the same slots in the same order. Most nullable values use a presence int, 0 for null and 1
 * for present, followed by the value. Lists add an element count before their items. Nested
 * sections are written inline after their presence int, while items written with writeParcelable
 * carry a class name and are read back with readParcelable. The read helpers live in companion
 * objects, because a delegating constructor's arguments cannot call instance methods.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only id is parceled. QuoteData is a nested type, not a property, so none of it travels with a
 * Quote.
 */
data class Quote(
    // Main quote fields
    val id: Long? = null,
) : Parcelable {

    /**
     * Reads the presence int written by writeLongValue. 0 gives null; any other value reads the
     * Long.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    /**
     * Calls writeLongValue, so id = 42 writes the int 1 and then the Long 42, and a null id writes
     * the single int 0. The Parcel constructor above reads this same two-slot form back, and no
     * other part of Quote is written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLongValue(id)
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nested data class for quote data
    data class QuoteData(
        val line_items: List<LineItem>? = null,
        val defaultpriceguide: DefaultPriceGuide? = null,
        val funding_sources: List<QuoteFundingSource>? = null,

        val basic: Basic? = null,
        val coordinator: Coordinator? = null,
        val total_cost: TotalCost? = null,
        val goals_and_areas_requiring_support: GoalsAndAreasRequiringSupport? = null,
        val plan_management_details: PlanManagementDetails? = null,
        val rep_authorised_to_accept_quotes: RepAuthorisedToAcceptQuotes? = null,
        val bookingcontacts: List<BookingContact>? = null,
    ) : Parcelable {
        /**
         * Holds twenty free-text strings and two lists whose element types come from
         * ClientFullData.Basic. Every property defaults to null, so Basic() is a valid empty
         * section. The Parcel constructor passes its arguments by position, so the order of the
         * primary constructor's parameters is also the order of the parcel layout.
         */
        data class Basic(
            val career_goals: String? = null,
            val communication_and_language_needs: String? = null,
            val ndis_plan_start_date: String? = null,
            val plan_number: String? = null,
            val ndis_plan_end_date: String? = null,
            val plan_management_type: String? = null,
            val quoting_debtor_reference: String? = null,
            val quote_number: String? = null,
            val location_of_service_delivery: String? = null,
            val is_this_debtor_for_co_contribution: String? = null,
            val client_availability: String? = null,
            val date_of_birth: String? = null,
            val current_daily_living_activities: String? = null,
            val emergency_plan: String? = null,
            val safe_words_response_plan: String? = null,
            val excursions_out_times_contingency_plan: String? = null,
            val abscence_or_shut_down_planning: String? = null,
            val incident_management_and_reporting: String? = null,
            val client_current_support_setup: String? = null,
            val diagnosis_and_health_background: String? = null,
            // from ClientFullData

            val plan_addons: List<ClientFullData.Basic.PlanAddon>? = null,
            val plan_reserves: List<ClientFullData.Basic.PlanReserve>? = null,

        ) : Parcelable {

            /**
             * Reads in exactly the order writeToParcel writes: twenty strings, then plan_addons,
             * then plan_reserves. Adding, removing or moving a field here needs the same change in
             * writeToParcel, or every later value is read from the wrong position.
             */
            constructor(parcel: Parcel) : this(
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
                parcel.readString(),
                parcel.readString(),
                readPlanAddonsFromParcel(parcel),
                readPlanReservesFromParcel(parcel)
            ) {
            }

            /**
             * Strings need no presence int: writeString records a null itself and readString
             * returns it as null, so each of the twenty strings takes exactly one slot whether it
             * is set or not. Swapping two of these calls, or the matching readString calls, would
             * silently exchange values, because every slot has the same type.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(career_goals)
                parcel.writeString(communication_and_language_needs)
                parcel.writeString(ndis_plan_start_date)
                parcel.writeString(plan_number)
                parcel.writeString(ndis_plan_end_date)
                parcel.writeString(plan_management_type)
                parcel.writeString(quoting_debtor_reference)
                parcel.writeString(quote_number)
                parcel.writeString(location_of_service_delivery)
                parcel.writeString(is_this_debtor_for_co_contribution)
                parcel.writeString(client_availability)
                parcel.writeString(date_of_birth)
                parcel.writeString(current_daily_living_activities)
                parcel.writeString(emergency_plan)
                parcel.writeString(safe_words_response_plan)
                parcel.writeString(excursions_out_times_contingency_plan)
                parcel.writeString(abscence_or_shut_down_planning)
                parcel.writeString(incident_management_and_reporting)
                parcel.writeString(client_current_support_setup)
                parcel.writeString(diagnosis_and_health_background)

                // Write plan_addons list
                if (plan_addons == null) {
                    // A null list writes only this single 0. readPlanAddonsFromParcel sees a value
                    // other than 1 and returns at once, so the next int it reads is the presence
                    // int of plan_reserves.
                    parcel.writeInt(0)
                } else {
                    // The layout is the presence int 1, the element count, then each addon through
                    // writeParcelable. For example, two addons write the ints 1 and 2 followed by
                    // two parcelables. readPlanAddonsFromParcel reads these in the same order.
                    parcel.writeInt(1)
                    parcel.writeInt(plan_addons.size)
                    for (addon in plan_addons) {
                        // writeParcelable writes the addon's class name before its fields.
                        // parcelToPlanAddons therefore reads each item with readParcelable and the
                        // PlanAddon class loader. The flags passed in are forwarded unchanged to
                        // every item.
                        parcel.writeParcelable(addon, flags)
                    }
                }

                // Write plan_reserves list
                if (plan_reserves == null) {
                    // A null plan_reserves writes only 0, which is the last slot Basic writes.
                    // readPlanReservesFromParcel then returns null without reading anything
                    // further.
                    parcel.writeInt(0)
                } else {
                    // The layout matches plan_addons: 1, the count, then each reserve through
                    // writeParcelable. readPlanReservesFromParcel depends on this order.
                    parcel.writeInt(1)
                    parcel.writeInt(plan_reserves.size)
                    for (reserve in plan_reserves) {
                        parcel.writeParcelable(reserve, flags)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Named CREATOR so that Android finds it as Basic's static CREATOR field. The read
             * helpers sit here rather than on the instance, because the secondary constructor
             * calls them while it builds its argument list, before any Basic exists.
             */
            companion object CREATOR : Parcelable.Creator<Basic> {
                override fun createFromParcel(parcel: Parcel): Basic {
                    return Basic(parcel)
                }

                /**
                 * Required by Parcelable.Creator for typed arrays. Every slot starts as null.
                 */
                override fun newArray(size: Int): Array<Basic?> {
                    return arrayOfNulls(size)
                }

                /**
                 * Reads the element count, then that many PlanAddon parcelables. A count of 0
                 * returns null, so an empty list (written as 1, 0) comes back as null rather than
                 * empty. Items that readParcelable returns as null are dropped, so the result can
                 * be shorter than the count.
                 */
                private fun parcelToPlanAddons(parcel: Parcel): MutableList<ClientFullData.Basic.PlanAddon>? {
                    // Worked example: plan_addons with two items is written as 1, 2, then two
                    // parcelables. readPlanAddonsFromParcel has already consumed the 1, so value
                    // here is 2 and the loop reads two parcelables.
                    val value = parcel.readInt()
                    val list: MutableList<ClientFullData.Basic.PlanAddon> = ArrayList()
                    return if (value == 0) {
                        null
                    } else {
                        // A negative count makes 0 until value an empty range. The loop then reads
                        // nothing, and an empty list is returned rather than null.
                        for (i in 0 until value) {
                            val simpleAddressObject =
                                parcel.readParcelable<ClientFullData.Basic.PlanAddon>(
                                    ClientFullData.Basic.PlanAddon::class.java.classLoader
                                )
                            if (simpleAddressObject != null) {
                                list.add(simpleAddressObject)
                            }
                        }
                        list
                    }
                }

                /**
                 * Reads the count, then that many PlanReserve parcelables. A count of 0 returns
                 * null, so an empty plan_reserves list comes back as null. Null items are dropped,
                 * so the list can be shorter than the written count.
                 */
                private fun parcelToWaivers(parcel: Parcel): MutableList<ClientFullData.Basic.PlanReserve>? {
                    // Same steps as parcelToPlanAddons, but for PlanReserve. The presence int was
                    // already consumed by readPlanReservesFromParcel, so this int is the count.
                    // For example, 1, 3 and three reserves read back as a list of three.
                    val value = parcel.readInt()
                    val list: MutableList<ClientFullData.Basic.PlanReserve> = ArrayList()
                    return if (value == 0) {
                        null
                    } else {
                        for (i in 0 until value) {
                            val simpleAddressObject =
                                parcel.readParcelable<ClientFullData.Basic.PlanReserve>(
                                    ClientFullData.Basic.PlanReserve::class.java.classLoader
                                )
                            if (simpleAddressObject != null) {
                                list.add(simpleAddressObject)
                            }
                        }
                        list
                    }
                }

                /**
                 * Reads the presence int written before plan_addons. Any value other than exactly
                 * 1 returns null and reads nothing more. On 1, the element count and the items are
                 * read next by parcelToPlanAddons.
                 */
                private fun readPlanAddonsFromParcel(parcel: Parcel): MutableList<ClientFullData.Basic.PlanAddon>? {
                    val planAddonsSize = parcel.readInt()
                    if (planAddonsSize != 1) {
                        return null
                    }
                    return parcelToPlanAddons(parcel)
                }

                /**
                 * Reads the presence int written before plan_reserves. Only exactly 1 goes on to
                 * parcelToWaivers for the count and items. Any other value returns null.
                 */
                private fun readPlanReservesFromParcel(parcel: Parcel): MutableList<ClientFullData.Basic.PlanReserve>? {
                    val planReservesSize = parcel.readInt()
                    if (planReservesSize != 1) {
                        return null
                    }
                    return parcelToWaivers(parcel)
                }
            }
        }

        /**
         * The parcel layout is id, first_name, last_name, orgid and orgname, and the Parcel
         * constructor reads them in that same order. Every property defaults to null, so
         * Coordinator() is a valid value.
         */
        data class Coordinator(
            val id: Long? = null,
            val first_name: String? = null,
            val last_name: String? = null,
            val orgid: List<Long>? = null,
            val orgname: List<String>? = null
        ) : Parcelable {
            /**
             * A null id was written as 0, so it reads back as 0, never null. orgid and orgname
             * always come back as non-null lists, empty when null was written.
             */
            constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                ArrayList<Long>().also { parcel.readList(it, Long::class.java.classLoader) },
                parcel.createStringArrayList() ?: emptyList()
            )

            /**
             * orgid goes through writeList, which writes a count and then each Long through
             * writeValue with a type tag. orgname goes through writeStringList, which writes plain
             * strings. The constructor reads them with readList and createStringArrayList, so
             * swapping either pair of calls would misread every later slot.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A null id is written as 0, so a real id of 0 and a missing one cannot be told
                // apart after reading.
                parcel.writeLong(id ?: 0)
                parcel.writeString(first_name)
                parcel.writeString(last_name)
                // Null lists are written as empty lists, so these fields come back empty rather
                // than null.
                parcel.writeList(orgid ?: emptyList())
                parcel.writeStringList(orgname ?: emptyList())
            }

            override fun describeContents(): Int = 0

            /**
             * createFromParcel builds through the Parcel constructor. QuoteData does not use this
             * creator for its coordinator; it calls that constructor directly after reading the
             * presence int.
             */
            companion object CREATOR : Parcelable.Creator<Coordinator> {
                override fun createFromParcel(parcel: Parcel): Coordinator {
                    return Coordinator(parcel)
                }

                override fun newArray(size: Int): Array<Coordinator?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Both amounts are held as strings, so no number parsing happens during parceling. They
         * take two writeString slots, estimated_total_funding_needed first, and either one may be
         * null.
         */
        data class TotalCost(
            val estimated_total_funding_needed: String? = null,
            val our_expected_total_cost: String? = null
        ) : Parcelable {

            /**
             * Reads in the order writeToParcel writes. Swapping the two readString calls would
             * silently exchange the two amounts, because both slots have the same type and nothing
             * fails.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(estimated_total_funding_needed)
                parcel.writeString(our_expected_total_cost)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<TotalCost> {
                override fun createFromParcel(parcel: Parcel): TotalCost {
                    return TotalCost(parcel)
                }

                override fun newArray(size: Int): Array<TotalCost?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Three Long lists, each parceled as a presence int, a count and then the Longs. Because
         * all three share this layout, a reorder made on only one side causes no type error and
         * shows up only as wrong values.
         */
        data class GoalsAndAreasRequiringSupport(
            val nominate_goals_and_objectives: List<Long>? = null,
            val nominate_service_occupations: List<Long>? = null,
            val with_regard_to_which_groups_of_people_should_this_quote_service: List<Long>? = null
        ) : Parcelable {

            /**
             * Kotlin evaluates these arguments left to right, so the readers run in the order
             * goals, occupations, groups, which is also the write order. Moving an argument means
             * moving the matching block in writeToParcel.
             */
            constructor(parcel: Parcel) : this(
                parcelToNominateGoals(parcel),
                parcelToNominateServiceOccupations(parcel),
                parcelToNominateServiceGroups(parcel)
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Each of the three lists is written as a presence int (0 for null, otherwise 1),
                // then the size, then each Long. For example, [7, 9] writes 1, 2, 7, 9.
                if (nominate_goals_and_objectives == null) {
                    // A null list writes only this 0. The reader returns null, and the next int it
                    // reads belongs to the following list.
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(nominate_goals_and_objectives.size)
                    for (num in nominate_goals_and_objectives) {
                        parcel.writeLong(num)
                    }
                }

                if (nominate_service_occupations == null) {
                    // The second list starts immediately after the last Long of the first, with no
                    // separator. Only the counts keep the two lists apart.
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(nominate_service_occupations.size)
                    for (addon in nominate_service_occupations) {
                        parcel.writeLong(addon)
                    }
                }

                if (with_regard_to_which_groups_of_people_should_this_quote_service == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(with_regard_to_which_groups_of_people_should_this_quote_service.size)
                    for (addon in with_regard_to_which_groups_of_people_should_this_quote_service) {
                        parcel.writeLong(addon)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<GoalsAndAreasRequiringSupport> {
                override fun createFromParcel(parcel: Parcel): GoalsAndAreasRequiringSupport {
                    return GoalsAndAreasRequiringSupport(parcel)
                }

                override fun newArray(size: Int): Array<GoalsAndAreasRequiringSupport?> {
                    return arrayOfNulls(size)
                }

                /**
                 * Reads the presence int, then the loop bound reads the count once, because the
                 * range is built a single time. For example, 1, 2, 7, 9 gives [7, 9]. Unlike
                 * Basic's helpers, an empty list written as 1, 0 comes back as an empty list, not
                 * null.
                 */
                private fun parcelToNominateServiceOccupations(parcel: Parcel): MutableList<Long>? {
                    val value = parcel.readInt()
                    val list: MutableList<Long> = ArrayList()
                    return if (value == 0) {
                        null
                    } else {
                        for (i in 0 until parcel.readInt()) {
                            val simpleAddressObject = parcel.readLong()
                            if (simpleAddressObject != null) {
                                list.add(simpleAddressObject)
                            }
                        }
                        list
                    }
                }

                /**
                 * Same layout and behaviour as parcelToNominateServiceOccupations. The constructor
                 * calls it last, for
                 * with_regard_to_which_groups_of_people_should_this_quote_service.
                 */
                private fun parcelToNominateServiceGroups(parcel: Parcel): MutableList<Long>? {
                    val value = parcel.readInt()
                    val list: MutableList<Long> = ArrayList()
                    return if (value == 0) {
                        null
                    } else {
                        for (i in 0 until parcel.readInt()) {
                            val simpleAddressObject = parcel.readLong()
                            if (simpleAddressObject != null) {
                                list.add(simpleAddressObject)
                            }
                        }
                        list
                    }
                }

                /**
                 * Called first by the constructor, for nominate_goals_and_objectives. A written 0
                 * returns null and leaves the parcel at the presence int of the occupations list.
                 */
                private fun parcelToNominateGoals(parcel: Parcel): MutableList<Long>? {
                    val value = parcel.readInt()
                    val list: MutableList<Long> = ArrayList()
                    return if (value == 0) {
                        null
                    } else {
                        for (i in 0 until parcel.readInt()) {
                            val simpleAddressObject = parcel.readLong()
                            if (simpleAddressObject != null) {
                                list.add(simpleAddressObject)
                            }
                        }
                        list
                    }
                }
            }
        }
        /**
         * A string, a Long list and a string, parceled in declaration order. Every property
         * defaults to null.
         */
        data class PlanManagementDetails(
            val plan_management_type: String? = null,
            val plan_details_and_aware: List<Long>? = null,
            val payment_type: String? = null
        ) : Parcelable {

            /**
             * Reads plan_management_type, then the list through parcelToPlanDetailAandAware, then
             * payment_type, matching writeToParcel slot for slot.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcelToPlanDetailAandAware(parcel),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(plan_management_type)
                // plan_details_and_aware sits between the two strings as a presence int, the size,
                // then each Long.
                if (plan_details_and_aware == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(plan_details_and_aware.size)
                    for (num in plan_details_and_aware) {
                        parcel.writeLong(num)
                    }
                }

                // payment_type comes after the list, so the reader reaches it only after
                // parcelToPlanDetailAandAware has consumed the presence int, the count and every
                // Long.
                parcel.writeString(payment_type)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<PlanManagementDetails> {
                override fun createFromParcel(parcel: Parcel): PlanManagementDetails {
                    return PlanManagementDetails(parcel)
                }

                override fun newArray(size: Int): Array<PlanManagementDetails?> {
                    return arrayOfNulls(size)
                }

                /**
                 * For example, 1, 3, 4, 5, 6 gives [4, 5, 6], and a single 0 gives null and leaves
                 * the parcel at payment_type. The count is read once, when the range is built.
                 */
                private fun parcelToPlanDetailAandAware(parcel: Parcel): MutableList<Long>? {
                    val value = parcel.readInt()
                    val list: MutableList<Long> = ArrayList()
                    return if (value == 0) {
                        null
                    } else {
                        for (i in 0 until parcel.readInt()) {
                            val simpleAddressObject = parcel.readLong()
                            if (simpleAddressObject != null) {
                                list.add(simpleAddressObject)
                            }
                        }
                        list
                    }
                }
            }
        }
        /**
         * email_address is typed as a list of Longs and is parceled as one, with the three strings
         * after it. Every property defaults to null.
         */
        data class RepAuthorisedToAcceptQuotes(
            val email_address: List<Long>? = null,
            val mobile_number: String? = null,
            val signature_provided: String? = null,
            val full_name: String? = null
        ) : Parcelable {

            /**
             * The arguments run left to right: the list first, then mobile_number,
             * signature_provided and full_name, which is the order writeToParcel uses.
             */
            constructor(parcel: Parcel) : this(
                parcelToEmailAddress(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // email_address is written first as a presence int, the size, then each Long, and
                // the three strings follow it.
                if (email_address == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(email_address.size)
                    for (num in email_address) {
                        parcel.writeLong(num)
                    }
                }
                parcel.writeString(mobile_number)
                parcel.writeString(signature_provided)
                parcel.writeString(full_name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<RepAuthorisedToAcceptQuotes> {
                override fun createFromParcel(parcel: Parcel): RepAuthorisedToAcceptQuotes {
                    return RepAuthorisedToAcceptQuotes(parcel)
                }

                override fun newArray(size: Int): Array<RepAuthorisedToAcceptQuotes?> {
                    return arrayOfNulls(size)
                }

                /**
                 * For example, 1, 2, 10, 11 gives [10, 11], and 1, 0 gives an empty list. Only a
                 * presence int of exactly 0 yields null; any other value goes on to read a count.
                 */
                private fun parcelToEmailAddress(parcel: Parcel): MutableList<Long>? {
                    val value = parcel.readInt()
                    val list: MutableList<Long> = ArrayList()
                    return if (value == 0) {
                        null
                    } else {
                        for (i in 0 until parcel.readInt()) {
                            val simpleAddressObject = parcel.readLong()
                            if (simpleAddressObject != null) {
                                list.add(simpleAddressObject)
                            }
                        }
                        list
                    }
                }
            }
        }
        /**
         * contact_type and the three strings use the shared list and string layouts, while
         * is_a_part_of_client_family is packed into a single byte with no presence int.
         */
        data class BookingContact(
            val contact_type: List<Long>? = null,
            val firstname: String? = null,
            val lastname: String? = null,
            val mobile_number: String? = null,
            val is_a_part_of_client_family: Boolean? = null
        ) : Parcelable {
            /**
             * readByte() != 0 turns any nonzero byte into true and never yields null, so after
             * reading, the Boolean? property holds either true or false.
             */
            constructor(parcel: Parcel) : this(
                parcelToContcatType(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readByte() != 0.toByte()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // contact_type is written first as a presence int, the size, then each Long, and
                // the other fields follow it.
                if (contact_type == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(contact_type.size)
                    for (num in contact_type) {
                        parcel.writeLong(num)
                    }
                }
                parcel.writeString(firstname)
                parcel.writeString(lastname)
                parcel.writeString(mobile_number)
                // Null and false both write 0, so a null is_a_part_of_client_family reads back as
                // false.
                parcel.writeByte(if (is_a_part_of_client_family == true) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * QuoteData reads its booking contacts with
             * createTypedArrayList(BookingContact.CREATOR), so this creator builds each contact
             * from its inline fields.
             */
            companion object CREATOR : Parcelable.Creator<BookingContact> {
                override fun createFromParcel(parcel: Parcel): BookingContact {
                    return BookingContact(parcel)
                }

                override fun newArray(size: Int): Array<BookingContact?> {
                    return arrayOfNulls(size)
                }

                /**
                 * Uses the same presence, count and Longs layout as the other list readers here.
                 * For example, 1, 1, 5 gives [5], and 0 gives null and leaves the parcel at
                 * firstname.
                 */
                private fun parcelToContcatType(parcel: Parcel): MutableList<Long>? {
                    val value = parcel.readInt()
                    val list: MutableList<Long> = ArrayList()
                    return if (value == 0) {
                        null
                    } else {
                        for (i in 0 until parcel.readInt()) {
                            val simpleAddressObject = parcel.readLong()
                            if (simpleAddressObject != null) {
                                list.add(simpleAddressObject)
                            }
                        }
                        list
                    }
                }
            }
        }

        /**
         * Reads in write order: line_items, the price guide, funding_sources, the six sections,
         * then bookingcontacts. The two list fields reuse
         * QuoteFundingSourceData.readParcelableList, which is internal so it can be called from
         * here. Each section starts with its presence int. For example, a null basic was written
         * as 0, so its condition gives null and the next readInt is Coordinator's flag.
         */
        constructor(parcel: Parcel) : this(
            QuoteFundingSource.QuoteFundingSourceData.readParcelableList(parcel, LineItem::class.java),
            readDefaultPriceGuidePage?.invoke(parcel),
            QuoteFundingSource.QuoteFundingSourceData.readParcelableList(parcel, QuoteFundingSource::class.java),
            if (parcel.readInt() == 0) null else Basic(parcel),
            if (parcel.readInt() == 0) null else Coordinator(parcel),
            if (parcel.readInt() == 0) null else TotalCost(parcel),
            if (parcel.readInt() == 0) null else GoalsAndAreasRequiringSupport(parcel),
            if (parcel.readInt() == 0) null else PlanManagementDetails(parcel),
            if (parcel.readInt() == 0) null else RepAuthorisedToAcceptQuotes(parcel),
            parcel.createTypedArrayList(BookingContact.CREATOR)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // line_items is written as the presence int, the size, then each item through
            // writeParcelable.
            if (line_items == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(line_items.size)
                // writeParcelable records LineItem's class name first, so readParcelableList can
                // find LineItem's CREATOR through readParcelable.
                for (addon in line_items) {
                    parcel.writeParcelable(addon, flags)
                }
            }

            // defaultpriceguide is written as a presence int, then one parcelable.
            // readDefaultPriceGuidePage reads it back the same way.
            if (defaultpriceguide == null) {
                // A null price guide writes only this 0. readDefaultPriceGuidePage then returns
                // null without trying to read a class name.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeParcelable(defaultpriceguide, flags)
            }

            // funding_sources is written as the presence int, the size, then each source through
            // writeParcelable.
            if (funding_sources == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(funding_sources.size)
                for (addon in funding_sources) {
                    // Each QuoteFundingSource is written with its class name, and on the reading
                    // side readParcelable resolves QuoteFundingSource's CREATOR from that name.
                    parcel.writeParcelable(addon, flags)
                }
            }

            // Each section is written as a presence int (0 for null, otherwise 1). A present
            // section then writes its own fields inline.
            parcel.writeInt(if (basic == null) 0 else 1)
            // The presence int must be written even for a null section. Without it, the
            // constructor would read that section's first field as the flag, and every later slot
            // would shift.
            basic?.writeToParcel(parcel, flags)
            parcel.writeInt(if (coordinator == null) 0 else 1)
            coordinator?.writeToParcel(parcel, flags)
            parcel.writeInt(if (total_cost == null) 0 else 1)
            total_cost?.writeToParcel(parcel, flags)
            parcel.writeInt(if (goals_and_areas_requiring_support == null) 0 else 1)
            goals_and_areas_requiring_support?.writeToParcel(parcel, flags)
            parcel.writeInt(if (plan_management_details == null) 0 else 1)
            plan_management_details?.writeToParcel(parcel, flags)
            parcel.writeInt(if (rep_authorised_to_accept_quotes == null) 0 else 1)
            rep_authorised_to_accept_quotes?.writeToParcel(parcel, flags)
            // writeTypedList writes -1 for a null list, otherwise the count and then, for each
            // element, a non-null marker followed by its fields with no class name.
            // createTypedArrayList in the constructor reads that form and returns null for -1, so
            // a null bookingcontacts survives the round trip.
            parcel.writeTypedList(bookingcontacts)

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * createFromParcel goes through the Parcel constructor. The companion also holds
         * readDefaultPriceGuidePage, which that constructor needs before an instance exists.
         */
        companion object CREATOR : Parcelable.Creator<QuoteData> {
            override fun createFromParcel(parcel: Parcel): QuoteData {
                return QuoteData(parcel)
            }

            override fun newArray(size: Int): Array<QuoteData?> {
                return arrayOfNulls(size)
            }


            /**
             * Reads the presence int written in writeToParcel. Only 1 leads to a parcelable read;
             * any other value gives null.
             */
            private val readDefaultPriceGuidePage: ((Parcel) -> DefaultPriceGuide?)? = { readParcel ->
                val value = readParcel.readInt()

                if (value == 1) {
                    // The matching writeParcelable stored the class name, so readParcelable
                    // resolves the concrete type with DefaultPriceGuide's class loader.
                    readParcel.readParcelable(DefaultPriceGuide::class.java.classLoader)
                } else {
                    null
                }
            }

            /**
             * Reads a presence int. 0 gives null, and any other value reads a LineItem in place.
             */
            fun Parcelable.Creator<LineItem?>.parse(parcel: Parcel): LineItem? {
                val next = parcel.readInt()
                return if (next == 0) {
                    null
                } else {
                    // Reads the item inline through this creator, with no class name, unlike
                    // readParcelableList, which expects a class name before each item.
                    createFromParcel(parcel)
                }
            }
        }

        /**
         * Only triggerObject, checked and done are parceled. counterClock, weekNumber and
         * monthNumber are never written, so they return to their defaults after a round trip.
         */
        class LineItem(val triggerObject: TriggerObject? = null) : Parcelable {

            /**
             * done is private, so this getter and setDoneOrNot are the only access to it from
             * outside. Because writeToParcel writes done, a value set here survives a round trip.
             */
            fun getDoneOrNot() = done

            /**
             * Only done changes; checked keeps whatever setExtraValues or createFromParcel last
             * gave it.
             */
            fun setDoneOrNot(doneVal: Boolean) {
                done = doneVal
            }

            /**
             * checked is true only when checkItem equals "checked" exactly. Null, blank or any
             * other text gives false. done is reset to false in every case.
             */
            fun setExtraValues(miscObj: MiscObject) {
                if (miscObj.checkItem.isNullOrBlank()) {
                    checked = false
                    done = false
                } else {
                    checked = miscObj.checkItem == "checked"
                    done = false
                }
                // These three are copied as given on every call, whatever checkItem holds,
                // including when the values are null.
                counterClock = miscObj.counterClock
                weekNumber = miscObj.weekNumber
                monthNumber = miscObj.month
            }

            /**
             * A LineItem built through its constructor starts with checked and done both false, so
             * writing it unchanged puts two false values into the parcel.
             */
            private var checked: Boolean = false
            private var done: Boolean = false
            private var counterClock: Boolean? = false;
            private var weekNumber: String? = null;
            private var monthNumber: String? = null;

            /**
             * checked and done go through writeValue, which writes a type tag before each value.
             * createFromParcel must read them with readValue, checked first and then done.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // writeParcelable with a null triggerObject writes a null class name, and
                // readParcelable in createFromParcel returns null for it, so a missing trigger
                // survives the round trip.
                parcel.writeParcelable(triggerObject, flags)
                parcel.writeValue(checked)
                parcel.writeValue(done)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<LineItem> {
                override fun createFromParcel(parcel: Parcel): LineItem {
                    return LineItem(
                        triggerObject = parcel.readParcelable<TriggerObject>(TriggerObject::class.java.classLoader),
                    ).apply {
                        // The companion is nested inside LineItem, so apply can assign its private
                        // vars. The as Boolean casts expect both slots to hold non-null Booleans,
                        // which writeToParcel supplies because checked and done are non-null.
                        checked = parcel.readValue(Boolean::class.java.classLoader) as Boolean
                        done = parcel.readValue(Boolean::class.java.classLoader) as Boolean
                    }
                }

                override fun newArray(size: Int): Array<LineItem?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class QuoteFundingSource() : Parcelable {
            private val quote_funding_source_id: Long? = null
            private val id: Long? = null
            val quote_fundingSource_data: QuoteFundingSourceData? = null

            /**
             * Layout: quote_funding_source_id as a plain Long, id as a plain Long, then the data
             * written inline with no presence int. When quote_fundingSource_data is null, nothing
             * follows the two Longs.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A null id is written as -1.
                parcel.writeLong(quote_funding_source_id ?: -1)
                parcel.writeLong(id ?: -1)
                quote_fundingSource_data?.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<QuoteFundingSource> {
                override fun createFromParcel(parcel: Parcel): QuoteFundingSource {
                    return QuoteFundingSource().apply {
                        parcel.readLong()//quote_funding_source_id
                        parcel.readLong()//id
                    }
                }

                override fun newArray(size: Int): Array<QuoteFundingSource?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * The secondary constructor passes named arguments, so reordering these properties
             * does not affect parceling. The order that matters is the one shared by writeToParcel
             * and that constructor.
             */
            data class QuoteFundingSourceData(
                val record_id: Long? = null,
                val funding_amount: String? = null,
                val renewal_period: String? = null,
                val funding_type: String? = null,
                val fee_items: List<Long>? = null,
                val outlet_id: String? = null,
                val fundingsource_templates_billing_categories: List<Long>? = null,
                val fundingsource_templates_services: List<Long>? = null,
                val reference_code: String? = null,
                val start_date: String? = null,
                val end_date: String? = null,
                val referral_code: String? = null,
                val total: Double? = null,
                val daily_value: Double? = null,
                val participation_type: String? = null,
                val reason_for_assistance: String? = null,
                val referral_source: String? = null,
                val quote_funding_source_id: Long? = null,
                val isAdded: Boolean? = null,
                val management_type: String? = null,
                val organizationContactList: Long? = null,
                val billingOrgContactDetails: BillingOrgContactDetails? = null,
                val advanced_mode: Boolean? = null,
                val options_for_billing_when_funding_expires: String? = null,
                val debtor_reference: String? = null,
                val debtor_for_co_contributions: String? = null,
                val start_of_funding_period: QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.FundingPeriod? = null,
                val end_of_funding_period: QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.FundingPeriod? = null,
                val frequency_of_funding_periods: String? = null,
                val funding_fee_items: List<ClientFundingSource.FundingFeeItem>? = null,
                val funding_allocations: List<ClientFundingSource.FundingAllocation>? = null,
                val total_funding_amount_per_period: Double? = null,
                val allocation_for_care_management_percent: Double? = null,
                val allocation_for_care_management_amount: Double? = null,
                val amount_rolled_over_from_last_period: Double? = null,
                val total_funding_for_this_period: Double? = null,
                val total_funding_amount_per_period_available_for_service_delivery: Double? = null,
                val maximum_co_contribution_amount_in_period: Double? = null,
                val rollover_sa_balance: Double? = null,
                val rollover_unspent_govt_held_by_provider: Double? = null,
                val rollover_unspent_client_held_by_provider: Double? = null,
                val total_rollover: Double? = null,
                val template_id: Long? = null,
                val id: Long? = null,
                val total_funding_per_period: Double? = null,
                val total_co_contributions: Double? = null,
                val total_primary_subsidies: Double? = null,
                val total_supplements: Double? = null,
                val total_primary_subsidies_supplements: Double? = null,
                val total_others: Double? = null,
                val total_daily_rate: Double? = null,
                val total_service_budget: Double? = null,
                val total_actual_service_budget: Double? = null,
                val service_budget_stacked: List<ServiceBudgetStacked>? = null,
                val allowedServicesOptions: List<Service>? = null,
                val line_items: List<Long>? = null,
                val forecasted_amount_to_be_rolled_over_from_last_period: Double? = null,
                val maximum_rollover_amount_per_period: Double? = null,
                val total_co_contributions_charged_for_services_in_period_so_far: Double? = null,
                val remaining_funding_for_services_in_period_so_far: Double? = null,
            ) : Parcelable {

                // Reads the fields in the same order and format as writeToParcel writes them
                constructor(parcel: Parcel) : this(
                    record_id = readNullableLong(parcel),
                    funding_amount = parcel.readString(),
                    renewal_period = parcel.readString(),
                    funding_type = parcel.readString(),
                    fee_items = readLongList(parcel),
                    outlet_id = parcel.readString(),
                    fundingsource_templates_billing_categories = readLongList(parcel),
                    fundingsource_templates_services = readLongList(parcel),
                    reference_code = parcel.readString(),
                    start_date = parcel.readString(),
                    end_date = parcel.readString(),
                    referral_code = parcel.readString(),
                    total = readNullableDouble(parcel),
                    daily_value = readNullableDouble(parcel),
                    participation_type = parcel.readString(),
                    reason_for_assistance = parcel.readString(),
                    referral_source = parcel.readString(),
                    quote_funding_source_id = readNullableLong(parcel),
                    isAdded = readNullableBoolean(parcel),
                    management_type = parcel.readString(),
                    organizationContactList = readNullableLong(parcel),
                    billingOrgContactDetails = if (parcel.readInt() == 0) null else BillingOrgContactDetails.createFromParcel(parcel),
                    advanced_mode = readNullableBoolean(parcel),
                    options_for_billing_when_funding_expires = parcel.readString(),
                    debtor_reference = parcel.readString(),
                    debtor_for_co_contributions = parcel.readString(),
                    start_of_funding_period = readFundingPeriod(parcel),
                    end_of_funding_period = readFundingPeriod(parcel),
                    frequency_of_funding_periods = parcel.readString(),
                    funding_fee_items = readParcelableList(parcel, ClientFundingSource.FundingFeeItem::class.java),
                    funding_allocations = readParcelableList(parcel, ClientFundingSource.FundingAllocation::class.java),
                    total_funding_amount_per_period = readNullableDouble(parcel),
                    allocation_for_care_management_percent = readNullableDouble(parcel),
                    allocation_for_care_management_amount = readNullableDouble(parcel),
                    amount_rolled_over_from_last_period = readNullableDouble(parcel),
                    total_funding_for_this_period = readNullableDouble(parcel),
                    total_funding_amount_per_period_available_for_service_delivery = readNullableDouble(parcel),
                    maximum_co_contribution_amount_in_period = readNullableDouble(parcel),
                    rollover_sa_balance = readNullableDouble(parcel),
                    rollover_unspent_govt_held_by_provider = readNullableDouble(parcel),
                    rollover_unspent_client_held_by_provider = readNullableDouble(parcel),
                    total_rollover = readNullableDouble(parcel),
                    template_id = readNullableLong(parcel),
                    id = readNullableLong(parcel),
                    total_funding_per_period = readNullableDouble(parcel),
                    total_co_contributions = readNullableDouble(parcel),
                    total_primary_subsidies = readNullableDouble(parcel),
                    total_supplements = readNullableDouble(parcel),
                    total_primary_subsidies_supplements = readNullableDouble(parcel),
                    total_others = readNullableDouble(parcel),
                    total_daily_rate = readNullableDouble(parcel),
                    total_service_budget = readNullableDouble(parcel),
                    total_actual_service_budget = readNullableDouble(parcel),
                    service_budget_stacked = readServiceBudgetStacked(parcel),
                    allowedServicesOptions = readParcelableList(parcel, Service::class.java),
                    line_items = readLongList(parcel),
                    forecasted_amount_to_be_rolled_over_from_last_period = readNullableDouble(parcel),
                    maximum_rollover_amount_per_period = readNullableDouble(parcel),
                    total_co_contributions_charged_for_services_in_period_so_far = readNullableDouble(parcel),
                    remaining_funding_for_services_in_period_so_far = readNullableDouble(parcel),
                ) {

                }

                // Every nullable Long, Double or Boolean is written as a presence int (0 for null,
                // 1 for present) followed by the value. For example, total = 12.5 writes 1 then
                // 12.5, and a null total writes only 0. Lists write the presence int, the size,
                // then the items. The secondary constructor reads in this exact order, so any
                // change here needs the matching change there.
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // For example, record_id = 5 writes 1 then 5, and readNullableLong returns 5.
                    // A null writes only 0, so the next slot read is funding_amount.
                    if (record_id == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeLong(record_id)
                    }
                    // Strings carry their own null marker, so they go in with no presence int,
                    // matching the plain readString calls in the constructor.
                    parcel.writeString(funding_amount)
                    parcel.writeString(renewal_period)
                    parcel.writeString(funding_type)
                    // For example, fee_items = [3, 8] writes 1, 2, 3, 8, and readLongList returns
                    // [3, 8]. An empty list writes 1, 0 and comes back as an empty list rather
                    // than null.
                    if (fee_items == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(fee_items.size)
                        for (addon in fee_items) {
                            parcel.writeLong(addon)
                        }
                    }
                    parcel.writeString(outlet_id)
                    if (fundingsource_templates_billing_categories == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(fundingsource_templates_billing_categories.size)
                        for (addon in fundingsource_templates_billing_categories) {
                            parcel.writeLong(addon)
                        }
                    }
                    if (fundingsource_templates_services == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(fundingsource_templates_services.size)
                        for (addon in fundingsource_templates_services) {
                            parcel.writeLong(addon)
                        }
                    }
                    parcel.writeString(reference_code)
                    parcel.writeString(start_date)
                    parcel.writeString(end_date)
                    parcel.writeString(referral_code)
                    if (total == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(total)
                    }
                    if (daily_value == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(daily_value)
                    }
                    parcel.writeString(participation_type)
                    parcel.writeString(reason_for_assistance)
                    parcel.writeString(referral_source)
                    // This quote_funding_source_id belongs to the data object and uses the
                    // nullable Long form. QuoteFundingSource writes its own field of the same name
                    // separately, as a plain Long.
                    if (quote_funding_source_id == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeLong(quote_funding_source_id)
                    }
                    // A Boolean takes two ints. isAdded = false writes 1, 0, true writes 1, 1, and
                    // null writes only 0. readNullableBoolean reads them back in that form.
                    if (isAdded == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isAdded) 1 else 0)
                    }
                    parcel.writeString(management_type)
                    // organizationContactList is typed Long?, so it takes the presence int and one
                    // Long, and is read back with readNullableLong.
                    if (organizationContactList == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeLong(organizationContactList)
                    }
                    // The details are written inline with writeToParcel, not writeParcelable, so
                    // no class name goes before them. The reader therefore calls
                    // BillingOrgContactDetails.createFromParcel directly after the presence int.
                    if (billingOrgContactDetails == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        billingOrgContactDetails.writeToParcel(parcel, flags)
                    }
                    // For example, advanced_mode = true writes 1, 1 and reads back as true through
                    // readNullableBoolean.
                    if (advanced_mode == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (advanced_mode) 1 else 0)
                    }
                    parcel.writeString(options_for_billing_when_funding_expires)
                    parcel.writeString(debtor_reference)
                    parcel.writeString(debtor_for_co_contributions)
                    // Funding periods are written inline after the presence int. readFundingPeriod
                    // reads them straight through FundingPeriod.CREATOR.
                    if (start_of_funding_period == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        start_of_funding_period.writeToParcel(parcel, flags)
                    }
                    if (end_of_funding_period == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        end_of_funding_period.writeToParcel(parcel, flags)
                    }
                    parcel.writeString(frequency_of_funding_periods)
                    // These items go through writeParcelable, which records each item's class
                    // before its fields. readParcelableList reads them back with readParcelable
                    // for that reason.
                    if (funding_fee_items == null) {
                        // A null list writes 0, and readParcelableList returns null. A present
                        // list writes 1 and the count before the items, so both must be in place
                        // ahead of the first class name.
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(funding_fee_items.size)
                        for (addon in funding_fee_items) {
                            parcel.writeParcelable(addon, flags)
                        }
                    }
                    if (funding_allocations == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(funding_allocations.size)
                        for (addon in funding_allocations) {
                            parcel.writeParcelable(addon, flags)
                        }
                    }
                    // From here to total_rollover, eleven Doubles follow, each as a presence int
                    // plus its value. The constructor reads them with readNullableDouble in
                    // exactly this order.
                    if (total_funding_amount_per_period == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(total_funding_amount_per_period)
                    }
                    if (allocation_for_care_management_percent == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(allocation_for_care_management_percent)
                    }
                    if (allocation_for_care_management_amount == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(allocation_for_care_management_amount)
                    }
                    if (amount_rolled_over_from_last_period == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(amount_rolled_over_from_last_period)
                    }
                    if (total_funding_for_this_period == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(total_funding_for_this_period)
                    }
                    if (total_funding_amount_per_period_available_for_service_delivery == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(total_funding_amount_per_period_available_for_service_delivery)
                    }
                    if (maximum_co_contribution_amount_in_period == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(maximum_co_contribution_amount_in_period)
                    }
                    if (rollover_sa_balance == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(rollover_sa_balance)
                    }
                    if (rollover_unspent_govt_held_by_provider == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(rollover_unspent_govt_held_by_provider)
                    }
                    if (rollover_unspent_client_held_by_provider == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(rollover_unspent_client_held_by_provider)
                    }
                    if (total_rollover == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(total_rollover)
                    }
                    // template_id and id sit between two runs of Doubles but are written with
                    // writeLong. The constructor reads them with readNullableLong at the same
                    // positions, and a Double read there would decode the wrong value.
                    if (template_id == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeLong(template_id)
                    }
                    if (id == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeLong(id)
                    }
                    // Nine more Doubles follow, from total_funding_per_period to
                    // total_actual_service_budget, in the order the constructor reads them.
                    if (total_funding_per_period == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(total_funding_per_period)
                    }
                    if (total_co_contributions == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(total_co_contributions)
                    }
                    if (total_primary_subsidies == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(total_primary_subsidies)
                    }
                    if (total_supplements == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(total_supplements)
                    }
                    if (total_primary_subsidies_supplements == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(total_primary_subsidies_supplements)
                    }
                    if (total_others == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(total_others)
                    }
                    if (total_daily_rate == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(total_daily_rate)
                    }
                    if (total_service_budget == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(total_service_budget)
                    }
                    if (total_actual_service_budget == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(total_actual_service_budget)
                    }
                    if (service_budget_stacked == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(service_budget_stacked.size)
                        // Each item is written inline, with no class name.
                        // readServiceBudgetStacked calls ServiceBudgetStacked.CREATOR directly for
                        // each item to match.
                        for (addon in service_budget_stacked) {
                            addon.writeToParcel(parcel, flags)
                        }
                    }
                    // Service items are written with their class name, so readParcelableList reads
                    // them with readParcelable and Service's class loader.
                    if (allowedServicesOptions == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(allowedServicesOptions.size)
                        for (addon in allowedServicesOptions) {
                            parcel.writeParcelable(addon, flags)
                        }
                    }
                    // These line_items are Longs, written like fee_items and read with
                    // readLongList. QuoteData's line_items, by contrast, are LineItem parcelables.
                    if (line_items == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(line_items.size)
                        for (addon in line_items) {
                            parcel.writeLong(addon)
                        }
                    }
                    // The last four values are Doubles and end this object's layout. Whatever the
                    // caller writes next starts directly after
                    // remaining_funding_for_services_in_period_so_far.
                    if (forecasted_amount_to_be_rolled_over_from_last_period == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(forecasted_amount_to_be_rolled_over_from_last_period)
                    }
                    if (maximum_rollover_amount_per_period == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(maximum_rollover_amount_per_period)
                    }
                    if (total_co_contributions_charged_for_services_in_period_so_far == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(total_co_contributions_charged_for_services_in_period_so_far)
                    }
                    if (remaining_funding_for_services_in_period_so_far == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(remaining_funding_for_services_in_period_so_far)
                    }
                }


                // No property has a default, so all three must be passed, even when null.
                data class BillingOrgContactDetails(
                    val id: Long?,
                    val first_name: String?,
                    val last_name: String?

                ) : Parcelable {
                    /**
                     * id uses the presence int layout. createFromParcel reads id, first_name and
                     * last_name in this same order.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (id == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeLong(id)
                        }
                        // The two names follow id with no presence ints, because writeString marks
                        // a null itself.
                        parcel.writeString(first_name)
                        parcel.writeString(last_name)

                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<BillingOrgContactDetails> {
                        /**
                         * Named arguments are still evaluated in textual order here, so id's
                         * presence int and Long are read before the two strings, as they were
                         * written.
                         */
                        override fun createFromParcel(parcel: Parcel): BillingOrgContactDetails {
                            return BillingOrgContactDetails(
                                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                                first_name = parcel.readString(),
                                last_name = parcel.readString(),
                            )
                        }

                        override fun newArray(size: Int): Array<BillingOrgContactDetails?> {
                            return arrayOfNulls(size)
                        }
                    }

                }

                // Named CREATOR so that it is the static creator for this type. The helpers below
                // are called from the secondary constructor's argument list. readParcelableList is
                // internal rather than private because QuoteData's Parcel constructor also uses
                // it.
                companion object CREATOR : Parcelable.Creator<QuoteFundingSourceData> {
                    override fun createFromParcel(parcel: Parcel): QuoteFundingSourceData {
                        return QuoteFundingSourceData(parcel)
                    }

                    override fun newArray(size: Int): Array<QuoteFundingSourceData?> {
                        return arrayOfNulls(size)
                    }

                    /**
                     * Reads the presence int. 0 means null and nothing more follows; any other
                     * value reads the Long.
                     */
                    private fun readNullableLong(parcel: Parcel): Long? {
                        // For example, 1 then 7 gives 7, and 0 gives null and leaves the next slot
                        // unread.
                        return if (parcel.readInt() == 0) null else parcel.readLong()
                    }

                    /**
                     * Same layout as readNullableLong: a presence int, then a Double when present.
                     */
                    private fun readNullableDouble(parcel: Parcel): Double? {
                        // For example, 1 then 12.5 gives 12.5, matching the example in
                        // writeToParcel.
                        return if (parcel.readInt() == 0) null else parcel.readDouble()
                    }

                    /**
                     * Reads the presence int, then a second int. Any nonzero value there reads
                     * back as true.
                     */
                    private fun readNullableBoolean(parcel: Parcel): Boolean? {
                        // For example, 1, 1 gives true, 1, 0 gives false and 0 gives null, which
                        // are the three forms writeToParcel produces.
                        return if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    }

                    /**
                     * An empty list written as 1, 0 reads back as an empty list, not null. The
                     * size read from the parcel goes straight into ArrayList(size), which throws
                     * on a negative count.
                     */
                    private fun readLongList(parcel: Parcel): List<Long>? {
                        // For example, 1, 2, 3, 8 gives [3, 8], and a single 0 gives null.
                        if (parcel.readInt() == 0) {
                            return null
                        }
                        val size = parcel.readInt()
                        // ArrayList(size) only reserves capacity. The list stays empty until the
                        // loop adds each Long.
                        val list: MutableList<Long> = ArrayList(size)
                        for (i in 0 until size) {
                            list.add(parcel.readLong())
                        }
                        return list
                    }

                    /**
                     * Items that readParcelable returns as null are skipped, so the list can be
                     * shorter than the written size. The class loader of type is used to resolve
                     * each item's class.
                     */
                    internal fun <T : Parcelable> readParcelableList(parcel: Parcel, type: Class<T>): List<T>? {
                        if (parcel.readInt() == 0) {
                            return null
                        }
                        val size = parcel.readInt()
                        val list: MutableList<T> = ArrayList(size)
                        for (i in 0 until size) {
                            // readParcelable reads the class name that writeParcelable stored,
                            // then looks up that class's CREATOR through type's class loader.
                            val item = parcel.readParcelable<T>(type.classLoader)
                            if (item != null) {
                                list.add(item)
                            }
                        }
                        return list
                    }

                    /**
                     * Reads exactly size items inline. No item is skipped, so the result always
                     * has the written length.
                     */
                    private fun readServiceBudgetStacked(parcel: Parcel): List<ServiceBudgetStacked>? {
                        // For example, 1, 2 followed by two inline items gives a list of two, and
                        // a single 0 gives null.
                        if (parcel.readInt() == 0) {
                            return null
                        }
                        val size = parcel.readInt()
                        val list: MutableList<ServiceBudgetStacked> = ArrayList(size)
                        for (i in 0 until size) {
                            // ServiceBudgetStacked items were written with writeToParcel and no
                            // class name, so the creator is called directly. readParcelable here
                            // would read the item's first field as a class name.
                            list.add(ServiceBudgetStacked.CREATOR.createFromParcel(parcel))
                        }
                        return list
                    }

                    /**
                     * Reads the presence int. 0 gives null, and any other value reads a
                     * FundingPeriod inline.
                     */
                    private fun readFundingPeriod(parcel: Parcel): QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.FundingPeriod? {
                        // The start and end periods both go through this helper, start first,
                        // matching their write order.
                        return if (parcel.readInt() == 0) {
                            null
                        } else {
                            QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.FundingPeriod.CREATOR.createFromParcel(parcel)
                        }
                    }
                }
            }
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * requires. Renaming it stops instances from being read back.
     */
    companion object CREATOR : Parcelable.Creator<Quote> {
        /**
         * Builds through the Parcel constructor, which reads the presence int and, when it is not
         * 0, the id.
         */
        override fun createFromParcel(parcel: Parcel): Quote {
            return Quote(parcel)
        }

        override fun newArray(size: Int): Array<Quote?> {
            return arrayOfNulls(size)
        }
    }
}


/**
 * Writes 0 for null, or 1 followed by the Long. Quote's constructor reads the int first and only
 * reads the Long when it is not 0.
 */
private fun Parcel.writeLongValue(id: Long?) {
    // For example, writeLongValue(42) writes 1 then 42, and writeLongValue(null) writes only 0.
    // This is the same form that readNullableLong reads in QuoteFundingSourceData.
    if (id == null) {
        this.writeInt(0)
    } else {
        this.writeInt(1)
        this.writeLong(id)
    }
}
