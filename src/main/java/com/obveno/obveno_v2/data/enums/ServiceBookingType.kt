/*
 * Two service booking kinds, as plain constants with no attached values.
 */
package com.obveno.obveno_v2.data.enums

enum class ServiceBookingType {
    ADHOC_BOOKINGS,
    BOOKING_DETAILS,

}
