package com.obveno.obveno_v2.data.repository

import com.obveno.obveno_v2.data.model.QuoteRecurringServiceHolder
import com.obveno.obveno_v2.data.model.QuoteScheduleHolder
import com.obveno.obveno_v2.util.parseToDate
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar

// Builds the JSON payloads for a recurring service and its calendar item, including the schedules of each.
class QuoteRepository {

    /**
     * Either source may be set. Both branches write the same keys, so when both are present the
     * quote values replace the actual ones. With neither, an empty object is returned.
     */
    private fun getRecurringServicePayload(item: QuoteRecurringServiceHolder): JSONObject {
        val rs = JSONObject()
        val ser = JSONObject()
        // org.json drops a key that is put with null, so absent fields are left out of the payload
        // rather than sent as null.
        item.itemActual?.let {
            // A null service id leaves "service" as an empty object.
            ser.put("id", it.service?.id)
            rs.put("service", ser)
            val rfItems = JSONArray()
            it.careplan_reportformats?.forEach { id -> rfItems.put(id) }
            rs.put("reportformats", rfItems)
            rs.put("notes", it.notes)
            rs.put("government_budget_allocation", it.government_budget_allocation)
            rs.put("individual_contribution", it.individual_contribution)
            rs.put("allocateto_preferredstaff_only", it.allocateto_preferredstaff_only)
            rs.put("other_budget", it.other_budget)
            val sItems = JSONArray()
            // Skills without an id are skipped, so the array can be shorter than the source list.
            it.careplan_skills?.forEach { skill ->
                skill.skill_id?.let { id -> sItems.put(id) }
            }
            rs.put("skills", sItems)
            rs.put("record_id", it.careplan_item_id)
            // The calendar item is built from the whole holder, not from this branch's item, so it
            // follows the same overwrite order.
            rs.put("calendar_item", generateCalendarItemPayload(item))
        }
        item.itemQoute?.let {
            ser.put("id", it.service?.id)
            rs.put("service", ser)
            val rfItems = JSONArray()
            it.reportformats?.forEach { id -> rfItems.put(id) }
            rs.put("reportformats", rfItems)
            rs.put("notes", it.notes)
            rs.put("government_budget_allocation", it.government_budget_allocation)
            rs.put("individual_contribution", it.individual_contribution)
            rs.put("allocateto_preferredstaff_only", it.allocateto_preferredstaff_only)
            rs.put("other_budget", it.other_budget)
            val sItems = JSONArray()
            it.skills?.forEach { id -> sItems.put(id) }
            rs.put("skills", sItems)
            rs.put("record_id", it.record_id)
            rs.put("calendar_item", generateCalendarItemPayload(item))
        }
        return rs
    }

    /**
     * This has the same shape as the service payload: the quote branch runs last and replaces keys
     * set by the actual branch.
     */
    private fun generateCalendarItemPayload(item: QuoteRecurringServiceHolder): JSONObject {
        val ci = JSONObject()
        // Each call gets its own formatter, since SimpleDateFormat instances are not safe to share
        // across threads. It uses the device's default zone and locale, not tz_name.
        val outputFmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        item.itemActual?.let {
            ci.put("type", it.calendar_item?.type)
            ci.put("frequency", it.calendar_item?.frequency)
            ci.put("tz_name", it.calendar_item?.tz_name)
            // Actual items always send 0 for these two flags, while the quote branch passes its
            // stored values through.
            ci.put("unallocated_due_to_staff_leave", 0)
            ci.put("is_duplicate", 0)
            it.calendar_item?.start_location?.let { sl ->
                val sld = JSONObject()
                sld.put("display_address", sl.display_address)
                sld.put("unit_number", sl.unit_number)
                sld.put("street_number", sl.street_number)
                sld.put("street_name", sl.street_name)
                sld.put("suburb", sl.suburb)
                sld.put("state", sl.state)
                sld.put("postal_code", sl.postal_code)
                sld.put("country_id", sl.country_id)
                sld.put("select_address", sl.name)
                ci.put("start_location", sld)
            }
            // A missing or unparseable date leaves out valid_from and passes null on as the
            // schedules' start date.
            val startDate = it.calendar_item?.valid_from?.parseToDate(true)
            if (startDate != null) {
                val cal = Calendar.getInstance()
                cal.time = startDate
                // This truncates to midnight in the device zone, so a time of 14:30:15 is sent as
                // 00:00:00. Milliseconds stay set, but the output format drops them.
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                ci.put("valid_from", outputFmt.format(cal.time))
            }
            val endDate = it.calendar_item?.valid_to?.parseToDate(true)
            if (endDate != null) {
                val cal = Calendar.getInstance()
                cal.time = endDate
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                ci.put("valid_to", outputFmt.format(cal.time))
            }
            ci.put("object_type", it.calendar_item?.object_type)
            // This is always "fixed", whatever the source schedules are.
            ci.put("careplan_schedule_type", "fixed")
            val scheds = arrayListOf<QuoteScheduleHolder>()
            // With no schedules list, getSchedulesPayload is still called, with an empty list.
            it.calendar_item?.schedules?.forEach { sched -> scheds.add(QuoteScheduleHolder(sched)) }
            ci.put("schedules", getSchedulesPayload(scheds, startDate))
        }
        item.itemQoute?.let {
            ci.put("type", it.calendar_item?.type)
            ci.put("frequency", it.calendar_item?.frequency)
            ci.put("tz_name", it.calendar_item?.tz_name)
            ci.put("unallocated_due_to_staff_leave", it.calendar_item?.unallocated_due_to_staff_leave)
            ci.put("is_duplicate", it.calendar_item?.is_duplicate)
            it.calendar_item?.start_location?.let { sl ->
                val sld = JSONObject()
                sld.put("display_address", sl.display_address)
                sld.put("unit_number", sl.unit_number)
                sld.put("street_number", sl.street_number)
                sld.put("street_name", sl.street_name)
                sld.put("suburb", sl.suburb)
                sld.put("state", sl.state)
                sld.put("postal_code", sl.postal_code)
                sld.put("country_id", sl.country_id)
                sld.put("select_address", sl.name)
                ci.put("start_location", sld)
            }
            val startDate = it.calendar_item?.valid_from?.parseToDate(true)
            if (startDate != null) {
                val cal = Calendar.getInstance()
                cal.time = startDate
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                ci.put("valid_from", outputFmt.format(cal.time))
            }
            val endDate = it.calendar_item?.valid_to?.parseToDate(true)
            if (endDate != null) {
                val cal = Calendar.getInstance()
                cal.time = endDate
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                ci.put("valid_to", outputFmt.format(cal.time))
            }
            ci.put("object_type", it.calendar_item?.object_type)
            ci.put("careplan_schedule_type", "fixed")
            val scheds = arrayListOf<QuoteScheduleHolder>()
            it.calendar_item?.schedules?.forEach { sched ->
                scheds.add(QuoteScheduleHolder(qSched = sched))
            }
            ci.put("schedules", getSchedulesPayload(scheds, startDate))
        }
        return ci
    }

}
