/*
 * Defines a funding-source template record and its nested child records, all of which can be
 * packed into and unpacked from an Android Parcel. Private Parcel extension helpers encode
 * nullable numbers, booleans and lists with a leading presence flag, and every class writes its
 * fields with them in a fixed order. The parcel constructor of each class reads the same fields
 * back in that exact order. Nested lists are written by calling each element's own writeToParcel
 * and read back through that element type's CREATOR. The Parcel's read position is the only shared
 * state, so every reader must consume exactly what its writer produced.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

// Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value.

private fun Parcel.readNullableLong(): Long? =
    if (readInt() == 0) null else readLong()

/**
 * A null value costs only the flag, while 5L writes the int 1 and then the long 5;
 * readNullableLong consumes the same one or two values in that order.
 */
private fun Parcel.writeNullableLong(value: Long?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeLong(value)
    }
}

/**
 * Any nonzero flag counts as present, and only then is the double consumed, so a null entry never
 * shifts the position by a double's width.
 */
private fun Parcel.readNullableDouble(): Double? =
    if (readInt() == 0) null else readDouble()

private fun Parcel.writeNullableDouble(value: Double?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(value)
    }
}

/**
 * The first readInt is the flag and the second, evaluated only when the flag is nonzero, is the
 * value itself; the two calls must stay in this order.
 */
private fun Parcel.readNullableInt(): Int? =
    if (readInt() == 0) null else readInt()

private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * The boolean is stored as an int after the flag, and any nonzero stored int reads back as true.
 */
private fun Parcel.readNullableBoolean(): Boolean? =
    if (readInt() == 0) null else readInt() != 0

/**
 * true is written as 1, 1 and false as 1, 0, so the second int is never confused with an absent
 * value.
 */
private fun Parcel.writeNullableBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

// Lists are written as a presence flag, the size, then each element.
private inline fun <T> Parcel.readNullableList(readElement: (Parcel) -> T): List<T>? {
    // A zero flag returns null without reading a size, which keeps null distinct from an empty
    // list: flag 1 with size 0 yields an empty ArrayList.
    if (readInt() == 0) {
        return null
    }
    // A negative size read from a corrupt parcel makes the ArrayList constructor throw
    // IllegalArgumentException.
    val size = readInt()
    val list = ArrayList<T>(size)
    for (i in 0 until size) {
        // readElement receives this same Parcel, so each element reader advances the shared
        // position and must consume exactly one element's fields.
        list.add(readElement(this))
    }
    return list
}

/**
 * Elements are written inline through their own writeToParcel, with no class name, so the reader
 * must already know the element type and pass the matching CREATOR to readNullableList.
 */
private fun <T : Parcelable> Parcel.writeNullableParcelableList(list: List<T>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (element in list) {
            // flags is passed unchanged to every element.
            element.writeToParcel(this, flags)
        }
    }
}

/**
 * Longs are written raw after the size, so listOf(3L, 7L) becomes 1, 2, 3L, 7L and is read back by
 * readNullableList { it.readLong() }.
 */
private fun Parcel.writeNullableLongList(list: List<Long>?) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (value in list) {
            writeLong(value)
        }
    }
}

/**
 * Every property is nullable so that any field may be absent. careorganization_id is the only var
 * and can be reassigned after construction, which also changes what later copies and parcels
 * carry.
 */
