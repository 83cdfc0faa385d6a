/*
 * Shows a list of balance fundings in a RecyclerView, one inflated row binding per item. Callers
 * hand in the whole list through setBalanceList, which swaps the backing list and redraws every
 * row. onBindViewHolder then fills each row from the item at the holder's position and formats the
 * balance date as year-month-day.
 */
package com.obveno.obveno_v2.ui.quote

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.BalanceFunding
import com.obveno.obveno_v2.databinding.QuoteDetailBalanceItemBinding
import com.obveno.obveno_v2.util.parseToDate
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class QuoteDetailBalanceRecyclerViewAdapter(

    var
    color: String?
) : RecyclerView.Adapter<QuoteDetailBalanceRecyclerViewAdapter.ViewHolder>() {

    private var balanceFundings: MutableList<BalanceFunding.BalanceFundingListItem> =
        ArrayList()

    companion object {
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
    }

    inner class ViewHolder(var binding: QuoteDetailBalanceItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuoteDetailBalanceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val binding = holder.binding
        val item = balanceFundings[holder.adapterPosition]


        binding.color = color
        binding.tvSource.text = item.source
        binding.tvActualFunds.text = item.actual_total_funds_available.toString()
        // A missing balance date, or one that parseToDate turns into null, shows as an empty
        // string, so a recycled row never keeps an earlier date.
        binding.tvDateBalance.text =
            item.balance_date?.parseToDate()?.let { DATE_FORMAT.format(it) } ?: ""
    }

    override fun getItemCount() = balanceFundings.size

    /**
     * The caller's list is held by reference and is not copied.
     */
    fun setBalanceList(list: MutableList<BalanceFunding.BalanceFundingListItem>) {
        this.balanceFundings = list
        notifyDataSetChanged()
    }

}
