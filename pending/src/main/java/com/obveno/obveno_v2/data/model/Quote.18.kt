/*
 * Defines a tree of nullable data classes for a quote and its funding breakdown, each implementing
 * Parcelable so the whole tree can be passed through an Android Parcel. Writing starts at
 * Quote.writeToParcel, which hands QuoteData to writeParcelable. That call writes the summary,
 * whose funding sources write their data, period, fee items and allocations. Reading runs the same
 * path through each class's CREATOR and Parcel constructor. Each reader must consume its fields in
 * exactly the order its writer produced them. Nullable numbers travel either as type-tagged
 * writeValue entries or as a 0/1 presence flag followed by the raw value.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Root of the tree. Every field is nullable, so a partly filled quote can still be parceled. The
 * Long fields use writeValue/readValue and the text fields use writeString/readString, and both
 * pairs carry null through.
 */
data class Quote(
    val id: Long?,
    val quote_number: String?,
    val care_service_agreement_id: Long?,
    val care_service_agreement_name: String?,
    val customer_id: Long?,
    val customer_name: String?,
    val quote_version1_id: String?,
    val quote_version1_guid: String?,
    val care_service_agreement_module: String?,
    val reference: String?,
    val effective_from_date: Long?,
    val status: String?,
    val data: QuoteData?): Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Quote> {
            // Delegates to the secondary constructor, which reads the fields in the same order
            // writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel) = Quote(parcel)
            // Used when a Parcel holds an array of quotes; the slots start as null and are filled
            // by the caller.
            override fun newArray(size: Int): Array<Quote?> = arrayOfNulls(size)
        }
    }

    /**
     * Kotlin evaluates these arguments left to right, so each read consumes the next entry in the
     * Parcel. Each read must match writeToParcel in position and kind (value, string or
     * parcelable), or every later field is read from the wrong place. readValue returns the boxed
     * number written by writeValue, or null when null was written. The as? Long cast turns any
     * other type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readParcelable(QuoteData::class.java.getClassLoader())
    )

    /**
     * 0 declares that no file descriptors are among the parceled contents.
     */
    override fun describeContents() = 0

    /**
     * Writes the thirteen fields in constructor order. For example, with id 42 and customer_id
     * null, id is written as a tagged Long and customer_id as a null tag, and both come back
     * unchanged.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(quote_number)
        dest.writeValue(care_service_agreement_id)
        dest.writeString(care_service_agreement_name)
        dest.writeValue(customer_id)
        dest.writeString(customer_name)
        dest.writeString(quote_version1_id)
        dest.writeString(quote_version1_guid)
        dest.writeString(care_service_agreement_module)
        dest.writeString(reference)
        dest.writeValue(effective_from_date)
        dest.writeString(status)
        // writeParcelable records the class name of data before its contents, or a null marker
        // when data is null. The constructor's readParcelable needs QuoteData's class loader to
        // resolve that name to its CREATOR.
        dest.writeParcelable(data, flags)
    }

    /**
     * Quote details carried in Quote.data. The contact field reuses the BillingOrgContactDetails
     * type declared deep inside QuoteSummary, so a change to that class also changes this parcel
     * layout.
     */
    data class QuoteData(
        val service_type: String?,
        val contact: QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.BillingOrgContactDetails?,
        val budget: String?,
        val booking: String?,
        val input_type: String?,
        val end_date: String?,
        val summary: QuoteSummary?
    ) : Parcelable {
        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<QuoteData> {
                override fun createFromParcel(parcel: Parcel) = QuoteData(parcel)
                override fun newArray(size: Int): Array<QuoteData?> = arrayOfNulls(size)
            }
        }

        /**
         * Reads service_type, contact, budget, booking, input_type, end_date and summary, the same
         * order writeToParcel uses. contact and summary come back null when a null marker was
         * written for them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),// service_type
            parcel.readParcelable(QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.BillingOrgContactDetails::class.java.getClassLoader()), // billing_org_contact_details
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),  // input_type
            parcel.readString(),   // end_date
            parcel.readParcelable(QuoteSummary::class.java.getClassLoader()) // summary
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(service_type)
            // The contact's own fields, including its 0/1 id flag, follow the class name written
            // here. So the string writes after it only line up if BillingOrgContactDetails reads
            // exactly what it wrote.
            dest.writeParcelable(contact, flags)
            dest.writeString(budget)
            dest.writeString(booking)
            dest.writeString(input_type)
            dest.writeString(end_date)
            dest.writeParcelable(summary, flags)
        }

        /**
         * Wraps the list of funding sources and holds no other state, so its parcel form is just
         * that list.
         */
        data class QuoteSummary(
            val quote_funding_sources: List<QuoteSummaryFundingSource>?
        ) : Parcelable {
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<QuoteSummary> {
                    override fun createFromParcel(parcel: Parcel) = QuoteSummary(parcel)
                    override fun newArray(size: Int): Array<QuoteSummary?> = arrayOfNulls(size)
                }
            }

            constructor(parcel: Parcel) : this(
                parcel.readArrayList(QuoteSummaryFundingSource::class.java.getClassLoader()) as? List<QuoteSummaryFundingSource>  // quote_funding_sources
            )

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // writeList writes the size and then each element through writeValue, which stores
                // a Parcelable element as its class name followed by its contents.
                dest.writeList(quote_funding_sources)
            }

            /**
             * Unlike its siblings, this class writes its numeric fields with writeValue
             * rather than 0/1 flags, so null values survive parceling.
             */
            data class QuoteSummaryFundingSource(
                val id: Long?,
                val funding_source_id: Long?,
                val funding_source_name: String?,
                val funding_source_amount: Double?,
                val funding_source_data: QuoteSummaryFundingSourceData?
            ) : Parcelable {
                companion object {
                    @JvmField val CREATOR = object : Parcelable.Creator<QuoteSummaryFundingSource> {
                        override fun createFromParcel(parcel: Parcel): QuoteSummaryFundingSource {
                            return QuoteSummaryFundingSource(parcel)
                        }
                        override fun newArray(size: Int): Array<QuoteSummaryFundingSource?> =
                            arrayOfNulls(size)
                    }
                }

                /**
                 * Reads two tagged Longs, a string, a tagged Double and the nested data, in
                 * writeToParcel's order. A funding_source_amount written as 1250.5 comes back from
                 * readValue as the Double 1250.5.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readValue(Long::class.java.classLoader) as? Long,
                    parcel.readValue(Long::class.java.classLoader) as? Long,
                    parcel.readString(),
                    parcel.readValue(Double::class.java.classLoader) as? Double,
                    parcel.readParcelable(QuoteSummaryFundingSourceData::class.java.getClassLoader()) // funding_source_data
                )

                override fun describeContents() = 0


                /**
                 * id, funding_source_id and funding_source_amount go through writeValue, so a
                 * null value is written with its type tag and read back as null by the
                 * constructor.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeValue(id)
                    dest.writeValue(funding_source_id)
                    dest.writeString(funding_source_name)
                    dest.writeValue(funding_source_amount)
                    // A null funding_source_data writes only a null marker, so readParcelable
                    // returns null without consuming further entries.
                    dest.writeParcelable(funding_source_data, flags)
                }

                /**
                 * The three numeric fields are written with writeValue. The remaining fields use
                 * nullable-aware writes, or nested Parcelables and lists.
                 */
                data class QuoteSummaryFundingSourceData(
                    val id: Long?,
                    val care_service_funding_source_id: Long?,
                    val amount: Double?,
                    val period: FundingPeriod?,
                    val due_date: String?,
                    val start_date: String?,
                    val end_date: String?,
                    val fee_items: List<FundingFeeItem>?,  // fee_items
                    val allocations: List<FundingAllocation>? // allocations
                ) : Parcelable {
                    companion object {
                        @JvmField val CREATOR = object : Parcelable.Creator<QuoteSummaryFundingSourceData> {
                            override fun createFromParcel(parcel: Parcel) = QuoteSummaryFundingSourceData(parcel)
                            override fun newArray(size: Int): Array<QuoteSummaryFundingSourceData?> =
                                arrayOfNulls(size)
                        }
                    }

                    /**
                     * Reads three tagged numbers, the period, three strings and the two lists, in
                     * that order. If fee_items was null, readArrayList returns null for it, and
                     * allocations is then read from the position that follows.
                     */
                    constructor(parcel: Parcel) : this(
                        parcel.readValue(Long::class.java.classLoader) as? Long,
                        parcel.readValue(Long::class.java.classLoader) as? Long,
                        parcel.readValue(Double::class.java.classLoader) as? Double,
                        parcel.readParcelable(FundingPeriod::class.java.getClassLoader()),  // period
                        parcel.readString(),    // due_date
                        parcel.readString(),     // start_date
                        parcel.readString(),     // end_date
                        parcel.readArrayList(FundingFeeItem::class.java.getClassLoader()) as? List<FundingFeeItem>,
                        parcel.readArrayList(FundingAllocation::class.java.getClassLoader()) as? List<FundingAllocation>
                    )

                    override fun describeContents() = 0

                    /**
                     * id, care_service_funding_source_id and amount go through writeValue, matching
                     * the readValue calls in the constructor; null is kept as null.
                     */
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.writeValue(id)
                        dest.writeValue(care_service_funding_source_id)
                        dest.writeValue(amount)
                        // period sits between the three numbers and the date strings, so its class
                        // name and contents must be fully consumed before due_date is read.
                        dest.writeParcelable(period, flags)
                        dest.writeString(due_date)
                        dest.writeString(start_date)
                        dest.writeString(end_date)
                        // Each list is written element by element through writeValue.
                        // FundingFeeItem and FundingAllocation elements are therefore stored with
                        // their class names and read back through their own Creator classes.
                        dest.writeList(fee_items)
                        dest.writeList(allocations)
                    }

                    /**
                     * Holds a date string, a timezone_type number and a timezone name. CREATOR is
                     * an instance of the nested Creator class rather than an anonymous object, and
                     * Android uses either form the same way.
                     */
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
                         * Writes date, then the flag-and-value pair for timezone_type, then
                         * timezone. With timezone_type 3 the Parcel receives the string, the ints
                         * 1 and 3, then the string. With null it receives the string, the int 0,
                         * then the string, one int fewer.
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
                         * Reads in write order. The flag is read first, and the value int is read
                         * only when the flag is not 0, so a null timezone_type consumes just one
                         * int and timezone is read from the right position. Any nonzero flag
                         * counts as present.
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


                    /**
                     * One fee line of a funding source. It uses the 0/1 flag form for its Long and
                     * Double fields and plain writeString for its text fields.
                     */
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
                         * Field order is the fee_item_id flag and value, name, the rate flag and
                         * value, the subtotal flag and value, start_date, subsidy_type, then the
                         * daily_rate flag and value. Each null number costs one int; each present
                         * number costs a flag int plus the long or double.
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

                        class Creator : Parcelable.Creator<FundingFeeItem> {
                            /**
                             * Each if expression reads the flag before deciding whether to read a
                             * value, and the arguments run left to right, so the reads follow the
                             * write order. For rate null and subtotal 12.5, the reader sees 0,
                             * then 1 and 12.5, giving null and 12.5.
                             */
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

                    /**
                     * An allocation category with a budget percent and three budget amounts. It
                     * uses the same 0/1 flag encoding for its two Longs and three Doubles, with
                     * allocation_category_name written as a string between them.
                     */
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
                         * Writes the flagged id and allocation_category_id, then the name, then
                         * three flag-and-value pairs for the Doubles. The Creator below must read
                         * in this same sequence.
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

                        class Creator : Parcelable.Creator<FundingAllocation> {
                            /**
                             * Mirrors writeToParcel with two flagged Longs, the name, then three
                             * flagged Doubles. Reordering either side shifts every later read, so
                             * a value could be taken as a flag or the reverse.
                             */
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

                    /**
                     * A contact id and name pair, used as the type of QuoteData.contact. Only id
                     * needs the 0/1 flag, since writeString and readString already carry null
                     * strings.
                     */
                    data class BillingOrgContactDetails(
                        val id: Long?,
                        val first_name: String?,
                        val last_name: String?
                    ) : Parcelable {
                        companion object {
                            @JvmField val CREATOR: Parcelable.Creator<BillingOrgContactDetails> = Creator()
                        }

                        override fun describeContents() = 0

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
                            /**
                             * Reads the id flag, reads the id only when the flag is not 0, then
                             * reads first_name and last_name. When id is null, first_name is read
                             * directly after the 0 flag.
                             */
                            override fun createFromParcel(parcel: Parcel): BillingOrgContactDetails = BillingOrgContactDetails(
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                parcel.readString(),
                                parcel.readString()
                            )

                            override fun newArray(size: Int): Array<BillingOrgContactDetails?> = arrayOfNulls(size)
                        }
                    }
                }
            }
        }
    }
}
