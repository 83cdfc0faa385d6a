package com.obveno.obveno_v2.data.repository

import com.obveno.obveno_v2.data.model.ClientFundingSource
import com.obveno.obveno_v2.data.model.QuoteFeeItemHolder
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.toInt
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

class QuoteRepository {

    /**
     * Copies each field one to one; fields that are null are left out of the object, because
     * JSONObject.put drops null values.
     */
    private fun getFundingFeePayload(item: ClientFundingSource.FundingFeeItem): JSONObject {
        val fi = JSONObject()
        fi.put("fee_item_id", item.fee_item_id)
        fi.put("funding_fee_category", item.funding_fee_category)
        fi.put("funding_fee_rate", item.funding_fee_rate)
        fi.put("name", item.name)
        fi.put("description", item.description)
        fi.put("start_date", item.start_date)
        fi.put("end_date", item.end_date)
        fi.put("subtotal", item.subtotal)
        fi.put("frequency", item.frequency)
        fi.put("frequency_display", item.frequency_display)
        fi.put("unit", item.unit)
        fi.put("unit_display", item.unit_display)
        fi.put("daily_rate", item.daily_rate)
        fi.put("is_locked", item.is_locked)
        fi.put("is_default", item.is_default)
        fi.put("rate", item.rate)
        fi.put("subsidy_type", item.subsidy_type)
        fi.put("start_date_minutes", item.start_date_minutes)
        fi.put("end_date_minutes", item.end_date_minutes)
        fi.put("suffix", item.suffix)
        fi.put("rate_override", item.rate_override)
        return fi;
    }

    private fun getFundingAllocationPayload(item: ClientFundingSource.FundingAllocation): JSONObject{
        val fi = JSONObject()
        fi.put("id", item.id)
        fi.put("allocation_category_id", item.allocation_category_id)
        fi.put("allocation_category_name", item.allocation_category_name)
        fi.put("is_locked", item.is_locked)
        fi.put("allocated_budget_percent", item.allocated_budget_percent)

        val allocated_co_contribution_percent = item.allocated_co_contribution_percent

        // JSONObject.put with a null value removes the key, so this makes sure the field is always
        // sent, as 0 when unset.
        fi.put("allocated_co_contribution_percent", allocated_co_contribution_percent ?: 0)
        fi.put("budget_inclusions", item.budget_inclusions)
        fi.put("allocated_budget_amount", item.allocated_budget_amount)
        fi.put("service_allocated_budget_amount", item.service_allocated_budget_amount)
        fi.put("service_allocated_budget_percent", item.service_allocated_budget_percent)
        fi.put("service_allocated_co_contribution_amount", item.service_allocated_co_contribution_amount)
        fi.put("actual_co_contribution_amount", item.actual_co_contribution_amount)
        fi.put("is_locked_from_template", item.is_locked_from_template)
        fi.put("allocated_co_contribution_amount", item.allocated_co_contribution_amount)
        return fi
    }

