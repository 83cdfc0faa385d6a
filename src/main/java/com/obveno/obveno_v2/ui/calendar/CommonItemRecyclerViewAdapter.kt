/*
 * Shows CommonItem rows with data binding, keeping the full list in items and the rows on screen
 * in filteredItems. setList and filter both go through setFilteredList, which diffs the old and
 * new visible lists with ConnectionDiffCallback and dispatches the changes. Each bind stores the
 * row's position in the visible list into item_position, which updateItem(item) later uses to flip
 * that row's selection. The other updateItem changes selection by position, for single or multiple
 * selection.
 */
package com.obveno.obveno_v2.ui.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.databinding.CommonItemBinding

class CommonItemRecyclerViewAdapter(
    private var onItemClickListener: OnCommonItemClickListener
) : RecyclerView.Adapter<CommonItemRecyclerViewAdapter.ViewHolder>() {

    private var filteredItems: List<CommonItem> = mutableListOf()



    private var items: MutableList<CommonItem> = mutableListOf()


    fun setList(list: List<CommonItem>) {
        // Copies the input into a new list and shows all of it, dropping any filter.
        this.items = list.toMutableList()
        setFilteredList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CommonItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        with(holder.binding) {
            // item_position is written into the CommonItem object, so it holds the position in the
            // visible list as of the last bind.
            this.item = filteredItems[holder.adapterPosition]
            this.item!!.item_position = holder.adapterPosition
            this.commonItemClickListener = onItemClickListener
        }
    }

    override fun getItemCount() = filteredItems.size



    inner class ViewHolder(
        var binding: CommonItemBinding
    ) : RecyclerView.ViewHolder(binding.root)



    private fun setFilteredList(connections: List<CommonItem>) {

        /**
         * The diff is computed against the previously shown list before filteredItems changes, so
         * the adapter gets item-level inserts, removals and changes.
         */
        val diffCallback: DiffUtil.Callback = ConnectionDiffCallback(filteredItems, connections)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)

        this.filteredItems = connections
        diffResult.dispatchUpdatesTo(this)
    }



    fun updateItem(position: Int, isAdded: Boolean, singleSelection: Boolean) {

        // Single selection clears the last selected row found and selects position; choosing the
        // row already selected returns early. For example, with row 3 selected and position 5
        // chosen, row 3 is cleared, row 5 is set, and both are redrawn.
        if(singleSelection) {

            var prevItemSelectedPosition = -1

            // loop to find previous selected item
            filteredItems.forEachIndexed{i, item ->
                if(item.item_selected) {
                    prevItemSelectedPosition = i
                }
            }


            // same item was selected no need to update item
            if(prevItemSelectedPosition == position) { return }

            // unselect item
            if(prevItemSelectedPosition != -1) {
                filteredItems[prevItemSelectedPosition].item_selected = false
            }

            // update current selected item
            filteredItems[position].item_selected = true


            notifyItemChanged(position)
            notifyItemChanged(prevItemSelectedPosition)
        } else {
            // Multiple selection sets only this row to isAdded and leaves the others as they are.
            filteredItems[position].item_selected = isAdded

            notifyItemChanged(position)
        }

    }



    fun filter(query: String?) {

        val tempList = ArrayList<CommonItem>()

        // set back initial list
        if (query.toString().isEmpty()){
            setFilteredList(items)
            return
        } else{
            // start filtering items
            for (item: CommonItem in items) {
                // Keeps items whose item_name contains the query in any case: the query ing keeps
                // Morning shift and Evening shift but not Night.
                if(!item.item_name.toString().contains(query.toString(), true)) {
                    continue
                }

                tempList.add(item)
            }
        }

        setFilteredList(tempList)
    }




    fun updateItem(item: CommonItem) {
        // Sets the row at item_position to the opposite of the passed item's flag; when the passed
        // item is that row's own object, this flips it.
        this.filteredItems[item.item_position].item_selected = !item.item_selected
        notifyItemChanged(item.item_position)
    }
}
