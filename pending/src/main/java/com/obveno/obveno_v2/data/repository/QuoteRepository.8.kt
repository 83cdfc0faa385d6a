package com.obveno.obveno_v2.data.repository

import com.obveno.obveno_v2.data.model.QuoteOnceOffItemHolder
import com.obveno.obveno_v2.util.parseToDate
import org.json.JSONArray
import org.json.JSONObject

class QuoteRepository {

/**
 * Builds the once-off booking payload from the actual item, the quote item, or both. If both are
 * set, the quote block runs second and its values replace any keys already written.
 */
private fun generateOnceOffPayload(item: QuoteOnceOffItemHolder, circleId: Long?): JSONObject {
    val ooi = JSONObject()
    // The pattern has no locale or zone, so output follows device defaults. 14:30 becomes
    // "14:30:00".
    val outputTimeFmt = java.text.SimpleDateFormat("HH:mm:ss")

    // If itemActual and itemQoute are both null, only "skills" and "calendar_item" are sent.
    item.itemActual?.let { x ->
        if (item.isNewData == false) {
            // Only sent when isNewData is exactly false; a null isNewData is treated like new data
            // and omits the id.
            ooi.put("adhoc_booking_id", item.itemActual?.event?.adhoc_bookings?.id)
        }
        ooi.put("record_id", item.itemActual?.event?.id)
        ooi.put("circle_id", circleId)
        val bd = JSONObject()

        bd.put("service_id", item.itemActual?.event?.adhoc_bookings?.booking_details?.service_id)
        bd.put("version_notes", "1")
        bd.put("approved", 0)
        bd.put("related_tasks", JSONArray())
        bd.put("goals", JSONArray())
        bd.put("reportformats", JSONArray())
        bd.put("attachments", JSONArray())
        bd.put("is_external", item.itemActual?.event?.adhoc_bookings?.booking_details?.is_external)
        bd.put(
            "is_sleepover",
            item.itemActual?.event?.adhoc_bookings?.booking_details?.is_sleepover
        )
        bd.put(
            "bill_if_cancelled",
            item.itemActual?.event?.adhoc_bookings?.booking_details?.bill_if_cancelled
        )
        bd.put(
            "pay_if_cancelled",
            item.itemActual?.event?.adhoc_bookings?.booking_details?.pay_if_cancelled
        )
        bd.put(
            "use_default_funding_source",
            item.itemActual?.event?.adhoc_bookings?.booking_details?.use_default_funding_source
        )
        bd.put(
            "external_invoice_date",
            item.itemActual?.event?.adhoc_bookings?.booking_details?.external_invoice_date
        )
        bd.put(
            "external_invoice_received",
            item.itemActual?.event?.adhoc_bookings?.booking_details?.external_invoice_received
        )

        // Sleep fields are only sent for sleepovers. If the start time is missing or fails to
        // parse, the duration is dropped as well.
        if (item.itemActual?.event?.adhoc_bookings?.booking_details?.is_sleepover == true) {
            val soTime =
                item.itemActual?.event?.adhoc_bookings?.booking_details?.sleepperiod_starttime?.let { soPeriod ->
                    soPeriod.parseToDate()
                }
            if (soTime != null) {
                bd.put("sleepperiod_starttime", outputTimeFmt.format(soTime))
                bd.put(
                    "sleepperiod_duration",
                    item.itemActual?.event?.adhoc_bookings?.booking_details?.sleepperiod_duration
                )
            }
        }

        val bcServiceIds = JSONArray()
        // Null and non-positive category ids are skipped, so an empty array is sent when none are
        // valid.
        item.itemActual?.event?.adhoc_bookings?.booking_details?.booking_details_version_service_billing_categories?.forEach { bdbc ->
            if ( bdbc.service_billing_category_id != null && bdbc.service_billing_category_id > 0L ) {  bcServiceIds.put(
                bdbc.service_billing_category_id) }
        }
        bd.put("booking_details_version_service_billing_categories", bcServiceIds)
        item.itemActual?.event?.adhoc_bookings?.booking_details?.items?.let { itm ->
            bd.put("items", getLineItemPayload(itm))
        }
        ooi.put("booking_details", bd)
    }

    // Runs after the actual block, so every key it writes wins. Null values here can also clear
    // keys the actual block set.
    item.itemQoute?.let { x ->
        ooi.put("adhoc_booking_id", item.itemQoute?.adhoc_booking_id)
        ooi.put("record_id", item.itemQoute?.record_id)
        ooi.put("circle_id", circleId)
        val bd = JSONObject()
        bd.put("service_id", item.itemQoute?.booking_details?.service_id)
        bd.put("version_notes", "1")
        bd.put("approved", 0)
        bd.put("related_tasks", JSONArray())
        bd.put("goals", JSONArray())
        bd.put("reportformats", JSONArray())
        bd.put("attachments", JSONArray())
        bd.put("is_external", item.itemQoute?.booking_details?.is_external)
        bd.put("is_sleepover", item.itemQoute?.booking_details?.is_sleepover)
        bd.put("bill_if_cancelled", item.itemQoute?.booking_details?.bill_if_cancelled)
        bd.put("pay_if_cancelled", item.itemQoute?.booking_details?.pay_if_cancelled)
        bd.put(
            "use_default_funding_source",
            item.itemQoute?.booking_details?.use_default_funding_source
        )
        bd.put("external_invoice_date", item.itemQoute?.booking_details?.external_invoice_date)
        bd.put(
            "external_invoice_received",
            item.itemQoute?.booking_details?.external_invoice_received
        )

        if (item.itemQoute?.booking_details?.is_sleepover == true) {
            val soTime =
                item.itemQoute?.booking_details?.sleepperiod_starttime?.let { soPeriod ->
                    soPeriod.parseToDate()
                }
            if (soTime != null) {
                bd.put("sleepperiod_starttime", outputTimeFmt.format(soTime))
                bd.put(
                    "sleepperiod_duration",
                    item.itemQoute?.booking_details?.sleepperiod_duration
                )
            }
        }

        val bcServiceIds = JSONArray()
        // Unlike the actual branch, entries are copied unfiltered.
        item.itemQoute?.booking_details?.booking_details_version_service_billing_categories?.forEach { bdbc ->
            bcServiceIds.put( bdbc )
        }
        bd.put("booking_details_version_service_billing_categories", bcServiceIds)
        item.itemQoute?.booking_details?.items?.let { itm ->
            bd.put("items", getLineItemPayload(itm))
        }
        ooi.put("booking_details", bd)
    }

    // Always sent as empty, regardless of either source.
    ooi.put("skills", JSONArray())
    ooi.put("calendar_item", generateCalendarItemForOnceOffPayload(item))

    return ooi
}
}
