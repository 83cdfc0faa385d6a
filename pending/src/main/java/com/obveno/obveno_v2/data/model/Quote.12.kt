/*
 * Data classes that describe a quote and its recurring-service schedule, made Parcelable so
 * Android can pass them between components in Bundles or Intents. The Parcelize plugin generates
 * the parceling for every class here except BookingDetailItem, the innermost type, which
 * implements writeToParcel, a Parcel constructor and a CREATOR by hand. The generated parceling of
 * QuoteCalendarItemBookingDetail reaches that hand-written code through its items list. So the
 * read order in BookingDetailItem's constructor and the write order in its writeToParcel must stay
 * in step.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only id and createdby_user_id are parceled for a Quote. QuoteData is nested here only for naming
 * and is not a property, so a Quote never carries one.
 */
@Parcelize
data class Quote(
    val id: Long?,
    val createdby_user_id: Long?,
) : Parcelable {

    @Parcelize
    data class QuoteData(val recurring_services: List<QuoteRecurringService>) : Parcelable {

        /**
         * notes, service_type, client_name and shift_type may be null, while items and aides are
         * non-null lists that may still be empty.
         */
        @Parcelize
        data class QuoteRecurringService(
            val items: List<QuoteRecurringServiceItem>,
            val aides: List<QuoteRecurringServiceAide>,
            val notes: String?,
            val service_type: String?,
            val client_name: String?,
            val shift_type: String?,
        ) : Parcelable {

            @Parcelize
            data class QuoteRecurringServiceAide(val user_id: Long) : Parcelable {

            }

            @Parcelize
            data class QuoteRecurringServiceCalendarItem(
                val client_id: Long?,
                val calendar_entries: QuoteRecurringServiceCalendarItemSchedule?,
            ) : Parcelable {

                /**
                 * recurring_details maps string keys to values that may be null, and the plugin
                 * parcels each entry, null values included.
                 */
                @Parcelize
                data class QuoteRecurringServiceCalendarItemSchedule(
                    val recurring_details: Map<String, String?>,
                    val items: List<QuoteCalendarItemBookingDetail>,
                    val approved: Int?,
                    val accepted: Boolean?,
                    val rejected: Boolean?,
                ) : Parcelable {

                    // Parceled by the Parcelize plugin: each nullable value is written as a
                    // presence flag followed by the value; list items go through writeParcelable.
                    @Parcelize
                    data class QuoteCalendarItemBookingDetail(
                        val id: Long?,
                        val booking_id: String?,
                        val planned_careplan_item_id: Long?,
                        val version_id: Long?,
                        var service_id: Long?,
                        var funding_source_id: Long?,
                        var is_sleepover: Boolean?,
                        var sleepperiod_starttime: String?,
                        var sleepperiod_duration: Long?,
                        val is_external: Boolean?,
                        val bill_if_cancelled: Boolean?,
                        val pay_if_cancelled: Boolean?,
                        val external_business_name: String?,
                        val external_contact_name: String?,
                        val external_contact_phone: String?,
                        val external_contact_email: String?,
                        val external_invoice_number: String?,
                        val external_invoice_date: String?,
                        val external_invoice_received: String?,
                        var booking_details_version_service_billing_categories: List<Long>?,
                        val reportformat_id: Long?,
                        var items: List<BookingDetailItem>?,
                        val approved: Int?,
                        var accepted: Boolean?,
                        var rejected: Boolean?,
                        var current_approved_version_id: Long?,
                        var archived_by: Long?,
                        var archived: String?,
                        var created: String?,
                        var createdby_user_id: Long?,
                        var version_notes: String?,
                        var notes: String?,
                        var is_priority: Int?,
                        var use_default_funding_source: Boolean?,
                        var required_break_duration: Int?,
                        var required_break_type: String?,
                        var shift_booking_details_id: Long?,
                        val quote_funding_source_id: Long?,
                    ) : Parcelable {
                        // A hand-written Parcelable with no Parcelize annotation, whose fourteen
                        // fields are written and read one by one in declaration order.
                        data class BookingDetailItem(
                            var id: Long?,
                            val bookingdetails_id: Long?,
                            val booking_id: String?,
                            val careplan_shift_item_id: Long?,
                            var starttime: String?,
                            var endtime: String?,
                            var week_of_month: Int?,
                            var day_of_week: Long?,
                            var day: Long?,
                            var month: Int?,
                            var year: Int?,
                            var created: String?,
                            var createdby_user_id: Long?,
                            var is_active: Boolean?,
                        ) : Parcelable {
                            /**
                             * Reads the fields in exactly the order writeToParcel wrote them. A
                             * Parcel holds no field names, so reordering or adding a field on only
                             * one side shifts every later value. The as? casts turn a null, or a
                             * value of another type, into null rather than throwing, so a missing
                             * id comes back as null.
                             */
                            constructor(parcel: Parcel) : this(
                                parcel.readValue(Long::class.java.classLoader) as? Long,
                                parcel.readValue(Long::class.java.classLoader) as? Long,
                                parcel.readString(),
                                parcel.readValue(Long::class.java.classLoader) as? Long,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readValue(Int::class.java.classLoader) as? Int,
                                parcel.readValue(Long::class.java.classLoader) as? Long,
                                parcel.readValue(Long::class.java.classLoader) as? Long,
                                parcel.readValue(Int::class.java.classLoader) as? Int,
                                parcel.readValue(Int::class.java.classLoader) as? Int,
                                parcel.readString(),
                                parcel.readValue(Long::class.java.classLoader) as? Long,
                                parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
                            ) {
                            }

                            /**
                             * Returns 0 because no field holds a file descriptor that would need
                             * special handling.
                             */
                            override fun describeContents(): Int {
                                return 0
                            }

                            /**
                             * writeValue puts a type tag before each value, so nulls and boxed
                             * numbers come back as written. For example, month = 3 is tagged as an
                             * Int and reads back as Int 3. Strings use writeString, which can also
                             * carry null.
                             */
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeValue(id)
                                parcel.writeValue(bookingdetails_id)
                                parcel.writeString(booking_id)
                                parcel.writeValue(careplan_shift_item_id)
                                parcel.writeString(starttime)
                                parcel.writeString(endtime)
                                // week_of_month, month and year are written as Int, while
                                // day_of_week and day are written as Long. The constructor's casts
                                // must use the same types, or the field reads back as null.
                                parcel.writeValue(week_of_month)
                                parcel.writeValue(day_of_week)
                                parcel.writeValue(day)
                                parcel.writeValue(month)
                                parcel.writeValue(year)
                                parcel.writeString(created)
                                parcel.writeValue(createdby_user_id)
                                parcel.writeValue(is_active)
                            }

                            /**
                             * Naming the companion object CREATOR exposes it as the static CREATOR
                             * field that Android looks up to rebuild a BookingDetailItem from a
                             * Parcel.
                             */
                            companion object CREATOR :
                                Parcelable.Creator<BookingDetailItem> {
                                /**
                                 * Delegates to the Parcel constructor, which consumes the fourteen
                                 * values in write order.
                                 */
                                override fun createFromParcel(parcel: Parcel): BookingDetailItem {
                                    return BookingDetailItem(parcel)
                                }

                                /**
                                 * Returns an array of the requested size filled with nulls, for
                                 * the caller to fill.
                                 */
                                override fun newArray(size: Int): Array<BookingDetailItem?> {
                                    return arrayOfNulls(size)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
