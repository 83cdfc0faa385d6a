/*
 * Carries quote summary data between Android components through a Parcel. Quote, QuoteData and
 * QuoteSummary are empty @Parcelize shells that only nest the hand-written Parcelable types: a
 * funding source with its detailed data and metadata, and a summary item of period amounts. Each
 * writeToParcel flattens its fields in a fixed order, writing nested objects inline into the same
 * Parcel, and the matching CREATOR.createFromParcel reads them back in that same order. Nullable
 * non-string values carry an int presence flag ahead of the value, while strings rely on Parcel's
 * own null handling.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Has no constructor properties, so the Parcelize-generated code has no fields to write; the class
 * only encloses the nested model types.
 */
@Parcelize
class Quote() : Parcelable {

    /**
     * Also has no properties; it exists here only to hold QuoteSummary.
     */
    @Parcelize
    class QuoteData() : Parcelable {

        /**
         * Has no properties of its own and groups the funding source and summary item types that
         * follow.
         */
        @Parcelize
        class QuoteSummary() : Parcelable {

            /**
             * Funding source entry of a quote summary. Its Parcelable code is written by hand
             * rather than generated, so the field order in writeToParcel and createFromParcel has
             * to be kept in step whenever a property is added, removed or reordered.
             */
            class QuoteSummaryFundingSource(
                val enabled: Boolean?,
                val sourceId: Long?,
                val ownerId: Long?,
                val data: QuoteSummaryFundingSourceData?,
                val flagged: Boolean?,
                val version: Long?,
                val name: String?,
                val kind: String?,
                val code: String?
            ) : Parcelable {

                /**
                 * Writes the nine values in constructor order. Example: with enabled = true and
                 * sourceId = null, the parcel gets the ints 1, 1 for enabled, then a single 0 for
                 * sourceId, with no long after it.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // A Boolean takes two ints when present: the flag 1, then 1 for true or 0 for
                    // false.
                    if (enabled == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (enabled) 1 else 0)
                    }
                    // Longs use the same layout: flag first, and the long only when the flag is 1.
                    if (sourceId == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeLong(sourceId)
                    }
                    if (ownerId == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeLong(ownerId)
                    }
                    // The nested data object is written inline into this same Parcel with the
                    // caller's flags, so its whole field sequence sits between the ownerId and
                    // flagged entries; the reader must consume all of it before reading flagged.
                    if (data == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        data.writeToParcel(parcel, flags)
                    }
                    if (flagged == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (flagged) 1 else 0)
                    }
                    if (version == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeLong(version)
                    }
                    // Strings need no separate flag because Parcel.writeString accepts null and
                    // readString returns it.
                    parcel.writeString(name)
                    parcel.writeString(kind)
                    parcel.writeString(code)
                }

                /**
                 * Returns 0, reporting no special contents such as file descriptors.
                 */
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Named CREATOR so Android's Parcelable machinery finds the creator as a static
                 * field on this class.
                 */
                companion object CREATOR : Parcelable.Creator<QuoteSummaryFundingSource> {
                    override fun createFromParcel(parcel: Parcel): QuoteSummaryFundingSource {
                        // Kotlin evaluates constructor arguments left to right, so the argument
                        // order here is the read order and must match the nine writes in
                        // writeToParcel; swapping two arguments would misread every value after
                        // them.
                        return QuoteSummaryFundingSource(
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            if (parcel.readInt() == 0) null
                            else QuoteSummaryFundingSourceData.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    /**
                     * Returns an array of the requested length filled with null, as the
                     * Parcelable.Creator contract expects.
                     */
                    override fun newArray(size: Int): Array<QuoteSummaryFundingSource?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Detailed data for a funding source, written as one flat sequence of 48 values in
                 * constructor order, some of them lists or nested Parcelable objects.
                 */
                class QuoteSummaryFundingSourceData(
                    val id: Long?,
                    val amount: Double?,
                    val code: String?,
                    val label: String?,
                    val tagIds: List<Long>?,
                    val reference: String?,
                    val groupIds: List<Long>?,
                    val ownerIds: List<Long>?,
                    val category: String?,
                    val subcategory: String?,
                    val region: String?,
                    val zone: String?,
                    val minAmount: Double?,
                    val maxAmount: Double?,
                    val title: String?,
                    val subtitle: String?,
                    val summary: String?,
                    val limitId: Long?,
                    val approved: Boolean?,
                    val comment: String?,
                    val details: BillingOrgContactDetails?,
                    val accepted: Boolean?,
                    val startText: String?,
                    val endText: String?,
                    val notes: String?,
                    val startPeriod: FundingPeriod?,
                    val endPeriod: FundingPeriod?,
                    val extra: String?,
                    val allowedItems: List<AllowedFundingItem>?,
                    val feeItems: List<FundingFeeItem>?,
                    val allocations: List<FundingAllocation>?,
                    val total: Double?,
                    val ratio1: Double?,
                    val ratio2: Double?,
                    val ratio3: Double?,
                    val ratio4: Double?,
                    val ratio5: Double?,
                    val ratio6: Double?,
                    val ratio7: Double?,
                    val ratio8: Double?,
                    val ratio9: Double?,
                    val ratio10: Double?,
                    val startDate: Long?,
                    val endDate: Long?,
                    val updatedAt: Long?,
                    private val metadata: Metadata?,
                    val score: Double?,
                    val stacked: List<QuoteFundingSource.QuoteFundingSourceData.ServiceBudgetStacked>?
                ) : Parcelable {

                    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        // With id = 42 and amount = null the parcel starts 1, 42L, 0, and the code
                        // string follows directly.
                        if (id == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeLong(id)
                        }
                        if (amount == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(amount)
                        }
                        // code and label go out without a presence flag and come back through two
                        // plain readString calls.
                        parcel.writeString(code)
                        parcel.writeString(label)
                        // Lists use a flag, then the size, then each element. tagIds = [5, 7]
                        // writes 1, 2, 5L, 7L; an empty list writes 1, 0 and comes back as an
                        // empty list, kept distinct from null, which writes only 0.
                        if (tagIds == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(tagIds.size)
                            for (value in tagIds) {
                                parcel.writeLong(value)
                            }
                        }
                        parcel.writeString(reference)
                        if (groupIds == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(groupIds.size)
                            for (value in groupIds) {
                                parcel.writeLong(value)
                            }
                        }
                        if (ownerIds == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(ownerIds.size)
                            for (value in ownerIds) {
                                parcel.writeLong(value)
                            }
                        }
                        parcel.writeString(category)
                        parcel.writeString(subcategory)
                        parcel.writeString(region)
                        parcel.writeString(zone)
                        if (minAmount == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(minAmount)
                        }
                        if (maxAmount == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(maxAmount)
                        }
                        parcel.writeString(title)
                        parcel.writeString(subtitle)
                        parcel.writeString(summary)
                        if (limitId == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeLong(limitId)
                        }
                        if (approved == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(if (approved) 1 else 0)
                        }
                        parcel.writeString(comment)
                        // details delegates to BillingOrgContactDetails.writeToParcel, whose
                        // layout must match that type's CREATOR used on the read side.
                        if (details == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            details.writeToParcel(parcel, flags)
                        }
                        if (accepted == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(if (accepted) 1 else 0)
                        }
                        parcel.writeString(startText)
                        parcel.writeString(endText)
                        parcel.writeString(notes)
                        // Start and end periods each get their own flag, so either can be null
                        // independently of the other.
                        if (startPeriod == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            startPeriod.writeToParcel(parcel, flags)
                        }
                        if (endPeriod == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            endPeriod.writeToParcel(parcel, flags)
                        }
                        parcel.writeString(extra)
                        // Lists of Parcelable items keep the count-prefixed layout but hand each
                        // element's bytes to the item type; a count of 3 means the reader calls
                        // AllowedFundingItem.CREATOR three times.
                        if (allowedItems == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(allowedItems.size)
                            for (item in allowedItems) {
                                item.writeToParcel(parcel, flags)
                            }
                        }
                        if (feeItems == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(feeItems.size)
                            for (item in feeItems) {
                                item.writeToParcel(parcel, flags)
                            }
                        }
                        if (allocations == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(allocations.size)
                            for (item in allocations) {
                                item.writeToParcel(parcel, flags)
                            }
                        }
                        if (total == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(total)
                        }
                        // The ten ratios are each written as flag plus double in order 1 to 10,
                        // mirrored by ten consecutive reads in createFromParcel.
                        if (ratio1 == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(ratio1)
                        }
                        if (ratio2 == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(ratio2)
                        }
                        if (ratio3 == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(ratio3)
                        }
                        if (ratio4 == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(ratio4)
                        }
                        if (ratio5 == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(ratio5)
                        }
                        if (ratio6 == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(ratio6)
                        }
                        if (ratio7 == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(ratio7)
                        }
                        if (ratio8 == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(ratio8)
                        }
                        if (ratio9 == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(ratio9)
                        }
                        if (ratio10 == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(ratio10)
                        }
                        // startDate, endDate and updatedAt travel as longs; this code does not
                        // interpret their units.
                        if (startDate == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeLong(startDate)
                        }
                        if (endDate == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeLong(endDate)
                        }
                        if (updatedAt == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeLong(updatedAt)
                        }
                        // metadata is private yet still written here, so it survives a Parcel
                        // round trip even though code outside this class cannot read it.
                        if (metadata == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            metadata.writeToParcel(parcel, flags)
                        }
                        if (score == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(score)
                        }
                        // stacked comes last in the sequence; each element is written by
                        // ServiceBudgetStacked, a type nested in
                        // QuoteFundingSource.QuoteFundingSourceData.
                        if (stacked == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(stacked.size)
                            for (item in stacked) {
                                item.writeToParcel(parcel, flags)
                            }
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    // Reads the 48 values into locals in the exact order writeToParcel wrote them,
                    // then passes them positionally to the constructor.
                    companion object CREATOR : Parcelable.Creator<QuoteSummaryFundingSourceData> {
                        override fun createFromParcel(parcel: Parcel): QuoteSummaryFundingSourceData {
                            // Each nullable scalar reads its flag first; a 0 means the value was
                            // never written, so no long is consumed.
                            val id = if (parcel.readInt() == 0) null else parcel.readLong()
                            val amount = if (parcel.readInt() == 0) null else parcel.readDouble()
                            val code = parcel.readString()
                            val label = parcel.readString()
                            val tagIds: ArrayList<Long>?
                            if (parcel.readInt() == 0) {
                                tagIds = null
                            } else {
                                // The count is read only after a nonzero flag; for [5, 7] it is 2
                                // and the loop reads two longs.
                                val count = parcel.readInt()
                                // ArrayList(count) only presizes the capacity, and the list starts
                                // empty until the loop fills it; a negative count would make this
                                // constructor throw IllegalArgumentException.
                                tagIds = ArrayList(count)
                                for (i in 0 until count) {
                                    tagIds.add(parcel.readLong())
                                }
                            }
                            val reference = parcel.readString()
                            val groupIds: ArrayList<Long>?
                            if (parcel.readInt() == 0) {
                                groupIds = null
                            } else {
                                val count = parcel.readInt()
                                groupIds = ArrayList(count)
                                for (i in 0 until count) {
                                    groupIds.add(parcel.readLong())
                                }
                            }
                            val ownerIds: ArrayList<Long>?
                            if (parcel.readInt() == 0) {
                                ownerIds = null
                            } else {
                                val count = parcel.readInt()
                                ownerIds = ArrayList(count)
                                for (i in 0 until count) {
                                    ownerIds.add(parcel.readLong())
                                }
                            }
                            val category = parcel.readString()
                            val subcategory = parcel.readString()
                            val region = parcel.readString()
                            val zone = parcel.readString()
                            val minAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
                            val maxAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
                            val title = parcel.readString()
                            val subtitle = parcel.readString()
                            val summary = parcel.readString()
                            val limitId = if (parcel.readInt() == 0) null else parcel.readLong()
                            val approved = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                            val comment = parcel.readString()
                            // BillingOrgContactDetails.CREATOR must consume exactly what its
                            // writeToParcel produced, or the accepted flag that follows is read
                            // from the wrong position.
                            val details = if (parcel.readInt() == 0) null
                            else BillingOrgContactDetails.CREATOR.createFromParcel(parcel)
                            val accepted = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                            val startText = parcel.readString()
                            val endText = parcel.readString()
                            val notes = parcel.readString()
                            val startPeriod = if (parcel.readInt() == 0) null
                            else FundingPeriod.CREATOR.createFromParcel(parcel)
                            val endPeriod = if (parcel.readInt() == 0) null
                            else FundingPeriod.CREATOR.createFromParcel(parcel)
                            val extra = parcel.readString()
                            // allowedItems, feeItems and allocations repeat the list pattern, each
                            // element built by its own type's CREATOR.
                            val allowedItems: ArrayList<AllowedFundingItem>?
                            if (parcel.readInt() == 0) {
                                allowedItems = null
                            } else {
                                val count = parcel.readInt()
                                allowedItems = ArrayList(count)
                                for (i in 0 until count) {
                                    allowedItems.add(AllowedFundingItem.CREATOR.createFromParcel(parcel))
                                }
                            }
                            val feeItems: ArrayList<FundingFeeItem>?
                            if (parcel.readInt() == 0) {
                                feeItems = null
                            } else {
                                val count = parcel.readInt()
                                feeItems = ArrayList(count)
                                for (i in 0 until count) {
                                    feeItems.add(FundingFeeItem.CREATOR.createFromParcel(parcel))
                                }
                            }
                            val allocations: ArrayList<FundingAllocation>?
                            if (parcel.readInt() == 0) {
                                allocations = null
                            } else {
                                val count = parcel.readInt()
                                allocations = ArrayList(count)
                                for (i in 0 until count) {
                                    allocations.add(FundingAllocation.CREATOR.createFromParcel(parcel))
                                }
                            }
                            // total and the ten ratios come back as eleven flag-and-double pairs,
                            // in the same order they were written.
                            val total = if (parcel.readInt() == 0) null else parcel.readDouble()
                            val ratio1 = if (parcel.readInt() == 0) null else parcel.readDouble()
                            val ratio2 = if (parcel.readInt() == 0) null else parcel.readDouble()
                            val ratio3 = if (parcel.readInt() == 0) null else parcel.readDouble()
                            val ratio4 = if (parcel.readInt() == 0) null else parcel.readDouble()
                            val ratio5 = if (parcel.readInt() == 0) null else parcel.readDouble()
                            val ratio6 = if (parcel.readInt() == 0) null else parcel.readDouble()
                            val ratio7 = if (parcel.readInt() == 0) null else parcel.readDouble()
                            val ratio8 = if (parcel.readInt() == 0) null else parcel.readDouble()
                            val ratio9 = if (parcel.readInt() == 0) null else parcel.readDouble()
                            val ratio10 = if (parcel.readInt() == 0) null else parcel.readDouble()
                            val startDate = if (parcel.readInt() == 0) null else parcel.readLong()
                            val endDate = if (parcel.readInt() == 0) null else parcel.readLong()
                            val updatedAt = if (parcel.readInt() == 0) null else parcel.readLong()
                            // Metadata is rebuilt through its CREATOR, which calls the Parcel
                            // constructor of Metadata.
                            val metadata = if (parcel.readInt() == 0) null
                            else Metadata.CREATOR.createFromParcel(parcel)
                            val score = if (parcel.readInt() == 0) null else parcel.readDouble()
                            val stacked: ArrayList<QuoteFundingSource.QuoteFundingSourceData.ServiceBudgetStacked>?
                            if (parcel.readInt() == 0) {
                                stacked = null
                            } else {
                                val count = parcel.readInt()
                                stacked = ArrayList(count)
                                for (i in 0 until count) {
                                    stacked.add(
                                        QuoteFundingSource.QuoteFundingSourceData.ServiceBudgetStacked.CREATOR
                                            .createFromParcel(parcel)
                                    )
                                }
                            }
                            // Arguments are positional, so they must follow the constructor's
                            // declaration order; many locals share a type, such as the String
                            // values or the ratio doubles, so a swap among them would still
                            // compile and silently misassign values.
                            return QuoteSummaryFundingSourceData(
                                id, amount, code, label, tagIds, reference, groupIds, ownerIds, category,
                                subcategory, region, zone, minAmount, maxAmount, title, subtitle, summary, limitId,
                                approved, comment, details, accepted, startText, endText, notes, startPeriod,
                                endPeriod, extra, allowedItems, feeItems, allocations, total, ratio1, ratio2, ratio3,
                                ratio4, ratio5, ratio6, ratio7, ratio8, ratio9, ratio10, startDate, endDate,
                                updatedAt, metadata, score, stacked
                            )
                        }

                        override fun newArray(size: Int): Array<QuoteSummaryFundingSourceData?> {
                            return arrayOfNulls(size)
                        }
                    }


                    // Effective start and end funding periods, held as two optional FundingPeriod
                    // values; as a data class it also gets equals, hashCode and copy from both.
                    data class Metadata(
                        val funding_effective_start_date: FundingPeriod?,
                        val funding_effective_end_date: FundingPeriod?
                    ) : Parcelable {
                        /**
                         * Reads the two flagged periods in write order. The second check tests !=
                         * 0 with its branches swapped, which gives the same result as the first: a
                         * nonzero flag builds a FundingPeriod and zero gives null.
                         */
                        constructor(parcel: Parcel) : this(
                            if (parcel.readInt() == 0) null else FundingPeriod.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() != 0) FundingPeriod.CREATOR.createFromParcel(parcel) else null
                        ) {
                        }

                        /**
                         * Writes start then end, each behind its own flag, the order the Parcel
                         * constructor reads them.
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
                         * createFromParcel delegates to the Parcel constructor, so the read logic
                         * lives in one place.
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
             * Period amounts of a quote summary kept as strings, plus three optional
             * QuoteSummaryItemDouble values in funds_in_add, funds_in_deduct and funds_out; as a
             * data class its equality covers all nine properties.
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
                 * Writes the six strings first and the three nested objects last; with only
                 * funds_out set, the tail is 0, 0, 1 followed by the fields of funds_out.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(daily)
                    parcel.writeString(weekly)
                    parcel.writeString(monthly)
                    parcel.writeString(quarterly)
                    parcel.writeString(annually)
                    parcel.writeString(total)
                    // Each nested value is written inline, so its full field sequence lies between
                    // its own flag and the next flag.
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
                    override fun createFromParcel(parcel: Parcel): QuoteSummaryItem {
                        // Reads six strings, then three flagged QuoteSummaryItemDouble objects;
                        // the last uses an inverted test with the same effect as the other two.
                        return QuoteSummaryItem(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else QuoteSummaryItemDouble.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else QuoteSummaryItemDouble.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() != 0) QuoteSummaryItemDouble.CREATOR.createFromParcel(parcel) else null
                        )
                    }

                    override fun newArray(size: Int): Array<QuoteSummaryItem?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
