/*
 * Holds a quote as nested, nullable, Parcelable classes, so a whole quote can travel through an
 * Android Parcel, such as in an Intent or a Bundle. QuoteData carries the total and the item
 * lists. A recurring service holds a calendar item, which holds schedules, and each schedule may
 * hold a booking detail. QuoteSummary is a separate, flat summary. The Parcelize plugin builds the
 * write and read code from each primary constructor, so parceling a QuoteData writes this tree in
 * parameter order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Quote has no constructor properties, so its generated parcel form carries no data. It only
 * contains the nested types, and since none of them is inner, each can be built without a Quote.
 */
@Parcelize
class Quote() : Parcelable {

    /**
     * All fields are private and no member reads them, so their values are fixed at construction
     * and leave the object only through parceling. Each list element type must be supported by
     * Parcelize, for example by being Parcelable, or the plugin rejects this class at compile
     * time.
     */
    @Parcelize
    class QuoteData(
        private val total_amount: Double?,

        private val funding_sources: List<QuoteFundingSource>?,

        private val fees_and_charges: List<QuoteFeeAndCharge>?,

        private val recurring_services: List<QuoteRecurringService>?,

        private val once_off_items: List<QuoteOnceOffItem>?
    ) : Parcelable {

        /**
         * The fields are private vars, but nothing here reassigns them, so a changed value needs a
         * new instance. A null list stays null after a parcel round trip rather than becoming
         * empty.
         */
        @Parcelize
        class QuoteRecurringService(
            private var repeat: Int?,

            private var id: Long?,

            private var applicable_shifts: List<Long>?,

            private var service: Service?,
            private var service_adjustments: List<Long>?,
            private var start_date: String?,
            private var shifts: List<Long>?,

            private var subtotal: Double?,
            private var total_amount: Double?,

            private var rate_id: Long?,

            private var calendar_item: QuoteRecurringServiceCalendarItem?,
            private var calendar_items: Double?
        ) : Parcelable {

            /**
             * Parceling a calendar item also writes every schedule in its list and each schedule's
             * booking detail.
             */
            @Parcelize
            class QuoteRecurringServiceCalendarItem(
                private var date: String?,
                private var duration: String?,
                private var message: String?,
                private var location: Location?,
                private var rate_type: String?,
                private var rank: String?,
                private var repeats_on: String?,
                private var total_length: Int?,
                private var calendar_item_id: Long?,
                private var sequence: Int?,
                private var kind: String?,
                private var schedules: List<QuoteRecurringServiceCalendarItemSchedule>?
            ) : Parcelable {

                /**
                 * Times here are Strings, while the booking detail below uses Long times, so
                 * comparing the two needs parsing first.
                 */
                @Parcelize
                class QuoteRecurringServiceCalendarItemSchedule(
                    private var begin_time: String?,
                    private var date: String?,
                    private var end_time: String?,
                    private var total_length: Int?,
                    private var sequence: Int?,
                    private var time_type: String?,
                    private var is_fixed_time: Boolean?,
                    private var is_repeat: Boolean?,
                    private var day_type: String?,
                    private var due_time: String?,
                    private var kind: String?,
                    private var rank: String?,
                    private var booking_detail: QuoteCalendarItemBookingDetail?
                ) : Parcelable {

                    /**
                     * All thirty-eight fields are nullable and none has a default, so a caller
                     * must pass every argument, using null where there is no value. The quotes
                     * list is typed as plain Parcelable, so each element is written with its own
                     * class and must be readable as that class again.
                     */
                    @Parcelize
                    class QuoteCalendarItemBookingDetail(
                        private var id: Long?,
                        private var kind: String?,
                        private var start_time: Long?,
                        private var end_time: Long?,
                        private var due_time: Long?,
                        private var close_time: Long?,
                        private var active: Boolean?,
                        private var colour: String?,
                        private var parent_calendar_item_id: Long?,
                        private var fixed: Boolean?,
                        private var locked: Boolean?,
                        private var paid: Boolean?,
                        private var label: String?,
                        private var note: String?,
                        private var reference: String?,
                        private var status: String?,
                        private var title: String?,
                        private var description: String?,
                        private var type: String?,
                        private var calendar_item_ids: List<Long>?,
                        private var updated_time: Long?,
                        private var quotes: List<Parcelable>?,
                        private var sequence: Int?,
                        private var billed: Boolean?,
                        private var charged: Boolean?,
                        private var from_time: Long?,
                        private var to_time: Long?,
                        private var text_attribute_1: String?,
                        private var text_attribute_2: String?,
                        private var service_type_recurring_service_id: Long?,
                        private var text_attribute_3: String?,
                        private var text_attribute_4: String?,
                        private var priority: Int?,
                        private var is_default: Boolean?,
                        private var rank: Int?,
                        private var text_attribute_5: String?,
                        private var created_time: Long?,
                        private var deleted_time: Long?
                    ) : Parcelable
                }
            }
        }

        /**
         * Unlike the other classes, this is an internal data class with public vals, so code in
         * the same module can read it. It gets generated equals, hashCode, toString and copy over
         * all eight values. Nothing ties its total_amount to the one in QuoteData.
         */
        @Parcelize
        internal data class QuoteSummary(
            val funding_sources: FundingSourcesSummary?,
            val fees_and_charges: QuoteSummaryItem?,
            val recurring_services: QuoteSummaryItem?,
            val once_off_items: QuoteSummaryItem?,
            val recurring_services_minutes: Double?,
            val once_off_items_minutes: Double?,
            val total_amount: Double?,
            val balance: Double?
        ) : Parcelable
    }
}
