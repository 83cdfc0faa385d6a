/*
 * Models a care quote as a tree of nullable fields. Gson reads it from JSON using the field names,
 * and Android components pass it to each other as Parcelable. Parceling mixes
 * kotlinx.parcelize-generated code with hand-written writeToParcel/CREATOR pairs that share one
 * rule: a nullable number, nested object or list is preceded by an int flag, 0 for absent and 1
 * for present, lists then add their size, and strings carry null through writeString themselves. A
 * Parcel is read back strictly in sequence, so each hand-written reader must consume exactly the
 * flags, sizes and values its writer produced, in the same order. Nested hand-written types are
 * embedded by calling their writeToParcel and creator directly, while list elements and a few
 * single fields go through writeParcelable/readParcelable, which add a class name and need a class
 * loader.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import com.obveno.obveno_v2.data.model.Quote.QuoteData.QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.BillingOrgContactDetails

/**
 * Top-level quote record whose Parcelable code is written by hand, so a property added to the
 * constructor must also be appended to writeToParcel and to CREATOR.createFromParcel at the same
 * position. The empty-list default for attachments applies only to callers that omit it; the
 * creator always passes a value, so a parcel flagged 0 for attachments comes back as null, not as
 * an empty list.
 */
data class Quote(
    val id: Long?,
    val careorganization_id: Long?,
    val user_id: Long?,
    val careorganization_quote_type_id: Long?,
    val financial_contact_id: Long?,
    val financial_connection_id: Long?,
    val reference_id: String?,
    val status: String?,
    val expires_at: String?,
    val active_at: String?,
    val offered_at: String?,
    val responded_at: String?,
    val responded_by: Long?,
    val link_reference_id: Long?,
    val archive_at: String?,
    val created_at: String?,
    val createdby_user_id: Long?,
    val modified_at: String?,
    val deleted_at: String?,
    val comments: String?,
    val hubspot_deal_id: Long?,
    val client_status: String?,
    val data: QuoteData?,
    val attachments: List<ResponseImage>? = arrayListOf(),
    val balance_as_of: String?,
    val quote_start_date: String?,
    val quote_end_date: String?
) : Parcelable {

    // ------------------------------
    // Parcelable Implementation
    // ------------------------------
    override fun describeContents(): Int = 0

    /**
     * Writes properties in constructor order using three encodings: nullable Longs as flag plus
     * long, Strings through writeString, and data and attachments as flagged blocks. Example: id =
     * 42 and careorganization_id = null start the parcel with int 1, long 42, int 0, and user_id
     * follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Writes a presence flag of 1 followed by the value; null values write only a 0 flag
        fun Long.writeNullable(p: Parcel) {
            p.writeInt(1)
            p.writeLong(this)
        }

        // writeNullable returns Unit, which is non-null, so the elvis branch runs only when the
        // property itself is null; each Long therefore emits either flag 1 plus its value or a
        // lone 0, never both.
        id?.writeNullable(dest) ?: dest.writeInt(0)
        careorganization_id?.writeNullable(dest) ?: dest.writeInt(0)
        user_id?.writeNullable(dest) ?: dest.writeInt(0)
        careorganization_quote_type_id?.writeNullable(dest) ?: dest.writeInt(0)
        financial_contact_id?.writeNullable(dest) ?: dest.writeInt(0)
        financial_connection_id?.writeNullable(dest) ?: dest.writeInt(0)

        // Strings need no flag: writeString stores null in its own length marker and readString
        // returns null for it, so a null reference_id round-trips without extra ints.
        dest.writeString(reference_id)
        dest.writeString(status)
        dest.writeString(expires_at)
        dest.writeString(active_at)
        dest.writeString(offered_at)
        dest.writeString(responded_at)

        // These two Longs sit between string blocks, so the creator switches back to
        // readLongNullable at exactly this point.
        responded_by?.writeNullable(dest) ?: dest.writeInt(0)
        link_reference_id?.writeNullable(dest) ?: dest.writeInt(0)

        dest.writeString(archive_at)
        dest.writeString(created_at)
        // createdby_user_id is interleaved after created_at; moving it here or in the creator
        // would shift every later read by one flag and one long.
        createdby_user_id?.writeNullable(dest) ?: dest.writeInt(0)

        dest.writeString(modified_at)
        dest.writeString(deleted_at)
        dest.writeString(comments)

        // hubspot_deal_id uses the same flag-plus-long encoding and is followed immediately by the
        // client_status string.
        hubspot_deal_id?.writeNullable(dest) ?: dest.writeInt(0)
        dest.writeString(client_status)

        // data
        if (data == null) dest.writeInt(0) else {
            // QuoteData is written inline through its own writeToParcel, with no class name in
            // front, so the creator calls QuoteData.createFromParcel directly rather than
            // readParcelable.
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }

        // attachments
        if (attachments == null) dest.writeInt(0) else {
            // A non-null list writes flag 1, then the count, then each image through
            // writeParcelable, which records the element's class name ahead of its contents. An
            // empty list writes 1 and 0 and reads back as an empty list.
            dest.writeInt(1)
            dest.writeInt(attachments.size)
            attachments.forEach { dest.writeParcelable(it, flags) }
        }

        // These three strings are the final fields; anything appended after them must also be read
        // after quote_end_date in the creator.
        dest.writeString(balance_as_of)
        dest.writeString(quote_start_date)
        dest.writeString(quote_end_date)
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Android looks up on
     * Parcelable classes, and it lets other code call Quote.createFromParcel through the class
     * name.
     */
    companion object CREATOR : Parcelable.Creator<Quote> {

        override fun createFromParcel(parcel: Parcel): Quote {

            // Local mirror of writeNullable: it consumes the flag int and reads a long only when
            // the flag is non-zero, so a 0 flag yields null without touching the next field's
            // bytes.
            fun Parcel.readLongNullable(): Long? = if (readInt() == 0) null else readLong()

            // Kotlin evaluates named arguments in the order they are written at the call site, so
            // it is this argument list, not the constructor's parameter order, that must match
            // writeToParcel.
            return Quote(
                id = parcel.readLongNullable(),
                careorganization_id = parcel.readLongNullable(),
                user_id = parcel.readLongNullable(),
                careorganization_quote_type_id = parcel.readLongNullable(),
                financial_contact_id = parcel.readLongNullable(),
                financial_connection_id = parcel.readLongNullable(),

                reference_id = parcel.readString(),
                status = parcel.readString(),
                expires_at = parcel.readString(),
                active_at = parcel.readString(),
                offered_at = parcel.readString(),
                responded_at = parcel.readString(),

                responded_by = parcel.readLongNullable(),
                link_reference_id = parcel.readLongNullable(),

                archive_at = parcel.readString(),
                created_at = parcel.readString(),
                createdby_user_id = parcel.readLongNullable(),

                modified_at = parcel.readString(),
                deleted_at = parcel.readString(),
                comments = parcel.readString(),
                hubspot_deal_id = parcel.readLongNullable(),
                client_status = parcel.readString(),

                data = if (parcel.readInt() == 0) null else QuoteData.createFromParcel(parcel),


                attachments = if (parcel.readInt() == 0) null else {
                    // The size is read right after the presence flag, matching the writer's flag,
                    // count, elements layout; for example, ints 1 and 2 followed by two
                    // parcelables yield a two-element list.
                    val size = parcel.readInt()
                    List(size) {
                        // ResponseImage's class loader lets readParcelable resolve the class name
                        // that writeParcelable stored, and the !! asserts each element is non-null
                        // to fit the List<ResponseImage> element type.
                        parcel.readParcelable<ResponseImage>(ResponseImage::class.java.classLoader)!!
                    }
                },


                balance_as_of = parcel.readString(),
                quote_start_date = parcel.readString(),
                quote_end_date = parcel.readString()
            )
        }

        /**
         * Lets Parcel build typed Quote arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Quote?> = arrayOfNulls(size)
    }
    // ------------------------------
    // Nested Data Class + Parcelable
    // ------------------------------

    data class QuoteData(
        val total_amount: Double?,
        val funding_sources: List<QuoteFundingSource>?,
        val fees_and_charges: List<QuoteFeeAndCharge>?,
        val recurring_services: List<QuoteRecurringService>?,
        val once_off_items: List<QuoteOnceOffItem>?,
        val quote_summary: QuoteSummary?,
        val balance_funds: BalanceFunding?
    ) : Parcelable {

        /**
         * Reports no special contents, such as file descriptors, for this type.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes the seven properties in constructor order: a flagged double, then four flagged
         * lists of parcelables, then two flagged nested objects written inline.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // total_amount
            if (total_amount == null) parcel.writeInt(0) else {
                // total_amount uses a flag plus a double, so a null total costs one int and reads
                // back as null rather than 0.0.
                parcel.writeInt(1)
                parcel.writeDouble(total_amount)
            }

            // funding_sources
            if (funding_sources == null) parcel.writeInt(0) else {
                // All four list blocks share one layout of flag, size and elements. Reordering
                // them here without reordering the creator would feed elements into the wrong list
                // type.
                parcel.writeInt(1)
                parcel.writeInt(funding_sources.size)
                funding_sources.forEach { parcel.writeParcelable(it, flags) }
            }

            // fees_and_charges
            if (fees_and_charges == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(fees_and_charges.size)
                fees_and_charges.forEach { parcel.writeParcelable(it, flags) }
            }

            // recurring_services
            if (recurring_services == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(recurring_services.size)
                recurring_services.forEach { parcel.writeParcelable(it, flags) }
            }

            // once_off_items
            if (once_off_items == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(once_off_items.size)
                once_off_items.forEach { parcel.writeParcelable(it, flags) }
            }

            // quote_summary
            if (quote_summary == null) parcel.writeInt(0) else {
                // QuoteSummary is @Parcelize, so its generated writeToParcel is called directly.
                // The creator later reads these unprefixed bytes through parcelableCreator.
                parcel.writeInt(1)
                quote_summary.writeToParcel(parcel, flags)
            }
            // balance_funds follows the same flagged inline layout and is read back by
            // BalanceFunding.createFromParcel.
            if (balance_funds == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                balance_funds.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<QuoteData> {
            override fun createFromParcel(parcel: Parcel): QuoteData = QuoteData(
                total_amount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                funding_sources = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // The element's class loader is needed because writeParcelable stored only a
                    // class name, and readParcelable uses it to find that class's CREATOR.
                    parcel.readParcelable(QuoteFundingSource::class.java.classLoader)!!
                },
                fees_and_charges = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    parcel.readParcelable(QuoteFeeAndCharge::class.java.classLoader)!!
                },
                recurring_services = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    parcel.readParcelable(QuoteRecurringService::class.java.classLoader)!!
                },
                once_off_items = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // The once-off items list is the last list block, and it is followed by the
                    // two inline objects, in the same order as in writeToParcel.
                    parcel.readParcelable(QuoteOnceOffItem::class.java.classLoader)!!
                },
                quote_summary = if (parcel.readInt() == 0) null else parcelableCreator<QuoteSummary>().createFromParcel(
                    parcel
                ),
                balance_funds = if (parcel.readInt() == 0) null else BalanceFunding.createFromParcel(
                    parcel
                )
            )

            override fun newArray(size: Int): Array<QuoteData?> = arrayOfNulls(size)
        }
    
        @Parcelize
        data class QuoteFundingSource(
            val isTouched: Boolean?,
            val quote_funding_source_id: Long?,
            val id: Long?,
            val data: QuoteFundingSourceData?,
            val is_default_sf: Boolean?,
            val funding_source_default_id: Long?,
            val fundingFeeOrder: String?,
            val fundingAllocationOrder: String?,
            val calculate_temp_id: String?
        ) : Parcelable {
            /**
             * Data block of a funding source. Several of its types come from elsewhere:
             * FundingPeriod from QuoteSummaryFundingSourceData, and FundingFeeItem and
             * FundingAllocation from ClientFundingSource. The unqualified BillingOrgContactDetails
             * resolves, through the file's import, to the class nested in
             * QuoteSummaryFundingSourceData. funding_amount is a String here, while the summary
             * variant holds a Double.
             */
            @Parcelize
            data class QuoteFundingSourceData(
                val record_id: Long?,
                val funding_amount: String?,
                val renewal_period: String?,
                val funding_type: String?,
                val fee_items: List<Long>?,
                val outlet_id: String?,
                val fundingsource_templates_billing_categories: List<Long>?,
                val fundingsource_templates_services: List<Long>?,
                val reference_code: String?,
                val start_date: String?,
                val end_date: String?,
                val referral_code: String?,
                val total: Double?,
                val daily_value: Double?,
                val participation_type: String?,
                val reason_for_assistance: String?,
                val referral_source: String?,
                val quote_funding_source_id: Long?,
                val isAdded: Boolean?,
                val management_type: String?,
                val organizationContactList: Long?,
                val billingOrgContactDetails: BillingOrgContactDetails?,
                val advanced_mode: Boolean?,
                val options_for_billing_when_funding_expires: String?,
                val debtor_reference: String?,
                val debtor_for_co_contributions: String?,
                val start_of_funding_period: QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.FundingPeriod?,
                val end_of_funding_period: QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.FundingPeriod?,
                val frequency_of_funding_periods: String?,
                val funding_fee_items: List<ClientFundingSource.FundingFeeItem>?,
                val funding_allocations: List<ClientFundingSource.FundingAllocation>?,
                val total_funding_amount_per_period: Double?,
                val allocation_for_care_management_percent: Double?,
                val allocation_for_care_management_amount: Double?,
                val amount_rolled_over_from_last_period: Double?,
                val total_funding_for_this_period: Double?,
                val total_funding_amount_per_period_available_for_service_delivery: Double?,
                val maximum_co_contribution_amount_in_period: Double?,
                val rollover_sa_balance: Double?,
                val rollover_unspent_govt_held_by_provider: Double?,
                val rollover_unspent_client_held_by_provider: Double?,
                val total_rollover: Double?,
                val template_id: Long?,
                val id: Long?,
                val total_funding_per_period: Double?,
                val total_co_contributions: Double?,
                val total_primary_subsidies: Double?,
                val total_supplements: Double?,
                val total_primary_subsidies_supplements: Double?,
                val total_others: Double?,
                val total_daily_rate: Double?,
                val total_service_budget: Double?,
                val total_actual_service_budget: Double?,
                val service_budget_stacked: List<ServiceBudgetStacked>?,
                val allowedServicesOptions: List<Service>?,
                val line_items: List<Long>?,
                val forecasted_amount_to_be_rolled_over_from_last_period: Double?,
                val maximum_rollover_amount_per_period: Double?,
                val total_co_contributions_charged_for_services_in_period_so_far: Double?,
                val remaining_funding_for_services_in_period_so_far: Double?
            ) : Parcelable {
                // Class with no properties, so its generated parcel code has no field data to
                // write and reading recreates a blank instance; both funding data classes declare
                // service_budget_stacked lists of it.
                @Parcelize
                class ServiceBudgetStacked : Parcelable
            }
        }

        /**
         * Entry type of QuoteData.fees_and_charges: the wrapper holds identifiers and isTouched,
         * while QuoteFeeAndChargeData holds the fee details, all parceled by generated code.
         */
        @Parcelize
        data class QuoteFeeAndCharge(

            val isTouched: Boolean?,
            val id: Long?,
            val fee_item_id: Long?,
            val data: QuoteFeeAndChargeData?) : Parcelable {

            /**
             * waived_payment is an Int here but a Boolean in AllowedFundingItem, so values copied
             * between the two need converting.
             */
            @Parcelize
            data class QuoteFeeAndChargeData(

                val unit: String?,
                val start_date: String?,
                val default_end_date: String?,
                val record_id: Long?,
                val renewal_period: String?,
                val end_date: String?,
                val fee_type: String?,
                val waived_payment: Int?,
                val billingcategories: List<Long>?,
                val rate_override: String?,
                val value: Double?,
                val funding_type_id: String?,
                val is_existing: Boolean?,
                val selectedbillingcategory: Long?,
                val references: List<Reference>?,
                val name: String?
            ) : Parcelable {

                /**
                 * Id and value pair listed under a fee's references.
                 */
                @Parcelize
                data class Reference(
                    val id: Long?,
                    val value: String?
                ) : Parcelable
            }
        }

        /**
         * Recurring service entry with hand-written parcel code. service and calendar_item are
         * var, so writeToParcel captures whatever they hold at the moment of writing. other_budget
         * is last in both the constructor and the parcel and defaults to null, so callers may omit
         * it.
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
             * Layout: a flagged Int, a flagged Long, then three flagged Long lists with service
             * (via writeParcelable) after the first and notes (a plain string) after the second,
             * followed by two flagged doubles, a flagged Long, the flagged inline calendar item
             * and a final flagged double. Example: skills = [5, 9] writes int 1, int 2, long 5,
             * long 9.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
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
                if (skills == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(skills.size)
                    skills.forEach {
                        parcel.writeLong(it)
                    }
                }
                // service gets no presence flag. writeParcelable writes its own null marker or
                // class name, and the creator reads it back with readParcelable, which returns
                // null for that marker.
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
                // notes sits between reportformats and the allowed ids, and the creator reads it
                // at the same spot.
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
                // The let block returns Unit from writeDouble, which is non-null, so run executes
                // only when the value is null; each number thus writes either 1 plus the value or
                // a single 0.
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
                // The calendar item is written inline without a class name. The creator reads it
                // back with the parcelableCreator for QuoteRecurringServiceCalendarItem, whose
                // generated code produced these bytes.
                calendar_item?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: run {
                    parcel.writeInt(0)
                }
                // other_budget is the last value written, so a new field would go after this block
                // and after the matching read.
                other_budget?.let {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                } ?: run {
                    parcel.writeInt(0)
                }
            }

            /**
             * Reads every field into a local first, in the writer's order, then passes them
             * positionally. The locals must therefore also line up with the constructor's
             * parameter order, because the final call uses no names.
             */
            companion object CREATOR : Parcelable.Creator<QuoteRecurringService> {
                override fun createFromParcel(parcel: Parcel): QuoteRecurringService {
                    // Same rule as the writer: 0 means null with no value following; any other
                    // flag means the next int is the value.
                    val allocateto_preferredstaff_only = if (parcel.readInt() == 0) null else
                        parcel.readInt()

                    val recordId = if (parcel.readInt() == 0) null else
                        parcel.readLong()

                    // skills, reportformats and the allowed ids share one block: read the count,
                    // preallocate an ArrayList with that capacity, then read exactly that many
                    // longs. A count of 0 yields an empty list, which is distinct from the null
                    // produced by flag 0.
                    val skills = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val ar = ArrayList<Long>(size)
                        repeat(size) {
                            ar.add(parcel.readLong())
                        }
                        ar
                    }

                    // Uses this class's loader to resolve the class name that writeParcelable
                    // stored for service; a null marker gives a null service.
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

                    // The two budget doubles and the booking id follow the allowed ids, each
                    // behind its own flag, as written.
                    val government_budget_allocation = if (parcel.readInt() == 0) null else
                        parcel.readDouble()
                    val individual_contribution = if (parcel.readInt() == 0) null else
                        parcel.readDouble()
                    val booking_id = if (parcel.readInt() == 0) null else
                        parcel.readLong()
                    // The flag is followed by the generated layout of the calendar item, which the
                    // @Parcelize creator consumes in full before other_budget is read.
                    val calendar_item = if (parcel.readInt() == 0) null else
                        parcelableCreator<QuoteRecurringServiceCalendarItem>().createFromParcel(parcel)
                    val other_budget = if (parcel.readInt() == 0) null else
                        parcel.readDouble()

                    // Positional arguments: recordId fills record_id, allowed_ids fills
                    // allowed_view_service_careorganization_ids, and booking_id fills
                    // adhoc_booking_id.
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

                override fun newArray(size: Int): Array<QuoteRecurringService?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Calendar data of a recurring service, parceled by generated code. valid_from,
             * valid_to and schedules are var so they can be reassigned after construction, and
             * schedules is a MutableList, so entries can be added or removed in place.
             */
            @Parcelize
            data class QuoteRecurringServiceCalendarItem(
                val type: String?,
                val frequency: String?,
                val tz_name: String?,
                val start_location: Location?,
                var valid_from: String?,
                var valid_to: String?,
                val object_type: String?,
                val is_duplicate: Int?,
                val duplicate_of_calendar_item_id: Long?,
                val unallocated_due_to_staff_leave: Int?,
                val careplan_schedule_type: String?,
                var schedules: MutableList<QuoteRecurringServiceCalendarItemSchedule>?): Parcelable{

                /**
                 * One schedule row of a calendar item. Most timing fields are var and held as
                 * Strings; duration_minutes and number_of_weeks, for example, are text rather than
                 * numbers.
                 */
                @Parcelize
                data class QuoteRecurringServiceCalendarItemSchedule(
                    var date: String?,
                    var start_time: String?,
                    val start_time_formatted: String?,
                    var is_daily: Int?,
                    val is_deleted: Int?,
                    var duration_minutes: String?,
                    var continue_service_when_client_on_leave: Boolean?,
                    var deliver_on_public_holiday: Boolean?,
                    var day: String?,
                    var number_of_weeks: String?,
                    var day_of_month:String?,
                    var month: String?,
                    var booking_details: QuoteCalendarItemBookingDetail?): Parcelable{

                    /**
                     * Booking detail used both by recurring-service schedules and by
                     * QuoteOnceOffItem.booking_details. Some properties have defaults, such as id
                     * 0L, approved 0 and several Boolean flags false, but others, such as
                     * booking_id and reportformat_id, have none and must be passed.
                     */
                    @Parcelize
                    data class QuoteCalendarItemBookingDetail(
                        val id: Long? = 0L,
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
                        var booking_details_version_service_billing_categories: List<Long>? = null,
                        val reportformat_id: Long?,
                        var items: List<BookingDetailItem>? = null,
                        val approved: Int? = 0,
                        var accepted: Boolean? = false,
                        var rejected: Boolean? = false,
                        var current_approved_version_id: Long?,
                        var archived_by: Long?,
                        var archived: String?,
                        var created: String? = "",
                        var createdby_user_id: Long? = 0L,
                        var version_notes: String?,
                        var notes: String?,
                        var is_priority: Int? = 0,
                        var use_default_funding_source: Boolean?,
                        var required_break_duration: Int?,
                        var required_break_type: String?,
                        var shift_booking_details_id: Long?,
                        val quote_funding_source_id: Long?
                    ) : Parcelable
                }

            }               //data class
        }

        /**
         * Once-off item with hand-written parcel code. It reuses the careplan calendar item type
         * and the booking detail type defined under QuoteRecurringService.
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
             * Layout: flagged circle_id, flagged record_id, the flagged skills list of Longs,
             * flagged adhoc_booking_id, calendar_item via writeParcelable with no flag, then the
             * flagged inline booking details.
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
                if (adhoc_booking_id == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    // The !! is needed because adhoc_booking_id is a var property, and the
                    // compiler cannot smart-cast it after the null check above; the same applies
                    // to booking_details below.
                    parcel.writeLong(adhoc_booking_id!!)
                }
                // writeParcelable handles a null calendar item itself, so no flag is written here.
                parcel.writeParcelable(calendar_item, flags)
                if (booking_details == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    // Written inline without a class name; the creator reads it back through the
                    // generated creator for QuoteCalendarItemBookingDetail.
                    booking_details!!.writeToParcel(parcel, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<QuoteOnceOffItem> {
                /**
                 * Reads in the writer's order; i holds circle_id's presence flag.
                 */
                override fun createFromParcel(parcel: Parcel): QuoteOnceOffItem {
                    val i = parcel.readInt()
                    val circleId = if (i == 0) null else
                        parcel.readLong()

                    val recordId = if (parcel.readInt() == 0) null else
                        parcel.readLong()

                    // skills is built as an ArrayList typed as MutableList, which is then passed
                    // to the List<Long> parameter.
                    var skills: MutableList<Long>? = null
                    skills = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        var ar = ArrayList<Long>(size)
                        repeat(size) {
                            ar.add(parcel.readLong())
                        }
                        ar

                    }

                    // This flag and value belong to adhoc_booking_id and are read before
                    // calendar_item, as in writeToParcel.
                    val booking_id = if (parcel.readInt() == 0) null else
                        parcel.readLong()
                    // Resolves the careplan calendar item with this class's loader from the class
                    // name that writeParcelable stored; a null marker yields null.
                    val calendar_item =
                        parcel.readParcelable<Careplan.CareplanItem.CareplanCalendarItem>(QuoteOnceOffItem::class.java.classLoader)

                    val bk =
                        if (parcel.readInt() == 0) null else
                            parcelableCreator<QuoteRecurringService.QuoteRecurringServiceCalendarItem.QuoteRecurringServiceCalendarItemSchedule.QuoteCalendarItemBookingDetail>().createFromParcel(
                                parcel
                            )

                    // Positional: booking_id becomes adhoc_booking_id and bk becomes
                    // booking_details.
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

        @Parcelize
        @Keep
        data class QuoteSummary(
            @SerializedName("funding_sources")
            val funding_sources: FundingSourcesSummary?,

            @SerializedName("recurring_services")
            val recurring_services: QuoteSummaryItem?,

            @SerializedName("fees_and_charges")
            val fees_and_charges: QuoteSummaryItem? = null,

            @SerializedName("once_off_items")
            val once_off_items: QuoteSummaryItem? = null,
        ) : Parcelable {

            /**
             * Funding-source totals: period amounts held as Strings, original_value holding the
             * same period keys as Doubles, and the per-source list under the funding_sources key.
             */
            @Parcelize
            @Keep
            data class FundingSourcesSummary(
                @SerializedName("daily")
                val daily: String?,

                @SerializedName("weekly")
                val weekly: String?,

                @SerializedName("monthly")
                val monthly: String?,

                @SerializedName("quarterly")
                val quarterly: String?,

                @SerializedName("annually")
                val annually: String?,

                @SerializedName("total")
                val total: String?,

                @SerializedName("original_value")
                val original_value: QuoteSummaryItemDouble?,

                @SerializedName("funding_sources")
                val funding_sources: List<QuoteSummaryFundingSource>?


            ) : Parcelable

            /**
             * Per-service subtotals: each entry pairs service_id and service_name with a Double
             * total, all parceled by generated code.
             */
            @Parcelize
            @Keep
            data class ItemsSubtotal(
                @SerializedName("recurring_services")
                val recurring_services: List<RecurringServiceItem>?

            ) : Parcelable {

                @Parcelize
                @Keep
                data class RecurringServiceItem(
                    @SerializedName("service_id")
                    val service_id: Long?,

                    @SerializedName("service_name")
                    val service_name: String?,

                    @SerializedName("total")
                    val total: Double?
                ) : Parcelable

            }

            /**
             * Funding source as it appears inside the summary. It has the same wrapper properties
             * as QuoteFundingSource under explicit JSON keys, but holds
             * QuoteSummaryFundingSourceData as its data.
             */
            @Parcelize
            @Keep
            data class QuoteSummaryFundingSource(
                @SerializedName("isTouched")
                val isTouched: Boolean?,

                @SerializedName("quote_funding_source_id")
                val quote_funding_source_id: Long?,

                @SerializedName("id")
                val id: Long?,

                @SerializedName("data")
                val data: QuoteSummaryFundingSourceData?,

                @SerializedName("is_default_sf")
                val is_default_sf: Boolean?,

                @SerializedName("funding_source_default_id")
                val funding_source_default_id: Long?,

                @SerializedName("fundingFeeOrder")
                val fundingFeeOrder: String?,

                @SerializedName("fundingAllocationOrder")
                val fundingAllocationOrder: String?,

                @SerializedName("calculate_temp_id")
                val calculate_temp_id: String?,

            ) : Parcelable {
                /**
                 * Every property defaults to null, so an instance can be created with only the
                 * known fields; QuoteSummaryFundingSourceData(record_id = 7), for example, leaves
                 * the rest null. The nested FundingPeriod, FundingFeeItem, FundingAllocation,
                 * BillingOrgContactDetails and Metadata classes below carry their own hand-written
                 * parcel code.
                 */
                @Parcelize
                data class QuoteSummaryFundingSourceData(
                    val record_id: Long? = null,
                    val funding_amount: Double? = null,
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
                    val billingOrgContactDetails: BillingOrgContactDetails? = null,
                    val advanced_mode: Boolean? = null,
                    val options_for_billing_when_funding_expires: String? = null,
                    val debtor_reference: String? = null,
                    val debtor_for_co_contributions: String? = null,
                    val start_of_funding_period: FundingPeriod? = null,
                    val end_of_funding_period: FundingPeriod? = null,
                    val frequency_of_funding_periods: String? = null,
                    val allowedFundingItems: List<AllowedFundingItem>? = null,
                    val funding_fee_items: List<FundingFeeItem>? = null,
                    val funding_allocations: List<FundingAllocation>? = null,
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
                    val adhoc_booking_id: Long? = null,
                    val id: Long? = null,
                    val metadata: Metadata? = null,
                    val total_co_contributions: Double? = null,
                    val service_budget_stacked: List<QuoteFundingSource.QuoteFundingSourceData.ServiceBudgetStacked>? = null
                ) : Parcelable {

                    // Date plus timezone details, used for funding period bounds here, in
                    // QuoteFundingSourceData and in Metadata.
                    data class FundingPeriod(
                        val date: String?,
                        val timezone_type: Int?,
                        val timezone: String?
                    ) : Parcelable {
                        companion object {
                            @JvmField val CREATOR: Parcelable.Creator<FundingPeriod> = Creator()
                        }

                        override fun describeContents() = 0


                        /**
                         * Layout: date string, flagged timezone_type, timezone string. Example:
                         * timezone_type = 3 writes the date, int 1, int 3, then the timezone; null
                         * writes the date, int 0, then the timezone.
                         */
                        override fun writeToParcel(dest: Parcel, flags: Int) {
                            dest.writeString(date)
                            // A leading 0/1 flag marks whether the nullable value follows
                            if (timezone_type == null) {
                                dest.writeInt(0)
                            } else {
                                dest.writeInt(1)
                                dest.writeInt(timezone_type)
                            }
                            dest.writeString(timezone)
                        }

                        /**
                         * Kotlin evaluates constructor arguments left to right, which keeps the
                         * flag and int reads between the two string reads, as written.
                         */
                        class Creator : Parcelable.Creator<FundingPeriod> {
                            override fun createFromParcel(parcel: Parcel): FundingPeriod = FundingPeriod(
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString()
                            )

                            override fun newArray(size: Int): Array<FundingPeriod?> = arrayOfNulls(size)
                        }
                    }

                    // Fee item inside summary funding data, with hand-written parcel code
                    // following the flag convention.
                    data class FundingFeeItem(
                        val fee_item_id: Long?,
                        val name: String?,
                        val rate: Double?,
                        val subtotal: Double?,
                        val start_date: String?,
                        val subsidy_type: String?,
                        val daily_rate: Double?
                    ) : Parcelable {
                        companion object {
                            @JvmField val CREATOR: Parcelable.Creator<FundingFeeItem> = Creator()
                        }

                        override fun describeContents() = 0

                        /**
                         * Order: flagged fee_item_id, name, flagged rate, flagged subtotal,
                         * start_date, subsidy_type, flagged daily_rate; four flags are written
                         * whatever the values.
                         */
                        override fun writeToParcel(dest: Parcel, flags: Int) {
                            if (fee_item_id == null) {
                                dest.writeInt(0)
                            } else {
                                dest.writeInt(1)
                                dest.writeLong(fee_item_id)
                            }
                            dest.writeString(name)
                            if (rate == null) {
                                dest.writeInt(0)
                            } else {
                                dest.writeInt(1)
                                dest.writeDouble(rate)
                            }
                            if (subtotal == null) {
                                dest.writeInt(0)
                            } else {
                                dest.writeInt(1)
                                dest.writeDouble(subtotal)
                            }
                            dest.writeString(start_date)
                            dest.writeString(subsidy_type)
                            if (daily_rate == null) {
                                dest.writeInt(0)
                            } else {
                                dest.writeInt(1)
                                dest.writeDouble(daily_rate)
                            }
                        }

                        /**
                         * Argument positions match both the constructor and the write order, so a
                         * new property has to go into the same position in all three places.
                         */
                        class Creator : Parcelable.Creator<FundingFeeItem> {
                            override fun createFromParcel(parcel: Parcel): FundingFeeItem = FundingFeeItem(
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readDouble()
                            )

                            override fun newArray(size: Int): Array<FundingFeeItem?> = arrayOfNulls(size)
                        }
                    }

                    // Budget allocation line: two flagged Longs, the category name as a string,
                    // and three flagged Doubles.
                    data class FundingAllocation(
                        val id: Long?,
                        val allocation_category_id: Long?,
                        val allocation_category_name: String?,
                        val allocated_budget_percent: Double?,
                        val allocated_budget_amount: Double?,
                        val service_allocated_budget_amount: Double?
                    ) : Parcelable {
                        companion object {
                            @JvmField val CREATOR: Parcelable.Creator<FundingAllocation> = Creator()
                        }

                        override fun describeContents() = 0

                        /**
                         * Example: id = 10, allocation_category_id = null,
                         * allocated_budget_percent = 25.0 writes int 1, long 10, int 0, the name,
                         * int 1, double 25.0, then the two amount blocks.
                         */
                        override fun writeToParcel(dest: Parcel, flags: Int) {
                            if (id == null) {
                                dest.writeInt(0)
                            } else {
                                dest.writeInt(1)
                                dest.writeLong(id)
                            }
                            if (allocation_category_id == null) {
                                dest.writeInt(0)
                            } else {
                                dest.writeInt(1)
                                dest.writeLong(allocation_category_id)
                            }
                            dest.writeString(allocation_category_name)
                            if (allocated_budget_percent == null) {
                                dest.writeInt(0)
                            } else {
                                dest.writeInt(1)
                                dest.writeDouble(allocated_budget_percent)
                            }
                            if (allocated_budget_amount == null) {
                                dest.writeInt(0)
                            } else {
                                dest.writeInt(1)
                                dest.writeDouble(allocated_budget_amount)
                            }
                            if (service_allocated_budget_amount == null) {
                                dest.writeInt(0)
                            } else {
                                dest.writeInt(1)
                                dest.writeDouble(service_allocated_budget_amount)
                            }
                        }

                        /**
                         * Reads two flagged longs, the name, then three flagged doubles, mirroring
                         * writeToParcel.
                         */
                        class Creator : Parcelable.Creator<FundingAllocation> {
                            override fun createFromParcel(parcel: Parcel): FundingAllocation = FundingAllocation(
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                if (parcel.readInt() == 0) null else parcel.readDouble()
                            )

                            override fun newArray(size: Int): Array<FundingAllocation?> = arrayOfNulls(size)
                        }
                    }

                    // Billing contact given by id and name, referenced by both funding data
                    // classes.
                    data class BillingOrgContactDetails(
                        val id: Long?,
                        val first_name: String?,
                        val last_name: String?
                    ) : Parcelable {
                        companion object {
                            @JvmField val CREATOR: Parcelable.Creator<BillingOrgContactDetails> = Creator()
                        }

                        override fun describeContents() = 0

                        /**
                         * A flagged id followed by the two name strings; null names are handled by
                         * writeString itself.
                         */
                        override fun writeToParcel(dest: Parcel, flags: Int) {
                            if (id == null) {
                                dest.writeInt(0)
                            } else {
                                dest.writeInt(1)
                                dest.writeLong(id)
                            }
                            dest.writeString(first_name)
                            dest.writeString(last_name)
                        }

                        class Creator : Parcelable.Creator<BillingOrgContactDetails> {
                            override fun createFromParcel(parcel: Parcel): BillingOrgContactDetails = BillingOrgContactDetails(
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                parcel.readString(),
                                parcel.readString()
                            )

                            override fun newArray(size: Int): Array<BillingOrgContactDetails?> = arrayOfNulls(size)
                        }
                    }

                    // Funding item with its billing category and rate set, parceled by generated
                    // code along with its nested types.
                    @Parcelize
                    data class AllowedFundingItem(
                        val id: Long?,
                        val name: String?,
                        val description: String?,
                        val billing_category_id: Long?,
                        val fee_type: String?,
                        val waived_payment: Boolean?,
                        val subsidy_type: String?,
                        val billingcategories: BillingCategory?,
                        val ratesets: RateSet?
                    ) : Parcelable {
                        @Parcelize
                        data class BillingCategory(
                            @SerializedName("id") val id: Long?,
                            @SerializedName("name") val name: String?
                        ) : Parcelable

                        /**
                         * Rate set of an allowed funding item: an id, an allocation category id
                         * and a list of Rate rows, under pinned JSON keys.
                         */
                        @Parcelize
                        data class RateSet(
                            @SerializedName("id") val id: Long?,
                            @SerializedName("rate") val rate: List<Rate>?,
                            @SerializedName("allocation_category_id") val allocation_category_id: Long?
                        ) : Parcelable {
                            /**
                             * One rate: a Double value with its renewal_period and unit strings.
                             */
                            @Parcelize
                            data class Rate(
                                @SerializedName("renewal_period") val renewal_period: String?,
                                @SerializedName("value") val value: Double?,
                                @SerializedName("unit") val unit: String?
                            ) : Parcelable
                        }
                    }

                    // Effective start and end dates of funding. Reading happens in the secondary
                    // constructor, and CREATOR only delegates to it.
                    data class Metadata(
                        val funding_effective_start_date: FundingPeriod?,
                        val funding_effective_end_date: FundingPeriod?
                    ) : Parcelable {
                        /**
                         * Each argument reads a flag first; the second writes the test as != 0
                         * with the branches swapped, which is the same rule. FundingPeriod.CREATOR
                         * is called directly because writeToParcel embeds each period inline,
                         * without a class name.
                         */
                        constructor(parcel: Parcel) : this(
                            if (parcel.readInt() == 0) null else FundingPeriod.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() != 0) FundingPeriod.CREATOR.createFromParcel(parcel) else null
                        ) {
                        }

                        /**
                         * Writes the start date and then the end date, each as a flag plus the
                         * FundingPeriod's own inline layout.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            if (funding_effective_start_date == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                funding_effective_start_date.writeToParcel(parcel, flags)
                            }
                            if (funding_effective_end_date == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                funding_effective_end_date.writeToParcel(parcel, flags)
                            }
                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        /**
                         * The companion named CREATOR supplies the static field Android needs, and
                         * createFromParcel hands the parcel to the secondary constructor.
                         */
                        companion object CREATOR : Parcelable.Creator<Metadata> {
                            override fun createFromParcel(parcel: Parcel): Metadata {
                                return Metadata(parcel)
                            }

                            override fun newArray(size: Int): Array<Metadata?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                }
            }



            /**
             * Hand-written summary row: six period strings followed by three flagged
             * QuoteSummaryItemDouble blocks written inline.
             */
            data class QuoteSummaryItem(
                val daily: String?,
                val weekly: String?,
                val monthly: String?,
                val quarterly: String?,
                val annually: String?,
                val total: String?,
                val funds_in_add: QuoteSummaryItemDouble?,
                val funds_in_deduct: QuoteSummaryItemDouble?,
                val funds_out: QuoteSummaryItemDouble?
            ) : Parcelable {

                /**
                 * Example: if only funds_out is present, this writes the six strings, int 0, int
                 * 0, int 1, then funds_out's generated bytes.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(daily)
                    parcel.writeString(weekly)
                    parcel.writeString(monthly)
                    parcel.writeString(quarterly)
                    parcel.writeString(annually)
                    parcel.writeString(total)
                    if (funds_in_add == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        funds_in_add.writeToParcel(parcel, flags)
                    }
                    if (funds_in_deduct == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        funds_in_deduct.writeToParcel(parcel, flags)
                    }
                    if (funds_out == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        funds_out.writeToParcel(parcel, flags)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<QuoteSummaryItem> {
                    /**
                     * The third flag check uses != 0 with swapped branches, which has the same
                     * meaning as the first two. parcelableCreator<QuoteSummaryItemDouble>() reads
                     * the generated layout that writeToParcel embedded.
                     */
                    override fun createFromParcel(parcel: Parcel): QuoteSummaryItem {
                        return QuoteSummaryItem(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcelableCreator<QuoteSummaryItemDouble>().createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else parcelableCreator<QuoteSummaryItemDouble>().createFromParcel(parcel),
                            if (parcel.readInt() != 0) parcelableCreator<QuoteSummaryItemDouble>().createFromParcel(parcel) else null
                        )
                    }

                    override fun newArray(size: Int): Array<QuoteSummaryItem?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Six nullable Doubles, one per period plus total, parceled by generated code;
             * embedded in QuoteSummaryItem and in FundingSourcesSummary.original_value.
             */
            @Parcelize
            data class QuoteSummaryItemDouble(
                val daily: Double?,
                val weekly: Double?,
                val monthly: Double?,
                val quarterly: Double?,
                val annually: Double?,
                val total: Double?
            ) : Parcelable
        }
}
}
