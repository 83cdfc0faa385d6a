/*
 * Holds a quote and the services, calendar items, schedules and booking details beneath it as
 * nested parcelable data classes, so the whole tree can be passed between Android components
 * through a Parcel. Every property is nullable, so readers must handle null at each level. The
 * nesting only groups names: Kotlin nested classes are not inner, so no instance holds a reference
 * to its enclosing one. The top-level quote reaches its services through the recurring_services
 * list, typed with QuoteData.QuoteRecurringService, rather than through a QuoteData instance.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Quote(
    val ref_number: String?,
    val org_client_id: Long?,
    val status: String?,
    val tz_name: String?,
    val org_id: Long?,
    val quote_type: String?,
    val created_at: String?,
    val summary: String?,
    val lite_type: String?,
    val careplan_type: String?,
    val agent_id: Long?,
    val lite_id: Long?,
    val quote_id: Long?,
    val org_name: String?,
    val updated_at: String?,
    val quote_date: String?,
    val client_id: Long?,
    val org_branch_name: String?,
    val recurring_services: MutableList<QuoteData.QuoteRecurringService?>?,
    val pp_quote_id: String?,
    val first_step_status: String?,
    val client_name: String?,
    val quote_locked: Boolean?,
    val agreement_id: Long?,
    val org_timezone: String?,
    val agreement_status: String?,
    val agreement_updated_at: String?,
    val invoicing_period: String?,
    val months_without_invoicing: String?,
    val uo_percentage: String?
): Parcelable{

    /**
     * None of Quote's own properties has this type. Besides its per-client fields, it is the
     * enclosing scope that QuoteRecurringService is named through.
     */
    @Parcelize
    data class QuoteData(
        val summary: String?,
        val client_data: ClientData?,
        val recs_id: String?,
        val latest_quote_id: Long?,
        val latest_pp_quote_id: String?,
        val latest_booking_id: Long?,
        val responded: String?,
        val has_china_data: Boolean?,
        val has_homage_data: Boolean?): Parcelable{

        /**
         * A service owns its calendar items through calendar_items. Both the list and each of its
         * elements may be null, so iterating code must skip null entries. The generated copy() is
         * shallow, so a copied service shares the same MutableList with the original.
         */
        @Parcelize
        data class QuoteRecurringService(
            val seq_id: String?,
            val adhoc_status: String?,
            val status: String?,
            val adhoc_items: String?,
            val adhoc_how_long_needed: String?,
            val uuid: String?,
            val adhoc_total_hours: String?,
            val booking_id: Long?,
            val recroster_id: Long?,
            val revision: Int?,
            val adhoc_id: String?,
            val created_at: String?,
            val adhoc_request_remarks: String?,
            val recurring_service_category_data: Any?, //todo can be null
            val pp_uuid: String?,
            val cold_start_hours: String?,
            val cold_start_is_applied: String?,
            val updated_at: String?,
            val bookings: Bookings?,
            val pp_rec_id: String?,
            val quote_id: String?,
            val service_id: String?,
            val adhoc_lead_time: String?,
            val is_quotation_reason: String?,
            val adhoc_remarks: String?,
            val booking_ref: String?,
            val calendar_items: MutableList<QuoteRecurringServiceCalendarItem?>?): Parcelable{

            /**
             * valid_from, valid_to and schedules are var, and the data-class equals and hashCode
             * include them. Changing one after the item is used as a key in a hash-based set or
             * map leaves it filed under its old hash. Unlike calendar_items, the schedules list
             * holds non-null elements.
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
                 * Most fields are var so a schedule can be edited in place. date, start_time and
                 * duration_minutes are kept as strings, so any time or duration arithmetic needs a
                 * parse that can fail on non-numeric text. Flags here mix Int? (is_daily,
                 * is_deleted) and Boolean? types, so each one must be tested by its own type.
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
                     * Fields typed Any? have no compile-time shape, so reading code must check the
                     * runtime type before casting. preferred_driver_id, is_confirmed and the
                     * avoided-driver fields are var so the driver choice can be changed in place.
                     * preferred_driver_name and preferred_driver_profile_pic are val and do not
                     * follow a changed id.
                     */
                    @Parcelize
                    data class QuoteCalendarItemBookingDetail(
                        var preferred_driver_id: Int?,
                        val preferred_driver_name: String?,
                        val preferred_driver_profile_pic: String?,
                        var is_confirmed: Int?,
                        var avoided_driver_ids: String?,
                        var avoided_driver_names: String?,
                        val wheelchair: String?,
                        val skip_travel_time_validation: Int?,
                        val snapshot_address: SnapshotAddress?,
                        val starting_odo_reading: Any?,
                        val organization_disbursement_calculations: Any?,
                        val org_staff_carveout_breakdown: Any?,
                        val organization_disbursement_calculation_remarks: Any?,
                        val org_staff_carveout: Any?,
                        val org_staff_carveout_remarks: Any?,
                        val leave_by: Any?,
                        val org_staff_carveout_miscellaneous_fee: Any?,
                        val org_staff_carveout_miscellaneous_fee_remarks: Any?,
                        val org_staff_carveout_travel_fee: Any?,
                        val org_staff_carveout_travel_fee_remarks: Any?,
                        val starting_calibration_readings: Any?,
                        val vehicle_start_mileage: String?,
                        val starting_location: String?,
                        val status: String?,
                        val ending_odo_reading: Any?,
                        val vehicle_end_mileage: Any?,
                        val calendar_item_id: Int?,
                        val org_disbursement_rate: Any?,
                        val organization_disbursement_amount: Any?,
                        val organization_disbursement_remarks: Any?,
                        val third_party_transport_fee: Any?,
                        val third_party_transport_remarks: Any?,
                        val odo_reading_revision: Any?,
                        val vehicle_id: String?,
                        val booking_reviews: Any?,
                        val calibration_readings: Any?,
                        val calendar_item_schedule_id: String?,
                        val vehicle_reg_number: String?,
                        val vehicle_make_model: String?): Parcelable
                }

            }               //data class
        }                   //data class

    }                       //data class

}                           //data class