data class FundingSourceTemplate(
    val id: Long?,
    var careorganization_id: Long?,
    val funding_type: String?,
    val name: String?,
    val description: String?,
    val reference_code: String?,
    val funding_type_id: Long?,
    val referral_code: String?,
    val outlet_id: String?,
    val level: String?,
    val funding_amount: Double?,
    val renewal_period: String?,
    val reference: String?,
    val is_restricted_billing_categories: Boolean?,
    val createdby_user_id: Long?,
    val created: String?,
    val updated: String?,
    val is_deleted: Int?,
    val is_restricted_services: Boolean?,
    val advanced_mode: Boolean?,
    val options_for_billing_when_funding_expires: String?,
    val frequency_of_funding_periods: String?,
    val management_type: String?,
    val is_restricted_fee_items: Boolean?,
    val is_restricted_line_items: Boolean?,
    val fundingsource_templates_services: List<FundingsourceTemplatesService>?,
    val fundingsource_templates_billing_categories: List<FundingsourceTemplatesBillingCategory>?,
    val fundingsource_templates_departments: List<Long>?,
    val fundingsource_templates_regions: List<Long>?,
    val fundingsource_templates_fee_items: List<FundingsourceTemplatesFeeItem>?,
    val fundingsource_templates_line_items: List<FundingsourceTemplatesLineItem>?,
    val fundingsource_templates_funding_fee_items: List<FundingsourceTemplatesFundingFeeItem>?,
    val fundingsource_templates_funding_allocations: List<FundingsourceTemplatesFundingAllocation>?


) : Parcelable {

    // Kotlin evaluates constructor arguments left to right, so the argument order here is the read
    // order and must match the write order in writeToParcel field for field. Strings use
    // Parcel.readString, which handles null itself and needs no presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readNullableLong(),
        parcel.readNullableLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableBoolean(),
        parcel.readNullableLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableList { FundingsourceTemplatesService.CREATOR.createFromParcel(it) },
        parcel.readNullableList { FundingsourceTemplatesBillingCategory.CREATOR.createFromParcel(it) },
        parcel.readNullableList { it.readLong() },
        parcel.readNullableList { it.readLong() },
        parcel.readNullableList { FundingsourceTemplatesFeeItem.CREATOR.createFromParcel(it) },
        parcel.readNullableList { FundingsourceTemplatesLineItem.CREATOR.createFromParcel(it) },
        parcel.readNullableList { FundingsourceTemplatesFundingFeeItem.CREATOR.createFromParcel(it) },
        parcel.readNullableList { FundingsourceTemplatesFundingAllocation.CREATOR.createFromParcel(it) }
    ) {
    }

    // Adding, removing or reordering a field here requires the same change at the same position in
    // the parcel constructor; any mismatch shifts every later read onto the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableLong(id)
        parcel.writeNullableLong(careorganization_id)
        parcel.writeString(funding_type)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(reference_code)
        parcel.writeNullableLong(funding_type_id)
        parcel.writeString(referral_code)
        parcel.writeString(outlet_id)
        parcel.writeString(level)
        parcel.writeNullableDouble(funding_amount)
        parcel.writeString(renewal_period)
        parcel.writeString(reference)
        // Booleans go through writeNullableBoolean so that null, false and true stay distinct.
        parcel.writeNullableBoolean(is_restricted_billing_categories)
        parcel.writeNullableLong(createdby_user_id)
        parcel.writeString(created)
        parcel.writeString(updated)
        // is_deleted is an Int rather than a Boolean, so it uses the Int helper and keeps its
        // exact numeric value.
        parcel.writeNullableInt(is_deleted)
        parcel.writeNullableBoolean(is_restricted_services)
        parcel.writeNullableBoolean(advanced_mode)
        parcel.writeString(options_for_billing_when_funding_expires)
        parcel.writeString(frequency_of_funding_periods)
        parcel.writeString(management_type)
        parcel.writeNullableBoolean(is_restricted_fee_items)
        parcel.writeNullableBoolean(is_restricted_line_items)
        // The seven lists are written last and in the same order as the constructor reads them;
        // each list of records relies on its element class keeping its own read and write in step.
        parcel.writeNullableParcelableList(fundingsource_templates_services, flags)
        parcel.writeNullableParcelableList(fundingsource_templates_billing_categories, flags)
        // Departments and regions are plain id lists, so they use the raw Long list writer rather
        // than the Parcelable one.
        parcel.writeNullableLongList(fundingsource_templates_departments)
        parcel.writeNullableLongList(fundingsource_templates_regions)
        parcel.writeNullableParcelableList(fundingsource_templates_fee_items, flags)
        parcel.writeNullableParcelableList(fundingsource_templates_line_items, flags)
        parcel.writeNullableParcelableList(fundingsource_templates_funding_fee_items, flags)
        parcel.writeNullableParcelableList(fundingsource_templates_funding_allocations, flags)
    }

    // Zero declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // A service link nested inside a template, parcelled with the same flag-prefixed helpers as
    // the outer class. It is read back by the outer constructor through its CREATOR.
    data class FundingsourceTemplatesService(
        val id: Long?,
        val service_id: Long?,
        val fundingsourcetemplate_id: Long?,
        val is_default: Boolean?
    ) : Parcelable {
        /**
         * The read order must match writeToParcel below: three nullable longs, then a nullable
         * boolean.
         */
        constructor(parcel: Parcel) : this(
            parcel.readNullableLong(),
            parcel.readNullableLong(),
            parcel.readNullableLong(),
            parcel.readNullableBoolean()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableLong(id)
            parcel.writeNullableLong(service_id)
            parcel.writeNullableLong(fundingsourcetemplate_id)
            parcel.writeNullableBoolean(is_default)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when unparcelling, and the outer constructor calls it directly for each list element.
         */
        companion object CREATOR : Parcelable.Creator<FundingsourceTemplatesService> {
            override fun createFromParcel(parcel: Parcel): FundingsourceTemplatesService {
                return FundingsourceTemplatesService(parcel)
            }

            /**
             * The array starts filled with nulls, which is what the element type declares.
             */
            override fun newArray(size: Int): Array<FundingsourceTemplatesService?> {
                return arrayOfNulls(size)
            }
        }
    }

    // A billing-category link with the same field layout as the service link, kept as a separate
    // type so that each list is read through its own CREATOR.
    data class FundingsourceTemplatesBillingCategory(
        val id: Long?,
        val billing_category_id: Long?,
        val fundingsourcetemplate_id: Long?,
        val is_default: Boolean?
    ) : Parcelable {
        /**
         * The read order is three nullable longs, then a nullable boolean, mirroring
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readNullableLong(),
            parcel.readNullableLong(),
            parcel.readNullableLong(),
            parcel.readNullableBoolean()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableLong(id)
            parcel.writeNullableLong(billing_category_id)
            parcel.writeNullableLong(fundingsourcetemplate_id)
            parcel.writeNullableBoolean(is_default)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer constructor uses this creator for fundingsource_templates_billing_categories.
         */
        companion object CREATOR : Parcelable.Creator<FundingsourceTemplatesBillingCategory> {
            override fun createFromParcel(parcel: Parcel): FundingsourceTemplatesBillingCategory {
                return FundingsourceTemplatesBillingCategory(parcel)
            }

            override fun newArray(size: Int): Array<FundingsourceTemplatesBillingCategory?> {
                return arrayOfNulls(size)
            }
        }
    }


    // A fee-item entry that carries its own name, description and type strings besides its ids.
    data class FundingsourceTemplatesFeeItem(
        val id: Long?,
        val fee_id: Long?,
        val fundingsourcetemplate_id: Long?,
        val name: String?,
        val description: String?,
        val type: String?,
        val billing_category_id: Long?,
        val is_default: Boolean?
    ) : Parcelable {
        /**
         * The three strings are read between the leading ids and billing_category_id, matching
         * their position in writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readNullableLong(),
            parcel.readNullableLong(),
            parcel.readNullableLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readNullableLong(),
            parcel.readNullableBoolean()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableLong(id)
            parcel.writeNullableLong(fee_id)
            parcel.writeNullableLong(fundingsourcetemplate_id)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeString(type)
            parcel.writeNullableLong(billing_category_id)
            parcel.writeNullableBoolean(is_default)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer constructor uses this creator for fundingsource_templates_fee_items.
         */
        companion object CREATOR : Parcelable.Creator<FundingsourceTemplatesFeeItem> {
            override fun createFromParcel(parcel: Parcel): FundingsourceTemplatesFeeItem {
                return FundingsourceTemplatesFeeItem(parcel)
            }

            override fun newArray(size: Int): Array<FundingsourceTemplatesFeeItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    // A line-item link with the same four-field layout as the service and billing-category links.
    data class FundingsourceTemplatesLineItem(
        val id: Long?,
        val line_item_id: Long?,
        val fundingsourcetemplate_id: Long?,
        val is_default: Boolean?
    ) : Parcelable {
        /**
         * The read order is three nullable longs, then a nullable boolean, the same as
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readNullableLong(),
            parcel.readNullableLong(),
            parcel.readNullableLong(),
            parcel.readNullableBoolean()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableLong(id)
            parcel.writeNullableLong(line_item_id)
            parcel.writeNullableLong(fundingsourcetemplate_id)
            parcel.writeNullableBoolean(is_default)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer constructor uses this creator for fundingsource_templates_line_items.
         */
        companion object CREATOR : Parcelable.Creator<FundingsourceTemplatesLineItem> {
            override fun createFromParcel(parcel: Parcel): FundingsourceTemplatesLineItem {
                return FundingsourceTemplatesLineItem(parcel)
            }

            override fun newArray(size: Int): Array<FundingsourceTemplatesLineItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Its field layout matches FundingsourceTemplatesFeeItem, but it is stored in its own list and
    // read through its own CREATOR.
    data class FundingsourceTemplatesFundingFeeItem(
        val id: Long?,
        val fee_id: Long?,
        val fundingsourcetemplate_id: Long?,
        val name: String?,
        val description: String?,
        val type: String?,
        val billing_category_id: Long?,
        val is_default: Boolean?
    ) : Parcelable {
        /**
         * The order must stay in step with writeToParcel below: ids, three strings,
         * billing_category_id, then is_default.
         */
        constructor(parcel: Parcel) : this(
            parcel.readNullableLong(),
            parcel.readNullableLong(),
            parcel.readNullableLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readNullableLong(),
            parcel.readNullableBoolean()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableLong(id)
            parcel.writeNullableLong(fee_id)
            parcel.writeNullableLong(fundingsourcetemplate_id)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeString(type)
            parcel.writeNullableLong(billing_category_id)
            parcel.writeNullableBoolean(is_default)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer constructor uses this creator for fundingsource_templates_funding_fee_items.
         */
        companion object CREATOR : Parcelable.Creator<FundingsourceTemplatesFundingFeeItem> {
            override fun createFromParcel(parcel: Parcel): FundingsourceTemplatesFundingFeeItem {
                return FundingsourceTemplatesFundingFeeItem(parcel)
            }

            override fun newArray(size: Int): Array<FundingsourceTemplatesFundingFeeItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    // One allocation share of a template. allocated_budget_percent is a nullable Double, parcelled
    // with the flag-prefixed double helper.
    data class FundingsourceTemplatesFundingAllocation(
        val id: Long?,
        val fundingsource_template_id: Long?,
        val allocation_category_id: Long?,
        val allocation_category_name: String?,
        val allocated_budget_percent: Double?,
        val budget_inclusions: String?,
        val is_locked: Boolean?
    ) : Parcelable {
        /**
         * The name string is read before the percentage and budget_inclusions after it, matching
         * the write order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readNullableLong(),
            parcel.readNullableLong(),
            parcel.readNullableLong(),
            parcel.readString(),
            parcel.readNullableDouble(),
            parcel.readString(),
            parcel.readNullableBoolean()
        ) {
        }

        /**
         * An absent percentage writes only the zero flag, so null stays distinct from 0.0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableLong(id)
            parcel.writeNullableLong(fundingsource_template_id)
            parcel.writeNullableLong(allocation_category_id)
            parcel.writeString(allocation_category_name)
            parcel.writeNullableDouble(allocated_budget_percent)
            parcel.writeString(budget_inclusions)
            parcel.writeNullableBoolean(is_locked)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer constructor uses this creator for fundingsource_templates_funding_allocations.
         */
        companion object CREATOR : Parcelable.Creator<FundingsourceTemplatesFundingAllocation> {
            override fun createFromParcel(parcel: Parcel): FundingsourceTemplatesFundingAllocation {
                return FundingsourceTemplatesFundingAllocation(parcel)
            }

            override fun newArray(size: Int): Array<FundingsourceTemplatesFundingAllocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Android uses this creator when a FundingSourceTemplate is read from a Parcel; it delegates
    // to the parcel constructor, which reads the nested lists through their own creators.
    companion object CREATOR : Parcelable.Creator<FundingSourceTemplate> {
        override fun createFromParcel(parcel: Parcel): FundingSourceTemplate {
            return FundingSourceTemplate(parcel)
        }

        /**
         * newArray returns a null-filled array of the requested size, for code that unparcels
         * arrays of templates.
         */
        override fun newArray(size: Int): Array<FundingSourceTemplate?> {
            return arrayOfNulls(size)
        }
    }

}
