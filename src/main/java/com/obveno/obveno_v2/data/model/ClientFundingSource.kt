/*
 * Describes a client's funding source, with its money figures, periods, fee items and allocations,
 * as a Parcelable that can travel between Android components. The outer class gets its parcel code
 * from @Parcelize. FundingFeeItem and FundingAllocation implement Parcelable by hand: each writes
 * its fields in constructor order and reads them back in that same order through its CREATOR.
 * Every nested field is nullable, so numbers and booleans go through writeValue and readValue,
 * which keep null, and text goes through writeString and readString.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A funding source of a client, as the patient funding source endpoints return it.
 */
@Parcelize
data class ClientFundingSource(
    var id: Long? = null,
    var patient_user_id: Long? = null,
    var template_id: Long? = null,
    var funding_type: String? = null,
    var funding_type_id: Long? = null,
    var name: String? = null,
    var funding_amount: String? = null,
    var renewal_period: String? = null,
    var outlet_id: String? = null,
    var reference_code: String? = null,
    var referral_code: String? = null,
    var start_date: String? = null,
    var end_date: String? = null,
    var participation_type: FundingSource? = null,
    var reason_for_assistance: List<FundingSource>? = null,
    var referral_source: FundingSource? = null,
    var management_type: String? = null,
    var advanced_mode: Boolean? = null,
    var options_for_billing_when_funding_expires: String? = null,
    var debtor_reference: String? = null,
    var debtor_for_co_contributions: String? = null,
    var start_of_funding_period: String? = null,
    var end_of_funding_period: String? = null,
    var frequency_of_funding_periods: String? = null,
    var fee_items: List<FundingFeeItem>? = null,
    var billing_categories: List<BillingCategory>? = null,
    var services: List<Service>? = null,
    var line_items: List<LineItemTemplate>? = null,
    var funding_fee_items: List<FundingFeeItem>? = null,
    var funding_allocations: List<FundingAllocation>? = null,
    var total_funding_amount_per_period: Double? = null,
    var allocation_for_care_management_percent: Double? = null,
    var allocation_for_care_management_amount: Double? = null,
    var amount_rolled_over_from_last_period: Double? = null,
    var total_funding_for_this_period: Double? = null,
    var total_funding_amount_per_period_available_for_service_delivery: Double? = null,
    var maximum_co_contribution_amount_in_period: Double? = null,
    var rollover_sa_balance: Double? = null,
    var rollover_unspent_govt_held_by_provider: Double? = null,
    var rollover_unspent_client_held_by_provider: Double? = null,
    var total_rollover: Double? = null,
    var forecasted_amount_to_be_rolled_over_from_last_period: Double? = null,
    var maximum_rollover_amount_per_period: Double? = null,
    var total_co_contributions_charged_for_services_in_period_so_far: Double? = null,
    var remaining_funding_for_services_in_period_so_far: Double? = null,
    var total: Double? = null,
    var daily_value: Double? = null,
    var total_funding_per_period: Double? = null,
    var total_co_contributions: Double? = null,
    var total_primary_subsidies: Double? = null,
    var total_supplements: Double? = null,
    var total_primary_subsidies_supplements: Double? = null,
    var total_others: Double? = null,
    var total_daily_rate: Double? = null,
    var total_service_budget: Double? = null,
    var total_actual_service_budget: Double? = null,
    var careorganization_id: Long? = null,
    var description: String? = null,
    var level: String? = null,
    var reference: String? = null,
    var status: String? = null,
    var is_deleted: Int? = null,
    var createdby_user_id: Long? = null,
    var created: String? = null,
    var modified: String? = null,
    var is_default: Boolean? = null,
    var department_id: Long? = null
) : Parcelable {

    // One fee line of a funding source: its rates, dates, frequency and unit with their display
    // forms, lock and default flags, and the billing category it belongs to. writeToParcel and
    // createFromParcel handle all 26 properties. The parcel holds no field names, so adding a
    // property means adding one write and one read at the same position.
    data class FundingFeeItem(
        var id: Long? = null,
        var funding_id: Long? = null,
        var fee_item_id: Long? = null,
        var funding_fee_category: String? = null,
        var funding_fee_rate: Double? = null,
        var name: String? = null,
        var description: String? = null,
        var start_date: String? = null,
        var end_date: String? = null,
        var subtotal: Double? = null,
        var frequency: String? = null,
        var frequency_display: String? = null,
        var unit: String? = null,
        var unit_display: String? = null,
        var daily_rate: Double? = null,
        var is_locked: Boolean? = null,
        var is_default: Boolean? = null,
        var rate: Double? = null,
        var subsidy_type: String? = null,
        var start_date_minutes: Long? = null,
        var end_date_minutes: Long? = null,
        var suffix: String? = null,
        var rate_override: Double? = null,
        var renewal_period: String? = null,
        var billing_category_id: Long? = null,
        var fee_type: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The three ids are Long? and go through writeValue, so an id missing from the
            // response is read back as null rather than 0.
            parcel.writeValue(id)
            parcel.writeValue(funding_id)
            parcel.writeValue(fee_item_id)
            parcel.writeString(funding_fee_category)
            // funding_fee_rate is a Double?, while funding_fee_category before it is a string. The
            // reader alternates readString and readValue in this same pattern.
            parcel.writeValue(funding_fee_rate)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeString(start_date)
            parcel.writeString(end_date)
            parcel.writeValue(subtotal)
            parcel.writeString(frequency)
            parcel.writeString(frequency_display)
            parcel.writeString(unit)
            parcel.writeString(unit_display)
            parcel.writeValue(daily_rate)
            // The booleans are nullable too, so writeValue is used here. readValue then returns a
            // Boolean or null, which the reader casts to Boolean?.
            parcel.writeValue(is_locked)
            parcel.writeValue(is_default)
            parcel.writeValue(rate)
            parcel.writeString(subsidy_type)
            // The minute fields are Long? values, separate from the start_date and end_date
            // strings written earlier. Each pair is read back at its own position.
            parcel.writeValue(start_date_minutes)
            parcel.writeValue(end_date_minutes)
            parcel.writeString(suffix)
            parcel.writeValue(rate_override)
            parcel.writeString(renewal_period)
            parcel.writeValue(billing_category_id)
            // fee_type is written last, so it is also read last. Appending a new field after it on
            // both sides leaves every earlier slot where it was.
            parcel.writeString(fee_type)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FundingFeeItem> {
            override fun createFromParcel(parcel: Parcel): FundingFeeItem {
                // Reads the 26 values in write order. For example, the fifth read is a Double and
                // fills funding_fee_rate, and the sixteenth and seventeenth are Booleans for
                // is_locked and is_default.
                return FundingFeeItem(
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readString(),
                    parcel.readValue(Double::class.java.classLoader) as Double?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Double::class.java.classLoader) as Double?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Double::class.java.classLoader) as Double?,
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                    parcel.readValue(Double::class.java.classLoader) as Double?,
                    parcel.readString(),
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readString(),
                    parcel.readValue(Double::class.java.classLoader) as Double?,
                    parcel.readString(),
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FundingFeeItem?> {
                // Returns a null-filled array of the requested size for the framework to fill.
                return arrayOfNulls(size)
            }
        }
    }

    // One allocation category of a funding source: its budget and co-contribution shares as
    // percents and as amounts, its lock flags, and the funding it belongs to. All 15 properties
    // are nullable and are parcelled by position in constructor order.
    data class FundingAllocation(
        var id: Long? = null,
        var allocation_category_id: Long? = null,
        var allocation_category_name: String? = null,
        var is_locked: Boolean? = null,
        var allocated_budget_percent: Double? = null,
        var allocated_co_contribution_percent: Double? = null,
        var budget_inclusions: String? = null,
        var allocated_budget_amount: Double? = null,
        var service_allocated_budget_amount: Double? = null,
        var service_allocated_budget_percent: Double? = null,
        var service_allocated_co_contribution_amount: Double? = null,
        var actual_co_contribution_amount: Double? = null,
        var is_locked_from_template: Boolean? = null,
        var allocated_co_contribution_amount: Double? = null,
        var funding_id: Long? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only allocation_category_name and budget_inclusions are strings. Every other
            // property, whether Long, Double or Boolean, goes through writeValue so that null is
            // kept.
            parcel.writeValue(id)
            parcel.writeValue(allocation_category_id)
            parcel.writeString(allocation_category_name)
            parcel.writeValue(is_locked)
            parcel.writeValue(allocated_budget_percent)
            parcel.writeValue(allocated_co_contribution_percent)
            parcel.writeString(budget_inclusions)
            // Five Doubles are written in a row from here, and the reader has five Double reads at
            // the same place. Reordering these writes would swap amounts and percents without any
            // error.
            parcel.writeValue(allocated_budget_amount)
            parcel.writeValue(service_allocated_budget_amount)
            parcel.writeValue(service_allocated_budget_percent)
            parcel.writeValue(service_allocated_co_contribution_amount)
            parcel.writeValue(actual_co_contribution_amount)
            // allocated_co_contribution_amount comes after is_locked_from_template, both here and
            // in the constructor, rather than next to the other amounts. The reader follows the
            // same order.
            parcel.writeValue(is_locked_from_template)
            parcel.writeValue(allocated_co_contribution_amount)
            parcel.writeValue(funding_id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FundingAllocation> {
            override fun createFromParcel(parcel: Parcel): FundingAllocation {
                // Each cast matches the type written at that slot. Reading a Boolean slot as a
                // Double would throw a ClassCastException at the cast.
                return FundingAllocation(
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readString(),
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                    parcel.readValue(Double::class.java.classLoader) as Double?,
                    parcel.readValue(Double::class.java.classLoader) as Double?,
                    parcel.readString(),
                    parcel.readValue(Double::class.java.classLoader) as Double?,
                    parcel.readValue(Double::class.java.classLoader) as Double?,
                    parcel.readValue(Double::class.java.classLoader) as Double?,
                    parcel.readValue(Double::class.java.classLoader) as Double?,
                    parcel.readValue(Double::class.java.classLoader) as Double?,
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                    parcel.readValue(Double::class.java.classLoader) as Double?,
                    parcel.readValue(Long::class.java.classLoader) as Long?
                )
            }

            override fun newArray(size: Int): Array<FundingAllocation?> {
                // Returns a null-filled array of the requested size, as Parcelable.Creator
                // requires.
                return arrayOfNulls(size)
            }
        }
    }
}
