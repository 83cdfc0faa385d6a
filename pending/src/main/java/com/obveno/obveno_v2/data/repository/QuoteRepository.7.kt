package com.obveno.obveno_v2.data.repository

import com.obveno.obveno_v2.data.model.BookingDetailItem
import com.obveno.obveno_v2.data.model.BookingDetailItemData
import org.json.JSONArray
import org.json.JSONObject

// Builds the JSON payloads for booking line items and their detail data.
class QuoteRepository {

    /**
     * Each item becomes one object in list order, and an empty list gives an empty array. Null
     * fields are left out rather than sent as JSON null, so the receiver sees them as absent.
     */
    private fun getLineItemPayload(items: List<BookingDetailItem>): JSONArray {
        val liItems = JSONArray()
        items.forEach { lineItem ->
            val payloadItem = JSONObject()
            lineItem.id?.let {
                payloadItem.put("id", it.toLong())
            }
            lineItem.billingcategory_type_id?.let {
                payloadItem.put("billingcategory_type_id", it.toLong())
            }
            lineItem.rate_override?.let {
                payloadItem.put("rate_override", it)
            }
            lineItem.description?.let {
                payloadItem.put("description", it)
            }
            lineItem.data?.let {
                // Detail data nests as an object under "data". When it is null the key is missing,
                // not an empty object.
                payloadItem.put("data", getLineItemDataPayload(it))
            }
            lineItem.service_id?.let {
                payloadItem.put("service_id", it.toLong())
            }

            liItems.put(payloadItem)
        }
        return liItems

    }

    /**
     * Only non-null fields are written, so data with every field null yields {}.
     */
    private fun getLineItemDataPayload(data: BookingDetailItemData): JSONObject {
        val payload = JSONObject()
        data.billUsing?.let {
            payload.put("billUsing", it)
        }
        data.payUsing?.let {
            payload.put("payUsing", it)
        }
        data.expectedTax?.let {
            payload.put("expectedTax", it)
        }
        data.actualTax?.let {
            payload.put("actualTax", it)
        }
        data.expectedQuantity?.let {
            // Quantities, manual times, KMs and durations are sent as doubles. JSONObject.put
            // throws JSONException for NaN or infinite values, which aborts the whole payload.
            payload.put("expectedQuantity", it.toDouble())
        }
        data.expectedRate?.let {
            payload.put("expectedRate", it)
        }
        data.expectedUnit?.let {
            payload.put("expectedUnit", it)
        }
        data.actualQuantity?.let {
            payload.put("actualQuantity", it.toDouble())
        }
        data.actualRate?.let {
            payload.put("actualRate", it)
        }
        data.actualUnit?.let {
            payload.put("actualUnit", it)
        }

        //pay
        data.payFrom?.let {
            payload.put("payFrom", it)
        }
        data.payTo?.let {
            payload.put("payTo", it)
        }
        data.billManualTime?.let {
            payload.put("billManualTime", it.toDouble())
        }
        data.payManualKMs?.let {
            payload.put("payManualKMs", it.toDouble())
        }
        data.payCustomDuration?.let {
            payload.put("payCustomDuration", it.toDouble())
        }
        data.billManualStart?.let {
            payload.put("billManualStart", it)
        }
        data.billManualEnd?.let {
            payload.put("billManualEnd", it)
        }
        data.payManualStart?.let {
            payload.put("payManualStart", it)
        }
        data.payManualEnd?.let {
            payload.put("payManualEnd", it)
        }
        data.billManualKMs?.let {
            payload.put("billManualKMs", it.toDouble())
        }
        data.payFromAndPayTo?.let {
            payload.put("payFromAndPayTo", it)
        }
        data.billManualDuration?.let {
            payload.put("billManualDuration", it.toDouble())
        }

        data.claimType?.let {
            payload.put("claimType", it)
        }

        return payload
    }

}
