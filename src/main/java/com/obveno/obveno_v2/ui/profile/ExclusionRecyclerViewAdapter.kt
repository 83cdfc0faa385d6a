/*
 * Shows exclusions as rows with the staff name, the reason, and start and until dates reformatted
 * for display. setList swaps in a new list and redraws every row. While a row binds, the listener
 * looks up its staff user by id. Both date formats live in the companion object and are shared by
 * every instance.
 */
package com.obveno.obveno_v2.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Exclusion
import com.obveno.obveno_v2.databinding.ExclusionItemBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The color is passed to each row's binding variable, and the listener is asked for staff users
 * while rows bind.
 */
class ExclusionRecyclerViewAdapter(color: String?,listiner : OnExclusionClickListiner) :
    RecyclerView.Adapter<ExclusionRecyclerViewAdapter.ViewHolder>() {
    private var isAdmin = false
    var color: String? = color
    private var exclusions: List<Exclusion> = ArrayList()
    var listiner = listiner
    inner class ViewHolder(var binding: ExclusionItemBinding) :
        RecyclerView.ViewHolder(binding.root)
    companion object {
        /**
         * The raw pattern has no zone field, so parsing reads the timestamp in the device's
         * default time zone. The display pattern gives a two-digit day, the full English month
         * name and a four-digit year.
         */
        private val DATE_FORMAT_RAW: SimpleDateFormat =SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("dd MMMM yyyy", Locale.UK)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ExclusionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val binding = holder.binding
        // The exclusion is read at the holder's adapter position, not at the pos argument.
        val exclusion= exclusions[holder.adapterPosition]
        binding.color = color
        val staffUser = listiner.getStaffUser(exclusion.staff_user_id)
        // The name is set only when a staff user is found and has staff_information. Otherwise
        // tvStaffName is left as it was.
        if(staffUser?.staff_information != null)
            binding.tvStaffName.text = "Staff Name: ${staffUser?.staff_information?.users?.first_name} ${staffUser?.staff_information?.users?.last_name}"
        binding.tvReason.text = "Reason: ${exclusion.reason}"
        if (exclusion?.date != null) {
            val dateStr: String? = exclusion.date
            dateStr.also {
                // If the string does not match the raw pattern, parse throws ParseException, and
                // nothing here catches it.
                val date: Date = DATE_FORMAT_RAW.parse(it!!)
                binding.tvStartDate.text = String.format(
                    "%s %s",
                    "Date: ",
                    DATE_FORMAT_DISPLAY.format(date)
                )
            }
        }
        if (exclusion?.until_date != null) {
            val dateStr: String? = exclusion.until_date
            dateStr.also {
                val date: Date = DATE_FORMAT_RAW.parse(it!!)
                binding.tvUntilDate.text = String.format(
                    "%s %s",
                    "Until Date: ",
                    DATE_FORMAT_DISPLAY.format(date)
                )
            }
        }
    }
    override fun getItemCount(): Int {
        return exclusions.size
    }

    /**
     * This stores the given list itself, so any later change to it shows on the next bind.
     * notifyDataSetChanged then rebinds all rows.
     */
    fun setList(list: List<Exclusion>) {
        this.exclusions = list
        this.notifyDataSetChanged()
    }
    /**
     * getStaffUser returns null when no staff user has the id.
     */
    interface OnExclusionClickListiner {
        fun getStaffUser(userId: Long):ActiveCareOrganizationUser?
    }
}
