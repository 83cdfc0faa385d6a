package com.obveno.obveno_v2.data.repository

import com.obveno.obveno_v2.data.model.QuoteOnceOffItemHolder
import com.obveno.obveno_v2.data.model.QuoteScheduleHolder
import org.json.JSONObject

class QuoteRepository {

    /**
     * Builds the calendar-item JSON for a once-off quote item from itemActual, itemQoute or both.
     * Returns an empty object when both are null.
     */
    private fun generateCalendarItemForOnceOffPayload(item: QuoteOnceOffItemHolder): JSONObject {
        val ci = JSONObject()

        if (item.itemActual != null) {
            // org.json removes the key when put is given null, so null fields are left out of the
            // payload rather than sent as JSON null.
            ci.put("name", item.itemActual?.event?.name)
            ci.put("details", item.itemActual?.event?.details)
            ci.put("tz_name", item.itemActual?.event?.tz_name)
            if (item.itemActual?.event?.start_location != null) {
                val start = item.itemActual!!.event!!.start_location
                val startLocation = JSONObject()
                startLocation.put("display_address", start?.display_address)
                startLocation.put("unit_number", start?.unit_number)
                startLocation.put("street_number", start?.street_number)
                startLocation.put("street_name", start?.street_name)
                startLocation.put("suburb", start?.suburb)
                startLocation.put("state", start?.state)
                startLocation.put("postal_code", start?.postal_code)
                startLocation.put("country_id", start?.country_id)
                // The location's name is sent under select_address.
                startLocation.put("select_address", start?.name)

                ci.put("start_location", startLocation)
            }

            if (item.itemActual?.event?.end_location != null) {
                val end = item.itemActual!!.event!!.end_location
                val endLocation = JSONObject()
                endLocation.put("display_address", end?.display_address)
                endLocation.put("unit_number", end?.unit_number)
                endLocation.put("street_number", end?.street_number)
                endLocation.put("street_name", end?.street_name)
                endLocation.put("suburb", end?.suburb)
                endLocation.put("state", end?.state)
                endLocation.put("postal_code", end?.postal_code)
                endLocation.put("country_id", end?.country_id)
                endLocation.put("select_address", end?.name)

                ci.put("end_location", endLocation)
            }

            // A null schedule list still produces a "schedules" entry, built from an empty list.
            val scheds = ArrayList<QuoteScheduleHolder>()
            item.itemActual?.event?.schedules?.let { schedules ->
                for (sched in schedules) {
                    scheds.add(QuoteScheduleHolder(sched))
                }
            }

            ci.put("schedules", getSchedulesPayload(scheds, null))
        }

        // This block runs after the itemActual block, so when both are set the quote's name,
        // details, tz_name and schedules replace the earlier ones. A location is replaced only
        // when the quote has one; otherwise the itemActual location stays.
        if (item.itemQoute != null) {
            // Because put with null removes the key, a null quote field deletes the value written
            // from itemActual instead of keeping it.
            ci.put("name", item.itemQoute?.calendar_item?.name)
            ci.put("details", item.itemQoute?.calendar_item?.details)
            ci.put("tz_name", item.itemQoute?.calendar_item?.tz_name)
            if (item.itemQoute?.calendar_item?.start_location != null) {
                val start = item.itemQoute!!.calendar_item!!.start_location
                val startLocation = JSONObject()
                startLocation.put("display_address", start?.display_address)
                startLocation.put("unit_number", start?.unit_number)
                startLocation.put("street_number", start?.street_number)
                startLocation.put("street_name", start?.street_name)
                startLocation.put("suburb", start?.suburb)
                startLocation.put("state", start?.state)
                startLocation.put("postal_code", start?.postal_code)
                startLocation.put("country_id", start?.country_id)
                startLocation.put("select_address", start?.name)

                ci.put("start_location", startLocation)
            }

            if (item.itemQoute?.calendar_item?.end_location != null) {
                val end = item.itemQoute!!.calendar_item!!.end_location
                val endLocation = JSONObject()
                endLocation.put("display_address", end?.display_address)
                endLocation.put("unit_number", end?.unit_number)
                endLocation.put("street_number", end?.street_number)
                endLocation.put("street_name", end?.street_name)
                endLocation.put("suburb", end?.suburb)
                endLocation.put("state", end?.state)
                endLocation.put("postal_code", end?.postal_code)
                endLocation.put("country_id", end?.country_id)
                endLocation.put("select_address", end?.name)

                ci.put("end_location", endLocation)
            }

            val scheds = ArrayList<QuoteScheduleHolder>()
            item.itemQoute?.calendar_item?.schedules?.let { schedules ->
                for (sched in schedules) {
                    scheds.add(QuoteScheduleHolder(sched, null))
                }
            }

            ci.put("schedules", getSchedulesPayload(scheds, null))
        }

        return ci
    }

}
