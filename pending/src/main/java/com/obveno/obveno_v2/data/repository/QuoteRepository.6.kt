package com.obveno.obveno_v2.data.repository

import com.obveno.obveno_v2.data.model.QuoteScheduleHolder
import com.obveno.obveno_v2.util.parseToDate
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Holds the conversion of quote schedule holders into the JSON body sent for a quote's schedules.
 */
class QuoteRepository {

    /**
     * Convert a QuoteScheduleHolder list to the JSONArray schedules payload.
     */
    private fun getSchedulesPayload(items: List<QuoteScheduleHolder>, validFrom: Date?): JSONArray {
        // One output object per non-null schedule; a holder with neither schedule set adds
        // nothing.
        val csList = JSONArray()
        // Both formats use the device's default time zone and locale, and are created per call
        // rather than shared.
        val outputFmt = SimpleDateFormat("yyyy-MM-dd")
        val outputTimeFmt = SimpleDateFormat("HH:mm:ss")

        // If a holder has both schedules, the draft schedule writes into the same object as the
        // event schedule and is appended again.
        items.forEach { item ->
            val cs = JSONObject()
            val schedule = item.eventScheduleItem

            if (schedule != null) {
                // Date
                val scheduleDate = schedule.date?.parseToDate(true)
                if (scheduleDate != null) {
                    val cal = Calendar.getInstance().apply {
                        time = scheduleDate
                        this[Calendar.HOUR] = 0
                        this[Calendar.MINUTE] = 0
                        this[Calendar.SECOND] = 0
                    }
                    // Only the calendar day is sent, so the time-of-day reset does not change the
                    // output.
                    cs.put("date", outputFmt.format(cal.time))
                }

                // Start time
                val startTime = schedule.start_time?.parseToDate()
                if (startTime != null) {
                    cs.put("start_time", outputTimeFmt.format(startTime))
                    // Both keys carry the same HH:mm:ss value.
                    cs.put("start_time_formatted", outputTimeFmt.format(startTime))
                }

                // Booleans and nullable fields
                cs.put("is_daily", schedule.is_daily)
                cs.put("is_deleted", 0)
                cs.put("patient_response", 0)
                cs.put("preferred_staff", JSONArray())
                cs.put("active_staff", JSONArray())
                cs.put("duration_minutes", schedule.duration_minutes)
                cs.put("continue_service_when_client_on_leave", schedule.continue_service_when_client_on_leave)
                cs.put("deliver_on_public_holiday", schedule.deliver_on_public_holiday)
                cs.put("day", schedule.day)
                cs.put("number_of_weeks", schedule.number_of_weeks)
                cs.put("day_of_month", schedule.day_of_month)
                cs.put("month", schedule.month)

                // Daily: use validFrom date
                if (schedule.is_daily == 1) {
                    if (validFrom != null) {
                        cs.put("date", outputFmt.format(validFrom))
                    } else {
                        val cal = Calendar.getInstance().apply {
                            this[Calendar.HOUR] = 0
                            this[Calendar.MINUTE] = 0
                            this[Calendar.SECOND] = 0
                        }
                        cs.put("date", outputFmt.format(cal.time))
                    }
                }

                // Booking details
                if (schedule.booking_details != null) {
                    val bd = JSONObject()
                    bd.put("booking_type", "careplan")
                    bd.put("version_notes", "N/A")
                    bd.put("is_external", schedule.booking_details.is_external)
                    bd.put("is_sleepover", schedule.booking_details.is_sleepover)
                    bd.put("bill_if_cancelled", schedule.booking_details.bill_if_cancelled)
                    bd.put("pay_if_cancelled", schedule.booking_details.pay_if_cancelled)
                    bd.put("use_default_funding_source", schedule.booking_details.use_default_funding_source)
                    bd.put("funding_source_id", schedule.booking_details.funding_source_id)

                    // Sleep period
                    if (schedule.booking_details.is_sleepover == true) {
                        val sleepStart = schedule.booking_details.sleepperiod_starttime?.parseToDate()
                        if (sleepStart != null) {
                            bd.put("sleepperiod_starttime", outputTimeFmt.format(sleepStart))
                            bd.put("sleepperiod_duration", schedule.booking_details.sleepperiod_duration)
                        }
                    }

                    // Service billing category IDs (positive IDs only)
                    val billingIds = JSONArray()
                    schedule.booking_details.booking_details_version_service_billing_categories?.forEach { bdbc ->
                        val id = bdbc.service_billing_category_id
                        // A null or non-positive ID is dropped.
                        if (id != null && id > 0L) {
                            billingIds.put(id)
                        }
                    }
                    bd.put("booking_details_version_service_billing_categories", billingIds)

                    // Line items
                    if (schedule.booking_details.items != null) {
                        // The items key is omitted when the list is null. An empty list still
                        // produces the key.
                        bd.put("items", getLineItemPayload(schedule.booking_details.items))
                    }

                    cs.put("booking_details", bd)
                }

                // This is appended only when an event schedule exists, so a draft-only holder
                // never adds an empty object.
                csList.put(cs)
            }

            val draftSchedule = item.quoteSchedule
            if (draftSchedule != null) {

                val scheduleDate = draftSchedule.date?.parseToDate(true)
                if (scheduleDate != null) {
                    val cal = Calendar.getInstance().apply {
                        time = scheduleDate
                        this[Calendar.HOUR] = 0
                        this[Calendar.MINUTE] = 0
                        this[Calendar.SECOND] = 0
                    }
                    cs.put("date", outputFmt.format(cal.time))
                }

                val startTime = draftSchedule.start_time?.parseToDate()
                if (startTime != null) {
                    cs.put("start_time", outputTimeFmt.format(startTime))
                    cs.put("start_time_formatted", outputTimeFmt.format(startTime))
                }

                cs.put("is_daily", draftSchedule.is_daily)
                cs.put("is_deleted", 0)
                cs.put("patient_response", 0)
                cs.put("preferred_staff", JSONArray())
                cs.put("active_staff", JSONArray())
                // The draft schedule holds these numbers as text. Text that does not parse becomes
                // null and the key is dropped.
                cs.put("duration_minutes", draftSchedule.duration_minutes?.toLongOrNull())
                cs.put("continue_service_when_client_on_leave", draftSchedule.continue_service_when_client_on_leave)
                cs.put("deliver_on_public_holiday", draftSchedule.deliver_on_public_holiday)
                cs.put("day", draftSchedule.day?.toIntOrNull())
                cs.put("number_of_weeks", draftSchedule.number_of_weeks?.toIntOrNull())
                cs.put("day_of_month", draftSchedule.day_of_month?.toIntOrNull())
                cs.put("month", draftSchedule.month?.toIntOrNull())

                // Runs after the draft date so that daily schedules take validFrom or today
                // instead.
                if (draftSchedule.is_daily == 1) {
                    if (validFrom != null) {
                        cs.put("date", outputFmt.format(validFrom))
                    } else {
                        val cal = Calendar.getInstance().apply {
                            this[Calendar.HOUR] = 0
                            this[Calendar.MINUTE] = 0
                            this[Calendar.SECOND] = 0
                        }
                        cs.put("date", outputFmt.format(cal.time))
                    }
                }

                if (draftSchedule.booking_details != null) {
                    val bd = JSONObject()
                    bd.put("booking_type", "careplan")
                    bd.put("version_notes", "N/A")
                    bd.put("is_external", draftSchedule.booking_details.is_external)
                    bd.put("is_sleepover", draftSchedule.booking_details.is_sleepover)
                    bd.put("bill_if_cancelled", draftSchedule.booking_details.bill_if_cancelled)
                    bd.put("pay_if_cancelled", draftSchedule.booking_details.pay_if_cancelled)
                    bd.put("use_default_funding_source", draftSchedule.booking_details.use_default_funding_source)
                    bd.put("funding_source_id", draftSchedule.booking_details.funding_source_id)
                    // This key is set only for draft schedules.
                    bd.put("quote_funding_source_id", draftSchedule.booking_details.quote_funding_source_id)

                    if (draftSchedule.booking_details.is_sleepover == true) {
                        val sleepStart = draftSchedule.booking_details.sleepperiod_starttime?.parseToDate()
                        if (sleepStart != null) {
                            bd.put("sleepperiod_starttime", outputTimeFmt.format(sleepStart))
                            bd.put("sleepperiod_duration", draftSchedule.booking_details.sleepperiod_duration)
                        }
                    }

                    // Service billing category IDs (raw Long list)
                    val billingIds = JSONArray()
                    // Unlike the event schedule, these IDs are sent as given, with no filtering.
                    draftSchedule.booking_details.booking_details_version_service_billing_categories?.forEach { id ->
                        billingIds.put(id)
                    }
                    bd.put("booking_details_version_service_billing_categories", billingIds)

                    if (draftSchedule.booking_details.items != null) {
                        bd.put("items", getLineItemPayload(draftSchedule.booking_details.items))
                    }

                    cs.put("booking_details", bd)
                }

                csList.put(cs)
            }
        }

        return csList
    }

}
