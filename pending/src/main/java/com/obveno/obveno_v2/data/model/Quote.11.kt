/*
 * Holds a quote and a recurring service plan as Parcelable value classes with no logic of their
 * own. A Quote carries one required QuoteData. Inside QuoteData, the recurring service types nest
 * from service to calendar item to schedule to booking detail, each level holding a nullable list
 * or a single child of the next. @Parcelize generates the parcel writing and reading for every
 * class, so an instance and all its nested children can travel whole through a Bundle or Intent.
 * Nearly every field is nullable, so readers must handle absent values at each level.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Only quote_data is non-null, so a Quote cannot be built without a QuoteData. The generated
 * parcel code writes the fields in constructor order and reads them back in that same order.
 */
@Parcelize
data class Quote(
    val id: Long?,
    val client_id: Long?,
    val invoice_enduser_id: Long?,
    val category_id: Int?,
    val quote_data_id: Long?,
    val quote_stage_id: Int?,
    val created: String?,
    val createdby_user_id: Long?,
    val updated: String?,
    val updated_by: Long?,
    val accepted: String?,
    val rejected: String?,
    val startdate: String?,
    val enddate: String?,
    val notes: String?,
    val is_deleted: String?,
    val quote_data: QuoteData
) : Parcelable {

    /**
     * The quote_data list keeps null apart from an empty list, and both survive parceling.
     * Equality between two QuoteData instances compares that list element by element.
     */
    @Parcelize
    data class QuoteData(
        val id: Long?,
        val line_notation: String?,
        val json: String?,
        val is_deleted: Int?,
        val quote_data: List<QuoteModel>?,
    ) : Parcelable {

        /**
         * careplan_version_notes is a var, so it can be edited in place. As a data class property
         * it also takes part in equals and hashCode, so those results change after such an edit.
         */
        @Parcelize
        data class QuoteRecurringService(
            val program_id: Long?,
            val agegroup_id: Long?,
            val client_careplan_global_details_id: Long?,
            var careplan_version_notes: String?,
            val created: String?,
            val createdby_user_id: String?,
            val updated: String?,
            val updated_by: String?,
            val notes: String?,
            val is_deleted: Int?,
            val calendar_items: List<QuoteRecurringServiceCalendarItem>?
        ) : Parcelable {

            @Parcelize
            data class QuoteRecurringServiceCalendarItem(
                val client_careplan_section_id: Long?,
                val careplantemplate_carecategory_tab_id: Long?,
                val service_id: Long?,
                val staffing_indicator: @RawValue Any?,
                val careplan_type: String?,
                val calendarschedule_id: Long?,
                val start_period: String?,
                val frequency_option: String?,
                val start_time: String?,
                val duration: String?,
                val use_unattended_service: Int?,
                val select_vehicle: Int?,
                val save_in_locker: Int?,
                val tag: @RawValue Any?,
                val locked_note: @RawValue Any?,
                val notes: String?,
                val booking_duration_minutes: String?,
                val schedules: List<QuoteRecurringServiceCalendarItemSchedule>?
            ) : Parcelable {

                /**
                 * Most fields are vars, so a schedule can be edited in place, for example its date
                 * or duration_minutes. Times and durations stay Strings here, with no parsing or
                 * checking. booking_details is nullable, so a schedule can exist without one.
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
                    var day_of_month: String?,
                    var month: String?,
                    var booking_details: QuoteCalendarItemBookingDetail?
                ) : Parcelable {

                    /**
                     * Fields with defaults, such as id at 0L, approved at 0, or is_sleepover and
                     * the two cancel flags at false, may be left out of the constructor. Every
                     * field without a default must still be passed, even if only as null.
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
            }
        }
    }
}
