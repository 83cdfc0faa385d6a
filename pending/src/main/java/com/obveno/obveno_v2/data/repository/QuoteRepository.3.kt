package com.obveno.obveno_v2.data.repository

import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.util.parseToDate
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar

// This part of the QuoteRepository class builds the JSON payload for one quote funding source holder,
// from either its client funding source or its quote funding source data.
// It uses these members, which are declared in other parts of the class:
// private fun getFundingFeePayload(item: ClientFundingSource.FundingFeeItem): JSONObject
// private fun getFundingAllocationPayload(item: ClientFundingSource.FundingAllocation): JSONObject
class QuoteRepository {

    private fun getFundingSourcePayload(item: QuoteFundingsouceItemHolder): JSONObject {
        val fs = JSONObject()
        val fsd = JSONObject()
        // A null isNewData counts as false and takes the else branch.
        if (item.isNewData == true) {
            fs.put("id", item.itemActual?.template_id)
            fsd.put("isAdded", true)
        } else {
            fsd.put("isAdded", false)
            // The quote template id is written first, so a present itemActual replaces it with its
            // own id.
            item.itemQoute?.let {
                fs.put("id", it.data?.template_id)
                fsd.put("record_id", it.id)
            }
            item.itemActual?.let {
                fs.put("id", it.id)
            }
        }
        fs.put("is_default_sf", item.dfs)
        fs.put("isTouched", true)

        // record_id has several writers, and the last one wins: this line, then itemActual's id,
        // then the quote's data id. With org.json, putting a null value removes the key, so a null
        // here drops any record_id set earlier.
        fsd.put("record_id", item.itemQoute?.data?.record_id)
        // total and daily_value stay 0 unless the quote block below runs. That block can replace
        // them or, with a null value, remove them.
        fsd.put("total", 0)
        fsd.put("daily_value", 0)

        // Both formats use the device's default time zone and locale. The first sends a date and a
        // time of day. The second sends a day-first date with no time.
        val postFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val postFormatEnd = SimpleDateFormat("dd-MM-yyyy")

        // If itemActual and itemQoute are both present, both blocks run. The quote block runs
        // second, so its value wins for every key they share.
        if (item.itemActual != null) {
            fsd.put("record_id", item.itemActual?.id)
            fsd.put("funding_amount", item.itemActual?.funding_amount)
            fsd.put("renewal_period", item.itemActual?.renewal_period?.lowercase())
            fsd.put("funding_type", item.itemActual?.funding_type)
            val feeItems = JSONArray()
            // Fee items with a null fee_item_id are skipped, so the array can be shorter than the
            // source list.
            item.itemActual?.fee_items?.forEach { fi ->
                fi.fee_item_id?.let { feeItems.put(it) }
            }
            fsd.put("fee_items", feeItems)
            fsd.put("outlet_id", item.itemActual?.outlet_id)
            val bcsId = JSONArray()
            item.itemActual?.billing_categories?.forEach { bc ->
                if (bc.billingcategory_id > 0) {
                    bcsId.put(bc.billingcategory_id)
                } else {
                    bcsId.put(bc.id)
                }
            }
            fsd.put("fundingsource_templates_billing_categories", bcsId)
            val serItems = JSONArray()
            item.itemActual?.services?.forEach { ser ->
                serItems.put(ser.id)
            }
            fsd.put("fundingsource_templates_services", serItems)
            val lineItems = JSONArray()
            item.itemActual?.line_items?.forEach { lin ->
                lineItems.put(lin.id)
            }
            fsd.put("line_items", lineItems)
            fsd.put("reference_code", item.itemActual?.reference_code)

            // If there is no start date, or parseToDate returns null, the start_date key is left
            // out.
            item.itemActual?.start_date?.let { strStart ->
                strStart.parseToDate(true)
            }?.let { dateStart ->
                val calender = Calendar.getInstance()
                calender.time = dateStart
                calender.set(Calendar.HOUR, 0)
                calender.set(Calendar.MINUTE, 0)
                // The output pattern has no millisecond field, so leftover milliseconds do not
                // affect the string that is sent.
                calender.set(Calendar.SECOND, 0)
                fsd.put("start_date", postFormat.format(calender.time))
            }
            item.itemActual?.end_date?.let { endStart ->
                endStart.parseToDate(true)
            }?.let { dateEnd ->
                val calender = Calendar.getInstance()
                calender.time = dateEnd
                calender.set(Calendar.HOUR, 0)
                calender.set(Calendar.MINUTE, 0)
                calender.set(Calendar.SECOND, 0)
                fsd.put("end_date", postFormat.format(calender.time))
            }

            item.itemActual?.start_of_funding_period?.let { strStart ->
                strStart.parseToDate(false)
            }?.let { dateStart ->
                val calender = Calendar.getInstance()
                calender.time = dateStart
                calender.set(Calendar.HOUR, 0)
                calender.set(Calendar.MINUTE, 0)
                calender.set(Calendar.SECOND, 0)
                // Funding period bounds use the day-first format with no time part, unlike
                // start_date and end_date.
                fsd.put("start_of_funding_period", postFormatEnd.format(calender.time))
            }
            item.itemActual?.end_of_funding_period?.let { endStart ->
                endStart.parseToDate(false)
            }?.let { dateEnd ->
                val calender = Calendar.getInstance()
                calender.time = dateEnd
                calender.set(Calendar.HOUR, 0)
                calender.set(Calendar.MINUTE, 0)
                calender.set(Calendar.SECOND, 0)
                fsd.put("end_of_funding_period", postFormatEnd.format(calender.time))
            }
            fsd.put("referral_code", item.itemActual?.referral_code)
            fsd.put("participation_type", item.itemActual?.participation_type?.code_value)
            // Only the first reason's code_value is sent. An empty or null list leaves the key
            // out.
            item.itemActual?.reason_for_assistance?.let { list ->
                if (list.isNotEmpty()) {
                    fsd.put("reason_for_assistance", list[0].code_value)
                }
            }
            fsd.put("referral_source", item.itemActual?.referral_source?.code_value)
            fsd.put("management_type", item.itemActual?.management_type)
            fsd.put("debtor_reference", item.itemActual?.debtor_reference)
            fsd.put("advanced_mode", item.itemActual?.advanced_mode)
            fsd.put("frequency_of_funding_periods", item.itemActual?.frequency_of_funding_periods)
            fsd.put("debtor_for_co_contributions", item.itemActual?.debtor_for_co_contributions)
            fsd.put("options_for_billing_when_funding_expires", item.itemActual?.options_for_billing_when_funding_expires)
            fsd.put("total_funding_amount_per_period", item.itemActual?.total_funding_amount_per_period)
            fsd.put("allocation_for_care_management_percent", item.itemActual?.allocation_for_care_management_percent)
            fsd.put("allocation_for_care_management_amount", item.itemActual?.allocation_for_care_management_amount)
            fsd.put("amount_rolled_over_from_last_period", item.itemActual?.amount_rolled_over_from_last_period)
            fsd.put("total_funding_for_this_period", item.itemActual?.total_funding_for_this_period)
            fsd.put("total_funding_amount_per_period_available_for_service_delivery",
                item.itemActual?.total_funding_amount_per_period_available_for_service_delivery)
            fsd.put("forecasted_amount_to_be_rolled_over_from_last_period",
                item.itemActual?.forecasted_amount_to_be_rolled_over_from_last_period)
            fsd.put("maximum_rollover_amount_per_period", item.itemActual?.maximum_rollover_amount_per_period)
            fsd.put("maximum_co_contribution_amount_in_period", item.itemActual?.maximum_co_contribution_amount_in_period)
            fsd.put("total_co_contributions_charged_for_services_in_period_so_far",
                item.itemActual?.total_co_contributions_charged_for_services_in_period_so_far)
            fsd.put("remaining_funding_for_services_in_period_so_far",
                item.itemActual?.remaining_funding_for_services_in_period_so_far)
            fsd.put("rollover_sa_balance", item.itemActual?.rollover_sa_balance)
            fsd.put("rollover_unspent_govt_held_by_provider", item.itemActual?.rollover_unspent_govt_held_by_provider)
            fsd.put("rollover_unspent_client_held_by_provider", item.itemActual?.rollover_unspent_client_held_by_provider)
            fsd.put("total_rollover", item.itemActual?.total_rollover)
            fsd.put("template_id", item.itemActual?.template_id)
            // The same template id is sent under two keys.
            fsd.put("fundingsource_template_id", item.itemActual?.template_id)

            val fundingFeeItems = JSONArray()
            item.itemActual?.funding_fee_items?.forEach { fi ->
                val fff = getFundingFeePayload(fi)
                fundingFeeItems.put(fff)
            }
            fsd.put("funding_fee_items", fundingFeeItems)

            val fundingAllocationItems = JSONArray()
            item.itemActual?.funding_allocations?.forEach { fi ->
                val fff = getFundingAllocationPayload(fi)
                fundingAllocationItems.put(fff)
            }
            fsd.put("funding_allocations", fundingAllocationItems)
        }

        if (item.itemQoute != null) {
            fsd.put("record_id", item.itemQoute?.data?.id)
            // A funding_amount string that is not a number becomes null, and that removes the key.
            fsd.put("funding_amount", item.itemQoute?.data?.funding_amount?.toDoubleOrNull())
            fsd.put("renewal_period", item.itemQoute?.data?.renewal_period?.lowercase())
            fsd.put("funding_type", item.itemQoute?.data?.funding_type)
            val feeItems = JSONArray()
            // Quote-side lists are copied element by element, unlike the itemActual side, which
            // extracts ids.
            item.itemQoute?.data?.fee_items?.forEach { fi ->
                feeItems.put(fi)
            }
            fsd.put("fee_items", feeItems)
            fsd.put("outlet_id", item.itemQoute?.data?.outlet_id)
            val bcsId = JSONArray()
            item.itemQoute?.data?.fundingsource_templates_billing_categories?.forEach { bc ->
                bcsId.put(bc)
            }
            fsd.put("fundingsource_templates_billing_categories", bcsId)
            val serItems = JSONArray()
            item.itemQoute?.data?.fundingsource_templates_services?.forEach { ser ->
                serItems.put(ser)
            }
            fsd.put("fundingsource_templates_services", serItems)
            val lineItems = JSONArray()
            item.itemQoute?.data?.line_items?.forEach { lin ->
                lineItems.put(lin)
            }
            fsd.put("line_items", lineItems)
            fsd.put("reference_code", item.itemQoute?.data?.reference_code)
            // Only start_date and end_date are reformatted on the quote side. The period bounds
            // below are passed through as stored.
            item.itemQoute?.data?.start_date?.let { strStart ->
                strStart.parseToDate(true)
            }?.let { dateStart ->
                val calender = Calendar.getInstance()
                calender.time = dateStart
                calender.set(Calendar.HOUR, 0)
                calender.set(Calendar.MINUTE, 0)
                calender.set(Calendar.SECOND, 0)
                fsd.put("start_date", postFormat.format(calender.time))
            }
            item.itemQoute?.data?.end_date?.let { endStart ->
                endStart.parseToDate(true)
            }?.let { dateEnd ->
                val calender = Calendar.getInstance()
                calender.time = dateEnd
                calender.set(Calendar.HOUR, 0)
                calender.set(Calendar.MINUTE, 0)
                calender.set(Calendar.SECOND, 0)
                fsd.put("end_date", postFormat.format(calender.time))
            }
            // These strings are sent as stored, so their format is whatever the quote data holds.
            fsd.put("start_of_funding_period", item.itemQoute?.data?.start_of_funding_period)
            fsd.put("end_of_funding_period", item.itemQoute?.data?.end_of_funding_period)
            fsd.put("referral_code", item.itemQoute?.data?.referral_code)
            fsd.put("participation_type", item.itemQoute?.data?.participation_type)
            // Here reason_for_assistance is the stored value as-is, not a first-element code.
            fsd.put("reason_for_assistance", item.itemQoute?.data?.reason_for_assistance)
            fsd.put("referral_source", item.itemQoute?.data?.referral_source)
            fsd.put("daily_value", item.itemQoute?.data?.daily_value)
            fsd.put("quote_funding_source_id", item.itemQoute?.quote_funding_source_id)
            fsd.put("total", item.itemQoute?.data?.total)
            fsd.put("management_type", item.itemQoute?.data?.management_type)
            fsd.put("debtor_reference", item.itemQoute?.data?.debtor_reference)
            fsd.put("advanced_mode", item.itemQoute?.data?.advanced_mode)
            fsd.put("frequency_of_funding_periods", item.itemQoute?.data?.frequency_of_funding_periods)
            fsd.put("debtor_for_co_contributions", item.itemQoute?.data?.debtor_for_co_contributions)
            fsd.put("options_for_billing_when_funding_expires", item.itemQoute?.data?.options_for_billing_when_funding_expires)
            fsd.put("total_funding_amount_per_period", item.itemQoute?.data?.total_funding_amount_per_period)
            fsd.put("allocation_for_care_management_percent", item.itemQoute?.data?.allocation_for_care_management_percent)
            fsd.put("allocation_for_care_management_amount", item.itemQoute?.data?.allocation_for_care_management_amount)
            fsd.put("amount_rolled_over_from_last_period", item.itemQoute?.data?.amount_rolled_over_from_last_period)
            fsd.put("total_funding_for_this_period", item.itemQoute?.data?.total_funding_for_this_period)
            fsd.put("total_funding_amount_per_period_available_for_service_delivery",
                item.itemQoute?.data?.total_funding_amount_per_period_available_for_service_delivery)
            fsd.put("forecasted_amount_to_be_rolled_over_from_last_period",
                item.itemQoute?.data?.forecasted_amount_to_be_rolled_over_from_last_period)
            fsd.put("maximum_rollover_amount_per_period", item.itemQoute?.data?.maximum_rollover_amount_per_period)
            fsd.put("maximum_co_contribution_amount_in_period", item.itemQoute?.data?.maximum_co_contribution_amount_in_period)
            fsd.put("total_co_contributions_charged_for_services_in_period_so_far",
                item.itemQoute?.data?.total_co_contributions_charged_for_services_in_period_so_far)
            fsd.put("remaining_funding_for_services_in_period_so_far",
                item.itemQoute?.data?.remaining_funding_for_services_in_period_so_far)
            fsd.put("rollover_sa_balance", item.itemQoute?.data?.rollover_sa_balance)
            fsd.put("rollover_unspent_govt_held_by_provider", item.itemQoute?.data?.rollover_unspent_govt_held_by_provider)
            fsd.put("rollover_unspent_client_held_by_provider", item.itemQoute?.data?.rollover_unspent_client_held_by_provider)
            fsd.put("total_rollover", item.itemQoute?.data?.total_rollover)
            // These totals are written only from quote data. An itemActual-only payload never
            // carries them.
            fsd.put("total_funding_per_period", item.itemQoute?.data?.total_funding_per_period)
            fsd.put("total_co_contributions", item.itemQoute?.data?.total_co_contributions)
            fsd.put("total_primary_subsidies", item.itemQoute?.data?.total_primary_subsidies)
            fsd.put("total_supplements", item.itemQoute?.data?.total_supplements)
            fsd.put("total_primary_subsidies_supplements", item.itemQoute?.data?.total_primary_subsidies_supplements)
            fsd.put("total_others", item.itemQoute?.data?.total_others)
            fsd.put("total_daily_rate", item.itemQoute?.data?.total_daily_rate)
            fsd.put("total_service_budget", item.itemQoute?.data?.total_service_budget)
            fsd.put("total_actual_service_budget", item.itemQoute?.data?.total_actual_service_budget)
            fsd.put("template_id", item.itemQoute?.data?.template_id)
            fsd.put("fundingsource_template_id", item.itemQoute?.data?.template_id)

            val fundingFeeItems = JSONArray()
            item.itemQoute?.data?.funding_fee_items?.forEach { fi ->
                val fff = getFundingFeePayload(fi)
                fundingFeeItems.put(fff)
            }
            fsd.put("funding_fee_items", fundingFeeItems)

            val fundingAllocationItems = JSONArray()
            item.itemQoute?.data?.funding_allocations?.forEach { fi ->
                val fff = getFundingAllocationPayload(fi)
                fundingAllocationItems.put(fff)
            }
            fsd.put("funding_allocations", fundingAllocationItems)
        }

        // data is attached last so that it holds every key written above.
        fs.put("data", fsd)

        return fs
    }
}
