/*
 * Shows the funding sources attached to a quote, one row per holder that may carry an actual
 * funding source, a quote funding source wrapping its data, or both. setFundingsourceList replaces
 * the backing list and redraws, and taps on a row go to OnEditFundingsourceListener with the
 * holder and its bound position. Each row shows the funding type plus start and end dates in
 * year-month-day form.
 */
package com.obveno.obveno_v2.ui.quote

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.databinding.QuoteDetailFundingSourceItemBinding
import com.obveno.obveno_v2.util.parseToDate
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class QuoteDetailFundingsourceRecyclerViewAdapter(

    var
    color: String?,
    var listiner: OnEditFundingsourceListener?,
) : RecyclerView.Adapter<QuoteDetailFundingsourceRecyclerViewAdapter.ViewHolder>() {

    private var fundingsources: MutableList<QuoteFundingsouceItemHolder> =
        ArrayList()

    companion object {
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
    }

    inner class ViewHolder(var binding: QuoteDetailFundingSourceItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuoteDetailFundingSourceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val binding = holder.binding
        val item = fundingsources[holder.adapterPosition]

        binding.color = color
        item.itemActual?.let {
            binding.tvItem1.text = it.funding_type
            // parseToDate runs once for the check and again for the value. A date that is missing
            // or yields null leaves the column blank, which also clears text left over from a
            // recycled row.
            if (it.start_date?.parseToDate() != null){
                binding.tvItem2.text = DATE_FORMAT.format(it.start_date?.parseToDate()!!)
            }else{
                binding.tvItem2.text = ""
            }
            if (it.end_date?.parseToDate() != null){
                binding.tvItem3.text = DATE_FORMAT.format(it.end_date?.parseToDate()!!)
            }else{
                binding.tvItem3.text = ""
            }


        }
        // Applied after the actual source, so a holder with both shows the quote's type and dates.
        item.itemQoute?.let {
            binding.tvItem1.text = it.data?.funding_type

            if (it.data?.start_date?.parseToDate() != null){
                binding.tvItem2.text = DATE_FORMAT.format(it.data?.start_date?.parseToDate()!!)
            }else{
                binding.tvItem2.text = ""
            }
            if (it.data?.end_date?.parseToDate() != null){
                binding.tvItem3.text = DATE_FORMAT.format(it.data?.end_date?.parseToDate()!!)
            }else{
                binding.tvItem3.text = ""
            }

        }

        // Rebinding replaces the click listener, so a tap reports the holder from the latest bind.
        binding.contFundingSource.setOnClickListener {
            listiner?.onEditFundingsource(item,pos)
        }

    }

    override fun getItemCount() = fundingsources.size

    fun setFundingsourceList(list: MutableList<QuoteFundingsouceItemHolder>) {
        this.fundingsources = list
        notifyDataSetChanged()
    }


    /**
     * The host implements this to edit the tapped funding source; index is the position passed to
     * onBindViewHolder.
     */
    interface OnEditFundingsourceListener {
        fun onEditFundingsource(fs: QuoteFundingsouceItemHolder,index : Int)
    }


}
