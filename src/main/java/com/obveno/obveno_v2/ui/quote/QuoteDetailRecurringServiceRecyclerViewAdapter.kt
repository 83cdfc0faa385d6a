/*
 * Binds a list of quote recurring services into rows that show the service name, a frequency label
 * and a start date, and tints each row's action button to flag billing categories. The owner
 * supplies rows through setRecurringServiceList and must set context before any row binds. Each
 * row's service is looked up in QuoteGlobal.services, and its booked billing categories are
 * checked against availableBillingCategories. A bound row that finds a booked category missing
 * from that list, or repeated, raises hasBcThatIsNotIncludedInService, which stays raised until
 * the next list arrives. Tapping a row passes its holder and position to the listener.
 */
package com.obveno.obveno_v2.ui.quote

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.BillingCategory
import com.obveno.obveno_v2.data.model.QuoteRecurringServiceHolder
import com.obveno.obveno_v2.databinding.QuoteDetailFundingSourceItemBinding
import com.obveno.obveno_v2.util.parseToDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class QuoteDetailRecurringServiceRecyclerViewAdapter(
        var color: String?,
        var listiner : QuoteDetailRecurringServiceRecyclerViewAdapter.OnEditRecurringServiceListener?
) : RecyclerView.Adapter<QuoteDetailRecurringServiceRecyclerViewAdapter.ViewHolder>() {

    /**
     * Rows currently shown; replaced only by setRecurringServiceList.
     */
    private var recurringServiceS: List<QuoteRecurringServiceHolder> = ArrayList()
    /**
     * Must be non-null before rows bind, because onBindViewHolder dereferences it with !! to
     * resolve the tint colours.
     */
    var context: Context? = null

    /**
     * Categories a booking may use; a booked category whose billingcategory_id has no entry here
     * marks the row.
     */
    var availableBillingCategories : ArrayList<BillingCategory>  = ArrayList()
    /**
     * Adapter-wide flag set by any bound row and cleared only in setRecurringServiceList, so it
     * reflects just the rows bound since the last list was set.
     */
    var hasBcThatIsNotIncludedInService = false

    fun setRecurringServiceList(list: List<QuoteRecurringServiceHolder>) {
        // Reset before the swap so findings from the previous list's rows do not carry over.
        hasBcThatIsNotIncludedInService = false
        this.recurringServiceS = list
        this.notifyDataSetChanged()
    }

    interface OnEditRecurringServiceListener {
        fun onEditRecurringService(rs: QuoteRecurringServiceHolder, index : Int)
    }

    companion object {
        /**
         * One formatter shared by every row, printing a four-digit year, month and day joined by
         * dashes.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
    }

    inner class ViewHolder(
        var binding: QuoteDetailFundingSourceItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuoteDetailRecurringServiceRecyclerViewAdapter.ViewHolder {
        val binding = QuoteDetailFundingSourceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuoteDetailRecurringServiceRecyclerViewAdapter.ViewHolder, pos: Int) {
        val binding = holder.binding
        // The item is read by adapterPosition, while the click handler below reports the pos
        // argument.
        val item = recurringServiceS[holder.adapterPosition]

        binding.color = color
        // Cleared first so a recycled view never keeps the previous row's frequency or date when
        // this item has none or an unmatched frequency.
        binding.tvItem2.text = ""
        binding.tvItem3.text = ""

        // Per-row memory of billing category ids already accepted, so a second booking of the same
        // category counts as a repeat.
        var alreadyAddedBCIds = ArrayList<Long>()
        var hasBC = false

        item.itemActual?.let {
            // first throws NoSuchElementException when no service in QuoteGlobal.services has this
            // id.
            var servicename = QuoteGlobal.services.first { s -> s.id == it.service?.id }

            binding.tvItem1.text = servicename.name

            var isFortnightly = false
            // Each schedule overwrites the flag, so only the last one decides: number_of_weeks 2
            // then 1 gives Poly-Weekly.
            if (it.calendar_item?.frequency.equals("polyweekly", true)) {
                it.calendar_item?.schedules?.forEachIndexed { index, element ->
                    isFortnightly = element.number_of_weeks == 2
                }
            }

            // Matching is on the lowercased frequency; any value not listed leaves tvItem2 blank.
            when (it.calendar_item?.frequency?.lowercase()) {
                "annual" -> binding.tvItem2.text = "Yearly"
                "polyweekly" -> {
                    if (isFortnightly) {
                        binding.tvItem2.text = "Fortnightly"
                    } else {
                        binding.tvItem2.text = "Poly-Weekly"
                    }

                }
                "fortnightly" -> binding.tvItem2.text = "Fortnightly"
                "weekly" -> binding.tvItem2.text = "Weekly"
                "daily" -> binding.tvItem2.text = "Daily"
                "monthly" -> binding.tvItem2.text = "Monthly (Date Based)"
                "weekday-monthly" -> binding.tvItem2.text = "Monthly (Week Based)"
            }

            val startDate: Date? = it.calendar_item?.valid_from?.parseToDate()
            startDate?.let {
                binding.tvItem3.text = DATE_FORMAT.format(it)
            }

            val selectedService = QuoteGlobal.services.first { s -> s.id == it.service?.id }


            // Read once per row and used as now for every effective_to comparison.
            var calendar = Calendar.getInstance()
            // Once hasBC is set the remaining schedules are skipped, although the current schedule
            // finishes its loops.
            it.calendar_item?.schedules?.forEachIndexed { index, schedule ->
                if (!hasBC) {
                    schedule.booking_details?.booking_details_version_service_billing_categories?.forEachIndexed { index, serviceBillingCategories ->
                        var isAlreadyAdded = false
                        // Only service categories whose effective_to is null, later than now, or
                        // exactly now are compared.
                        selectedService?.billingcategories?.forEach { serBC ->

                            if (serBC.effective_to == null || serBC.effective_to!!.after(calendar.getTime()) || serBC.effective_to == calendar.getTime()) {
                                // Here the booking entry carries a service_billing_category_id
                                // that must equal the service category's own id.
                                if (serviceBillingCategories.service_billing_category_id != null && serviceBillingCategories.service_billing_category_id == serBC.id) {
                                    var checkBC =  availableBillingCategories.firstOrNull{ b -> b.id == serBC.billingcategory_id}

                                    alreadyAddedBCIds.forEach { id->
                                        if (id == serBC.billingcategory_id) {
                                            isAlreadyAdded = true
                                        }
                                    }
                                    // Example: two bookings resolving to billingcategory_id 7,
                                    // which is in the available list; the first adds 7, the second
                                    // finds it already added and marks the row.
                                    if (checkBC == null || isAlreadyAdded) {
                                        hasBC = true
                                        hasBcThatIsNotIncludedInService = true
                                    }else{
                                        alreadyAddedBCIds.add(serBC.billingcategory_id)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // When both itemActual and itemQoute are present, this branch runs second and its name,
        // frequency and date overwrite the first branch's texts.
        item.itemQoute?.let {
            val servicename = QuoteGlobal.services.first { s -> s.id == it.service?.id }

            binding.tvItem1.text = servicename.name

            var isFortnightly = false
            // number_of_weeks is a string in this model; a non-numeric value parses to null and is
            // not treated as fortnightly.
            if (it.calendar_item?.frequency.equals("polyweekly", true)) {
                it.calendar_item?.schedules?.forEachIndexed { index, element ->
                    isFortnightly = element.number_of_weeks?.toIntOrNull() == 2
                }
            }

            when (it.calendar_item?.frequency?.lowercase()) {
                "annual" -> binding.tvItem2.text = "Yearly"
                "polyweekly" -> {
                    if (isFortnightly) {
                        binding.tvItem2.text = "Fortnightly"
                    } else {
                        binding.tvItem2.text = "Poly-Weekly"
                    }

                }
                "fortnightly" -> binding.tvItem2.text = "Fortnightly"
                "weekly" -> binding.tvItem2.text = "Weekly"
                "daily" -> binding.tvItem2.text = "Daily"
                "monthly" -> binding.tvItem2.text = "Monthly (Date Based)"
                "weekday-monthly" -> binding.tvItem2.text = "Monthly (Week Based)"
            }

            val startDate: Date? = it.calendar_item?.valid_from?.parseToDate()
            startDate?.let {
                binding.tvItem3.text = DATE_FORMAT.format(it)
            }

            val selectedService = QuoteGlobal.services.first { s -> s.id == it.service?.id }


            var calendar = Calendar.getInstance()
            it.calendar_item?.schedules?.forEachIndexed { index, schedule ->
                if (!hasBC) {
                    schedule.booking_details?.booking_details_version_service_billing_categories?.forEachIndexed { index, bcsId ->
                        var isAlreadyAdded = false
                        selectedService?.billingcategories?.forEach { serBC ->

                            if (serBC.effective_to == null || serBC.effective_to!!.after(calendar.getTime()) || serBC.effective_to == calendar.getTime()) {
                                // In this branch the booking entry itself is compared with
                                // serBC.id, and matches are not appended to alreadyAddedBCIds, so
                                // repeats are seen only against ids recorded by the itemActual
                                // branch.
                                if (bcsId == serBC.id) {
                                    var checkBC =  availableBillingCategories.firstOrNull{ b -> b.id == serBC.billingcategory_id}

                                    alreadyAddedBCIds.forEach { id->
                                        if (id == serBC.billingcategory_id) {
                                            isAlreadyAdded = true
                                        }
                                    }
                                    if (checkBC == null || isAlreadyAdded) {
                                        hasBC = true
                                        hasBcThatIsNotIncludedInService = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

          // Flagged rows get yellowColor, others colorButton; MULTIPLY blends the colour with the
          // icon's own pixels.
          if(hasBC){
              binding.tvActionBtn.setColorFilter(ContextCompat.getColor(context!!, R.color.yellowColor),
              android.graphics.PorterDuff.Mode.MULTIPLY)
          }else{
              binding.tvActionBtn.setColorFilter(ContextCompat.getColor(context!!, R.color.colorButton),
                  android.graphics.PorterDuff.Mode.MULTIPLY)
          }


        binding.contFundingSource.setOnClickListener {
            // pos is the position captured at bind time and is not refreshed if rows shift before
            // the tap.
            listiner?.onEditRecurringService(item, pos)
        }
    }

    override fun getItemCount(): Int {
        return recurringServiceS.size
    }


}
