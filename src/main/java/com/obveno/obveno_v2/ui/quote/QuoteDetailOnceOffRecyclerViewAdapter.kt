/*
 * Binds once-off bookings to rows that show the service name, the first schedule's date and time,
 * and an action icon tinted by a billing-category check. setOnceOffList replaces the list and
 * clears the adapter-wide flag hasBcThatIsNotIncludedInService. onBindViewHolder reads
 * QuoteGlobal.services, availableBillingCategories and context, and may set that flag. The flag is
 * never cleared while rows are bound, so a row's tint depends on which rows were bound before it.
 * Taps on a row are passed to listiner.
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
import com.obveno.obveno_v2.data.model.QuoteOnceOffItemHolder
import com.obveno.obveno_v2.databinding.QuoteDetailFundingSourceItemBinding
import com.obveno.obveno_v2.util.parseToDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class QuoteDetailOnceOffRecyclerViewAdapter(var color: String?, var listiner: OnEditOnceOffListener?) :
    RecyclerView.Adapter<QuoteDetailOnceOffRecyclerViewAdapter.ViewHolder>() {

    /**
     * Changed only through setOnceOffList, which also redraws every row.
     */
    private var onceOffList: List<QuoteOnceOffItemHolder> = arrayListOf()
    /**
     * Billing categories looked up by billingcategory_id; a matching service category whose id is
     * missing here sets the flag.
     */
    var availableBillingCategories = arrayListOf<BillingCategory>()
    /**
     * Adapter-wide: once any bind sets it, every row bound afterwards gets the yellow tint until
     * setOnceOffList clears it.
     */
    var hasBcThatIsNotIncludedInService = false

    /**
     * Must be set before the first row is bound, because onBindViewHolder dereferences it with !!
     * to resolve the tint colours.
     */
    var context: Context? = null


    companion object {
        /**
         * Shared by every row; year-month-day order with the UK locale.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        /**
         * 12-hour clock with an AM/PM marker, so a parsed 14:05 is shown as 02:05 PM.
         */
        private val TIME_FORMAT = SimpleDateFormat("hh:mm aaa", Locale.UK)
    }


    inner class ViewHolder(var binding: QuoteDetailFundingSourceItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    interface OnEditOnceOffListener {
        fun onEditOnceOff(rs: QuoteOnceOffItemHolder, index: Int)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = QuoteDetailFundingSourceItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        pos: Int
    ) {

        val itemBinding = holder.binding
        // The item is taken from the holder's current position, while the click listener below
        // reports the bind-time pos.
        val item = onceOffList[holder.adapterPosition]


        itemBinding.color = color
        // Cleared first because recycled views keep old text, and the schedule code below sets
        // these only when parsing succeeds.
        itemBinding.tvItem2.text = ""
        itemBinding.tvItem3.text = ""


        // Billing category ids already counted for this row, used to detect two booking entries
        // that resolve to the same category.
        val alreadyAddedBCIds = arrayListOf<Long>()



        if (item.itemActual != null) {
            val itemLocal = item.itemActual!!

            // first throws if QuoteGlobal.services has no service with the booking's service_id.
            val selectedService =
                QuoteGlobal.services.first { ser ->
                    ser.id == itemLocal.event?.adhoc_bookings?.booking_details?.service_id
                }
            itemBinding.tvItem1.text = selectedService.name
            // Only the first schedule is shown. A date or time that does not parse leaves the text
            // view empty.
            if (itemLocal.event?.schedules?.isNotEmpty() == true) {
                val sched = itemLocal.event!!.schedules!!.get(0)
                val start_date1 = sched.date?.parseToDate()

                if (start_date1 != null) {
                    itemBinding.tvItem2.text = DATE_FORMAT.format(start_date1)
                }
                val start_time1 = sched.start_time?.parseToDate()


                if (start_time1 != null) {

                    itemBinding.tvItem3.text = TIME_FORMAT.format(start_time1)
                }

            }


            val selectedServiceCheckAvailable =
                QuoteGlobal.services.first { ser ->
                    ser.id == item.itemActual?.event?.adhoc_bookings?.booking_details?.service_id
                }
            val c = Calendar.getInstance()

            // Skipped once the flag is set, since nothing below can clear it.
            if (!hasBcThatIsNotIncludedInService) {
                item.itemActual?.event?.adhoc_bookings?.booking_details?.booking_details_version_service_billing_categories?.forEach { bcs ->
                    var alreadyAdded = false


                    selectedServiceCheckAvailable.billingcategories?.forEach { serBC ->
                        // only billing categories still effective today are checked
                        if (serBC.effective_to == null || serBC.effective_to.after(c.time) ||
                            serBC.effective_to == c.time
                        ) {
                            if (bcs.service_billing_category_id == serBC.id) {


                                // A null result means the service offers a billing category that
                                // availableBillingCategories does not contain.
                                val checkBC =
                                    availableBillingCategories.find { bc ->
                                        bc.id == serBC.billingcategory_id
                                    }


                                // Example: booking entries A and B both match service categories
                                // with billingcategory_id 7, and 7 is available; A records 7, then
                                // B finds 7 already recorded and sets the flag.
                                alreadyAddedBCIds.forEach { bcId ->
                                    if (bcId == serBC.billingcategory_id) {
                                        alreadyAdded = true
                                    }
                                }
                                if (checkBC == null || alreadyAdded) {
                                    hasBcThatIsNotIncludedInService = true
                                } else {
                                    // The !! requires every matching effective service category to
                                    // have a billingcategory_id.
                                    alreadyAddedBCIds.add(serBC.billingcategory_id!!)
                                }

                            }
                        }
                    }

                }

            }


        }
        // If itemActual and itemQoute are both set, this branch runs second and its texts replace
        // those from the first branch.
        if (item.itemQoute != null) {
            val itemLocal = item.itemQoute!!

            val selectedService =
                QuoteGlobal.services.first { ser ->
                    ser.id == itemLocal.booking_details?.service_id
                }
            itemBinding.tvItem1.text = selectedService.name
            if (itemLocal.calendar_item?.schedules?.isNotEmpty() == true) {
                val sched = itemLocal.calendar_item!!.schedules!!.get(0)
                val start_date1 = sched.date?.parseToDate()

                if (start_date1 != null) {
                    itemBinding.tvItem2.text = DATE_FORMAT.format(start_date1)
                }
                val start_time1 = sched.start_time?.parseToDate()


                if (start_time1 != null) {

                    itemBinding.tvItem3.text = TIME_FORMAT.format(start_time1)
                }

            }


            val selectedServiceCheckAvailable =
                QuoteGlobal.services.first { ser ->
                    ser.id == item.itemQoute?.booking_details?.service_id
                }
            val c = Calendar.getInstance()

            if (!hasBcThatIsNotIncludedInService) {
                item.itemQoute?.booking_details?.booking_details_version_service_billing_categories?.forEach { bcs ->
                    var alreadyAdded = false


                    selectedServiceCheckAvailable.billingcategories?.forEach { serBC ->
                        if (serBC.effective_to == null || serBC.effective_to?.after(c.time)!! ||
                            serBC.effective_to == c.time
                        ) {
                            // Here each booking entry is itself a service billing category id.
                            // Matches are not recorded in alreadyAddedBCIds, so a duplicate is
                            // only caught against ids recorded by the itemActual branch.
                            if (bcs == serBC.id) {


                                val checkBC =
                                    availableBillingCategories.find { bc ->
                                        bc.id == serBC.billingcategory_id
                                    }


                                alreadyAddedBCIds.forEach { bcId ->
                                    if (bcId == serBC.billingcategory_id) {
                                        alreadyAdded = true
                                    }
                                }
                                if (checkBC == null || alreadyAdded) {
                                    hasBcThatIsNotIncludedInService = true
                                }
                            }
                        }
                    }

                }

            }


        }
        // The tint follows the adapter-wide flag, not only this row's own check.
        if (hasBcThatIsNotIncludedInService) {
            itemBinding.tvActionBtn.setColorFilter(
                ContextCompat.getColor(this.context!!, R.color.yellowColor),
                android.graphics.PorterDuff.Mode.MULTIPLY
            )

        } else {
            itemBinding.tvActionBtn.setColorFilter(
                ContextCompat.getColor(this.context!!, R.color.colorButton),
                android.graphics.PorterDuff.Mode.MULTIPLY
            )

        }
        itemBinding.contFundingSource.setOnClickListener {
            // Reports the item with the position it had when this row was bound.
            this.listiner?.onEditOnceOff(item, pos)
        }

    }

    override fun getItemCount(): Int {
        return onceOffList.size
    }


    /**
     * The flag is cleared before the redraw so that rows of the new list are checked from a clean
     * state.
     */
    fun setOnceOffList(list: List<QuoteOnceOffItemHolder>) {
        hasBcThatIsNotIncludedInService = false
        this.onceOffList = list
        notifyDataSetChanged()
    }
}