    private fun getFeePayload(item: QuoteFeeItemHolder): JSONObject {
        val fi = JSONObject()
        val fid = JSONObject()

        val outputFmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        // Every fee sent through this payload is marked as touched.
        fi.put("isTouched", true)

        // New rows send only fee_item_id and leave out id, record_id and is_existing.
        if (item.isNewData == true) {
            fi.put("fee_item_id", item.itemActual?.id)
        } else {
            if (item.itemQoute != null) {
                fi.put("id", item.itemQoute?.id)
                fid.put("record_id", item.itemQoute?.id)
                fi.put("fee_item_id", item.itemQoute?.fee_item_id)
            }
            // Checked after itemQoute, so when both exist the actual item's id wins for id and
            // record_id, while fee_item_id still comes from the quote.
            if (item.itemActual != null) {
                fi.put("id", item.itemActual?.id)
                fid.put("record_id", item.itemActual?.id)
            }

            fid.put("is_existing", true)

        }


        if (item.itemActual != null) {

            fid.put("funding_type_id", item.itemActual?.funding_type_id?.toIntOrNull())
            fid.put("name", item.itemActual?.name)
            item.itemActual?.start_date?.let { startDate ->
                parseToDate(startDate, true)?.let { date ->
                    // Change the time to 00:00:00
                    val cal = Calendar.getInstance()
                    cal.setTime(date)
                    cal.set(Calendar.HOUR_OF_DAY, 0)
                    cal.set(Calendar.MINUTE, 0)
                    cal.set(Calendar.SECOND, 0)
                    fid.put("start_date", outputFmt.format(cal.time))
                }
            }
            item.itemActual?.end_date?.let { endDate ->
                parseToDate(endDate, true)?.let { date ->
                    // Change the time to 00:00:00
                    val cal = Calendar.getInstance()
                    cal.setTime(date)
                    cal.set(Calendar.HOUR_OF_DAY, 0)
                    cal.set(Calendar.MINUTE, 0)
                    cal.set(Calendar.SECOND, 0)
                    fid.put("end_date", outputFmt.format(cal.time))
                }
            }

            item.itemActual?.let { feeItem ->
                feeItem.billing_category_id?.let { bcId ->
                    val bcIds = JSONArray()
                    // A non-numeric id throws here before selectedbillingcategory is reached.
                    bcIds.put(bcId.toLong())
                    fid.put("billingcategories", bcIds)
                    fid.put("selectedbillingcategory",  bcId.toLongOrNull())
                }
            }

            fid.put("unit", item.itemActual?.unit)
            fid.put("renewal_period", item.itemActual?.renewal_period?.toLowerCase())
            fid.put("value", item.itemActual?.value)
            fid.put("rate_override", item.itemActual?.rate_override)
            val refItems = JSONArray()
            item?.let {
                it.itemActual?.reference_code?.forEachIndexed() { index, it ->
                    val refItem = JSONObject()
                    // Index is the position of the reference within the source list, starting at
                    // 0.
                    refItem.put("index", index)
                    refItem.put("id", it.id)
                    refItem.put("value", it.value)
                    refItems.put(refItem)

                }
            }
            fid.put("references", refItems)
            fid.put("fee_type", item.itemActual?.fee_type)
            // The actual item's waived_payment goes through toInt, while the quote's value is sent
            // as it is.
            fid.put("waived_payment", item.itemActual?.waived_payment?.toInt())
        }



        // Runs after the itemActual block, so when both items exist the quote's values replace the
        // actual item's for every shared key in data.
        if (item.itemQoute != null) {
            fid.put("funding_type_id",item.itemQoute?.data?.funding_type_id?.toIntOrNull())
            fid.put("name",item.itemQoute?.data?.name)
            item.itemQoute?.data?.start_date?.let { startDate ->
                parseToDate(startDate, true)?.let { date ->
                    // Change the time to 00:00:00
                    val cal = Calendar.getInstance()
                    cal.setTime(date)
                    cal.set(Calendar.HOUR_OF_DAY, 0)
                    cal.set(Calendar.MINUTE, 0)
                    cal.set(Calendar.SECOND, 0)
                    fid.put("start_date", outputFmt.format(cal.time))
                }
            }
            item.itemQoute?.data?.end_date?.let { endDate ->
                parseToDate(endDate, true)?.let { date ->
                    // Change the time to 00:00:00
                    val cal = Calendar.getInstance()
                    cal.setTime(date)
                    cal.set(Calendar.HOUR_OF_DAY, 0)
                    cal.set(Calendar.MINUTE, 0)
                    cal.set(Calendar.SECOND, 0)
                    fid.put("end_date", outputFmt.format(cal.time))
                }
            }

            item.itemQoute?.let { feeItem ->
                feeItem.data?.billingcategories?.let { bcId ->
                    val bcIds = JSONArray()
                    bcId.forEach {
                        bcIds.put(it.toLong())
                    }
                    fid.put("billingcategories", bcIds)
                    // An empty list sends an empty billingcategories array and no
                    // selectedbillingcategory.
                    if (bcId.isNotEmpty()) {
                        fid.put("selectedbillingcategory",  bcId[0].toLong())
                    }
                }
            }

            fid.put("unit",item.itemQoute?.data?.unit)
            fid.put("renewal_period",item.itemQoute?.data?.renewal_period?.toLowerCase())
            fid.put("value",item.itemQoute?.data?.value)
            fid.put("rate_override",item.itemQoute?.data?.rate_override)
            val refItems = JSONArray()
            item.itemQoute?.data?.references?.forEachIndexed() { index, it ->
                val refItem = JSONObject()
                refItem.put("index", index)
                refItem.put("id", it.id)
                refItem.put("value", it.value)
                refItems.put(refItem)
            }

            fid.put("references", refItems)
            fid.put("fee_type", item.itemQoute?.data?.fee_type)
            fid.put("waived_payment", item.itemQoute?.data?.waived_payment)
            }
        // Local midnight one year from today, written in UTC; in a UTC+10 zone that prints as
        // 14:00 on the previous day.
        val cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, 1)

        // Change the time to 00:00:00
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // Setting UTC here makes the literal 'Z' in the pattern match the printed time.
        format.timeZone = TimeZone.getTimeZone("UTC")

        fid.put("default_end_date", format.format(cal.time))

        fi.put("data", fid)

        return fi
    }

}
