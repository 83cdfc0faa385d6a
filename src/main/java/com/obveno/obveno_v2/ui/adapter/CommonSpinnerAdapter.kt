/*
 * Adapts a list of single-choice entries, some possibly null, for a spinner. Each entry is shown
 * as a single label in a recycled row. As in the multi-select variant, position 0 stays in the
 * data but its label is hidden at zero height, so it acts as the placeholder. getPosition lets
 * callers turn a stored item id back into a spinner index.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.CommonItem

class CommonSpinnerAdapter(val context: Context) :
    BaseAdapter() {
    /**
     * Null entries are allowed; they show an empty label and never match in getPosition.
     */
    private var items: List<CommonItem?> = listOf()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return items.size
    }

    fun setItems(list: List<CommonItem?>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Returns -1 when no non-null entry has this item_id.
     */
    fun getPosition(itemId: Long): Int {
        return items.indexOfFirst { it?.item_id == itemId }
    }


    override fun getItem(i: Int): Any? {
        return items[i]
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {

        val vh: ItemHolder
        val view: View = if (convertView == null) {
            val inflated = inflater.inflate(R.layout.custom_spinner_items, viewGroup, false)
            vh = ItemHolder(inflated)
            inflated.tag = vh
            inflated
        } else {
            vh = convertView.tag as ItemHolder
            convertView
        }

        // The first entry is collapsed and hidden
        if(position == 0) {
            vh.label.visibility = View.GONE
            val params = vh.label.layoutParams
            params.height = 0
            vh.label.layoutParams = params
        } else {
            // The reset is required because a view recycled from position 0 would otherwise stay
            // hidden at height 0.
            vh.label.visibility = View.VISIBLE
            val params = vh.label.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            vh.label.layoutParams = params
        }

        // A null entry sets null text, which the TextView shows as empty.
        vh.label.text = items[position]?.item_name

        return view
    }

    private class ItemHolder(row: View?) {
        /**
         * The cast throws if custom_spinner_items has no textView id.
         */
        val label: TextView = row?.findViewById(R.id.textView) as TextView
    }
}
